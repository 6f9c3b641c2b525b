/*
 * Holds the product report response as a list of per-product rows. Error fields come from
 * ErrorMsgBean.
 */
package com.torvelio.btw.ui.report.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class ProductReportBean extends ErrorMsgBean{


    /**
     * The list is null until setList is called, so check it before iterating. It can also be empty
     * when no rows were returned.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row per product: item_id and item_title identify the product, and sales_num, tmoney,
     * user_ids and member_num carry its figures. All of them are strings that need parsing before
     * any arithmetic or comparison.
     */
    public static class ListBean {

        private String item_id;
        private String sales_num;
        private String tmoney;
        private String user_ids;
        private String member_num;
        private String item_title;

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getTmoney() {
            return tmoney;
        }

        public void setTmoney(String tmoney) {
            this.tmoney = tmoney;
        }

        public String getUser_ids() {
            return user_ids;
        }

        public void setUser_ids(String user_ids) {
            this.user_ids = user_ids;
        }

        public String getMember_num() {
            return member_num;
        }

        public void setMember_num(String member_num) {
            this.member_num = member_num;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }
    }
}
