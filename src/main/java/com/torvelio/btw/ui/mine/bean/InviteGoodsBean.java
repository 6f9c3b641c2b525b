/*
 * Describes one goods item offered for invites: title, image, price, rate, id and a make value,
 * all strings read through getters.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class InviteGoodsBean extends ErrorMsgBean {

    private String make;
    private String price;
    private String img;
    private String title;
    private String rate;
    private String id;

    public String getMake() {
        return make;
    }

    public String getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getRate() {
        return rate;
    }

    public String getId() {
        return id;
    }
}
