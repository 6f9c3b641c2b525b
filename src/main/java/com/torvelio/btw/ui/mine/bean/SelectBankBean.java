/*
 * Describes one selectable bank: its logo, bank name and card name, all strings read through
 * getters.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class SelectBankBean extends ErrorMsgBean {

    private String bank_logo;
    private String bank_name;
    private String card_name;

    public String getBank_logo() {
        return bank_logo;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_name() {
        return card_name;
    }
}
