/*
 * Hosts a progress web view that shows whatever URL the caller passes to setGoodsinfo; there is no
 * presenter, setup work or request of its own. The web view is destroyed before the base class
 * tears down the view.
 */
package com.torvelio.btw.ui.integralmall;

import android.os.Bundle;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBean;
import com.torvelio.btw.widget.AppProgressWebView;
import com.yang.base.base.BaseFragment;
import com.yang.base.mvp.BasePresenter;

public class GoodsDetailFragment extends BaseFragment {




    @BindView(R.id.appwebview)
    AppProgressWebView mappwebview;

    private ShopDetailsBean shopDetailsBean;
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData() {






    }



    /**
     * Loads the string as a URL without checking it, and only works after binding has set
     * mappwebview.
     */
    public void setGoodsinfo(String  shopDetailsBean) {
        mappwebview.loadUrl(shopDetailsBean);
    }

    @Override
    public void onDestroyView() {
        mappwebview.destroy();
        super.onDestroyView();
    }
}
