/*
 * Shows a promotions screen with an image carousel on top and one of two lists below, chosen by
 * the STATUS argument: claimable coupons when it is "1", merchants otherwise. requestData asks the
 * presenter for the banner and one page of the chosen list. The presenter answers through the
 * CouponeDataView callbacks, which fill the adapters and report the item count back to the refresh
 * base class. Tapping a coupon sends a claim request, and mClaimingBean holds that coupon until
 * the coupon or error callback arrives. Login and logout events reload the current list so each
 * coupon's claimed state follows the current user.
 */
package com.torvelio.btw.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.event.ExitLoginEvent;
import com.torvelio.btw.event.LoginSucEvent;
import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.activity.bean.SaleListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.mvp.CouponPresenter;
import com.torvelio.btw.ui.integralmall.mvp.CouponeDataView;
import com.torvelio.btw.ui.mine.CollegeActivity;
import com.torvelio.btw.ui.mine.CouponeListActivity;
import com.torvelio.btw.ui.mine.EarnpointsActivity;
import com.torvelio.btw.ui.mine.LoginActivity;
import com.torvelio.btw.ui.service.bean.BrandBean;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.widget.ChooseCouponeDialog;
import com.torvelio.btw.widget.banner.Banner;
import com.torvelio.btw.widget.banner.GlideImageLoader;
import com.torvelio.btw.widget.banner.listener.OnBannerListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentOneRefresh;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.DensityUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CouponIndexFragment extends BaseFragmentOneRefresh<CouponPresenter, RecyclerView> implements CouponeDataView {

    @BindView(R.id.act_banner)
    Banner mBanner;
    @BindView(R.id.act_list)
    RecyclerView mCoupone_list;
    /**
     * Image URLs for the carousel; cleared and refilled on each banner response, so a reload
     * replaces the pictures instead of appending to them.
     */
    private List<String> images = new ArrayList();
    private static final String STATUS = "STATUS";
    /**
     * Read from the arguments in initView; stays null when the fragment has no arguments, and any
     * value other than "1" selects the merchant list.
     */
    private String status;
    private CommonAdapter<CouponeListBean> mRvAdapter;
    private CommonAdapter<SaleListBean> mMerchantAdapter;
    /**
     * Created on the first tap by a logged-out user and reused for every later one.
     */
    private PromptDialog mLoginDialog = null;
    /**
     * Coupon whose claim request is in flight; non-null means further claim taps are ignored until
     * coupon() or showErrorMsg() clears it.
     */
    private CouponeListBean mClaimingBean;
    /**
     * True until the first banner response, which starts the list refresh exactly once.
     */
    private boolean isFirstReresh = true;

    @Override
    public int getLayoutId() {
        return R.layout.frg_couponindex;
    }

    @Override
    public CouponPresenter initPresenter() {
        return new CouponPresenter(this);
    }

    /**
     * Storing status in the arguments bundle, not a field, lets Android restore it when it
     * recreates the fragment.
     */
    public static CouponIndexFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString(STATUS, status);
        CouponIndexFragment fragment = new CouponIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        setTitleBar("活动");
        mYangTitleBar.setLeftIconVisible(false);
        Bundle bundle = getArguments();
        // Without arguments neither list is set up, so the RecyclerView gets no adapter.
        if (bundle != null) {
            status = bundle.getString(STATUS);
            if ("1".equals(status)) {
                initRv();
            } else {
                initMerchantRv();
            }
        }
    }

    @Override
    public void requestData() {
        // The banner request sends an empty "value" and runs in both modes.
        Map map = new HashMap();
        map.put("value", "");
        getPresenter().getbanner(map);

        Map couMap = new HashMap();
        if ("1".equals(status)) {
            // The page comes from the refresh base class; the page size here is the fixed string
            // "15", while the login and logout reloads use getPageSize().
            couMap.put("page", getPage());
            couMap.put("pageSize", "15");
            getPresenter().couponList(couMap);
        } else {
            couMap.put("page", getPage());
            couMap.put("pageSize", "15");
            getPresenter().seller(couMap);
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<CouponeListBean>(mContext, R.layout.layout_coupone) {
            @Override
            protected void convert(ViewHolder mHolder, CouponeListBean item, int position) {
                // The raw start value written to coupon_date here is always replaced by one of the
                // two date branches below.
                mHolder.setText(R.id.coupon_money, item.getCredit_amount())
                        .setText(R.id.coupon_custom, item.getCustom())
                        .setText(R.id.coupon_date, item.getStart() + "");
                // is_receive 1 marks a claimed coupon and selects the plain backgrounds; any other
                // value gets the "_main" backgrounds and the claim prompt.
                if (item.getIs_receive() == 1) {
                    mHolder.setText(R.id.coupon_state, "已\n领\n取");
                    mHolder.setBackgroundResource(R.id.coupon_state, R.drawable.coupon_right);
                    mHolder.setBackgroundResource(R.id.left_coupone_layout, R.drawable.coupon_left);
                } else {
                    mHolder.setText(R.id.coupon_state, "立\n即\n领\n取");
                    mHolder.setBackgroundResource(R.id.coupon_state, R.drawable.coupon_right_main);
                    mHolder.setBackgroundResource(R.id.left_coupone_layout, R.drawable.coupon_left_main);
                }
                // date_type 0 shows a fixed range built from the start and end timestamps as
                // MM/dd, e.g. "03/01至03/31"; any other value shows a validity of end_time days
                // from the day of claiming.
                if (item.getDate_type() == 0) {
                    mHolder.setText(R.id.coupon_date, DateUtil.timestampToStr(item.getStart() + "", "MM/dd") + "至"
                            + DateUtil.timestampToStr(item.getEnd() + "", "MM/dd"));
                } else {
                    mHolder.setText(R.id.coupon_date, "至领取日" + item.getEnd_time() + "天有效");
                }
                mHolder.setText(R.id.coupon_notice, item.getNotice())
                        .setText(R.id.coupon_use, "Y".equals(item.getIs_platform()) ? "全平台" : "部分商家使用");
            }
        };
        mCoupone_list.setLayoutManager(new LinearLayoutManager(mContext));
        mCoupone_list.setAdapter(mRvAdapter);
        mCoupone_list.addItemDecoration(new ListItemDecoration(mContext, 10f, R.color.activity_bg));
        mCoupone_list.setNestedScrollingEnabled(false);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Checks run in order: already claimed gives a toast, logged out opens the login
                // prompt, otherwise a claim starts only when none is pending.
                if (mRvAdapter.getAllData().get(position).getIs_receive() == 1) {
                    showToast("您已经领取过了");
                } else {
                    if (!UserBiz.getLoginState()) {
                        if (mLoginDialog == null) {
                            mLoginDialog = new PromptDialog(mContext, "请先登录示例商城");
                            mLoginDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                                @Override
                                public void onClick() {
                                    gotoActivity(LoginActivity.class);
                                }
                            });
                        }
                        mLoginDialog.show();
                    } else if (mClaimingBean == null) {
                        mClaimingBean = mRvAdapter.getAllData().get(position);
                        Map<String, Object> map = new HashMap<>();
                        Map outmap = new HashMap<>();
                        outmap.put("lang", "coupons");
                        map.put("out", outmap);
                        // Only the tapped coupon's id varies; the "out" map and the "pack" value
                        // are the same for every claim.
                        map.put("id", mRvAdapter.getAllData().get(position).getId());
                        map.put("pack", "20001");
                        getPresenter().coupon(map, "");
                    }
                }
            }
        });
    }

    private void initMerchantRv() {
        mMerchantAdapter = new CommonAdapter<SaleListBean>(mContext, R.layout.layout_merchan_item) {
            @Override
            protected void convert(ViewHolder mHolder, SaleListBean item, int position) {
                // A fresh rounded drawable is built on each bind so each merchant card gets its
                // own bg_color.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setCornerRadius(DensityUtil.dp2px(5.0F));
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so bg_color must be a colour such as "#FF8800".
                drawable.setColor(Color.parseColor(item.getBg_color()));
                LinearLayout textRelation = (LinearLayout) mHolder.getView(R.id.merchan_bg);
                textRelation.setBackground(drawable);
                mHolder.setText(R.id.merchan_user_name, item.getName())
                        .loadImage(mContext, item.getImg(), R.id.merchan_user_image)
                        .setText(R.id.merchan_type, item.getShop_info());
            }
        };
        mCoupone_list.setLayoutManager(new LinearLayoutManager(mContext));
        mCoupone_list.setAdapter(mMerchantAdapter);
        mCoupone_list.addItemDecoration(new ListItemDecoration(mContext, 10f, R.color.activity_bg));
        mCoupone_list.setNestedScrollingEnabled(false);

        mMerchantAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The merchant id is turned into a string by concatenating it with "" before
                // building the detail bundle.
                Bundle bundle = ShopDetailsActivity.getBundle(""+mMerchantAdapter.getAllData().get(position).getId());
                gotoActivity(ShopDetailsActivity.class, bundle);
            }
        });
    }

    private void setBanner(final List<IntrGralBannerBean> bean) {
//设置banner样式
        mBanner.setBannerStyle(0);
        images.clear();
        for (int i = 0; i < bean.size(); i++) {
            images.add(bean.get(i).getImage());
        }
//设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
//设置图片集合
        mBanner.setImages(images);
//设置轮播时间
        mBanner.setDelayTime(1);
//banner设置方法全部调用完毕时最后调用
        mBanner.start();
        // Only the first banner response starts the refresh; later banner responses leave the list
        // alone.
        if (isFirstReresh) {
            startRefresh();
            isFirstReresh = false;
        }
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // bean is the list from this call, so a click maps to the banner set that was
                // current when the listener was attached; values other than the three handled ones
                // do nothing.
                IntrGralBannerBean model = bean.get(position);
                if (model != null) {
                    if ("activity".equals(model.getValue())) {
                        gotoActivity(EarnpointsActivity.class);
                    } else if ("teach".equals(model.getValue())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectIndex", 1);
                        gotoActivity(CollegeActivity.class, bundle);
                    } else if ("coupons".equals(model.getValue())) {
                        gotoActivity(CouponeListActivity.class);
                    }
                }
            }
        });
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With three banners, selecting position 2 (size 3 minus 1) sets the delay to
                // 2000; selecting position 0 or 1 leaves it unchanged.
                if (position == bean.size() - 1) {
                    mBanner.setDelayTime(2000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        // Any failure clears the pending claim so the user can tap the coupon again.
        mClaimingBean = null;
        showToast(msg);
        // Passes the row count of whichever list this mode shows, so the base class can tell an
        // empty list from a failed load-more.
        failureAfter("1".equals(status) ? mRvAdapter.getItemCount() : mMerchantAdapter.getItemCount());
    }

    @Override
    public void getBanner(List<IntrGralBannerBean> bean) {
        setBanner(bean);
    }

    @Override
    public void getCoupons(List<CouponeListBean> bean) {
        // A refresh replaces the rows; a load-more response is appended after the existing ones.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean);
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void getSale(List<SaleListBean> bean) {
        if (isRefresh()) {
            mMerchantAdapter.clearData();
        }
        mMerchantAdapter.addAllData(bean);
        successAfter(mMerchantAdapter.getItemCount());

    }

    @Override
    public void coupon(List<IntrGralGoodListBean> bean) {
        String money = "";
        // The pending coupon is taken and cleared before the UI work, so the next tap can start a
        // new claim.
        CouponeListBean claimed = mClaimingBean;
        mClaimingBean = null;
        // With no pending coupon the dialog still opens, with an empty amount and the
        // partial-merchants text.
        if (mRvAdapter != null && claimed != null) {
            money = claimed.getCredit_amount();
            // The claimed state is set locally, so the row turns to the claimed look without
            // reloading the list.
            claimed.setIs_receive(1);
            mRvAdapter.notifyDataSetChanged();
        }
        ChooseCouponeDialog chooseCouponeDialog = new ChooseCouponeDialog(getActivity());
        chooseCouponeDialog.setCouponeDialogMoney(money, claimed != null && "Y".equals(claimed.getIs_platform()) ? "全平台使用" : "部分商家使用");
        chooseCouponeDialog.show();
    }

    @Override
    public void brandList(List<BrandBean> bean) {

    }

    //停止轮播
    @Override
    public void onPause() {
        super.onPause();
        // mBanner is only set while the view is bound, so pause and resume can run while it is
        // null.
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    //重新开始轮播
    @Override
    public void onResume() {
        super.onResume();
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(LoginSucEvent event) {
        // Reloads only the list, not the banner, using the base class page and page size.
        Map couMap = new HashMap();
        if ("1".equals(status)) {
            couMap.put("page", getPage());
            couMap.put("pageSize", getPageSize());
            getPresenter().couponList(couMap);
        } else {
            couMap.put("page", getPage());
            couMap.put("pageSize", getPageSize());
            getPresenter().seller(couMap);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitLoginEvent(ExitLoginEvent event) {
        // Logging out reloads the same way as logging in, so claimed marks from the previous user
        // are replaced.
        Map couMap = new HashMap();
        if ("1".equals(status)) {
            couMap.put("page", getPage());
            couMap.put("pageSize", getPageSize());
            getPresenter().couponList(couMap);
        } else {
            couMap.put("page", getPage());
            couMap.put("pageSize", getPageSize());
            getPresenter().seller(couMap);
        }
    }
}
