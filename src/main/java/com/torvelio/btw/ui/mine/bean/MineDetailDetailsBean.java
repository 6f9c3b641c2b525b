/*
 * Holds one balance-detail record: type, balance, time, status and an all_sn value, all strings.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class MineDetailDetailsBean extends ErrorMsgBean {

    /**
     * Despite its name, list holds a single ListBean, not a collection.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private String type;
        private String balance;
        private String add_time;
        private String status;
        private String all_sn;

        public String getType() {
            return type;
        }

        public String getBalance() {
            return balance;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getStatus() {
            return status;
        }

        public String getAll_sn() {
            return all_sn;
        }
    }
}
