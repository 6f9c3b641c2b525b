/*
 * Holds one goods line of a cart reply. choose, num, price and the two shortage flags have
 * setters, so a line can be changed in place. getPromptText turns the flags into the notice text
 * for the line.
 */
package com.torvelio.btw.ui.supply.bean;

public class CartGoodsBean {

    private String item_id;
    /**
     * Selection state of the line; its setter lets a caller tick or untick the line without
     * rebuilding the bean.
     */
    private boolean choose;
    private String num;
    private String price;
    private String id;
    private String inventory_short;
    private String wholesale_short;
    private String sku_id;
    private String title;
    private String is_coupons;
    private String sku_name;
    private String img;

    public String getItem_id() {
        return item_id;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public String getInventory_short() {
        return inventory_short;
    }

    public void setInventory_short(String inventory_short) {
        this.inventory_short = inventory_short;
    }

    public String getWholesale_short() {
        return wholesale_short;
    }

    public void setWholesale_short(String wholesale_short) {
        this.wholesale_short = wholesale_short;
    }

    /**
     * The shortage the server reported for this line ("1" = short), stock first, or null.
     */
    public String getPromptText() {
        // When both flags are "1", only the insufficient-stock text is returned. A flag that is
        // null, empty or any other value counts as not short, since the check is equals against
        // the literal "1".
        if ("1".equals(inventory_short)) return "库存不足";
        if ("1".equals(wholesale_short)) return "不足起订量";
        return null;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getTitle() {
        return title;
    }

    public String getIs_coupons() {
        return is_coupons;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getImg() {
        return img;
    }
}
