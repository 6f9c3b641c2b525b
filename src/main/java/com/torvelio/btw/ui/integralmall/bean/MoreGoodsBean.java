/*
 * Holds one goods entry: image, name, prices, sale count, is_love, evaluation data, stock and an
 * itemType. Most fields are strings, but itemType, is_evaluation and store_nums are ints, so an
 * unset value reads as 0 rather than null. itemType is the only field with a setter.
 */
package com.torvelio.btw.ui.integralmall.bean;

import com.yang.base.bean.ErrorMsgBean;

public class MoreGoodsBean extends ErrorMsgBean {

    private int itemType;
    private String img;
    private String name;
    private String sell_price;
    /**
     * sell_price, make_price and market_price are three separate strings; none is derived from
     * another or parsed here.
     */
    private String make_price;
    private String sale;
    private String is_love;
    private String id;
    private int is_evaluation;
    private String evaluation;
    private String rating;
    private String market_price;
    private int store_nums;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getMake_price() {
        return make_price;
    }

    public String getSale() {
        return sale;
    }

    public String getIs_love() {
        return is_love;
    }

    public String getId() {
        return id;
    }

    public int getIs_evaluation() {
        return is_evaluation;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getRating() {
        return rating;
    }

    public String getMarket_price() {
        return market_price;
    }

    public int getStore_nums() {
        return store_nums;
    }
}
