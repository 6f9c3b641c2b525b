/*
 * Shows one paged list of BusinessSchoolListBean items for the cate_id passed in the extras, with
 * the title also taken from the extras. requestData sends the page, a pageSize of 15 and cate_id
 * to the presenter's schoolNews. Results arrive in getschoolNewsLabelSuccess, which clears the
 * adapter on refresh and otherwise appends, then hands the item count to the base class's paging.
 * Tapping an item opens CollegeDetailsActivity with that item's url. Of the DistributionView
 * callbacks, only that one and showErrorMsg do any work. onPause sends an access record.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.main.MainActivity;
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
import com.torvelio.btw.utils.AccessRecordUtils;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityPageOneRefresh;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuninessListActivity extends BaseActivityPageOneRefresh<DistributionPresenter, RecyclerView> implements DistributionView {
    @BindView(R.id.act_list)
    RecyclerView mact_list;

    private CommonAdapter<BusinessSchoolListBean> mRvAdapter;

    /**
     * Sent as the string "15" in every request.
     */
    private int pageSize = 15;
    private String cate_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_couponelist;
    }

    @Override
    public DistributionPresenter initPresenter() {
        return new DistributionPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without this key cate_id stays null, and that null goes into the request map.
            if (bundle.containsKey("cate_id")) {
                cate_id = bundle.getString("cate_id");
            }

            setTitleBar(bundle.getString("title"));
        }

        initRv();
    }

    @Override
    public void requestData() {

        // Example: the map holds page from getPage(), pageSize "15" and the cate_id read in
        // initView.
        Map couMap = new HashMap();
        couMap.put("page", getPage());
        couMap.put("pageSize", pageSize + "");
        couMap.put("cate_id", cate_id);
        getPresenter().schoolNews(couMap);
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<BusinessSchoolListBean>(mContext, R.layout.frg_business_shool_item) {
            @Override
            protected void convert(ViewHolder mHolder, final BusinessSchoolListBean item, int position) {
                // The value is turned into a string before the comparison, so both a string "1"
                // and a number 1 show the top badge.
                mHolder.setVisible(R.id.is_top, "1".equals(item.getIs_top() + ""));
                mHolder.setText(R.id.business_title, item.getTitle())
                        .setText(R.id.business_name, item.getName())
                        .setText(R.id.buniness_browse, "已学" + item.getBrowse())
                        .loadImage(mContext, item.getImg(), R.id.business_image);
            }
        };
        mact_list.setLayoutManager(new LinearLayoutManager(mContext));
        mact_list.addItemDecoration(new ListItemDecoration(mContext, 1.0f, R.color.layout_gray_bg, true));
        mact_list.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, and that item's url is passed
                // under the key "anotherurl".
                bundle.putString("anotherurl", mRvAdapter.getAllData().get(position).getUrl());
                bundle.putString("title", "笔淘资讯");
                gotoActivity(CollegeDetailsActivity.class, bundle);

            }
        });

    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the current item count to the base class, along with the error toast.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, sending the inherited start_time and end_time together with
        // MainActivity.mAddress.
        AccessRecordUtils.getHttpAR(mContext, "5", start_time, end_time, MainActivity.mAddress, "0");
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
        // On refresh the old items are cleared first, so the first page replaces the list rather
        // than adding to it.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean);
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
