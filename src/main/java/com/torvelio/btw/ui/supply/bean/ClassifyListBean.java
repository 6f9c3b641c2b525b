/*
 * Carries a list of top-level ClassifyBean category nodes on top of what ErrorMsgBean holds.
 */
package com.torvelio.btw.ui.supply.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class ClassifyListBean extends ErrorMsgBean {

    private List<ClassifyBean> list;

    public List<ClassifyBean> getList() {
        return list;
    }
}
