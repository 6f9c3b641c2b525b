/*
 * Shows the result of a withdrawal by reusing the recharge success layout, rewriting its headline
 * and making the waiting note visible. The only button finishes the screen, and the activity
 * reports an OK result to its caller.
 */
package com.torvelio.btw.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * 类描述：提现成功
 *
 */

public class PutForwardSuccessActivity extends BaseActivity {

    @BindView(R.id.recharge_suc_tv_success)
    TextView mRechargeSucTvSuccess;
    @BindView(R.id.recharge_suc_tv_wait)
    TextView mRechargeSucTvWait;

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
        setTitleBar("提现成功");
        mRechargeSucTvSuccess.setText("提现成功");
        // The note is made visible here, while RechargeSuccessActivity, which uses the same
        // layout, never touches it.
        mRechargeSucTvWait.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestData() {
        // -1 is Activity.RESULT_OK, so an activity that started this one for a result sees
        // success.
        setResult(-1);
    }

    @OnClick({R.id.recharge_suc_tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_suc_tv_commit:
                finish();
                break;
        }
    }
}
