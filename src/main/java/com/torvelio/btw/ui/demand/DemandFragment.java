/*
 * Shows a paged, pull-to-refresh list of demand entries and routes taps to the detail, creation or
 * login screens. The inherited refresh base calls requestData with the current page, and the
 * presenter fetches that page. DemandListSuc clears the adapter on a refresh, appends the page and
 * reports the new row count back to the base; showErrorMsg reports the unchanged count instead.
 * Each row embeds a non-interactive grid of its need categories. After the fragment has been
 * visible once, each pause sends an access record.
 */
package com.torvelio.btw.ui.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.demand.bean.DemandListDetailsBean;
import com.torvelio.btw.ui.demand.bean.NeedBean;
import com.torvelio.btw.ui.demand.mvp.DemandPresenter;
import com.torvelio.btw.ui.demand.mvp.DemandView;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.LoginActivity;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.GridViewScroll;

import java.util.List;

public class DemandFragment
        extends BaseFragmentRefresh<DemandPresenter,
        RecyclerView>
        implements DemandView {
    /**
     * Holds every row loaded so far across pages; its item count is what successAfter and
     * failureAfter receive.
     */
    private CommonAdapter<DemandBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_demand;
    }

    @Override
    public DemandPresenter initPresenter() {
        return new DemandPresenter(this);
    }

    @Override
    public void initView() {

        setTitleBar("需求市场");
        mYangTitleBar.setLeftIconVisible(false);
        initRv();
    }

    @Override
    public void requestData() {
        // Paging values come from the refresh base, so refresh and load-more share this one call;
        // the third argument is the literal "1" and the fourth is null.
        getPresenter().DemandList(getPage(), getPageSize(), "1", null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any result with that code starts a refresh, whatever the
        // request code; a cancelled return leaves the list as it is.
        if (-1 == resultCode) {
            startRefresh();
        }
    }

    @OnClick({R.id.frg_demand_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frg_demand_add:
                // Creating a demand needs a logged-in user. The login screen is opened without a
                // request code, so coming back from it does not refresh the list.
                if (UserBiz.getLoginState()) {
                    gotoActivity(ReleaseDemandActivity.class, 17);
                } else {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
        }
    }

    private void initRv() {

        mRvAdapter = new CommonAdapter<DemandBean>(mContext, R.layout.frg_demand_item) {
            @Override
            protected void convert(ViewHolder mHolder, DemandBean item, int position) {
                // The head value is appended to a fixed host prefix, so it must be a path. The
                // quote-count TextView is stored on the bean so code holding the item can write to
                // that view later.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getHead(), R.id.frg_demand_item_head)
                        .setText(R.id.frg_demand_item_title, item.getTitle())
                        .setText(R.id.frg_demand_item_time, DateUtil.timeStampFormat(item.getAdd_time()))
                        .setText(R.id.frg_demand_item_address, item.getProvinceArea());
                TextView quoteTv = mHolder.getView(R.id.frg_demand_item_quote_num);
                item.setQuoteTv(quoteTv);
                GridViewScroll gridView = mHolder.getView(R.id.frg_demand_item_gv);
                initGridView(gridView, item.getNeed());
                // Visibility is set in both branches because a recycled row view would otherwise
                // keep the previous row's image state; only a status of exactly "2" shows it.
                if ("2".equals(item.getStatus())) {
                    mHolder.setVisible(R.id.frg_demand_item_suc_img, true);
                } else {
                    mHolder.setVisible(R.id.frg_demand_item_suc_img, false);
                }
            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The tapped row's id is sent as "demand_id"; a row with an empty id opens
                // nothing.
                String demandId = mRvAdapter.getDataByPosition(position).getId();
                if (StringUtil.isNotEmpty(demandId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("demand_id", demandId);
                    gotoActivity(DemandDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * A new adapter is built on every bind, so a recycled row's grid is replaced with this item's
     * needs. The grid is disabled and made non-clickable so it does not handle taps itself. Icons
     * are chosen by position, not by category, so the third need always gets
     * CommonUtil.getDemandIcon(2).
     */
    private void initGridView(GridViewScroll gridView, List<NeedBean> list) {
        gridView.setEnabled(false);
        gridView.setClickable(false);
        BaseCommonAdapter<NeedBean> adapter = new BaseCommonAdapter<NeedBean>(getActivity(),
                R.layout.frg_demand_gv_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, NeedBean item, int position) {
                mHolder.setBackgroundResource(R.id.frg_demand_gv_item_img, CommonUtil.getDemandIcon(position))
                        .setText(R.id.frg_demand_gv_item_title, item.getCate_name());
            }
        };
        gridView.setAdapter(adapter);
        adapter.addAllData(list);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the current count so the refresh base can end its loading state without the list
        // changing.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void DemandListSuc(DemandListBean bean) {
        // A refresh drops the existing rows before appending; load-more only appends. For example,
        // 10 loaded rows plus a 10-row page report 20 to successAfter.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());
    }

    /**
     * This callback and the ones below are part of DemandView but are not triggered by this
     * screen's request, so they do nothing here.
     */
    @Override
    public void DemandListDetailsSuc(DemandListDetailsBean bean) {

    }

    @Override
    public void addPurseSuc(CommonBean bean) {

    }

    @Override
    public void DemandQuoteSuc(CommonBean bean) {

    }

    @Override
    public void ProcurementModifySuc(CommonBean bean) {

    }

    @Override
    public void AddCollectSuc(CommonBean bean) {

    }

    @Override
    public void CancelCollectSuc(CommonBean bean) {

    }

    @Override
    public void OnceAgainSuc() {

    }

    // becomes true once the fragment has been shown, so the access record is only sent after a visit
    boolean initboo = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initboo = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The access record uses the literal "9", the inherited start_time and end_time, the
        // address shared through MainActivity, and "0" as the last argument, where
        // ImmQuoteActivity passes the shop id.
        if(initboo){
            AccessRecordUtils.getHttpAR(mContext, "9", start_time, end_time, MainActivity.mAddress,"0");
        }
    }
}
