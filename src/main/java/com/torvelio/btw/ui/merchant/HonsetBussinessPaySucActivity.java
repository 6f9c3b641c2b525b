/*
 * Shows the payment-success screen and runs without a presenter. On its data step it asks the
 * activity manager to finish HonestBusinessmanActivity. Its one button returns to MainActivity and
 * closes this screen.
 */
package com.torvelio.btw.ui.merchant;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.main.MainActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.swipeBack.ActivityLifecycleManage;

/**
 * 文件描述：支付成功
 */

public class HonsetBussinessPaySucActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_honsetbussiness_pay_sucess;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("支付成功");
    }

    @Override
    public void requestData() {
        // Asks to close the application page as soon as this screen loads, so back navigation does
        // not lead to it after payment.
        ActivityLifecycleManage.getInstance().finishActivity(HonestBusinessmanActivity.class);
    }

    @OnClick(R.id.act_order_pay_suc_back_main)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_order_pay_suc_back_main:
                // Return to the main screen first, then finish this activity itself.
                ActivityLifecycleManage.getInstance().returnToActivity(MainActivity.class);
                finish();
                break;
            default:
                break;
        }
    }
}
