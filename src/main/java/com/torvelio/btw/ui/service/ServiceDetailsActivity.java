/*
 * Shows one service's details. requestData reads the service id from the launching intent and asks
 * ServicePresenter for the details. The presenter answers through the ServiceView callbacks,
 * chiefly ServiceDetails, which fills the header views, loads the description page into the web
 * view, and stores shop contact, shop id and collect status in fields. The click handler reads
 * those fields, so until ServiceDetails has run, taps on shop, collect and contact re-issue the
 * request instead of acting. An app-bar offset listener fades the title bar in as the header
 * scrolls away, and onPause sends an access record for the service.
 */
package com.torvelio.btw.ui.service;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.LoginActivity;
import com.torvelio.btw.ui.service.bean.ServiceDetailsBean;
import com.torvelio.btw.ui.service.bean.ServiceListBean;
import com.torvelio.btw.ui.service.mvp.ServicePresenter;
import com.torvelio.btw.ui.service.mvp.ServiceView;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.ConsultUtil;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.widget.SafetyWebView;
import com.torvelio.btw.widget.SquareImgView;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.SystemUtil;

public class ServiceDetailsActivity extends BaseActivity<ServicePresenter> implements ServiceView {
    @BindView(R.id.act_service_detail_top_img)
    SquareImgView act_service_detail_top_img;
    @BindView(R.id.act_service_detail_title)
    TextView act_service_detail_title;
    @BindView(R.id.act_service_detail_price)
    TextView act_service_detail_price;
    @BindView(R.id.act_service_detail_look)
    TextView act_service_detail_look;
    @BindView(R.id.act_service_detail_time)
    TextView act_service_detail_time;
    @BindView(R.id.act_service_detail_address)
    TextView act_service_detail_address;
    @BindView(R.id.act_service_detail_wv)
    SafetyWebView act_service_detail_wv;
    @BindView(R.id.act_service_detail_collect_img)
    ImageView act_service_detail_collect_img;
    @BindView(R.id.act_service_detail_collect_tv)
    TextView act_service_detail_collect_tv;
    @BindView(R.id.act_service_detail_bar)
    AppBarLayout act_service_detail_bar;
    @BindView(R.id.act_service_detail_title_ll)
    LinearLayout act_service_detail_title_ll;
    @BindView(R.id.act_service_detail_bar_title)
    TextView act_service_detail_bar_title;
    @BindView(R.id.act_service_detail_back)
    ImageView act_service_detail_back;

    /**
     * Taken from the intent extra "service_id" and reused for the detail page address, the collect
     * calls and the access record.
     */
    private String servicesId;
    /**
     * Scroll distance in pixels over which the title bar goes from clear to opaque; set in
     * gradualChange to half the screen width.
     */
    private double totalScrollRange;
    private String shopQQ;
    private String shopMobile;
    /**
     * Becomes true once ServiceDetails has run; the online and phone buttons check it before
     * reading shopQQ or shopMobile.
     */
    private boolean isDataGetSuc = false;
    /**
     * "0" means not collected and any other non-null value means collected; it stays null until
     * details arrive, and a collect tap then goes back to requestData.
     */
    private String collectStatus;
    private String shopId;
    private String shopAddr;

    @Override
    public int getLayoutId() {
        return R.layout.act_service_detail;
    }

    @Override
    public ServicePresenter initPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    public void initView() {
        gradualChange();
    }

    @Override
    public void requestData() {
        // The launching intent must carry extras with a "service_id" string; nothing here supplies
        // a default.
        servicesId = getIntent().getExtras().getString("service_id");
        getPresenter().ServiceDetails(servicesId);
    }

    @Override
    public void onDestroy() {
        // unbind in the binding class sets this field to null, hence the check before destroying
        // the web view ahead of the base teardown.
        if (act_service_detail_wv != null)
            act_service_detail_wv.destroy();
        super.onDestroy();
    }

    /**
     * One handler serves five views, chosen by view id; the shop, collect and contact branches
     * call requestData when the details they need are missing, so a tap after a failed load
     * retries the request.
     */
    @OnClick({R.id.act_service_detail_back, R.id.act_service_detail_shop, R.id.act_service_detail_collect_ll,
            R.id.act_service_detail_online, R.id.act_service_detail_mobile})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_service_detail_back:
                finish();
                break;
            case R.id.act_service_detail_shop:// 查看店铺
                // shopId is the last field ServiceDetails assigns, so null here means the details
                // have not arrived.
                if (shopId == null) {
                    requestData();
                    break;
                }
                gotoActivity(ShopDetailsActivity.class, ShopDetailsActivity.getBundle(shopId));
                break;
            case R.id.act_service_detail_collect_ll:
                // Logged-out users get a toast and LoginActivity; logged-in users toggle, where
                // status "0" adds a collect and any other value cancels it, with "2" passed as the
                // second argument either way.
                if (UserBiz.getLoginState())
                    if (collectStatus == null) {
                        requestData();
                    } else if ("0".equals(collectStatus)) {
                        getPresenter().addCollect(servicesId, "2");
                    } else {
                        getPresenter().cancelCollect(servicesId, "2");
                    }
                else {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
            case R.id.act_service_detail_online:
                if (UserBiz.getLoginState()) {
                    // Contact data is only read after a successful details load.
                    if (!isDataGetSuc) {
                        requestData();
                        break;
                    }
                    // 在线客服
                    ConsultUtil.onlineConsult(this, shopQQ);
                } else {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
            case R.id.act_service_detail_mobile:
                if (UserBiz.getLoginState()) {
                    if (!isDataGetSuc) {
                        requestData();
                        break;
                    }
                    // 电话客服
                    ConsultUtil.phoneConsult(this, shopMobile);
                } else {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
        }
    }

    private void gradualChange() {
        // For a 1080-pixel-wide screen the range is 540, so the bar reaches full opacity after 540
        // pixels of scroll.
        totalScrollRange = SystemUtil.getScreenWidth() / 2;
        act_service_detail_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative as the bar collapses; an offset of -270 with
                // a range of 540 gives a ratio of 0.5.
                double ratio = Math.abs(verticalOffset) / totalScrollRange; // 滑动比例
                ratio = ratio > 1.0 ? 1.0 : ratio; // 修正比例
                // Ratio 0.5 gives (int)127.5 = 127, a half-transparent white; a clamped ratio of
                // 1.0 gives 255.
                int alpha = (int) (255 * ratio);
                act_service_detail_title_ll.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                act_service_detail_bar_title.setAlpha((float) ratio);
                // Past 0.8 (432 pixels for a 540 range) the bar is nearly white, so the back
                // button drops its dark backing and switches to a dark arrow.
                if (ratio > 0.8) {
                    act_service_detail_back.setBackgroundResource(0); // 白底黑箭头
                    act_service_detail_back.setImageResource(R.mipmap.details_back_black);
                } else {
                    act_service_detail_back.setBackgroundResource(R.mipmap.details_bg_black); // 黑底白箭头
                    act_service_detail_back.setImageResource(R.mipmap.details_back_white);
                }
            }
        });
    }

    @Override
    public void ServiceList(ServiceListBean bean) {

    }

    @Override
    public void ServiceDetails(ServiceDetailsBean bean) {
        ServiceDetailsBean.InfoBean infoBean = bean.getInfo();
        // The image path from the bean is appended to a fixed host before Glide loads it.
        GlideUtil.loadImg(mContext, "http://www.service-portal.example" + infoBean.getImg(), act_service_detail_top_img);
        act_service_detail_title.setText(infoBean.getTitle());
        act_service_detail_price.setText(String.format("¥%s", infoBean.getPrice()));
        act_service_detail_look.setText(String.format("浏览量：%s", infoBean.getHits()));
        // add_time is turned into a date string through DateUtil.timestampToStr with the pattern
        // yyyy-MM-dd.
        act_service_detail_time.setText(String.format("发布时间：%s", DateUtil.timestampToStr(infoBean.getAdd_time(), "yyyy-MM-dd")));

        ServiceDetailsBean.ShopBean shopBean = bean.getShop();
        // Province, city, area and street are joined with no separators.
        shopAddr = shopBean.getProvince() + shopBean.getCity()
                + shopBean.getArea() + shopBean.getAddress();
        act_service_detail_address.setText(shopAddr);


        // openJavaScript is called before loadUrl so its setting is in place when this page loads.
        act_service_detail_wv.openJavaScript();
        act_service_detail_wv.loadUrl("http://www.service-portal.example/app.php?m=App&c=Articlew&a=service_detail&id=" + servicesId);
        isDataGetSuc = true;

        shopQQ = shopBean.getQq();
        shopMobile = shopBean.getLxrmobile();

        // Any value other than "0", null included, shows the collected style.
        collectStatus = bean.getCollect();
        if ("0".equals(collectStatus))
            notCollect();
        else
            alreadyCollect();
        shopId = bean.getInfo().getShop_id();
    }

    /**
     * The local status flips to "1" after the add succeeds, so the next tap cancels without
     * reloading the details.
     */
    @Override
    public void AddCollectSuc(CommonBean bean) {
        showToast("收藏成功");
        collectStatus = "1";
        alreadyCollect();

    }

    /**
     * Resets the status to "0" so the next tap adds the collect again.
     */
    @Override
    public void CancelCollectSuc(CommonBean bean) {
        showToast("取消收藏成功");
        collectStatus = "0";
        notCollect();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Keeps label, icon and colour of the collect button in step; called from ServiceDetails and
     * CancelCollectSuc.
     */
    private void notCollect() {
        act_service_detail_collect_tv.setText("收藏");
        act_service_detail_collect_img.setImageResource(R.mipmap.details_collect_normal);
        act_service_detail_collect_tv.setTextColor(ContextCompat.getColor(mContext, R.color.commodity_detail_color_gray));
    }

    /**
     * Counterpart of notCollect, called from ServiceDetails and AddCollectSuc.
     */
    private void alreadyCollect() {
        act_service_detail_collect_tv.setText("已收藏");
        act_service_detail_collect_img.setImageResource(R.mipmap.details_collect_selected);
        act_service_detail_collect_tv.setTextColor(ContextCompat.getColor(mContext, R.color.audit_fail_color_red1));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only when leaving, passing type "8", the inherited start_time
        // and end_time, MainActivity.mAddress and the service id.
        AccessRecordUtils.getHttpAR(mContext, "8", start_time, end_time, MainActivity.mAddress, servicesId);
    }

}
