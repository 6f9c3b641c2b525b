/*
 * Confirmation screen after a merchant application that has no presenter; its single button opens
 * store management and closes itself.
 */
package com.torvelio.btw.ui.mine;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.StoreManageActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

public class ApplyMerchantSucActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_apply_merchant_suc;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("申请成为商家");
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.act_apply_merchant_suc_enter)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_apply_merchant_suc_enter:             //进入管理
                gotoActivity(StoreManageActivity.class);
                // Finishes so Back from store management skips this screen.
                finish();
                break;
            default:
                break;
        }
    }
}
