package com.torvelio.btw.ui.integralmall.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

/**
 * 积分明细: one class for the reply (title, tips, user, point) and for each record of
 * the groups in point (time, intro, value).
 */
public class SelectIntegralBean extends ErrorMsgBean {

    private String time;
    private String intro;
    private String value;
    private String title;
    private UserBean user;
    private String tips;
    private List<List<SelectIntegralBean>> point;

    public String getTime() {
        return time;
    }

    public String getIntro() {
        return intro;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public UserBean getUser() {
        return user;
    }

    public String getTips() {
        return tips;
    }

    public List<List<SelectIntegralBean>> getPoint() {
        return point;
    }

    /**
     * Only the points, shown as text (mine.bean.UserBean keeps them as an int).
     */
    public static class UserBean {

        private String integral;

        public String getIntegral() {
            return integral;
        }
    }
}
