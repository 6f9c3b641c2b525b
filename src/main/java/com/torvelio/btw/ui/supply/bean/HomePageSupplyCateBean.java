/*
 * Holds one category tile of the supply home page reply: img, name and id, all as text.
 */
package com.torvelio.btw.ui.supply.bean;

public class HomePageSupplyCateBean {

    private String img;
    private String name;
    private String id;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
