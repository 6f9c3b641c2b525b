/*
 * Carries a cart reply on top of what ErrorMsgBean holds: the goods grouped by shop in list, plus
 * code and reduce kept as text.
 */
package com.torvelio.btw.ui.supply.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class CartListBean extends ErrorMsgBean {

    private List<CartShopBean> list;
    private String code;
    private String reduce;

    public List<CartShopBean> getList() {
        return list;
    }

    public String getCode() {
        return code;
    }

    public String getReduce() {
        return reduce;
    }
}
