/*
 * Extends ErrorMsgBean with one service's InfoBean, the offering shop's ShopBean and a collect
 * string. The nested beans split the data into the item itself (image, title, price, hits,
 * add_time, shop_id) and the shop's location and contact strings. Each getter returns null when
 * its field was not filled.
 */
package com.torvelio.btw.ui.service.bean;

import com.yang.base.bean.ErrorMsgBean;

public class ServiceDetailsBean extends ErrorMsgBean {

    private InfoBean info;
    private ShopBean shop;
    /**
     * Kept as text; callers compare its string value themselves.
     */
    private String collect;

    public InfoBean getInfo() {
        return info;
    }

    public ShopBean getShop() {
        return shop;
    }

    public String getCollect() {
        return collect;
    }

    /**
     * The service item; price, hits and add_time are strings and need parsing for sorting or
     * arithmetic.
     */
    public static class InfoBean {

        private String img;
        private String title;
        private String price;
        private String hits;
        private String add_time;
        private String shop_id;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getHits() {
            return hits;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getShop_id() {
            return shop_id;
        }
    }

    /**
     * Province, city, area and address are kept apart, so joining them into one line is left to
     * the caller.
     */
    public static class ShopBean {

        private String province;
        private String city;
        private String area;
        private String address;
        private String qq;
        private String lxrmobile;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getQq() {
            return qq;
        }

        public String getLxrmobile() {
            return lxrmobile;
        }
    }
}
