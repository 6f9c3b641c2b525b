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

    public String getContent() {
        return content;
    }
}
