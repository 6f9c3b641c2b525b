/*
 * Browsing history screen. requestData calls MinePresenter.Browse, and Browse() either replaces or
 * appends the day groups, then reports the row count to the paging base class through
 * successAfter. Each outer row shows a date and fills a nested list with that day's goods. Tapping
 * a good opens ShopDetailsActivity. The "清空" title action asks for confirmation and sends
 * browseDel with type "all". Message() handles the clear result: it shows a toast and empties the
 * list.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.mine.bean.CollegeBean;
import com.torvelio.btw.ui.mine.bean.HelpBean;
import com.torvelio.btw.ui.mine.bean.MinePageBean;
import com.torvelio.btw.ui.mine.bean.MyBrowseListBean;
import com.torvelio.btw.ui.mine.bean.ShareBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.torvelio.btw.ui.mine.mvp.MinePresenter;
import com.torvelio.btw.ui.mine.mvp.MineView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.widgets.YangTitleBar;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBrowseListActivity extends BaseActivityPageOneRefresh<MinePresenter, RecyclerView> implements MineView {
    @BindView(R.id.id_title_bar)
    YangTitleBar id_title_bar;

    private CommonAdapter<MyBrowseListBean> mRvAdapter;
    /**
     * Created on the first tap of "清空" and reused for later taps, so the confirm listener is
     * attached once.
     */
    private PromptDialog mCleanHistory =null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mybrowselist;
    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void initView() {
        initRv();
        setTitleBar("浏览记录");
        id_title_bar.setRightText("清空");
        id_title_bar.setRightTextVisible(true);
        id_title_bar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCleanHistory ==null){
                    mCleanHistory  = new PromptDialog(mContext,"确定要清空吗？");
                    mCleanHistory.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            // The delete request sends browse_id "1" together with type "all".
                            Map<String, String> map = new HashMap<>();
                            map.put("browse_id", "1");
                            map.put("type", "all");
                            getPresenter().browseDel(map);
                        }
                    });
                }
                mCleanHistory.show();
            }
        });
    }


    private void initRv() {
        mRvAdapter = new CommonAdapter<MyBrowseListBean>(mContext, R.layout.browse_list_item) {

            @Override
            protected void convert(ViewHolder helper, MyBrowseListBean homePageSupplyHotBean, final int position) {
                // Each day row holds its own RecyclerView. On every bind it gets a new inner
                // adapter, built from the outer row's position.
                RecyclerView borowseList = (RecyclerView) helper.getView(R.id.browseList);
                setDetailsAdapter(borowseList, position);
                helper.setText(R.id.date, homePageSupplyHotBean.getDate());
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setAdapter(mRvAdapter);
    }

    private void setDetailsAdapter(RecyclerView recyclerView, final int position){
        final CommonAdapter<MyBrowseListBean> deailsAdapter = new CommonAdapter<MyBrowseListBean>(mContext, R.layout.browse_list_details_item) {

            @Override
            protected void convert(ViewHolder helper, MyBrowseListBean homePageSupplyHotBean, int position) {
                GlideUtil.loadImg(mContext, homePageSupplyHotBean.getImg(),(ImageView) helper.getView(R.id.good_image));
                helper.setText(R.id.good_name,homePageSupplyHotBean.getName());
                helper.setText(R.id.sell_price,"￥"+homePageSupplyHotBean.getSell_price());
            }
        };
        // A new layout manager is set on every bind. The divider is guarded below because item
        // decorations would pile up on a reused view.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The tag marks a RecyclerView that already has its divider. Without the check, each
        // rebind of a recycled row would add another divider.
        if (recyclerView.getTag(R.id.browseList) == null) {
            recyclerView.addItemDecoration(new ListItemDecoration(mContext, 1, R.color.layout_gray_bg, true));
            recyclerView.setTag(R.id.browseList, Boolean.TRUE);
        }
        recyclerView.setAdapter(deailsAdapter);
        deailsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The position here is the inner one, so it indexes that day's goods and not the
                // day list.
                Bundle bundle = new Bundle();
                // The viewed goods open in the goods detail, which reads its id as "good_id".
                bundle.putString("good_id", deailsAdapter.getAllData().get(position).getGoods_id());
                gotoActivity(ShopDetailsActivity.class,bundle);
            }
        });

        // Clears first, then loads the items of the outer row at this position.
        deailsAdapter.clearData();
        deailsAdapter.addAllData(mRvAdapter.getAllData().get(position).getItems());
    }

    @Override
    public void requestData() {
        // Sends an empty parameter map.
        getPresenter().Browse(new HashMap<>());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the current row count so the base class can decide how to show the failure.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void userDataSuc(UserDataBean bean) {

    }

    @Override
    public void applyStatusSuc(UserDataBean bean) {

    }

    @Override
    public void getShareDataSuc(ShareBean bean) {

    }

    @Override
    public void collegeListSuc(CollegeBean bean) {

    }

    @Override
    public void mineInformation(MinePageBean bean) {

    }

    @Override
    public void Recommand(List<MoreGoodsBean> bean) {

    }

    @Override
    public void Browse(List<MyBrowseListBean> bean) {
        // A refresh replaces the list. Otherwise the new day groups are appended after the
        // existing ones.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean);
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void Message(List<MessageListBean> bean) {
        showToast("清除成功");
        // Empties the list locally, with no new request, and reports zero rows.
        mRvAdapter.clearData();
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void Help(HelpBean bean) {

    }

}
