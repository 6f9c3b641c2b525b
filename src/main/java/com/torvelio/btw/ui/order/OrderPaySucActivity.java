/*
 * Shows the payment-success page with two exits: back to MainActivity through
 * ActivityLifecycleManage, or on to the personal order list. Both paths finish this screen so that
 * it does not stay in the back stack.
 */
package com.torvelio.btw.ui.order;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.main.MainActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.swipeBack.ActivityLifecycleManage;

/**
 * 用途：支付成功
 */
public class OrderPaySucActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_order_pay_suc;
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

    }

    @OnClick({R.id.act_order_pay_suc_back_main, R.id.act_order_pay_suc_look_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_order_pay_suc_back_main://返回首页
                ActivityLifecycleManage.getInstance().returnToActivity(MainActivity.class);
                finish();
                break;
            case R.id.act_order_pay_suc_look_order://查看订单
                // Type "1" is the value OrderListActivity.isPersonOrder checks, so this opens the
                // personal order tabs.
                Bundle bundle = OrderListActivity.getBundle("1");
                gotoActivity(OrderListActivity.class, bundle);
                finish();
                break;
        }
    }
}
