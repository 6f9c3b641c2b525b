/*
 * Holds a tip string and a list of bank entries, each with name, number and time, all strings read
 * through getters only.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class BankListBean extends ErrorMsgBean {

    private String bankTips;
    /**
     * No initializer, so it stays null unless filled; check it before iterating.
     */
    private List<BankBean> bank;

    public String getBankTips() {
        return bankTips;
    }

    public List<BankBean> getBank() {
        return bank;
    }

    public static class BankBean {

        private String bankName;
        private String bankNo;
        private String bankTime;

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getBankTime() {
            return bankTime;
        }
    }
}
