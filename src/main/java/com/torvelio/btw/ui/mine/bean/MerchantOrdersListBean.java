/*
 * Carries a merchant's order list. Each OrderBean holds order ids, buyer and shop contacts and
 * tokens, timestamps, payment and logistics fields, and two nested lists, one of goods lines and
 * one of price-detail rows. OrderBean and both nested row types implement Serializable. A whole
 * order, lists included, can therefore be written with standard Java serialization when the list
 * implementations are serializable too. Only getters exist, so nothing here changes an order once
 * it is built.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.io.Serializable;
import java.util.List;

public class MerchantOrdersListBean extends ErrorMsgBean {

    private List<OrderBean> order;

    public List<OrderBean> getOrder() {
        return order;
    }

    /**
     * Serializable covers every reachable field, so any field added here must itself be
     * serializable or transient, or writing an order throws NotSerializableException.
     */
    public static class OrderBean implements Serializable {

        private String order_sn;
        /**
         * status, zftype, r_status and wl_id are ints, so absent values read as 0, while every
         * other scalar field here is a String and reads as null.
         */
        private int status;
        private String sh_mobile;
        private String shop_mobile;
        private String shop_token;
        private String id;
        /**
         * The user token and the shop token are separate values, and neither getter falls back to
         * the other when one is null.
         */
        private String user_token;
        private String orderTips;
        private String person;
        private String address;
        private String add_time;
        private String pay_time;
        private int zftype;
        private String wx_transaction_id;
        private String zfb_trade_no;
        private String name;
        private int r_status;
        private int wl_id;
        private String track_sn;
        private List<GoodsBean> goods;
        private List<PriceDetailBean> priceDetail;
        private String wl_name;
        private String expressTips;
        private String wl_customer;
        /**
         * money, actual and num are strings, so they must be parsed before any sum or comparison;
         * compared as text, "10" sorts before "9.5".
         */
        private String money;
        private String actual;
        private String num;
        private String shop_id;

        public String getOrder_sn() {
            return order_sn;
        }

        public int getStatus() {
            return status;
        }

        public String getSh_mobile() {
            return sh_mobile;
        }

        public String getShop_mobile() {
            return shop_mobile;
        }

        public String getShop_token() {
            return shop_token;
        }

        public String getId() {
            return id;
        }

        public String getUser_token() {
            return user_token;
        }

        public String getOrderTips() {
            return orderTips;
        }

        public String getPerson() {
            return person;
        }

        public String getAddress() {
            return address;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public int getZftype() {
            return zftype;
        }

        public String getWx_transaction_id() {
            return wx_transaction_id;
        }

        public String getZfb_trade_no() {
            return zfb_trade_no;
        }

        public String getName() {
            return name;
        }

        public int getR_status() {
            return r_status;
        }

        public int getWl_id() {
            return wl_id;
        }

        public String getTrack_sn() {
            return track_sn;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<PriceDetailBean> getPriceDetail() {
            return priceDetail;
        }

        public String getWl_name() {
            return wl_name;
        }

        public String getExpressTips() {
            return expressTips;
        }

        public String getWl_customer() {
            return wl_customer;
        }

        public String getMoney() {
            return money;
        }

        public String getActual() {
            return actual;
        }

        public String getNum() {
            return num;
        }

        public String getShop_id() {
            return shop_id;
        }

        /**
         * One goods line of an order: quantity, price, commission, title, sku name, image and item
         * id, all strings.
         */
        public static class GoodsBean implements Serializable {

            private String num;
            private String price;
            private String img;
            private String title;
            private String sku_name;
            private String commission;
            private String item_id;

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getSku_name() {
                return sku_name;
            }

            public String getCommission() {
                return commission;
            }

            public String getItem_id() {
                return item_id;
            }
        }

        /**
         * A title/value pair, so any number of price-detail rows can be listed in order without
         * fixed field names.
         */
        public static class PriceDetailBean implements Serializable {

            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
