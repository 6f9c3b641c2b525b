/*
 * Wraps a list of title-only entries; ListBean has a public constructor that takes the title, so
 * entries can also be built directly in code.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class CollegeBean extends ErrorMsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;

        public ListBean(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
