package com.torvelio.btw.ui.mine.bean;

/**
 * Each constructor sets only its own fields; the others keep their defaults of 0 for the ids and
 * type and "" for remark.
 */
public class ChooseDeliveryBean {
    int take_id = 0;
    int seller_id = 0;
    int delivery_id = 0;
    int type = 0;
    String remark="";

    /**
     * 发货方式
     * @param take_id
     * @param delivery_id
     * @param type
     */
    public ChooseDeliveryBean(int take_id, int delivery_id, int type) {
        this.take_id = take_id;
        this.delivery_id = delivery_id;
        this.type = type;
    }
    /**
     * 发货方式
     * @param take_id
     * @param seller_id
     * @param delivery_id
     * @param type
     */
    public ChooseDeliveryBean(int take_id, int seller_id,int delivery_id, int type) {
        // Here seller_id is the second argument, ahead of delivery_id.
        this.take_id = take_id;
        this.seller_id = seller_id;
        this.delivery_id = delivery_id;
        this.type = type;
    }

    /**
     * 卖家留言
     * @param remark
     */
    public ChooseDeliveryBean(String remark) {
        this.remark = remark;
    }
}
