/*
 * Holds the settings reply: one ListBean with a phone number and two password flags read as
 * booleans.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class SettingBean extends ErrorMsgBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private String tel;
        private String is_zfpassword;
        private String is_password;

        /**
         * 是否已设置支付密码 (is_zfpassword "1")
         */
        public boolean havePayPwd() {
            // Only the exact string "1" counts: null, "0", " 1" or "true" all give false, and
            // calling equals on the literal never throws on null.
            return "1".equals(is_zfpassword);
        }

        /**
         * 是否已设置登录密码 (is_password "1")
         */
        public boolean haveLoginPwd() {
            // Same rule as havePayPwd: only "1" gives true.
            return "1".equals(is_password);
        }

        public String getTel() {
            return tel;
        }
    }
}
