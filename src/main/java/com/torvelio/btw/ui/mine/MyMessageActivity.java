/*
 * Shows the user's messages in a refreshable list. requestData asks MinePresenter for messages,
 * and the presenter answers through Message or showErrorMsg; both pass the adapter's row count
 * back to the base class. Each row shows a title, a time and the content, plus a dot marking
 * unread messages. Of the MineView callbacks, only Message and showErrorMsg act; the rest are
 * empty.
 */
package com.torvelio.btw.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import java.util.HashMap;
import java.util.List;

public class MyMessageActivity extends BaseActivityPageOneRefresh<MinePresenter, RecyclerView> implements MineView {
    private CommonAdapter<MessageListBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discountrecord;
    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void initView() {
        // mRvAdapter is created here. Message and showErrorMsg use it directly, so they depend on
        // initView having run first.
        setTitleBar("消息中心");
        initRv();
    }

    @Override
    public void requestData() {
        // Sends an empty parameter map, with no filter or paging values.
        getPresenter().Message(new HashMap<String, String>());
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<MessageListBean>(mContext, R.layout.item_mine_message_center_rv) {
            @Override
            protected void convert(ViewHolder mHolder, MessageListBean item, int position) {
                mHolder.setText(R.id.message_center_tv_title, item.getTitle());
                mHolder.setText(R.id.message_center_tv_timer, item.getTime());
                View circularView = mHolder.getView(R.id.message_center_view_circular);
                // The dot shows only when is_read equals "N"; any other value, null included,
                // hides it. Both branches set the visibility because row views are reused.
                if ("N".equals(item.getIs_read())) {
                    circularView.setVisibility(View.VISIBLE);
                } else {
                    circularView.setVisibility(View.GONE);
                }

                mHolder.setText(R.id.message_center_tv_content, item.getContent());
                TextView view = ((TextView) mHolder.getView(R.id.message_center_tv_from));
            }
        };

        // mRefreshView is the RecyclerView named as the base class's second type parameter.
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(
                new ListItemDecoration(mContext, 1f, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
            }
        });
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

    }

    @Override
    public void Message(List<MessageListBean> bean) {
        // A refresh drops the old rows so the result replaces the list; otherwise it is appended.
        // For example, with 10 rows shown and 10 received, a refresh leaves 10 and a load-more
        // leaves 20, and that count goes to successAfter.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean);

        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void Help(HelpBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the current row count to failureAfter unchanged, since nothing was added.
        failureAfter(mRvAdapter.getItemCount());
    }
}
