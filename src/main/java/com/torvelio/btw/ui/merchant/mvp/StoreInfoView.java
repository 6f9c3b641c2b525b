/*
 * Callbacks that StoreInfoPresenter invokes after successful requests. The two fetches carry their
 * beans, and the two saves carry nothing.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.ui.merchant.bean.FreightSettingBean;
import com.torvelio.btw.ui.merchant.bean.StoreInfoBean;
import com.yang.base.mvp.BaseView;

public interface StoreInfoView extends BaseView {
    void storeInfoSuc(StoreInfoBean bean);
    void storeInfoUpdateSuc();
    void freightSettingOrUpdateSuc();
    void getFreightSettingSuc(FreightSettingBean bean);
}
