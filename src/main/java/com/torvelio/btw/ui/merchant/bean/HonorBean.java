/*
 * An image entry of img and id, used as the element type of StoreInfoDataBean's certificate list.
 */
package com.torvelio.btw.ui.merchant.bean;

public class HonorBean {

    private String img;
    private String id;

    public String getImg() {
        return img;
    }

    public String getId() {
        return id;
    }
}
