/*
 * Holds text and image fields for one entry and, through data, a list of further entries of the
 * same type, so one object can be both the outer response and each item in it.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class MineTrainerBean extends ErrorMsgBean {

    public String getQr_title() {
        return qr_title;
    }

    public String getTips() {
        return tips;
    }

    private String num;
    private String title;
    private String remark;
    private String wx;
    private String image;
    private String qr_title;
    private String type;
    private String qr_text;
    private String tips;

    /**
     * Returned as stored, so data and every string here may be null when absent.
     */
    private List<MineTrainerBean> data ;

    public List<MineTrainerBean> getData() {
        return data;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getWx() {
        return wx;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getQr_text() {
        return qr_text;
    }
}
