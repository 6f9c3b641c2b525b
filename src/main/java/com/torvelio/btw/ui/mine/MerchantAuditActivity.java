/*
 * Shows the result of a merchant application from a status string passed in the extras. getBundle
 * builds those extras, and initView picks the images, texts and confirm-button state for one of
 * three statuses. onClick routes the confirm button by the same status: a failed application is
 * reopened with the old data, and a successful one goes to the success screen. After either move,
 * or after back, this screen finishes. The status and any ApplyStatusInfoBean are read once in
 * initView and reused by onClick.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.ApplyStatusInfoBean;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.SystemUtil;

public class MerchantAuditActivity extends BaseActivity {
    /**
     * Extra key for the application info; the value must be a Parcelable ApplyStatusInfoBean.
     */
    public static final String INFO_DATA = "INFO_DATA";
    public static final String STATUS = "STATUS";
    /**
     * The three status values that initView and onClick compare against.
     */
    public static final String AUDIT_ING = "AUDIT_ING";//待审核
    public static final String AUDIT_SUCCESS = "AUDIT_SUCCESS";//审核成功
    public static final String AUDIT_FAILURE = "AUDIT_FAILURE";//审核失败
    /**
     * Read from the extras in initView and checked again in onClick.
     */
    private String status;
    @BindView(R.id.act_merchant_audit_bg)
    ImageView act_merchant_audit_bg;
    @BindView(R.id.act_merchant_audit_top)
    FrameLayout act_merchant_audit_top;
    @BindView(R.id.act_merchant_audit_confirm)
    TextView act_merchant_audit_confirm;
    @BindView(R.id.act_merchant_audit_title)
    TextView act_merchant_audit_title;
    @BindView(R.id.act_merchant_audit_content)
    TextView act_merchant_audit_content;
    @BindView(R.id.act_merchant_audit_img)
    ImageView act_merchant_audit_img;

    /**
     * Null when the screen was opened through the one-argument getBundle. Only the failure
     * branches read it, for the reason text and as the data to reapply with.
     */
    private ApplyStatusInfoBean infoData;

    /**
     * Status-only extras, suitable for the pending and success states, which do not read infoData.
     */
    public static Bundle getBundle(String status){
        Bundle bundle = new Bundle();
        bundle.putString(STATUS,status);
        return bundle;
    }

    public static Bundle getBundle(String status, ApplyStatusInfoBean infoData){
        Bundle bundle = new Bundle();
        bundle.putString(STATUS,status);
        bundle.putParcelable(INFO_DATA, infoData);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_merchant_audit;
    }

    @Override
    public BasePresenter initPresenter() {
        // This screen has no presenter and requests no data.
        return null;
    }

    @Override
    public void initView() {
        //修改头图的高度
        ViewGroup.LayoutParams params = act_merchant_audit_top.getLayoutParams();
        // The header is sized to 70% of the screen width, truncated to int. For example, a 1080 px
        // screen gives 756 px.
        params.height = (int) (SystemUtil.getScreenWidth()*0.7);
        act_merchant_audit_top.setLayoutParams(params);

        Bundle bundle = getIntent().getExtras();
        // Without extras the screen shows an error toast and closes. The else keeps the rest of
        // the method from running, since finish does not return.
        if (bundle == null){
            showToast("数据错误");
            finish();
        }else{
            status = bundle.getString(STATUS);
            infoData = bundle.getParcelable(INFO_DATA);
            // A status matching none of the three leaves the layout's default images and texts.
            if (AUDIT_ING.equals(status)){
                act_merchant_audit_bg.setBackgroundResource(R.mipmap.merchant_audit_theme);
                act_merchant_audit_img.setImageResource(R.mipmap.apply_audit);
                act_merchant_audit_title.setText("提交审核中，请等待管理员审核");
                act_merchant_audit_content.setText("预计1-3个工作日内审核完毕\n请随时关注本页面");
                // While pending, the confirm button is hidden, so onClick's pending branch is
                // never reached through it.
                act_merchant_audit_confirm.setVisibility(View.GONE);
            }else if (AUDIT_FAILURE.equals(status)){
                act_merchant_audit_bg.setBackgroundResource(R.mipmap.merchant_audit_red);
                act_merchant_audit_img.setImageResource(R.mipmap.audit_failure);
                act_merchant_audit_title.setText("很抱歉，你的审核未通过");
                // The failure reason is taken from infoData.
                act_merchant_audit_content.setText(infoData.getReason());
                act_merchant_audit_confirm.setVisibility(View.VISIBLE);
                act_merchant_audit_confirm.setText("重新申请");
            }else if (AUDIT_SUCCESS.equals(status)){
                act_merchant_audit_bg.setBackgroundResource(R.mipmap.merchant_audit_theme);
                act_merchant_audit_img.setImageResource(R.mipmap.audit_success);
                act_merchant_audit_title.setText("恭喜您 资料审核成功");
                act_merchant_audit_content.setText("经核实 您提交的资料已通过\n您现在已是商家身份");
                act_merchant_audit_confirm.setVisibility(View.VISIBLE);
                act_merchant_audit_confirm.setText("确定");
            }
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_merchant_audit_back, R.id.act_merchant_audit_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_merchant_audit_back:
                finish();
                break;
            case R.id.act_merchant_audit_confirm:
                if (AUDIT_ING.equals(status)){

                }else if (AUDIT_FAILURE.equals(status)){
                    // Passes the earlier application under the key "OLD_DATA" so it can be
                    // resubmitted.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("OLD_DATA", infoData);
                    gotoActivity(ApplyMerchantActivity.class,bundle);
                    // Finishing after the start removes this screen from the back stack.
                    finish();
                }else if (AUDIT_SUCCESS.equals(status)){
                    gotoActivity(ApplyMerchantSucActivity.class);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
