/*
 * Collects a deposit for the amount passed in the MONEY extra, paid by Alipay, WeChat or account
 * balance. Alipay and WeChat record the checked radio id in mPayRbId and then ask the presenter
 * for payment data. The balance path first fetches the security settings and, if a payment
 * password exists, sends it from InputPayPwdDialog. orderHonsetBusinessPaySuc uses mPayRbId to
 * pick the channel: Alipay runs on a pool thread and reports back through a weak-reference
 * Handler, WeChat reports back through a WeChatPaySucEvent, and balance succeeds at once. Each
 * successful path goes through paySuccess, which posts OrderStatusChangeEvent, opens the success
 * screen and closes this one.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.torvelio.btw.R;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.event.WeChatPaySucEvent;
import com.torvelio.btw.ui.mine.RetrievePaymentActivity;
import com.torvelio.btw.ui.mine.SettingPaymentPwdActivity;
import com.torvelio.btw.ui.mine.bean.PayResultBean;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.order.bean.AliPayResultBean;
import com.torvelio.btw.ui.order.dialog.InputPayPwdDialog;
import com.torvelio.btw.ui.order.event.OrderStatusChangeEvent;
import com.torvelio.btw.ui.order.mvp.PayMethodPresenter;
import com.torvelio.btw.ui.order.mvp.PayMethodView;
import com.torvelio.btw.utils.CommonUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.ThreadPoolUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PayHonsetBusinessmanActivity extends BaseActivity<PayMethodPresenter> implements PayMethodView {

    @BindView(R.id.act_pay_method_order_money)
    TextView act_pay_method_order_money;
    @BindView(R.id.act_pay_method_order_money_content)
    TextView act_pay_method_order_money_content;

    @BindView(R.id.act_pay_method_mode)
    RadioGroup act_pay_method_mode;

    private InputPayPwdDialog mInputPayPwdDialog;

    /**
     * Extra key written by getBundle and read in initView.
     */
    private static final String MONEY = "MONEY";
    private String money;
    // Radio button id of the channel last submitted to the server.
    private int mPayRbId = -1;

    /**
     * The money string is stored unchanged and only used for display here.
     */
    public static Bundle getBundle(String money) {
        Bundle b = new Bundle();
        b.putString(MONEY, money);
        return b;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pay_method;
    }

    @Override
    public PayMethodPresenter initPresenter() {
        return new PayMethodPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("支付方式");

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            // A missing MONEY entry leaves money null, and that null is what gets formatted.
            money = bundle.getString(MONEY);
            act_pay_method_order_money_content.setText("保证金金额");
            SpannableStringBuilder builder = CommonUtil.priceUnitSetSize(money, 12);
            act_pay_method_order_money.setText(builder);
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops any queued Alipay result so it is not delivered after the screen is gone.
        if (mAliPayHandler != null) {
            mAliPayHandler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.act_pay_method_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_pay_method_confirm:
                // If nothing is checked the id matches no case and the tap does nothing.
                int checkedRbId = act_pay_method_mode.getCheckedRadioButtonId();
                switch (checkedRbId) {
                    case R.id.act_pay_method_zfb: // alipay
                        orderPay("alipay");
                        break;
                    case R.id.act_pay_method_wx: // wxpay
                        orderPay("wechat");
                        break;
                    case R.id.act_pay_method_balance: // balance
                        // Balance does not pay directly; it waits for securitySettingSuc to check
                        // for a payment password.
                        getPresenter().securitySetting();
                        break;
                }
                break;
        }
    }

    private void orderPay(String zfType) {
        // Saved here because the user may change the checked button before the server replies.
        mPayRbId = act_pay_method_mode.getCheckedRadioButtonId();
        getPresenter().orderHonsetBusinessPay(zfType, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPaySucEvent(WeChatPaySucEvent event) {
        // Only handles WeChat results tagged with the extData that weChatPay puts on its request.
        if ("WXPAY_ORDER_PAY".equals(event.getExtData())) {
            paySuccess();
        }
    }

    /**
     * Every successful path ends here, whichever channel was used.
     */
    private void paySuccess() {
        // 刷新列表
        EventBusUtil.post(new OrderStatusChangeEvent());
        // 进入支付成功界面
        gotoActivity(HonsetBussinessPaySucActivity.class);
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void securitySettingSuc(SettingBean bean) {
        SettingBean.ListBean list = bean.getList();
        // A missing password opens a prompt to set one, not a pay request.
        if (list.havePayPwd()) {
            // 已设置支付密码
            haveSetPayPassword();
        } else {
            // 未设置支付密码
            notSetPayPassword();
        }
    }

    @Override
    public void judgePayPasswordSuc() {
    }

    @Override
    public void judgePayPasswordError(String msg) {
    }

    @Override
    public void orderPaySuc(PayResultBean bean) {

    }

    @Override
    public void orderHonsetBusinessPaySuc(PayResultBean bean) {
        // The channel is the one recorded at submit, not whichever button is checked now.
        switch (mPayRbId) {
            case R.id.act_pay_method_zfb: // alipay
                aliPay(bean);
                break;
            case R.id.act_pay_method_wx: // wxpay
                weChatPay(bean);
                break;
            case R.id.act_pay_method_balance: // balance
                paySuccess();
                break;
        }
    }


    private void weChatPay(PayResultBean bean) {
        IWXAPI mApi = WXAPIFactory.createWXAPI(this, null);
        // Without the WeChat app installed no request is sent and the user is told to install it.
        if (mApi.isWXAppInstalled()) {
// 将该app注册到微信
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            // All payment fields come straight from the server reply; none are computed on the
            // device.
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.packageValue = bean.getPackages();
            req.sign = bean.getSign();
            req.extData = "WXPAY_ORDER_PAY"; // optional
            mApi.sendReq(req);
        } else {
            showToast("请安装微信");
        }
    }


    private AliPayHandler mAliPayHandler;

    private void aliPay(final PayResultBean bean) {
        // Built on the UI thread so it handles results on the main looper; a new handler replaces
        // the old one for each payment.
        mAliPayHandler = new AliPayHandler(this);

        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(PayHonsetBusinessmanActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on a pool thread
                // and not the UI thread.
                Map<String, String> map = payTask.payV2(bean.getPay_info(), true);

                Message mMsg = mAliPayHandler.obtainMessage();
                mMsg.obj = map;

                mAliPayHandler.sendMessage(mMsg);
            }
        });
    }

    /**
     * Static and holding only a weak reference, so a pending result does not keep a closed
     * activity alive; a cleared reference means the result is dropped.
     */
    public static class AliPayHandler extends Handler {
        private WeakReference<PayHonsetBusinessmanActivity> weakReference;

        AliPayHandler(PayHonsetBusinessmanActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message object is the map that aliPay put in it.
            Map<String, String> map = (Map<String, String>) msg.obj;
            AliPayResultBean resultBean = new AliPayResultBean(map);

            if (resultBean.isSuccess()) {
                PayHonsetBusinessmanActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast("支付成功");
                    // 支付成功
                    activity.paySuccess();
                }
            } else {
                PayHonsetBusinessmanActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast(resultBean.getPromptText());
                }
            }
        }
    }


    private void haveSetPayPassword() {
        if (mInputPayPwdDialog == null) {
            mInputPayPwdDialog = new InputPayPwdDialog(mContext, new InputPayPwdDialog.OnListener() {
                @Override
                public void onSuccess(String code) {
                    // Set before the request so orderHonsetBusinessPaySuc takes the balance
                    // branch.
                    mPayRbId = R.id.act_pay_method_balance;
                    // The password entered in the dialog goes with the balance pay request.
                    getPresenter().orderHonsetBusinessPay("balance", code);
                }

                @Override
                public void goForgetPwd() {
                    gotoActivity(RetrievePaymentActivity.class);
                }
            });
        }
        mInputPayPwdDialog.show();
    }

    /**
     * Created on first need and shown again on later balance attempts.
     */
    private PromptDialog mNotPayPwdDialog = null;

    private void notSetPayPassword() {
        if (mNotPayPwdDialog == null) {
            String promtText = "亲，您还未设置支付密码，是否前往设置？";
            mNotPayPwdDialog = new PromptDialog(mContext, promtText);
            mNotPayPwdDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    gotoActivity(SettingPaymentPwdActivity.class);
                }
            });
        }
        mNotPayPwdDialog.show();
    }
}
