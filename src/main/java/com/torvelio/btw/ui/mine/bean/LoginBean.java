/*
 * Holds the login reply: mobile, user id, type, shop id and token, all strings with getters only.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class LoginBean extends ErrorMsgBean {

    private String mobile;
    private String user_id;
    private String type;
    private String shop_id;
    /**
     * The token is held as a plain string; nothing in this class stores or clears it.
     */
    private String token;

    public String getMobile() {
        return mobile;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getType() {
        return type;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getToken() {
        return token;
    }
}
