/*
 * Holds one comment from a goods comment reply: head, nickname, add_time, content, a list of
 * pictures and reply. It also holds the commented item's shop_id, img, item_name and price.
 */
package com.torvelio.btw.ui.supply.bean;

import java.util.List;

public class GoodsCommentBean {

    private String head;
    private String nickname;
    private String add_time;
    private String content;
    private List<GoodsCommentPicBean> pics;
    private String reply;
    private String shop_id;
    private String img;
    private String item_name;
    private String price;
    private String id;

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getContent() {
        return content;
    }

    public List<GoodsCommentPicBean> getPics() {
        return pics;
    }

    public String getReply() {
        return reply;
    }

    /**
     * reply is the only field with a setter, so a reply can be stored on the bean in place without
     * reloading the list.
     */
    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getImg() {
        return img;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }
}
