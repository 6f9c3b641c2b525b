/*
 * Extends ErrorMsgBean with two summary objects, NewmemberBean and TurnmemberBean, plus a list of
 * per-client ListBean rows. Every value, counts and money included, is a read-only string, so any
 * totals or comparisons need parsing. Each getter returns its field as stored, so it returns null
 * when the field was not filled.
 */
package com.torvelio.btw.ui.report.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class ClientReportBean extends ErrorMsgBean {

    private NewmemberBean newmember;
    private TurnmemberBean turnmember;
    private List<ListBean> list;

    public NewmemberBean getNewmember() {
        return newmember;
    }

    public TurnmemberBean getTurnmember() {
        return turnmember;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One client row: head, nickname, mobile, order_num, turnmoney and address as text.
     */
    public static class ListBean {

        private String head;
        private String nickname;
        private String mobile;
        private String order_num;
        private String turnmoney;
        private String address;

        public String getHead() {
            return head;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getTurnmoney() {
            return turnmoney;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Two count strings, newaddnum and turnnum; nothing ties them to the TurnmemberBean counts.
     */
    public static class NewmemberBean {

        private String newaddnum;
        private String turnnum;

        public String getNewaddnum() {
            return newaddnum;
        }

        public String getTurnnum() {
            return turnnum;
        }
    }

    /**
     * Two count strings, member_num and turn_num.
     */
    public static class TurnmemberBean {

        private String member_num;
        private String turn_num;

        public String getMember_num() {
            return member_num;
        }

        public String getTurn_num() {
            return turn_num;
        }
    }
}
