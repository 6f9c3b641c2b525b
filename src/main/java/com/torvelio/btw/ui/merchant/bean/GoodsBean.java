/*
 * Describes one goods row as strings plus the sellIng flag. Only getters exist, so all values come
 * from outside the class, and noSetPriceType is the one derived answer.
 */
package com.torvelio.btw.ui.merchant.bean;

public class GoodsBean {

    private String img;
    private String title;
    private String hits;
    private String cost_price;
    private String warnnum;
    private String id;
    private String inventory;
    /**
     * 上架中
     */
    private boolean sellIng;
    private String warnrate;
    private String price_type;

    /**
     * 未设置价格: price_type is neither "1" (单一价格) nor "2" (区间价格).
     */
    public boolean noSetPriceType() {
        // Exact string match: "1" or "2" gives false, while null, "0" or " 1" give true.
        return !"1".equals(price_type) && !"2".equals(price_type);
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getHits() {
        return hits;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getWarnnum() {
        return warnnum;
    }

    public String getId() {
        return id;
    }

    public String getInventory() {
        return inventory;
    }

    public boolean isSellIng() {
        return sellIng;
    }

    public String getWarnrate() {
        return warnrate;
    }
}
