/*
 * Keeps balance and banktotal as strings, so any arithmetic on them needs parsing first.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class MineWalletBean extends ErrorMsgBean {

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBanktotal() {
        return banktotal;
    }

    public void setBanktotal(String banktotal) {
        this.banktotal = banktotal;
    }

    /**
     * balance : 0.00
     * banktotal : 0.00
     */

    private String balance;
    private String banktotal;

}
