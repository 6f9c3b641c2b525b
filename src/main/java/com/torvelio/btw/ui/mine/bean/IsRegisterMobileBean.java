/*
 * Carries the single is_reg string of the mobile registration check reply.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class IsRegisterMobileBean extends ErrorMsgBean {

    private String is_reg;

    public String getIs_reg() {
        return is_reg;
    }
}
