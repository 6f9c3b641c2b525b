/*
 * Holds a section title and a list of entries that each carry only their own title; the two title
 * fields share a name but sit at different levels.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class EarningHelpListBean extends ErrorMsgBean {

    private String title;
    private List<DataBean> data;

    public String getTitle() {
        return title;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
