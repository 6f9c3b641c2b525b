/*
 * Extends ErrorMsgBean with one list of AddressBean, exposed read-only through getList.
 */
package com.torvelio.btw.ui.address.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class AddressListBean extends ErrorMsgBean {

    private List<AddressBean> list;

    public List<AddressBean> getList() {
        return list;
    }
}
