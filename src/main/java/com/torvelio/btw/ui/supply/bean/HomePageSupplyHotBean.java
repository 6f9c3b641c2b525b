/*
 * Holds one goods entry of the supply home page reply: minorder, img, title, price, is_coupons and
 * id. All of them stay as text, so any numeric use of price or minorder must parse it first.
 */
package com.torvelio.btw.ui.supply.bean;

public class HomePageSupplyHotBean {

    private String minorder;
    private String img;
    private String title;
    private String price;
    private String is_coupons;
    private String id;

    public String getMinorder() {
        return minorder;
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

    public String getIs_coupons() {
        return is_coupons;
    }

    public String getId() {
        return id;
    }
}
