package com.torvelio.btw.ui.integralmall.bean;

/**
 * One checked cart line, sent in the request data (hence the request keys).
 */
public class ShopCartCheckBean {

    private String type;
    private String product_id;
    private String goods_id;

    public ShopCartCheckBean(String type, String product_id, String goods_id) {
        this.type = type;
        this.product_id = product_id;
        this.goods_id = goods_id;
    }
}
