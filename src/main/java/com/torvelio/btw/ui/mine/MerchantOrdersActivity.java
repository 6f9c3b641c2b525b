/*
 * Shows a merchant's orders as four swipeable tabs, each a MerchantOrdersFragment filtered by a
 * status key, and lets the user toggle one flag that all tabs share. initView reads the
 * "isLocalTime" extra before initVP builds the fragments, because each fragment receives that
 * value when it is created. A page-change listener records the visible tab, so the eye-icon toggle
 * can push the new flag to every fragment and then reload only the page on screen. The back click
 * finishes the screen and the search click opens OrderSearchActivity.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.fragment.MerchantOrdersFragment;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家 订单列表
 */
public class MerchantOrdersActivity extends BaseActivity {

    private static final String TYPE = "TYPE";
    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;
    @BindView(R.id.id_image_right_icon)
    ImageView mid_image_right_icon;

    /**
     * Index of the tab on screen. It starts at 0 because the pager opens on the first page and
     * onPageSelected fires only on later changes.
     */
    private int selectPosition = 0;
    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;
    /**
     * Toggled by the right icon. True goes with the eyes_off image and false with eyes_on, and the
     * value is copied into every fragment on each toggle.
     */
    private boolean isDisableBtn = false;//是否可点击


    /**
     * Stays false when the activity is started without extras.
     */
    private boolean isHasTime = false;//是否为同城

    @Override
    public int getLayoutId() {
        return R.layout.act_merchant;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isHasTime = bundle.getBoolean("isLocalTime");
        }
        initVP();
    }

    private void initVP() {

        // Titles and fragments must keep the same order and count, because the adapter pairs them
        // by index; for example, index 1 pairs "待付款" with the "payment" fragment.
        mTitles = new String[]{"全部", "待付款", "待收货", "已完成"};
        mFragments = new ArrayList<>(mTitles.length);
        mFragments.add(MerchantOrdersFragment.newInstance("all", isHasTime));
        mFragments.add(MerchantOrdersFragment.newInstance("payment", isHasTime));
        mFragments.add(MerchantOrdersFragment.newInstance("goods", isHasTime));
        mFragments.add(MerchantOrdersFragment.newInstance("completed", isHasTime));
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        act_order_list_tab.setViewPager(act_order_list_vp);
        act_order_list_tab.setUnderlineColor(ContextCompat.getColor(mContext, R.color.white));

        act_order_list_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @OnClick({R.id.id_image_back})
    void id_image_back() {//返回
        finish();
    }

    @OnClick({R.id.merchant_input})
    void merchant_input() {//搜索
        gotoActivity(OrderSearchActivity.class);
    }

    @OnClick({R.id.id_image_right_icon})
    void id_image_right_icon() {

        // Example: a first tap with the flag false shows eyes_off and sets the flag to true; a
        // second tap restores eyes_on and sets it back to false.
        if (isDisableBtn) {
            //可点击
            mid_image_right_icon.setImageResource(R.mipmap.eyes_on);
            isDisableBtn = false;
        } else {
            //不可点击
            mid_image_right_icon.setImageResource(R.mipmap.eyes_off);
            isDisableBtn = true;
        }
        for (int i = 0; i < mFragments.size(); i++) {
            MerchantOrdersFragment fragment = (MerchantOrdersFragment) mFragments.get(i);
            fragment.setDisableBtn(isDisableBtn);

        }
        // Once every fragment holds the new flag, only the visible one reloads; the others keep
        // their current lists until they request data themselves.
        MerchantOrdersFragment fragment = (MerchantOrdersFragment) mFragments.get(selectPosition);
        fragment.setDisableBtn(isDisableBtn);
        fragment.requestData();


    }


}
