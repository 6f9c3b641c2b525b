package com.torvelio.btw.ui.integralmall.bean;

/**
 * A picture or video of the goods gallery.
 */
public class ProductImage {

    private String type;
    private String thumbUrl;

    public ProductImage(String thumbUrl, String type) {
        this.thumbUrl = thumbUrl;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
