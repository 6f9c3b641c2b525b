/*
 * Holds a share reply's info object with a share title and content; with no setters, info and both
 * strings stay null unless set reflectively.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class ShareBean extends ErrorMsgBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String share_title;
        private String share_content;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }
    }
}
