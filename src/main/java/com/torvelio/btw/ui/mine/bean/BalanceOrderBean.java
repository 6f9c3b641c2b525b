/*
 * Holds one order: its number and id, time fields, buyer and recipient details, and a list of
 * goods lines, all read through getters only. Prices, counts and commission are strings, so they
 * need parsing before any sum. GoodsBean is the only class here that declares Serializable, which
 * lets goods lines be put into an Intent or Bundle.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.io.Serializable;
import java.util.List;

public class BalanceOrderBean extends ErrorMsgBean {

    private String addTime;
    private String day;
    private List<GoodsBean> goods;
    private String head;
    private String username;
    private String person;
    private String shMobile;
    private String address;
    private String orderSn;
    private String id;

    public String getAddTime() {
        return addTime;
    }

    public String getDay() {
        return day;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getHead() {
        return head;
    }

    public String getUsername() {
        return username;
    }

    public String getPerson() {
        return person;
    }

    public String getShMobile() {
        return shMobile;
    }

    public String getAddress() {
        return address;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getId() {
        return id;
    }

    /**
     * All its fields are strings, so they serialize as they are; with no serialVersionUID
     * declared, changing the fields changes the computed one and breaks reading older serialized
     * copies.
     */
    public static class GoodsBean implements Serializable {

        private String num;
        private String price;
        private String img;
        private String title;
        private String commission;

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

        public String getCommission() {
            return commission;
        }
    }
}
