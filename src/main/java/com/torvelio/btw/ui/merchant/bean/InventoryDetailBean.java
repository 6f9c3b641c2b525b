/*
 * One record of receipt_sn, add_time and id, all strings that read null unless filled from
 * outside.
 */
package com.torvelio.btw.ui.merchant.bean;

public class InventoryDetailBean {

    private String receipt_sn;
    private String add_time;
    private String id;

    public String getReceipt_sn() {
        return receipt_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getId() {
        return id;
    }
}
