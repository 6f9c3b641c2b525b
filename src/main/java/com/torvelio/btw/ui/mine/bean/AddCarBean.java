/*
 * Models a cart response: top-level totals, a list of per-seller groups, and the item lines inside
 * each group. The top level is read only through getters, while groups and items carry check,
 * select and delete flags with setters, so a screen can mark entries in place without touching the
 * loaded values. Prices, totals and subtotals are strings and counts are ints, so any arithmetic
 * needs parsing first.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class AddCarBean extends ErrorMsgBean {

    private int count;
    private List<CartCountBean> cartCount;
    private boolean isSelected;
    private String total;
    private String make;
    private String breaks;

    public int getCount() {
        return count;
    }

    public List<CartCountBean> getCartCount() {
        return cartCount;
    }

    /**
     * The getter name puts "is" in front of the field name isSelected; callers use isIsSelected.
     */
    public boolean isIsSelected() {
        return isSelected;
    }

    public String getTotal() {
        return total;
    }

    public String getMake() {
        return make;
    }

    public String getBreaks() {
        return breaks;
    }

    /**
     * One seller's group: seller name, subtotal and its item lines. Only delete and check can be
     * changed after loading.
     */
    public static class CartCountBean {

        private String breaks;
        private String subTotal;
        private String sellerName;
        private boolean delete;
        private boolean check;
        /**
         * Has no initializer, so it stays null unless filled; check it before iterating.
         */
        private List<ItemBean> item;

        public String getBreaks() {
            return breaks;
        }

        public String getSubTotal() {
            return subTotal;
        }

        public String getSellerName() {
            return sellerName;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * One cart line; storeNums and num are ints, the prices are strings, and isSelected and
         * delete are the only flags with setters.
         */
        public static class ItemBean {

            private int storeNums;
            private boolean isSelected;
            private String makePrice;
            private String sellPrice;
            private int num;
            private String img;
            private String name;
            private String specArray;
            private boolean delete;
            private String productId;
            private String goodsId;
            private String type;

            public int getStoreNums() {
                return storeNums;
            }

            public boolean isIsSelected() {
                return isSelected;
            }

            /**
             * Sets only this item's flag; the enclosing group's check flag is not updated, so
             * keeping the two in step is up to the caller.
             */
            public void setIsSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            public String getMakePrice() {
                return makePrice;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public int getNum() {
                return num;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getSpecArray() {
                return specArray;
            }

            public boolean isDelete() {
                return delete;
            }

            /**
             * Marks this line alone; the group's own delete flag is separate.
             */
            public void setDelete(boolean delete) {
                this.delete = delete;
            }

            public String getProductId() {
                return productId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getType() {
                return type;
            }
        }
    }
}
