/*
 * Describes one liked goods entry with sales, title, image, price, make and id as strings.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class LikeGoodsListBean extends ErrorMsgBean {

    private String sales;
    /**
     * isTj is the only int here, so a missing value reads as 0 rather than null.
     */
    private int isTj;
    private String title;
    private String img;
    private String price;
    private String make;
    private String id;

    public String getSales() {
        return sales;
    }

    public int getIsTj() {
        return isTj;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getMake() {
        return make;
    }

    public String getId() {
        return id;
    }
}
