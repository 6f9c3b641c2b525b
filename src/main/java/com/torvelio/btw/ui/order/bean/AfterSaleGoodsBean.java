/*
 * Holds one goods line for an after-sale request as strings plus a boolean selection flag. Every
 * field has a getter and a setter, so callers can both fill the bean and change it later. Counts
 * and price are text, so any arithmetic on them needs parsing first, and each string stays null
 * until it is set.
 */
package com.torvelio.btw.ui.order.bean;

public class AfterSaleGoodsBean {

    private String img;
    /**
     * Starts false; only setSelect changes it.
     */
    private boolean select;
    private String title;
    private String num;
    /**
     * Kept apart from num, so a chosen quantity can be recorded without overwriting the original
     * count; nothing here checks that it stays within num.
     */
    private String selectNum;
    private String sku_name;
    private String item_id;
    private String id;
    private String price;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(String selectNum) {
        this.selectNum = selectNum;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
