/*
 * Callbacks that CouponPresenter invokes with the list each successful request produces. The
 * presenter calls them only after dismissing its dialog.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.activity.bean.SaleListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.service.bean.BrandBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface CouponeDataView extends BaseView{

        void getBanner(List<IntrGralBannerBean> bean);

        /**
         * Fed by both couponList and MycouponList.
         */
        void getCoupons(List<CouponeListBean> list);

        void getSale(List<SaleListBean> sale);

        void coupon(List<IntrGralGoodListBean> list);

        void brandList(List<BrandBean> brandList);


}
