/*
 * Shows one paged list of business school articles for a single label type, created through
 * newInstance with that type stored in its arguments. initView reads the type back and sets up the
 * list; requestData sends the page, a page size of 15 and the type to the presenter's
 * schoolNewsLabel. The result comes back to getschoolNewsLabelSuccess, which replaces or extends
 * the rows and reports the new item count to the refresh base class, while showErrorMsg reports
 * the unchanged count after a toast. Tapping an article opens CollegeDetailsActivity with the
 * article's URL.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolListBean;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.UpdateLevelListBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.torvelio.btw.ui.mine.mvp.DistributionPresenter;
import com.torvelio.btw.ui.mine.mvp.DistributionView;
import com.torvelio.btw.ui.order.listener.OnRefreshCallback;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentOneRefresh;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessSchoolFragment extends BaseFragmentOneRefresh<DistributionPresenter, RecyclerView> implements DistributionView, OnRefreshCallback {

    /**
     * Argument key under which newInstance stores the label type and initView reads it back.
     */
    private static final String STATUS = "STATUS";
    private CommonAdapter<BusinessSchoolListBean> mRvAdapter;
    /**
     * Stays null when the fragment has no arguments, in which case the request sends a null type.
     */
    private String status;

    public static BusinessSchoolFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString(STATUS, status);
        BusinessSchoolFragment fragment = new BusinessSchoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_person_order;
    }

    @Override
    public DistributionPresenter initPresenter() {
        return new DistributionPresenter(this);
    }


    @Override
    public void initView() {
        super.setEmptyLayoutImgText(R.mipmap.order_null, R.string.no_business);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString(STATUS);
        }
        initRv();
    }

    @Override
    public void requestData() {
        isFirst = true;
        Map<String, Object> couMap = new HashMap<>();
        // The page number is read from the base class at call time, while the size is sent as the
        // text 15.
        couMap.put("page", getPage());
        couMap.put("pageSize", "15");
        couMap.put("type", status);
        getPresenter().schoolNewsLabel(couMap);
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<BusinessSchoolListBean>(mContext, R.layout.frg_business_shool_item) {
            @Override
            protected void convert(ViewHolder mHolder, BusinessSchoolListBean item, int position) {
                // Appending an empty string lets the check work whatever type is_top has; only the
                // value 1 shows the top badge, and a null becomes the text null and hides it.
                mHolder.setVisible(R.id.is_top,"1".equals(item.getIs_top()+""));
                mHolder.setText(R.id.business_title, item.getTitle()).setText(R.id.business_name, item.getName())
                        .setText(R.id.buniness_browse, "已学" + item.getBrowse())
                        .loadImage(mContext, item.getImg(), R.id.business_image);

            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 1, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // Position indexes the adapter's current data, so the URL belongs to the row
                // tapped in the list as now filled; the title passed along is a fixed text.
                bundle.putString("anotherurl", mRvAdapter.getAllData().get(position).getUrl());
                bundle.putString("title", "笔淘资讯");
                gotoActivity(CollegeDetailsActivity.class, bundle);

            }
        });
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // No rows are removed on failure; the base class receives the current count.
        failureAfter(mRvAdapter.getItemCount());
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh callbacks are handed to the base class's startRefresh.
        startRefresh();
    }


    @Override
    public void getCenterMoneySuccess(DistributionBean bean) {

    }

    @Override
    public void getgetcenterChartSuccess(List<DistributionBean.MoneyBean> bean) {

    }

    @Override
    public void getCenterTrainerSuccess(MineTrainerBean bean) {

    }

    @Override
    public void getCenterschoolSuccess(BusinessSchoolBean bean) {

    }

    @Override
    public void getschoolNewsLabelSuccess(List<BusinessSchoolListBean> bean) {
        // On a refresh the old rows are dropped so the response replaces them; otherwise the
        // response is appended after the existing rows.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean);
        // The count passed on is the total after the update, not the size of this response.
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void getguideAccessSuccess(VisitorShopingGuideBean bean) {

    }

    @Override
    public void earningsSuccess(MyBenefitsBean bean) {

    }

    @Override
    public void earningsHelpSuccess(List<EarningHelpListBean> bean) {

    }

    @Override
    public void updateLevel(UpdateLevelListBean bean) {

    }

}
