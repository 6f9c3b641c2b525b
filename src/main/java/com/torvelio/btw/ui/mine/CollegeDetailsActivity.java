/*
 * Shows a web page in a WebView whose URL comes from the "anotherurl" extra, loaded only when its
 * scheme is http or https, with an optional "title" extra for the title bar. Link clicks stay
 * inside the WebView, tel: links open the system dialer, and other schemes are dropped. Back
 * navigation, from both the title bar and the device button, steps back through web history before
 * closing. The page reloads after a WeChatPaySucEvent with ext data "WXPAY_ORDER_PAY" or when
 * AliPayHandler receives a successful result; of the ShopDetailsDataPresenter callbacks only
 * showErrorMsg does anything.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.event.WeChatPaySucEvent;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;
import com.torvelio.btw.ui.integralmall.bean.SelectSkuBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataView;
import com.torvelio.btw.ui.mine.bean.AddCarBean;
import com.torvelio.btw.ui.mine.bean.DeliveryBean;
import com.torvelio.btw.ui.mine.bean.SelectReceiviongAddressBean;
import com.torvelio.btw.ui.mine.bean.SettlementBean;
import com.torvelio.btw.ui.mine.bean.StartPayBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.torvelio.btw.ui.order.bean.AliPayResultBean;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CollegeDetailsActivity extends BaseActivity<ShopDetailsDataPresenter> implements ShopDetailsDataView {

    @BindView(R.id.webview)
    WebView mwebview;
    @BindView(R.id.ProgressBar)
    ProgressBar  mProgressBar;

    @Override
    public int getLayoutId() {
        return R.layout.act_webview;
    }

    @Override
    public ShopDetailsDataPresenter initPresenter() {
        return new ShopDetailsDataPresenter(this);
    }

    @Override
    public void initView() {
        final WebSettings ws = mwebview.getSettings();
        // Scripts are on because the page's alerts and prompts are handled by the WebChromeClient
        // set in initProgressBar.
        ws.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        ws.setSupportZoom(true);
        // 设置出现缩放工具
        ws.setBuiltInZoomControls(true);
        //扩大比例的缩放
        ws.setUseWideViewPort(true);
        //自适应屏幕
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with the wide viewport, overview mode zooms out so the page's full width fits
        // the screen.
        ws.setLoadWithOverviewMode(true);

        mwebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                } else if (url.startsWith("tel:")) {
                    //激活系统的拨号器然后默认拨打电话：
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }

                return true;
            }
        });


        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // The title is only applied when "anotherurl" is present as well.
            if (bundle.containsKey("anotherurl")) {
                String anotherUrl = bundle.getString("anotherurl");
                // A null URL or one with another scheme loads nothing, leaving the page blank.
                if (isWebUrl(anotherUrl)) {
                    mwebview.loadUrl(anotherUrl);
                }
                if (bundle.containsKey("title")) {
                    setTitleBar(bundle.getString("title"));
                }
            }
        }
        settile();
        initProgressBar();
    }

    @Override
    public void requestData() {

    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void settile() {
        // The right icon is turned into a refresh button, and the title bar's back button follows
        // web history like onBackPressed.
        mYangTitleBar.setRightIconVisible(true);
        mYangTitleBar.setWebviewDelteVisible(false);
        mYangTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mwebview.canGoBack())
                    mwebview.goBack();
                else finish();
            }
        });
        mYangTitleBar.setRightIcon(R.mipmap.webview_refresh);
        mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the current page, which may differ from the first URL after in-page
                // navigation.
                mwebview.reload();
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (mwebview.canGoBack()) mwebview.goBack();
        else super.onBackPressed();
    }


    /**
     * The ShopDetailsDataView callbacks from here on ignore their data; this screen only needs the
     * error toast.
     */
    @Override
    public void shopDetails(ShopDetailsBeanNew bean) {

    }

    @Override
    public void commend(List<MoreGoodsBean> bean) {

    }

    @Override
    public void dianzan(List<IntrGralGoodListBean> bean) {
    }

    @Override
    public void payList(List<IntrGralGoodListBean> bean) {
    }

    @Override
    public void userDataSuc(UserDataBean bean) {

    }

    @Override
    public void Placeorder(PlaceOrderbean bean) {

    }

    @Override
    public void AllEvaluateList(List<ShopDetailsBeanNew.EvaluationDataBean> bean) {

    }

    @Override
    public void SelectSku(SelectSkuBean bean) {
    }

    @Override
    public void AddCart(AddCarBean bean) {
    }

    @Override
    public void buyItem(List<ShopDetailsBeanNew.BuyGoodsBean> bean) {

    }

    @Override
    public void settlement(SettlementBean bean) {

    }

    @Override
    public void delivery(DeliveryBean bean) {

    }

    @Override
    public void selectReceiviongAddress(List<SelectReceiviongAddressBean> bean) {

    }

    @Override
    public void startPay(StartPayBean bean) {

    }

    @Override
    public void storeCollection(StoreCollectionBean bean) {

    }

    @Override
    public void CanclestoreCollection(List<StoreCollectionBean> bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPaySucEvent(WeChatPaySucEvent event) {
        // Other WeChatPaySucEvent ext data values are ignored here.
        if ("WXPAY_ORDER_PAY".equals(event.getExtData())) {
            paySuccess();
        }
    }

    private void paySuccess() {
        // Reloading lets the page fetch fresh state after a payment; both payment paths end here.
        mwebview.reload();
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the chrome client detached before destroy, and all of this runs
        // before super.onDestroy.
        if (mwebview != null) {
            mwebview.stopLoading();
            mwebview.setWebChromeClient(null);
            mwebview.destroy();
        }
        super.onDestroy();
    }

    private void initProgressBar() {
        mProgressBar.setMax(100);
        mwebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it again and updates it, so a reload
                // or a new link brings the bar back.
                if (newProgress == 100) {
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are confirmed at once without a dialog, so page scripts continue as if
                // the user pressed OK.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

                // When the message or default value contains "File", the message is treated as a
                // URL and loaded if it is http(s); in every case the prompt is confirmed with no
                // input, and returning true means no dialog appears.
                if (defaultValue.contains("File") || message.contains("File")) {
                    result.confirm();
                    if (isWebUrl(message)) {
                        mwebview.loadUrl(message);
                    }
                } else {
                    result.confirm();
                }
                return true;
            }
        });
    }

    //处理支付宝支付结果
    public static class AliPayHandler extends Handler {
        /**
         * The weak reference keeps a pending message from holding a closed activity in memory; if
         * the activity is gone, the result is dropped.
         */
        private WeakReference<CollegeDetailsActivity> weakReference;

        AliPayHandler(CollegeDetailsActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj must hold a Map<String, String>, which AliPayResultBean reads to decide
            // success.
            final Map<String, String> map = (Map<String, String>) msg.obj;
            AliPayResultBean resultBean = new AliPayResultBean(map);
            // Success shows a toast and reloads the page; any other result shows the bean's prompt
            // text and leaves the page as it is.
            if (resultBean.isSuccess()) {
                CollegeDetailsActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast("支付成功");
                    activity.paySuccess();
                }
            } else {
                CollegeDetailsActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast(resultBean.getPromptText());
                }
            }
        }
    }
}
