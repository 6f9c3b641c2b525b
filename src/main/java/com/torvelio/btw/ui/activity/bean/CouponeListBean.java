/*
 * One coupon entry parsed from a reply, carrying ErrorMsgBean's members plus its own fields. Every
 * field is read-only after parsing except is_receive, the only one with a setter, so that value
 * can be changed in place on an item that is already shown without a new reply. The int fields
 * read as 0 when the reply leaves them out.
 */
package com.torvelio.btw.ui.activity.bean;

import com.yang.base.bean.ErrorMsgBean;

public class CouponeListBean extends ErrorMsgBean {

    private String start;
    private String credit_amount;
    private String custom;
    private int is_receive;
    private int date_type;
    private String end;
    private String end_time;
    private String notice;
    private String is_platform;
    private int status;
    private String id;

    public String getStart() {
        return start;
    }

    public String getCredit_amount() {
        return credit_amount;
    }

    public String getCustom() {
        return custom;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(int is_receive) {
        this.is_receive = is_receive;
    }

    public int getDate_type() {
        return date_type;
    }

    public String getEnd() {
        return end;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getNotice() {
        return notice;
    }

    public String getIs_platform() {
        return is_platform;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}
