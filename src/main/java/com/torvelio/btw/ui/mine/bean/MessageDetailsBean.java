/*
 * Wraps a message-detail reply whose nested info holds only the message id, as a string.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class MessageDetailsBean extends ErrorMsgBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
