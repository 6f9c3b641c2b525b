/*
 * Shows a payment result screen whose only action is a right-hand title-bar button, drawn in the
 * theme colour, that closes the screen. It has no presenter and requests no data.
 */
package com.torvelio.btw.ui.supply;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.torvelio.btw.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * 支付成功
 */

public class PaymentSuccessActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_payment_success;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("支付结果");
        // The right-hand text starts hidden in the title bar, so it is given its text and colour
        // here and then made visible.
        mYangTitleBar.setRightText("完成");
        mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        mYangTitleBar.setRightTextVisible(true);
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen, which returns the user to whatever screen is below it
                // on the back stack.
                finish();
            }
        });
    }

    @Override
    public void requestData() {

    }
}
