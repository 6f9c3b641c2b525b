/*
 * Shows a paged list of balance payment records filtered by a type string given at creation.
 * newInstance stores the type in the arguments, and initView reads it back and builds the adapter.
 * requestData sends the type with the page number to BalancePresenter.payment. Results arrive in
 * getpayMentSuccess, which replaces or extends the rows. On failure, showErrorMsg shows a toast.
 * Both callbacks pass the resulting row count to the refresh base class.
 */
package com.torvelio.btw.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BalanceOrderBean;
import com.torvelio.btw.ui.mine.bean.PayMentListBean;
import com.torvelio.btw.ui.mine.bean.RrofitBalanceBean;
import com.torvelio.btw.ui.mine.bean.SalesMonthBean;
import com.torvelio.btw.ui.mine.bean.TobeearnedDetailsBean;
import com.torvelio.btw.ui.mine.mvp.BalancePresenter;
import com.torvelio.btw.ui.mine.mvp.BalanceView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentOneRefresh;
import com.yang.base.utils.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailedependitureListFragment extends BaseFragmentOneRefresh<BalancePresenter, RecyclerView>
        implements BalanceView{

    private static final String STATUS ="STATUS";
    private String status;
    private CommonAdapter<PayMentListBean> mRvAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.frg_person_order;
    }

    /**
     * Create the fragment through this method, because initView reads the type only from these
     * arguments. A fragment made with the bare constructor keeps status null.
     */
    public static DetailedependitureListFragment newInstance(String myStatus) {
        Bundle bundle = new Bundle();
        bundle.putString(STATUS,myStatus);
        DetailedependitureListFragment orderListFragment = new DetailedependitureListFragment();
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }
    @Override
    public BalancePresenter initPresenter() {
        return new BalancePresenter(this);
    }

    @Override
    public void initView() {
        super.setEmptyLayoutImgText(R.mipmap.data_null, R.string.data_is_empty);
        Bundle bundle = getArguments();
        // With no arguments, status stays null and is later sent as a null type.
        if (bundle!=null){
            status = bundle.getString(STATUS);
        }
        initRv();
    }

    private void initRv() {

        mRvAdapter = new CommonAdapter<PayMentListBean>(mContext, R.layout.item_detailedpenditure) {
            @Override
            protected void convert(ViewHolder mHolder, final PayMentListBean item, int position) {
                mHolder
                        .setText(R.id.dedpend_type, item.getTitle())
                        .setText(R.id.dedpend_time, DateUtil.timestampToStr(item.getTime(),"yyyy-MM-dd HH:mm:ss"))
                        .setText(R.id.dedpend_money, item.getBalance())
                        .setTextColor(R.id.dedpend_money, "income".equals(status)?ContextCompat.getColor(mContext,R.color.theme_color):ContextCompat.getColor(mContext,R.color.gray));

            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 1, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {

            }
        });

    }







    @Override
    public void requestData() {
        // Pages are fixed at 15 rows, and the page number comes from the base class's getPage.
        Map map = new HashMap();
        map.put("page",getPage());
        map.put("pageSize","15");
        map.put("type",status);
        getPresenter().payment(map);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the number of rows already shown, which is 0 if nothing has loaded yet.
        failureAfter(mRvAdapter.getItemCount());
    }

    /**
     * These BalanceView callbacks have no use on this screen and do nothing.
     */
    @Override
    public void getSalesMonthSuccess(List<SalesMonthBean> bean) {

    }

    @Override
    public void getbalanceSuccess(RrofitBalanceBean bean) {

    }

    @Override
    public void getbalanceOrderSuccess(List<BalanceOrderBean> bean) {

    }

    @Override
    public void getbalanceDetailSuccess(TobeearnedDetailsBean bean) {

    }

    @Override
    public void getpayMentSuccess(List<PayMentListBean> bean) {
        // On a refresh the old rows are cleared first, so the new page replaces them; otherwise
        // the page is appended after the existing rows.
        if (isRefresh())mRvAdapter.clearData();
        mRvAdapter.addAllData(bean);
        successAfter(mRvAdapter.getItemCount());
    }



}
