/*
 * Shows one shop's header (image, name, labels, address, integrity badge and personal/company
 * sign), a two-tab pager of that shop's goods, and a favourite toggle. initView reads the shop id
 * from the launching intent, sets up the label adapter, the scroll-driven title fade and the
 * pager, then asks the presenter for details, which come back through the ShopDetailsView
 * callbacks. Two string flags, collectStatus and colorStatus, are shared by the scroll listener,
 * the click handler and those callbacks. showCollectImg must be called after either flag changes
 * to redraw the favourite icon. onPause sends two access records for the shop.
 */
package com.torvelio.btw.ui.supply;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.flowlayout.FlowLayout;
import com.torvelio.btw.flowlayout.TagAdapter;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.merchant.bean.StoreInfoBean;
import com.torvelio.btw.ui.mine.LoginActivity;
import com.torvelio.btw.ui.supply.bean.ShopDetailsBean;
import com.torvelio.btw.ui.supply.bean.StoreGoodBean;
import com.torvelio.btw.ui.supply.mvp.ShopDetailsPresenter;
import com.torvelio.btw.ui.supply.mvp.ShopDetailsView;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.widget.SquareImgView;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsActivity extends BaseActivity<ShopDetailsPresenter> implements ShopDetailsView {

    /**
     * Bundle key written by getBundle and read back in initView; both go through this constant.
     */
    private static final String SHOP_ID = "SHOP_ID";
    private String     mShopId;
    /**
     * "0" means not favourited; it is set from the server in ShopDetailsSuc and flipped only when
     * the add or cancel favourite call succeeds, not when the icon is tapped.
     */
    private String collectStatus = "0";
    /**
     * "0" while the header is mostly expanded (light icons on dark circles) and "1" once the fade
     * passes 0.8, so the favourite icon matches the bar colour.
     */
    private String colorStatus = "0";
    /**
     * Backing list of mTagAdapter; the adapter must be told through notifyDataChanged after this
     * list changes.
     */
    private List<String> mLabelData;
    private TagAdapter   mTagAdapter;

    @BindView(R.id.act_shop_detail_bar)
    AppBarLayout      act_shop_detail_bar;
    @BindView(R.id.act_shop_detail_img)
    SquareImgView     act_shop_detail_img;
    @BindView(R.id.act_shop_detail_shop_name)
    TextView          act_shop_detail_shop_name;
    @BindView(R.id.act_shop_detail_tag)
    TagFlowLayout     act_shop_detail_tag;
    @BindView(R.id.act_shop_detail_address)
    TextView          act_shop_detail_address;
    @BindView(R.id.act_shop_detail_title_ll)
    LinearLayout      act_shop_detail_title_ll;
    @BindView(R.id.act_shop_detail_title)
    TextView          act_shop_detail_title;
    @BindView(R.id.act_shop_detail_tab)
    SlidingTabLayout  act_shop_detail_tab;
    @BindView(R.id.act_shop_detail_vp)
    ViewPager         act_shop_detail_vp;
    @BindView(R.id.act_shop_detail_back)
    ImageView         act_shop_detail_back;
    @BindView(R.id.act_shop_detail_coll)
    ImageView         act_shop_detail_coll;
    @BindView(R.id.item_store_integrity)
    TextView          item_store_integrity;
    @BindView(R.id.item_store_sign)
    TextView          item_store_sign;

    private String[] mTitles;

    private List<Fragment>            mFragments;
    private BaseFragmentPagerAdapter  mVpAdapter;
    /**
     * Scroll distance in pixels over which the title bar fades from clear to opaque; for example,
     * a 1080-pixel-wide screen gives 540.
     */
    private double                    totalScrollRange;

    public static Bundle getBundle(String shop_id) {
        Bundle bundle = new Bundle();
        bundle.putString(SHOP_ID, shop_id);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_detail;
    }

    @Override
    public ShopDetailsPresenter initPresenter() {
        return new ShopDetailsPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no shop id, so an error toast is shown and the activity closes;
        // nothing below runs.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            // May still be null if the bundle lacks the key; the pager is built anyway and only
            // the details request is skipped.
            mShopId = bundle.getString(SHOP_ID);
            initTag();
            gradualChange();
            mTitles = new String[]{"货源商品", "服务商品"};
            mFragments = new ArrayList<>(2);
            // Tab order matches mTitles: the first page gets type "1" and the second page gets
            // "2".
            mFragments.add(DetailsSupplyFragment.newInstance(mShopId, "1"));
            mFragments.add(DetailsSupplyFragment.newInstance(mShopId, "2"));
            mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
            act_shop_detail_vp.setAdapter(mVpAdapter);
            // Keeps both pages alive while swiping so neither fragment is rebuilt.
            act_shop_detail_vp.setOffscreenPageLimit(mFragments.size());
            act_shop_detail_tab.setViewPager(act_shop_detail_vp);

            if(mShopId != null) getPresenter().ShopDetails(mShopId);

        }
    }

    @Override
    public void requestData() {
    }

    private void initTag() {
        mLabelData = new ArrayList<>();
        mTagAdapter = new TagAdapter<String>(mLabelData) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.view_flow_store_label, null);
                tv.setText(s);
                return tv;
            }
        };
        act_shop_detail_tag.setAdapter(mTagAdapter);
    }

    private void gradualChange() {
        totalScrollRange = SystemUtil.getScreenWidth() / 2;
        act_shop_detail_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when the bar is fully expanded and grows negative as it
                // collapses. With a range of 540, an offset of -270 gives ratio 0.5, alpha 127 and
                // the dark-circle branch. An offset of -486 gives 0.9, which is past 0.8, so the
                // icons switch to black with no background. Any offset beyond -540 is clamped to
                // 1, alpha 255.
                double ratio = Math.abs(verticalOffset) / totalScrollRange;
                if (ratio > 1) {
                    ratio = 1;
                }
                int alpha = (int) (ratio * 255);
                act_shop_detail_title_ll.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                act_shop_detail_title.setAlpha((float) ratio);
                if (ratio > 0.8) {
                    act_shop_detail_back.setBackgroundResource(0);
                    act_shop_detail_back.setImageResource(R.mipmap.details_back_black);
                    act_shop_detail_coll.setBackgroundResource(0);
                    colorStatus = "1";
                    // Runs on every offset change so the favourite icon follows the new
                    // colorStatus.
                    showCollectImg();
                } else {
                    act_shop_detail_back.setBackgroundResource(R.mipmap.details_bg_black);
                    act_shop_detail_back.setImageResource(R.mipmap.details_back_white);
                    act_shop_detail_coll.setBackgroundResource(R.mipmap.details_bg_black);
                    colorStatus = "0";
                    showCollectImg();
                }
            }
        });
    }

    private void showCollectImg() {
        // Any collectStatus other than "0", including null from the server, shows the orange
        // favourited icon whatever the colour state.
        if("0".equals(collectStatus)){
            if("0".equals(colorStatus)){
                act_shop_detail_coll.setImageResource(R.mipmap.details_coll_white);
            }else {
                act_shop_detail_coll.setImageResource(R.mipmap.details_coll_black);
            }
        }else {
            act_shop_detail_coll.setImageResource(R.mipmap.details_coll_orange);
        }
    }

    @OnClick({R.id.act_shop_detail_back, R.id.act_shop_detail_coll, R.id.act_shop_detail_shop_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_shop_detail_shop_info:
                gotoActivity(ShopDataActivity.class,ShopDataActivity.getBundle(mShopId));
                break;
            case R.id.act_shop_detail_back:
                super.finish();
                break;
            case R.id.act_shop_detail_coll:
                // Changing the favourite needs a logged-in user; otherwise a toast and the login
                // screen are shown and the status is left unchanged.
                if (UserBiz.getLoginState()) {
                    if ("0".equals(collectStatus)) {
                        // The request is chosen from the current collectStatus; the icon updates
                        // only when AddCollectSuc or CancelCollectSuc arrives.
                        getPresenter().addCollect(mShopId,"4");
                    } else {
                        getPresenter().cancelCollect(mShopId,"4");
                    }
                } else {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void ShopDetailsSuc(ShopDetailsBean bean) {
        ShopDetailsBean.InfoBean info = bean.getInfo();
        // Only the exact string "1" shows the integrity badge or the personal label; any other
        // value, including null, hides the badge or shows the company label.
        if("1".equals(info.getIs_integrity())){
            item_store_integrity.setVisibility(View.VISIBLE);
        }else {
            item_store_integrity.setVisibility(View.GONE);
        }
        if("1".equals(info.getShop_type())){
            item_store_sign.setText("个人");
        }else {
            item_store_sign.setText("企业");
        }
        // The image path from the server is appended to a fixed host prefix.
        GlideUtil.loadImg(mContext,"http://www.shopimg.example"+info.getImg(),act_shop_detail_img);
        act_shop_detail_shop_name.setText(info.getName());
        List<ShopDetailsBean.InfoBean.ShopLabelBean> label = info.getShop_label();
        if(StringUtil.isListNotEmpty(label)){
            // Names are appended to the adapter's list without clearing it first, and the flow
            // layout is refreshed only when at least one label came back.
            for(ShopDetailsBean.InfoBean.ShopLabelBean shopLabelBean:label){
                mLabelData.add(shopLabelBean.getName());
            }
            mTagAdapter.notifyDataChanged();
        }
        // The three parts are joined with no separator; a null part appears as the text "null".
        String s =info.getProvince() + info.getCity() + info.getArea();
        act_shop_detail_address.setText(s);
        collectStatus = info.getIs_collect();
        showCollectImg();
    }

    @Override
    public void AddCollectSuc(CommonBean bean) {
        showToast("收藏成功");
        collectStatus = "1";
        showCollectImg();
    }

    @Override
    public void CancelCollectSuc(CommonBean bean) {
        showToast("取消收藏成功");
        collectStatus = "0";
        showCollectImg();
    }

    /**
     * Part of ShopDetailsView; this screen does nothing with these two results.
     */
    @Override
    public void storeInfoSuc(StoreInfoBean bean) {

    }

    @Override
    public void StoreGoodSuc(StoreGoodBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Two access records are sent on every pause, each carrying the shop id, the address held
        // by MainActivity and the start and end times; the "3" and "5" codes are passed as they
        // are.
        AccessRecordUtils.getHttpAR(mContext, "3", start_time, end_time,MainActivity.mAddress,mShopId);
        AccessRecordUtils.getHttpAR(mContext, "5", start_time, end_time,MainActivity.mAddress,mShopId);
    }
}
