/*
 * Carries a statistics reply on top of what ErrorMsgBean holds. It has a list of per-date hit
 * counts and a list of per-province hit counts, and each row can give its hits as a float for
 * charting.
 */
package com.torvelio.btw.ui.stat.bean;

import com.yang.base.bean.ErrorMsgBean;
import com.yang.base.utils.StringUtil;

import java.util.List;

public class StatDetailsBean extends ErrorMsgBean {

    private List<DateListBean> date_list;
    private List<AreaListBean> area_list;

    public List<DateListBean> getDate_list() {
        return date_list;
    }

    public List<AreaListBean> getArea_list() {
        return area_list;
    }

    public static class AreaListBean {

        private String province;
        private String hits;

        /**
         * hits as a float for the slice of this area; 0 when empty.
         */
        public float getNumFloat() {
            // Only a value that StringUtil.isEmpty accepts gives 0. Any other non-numeric text
            // makes Float.parseFloat throw NumberFormatException, so hits must be a number string
            // such as "12" or "3.5".
            return StringUtil.isEmpty(hits) ? 0 : Float.parseFloat(hits);
        }

        public String getProvince() {
            return province;
        }

        public String getHits() {
            return hits;
        }
    }

    public static class DateListBean {

        private String date;
        private String hits;

        /**
         * hits as a float for the chart; 0 when empty.
         */
        public float getHitsFloat() {
            return StringUtil.isEmpty(hits) ? 0 : Float.parseFloat(hits);
        }

        public String getDate() {
            return date;
        }
    }
}
