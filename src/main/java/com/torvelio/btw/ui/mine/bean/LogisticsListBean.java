/*
 * Describes one logistics tracking step: a station text, an accept time, and separate day and time
 * strings, all read-only.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class LogisticsListBean extends ErrorMsgBean {

    private String station;
    private String acceptTime;
    private String day;
    private String time;

    public String getStation() {
        return station;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }
}
