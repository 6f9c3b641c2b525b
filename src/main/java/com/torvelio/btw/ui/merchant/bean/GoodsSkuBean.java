package com.torvelio.btw.ui.merchant.bean;

public class GoodsSkuBean {

    private String inventory;
    private String name;
    private String id;
    private String editNum;

    public GoodsSkuBean(String name) {
        this.name = name;
    }

    public String getInventory() {
        return inventory;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    /**
     * The quantity typed on the stock screens; "" until one is typed (the server sends none).
     */
    public String getEditNum() {
        return editNum == null ? "" : editNum;
    }

    public void setEditNum(String editNum) {
        this.editNum = editNum;
    }
}
