/*
 * Holds two top-level strings, zs and pt, and a list of fan entries. Each fan has display strings
 * and a nested AdviceBean with advice text plus a share URL, title and description, the three
 * values a share action needs together. All fields are read through getters only and none has an
 * initializer, so lists and nested objects stay null unless filled.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class FansManageBean extends ErrorMsgBean {

    private String zs;
    private String pt;
    private List<FansBean> fans;

    public String getZs() {
        return zs;
    }

    public String getPt() {
        return pt;
    }

    public List<FansBean> getFans() {
        return fans;
    }

    public static class FansBean {

        private String time;
        private String tips;
        /**
         * May be null for a fan; check it before reading the share fields.
         */
        private AdviceBean advice;
        private String head;
        private String name;
        private String identity;

        public String getTime() {
            return time;
        }

        public String getTips() {
            return tips;
        }

        public AdviceBean getAdvice() {
            return advice;
        }

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public String getIdentity() {
            return identity;
        }

        /**
         * Groups the advice text with the share URL, title and description, so they travel as one
         * object per fan.
         */
        public static class AdviceBean {

            private String advice;
            /**
             * Kept as a plain string, not a parsed URI.
             */
            private String shareUrl;
            private String shareTitle;
            private String shareDesc;

            public String getAdvice() {
                return advice;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareDesc() {
                return shareDesc;
            }
        }
    }
}
