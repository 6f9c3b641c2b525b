/*
 * Maps three JSON keys through Gson's SerializedName onto fields: balance and earning as strings,
 * integral as an int.
 */
package com.torvelio.btw.ui.mine.bean;

import com.google.gson.annotations.SerializedName;
import com.yang.base.bean.ErrorMsgBean;

/**
 * 收益余额的bean
 */
public class RrofitBalanceBean extends ErrorMsgBean {

    @SerializedName("balance")
    private String balance;
    @SerializedName("earning")
    private String earning;
    /**
     * As a primitive int it reads 0 when the key is absent, while the string fields stay null.
     */
    @SerializedName("integral")
    private int integral;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getEarning() {
        return earning;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
