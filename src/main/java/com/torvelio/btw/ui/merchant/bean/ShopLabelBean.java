/*
 * Plain data holder that links a label id to a shop id. Both are kept as Strings and returned
 * unchanged, or null when unset.
 */
package com.torvelio.btw.ui.merchant.bean;

/**
 * <p>描述：商家 - 店铺 - 商铺标签实体类</p>
 */
public class ShopLabelBean {

    private String label_id;
    private String shop_id;

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }
}
