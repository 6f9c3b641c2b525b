/*
 * Plain data holder for one goods item: id, title, cost price, inventory, an SKU flag and its SKU
 * entries. Every scalar value is kept as a String, including numeric ones and the flag, so callers
 * parse them themselves. Getters return fields unchanged, so unset fields come back null.
 */
package com.torvelio.btw.ui.merchant.bean;

import java.util.List;

/**
 * <p>描述：店铺 - 商品 - 商品详情 - 商品信息实体类</p>
 */
public class GoodsInfoBean {

    private String id;
    private String title;
    private String cost_price;
    private String inventory;
    private String has_sku;
    /**
     * SKU entries for this item. Nothing here ties this list to the has_sku string.
     */
    private List<GoodsSkuBean> sku;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getHas_sku() {
        return has_sku;
    }

    public void setHas_sku(String has_sku) {
        this.has_sku = has_sku;
    }

    public List<GoodsSkuBean> getSku() {
        return sku;
    }

    public void setSku(List<GoodsSkuBean> sku) {
        this.sku = sku;
    }
}
