/*
 * Extends ErrorMsgBean with one list of BrandBean, exposed read-only through getList.
 */
package com.torvelio.btw.ui.brand.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class BrandListBean extends ErrorMsgBean {

    private List<BrandBean> list;

    public List<BrandBean> getList() {
        return list;
    }
}
