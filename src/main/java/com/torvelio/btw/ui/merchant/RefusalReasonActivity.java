/*
 * Collects a refusal reason for an after-sales refund and submits it through
 * PersonOrderPresenter.refundAudit. getBundle builds the extras under the same key that initView
 * reads. An empty reason is rejected locally. On success, an OrderStatusChangeEvent is posted so
 * other screens can refresh, and the screen closes.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.ui.order.bean.OrderListBean;
import com.torvelio.btw.ui.order.event.OrderStatusChangeEvent;
import com.torvelio.btw.ui.order.mvp.PersonOrderPresenter;
import com.torvelio.btw.ui.order.mvp.PersonOrderView;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

public class RefusalReasonActivity extends BaseActivity<PersonOrderPresenter> implements PersonOrderView {
    /**
     * This key is used both by getBundle, which writes it, and by initView, which reads it.
     */
    private static final String REFUND_ID = "REFUND_ID";

    @BindView(R.id.act_refusal_reason_content)
    EditText act_refusal_reason_content;

    private String refundId;

    /**
     * 拒绝原因页
     * @param refundId 售后单id
     */
    public static Bundle getBundle(String refundId) {
        // Callers that use this helper store the id under the key initView expects.
        Bundle mBundle = new Bundle();
        mBundle.putString(REFUND_ID, refundId);
        return mBundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_refusal_reason;
    }

    @Override
    public PersonOrderPresenter initPresenter() {
        return new PersonOrderPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("拒绝原因");
        Bundle mBundle = getIntent().getExtras();
        // With no extras the screen closes at once, so refundId is read only when a bundle exists.
        if (mBundle==null){
            showToast("数据错误");
            finish();
        } else {
            // getString returns null when the bundle lacks this key, and that null is then passed
            // to refundAudit unchanged.
            refundId = mBundle.getString(REFUND_ID);
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_refusal_reason_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_refusal_reason_confirm:
                String content = act_refusal_reason_content.getText().toString().trim();
                // The text is trimmed first, so input made only of whitespace counts as empty and
                // gets the toast.
                if (StringUtil.isEmpty(content)){
                    showToast("拒绝原因不能为空");
                } else {
                    getPresenter().refundAudit(refundId, content);
                }
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void orderListSuc(OrderListBean bean) {

    }

    @Override
    public void cancelOrderSuc() {

    }

    @Override
    public void confirmReceiptSuc() {

    }

    @Override
    public void refundAuditSuc() {
        // The event is posted before finish so subscribers can update their order state.
        showToast("拒绝成功");
        EventBusUtil.post(new OrderStatusChangeEvent());
        finish();
    }

    @Override
    public void cancelRefundApplySuc() {

    }
}
