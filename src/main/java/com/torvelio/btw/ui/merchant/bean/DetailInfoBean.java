/*
 * Models a detail response: an InfoBean header (receipt_sn, add_time, memos) plus a list of titled
 * groups, each carrying SkuListBean rows. Nothing in these classes assigns the fields, so every
 * getter returns null until the object is filled from outside.
 */
package com.torvelio.btw.ui.merchant.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class DetailInfoBean extends ErrorMsgBean {

    private List<ListBean> list;
    private InfoBean info;

    public List<ListBean> getList() {
        return list;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String receipt_sn;
        private String add_time;
        private String memos;

        public String getReceipt_sn() {
            return receipt_sn;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getMemos() {
            return memos;
        }
    }

    public static class ListBean {

        private String title;
        private List<SkuListBean> skulist;

        public String getTitle() {
            return title;
        }

        public List<SkuListBean> getSkulist() {
            return skulist;
        }

        /**
         * Each row holds sku_name and four more values, all kept as strings. A caller doing
         * arithmetic must parse them and handle null or non-numeric text.
         */
        public static class SkuListBean {

            private String sku_name;
            private String systemkc;
            private String realkc;
            private String gain_loss;
            private String num;

            public String getSku_name() {
                return sku_name;
            }

            public String getSystemkc() {
                return systemkc;
            }

            public String getRealkc() {
                return realkc;
            }

            public String getGain_loss() {
                return gain_loss;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
