/*
 * Holds a list of recharge options, each carrying only a money amount as a string.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class MineRechargeBean extends ErrorMsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String money;

        public String getMoney() {
            return money;
        }
    }
}
