/*
 * Holds the mine page reply: a user object, rights and recharge text, six counters, a list of
 * function entries and one advert.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class MinePageBean extends ErrorMsgBean {

    private UserBean user;
    private String rights;
    private String rechargeTips;
    /**
     * The six counters are ints, so any missing value reads as 0 and never as null.
     */
    private int couponsNum;
    private int msgNum;
    private int cartNum;
    private int goodsNum;
    private int storeNum;
    private int browseNum;
    private List<FunctionBean> function;
    /**
     * advert is a single object holding one image string, not a list.
     */
    private AdvertBean advert;

    public UserBean getUser() {
        return user;
    }

    public String getRights() {
        return rights;
    }

    public String getRechargeTips() {
        return rechargeTips;
    }

    public int getCouponsNum() {
        return couponsNum;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public int getCartNum() {
        return cartNum;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getStoreNum() {
        return storeNum;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public List<FunctionBean> getFunction() {
        return function;
    }

    public AdvertBean getAdvert() {
        return advert;
    }

    public static class AdvertBean {

        private String image;

        public String getImage() {
            return image;
        }
    }

    public static class FunctionBean {

        private String type;
        private String subTitle;

        /**
         * The only constructor takes the type, so a FunctionBean built in code has a null
         * subTitle, and no setter exists to fill it later.
         */
        public FunctionBean(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
