/*
 * Extends ErrorMsgBean with a single InfoBean holding three read-only count strings: visitors,
 * views and turn_members. getInfo is null when that field was not filled, so callers check it
 * before reading.
 */
package com.torvelio.btw.ui.report.bean;

import com.yang.base.bean.ErrorMsgBean;

public class PeriodReportBean extends ErrorMsgBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String visitors;
        private String views;
        private String turn_members;

        public String getVisitors() {
            return visitors;
        }

        public String getViews() {
            return views;
        }

        public String getTurn_members() {
            return turn_members;
        }
    }
}
