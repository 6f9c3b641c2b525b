/*
 * Shows a thank-you message after an evaluation, reusing the recharge success layout, and closes
 * when its button is tapped; it makes no requests.
 */
package com.torvelio.btw.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

public class EvaluationCompleteActivity extends BaseActivity {

    @BindView(R.id.recharge_suc_tv_success)
    TextView mRechargeSucTvSuccess;

    @Override
    public int getLayoutId() {
        return R.layout.act_recharge_success;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is created, since the screen loads and sends nothing.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("评价完成");
        mRechargeSucTvSuccess.setText("感谢您的用心评价");
    }

    @Override
    public void requestData() {

    }


    /**
     * The commit button only finishes the screen.
     */
    @OnClick({R.id.recharge_suc_tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_suc_tv_commit:
                finish();
                break;
        }
    }
}
