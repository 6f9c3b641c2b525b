/*
 * Callbacks that PayMethodPresenter calls. judgePayPasswordError is the only failure callback, and
 * the two payment results share PayResultBean.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.ui.mine.bean.PayResultBean;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.yang.base.mvp.BaseView;

public interface PayMethodView extends BaseView {
    void securitySettingSuc(SettingBean mBean);
    void judgePayPasswordSuc();
    void judgePayPasswordError(String mMessage);
    void orderPaySuc(PayResultBean mBean);
    void orderHonsetBusinessPaySuc(PayResultBean mBean);
}
