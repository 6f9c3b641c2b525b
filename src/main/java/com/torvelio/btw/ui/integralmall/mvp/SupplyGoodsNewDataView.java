/*
 * Declares the callbacks through which SupplyGoodsNewDataPresenter hands finished request results
 * to a screen. Each callback receives one response object or list, always after the presenter has
 * dismissed its loading dialog.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.ScreenIngSetupListBean;
import com.torvelio.btw.ui.integralmall.bean.StoredetailsBean;
import com.torvelio.btw.ui.integralmall.bean.SupplyTypeListBean;
import com.torvelio.btw.ui.mine.bean.HomecategoryBean;
import com.torvelio.btw.ui.supply.bean.CateGoryMoreBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

/**
 * Several presenter requests share these methods; for example, supplygoodsList receives plain
 * goods lists, search results and store goods alike, so an implementation must not assume which
 * request sent the data.
 */
public interface SupplyGoodsNewDataView extends BaseView {

    /**
     * 顶部tab
     */
    void homecategory(HomecategoryBean homecategoryBean);

    /**
     * 供应商分类列表
     * @param supplyTypeListBean
     */
    void supplyType(SupplyTypeListBean supplyTypeListBean);

    /**
     * 供应商品列表
     */
    void supplygoodsList(List<MoreGoodsBean> supplyGoodsListBean);

    /**
     * 商品列表分类列表
     * @param cateGoryMoreBean
     */
    void categoryMore(CateGoryMoreBean cateGoryMoreBean);

    /**
     * 商品列表分类列表筛选设置
     */
    void screeIngSetupList(List<ScreenIngSetupListBean> cateGoryMoreBean);

    /**
     * 选择分类
     */
    void categoryTwoMore(List<ScreenIngSetupListBean> cateGoryMoreBean);
    /**
     * 店铺信息
     */
    void storeDetailsBean(StoredetailsBean storeDetailsBean);

}
