/*
 * Holds coupon and address ids, an invoice flag and two lists of string-keyed maps. It has no base
 * class and only plain accessors, so a caller fills it field by field.
 */
package com.torvelio.btw.ui.mine.bean;

import java.util.List;
import java.util.Map;

public class SubmitOderBean {


    /**
     * coupons_id : 10
     * address_id : 10
     * distribution : [{"16":1},{"25":0},{"34":1},{"44":2}]
     * leave : [0,,,13]
     */

    private int coupons_id;
    private int address_id;
    private int is_invoice;
    /**
     * Map values are Object, so one map can mix numbers and strings and a reader must check types.
     * Both lists stay null until set.
     */
    private List<Map<String,Object>> distribution;
    private List<Map<String,Object>> leave;

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public int getCoupons_id() {
        return coupons_id;
    }

    public void setCoupons_id(int coupons_id) {
        this.coupons_id = coupons_id;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public List<Map<String,Object>> getDistribution() {
        return distribution;
    }

    public void setDistribution(List<Map<String,Object>> distribution) {
        this.distribution = distribution;
    }

    public List<Map<String,Object>> getLeave() {
        return leave;
    }

    public void setLeave(List<Map<String,Object>> leave) {
        this.leave = leave;
    }

}
