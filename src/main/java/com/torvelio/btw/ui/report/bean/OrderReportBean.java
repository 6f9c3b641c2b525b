/*
 * Holds the order report response. Two OrderBean objects carry the same three figures, one under
 * payorder and one under allorder. Error fields come from ErrorMsgBean.
 */
package com.torvelio.btw.ui.report.bean;

import com.yang.base.bean.ErrorMsgBean;

public class OrderReportBean extends ErrorMsgBean{

    private OrderBean payorder;
    private OrderBean allorder;

    public OrderBean getPayorder() {
        return payorder;
    }

    public void setPayorder(OrderBean payorder) {
        this.payorder = payorder;
    }

    public OrderBean getAllorder() {
        return allorder;
    }

    public void setAllorder(OrderBean allorder) {
        this.allorder = allorder;
    }

    /**
     * Money and both counts are stored as strings, so callers must parse them before doing
     * arithmetic. Each field stays null until its setter is called.
     */
    public static class OrderBean {

        private String turnmoney;
        private String order_num;
        private String member_num;

        public String getTurnmoney() {
            return turnmoney;
        }

        public void setTurnmoney(String turnmoney) {
            this.turnmoney = turnmoney;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getMember_num() {
            return member_num;
        }

        public void setMember_num(String member_num) {
            this.member_num = member_num;
        }
    }
}
