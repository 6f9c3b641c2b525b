/*
 * One sale entry parsed from a reply; it adds colour, name, image, shop info and id to
 * ErrorMsgBean's members, all read-only after parsing.
 */
package com.torvelio.btw.ui.activity.bean;

import com.yang.base.bean.ErrorMsgBean;

public class SaleListBean extends ErrorMsgBean {

    private String bg_color;
    private String name;
    private String img;
    private String shop_info;
    private String id;

    public String getBg_color() {
        return bg_color;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getShop_info() {
        return shop_info;
    }

    public String getId() {
        return id;
    }
}
