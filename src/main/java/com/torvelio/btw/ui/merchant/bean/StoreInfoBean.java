/*
 * Wraps one StoreInfoDataBean under info and a list of LabelBean under label, both null unless
 * filled from outside.
 */
package com.torvelio.btw.ui.merchant.bean;

import com.torvelio.btw.ui.search.bean.LabelBean;
import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class StoreInfoBean extends ErrorMsgBean {

    private StoreInfoDataBean info;
    private List<LabelBean> label;

    public StoreInfoDataBean getInfo() {
        return info;
    }

    public List<LabelBean> getLabel() {
        return label;
    }
}
