/*
 * Holds the invite-fans page reply: a fans count, fan avatars, earnings rows, a price, share url,
 * title, description and logo, an invite code, and page titles. The nested fan and earnings row
 * types implement Serializable, so lists of them can be passed on through standard Java
 * serialization.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.io.Serializable;
import java.util.List;

public class InviteFansBean extends ErrorMsgBean {

    /**
     * The count arrives as a String, so any arithmetic on it needs parsing first.
     */
    private String fans_count;
    private List<FansBean> fans;
    private List<EarningsBean> earnings;
    private String price;
    private String share_url;
    private String share_title;
    private String share_desc;
    private String share_logo;
    private String code;
    private String title;
    private String sub_title;

    public String getFans_count() {
        return fans_count;
    }

    public List<FansBean> getFans() {
        return fans;
    }

    public List<EarningsBean> getEarnings() {
        return earnings;
    }

    public String getPrice() {
        return price;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_logo() {
        return share_logo;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    /**
     * One earnings row: title, subtitle and price, all strings with getters only.
     */
    public static class EarningsBean implements Serializable {

        private String title;
        private String sub_title;
        private String price;

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Holds only the head string of one fan.
     */
    public static class FansBean implements Serializable {

        private String head;

        public String getHead() {
            return head;
        }
    }
}
