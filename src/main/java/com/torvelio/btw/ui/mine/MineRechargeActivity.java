/*
 * Lets the user top up a balance by picking a preset amount or typing one, then paying with WeChat
 * or Alipay. Preset amounts come from the presenter into a tag flow, and the selected tag and the
 * amount field are kept in sync. Submitting sends the amount and a channel code to the presenter,
 * and its MineRecharge reply picks the route. A non-null pay_info runs the Alipay SDK on a pool
 * thread, and the result comes back through AliPayHandler. Otherwise a WeChat PayReq is sent, and
 * success arrives later as a WeChatPaySucEvent; both routes end in paySuccess.
 */
package com.torvelio.btw.ui.mine;

import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.torvelio.btw.R;
import com.torvelio.btw.event.WeChatPaySucEvent;
import com.torvelio.btw.flowlayout.FlowLayout;
import com.torvelio.btw.flowlayout.TagAdapter;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.ui.mine.bean.MineRechargeBean;
import com.torvelio.btw.ui.mine.bean.PayResultBean;
import com.torvelio.btw.ui.mine.mvp.MineRechargePresenter;
import com.torvelio.btw.ui.mine.mvp.MineRechargeView;
import com.torvelio.btw.ui.order.bean.AliPayResultBean;
import com.torvelio.btw.widget.CashierInputFilter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.ThreadPoolUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：我的充值
 */
@BindEventBus
public class MineRechargeActivity extends BaseActivity<MineRechargePresenter> implements MineRechargeView {

    @BindView(R.id.act_mine_recharge_flow)
    TagFlowLayout act_mine_recharge_flow;
    @BindView(R.id.recharge_ed_money)
    EditText mRechargeEdMoney;
    @BindView(R.id.recharge_ck_we_chat)
    CheckBox mRechargeCkWeChat;
    @BindView(R.id.recharge_lr_we_chat)
    LinearLayout mRechargeLrWeChat;
    @BindView(R.id.recharge_ck_ali_pay)
    CheckBox mRechargeCkAliPay;
    @BindView(R.id.recharge_lr_ali_pay)
    LinearLayout mRechargeLrAliPay;
    @BindView(R.id.recharge_tv_commit)
    TextView mRechargeTvCommit;
    private List<MineRechargeBean.ListBean> mLabelData;
    private TagAdapter mLabelAdapter;
    /**
     * Index into mLabelData of the highlighted preset tag, or -1 when none is selected; both the
     * tag adapter and the amount watcher read and reset it.
     */
    private int mPosition = -1;
    /**
     * Stays null until an Alipay payment starts, and a new one is created on each attempt;
     * onDestroy drops any messages still queued on it.
     */
    private AliPayHandler mAliPayHandler;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_recharge;
    }

    @Override
    public MineRechargePresenter initPresenter() {
        return new MineRechargePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("充值");
        // Typed amounts pass through CashierInputFilter before they reach the field.
        InputFilter[] filter = {new CashierInputFilter()};
        mRechargeEdMoney.setFilters(filter);
        mRechargeEdMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the typed text no longer equals the selected tag's amount, the selection is
                // cleared and the tags are redrawn. For example, with tag "50" selected, editing
                // the field to "500" sets mPosition to -1 and no tag is highlighted.
                if (mPosition >= 0) {
                    String money = mLabelData.get(mPosition).getMoney();
                    if (!money.equals(s.toString())) {
                        mPosition = -1;
                        mLabelAdapter.notifyDataChanged();
                    }
                }
            }
        });
        initFlow();
    }

    private void initFlow() {
        mLabelData = new ArrayList<>();
        mLabelAdapter = new TagAdapter<MineRechargeBean.ListBean>(mLabelData) {
            @Override
            public View getView(FlowLayout parent, int position, MineRechargeBean.ListBean s) {
                // Each tag view is inflated fresh, and the filled or hollow style is chosen by
                // comparing position with mPosition, so notifyDataChanged is what redraws a
                // selection change.
                View itemView = getLayoutInflater().inflate(R.layout.view_floaw_recharge, null, false);
                TextView tv = (TextView) itemView.findViewById(R.id.view_flow_recharge_tv_title);
                tv.setText(String.format("%s元", s.getMoney()));
                if (position == mPosition) {
                    tv.setBackgroundResource(R.drawable.shape_ellipse_green_5dp);
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    tv.setBackgroundResource(R.drawable.shape_hollow_green_5dp);
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                }
                return itemView;
            }
        };
        act_mine_recharge_flow.setAdapter(mLabelAdapter);
        act_mine_recharge_flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // mPosition is set before setText on purpose: the watcher then sees text equal to
                // the tag's money and keeps the selection. The cursor is then moved to the end of
                // the inserted amount.
                mPosition = position;
                mLabelAdapter.notifyDataChanged();
                String money = mLabelData.get(position).getMoney();
                mRechargeEdMoney.setText(money);
                mRechargeEdMoney.setSelection(money.length());
                return true;
            }
        });
    }

    @Override
    public void requestData() {
        getPresenter().GetRecharge();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliPayHandler != null) {
            mAliPayHandler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.recharge_lr_we_chat, R.id.recharge_lr_ali_pay, R.id.recharge_tv_commit,
            R.id.recharge_ck_we_chat, R.id.recharge_ck_ali_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_lr_we_chat:// 微信支付
            case R.id.recharge_ck_we_chat:// 微信支付选择框
                selectWXType();
                break;
            case R.id.recharge_lr_ali_pay:// 支付宝支付
            case R.id.recharge_ck_ali_pay:// 支付宝支付选择框
                selectZFType();
                break;
            case R.id.recharge_tv_commit:// 马上充值
                // The trimmed field text is the amount sent, whether it came from a tag or was
                // typed; empty input stops here, before any payment method is checked.
                String money = mRechargeEdMoney.getText().toString().trim();
                if (StringUtil.isEmpty(money)) {
                    showToast("请选择金额或者填写金额");
                    break;
                }
                // WeChat is tested first and sends channel "2", Alipay sends "3"; the select
                // helpers uncheck the other box whenever one is chosen.
                if (mRechargeCkWeChat.isChecked()) {
                    getPresenter().MineRecharge(money, "2");
                } else if (mRechargeCkAliPay.isChecked()) {
                    getPresenter().MineRecharge(money, "3");
                } else {
                    showToast("请选择支付方式");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 微信app支付回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPaySucEvent(WeChatPaySucEvent event) {
        // Only events whose extData matches the value set in weChatPay count as this screen's
        // top-up; any other WeChat payment result posted on the bus is ignored.
        if ("WXPAY_TOP_UP_PAY".equals(event.getExtData())) {
            paySuccess();
        }
    }

    /**
     * 选择微信支付方式
     */
    private void selectWXType() {
        mRechargeCkWeChat.setChecked(true);
        mRechargeCkAliPay.setChecked(false);
    }

    /**
     * 选择支付宝支付方式
     */
    private void selectZFType() {
        mRechargeCkWeChat.setChecked(false);
        mRechargeCkAliPay.setChecked(true);
    }

    /**
     * 支付成功
     */
    private void paySuccess() {
        showToast("支付成功");
        // Opens the success screen with request code 17, then returns RESULT_OK to the caller;
        // MineWalletActivity reloads its balance on that result.
        gotoActivity(RechargeSuccessActivity.class, 17);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 微信支付
     */
    private void weChatPay(PayResultBean bean) {
        IWXAPI mApi = WXAPIFactory.createWXAPI(this, null);
        // Without the WeChat app installed nothing is sent and only a toast is shown. Otherwise
        // each PayReq field is copied from the server response, and extData tags the request so
        // onWeChatPaySucEvent can recognise its reply.
        if (mApi.isWXAppInstalled()) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.packageValue = bean.getPackages();
            req.sign = bean.getSign();
            req.extData = "WXPAY_TOP_UP_PAY";
            mApi.sendReq(req);
        } else {
            showToast("请安装微信");
        }
    }

    /**
     * 支付宝支付
     *
     * @param bean
     */
    private void aliPay(PayResultBean bean) {
        // payV2 blocks, so it runs on a pool thread, and the result map is handed to AliPayHandler
        // instead of touching views from the worker thread. The handler is assigned before the
        // runnable is submitted.
        mAliPayHandler = new AliPayHandler(this);
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(MineRechargeActivity.this);
                // The second argument asks the SDK to show its loading indicator while the payment
                // is in progress.
                Map<String, String> map = payTask.payV2(bean.getPay_info(), true);
                Message msg = mAliPayHandler.obtainMessage();
                msg.obj = map;
                mAliPayHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void GetRechargeSuc(MineRechargeBean bean) {
        // A null list leaves the tags as they were; otherwise the items are appended to whatever
        // mLabelData already holds.
        if (bean.getList() != null) {
            mLabelData.addAll(bean.getList());
            mLabelAdapter.notifyDataChanged();
        }
    }

    @Override
    public void MineRecharge(PayResultBean bean) {
        // The shape of the response picks the channel: non-null pay_info means Alipay, and
        // anything else is treated as WeChat parameters.
        if (bean.getPay_info() != null) {//支付宝
            aliPay(bean);
        } else {//微信
            weChatPay(bean);
        }
    }

    /**
     * {@link AliPayHandler} 阿里支付消息返回接收处理类
     */
    public static class AliPayHandler extends Handler {
        /**
         * Holds the activity weakly so a queued pay result does not keep a finished activity
         * alive; both branches check it for null before use.
         */
        private WeakReference<MineRechargeActivity> weakReference;

        AliPayHandler(MineRechargeActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Map<String, String> map = (Map<String, String>) msg.obj;
            AliPayResultBean resultBean = new AliPayResultBean(map);
            // AliPayResultBean interprets the SDK's result map. On success the screen runs
            // paySuccess and closes; on failure the bean's prompt text is shown and the screen
            // stays open.
            if (resultBean.isSuccess()) {
                MineRechargeActivity activity = weakReference.get();
                if (activity != null) {// 支付成功
                    activity.showToast("支付成功");
                    activity.paySuccess();
                }
            } else {
                MineRechargeActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast(resultBean.getPromptText());
                }
            }
        }
    }
}
