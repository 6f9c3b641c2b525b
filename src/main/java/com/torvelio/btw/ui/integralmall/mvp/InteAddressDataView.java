/*
 * Callbacks for address screens. IntegralAddressDataPresenter calls getAddressList and
 * addorEditAddress after their requests succeed.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.AddressListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface InteAddressDataView extends BaseView {


    void deleteAddress(List<IntrGralBannerBean> bean);

    void getAddressList(List<AddressListBean> list);


    /**
     * The add/edit reply is typed as IntrGralGoodListBean items.
     */
    void addorEditAddress(List<IntrGralGoodListBean> list);
}
