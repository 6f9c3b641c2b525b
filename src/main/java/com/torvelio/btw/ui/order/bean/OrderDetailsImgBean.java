/*
 * Holds a single image string behind a getter, null until it is filled from outside the class.
 */
package com.torvelio.btw.ui.order.bean;

public class OrderDetailsImgBean {

    private String img;

    public String getImg() {
        return img;
    }
}
