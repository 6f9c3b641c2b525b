/*
 * Holds one goods-detail reply: store data, prices, stock and sale figures, ratings, spec groups,
 * photos, reviews, related goods and share data, with each group as a nested static class. Almost
 * every value is read-only. The four setters change only the favorite flag and the selection flags
 * on spec groups and their values, so those flags are the only state a screen can alter after
 * loading.
 */
package com.torvelio.btw.ui.integralmall.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class ShopDetailsBeanNew extends ErrorMsgBean {

    /**
     * Null when the reply has no store object, and getStore passes that null straight to callers.
     */
    private StoreBean store;
    private String id;
    private String img;
    private List<EvaluationButtonBean> evaluationButton;
    /**
     * Stored as an int, and the only top-level field with a setter. It can change after the reply
     * is loaded, while every other top-level value stays as received.
     */
    private int isFavorite;
    private ShareDataBean shareData;
    private String name;
    private String bottomTips;
    /**
     * Both prices are text, so arithmetic or comparison needs parsing first. Parsing an empty or
     * non-numeric string throws NumberFormatException.
     */
    private String makePrice;
    private String sellPrice;
    /**
     * Text here, while BuyGoodsBean keeps its own sale as an int, so one must be converted before
     * the two can be compared.
     */
    private String sale;
    private String shelves;
    private String storeNums;
    private String evaluation;
    private String rating;
    /**
     * Each BasisBean row may carry its own list of DataBean sub-rows.
     */
    private List<BasisBean> basis;
    private List<StoreGoodsBean> storeGoods;
    private List<BuyGoodsBean> buyGoods;
    private List<EvaluationDataBean> evaluationData;
    private List<PhotoBean> photo;
    private String specName;
    /**
     * Spec groups, each with its values. Their check and selection flags are the state the setters
     * below change.
     */
    private List<SpecArrayBean> specArray;
    private String descUrl;

    public StoreBean getStore() {
        return store;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by a caller change this bean. The same
     * holds for every list getter here.
     */
    public List<EvaluationButtonBean> getEvaluationButton() {
        return evaluationButton;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public ShareDataBean getShareData() {
        return shareData;
    }

    public String getName() {
        return name;
    }

    public String getBottomTips() {
        return bottomTips;
    }

    public String getMakePrice() {
        return makePrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getSale() {
        return sale;
    }

    public String getShelves() {
        return shelves;
    }

    public String getStoreNums() {
        return storeNums;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getRating() {
        return rating;
    }

    public List<BasisBean> getBasis() {
        return basis;
    }

    public List<StoreGoodsBean> getStoreGoods() {
        return storeGoods;
    }

    public List<BuyGoodsBean> getBuyGoods() {
        return buyGoods;
    }

    public List<EvaluationDataBean> getEvaluationData() {
        return evaluationData;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public String getSpecName() {
        return specName;
    }

    public List<SpecArrayBean> getSpecArray() {
        return specArray;
    }

    public String getDescUrl() {
        return descUrl;
    }

    /**
     * One labelled row: title, value, color and type, plus optional DataBean sub-rows that repeat
     * the title, value and color shape without a type.
     */
    public static class BasisBean {

        private String title;
        private String value;
        private String color;
        private String type;
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }

        public String getType() {
            return type;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String title;
            private String value;
            private String color;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }

            public String getColor() {
                return color;
            }
        }
    }

    /**
     * A related goods entry. Unlike StoreGoodsBean it has an id and a makePrice, and its sale
     * count is an int.
     */
    public static class BuyGoodsBean {

        private int sale;
        private String name;
        private String sellPrice;
        private String img;
        private String makePrice;
        private String id;

        public int getSale() {
            return sale;
        }

        public String getName() {
            return name;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public String getImg() {
            return img;
        }

        public String getMakePrice() {
            return makePrice;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * A review filter button. num is text, so a count must be parsed before it is used as a
     * number.
     */
    public static class EvaluationButtonBean {

        private String name;
        private String num;
        private String tag;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * One review: author head and nickname, time, text, a reply text, an int point and any
     * attached images.
     */
    public static class EvaluationDataBean {

        private String head;
        private String nickname;
        private String commentTime;
        private String contents;
        private String recontents;
        private int point;
        private List<ImagesBean> images;

        public String getHead() {
            return head;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getContents() {
            return contents;
        }

        public String getRecontents() {
            return recontents;
        }

        public int getPoint() {
            return point;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        /**
         * Wraps one img string per attached picture.
         */
        public static class ImagesBean {

            private String img;

            public String getImg() {
                return img;
            }
        }
    }

    /**
     * Holds type together with both a video and an img string. Nothing here ties which of the two
     * is filled to the type value.
     */
    public static class PhotoBean {

        private String type;
        private String video;
        private String img;

        public String getType() {
            return type;
        }

        public String getVideo() {
            return video;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * Share details: titles, tips, shareUrl and the goods image and title, all read-only.
     */
    public static class ShareDataBean {

        private String title;
        private String tips;
        private String shareTitle;
        private String shareUrl;
        private String goodsImg;
        private String goodsTitle;

        public String getTitle() {
            return title;
        }

        public String getTips() {
            return tips;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }
    }

    /**
     * A spec group: name, id, type, its list of values and a check flag with a setter.
     */
    public static class SpecArrayBean {

        private String name;
        private List<ValueBean> value;
        private boolean check;
        private String id;
        private String type;

        public String getName() {
            return name;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        /**
         * One choice inside a spec group, with two separate mutable flags: the int isSelected and
         * the boolean checkPosition.
         */
        public static class ValueBean {

            private String type;
            private String name;
            private String subTitle;
            /**
             * An int, not a boolean, so callers compare it against numbers. It is 0 unless
             * something sets it.
             */
            private int isSelected;
            /**
             * False unless set. The getter for it is isCheck.
             */
            private boolean checkPosition;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public int getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
            }

            /**
             * Reads checkPosition. The matching setter is setCheckPosition, not setCheck.
             */
            public boolean isCheck() {
                return checkPosition;
            }

            public void setCheckPosition(boolean checkPosition) {
                this.checkPosition = checkPosition;
            }
        }
    }

    /**
     * Store header data: id, logo, trueName, desc and phone, all text.
     */
    public static class StoreBean {

        private String id;
        private String logo;
        private String trueName;
        private String desc;
        private String phone;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * A goods entry of the same store with only name, sellPrice and img. It has no id.
     */
    public static class StoreGoodsBean {

        private String name;
        private String sellPrice;
        private String img;

        public String getName() {
            return name;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public String getImg() {
            return img;
        }
    }
}
