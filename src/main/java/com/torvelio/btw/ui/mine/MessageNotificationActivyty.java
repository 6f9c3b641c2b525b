/*
 * Lists notification messages from IntegralMalndexDataPresenter and marks a message as read when
 * it is tapped. requestData asks the presenter for messages with an empty parameter map. Results
 * arrive in messageIsRead, which either fills the list or, after a tap, fetches the list again.
 * The isSetMessage flag links the two paths: a tap sets it before posting the read request, and
 * the next messageIsRead clears it and reloads instead of showing data. The banner, menu and goods
 * callbacks of the shared view interface are empty here.
 */
package com.torvelio.btw.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.torvelio.btw.ui.integralmall.mvp.InteGralMalDataView;
import com.torvelio.btw.ui.integralmall.mvp.IntegralMalndexDataPresenter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息通知
 */
public class MessageNotificationActivyty extends BaseActivityRefresh<IntegralMalndexDataPresenter, RecyclerView>
        implements InteGralMalDataView {

    @BindView(R.id.message_notification_list)
    RecyclerView mmessage_notification_list;
    private CommonAdapter<MessageListBean> mRvAdapter;
    /**
     * True only between a tap on a message and the next messageIsRead callback.
     */
    private boolean isSetMessage = false;//是否设置已读
    @Override
    public int getLayoutId() {
        return R.layout.act_messagenotification;
    }

    @Override
    public IntegralMalndexDataPresenter initPresenter() {
        return new IntegralMalndexDataPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("消息通知");
        initRv();
    }

    private void initRv(){
        mRvAdapter = new CommonAdapter<MessageListBean>(mContext, R.layout.item_messagenotification_list) {
            @Override
            protected void convert(ViewHolder mHolder, MessageListBean item, int position) {
                mHolder.setText(R.id.message_title,item.getTitle())
                        .setText(R.id.message_time,item.getTime())
                        .setText(R.id.message_content,item.getContent());
                // Only the exact value "N" shows the red dot; null or any other value hides it.
                // The else branch is needed because recycled rows keep the previous row's
                // visibility.
                if ("N".equals(item.getIs_read())){
                    //是否是已读    N  显示红点 已读不显示
                    mHolder.setVisible(R.id.message_red,true);
                }else {
                    mHolder.setVisible(R.id.message_red,false);

                }

            }
        };
        mmessage_notification_list.setLayoutManager(new LinearLayoutManager(mContext));
        mmessage_notification_list.setAdapter(mRvAdapter);
        mmessage_notification_list.setNestedScrollingEnabled(false);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Map<String, Object> map = new HashMap<>();
                // The message id is read by position from the adapter's current data, so it
                // belongs to the row shown when the click happened.
                map.put("message_id", mRvAdapter.getAllData().get(position).getId());
                map.put("pack", "40001");
                isSetMessage = true;
                getPresenter().requestPost(map,mRvAdapter.getAllData().get(position).getId());
            }
        });

    }

    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
            getPresenter().getmessage(map);
    }


    @Override
    public void getBanner(List<IntrGralBannerBean> bean) {

    }

    @Override
    public void getMenu(List<IntrGralBannerBean> bean) {

    }

    @Override
    public void getGoods(List<IntrGralGoodListBean> bean) {

    }

    @Override
    public void messageIsRead(List<MessageListBean> bean) {
        //读取信息
        if (isSetMessage){
            //更改信息是否已读
            Map<String, String> map = new HashMap<>();
            getPresenter().getmessage(map);
            isSetMessage=false;
        }else {
            // On refresh the old rows are cleared first; otherwise the new rows are appended after
            // the existing ones.
            if (isRefresh()) {
                mRvAdapter.clearData();
            }
                mRvAdapter.addAllData(bean);
                // successAfter receives the total row count after adding; for example, it gets 0
                // when a first load returns nothing.
                successAfter(mRvAdapter.getItemCount());

        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The failure is reported with the count of rows already held, and this method leaves
        // those rows in place.
        failureAfter(mRvAdapter.getItemCount());
    }
}
