/*
 * Shows one page of the user's coupons, filtered by a status string passed in through newInstance.
 * initView reads that status from the arguments, picks the matching empty-state image and text,
 * and builds the RecyclerView adapter. requestData sends status, page and page size to
 * CouponPresenter.MycouponList. The presenter answers through getCoupons, which clears the list on
 * refresh and appends otherwise, or through showErrorMsg; the other CouponeDataView callbacks are
 * left empty here.
 */
package com.torvelio.btw.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.activity.bean.SaleListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.mvp.CouponPresenter;
import com.torvelio.btw.ui.integralmall.mvp.CouponeDataView;
import com.torvelio.btw.ui.service.bean.BrandBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentOneRefresh;
import com.yang.base.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的优惠券列表
 */
public class MyCouponListFragment extends BaseFragmentOneRefresh<CouponPresenter,
        RecyclerView> implements CouponeDataView {
    /**
     * bundle设置参数的key值
     */
    private static final String STATUS = "STATUS";
    /**
     * 优惠券rv
     */
    @BindView(R.id.act_list)
    RecyclerView mCoupone_list;
    /**
     * 优惠券适配器
     */
    private CommonAdapter<CouponeListBean> mRvAdapter;

    /**
     * 调用Fragment的传递参数
     *
     * @param status 优惠券状态
     * @return 新的Fragment
     */
    public static MyCouponListFragment newInstance(String status) {
        // The status goes into the fragment arguments rather than a field, because the framework
        // keeps arguments when it recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        MyCouponListFragment couponListFragment = new MyCouponListFragment();
        couponListFragment.setArguments(bundle);
        return couponListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_mycouponlist;
    }

    @Override
    public CouponPresenter initPresenter() {
        return new CouponPresenter(this);
    }

    private List<String> images = new ArrayList<>();
    /**
     * Null until getData reads it. requestData sends it unchanged as the "status" parameter.
     */
    private String status;

    @Override
    public void initView() {
        getData();
        initRv();
    }

    private void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString(STATUS);
            // A fragment built without newInstance has no STATUS, and switching on a null String
            // throws NullPointerException. A value other than "0", "1" or "2" leaves the
            // empty-layout image and text untouched.
            switch (status) {
                case "0":
                    super.setEmptyLayoutImgText(R.mipmap.store_comment_null, R.string.coupone_uncollected);
                    break;
                case "1":
                    super.setEmptyLayoutImgText(R.mipmap.store_comment_null, R.string.coupone_userd);
                    break;
                case "2":
                    super.setEmptyLayoutImgText(R.mipmap.store_comment_null, R.string.coupone_expired);
                    break;
            }
        }
    }

    /**
     * 请求数据
     */
    @Override
    public void requestData() {
        // page and pageSize come from the base class's paging state.
        Map map = new HashMap<>();
        map.put("status", status);
        map.put("page", getPage());
        map.put("pageSize", getPageSize());
        getPresenter().MycouponList(map);
    }


    private void initRv() {
        mRvAdapter = new CommonAdapter<CouponeListBean>(mContext,
                R.layout.layout_coupone) {
            @Override
            protected void convert(ViewHolder mHolder, CouponeListBean item, int position) {
                mHolder
                        .setText(R.id.coupon_money, item.getCredit_amount())
                        .setText(R.id.coupon_custom, item.getCustom())
                        .setText(R.id.coupon_notice, item.getNotice())
                        .setText(R.id.coupon_use, "全平台")
                        .setText(R.id.coupon_date, item.getStart() + "");
                // Each coupon's numeric status sets the state label, whose characters are
                // separated by newlines so they stack vertically, plus the matching left and right
                // backgrounds. A status outside 0 to 2 sets none of these, so a recycled holder
                // keeps its previous row's label and backgrounds.
                switch (item.getStatus()) {
                    case 0:
                        mHolder.setText(R.id.coupon_state, "未\n使\n用");
                        mHolder.setBackgroundResource(R.id.coupon_state, R.drawable.coupon_right_main);
                        mHolder.setBackgroundResource(R.id.left_coupone_layout, R.drawable.coupon_left_main);
                        break;
                    case 1:
                        mHolder.setText(R.id.coupon_state, "已\n使\n用");
                        mHolder.setBackgroundResource(R.id.coupon_state, R.drawable.coupon_right_main_used);
                        mHolder.setBackgroundResource(R.id.left_coupone_layout, R.drawable.coupon_left_main_used);
                        break;
                    case 2:
                        mHolder.setText(R.id.coupon_state, "已\n过\n期");
                        mHolder.setBackgroundResource(R.id.coupon_state, R.drawable.coupon_right_main_expired);
                        mHolder.setBackgroundResource(R.id.left_coupone_layout, R.drawable.coupon_left_main_expired);
                        break;
                }
                // coupon_date is overwritten with the start and end timestamps. Each is converted
                // to a string, formatted as month/day and joined by 至 ("to").
                mHolder.setText(R.id.coupon_date, DateUtil.timestampToStr(item.getStart() + "", "MM/dd")
                        + "至" + DateUtil.timestampToStr(item.getEnd() + "", "MM/dd")
                );
                // An is_platform value of "Y" shows 全平台 (whole platform). Any other value,
                // including null, shows 部分商家使用 (some merchants only).
                mHolder.setText(R.id.coupon_notice, item.getNotice()).setText(R.id.coupon_use, "Y".equals(item.getIs_platform()) ? "全平台" : "部分商家使用");
            }
        };
        mCoupone_list.setLayoutManager(new LinearLayoutManager(mContext));
        mCoupone_list.setAdapter(mRvAdapter);
        mCoupone_list.addItemDecoration(new ListItemDecoration(mContext, 10f, R.color.activity_bg));
        mCoupone_list.setNestedScrollingEnabled(false);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
            }
        });
    }

    @Override
    public void getBanner(List<IntrGralBannerBean> bean) {

    }

    @Override
    public void getCoupons(List<CouponeListBean> bean) {

        // On a refresh the old items are cleared first, so the first page replaces the list; on
        // later pages the new items are appended. successAfter receives the total after adding:
        // for example, 10 existing plus 10 new passes 20.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean);
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void getSale(List<SaleListBean> bean) {

    }

    @Override
    public void coupon(List<IntrGralGoodListBean> bean) {

    }

    @Override
    public void brandList(List<BrandBean> bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        // The error appears as a toast and failureAfter gets the current count. Items already
        // loaded stay in the adapter.
        showToast(msg);
        failureAfter(mRvAdapter.getItemCount());
    }




}
