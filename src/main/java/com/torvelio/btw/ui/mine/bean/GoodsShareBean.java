package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

/**
 * Holds the values a goods share needs (page title, tips, share URL and title, goods title and
 * image, a QR code image, price and make), all as strings read through getters only. Price and
 * make stay text, so they are shown as received unless parsed.
 */
public class GoodsShareBean extends ErrorMsgBean {

    private String title;
    private String tips;
    private String share_url;
    private String share_title;
    private String goods_title;
    private String goods_img;
    private String qrcode_img;
    private String price;
    private String make;

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getQrcode_img() {
        return qrcode_img;
    }

    public String getPrice() {
        return price;
    }

    public String getMake() {
        return make;
    }
}
