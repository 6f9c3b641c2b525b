/*
 * Holds a single string, login_credentials, with a plain getter and setter and no null handling.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class RegisterSucBean extends ErrorMsgBean {

    public String getLogin_credentials() {
        return login_credentials;
    }

    public void setLogin_credentials(String login_credentials) {
        this.login_credentials = login_credentials;
    }

    private String login_credentials;
}
