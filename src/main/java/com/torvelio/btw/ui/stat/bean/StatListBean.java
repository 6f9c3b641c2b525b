/*
 * Carries a list reply on top of what ErrorMsgBean holds. Each ListBean row has title, hits and
 * trend as text, plus has_next_grade, level, cate and key.
 */
package com.torvelio.btw.ui.stat.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class StatListBean extends ErrorMsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String hits;
        private String trend;
        private String has_next_grade;
        /**
         * level is the only int field of a row; every other field stays as the reply's text, so
         * callers parse or compare strings themselves.
         */
        private int level;
        private String cate;
        private String key;

        public String getTitle() {
            return title;
        }

        public String getHits() {
            return hits;
        }

        public String getTrend() {
            return trend;
        }

        public String getHas_next_grade() {
            return has_next_grade;
        }

        public int getLevel() {
            return level;
        }

        public String getCate() {
            return cate;
        }

        public String getKey() {
            return key;
        }
    }
}
