/*
 * Models an after-sale detail reply: one info object with the request's status, type, refund
 * number, buyer and shop contact and shipping fields, money figures and reason text, plus a list
 * of the items involved. Every value, counts and amounts included, is a string, and nothing here
 * parses or checks it. Absent objects and lists stay null rather than empty.
 */
package com.torvelio.btw.ui.order.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class AfterDetailsBean extends ErrorMsgBean {

    private InfoBean info;
    private List<ItemlistBean> itemlist;

    public InfoBean getInfo() {
        return info;
    }

    public List<ItemlistBean> getItemlist() {
        return itemlist;
    }

    public static class InfoBean {

        /**
         * status, aftersale_type and goods_status are strings, so any comparison against a code
         * must use text equality, not a numeric test.
         */
        private String status;
        private String aftersale_type;
        private String refund_sn;
        private String customer;
        private String shop_address;
        private String shop_person;
        private String shop_mobile;
        /**
         * The buyer and the shop each have a company field and a number field. The two pairs are
         * independent, and any of them may be null.
         */
        private String buyer_wlcompany;
        private String buyer_kdsn;
        private String shop_wlcompany;
        private String shop_kdsn;
        /**
         * buyer_lxrmobile and buyer_qq are separate keys from lxrmobile and qq further down, and
         * each pair is read on its own.
         */
        private String buyer_lxrmobile;
        private String buyer_qq;
        private String reason;
        /**
         * money and order_money are strings, so they keep the reply's exact text and need parsing
         * before any sum or comparison.
         */
        private String money;
        private String memos;
        /**
         * This is a list of one-field objects rather than plain strings, so each picture is
         * reached through getImg.
         */
        private List<RefundPicsBean> refund_pics;
        private String aservice_reason;
        private String order_money;
        private String goods_status;
        private String refund_num;
        private String add_time;
        private String lxrmobile;
        private String qq;

        public String getStatus() {
            return status;
        }

        public String getAftersale_type() {
            return aftersale_type;
        }

        public String getRefund_sn() {
            return refund_sn;
        }

        public String getCustomer() {
            return customer;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getShop_person() {
            return shop_person;
        }

        public String getShop_mobile() {
            return shop_mobile;
        }

        public String getBuyer_wlcompany() {
            return buyer_wlcompany;
        }

        public String getBuyer_kdsn() {
            return buyer_kdsn;
        }

        public String getShop_wlcompany() {
            return shop_wlcompany;
        }

        public String getShop_kdsn() {
            return shop_kdsn;
        }

        public String getBuyer_lxrmobile() {
            return buyer_lxrmobile;
        }

        public String getBuyer_qq() {
            return buyer_qq;
        }

        public String getReason() {
            return reason;
        }

        public String getMoney() {
            return money;
        }

        public String getMemos() {
            return memos;
        }

        public List<RefundPicsBean> getRefund_pics() {
            return refund_pics;
        }

        public String getAservice_reason() {
            return aservice_reason;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getGoods_status() {
            return goods_status;
        }

        public String getRefund_num() {
            return refund_num;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getLxrmobile() {
            return lxrmobile;
        }

        public String getQq() {
            return qq;
        }

        public static class RefundPicsBean {

            private String img;

            public String getImg() {
                return img;
            }
        }
    }

    /**
     * One item of the after-sale request. num and item_id are strings, so a count needs parsing
     * before any arithmetic.
     */
    public static class ItemlistBean {

        private String sku_name;
        private String img;
        private String title;
        private String num;
        private String item_id;

        public String getSku_name() {
            return sku_name;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }

        public String getItem_id() {
            return item_id;
        }
    }
}
