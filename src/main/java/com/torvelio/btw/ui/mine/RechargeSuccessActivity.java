/*
 * Confirms a recharge with a title, reports an OK result to the caller and closes when its single
 * commit button is pressed. It binds no fields and uses no presenter.
 */
package com.torvelio.btw.ui.mine;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.btw.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * 类描述：充值成功
 *
 */

public class RechargeSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_recharge_success;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("充值成功");
    }

    @Override
    public void requestData() {
        // -1 equals Activity.RESULT_OK, the value a caller that started this screen for a result
        // receives.
        setResult(-1);
    }

    @OnClick({R.id.recharge_suc_tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_suc_tv_commit:  //返回充值页面
                finish();
                break;
        }
    }
}
