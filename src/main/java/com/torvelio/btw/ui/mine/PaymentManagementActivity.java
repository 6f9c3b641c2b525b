/*
 * Shows the payment password management screen with a title and two entries: one opens
 * UpdatePaymentPwdActivity, the other opens RetrievePaymentActivity. It has no presenter and loads
 * no data.
 */
package com.torvelio.btw.ui.mine;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.btw.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * @describe：支付密码管理
 */

public class PaymentManagementActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.act_payment_management;
    }

    @Override
    public BasePresenter initPresenter()  {
        return null;
    }

    @Override
    public void initView()  {
        setTitleBar("支付密码管理");
    }

    @Override
    public void requestData()  {

    }

    /**
     * Both ids share this one handler, which picks the target screen from the id of the clicked
     * view.
     */
    @OnClick({R.id.payment_management_tv_update, R.id.payment_management_tv_find})
    public void onClick(View v)  {
        switch (v.getId()) {
            case R.id.payment_management_tv_update:
                gotoActivity(UpdatePaymentPwdActivity.class);
                break;
            case R.id.payment_management_tv_find:
                gotoActivity(RetrievePaymentActivity.class);
                break;
        }
    }
}
