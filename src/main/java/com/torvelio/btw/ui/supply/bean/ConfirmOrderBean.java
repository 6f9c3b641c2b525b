/*
 * Carries the order-confirmation reply: a code, balance and reduce values kept as strings, one
 * address bean, and a list of per-shop beans that hold each shop's goods, fare and coupon data.
 * Error fields come from ErrorMsgBean.
 */
package com.torvelio.btw.ui.supply.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class ConfirmOrderBean extends ErrorMsgBean {
    private String code;
    private String balance;
    private String reduce;
    private ConfirmOrderAddressBean address;
    /**
     * Stays null until setList is called, and each entry groups one shop's data.
     */
    private List<ConfirmOrderShopBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public ConfirmOrderAddressBean getAddress() {
        return address;
    }

    public void setAddress(ConfirmOrderAddressBean address) {
        this.address = address;
    }

    public List<ConfirmOrderShopBean> getList() {
        return list;
    }

    public void setList(List<ConfirmOrderShopBean> list) {
        this.list = list;
    }
}
