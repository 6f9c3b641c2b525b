/*
 * Holds one picture of a goods comment, as its img text.
 */
package com.torvelio.btw.ui.supply.bean;

public class GoodsCommentPicBean {

    private String img;

    public String getImg() {
        return img;
    }
}
