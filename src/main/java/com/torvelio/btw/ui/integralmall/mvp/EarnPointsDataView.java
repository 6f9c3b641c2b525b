/*
 * Callbacks that EarnPointsDataPresenter calls with the points list and the banner list after a
 * successful request.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.EarnPointsBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface EarnPointsDataView extends BaseView {

    void earnPoints(List<EarnPointsBean> bean);

    void getBanner(List<IntrGralBannerBean> bean);


}
