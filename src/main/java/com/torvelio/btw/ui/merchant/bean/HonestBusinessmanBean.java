/*
 * Response bean for a merchant's integrity flag and margin: amount, description and image URL, all
 * held as Strings. Each getter returns an empty string in place of a null field, so callers can
 * put the values straight into text without null checks. Setters store the values as given.
 */
package com.torvelio.btw.ui.merchant.bean;

import com.yang.base.bean.ErrorMsgBean;

public class HonestBusinessmanBean extends ErrorMsgBean {

    private String is_integrity;
    private String margin;
    private String margin_desc;
    private String margin_image_url;

    public String getIs_integrity() {
        return is_integrity==null?"":is_integrity;
    }

    public void setIs_integrity(String is_integrity) {
        this.is_integrity = is_integrity;
    }

    public String getMargin() {
        return margin==null?"":margin;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public String getMargin_desc() {
        return margin_desc==null?"":margin_desc;
    }

    public void setMargin_desc(String margin_desc) {
        this.margin_desc = margin_desc;
    }

    public String getMargin_image_url() {
        return margin_image_url==null?"":margin_image_url;
    }

    public void setMargin_image_url(String margin_image_url) {
        this.margin_image_url = margin_image_url;
    }
}
