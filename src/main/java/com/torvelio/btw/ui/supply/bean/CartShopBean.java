/*
 * Groups one shop's goods lines in a cart reply. choose is that shop's own selection flag,
 * settable apart from the choose flags of its CartGoodsBean lines.
 */
package com.torvelio.btw.ui.supply.bean;

import java.util.List;

public class CartShopBean {

    private String shop_id;
    private List<CartGoodsBean> item;
    private boolean choose;
    private String name;

    public String getShop_id() {
        return shop_id;
    }

    public List<CartGoodsBean> getItem() {
        return item;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getName() {
        return name;
    }
}
