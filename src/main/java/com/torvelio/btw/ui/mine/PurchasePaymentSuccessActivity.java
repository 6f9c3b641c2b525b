/*
 * Shows a payment success screen without a presenter. One of its two buttons sends the user on to
 * MinePurchaseOrderActivity, and the other opens OrderListActivity with a bundle.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.order.OrderListActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

public class PurchasePaymentSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_purchase_payment_success;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is built; the screen requests nothing, and requestData is empty.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("支付成功");
    }

    @OnClick({R.id.purchase_payment_tv_back_main, R.id.purchase_payment_tv_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.purchase_payment_tv_back_main:
                // The back button opens MinePurchaseOrderActivity rather than only finishing this
                // screen.
                gotoActivity(MinePurchaseOrderActivity.class);
                break;
            case R.id.purchase_payment_tv_order: //查看订单
                //跳转到对应的状态
                Bundle bundle = OrderListActivity.getBundle(1+"");
                gotoActivity(OrderListActivity.class, bundle);
                break;
        }
    }

    @Override
    public void requestData() {

    }
}
