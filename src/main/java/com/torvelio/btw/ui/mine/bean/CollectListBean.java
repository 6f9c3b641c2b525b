/*
 * Wraps a list of saved entries. Each entry carries display strings, two separate ids (collect_id
 * and id) and a select flag, which is the only field with a setter, so entries can be marked in
 * place while everything else stays as loaded.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class CollectListBean extends ErrorMsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Starts false unless set; setSelect changes only this entry.
         */
        private boolean select;
        private String name;
        private String title;
        /**
         * Price and sales are strings, so they must be parsed before any arithmetic or sorting by
         * value.
         */
        private String price;
        private String sales;
        private String img;
        private String collect_id;
        private String id;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getSales() {
            return sales;
        }

        public String getImg() {
            return img;
        }

        public String getCollect_id() {
            return collect_id;
        }

        public String getId() {
            return id;
        }
    }
}
