/*
 * Searches orders by order number, showing the results in a single-page ViewPager whose one
 * fragment is either the personal or the merchant order list. The TYPE extra, read in initView,
 * picks the list: "1" for personal, "2" for merchant. The first search creates the fragment with
 * the keyword and attaches the pager adapter; later searches only set the new keyword and call
 * onRefresh on that fragment. An OrderStatusChangeEvent received through EventBus sets a flag, and
 * the next onRestart refreshes the visible fragment once.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.order.MerchantOrderFragment;
import com.torvelio.btw.ui.order.PersonOrderFragment;
import com.torvelio.btw.ui.order.event.OrderStatusChangeEvent;
import com.torvelio.btw.ui.order.listener.OnRefreshCallback;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class OrderSearchActivity extends BaseActivity {

    /**
     * Extra key written by getBundle and read in initView.
     */
    private static final String TYPE = "TYPE";
    @BindView(R.id.view_search_edt)
    EditText view_search_edt;

    @BindView(R.id.act_order_search_vp)
    ViewPager act_order_search_vp;

    private MerchantOrderFragment mMerchantOrderFragment;
    private PersonOrderFragment mPersonOrderFragment;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;

    /**
     * Stays null when the extras lack TYPE, and then neither list is ever created.
     */
    private String type;

    /**
     * Builds the extras callers must pass when starting this screen.
     */
    public static Bundle getBundle(String type) {
        Bundle b = new Bundle();
        b.putString(TYPE, type);
        return b;
    }

    private boolean isPersonOrder() {
        return "1".equals(type);
    }

    private boolean isMerchantOrder() {
        return "2".equals(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_order_search;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        Bundle extrasBundle = getIntent().getExtras();
        // With no extras there is nothing to search, so the screen closes at once.
        if (extrasBundle == null) {
            showToast("数据错误");
            finish();
        } else {
            type = extrasBundle.getString(TYPE);

            view_search_edt.setHint("请输入订单编号查找");

            // Restricts the keyboard to digits, as order numbers are typed here.
            view_search_edt.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }


    @Override
    public void requestData() {

    }

    /**
     * Set by onOrderStatusChangeEvent and cleared after one refresh, so each change causes at most
     * one reload.
     */
    private boolean onRestartRefresh = false;

    @Override
    protected void onRestart() {
        super.onRestart();

        if (onRestartRefresh) {
            onRestartRefresh = false;
            // Before the first search there are no fragments and nothing to refresh.
            if (StringUtil.isListNotEmpty(mFragments)) {
                int currentItem = act_order_search_vp.getCurrentItem();
                Fragment fragment = mFragments.get(currentItem);
                // Only fragments that implement OnRefreshCallback can be refreshed here.
                if (fragment instanceof OnRefreshCallback) {
                    OnRefreshCallback callback = (OnRefreshCallback) fragment;
                    callback.onRefresh();
                }
            }
        }
    }

    @OnClick({R.id.view_search_back, R.id.view_search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_search_back:
                super.finish();
                break;
            case R.id.view_search_btn:
                // Surrounding whitespace is trimmed, so input made only of spaces counts as empty.
                String key = view_search_edt.getText().toString().trim();
                if (StringUtil.isEmpty(key)) {
                    showToast("订单编号不能为空");
                } else {
                    search(key);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChangeEvent(OrderStatusChangeEvent event) {
        // Only marks the list stale; the reload waits until the user returns to this screen.
        onRestartRefresh = true;
    }

    private void search(String key) {
        if (mFragments == null) {
            // For a TYPE other than "1" or "2" the list stays empty and the pager shows no page.
            mFragments = new ArrayList<>(1);
            if (isPersonOrder()) {
                mPersonOrderFragment = PersonOrderFragment.newInstance(null);
                mPersonOrderFragment.setKeyword(key);
                mFragments.add(mPersonOrderFragment);
            } else if (isMerchantOrder()) {
                mMerchantOrderFragment = MerchantOrderFragment.newInstance(null);
                mMerchantOrderFragment.setKeyword(key);
                mFragments.add(mMerchantOrderFragment);
            }
            // The null passed in place of titles means the pager has no tab labels.
            mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), null, mFragments);
            act_order_search_vp.setAdapter(mVpAdapter);
        } else {
            // After the first search the fragment already exists, so only its keyword changes and
            // it reloads in place.
            if (isPersonOrder()) {
                mPersonOrderFragment.setKeyword(key);
                mPersonOrderFragment.onRefresh();
            } else if (isMerchantOrder()) {
                mMerchantOrderFragment.setKeyword(key);
                mMerchantOrderFragment.onRefresh();
            }
        }
    }
}
