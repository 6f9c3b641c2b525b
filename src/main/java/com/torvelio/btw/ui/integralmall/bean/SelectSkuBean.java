/*
 * Holds one SKU record for a product, with stock count, product number, several prices, weight and
 * a tip text, inheriting from ErrorMsgBean. Gson fills the fields through the @SerializedName
 * keys, and the getters and setters read and write them unchanged.
 */
package com.torvelio.btw.ui.integralmall.bean;

import com.google.gson.annotations.SerializedName;
import com.yang.base.bean.ErrorMsgBean;

public class SelectSkuBean extends ErrorMsgBean {

    /**
     * Each annotation maps a snake_case JSON key to the camelCase field, so renaming a field is
     * harmless but changing the string breaks parsing.
     */
    @SerializedName("id")
    private int id;
    /**
     * As an int, this stays 0 when the key is absent from the JSON, which reads the same as no
     * stock.
     */
    @SerializedName("store_nums")
    private int storeNums;
    @SerializedName("products_no")
    private String productsNo;
    /**
     * Prices and weight are kept as the raw strings from the response; no numeric parsing happens
     * here.
     */
    @SerializedName("market_price")
    private String marketPrice;
    @SerializedName("sell_price")
    private String sellPrice;
    @SerializedName("cost_price")
    private String costPrice;
    @SerializedName("make_price")
    private String makePrice;
    @SerializedName("weight")
    private String weight;
    @SerializedName("skuTips")
    private String skuTips;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStoreNums() {
        return storeNums;
    }

    public void setStoreNums(int storeNums) {
        this.storeNums = storeNums;
    }

    public String getProductsNo() {
        return productsNo;
    }

    public void setProductsNo(String productsNo) {
        this.productsNo = productsNo;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getMakePrice() {
        return makePrice;
    }

    public void setMakePrice(String makePrice) {
        this.makePrice = makePrice;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSkuTips() {
        return skuTips;
    }

    public void setSkuTips(String skuTips) {
        this.skuTips = skuTips;
    }
}
