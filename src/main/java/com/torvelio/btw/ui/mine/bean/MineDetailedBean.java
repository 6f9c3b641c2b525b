/*
 * Holds a list of balance records, each with status, time, type, balance and id as strings, read
 * only through getters.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class MineDetailedBean extends ErrorMsgBean {

    /**
     * A real List here, unlike the single ListBean held by MineDetailDetailsBean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String status;
        private String add_time;
        private String type;
        private String balance;
        private String id;

        public String getStatus() {
            return status;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getType() {
            return type;
        }

        public String getBalance() {
            return balance;
        }

        public String getId() {
            return id;
        }
    }
}
