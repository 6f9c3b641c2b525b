/*
 * Shows the store management menu and opens the store info, evaluation management or freight
 * management screen for the tapped entry. It has no presenter, and requestData does nothing.
 */
package com.torvelio.btw.ui.merchant;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.btw.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * 类描述：店铺管理页.
 */
public class StoreManageActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_store_manage;
    }

    @Override
    public BasePresenter initPresenter() {
        // The page only navigates, so no presenter is created.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("店铺管理");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_store_manage_data, R.id.act_store_manage_evaluate_manage, R.id.act_store_manage_freight_manage})
    public void onClick(View view) {
        // Each entry starts its screen with no extras.
        switch (view.getId()) {
            case R.id.act_store_manage_data://店铺资料
                gotoActivity(StoreInfoActivity.class);
                break;
            case R.id.act_store_manage_evaluate_manage://评价管理
                gotoActivity(EvaluationManageActivity.class);
                break;
            case R.id.act_store_manage_freight_manage://运费管理
                gotoActivity(FreightManageActivity.class);
                break;
            default:
                break;
        }
    }
}
