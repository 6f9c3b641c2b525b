/*
 * One item of name, id, img, market_price and sale, all strings. Prices and counts stay unparsed,
 * so callers must convert them before any arithmetic.
 */
package com.torvelio.btw.ui.integralmall.bean;

import com.yang.base.bean.ErrorMsgBean;

public class IntrGralGoodListBean extends ErrorMsgBean {

    private String name;
    private String id;
    private String img;
    private String market_price;
    private String sale;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getSale() {
        return sale;
    }
}
