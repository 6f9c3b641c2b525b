/*
 * Shows orders in tabs, one fragment per order status, for either a personal or a merchant list
 * chosen by the type extra. initView reads type, sets the title, and adds a search icon that opens
 * OrderSearchActivity with the same type. initVp then builds the titles and fragments and hands
 * them to the pager and the tab strip. An OrderStatusChangeEvent only sets a flag; onRestart later
 * asks the fragment on the visible tab to refresh if it implements OnRefreshCallback.
 */
package com.torvelio.btw.ui.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.OrderSearchActivity;
import com.torvelio.btw.ui.order.event.OrderStatusChangeEvent;
import com.torvelio.btw.ui.order.listener.OnRefreshCallback;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class OrderListActivity extends BaseActivity {
    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;
    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;

    private String type;
    private static final String TYPE = "TYPE";

    /**
     * Set by the event subscriber and cleared in onRestart, so several events received while the
     * screen is away cause a single refresh.
     */
    private boolean onRestartRefresh = false;

    public static Bundle getBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_order_list;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            showToast("数据错误");
            finish();
        } else {
            type = extras.getString(TYPE);
            setTitleBar("订单列表");
            // The generic title from setTitleBar remains only when type is neither "1" nor "2".
            if (isPersonOrder())
                mYangTitleBar.setTitle("我的订单");
            else if (isMerchantOrder()) mYangTitleBar.setTitle("订单管理");

            mYangTitleBar.setRightIconVisible(true);
            mYangTitleBar.setRightIcon(R.mipmap.nav_search);
            mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = OrderSearchActivity.getBundle(type);
                    gotoActivity(OrderSearchActivity.class, bundle);
                }
            });
            initVp();
        }
    }

    private boolean isPersonOrder() {
        return "1".equals(type);
    }

    private boolean isMerchantOrder() {
        return "2".equals(type);
    }

    private void initVp() {
        // Each fragment's argument pairs with the title at the same index: null goes to the all
        // tab, the status strings go to the filtered tabs, and the after-sales tab uses its own
        // fragment class. Titles and fragments must keep the same length and order, because the
        // adapter takes both arrays as given.
        if (isPersonOrder()) {
            mTitles = new String[]{"全部", "待付款", "待发货", "待收货", "待评价", "售后"};
            mFragments = new ArrayList<>(mTitles.length);
            mFragments.add(PersonOrderFragment.newInstance(null));
            mFragments.add(PersonOrderFragment.newInstance("0"));
            mFragments.add(PersonOrderFragment.newInstance("1"));
            mFragments.add(PersonOrderFragment.newInstance("2"));
            mFragments.add(PersonOrderFragment.newInstance("3"));
            mFragments.add(new PersonAfterOrderFragment());
            act_order_list_tab.setTabSpaceEqual(false);
        } else if (isMerchantOrder()) {
            mTitles = new String[]{"全部", "待付款", "待发货", "已发货", "售后"};
            mFragments = new ArrayList<>(mTitles.length);
            mFragments.add(MerchantOrderFragment.newInstance(null));
            mFragments.add(MerchantOrderFragment.newInstance("0"));
            mFragments.add(MerchantOrderFragment.newInstance("1"));
            mFragments.add(MerchantOrderFragment.newInstance("6"));
            mFragments.add(new MerchantAfterOrderFragment());
        }
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        act_order_list_tab.setViewPager(act_order_list_vp);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (onRestartRefresh) {
            onRestartRefresh = false;
            if (StringUtil.isListNotEmpty(mFragments)) {
                // Only the fragment on the visible tab is refreshed. Fragments that do not
                // implement OnRefreshCallback are skipped silently.
                int currentItem = act_order_list_vp.getCurrentItem();

                Fragment fragment = mFragments.get(currentItem);

                if (fragment instanceof OnRefreshCallback) {
                    OnRefreshCallback callback = (OnRefreshCallback) fragment;
                    callback.onRefresh();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChangeEvent(OrderStatusChangeEvent event) {
        // Runs on the main thread and does no reload itself; the reload waits until onRestart,
        // when this activity comes back to the foreground.
        onRestartRefresh = true;
    }
}
