/*
 * Receives WeChat payment results. The activity passes its launching intent to the WeChat SDK,
 * which calls onResp with the result code. The result is shown as a toast, a success is also
 * posted on the event bus together with the intent's ext data, and the activity then finishes.
 */
package com.torvelio.btw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.event.WeChatPaySucEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.utils.ToastUitl;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WXPAY_ORDER_PAY = "WXPAY_ORDER_PAY";
    public static final String WXPAY_TOP_UP_PAY = "WXPAY_TOP_UP_PAY";

    private IWXAPI mApi;

    /**
     * This is the intent extra key from which onResp reads the ext data attached to the payment
     * response.
     */
    private final String EXT_DATA_KEY = "_wxapi_payresp_extdata";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        // The API is created here before handleIntent. onNewIntent then reuses this instance
        // instead of creating its own.
        mApi = WXAPIFactory.createWXAPI(this, APP_ID);
        mApi.handleIntent(getIntent(), this);
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResp's getIntent read this new intent's ext data
        // rather than the first one's.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // This is null when the extra is absent, and it is passed into the success event as is.
        String extData = getIntent().getStringExtra(EXT_DATA_KEY);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                showToast("支付成功");
                EventBusUtil.post(new WeChatPaySucEvent(extData));
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                showToast("支付授权拒绝");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showToast("支付取消");
                break;
            default:
                showToast("支付失败");
                break;
        }
        // The activity finishes after every result code, including unknown ones.
        finish();
    }

    private void showToast(String msg) {
        ToastUitl.showShort(this, msg);
    }

}
