/*
 * Holds one goods line of an order-confirm reply, with every field as text: item, sku and cate
 * ids, title, sku_name, img, price and num. It has getters only, so it is read-only once parsed.
 */
package com.torvelio.btw.ui.supply.bean;

public class ConfirmOrderGoodsBean {

    private String sku_name;
    private String img;
    private String title;
    private String price;
    private String num;
    private String id;
    private String cate_id;
    private String item_id;
    private String sku_id;

    public String getSku_name() {
        return sku_name;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getId() {
        return id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getSku_id() {
        return sku_id;
    }
}
