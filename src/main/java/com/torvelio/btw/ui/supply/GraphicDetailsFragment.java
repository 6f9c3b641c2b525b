/*
 * Shows the rich description of one goods item in a web view, loading a page addressed by the
 * goods id given at creation. newInstance stores the id in the fragment arguments, and initView
 * reads it back, enables JavaScript and loads the page. The lifecycle overrides pass resume, pause
 * and destroy on to the web view.
 */
package com.torvelio.btw.ui.supply;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.SafetyWebView;
import com.yang.base.base.BaseFragment;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.StringUtil;

/**
 * 图文详情fragment
 */

public class GraphicDetailsFragment extends BaseFragment {

    private static final String GOODS_ID = "GOODS_ID";
    private String goodsId;

    @BindView(R.id.frg_graphic_details_wv)
    SafetyWebView frg_graphic_details_wv;

    /**
     *
     * @param goodsId 商品id
     * @return  GraphicDetailsFragment 对象
     */
    public static GraphicDetailsFragment newInstance(String goodsId) {
        // Passing the id through the arguments bundle, rather than a plain field, lets it survive
        // when the system re-creates the fragment.
        Bundle mBundle = new Bundle();
        mBundle.putString(GOODS_ID, goodsId);
        GraphicDetailsFragment mFg = new GraphicDetailsFragment();
        mFg.setArguments(mBundle);
        return mFg;
    }


    @Override
    public int getLayoutId() {
        return R.layout.frg_graphic_details;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            goodsId = mBundle.getString(GOODS_ID);
            // If the id is null or empty, no page is requested and the web view stays blank.
            if (StringUtil.isNotEmpty(goodsId)){
                frg_graphic_details_wv.openJavaScript();
                frg_graphic_details_wv.loadUrl("http://www.shop.example/app.php?m=App&c=Articlew&a=detail&id="+goodsId);
            }
        }
    }

    @Override
    public void requestData() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // The null check covers calls made while the web view field has not been bound.
        if (frg_graphic_details_wv!=null){
            frg_graphic_details_wv.onResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (frg_graphic_details_wv!=null){
            frg_graphic_details_wv.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy runs, while the field still holds its
        // reference.
        if (frg_graphic_details_wv!=null){
            frg_graphic_details_wv.destroy();
        }
        super.onDestroy();
    }
}
