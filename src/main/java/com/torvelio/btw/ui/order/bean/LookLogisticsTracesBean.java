/*
 * Holds one trace entry as two read-only strings, a station text and a time text; the time stays a
 * string, so sorting entries by it needs parsing.
 */
package com.torvelio.btw.ui.order.bean;

public class LookLogisticsTracesBean {

    private String acceptStation;
    private String acceptTime;

    public String getAcceptStation() {
        return acceptStation;
    }

    public String getAcceptTime() {
        return acceptTime;
    }
}
