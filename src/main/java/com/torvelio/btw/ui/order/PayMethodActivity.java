/*
 * Lets the user pay one order with account balance, WeChat Pay or Alipay, chosen in a radio group.
 * Balance first fetches security settings, then either prompts for the pay password or offers to
 * set one; a correct password leads to orderPay with type "1". WeChat and Alipay call orderPay
 * directly with "2" or "3". mPayType remembers the type so that orderPaySuc can continue the right
 * way. Every successful route ends in paySuccess, which posts OrderStatusChangeEvent, opens
 * OrderPaySucActivity and closes this screen.
 */
package com.torvelio.btw.ui.order;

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
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.RetrievePaymentActivity;
import com.torvelio.btw.ui.mine.SettingPaymentPwdActivity;
import com.torvelio.btw.ui.mine.bean.PayResultBean;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.order.bean.AliPayResultBean;
import com.torvelio.btw.ui.order.dialog.InputPayPwdDialog;
import com.torvelio.btw.ui.order.event.OrderStatusChangeEvent;
import com.torvelio.btw.ui.order.mvp.PayMethodPresenter;
import com.torvelio.btw.ui.order.mvp.PayMethodView;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.CommonUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.ThreadPoolUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用途：支付方式
 */
@BindEventBus
public class PayMethodActivity extends BaseActivity<PayMethodPresenter> implements PayMethodView {
    @BindView(R.id.act_pay_method_order_money)
    TextView act_pay_method_order_money;
    @BindView(R.id.act_pay_method_mode)
    RadioGroup act_pay_method_mode;
    private static final String ORDER_SN = "ORDER_SN";
    private static final String MONEY = "MONEY";

    private String orderSn;
    private String money;
    /**
     * Pay type sent with the latest orderPay call. orderPaySuc reads it, so it is set before the
     * request goes out.
     */
    private String mPayType;

    private InputPayPwdDialog mInputPayPwdDialog;
    /**
     * Both dialogs are built on first need and reused on later taps.
     */
    private PromptDialog mNotPayPwdDialog = null;

    public static Bundle getBundle(String orderSn, String money) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_SN, orderSn);
        bundle.putString(MONEY, money);
        return bundle;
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
            orderSn = bundle.getString(ORDER_SN);
            money = bundle.getString(MONEY);
            LogUtil.eSuper("orderSn -> " + orderSn + " money -> " + money);
            // The amount arrives as a string and is formatted by CommonUtil.priceUnitSetSize, with
            // size 12, for the price label.
            SpannableStringBuilder builder = CommonUtil.priceUnitSetSize(money, 12);
            act_pay_method_order_money.setText(builder);
        }
    }

    @Override
    public void requestData() {

    }

    /**
     * Carries the Alipay result from the worker thread back to the thread that created the
     * handler. It holds the activity weakly so that a pending result does not keep a closed screen
     * alive. If the activity is gone, the result is dropped.
     */
    public static class AliPayHandler extends Handler {
        private WeakReference<PayMethodActivity> weakReference;

        AliPayHandler(PayMethodActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is the map returned by PayTask.payV2. AliPayResultBean decides whether the
            // payment succeeded and supplies the failure text.
            Map<String, String> map = (Map<String, String>) msg.obj;
            AliPayResultBean resultBean = new AliPayResultBean(map);
            if (resultBean.isSuccess()) {
                PayMethodActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast("支付成功");
                    activity.paySuccess();
                }
            } else {
                PayMethodActivity activity = weakReference.get();
                if(activity != null)
                activity.showToast(resultBean.getPromptText());
            }
        }
    }

    private AliPayHandler mAliPayHandler;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliPayHandler != null) {
            // Removing all queued messages stops a late Alipay result from being handled after the
            // screen is destroyed.
            mAliPayHandler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick(R.id.act_pay_method_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_pay_method_confirm:
                // When no option is checked, no case matches and the tap does nothing.
                int checkedRbId = act_pay_method_mode.getCheckedRadioButtonId();
                switch (checkedRbId) {
                    case R.id.act_pay_method_balance:
                        // Balance does not pay at once: securitySettingSuc decides whether the
                        // password prompt or the setup prompt comes next.
                        getPresenter().securitySetting();
                        break;
                    case R.id.act_pay_method_wx:
                        orderPay("2");
                        break;
                    case R.id.act_pay_method_zfb:
                        orderPay("3");
                        break;
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPaySucEvent(WeChatPaySucEvent event) {
        // The WeChat result arrives as an event. The extData tag set in weChatPay picks out
        // payments started from this screen.
        if ("WXPAY_ORDER_PAY".equals(event.getExtData())) {
            paySuccess();
        }
    }

    private void orderPay(String zfType) {
        mPayType = zfType;
        getPresenter().orderPay(orderSn, zfType, money);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void securitySettingSuc(SettingBean bean) {
        SettingBean.ListBean list = bean.getList();
        // havePayPwd chooses between the password dialog and the prompt to set a password.
        if (list.havePayPwd()) {
            haveSetPayPassword();
        } else {
            notSetPayPassword();
        }
    }

    @Override
    public void judgePayPasswordSuc() {
        orderPay("1");
    }

    @Override
    public void judgePayPasswordError(String msg) {
        // After a rejected password, the dialog is shown again so the user can retry.
        showToast(msg);
        haveSetPayPassword();
    }

    @Override
    public void orderPaySuc(PayResultBean bean) {
        // The response does not say which method was used, so the method sent with the request
        // decides how to continue.
        switch (mPayType) {
            case "1":
                paySuccess();
                break;
            case "2":
                weChatPay(bean);
                break;
            case "3":
                aliPay(bean);
                break;
        }
    }

    @Override
    public void orderHonsetBusinessPaySuc(PayResultBean bean) {

    }

    /**
     * 已设置支付密码
     */
    private void haveSetPayPassword() {
        if (mInputPayPwdDialog == null) {
            mInputPayPwdDialog = new InputPayPwdDialog(mContext, new InputPayPwdDialog.OnListener() {
                @Override
                public void onSuccess(String payPwd) {
                    // The typed password is checked by the presenter. The balance payment is
                    // placed only from judgePayPasswordSuc.
                    getPresenter().judgePayPassword(payPwd);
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
     * 未设置支付密码
     */
    private void notSetPayPassword() {
        if (mNotPayPwdDialog == null) {
            mNotPayPwdDialog = new PromptDialog(mContext, "亲，您还未设置支付密码，是否前往设置？");
            mNotPayPwdDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    gotoActivity(SettingPaymentPwdActivity.class);
                }
            });
        }
        mNotPayPwdDialog.show();
    }

    private void weChatPay(PayResultBean bean) {
        final IWXAPI mApi = WXAPIFactory.createWXAPI(this, null);
        // Without the WeChat app no request is sent, and the user only sees a toast.
        if (mApi.isWXAppInstalled()) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            // All request fields come from the server's PayResultBean. extData is the tag that
            // onWeChatPaySucEvent later compares.
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.packageValue = bean.getPackages();
            req.sign = bean.getSign();
            req.extData = "WXPAY_ORDER_PAY";
            mApi.sendReq(req);
        } else {
            showToast("请安装微信");
        }
    }

    private void aliPay(final PayResultBean bean) {
        // A new handler is created for each payment on the calling thread and replaces any earlier
        // one, which is the handler onDestroy clears.
        mAliPayHandler = new AliPayHandler(PayMethodActivity.this);
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(PayMethodActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why this runs on the thread
                // pool rather than the UI thread.
                Map<String, String> map = payTask.payV2(bean.getPay_info(), true);
                Message msg = mAliPayHandler.obtainMessage();
                msg.obj = map;
                mAliPayHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 跳转到支付成功
     */
    private void paySuccess() {
        EventBusUtil.post(new OrderStatusChangeEvent());
        gotoActivity(OrderPaySucActivity.class);
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Sends an access record each time the screen pauses, passing the inherited start_time and
        // end_time and MainActivity.mAddress.
        AccessRecordUtils.getHttpAR(mContext, "14", start_time, end_time, MainActivity.mAddress, "0");
    }
}
