/*
 * Shows a refreshable vertical list of classification entries from the presenter and hands the
 * tapped entry back to the caller as an activity result. requestData asks the presenter for list
 * type "2". classifyListSuc fills the adapter, clearing it first only on a refresh. showErrorMsg
 * shows a toast. Both callbacks then report the adapter's item count to the refresh base class.
 * Tapping a row puts that ClassifyBean, cast to Parcelable, under the "data" extra, sets RESULT_OK
 * and finishes.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.ServiceManageBean;
import com.torvelio.btw.ui.merchant.mvp.ServiceManagementPresenter;
import com.torvelio.btw.ui.merchant.mvp.ServiceManagementView;
import com.torvelio.btw.ui.supply.bean.ClassifyBean;
import com.torvelio.btw.ui.supply.bean.ClassifyListBean;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;

public class ServiceClassificationActivity extends BaseActivityRefresh<ServiceManagementPresenter, RecyclerView> implements ServiceManagementView {

    /**
     * Shared by the row click handler and both presenter callbacks; its item count is what
     * successAfter and failureAfter receive.
     */
    private CommonAdapter<ClassifyBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_service_classification;
    }

    @Override
    public ServiceManagementPresenter initPresenter() {
        return new ServiceManagementPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("选择分类");
        initRecyclerView();
    }

    /**
     * Must run before any presenter callback, since classifyListSuc and showErrorMsg dereference
     * mRvAdapter.
     */
    private void initRecyclerView(){
        mRvAdapter = new CommonAdapter<ClassifyBean>(mContext,R.layout.item_service_classification_rv) {
            @Override
            protected void convert(ViewHolder mHolder, ClassifyBean item, int position) {
                ImageView view = mHolder.getView(R.id.item_service_classification_img);
                TextView item_service_classification_tv_title = mHolder.getView(R.id.item_service_classification_tv_title);
                // Each row shows only the entry's name.
                item_service_classification_tv_title.setText(item.getName());
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The divider is 0.2dp, converted to pixels for the current screen density.
        ListItemDecoration mDividerDecoration = new ListItemDecoration(mContext, DensityUtil.dp2px(0.2f), R.color.line_dark_color,false);
        mRefreshView.addItemDecoration(mDividerDecoration);
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Intent intent = new Intent();
                // position indexes the adapter's own list, so the extra is the bean shown in that
                // row; the cast throws ClassCastException at tap time unless ClassifyBean
                // implements Parcelable.
                intent.putExtra("data", (Parcelable) mRvAdapter.getAllData().get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        getPresenter().classifyList("2");
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // A failure leaves the list as it was, so the count passed is whatever is still shown.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void ServiceManagementListSuc(ServiceManageBean bean) {

    }

    @Override
    public void AddServiceManagementSuc() {

    }

    @Override
    public void classifyListSuc(ClassifyListBean bean) {
        // A refresh replaces the rows; otherwise new rows append, e.g. 10 shown plus 10 loaded
        // gives successAfter(20).
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        // A null list adds nothing, but successAfter still runs with the existing count.
        if(bean.getList() != null){
            mRvAdapter.addAllData(bean.getList());
        }
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void DeleteServiceManagementSuc() {

    }

    @Override
    public void UpdataServiceManagementSuc() {

    }
}
