/*
 * Holds a title and its typed content for one row. The constructor sets only the title, so content
 * reads null until setContent is called.
 */
package com.torvelio.btw.ui.merchant.bean;

public class AddgoodsParamBean {

    private String title;
    private String content;

    public AddgoodsParamBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
