/*
 * Pairs an image url with its id; GoodsDetailsInfoBean uses it for adpics and infopics.
 */
package com.torvelio.btw.ui.merchant.bean;

public class GoodsDetailsImgBean {

    private String url;
    private String id;

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
