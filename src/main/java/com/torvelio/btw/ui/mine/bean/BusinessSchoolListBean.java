package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

/**
 * Holds one listing entry (title, name, image, url, browse count and is_top) entirely as strings,
 * so is_top and browse need string comparison or parsing before they can be used as a flag or a
 * number.
 */
public class BusinessSchoolListBean extends ErrorMsgBean {

    private String is_top;
    private String browse;
    private String title;
    private String name;
    private String img;
    private String url;

    public String getIs_top() {
        return is_top;
    }

    public String getBrowse() {
        return browse;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
