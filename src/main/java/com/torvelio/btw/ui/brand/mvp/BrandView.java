/*
 * Callbacks the brand presenter invokes after a successful request; only the list callback carries
 * data.
 */
package com.torvelio.btw.ui.brand.mvp;

import com.torvelio.btw.ui.brand.bean.BrandListBean;
import com.yang.base.mvp.BaseView;

/**
 * 品牌
 */
public interface BrandView extends BaseView {

    void brandListSuc(BrandListBean brandListBean);

    void addBrandSuc();

    void editBrandSuc();

    void deleteBrandSuc();
}
