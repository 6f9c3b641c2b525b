/*
 * Callbacks the address presenter uses to report each finished action; only the list result
 * carries data.
 */
package com.torvelio.btw.ui.address.mvp;

import com.torvelio.btw.ui.address.bean.AddressListBean;
import com.yang.base.mvp.BaseView;

public interface AddressView extends BaseView {

    void addAddressSuc();

    void editAddressSuc();

    void deleteAddressSuc();

    void setDefaultAddressSuc();

    void addressListSuc(AddressListBean bean);
}
