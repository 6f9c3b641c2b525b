/*
 * One message with read state, title, time, content and id, each a raw string with a getter only;
 * is_read is not turned into a boolean here.
 */
package com.torvelio.btw.ui.integralmall.bean;

import com.yang.base.bean.ErrorMsgBean;

public class MessageListBean extends ErrorMsgBean {

    private String is_read;
    private String title;
    private String time;
    private String content;
    private String id;

    public String getIs_read() {
        return is_read;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }
}
