package com.torvelio.btw.ui.supply.bean;

/**
 * A share target of the share dialogs: its icon (a drawable id) and title.
 */
public class SupplyGoodsTestBean {

    private int img;
    private String title;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
