/*
 * Shows a web page in a WebView, lets that page's script ask for payment or sharing through a
 * bridge object named "zp", and carries out Alipay, WeChat or balance payment natively, reloading
 * the page when payment succeeds. initView loads the URL taken from the launch extras and records
 * that URL's host, which gates every bridge call. requestData asks the presenter for payment
 * methods and user data, which come back through payList and userDataSuc. A call to appPay shows
 * the method names; the chosen method goes to the presenter's Placeorder, and its reply arrives in
 * the Placeorder callback, which dispatches on the payment type. Alipay results come back through
 * AliPayHandler and WeChat results as an EventBus event.
 */
package com.torvelio.btw.ui.integralmall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.torvelio.btw.R;
import com.torvelio.btw.event.WeChatPaySucEvent;
import com.torvelio.btw.ui.integralmall.bean.EarnPointsBean;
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
import com.torvelio.btw.ui.supply.dialog.ShareDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.SPUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.ThreadPoolUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onWeChatPaySucEvent only receives WeChat results while this activity is registered with
 * EventBus.
 */
@BindEventBus
public class WebviewActivity extends BaseActivity<ShopDetailsDataPresenter> implements ShopDetailsDataView {
    @BindView(R.id.webview)
    WebView mwebview;

    @BindView(R.id.ProgressBar)
    ProgressBar mProgressBar;

    /**
     * Stays null until userDataSuc runs; sharePlatform does nothing while it is null.
     */
    private UserDataBean userDataBean;

    /**
     * Set only when the activity is started with a "bean" extra; share() does nothing without it,
     * so pages opened through "anotherurl" cannot share.
     */
    private EarnPointsBean earnPointsBean;

    private ShareDialog mShareDialog;


    /**
     * A new handler is made on each aliPay call; onDestroy drops its pending messages.
     */
    private AliPayHandler mAliPayHandler;

    /**
     * 允许调用js接口的页面域名（取自初始加载地址）
     */
    private String mTrustedHost;



    /**
     * 支付方式
     */
    private List<IntrGralGoodListBean> intrGralGoodListBeans = new ArrayList<>();
    /**
     * Holds the payment method names at the same indexes as intrGralGoodListBeans, so a position
     * picked in the popup indexes straight into the bean list.
     */
    private List<String> payList = new ArrayList<>();

    private List<Integer> checkImage = new ArrayList<>();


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
        checkImage.add(R.mipmap.check_pay);
        checkImage.add(R.mipmap.no_check_address);

        // JavaScript must stay enabled, otherwise the page can never reach the "zp" bridge.
        WebSettings ws = mwebview.getSettings();
        ws.setJavaScriptEnabled(true);// 是否可与js交互
        ws.setSupportZoom(true);// 是否可缩放
        ws.setBuiltInZoomControls(true);// 是否显示缩放按钮
        ws.setUseWideViewPort(true); // 支持viewport
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 单列布局
        ws.setLoadWithOverviewMode(true);

        mwebview.setWebViewClient(new WebViewClient() {

            // Returns true for every URL, so the WebView never navigates by itself: http and https
            // links are loaded into this same view, tel links go to the system through
            // ACTION_VIEW, and any other scheme is dropped without effect.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //网页在当前webview中打开，电话链接交给系统处理
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A "bean" extra wins over "anotherurl"; with neither key, nothing is loaded and the
            // recorded host stays null.
            if (bundle.containsKey("bean")) {
                earnPointsBean = (EarnPointsBean) bundle.getSerializable("bean");
                setTitleBar(earnPointsBean.getTitle());
                mYangTitleBar.setRightIconVisible(true);  //右侧图标
                mYangTitleBar.setRightIcon(R.mipmap.webview_share);
                // The host is taken from the URL before the token is appended, and later page
                // hosts are compared against it.
                mTrustedHost = Uri.parse(String.valueOf(earnPointsBean.getUrl())).getHost();
                // The token is joined with "&", so the bean URL must already carry a query string
                // for the parameters to parse.
                mwebview.loadUrl(earnPointsBean.getUrl() + "&token=" + ((String) SPUtil.get("USER_ID", "")) + "&device=Android");
            } else if (bundle.containsKey("anotherurl")) {
                // A null URL leaves the host null, which makes isTrustedPage return false for
                // every bridge call.
                mTrustedHost = bundle.getString("anotherurl") == null ? null : Uri.parse(bundle.getString("anotherurl")).getHost();
                mwebview.loadUrl(bundle.getString("anotherurl"));
                if (bundle.containsKey("title")) {
                    setTitleBar(bundle.getString("title"));
                    mYangTitleBar.setRightIconVisible(false);  //右侧图标
                }
            }
        }

        //供js调用的接口
        mwebview.addJavascriptInterface(new JsInterface(this), "zp");

        settile();

        initProgressBar();

    }

    /**
     * Compares the host of the page shown now, not the first one, with the recorded host, ignoring
     * case. If the user has followed a link to another host, appPay and appShare calls from that
     * page are ignored. Either value being null gives false.
     */
    private boolean isTrustedPage() {
        String url = mwebview.getUrl();
        if (url == null || mTrustedHost == null) {
            return false;
        }
        return mTrustedHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * Wires the title bar so that back walks the WebView history before closing, the delete icon
     * always closes, and the right icon opens sharing.
     */
    private void settile() {
        mYangTitleBar.setWebviewDelteVisible(true);
        mYangTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断webview是否可以后退 如果可以后退，网页后退 否则退出Activity
                if (mwebview.canGoBack()) {
                    mwebview.goBack();
                } else {
                    finish();
                }
            }
        });
        mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        mYangTitleBar.setDeleteImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both results arrive later through callbacks; until payList arrives, appPay returns without
     * showing anything.
     */
    @Override
    public void requestData() {

        getPresenter().PayList();
        getPresenter().userData();
    }

    /**
     * Each option checks that the target app is installed before sharing, and shows a toast
     * otherwise.
     */
    private void share() {
        if (earnPointsBean != null) {
            mShareDialog = new ShareDialog(this);
            mShareDialog.setOnGotoListener(new ShareDialog.OnGotoListener() {
                @Override
                public void gotoMall(int position) {
                    switch (position) {
                        case 0:
                            //微信好友
                            if (StringUtil.isAppInstalled(mContext, "com.tencent.mm")) {
                                sharePlatform(SHARE_MEDIA.WEIXIN);
                            } else {
                                showToast("请先安装微信客户端");
                            }
                            break;
                        case 1:
                            //朋友圈
                            if (StringUtil.isAppInstalled(mContext, "com.tencent.mm")) {
                                sharePlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            } else {
                                showToast("请先安装微信客户端");
                            }
                            break;
                        case 2:
                            //QQ好友
                            if (StringUtil.isAppInstalled(mContext, "com.tencent.mobileqq")) {
                                sharePlatform(SHARE_MEDIA.QQ);
                            } else {
                                showToast("请先安装QQ客户端");
                            }
                            break;
                        case 3:
                            //QQ空间
                            if (StringUtil.isAppInstalled(mContext, "com.tencent.mobileqq")) {
                                sharePlatform(SHARE_MEDIA.QZONE);
                            } else {
                                showToast("请先安装QQ客户端");
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            mShareDialog.show();
        }
    }


    //第三方分享
    private void sharePlatform(SHARE_MEDIA platform) {
        // The invitation title needs the nickname, so sharing waits for user data. The bean is
        // non-null here because this method is reached only from share().
        if (userDataBean != null) {
            UMImage image = new UMImage(this, earnPointsBean.getImg());
            String s = (String) SPUtil.get("USER_ID", "");
            // Any "|" is removed from the stored user id before it is used as the share parameter;
            // for example "12|ab" becomes "12ab".
            if (s.contains("|")) {
                s = s.replace("|", "");
            }

            image.compressFormat = Bitmap.CompressFormat.PNG;
            UMWeb umWeb = new UMWeb(earnPointsBean.getUrl() + "&share=" + s);
            umWeb.setTitle(userDataBean.getList().getNickname() + "邀请您参加" + earnPointsBean.getShare_name());
            umWeb.setDescription(earnPointsBean.getShare_desc());
            umWeb.setThumb(image);
            new ShareAction(this)
                    .setPlatform(platform)
                    .withMedia(umWeb).share();
        }
    }

    /**
     * Same rule as the title bar back button: page history first, then leave.
     */
    @Override
    public void onBackPressed() {
        if (mwebview.canGoBack()) {
            mwebview.goBack();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * The remaining view callbacks are empty; this screen uses only payList, userDataSuc,
     * Placeorder and showErrorMsg.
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


    /**
     * Rebuilds both lists together so the names stay at the same indexes as the beans.
     */
    @Override
    public void payList(List<IntrGralGoodListBean> bean) {
        intrGralGoodListBeans.clear();
        intrGralGoodListBeans.addAll(bean);
        payList.clear();
        for (int i = 0; i < intrGralGoodListBeans.size(); i++) {
            payList.add(intrGralGoodListBeans.get(i).getName());
        }
    }

    @Override
    public void userDataSuc(UserDataBean bean) {
        userDataBean = bean;
    }

    /**
     * A payment type other than the three handled here does nothing. Balance payment needs no
     * outside app, so it reports success and reloads at once, on the UI thread whatever thread
     * this callback arrives on.
     */
    @Override
    public void Placeorder(PlaceOrderbean bean) {
        switch (bean.getPayType()) {
            case "alipay":
                // 支付宝
                aliPay(bean);
                break;
            case "weixin":
                weChatPay(bean);
                break;
            case "balance":

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        showToast("余额支付成功");
                        mwebview.reload();
                    }
                });
                break;
        }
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


    /**
     * Sends a PayReq built from the fields in the order reply. The result does not come back here;
     * the extData tag is checked in onWeChatPaySucEvent so that only this payment flow reloads the
     * page.
     */
    private void weChatPay(PlaceOrderbean bean) {
        // 将该app注册到微信
        IWXAPI mApi = WXAPIFactory.createWXAPI(this, null);
        if (mApi.isWXAppInstalled()) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.packageValue = bean.getPackageX();
            req.sign = bean.getSign();
            req.extData = "WXPAY_ORDER_PAY"; // optional
            mApi.sendReq(req);
        } else {
            showToast("请安装微信");
        }
    }


    /**
     * payV2 blocks until the user finishes in Alipay, so it runs on a pool thread, and its result
     * map is posted to the handler. The handler uses its no-argument constructor, so it delivers
     * on the looper of the thread that calls aliPay.
     */
    private void aliPay(final PlaceOrderbean bean) {
        mAliPayHandler = new AliPayHandler(this);
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(WebviewActivity.this);
                Map<String, String> map = payTask.payV2(bean.getOrderString(), true);
                Message msg = mAliPayHandler.obtainMessage();
                msg.obj = map;
                mAliPayHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Runs on the main thread, and acts only on events carrying the tag set in weChatPay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPaySucEvent(WeChatPaySucEvent event) {
        if ("WXPAY_ORDER_PAY".equals(event.getExtData())) {
            paySuccess();
        }
    }


    /**
     * 支付成功操作
     */
    private void paySuccess() {
        // Reloading lets the page fetch and show the order's state after payment.
        mwebview.reload();
    }


    /**
     * Static and holding only a weak reference, so a pending Alipay result does not keep a closed
     * activity alive; if the activity is gone, the result is dropped.
     */
    public static class AliPayHandler extends Handler {
        private WeakReference<WebviewActivity> weakReference;

        AliPayHandler(WebviewActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The object is always the map posted by aliPay, so the unchecked cast holds.
            Map<String, String> map = (Map<String, String>) msg.obj;
            AliPayResultBean resultBean = new AliPayResultBean(map);
            if (resultBean.isSuccess()) {
                WebviewActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast("支付成功");
                    activity.paySuccess();
                }
            } else {
                WebviewActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast(resultBean.getPromptText());
                }
            }
        }
    }

    /**
     * Bridge methods are called from a WebView background thread, so each one posts its work to
     * the UI thread. The host check runs inside that runnable because WebView methods such as
     * getUrl must be called on the UI thread.
     */
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void appPay(String value) {
            // With no payment methods loaded there is nothing to offer, so the request is ignored.
            if (payList == null || payList.size() < 1)
                return;
            // A one-element array lets the try block set the value. For a value of {"id":123} it
            // becomes "123"; if parsing fails it stays null and the order is still placed with a
            // null id.
            final String[] id = {null};
            try {
                JSONObject jsonObject = new JSONObject(value);
                id[0] = jsonObject.get("id").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final String finalId = id[0];
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isTrustedPage()) {
                        return;
                    }
                    XPopup.get(mContext).asBottomList("请选择支付方式", payList.toArray(new String[payList.size()]),
                            new int[]{R.mipmap.check_pay, R.mipmap.no_check_address},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    Map<String, Object> map = new HashMap<>();
                                    // The position indexes the bean list because payList was built
                                    // from it in the same order.
                                    map.put("pay_id", intrGralGoodListBeans.get(position).getId());
                                    map.put("customer", "Android");
                                    map.put("id", finalId);
                                    map.put("pack", "10001");
                                    // The order reply comes back in this activity's Placeorder
                                    // callback, which starts the chosen payment.
                                    getPresenter().Placeorder(map, "");
                                }
                            }).show();

                }
            });
        }


        @JavascriptInterface
        public void appShare(String value) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isTrustedPage()) {
                        return;
                    }
                    share();
                }
            });
        }

    }


    @Override
    protected void onDestroy() {
        // Loading is stopped and the chrome client cleared before destroy, so progress callbacks
        // stop reaching the progress bar.
        if (mwebview != null) {
            mwebview.stopLoading();
            mwebview.setWebChromeClient(null);
            mwebview.destroy();
        }
        super.onDestroy();
        // Drops an Alipay result still queued so it is not handled after the activity is gone.
        if (mAliPayHandler != null) {
            //避免内存泄漏
            mAliPayHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 设置一个进度条
     */
    private void initProgressBar() {
        // WebView progress runs from 0 to 100, matching this maximum.
        mProgressBar.setMax(100);
        mwebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    // The bar hides at 100 and shows again as soon as a new load reports lower
                    // progress.
                    if (newProgress == 100) {
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        if (mProgressBar.getVisibility() == View.GONE) {
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                        mProgressBar.setProgress(newProgress);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            }
        });
    }
}
