/*
 * Holds the customer-service reply: a name, a mobile number, online and phone service-hours text,
 * and a list of help entries.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

/**
 * 联系客服: one class for the reply and for each entry of help.
 */
public class HelpBean extends ErrorMsgBean {

    private String name;
    private String mobile;
    private String online_service_time;
    private String tel_service_time;
    /**
     * The entries are HelpBean objects too, so each one can carry its own name, hours and nested
     * help list.
     */
    private List<HelpBean> help;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOnline_service_time() {
        return online_service_time;
    }

    public String getTel_service_time() {
        return tel_service_time;
    }

    public List<HelpBean> getHelp() {
        return help;
    }
}
