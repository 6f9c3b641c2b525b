/*
 * Shows an order confirmation page with no presenter and no request. The address row opens
 * ChooseAddressActivity and the submit button opens CashierActivity, both without extras or a
 * request code.
 */
package com.torvelio.btw.ui.integralmall;

import butterknife.OnClick;

import com.torvelio.btw.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * description：确认订单
 */
public class ConfimOrderaActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_confimorder;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("确认订单");
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.choose_address)
    void choose_address() {
        gotoActivity(ChooseAddressActivity.class);
    }

    @OnClick(R.id.submit_order)
    void submit_order() {
        gotoActivity(CashierActivity.class);
    }
}
