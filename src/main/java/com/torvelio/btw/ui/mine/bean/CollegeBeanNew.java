package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

/**
 * Holds one entry's video, image, title, module, duration, id and description, all as strings with
 * getters only; duration is not parsed here, so any arithmetic on it needs a conversion first.
 */
public class CollegeBeanNew extends ErrorMsgBean {

    private String video;
    private String img;
    private String title;
    private String module;
    private String duration;
    private String id;
    private String desc;

    public String getVideo() {
        return video;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getModule() {
        return module;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
