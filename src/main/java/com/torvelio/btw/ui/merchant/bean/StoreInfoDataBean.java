/*
 * Holds a store's profile as strings (name, img, location and other text fields) plus two lists:
 * shop_label entries and certificate entries of HonorBean. Only getters exist, so fields are as
 * filled from outside, and any of them may be null.
 */
package com.torvelio.btw.ui.merchant.bean;

import java.util.List;

public class StoreInfoDataBean {

    private String wxnumber;
    private String wximg;
    private String name;
    private String img;
    private String item_info;
    private String lxrmobile;
    /**
     * Location is split into province, city, area and address. Nothing here joins them, so callers
     * building one line must handle any null part.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    private List<ShopLabelBean> shop_label;
    private List<HonorBean> certificate;
    /**
     * shop_type and inventory are strings; any numeric or coded meaning is decided by callers.
     */
    private String shop_type;
    private String inventory;
    private String lxrname;
    private String shop_info;
    private String qq;

    public String getWxnumber() {
        return wxnumber;
    }

    public String getWximg() {
        return wximg;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getItem_info() {
        return item_info;
    }

    public String getLxrmobile() {
        return lxrmobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public List<ShopLabelBean> getShop_label() {
        return shop_label;
    }

    public List<HonorBean> getCertificate() {
        return certificate;
    }

    public String getShop_type() {
        return shop_type;
    }

    public String getInventory() {
        return inventory;
    }

    public String getLxrname() {
        return lxrname;
    }

    public String getShop_info() {
        return shop_info;
    }

    public String getQq() {
        return qq;
    }
}
