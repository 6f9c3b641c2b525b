/*
 * Shows the details of one order whose earnings are still pending. initView takes the order id and
 * a serialized BalanceOrderBean from the intent extras. requestData sends the id through
 * BalancePresenter.balanceDetail, and the reply arrives in getbalanceDetailSuccess. That method
 * fills the status texts, the three dates and a three-step progress track. When the order bean was
 * passed in, it also fills the buyer header and a list of content lines. initView must have stored
 * orderId before requestData builds its map, or the request carries a null order_id.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BalanceOrderBean;
import com.torvelio.btw.ui.mine.bean.PayMentListBean;
import com.torvelio.btw.ui.mine.bean.RrofitBalanceBean;
import com.torvelio.btw.ui.mine.bean.SalesMonthBean;
import com.torvelio.btw.ui.mine.bean.TobeearnedDetailsBean;
import com.torvelio.btw.ui.mine.mvp.BalancePresenter;
import com.torvelio.btw.ui.mine.mvp.BalanceView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.DateUtil;
import com.yang.base.widgets.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//待收益详情
public class TobeearnedDetailsActivity extends BaseActivity<BalancePresenter> implements BalanceView {
    @BindView(R.id.tips)
    TextView mtips;
    @BindView(R.id.completed)
    TextView mcompleted;
    @BindView(R.id.after)
    TextView mafter;
    @BindView(R.id.delivery_time)
    TextView mdelivery_time;
    @BindView(R.id.confirm_time)
    TextView mconfirm_time;
    @BindView(R.id.completed_time)
    TextView mcompleted_time;
    @BindView(R.id.pro_yuan_one)
    ImageView mpro_yuan_one;
    @BindView(R.id.pro_yuan_two)
    ImageView mpro_yuan_two;
    @BindView(R.id.pro_yuan_three)
    ImageView mpro_yuan_three;
    @BindView(R.id.processOne)
    ProgressBar mprocessOne;
    @BindView(R.id.processSecond)
    ProgressBar mprocessSecond;
    @BindView(R.id.tobeearn_image)
    CircleImageView mtobeearn_image;
    @BindView(R.id.shop_name)
    TextView mshop_name;
    @BindView(R.id.tobeearn_name)
    TextView mtobeearn_name;
    @BindView(R.id.tobeearn_address)
    TextView mtobeearn_address;
    @BindView(R.id.order_sn)
    TextView morder_sn;
    @BindView(R.id.add_time)
    TextView madd_time;
    @BindView(R.id.tobeearned_list)
    RecyclerView mtobeearned_list;
    /**
     * Stays null when the intent has no "orderId" extra.
     */
    private String orderId;
    /**
     * The header block comes from this bean supplied by the caller, not from the detail reply; it
     * is null if no "bean" extra was passed.
     */
    private BalanceOrderBean balanceOrderBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tobeearneddetails;
    }

    @Override
    public BalancePresenter initPresenter() {
        return new BalancePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar( "待收益详情");
        // getExtras returns null when the intent carries no extras, which is why the null check
        // follows.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("orderId")) {
                orderId = bundle.getString("orderId");
            }
            if (bundle.containsKey("bean")) {
                balanceOrderBean = (BalanceOrderBean) bundle.getSerializable("bean");
            }
        }
    }

    @Override
    public void requestData() {

        Map<String,String> map=new HashMap<>();
        // HashMap accepts a null value, so a missing id is put in the map rather than rejected
        // here.
        map.put("order_id",orderId);
        getPresenter().balanceDetail(map);
    }

    /**
     * Empty; these BalanceView callbacks are not used on this screen.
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
        mtips.setText(bean.getTips());
        mcompleted.setText(bean.getCompleted());
        mafter.setText(bean.getAfter());

        // A timestamp of 0 or below means no date: the view keeps its layout text. Otherwise the
        // number is turned into a string and formatted as yyyy-MM-dd.
        if (bean.getDeliveryTime()>0) {
            mdelivery_time.setText(DateUtil.timestampToStr(""+bean.getDeliveryTime(), "yyyy-MM-dd"));
        }

        if (bean.getConfirmTime()>0) {
            mconfirm_time.setText(DateUtil.timestampToStr(""+bean.getConfirmTime(), "yyyy-MM-dd"));
        }

        if (bean.getCompletedTime()>0) {
            mcompleted_time.setText(DateUtil.timestampToStr(""+bean.getCompletedTime(), "yyyy-MM-dd"));
        }

        // The first dot lights once step one has any progress. The fraction is scaled to a whole
        // percent: (int)(0.5 * 100) = 50. The cast truncates, so 0.999 gives 99.
        if (bean.getProcessOne() > 0) {
            mpro_yuan_one.setImageResource(R.mipmap.order_process_selected);
            mprocessOne.setProgress((int) (bean.getProcessOne() * 100));
        }


        // The second segment works like the first, lighting its dot and scaling its fraction to a
        // percent.
        if (bean.getProcessSecond() > 0) {
            mpro_yuan_two.setImageResource(R.mipmap.order_process_selected);
            mprocessSecond.setProgress((int) (bean.getProcessSecond() * 100));
        }
        // The final dot lights only when the second step is exactly 1, so a value such as 0.9999
        // leaves it unlit even though the bar shows 99.
        if (bean.getProcessSecond()==1){
            mpro_yuan_three.setImageResource(R.mipmap.order_process_selected);
        }
        // Without the order bean from the intent, the header stays empty and the content list is
        // not built either, even though bean.getData() arrived.
        if (balanceOrderBean != null) {
            GlideUtil.loadImg(mContext, balanceOrderBean.getHead(),
                    mtobeearn_image);
            mshop_name.setText(balanceOrderBean.getUsername());
            // Contact name and mobile number are joined with two spaces on one line.
            mtobeearn_name.setText(balanceOrderBean.getPerson() + "  " + balanceOrderBean.getShMobile());
            mtobeearn_address.setText(balanceOrderBean.getAddress());
            morder_sn.setText("订单编号: " + balanceOrderBean.getOrderSn());
            // The order time uses the same timestamp conversion as above, but it includes hours,
            // minutes and seconds.
            madd_time.setText("下单时间: " + DateUtil.timestampToStr(""+balanceOrderBean.getAddTime(), "yyyy-MM-dd HH:mm:ss"));

           // Each call builds a fresh adapter, so a repeated reply replaces the list rather than
           // adding to it.
           initContentRv(bean.getData());
        }
    }


    @Override
    public void getpayMentSuccess(List<PayMentListBean> bean) {

    }

    /**
     * 填充内容列表
     * @param bean
     */
    private void initContentRv(List<TobeearnedDetailsBean.DataBean> bean){
        // Each row shows only the title of its DataBean.
        CommonAdapter<TobeearnedDetailsBean.DataBean> contentAdapter = new CommonAdapter<TobeearnedDetailsBean.DataBean>(mContext, R.layout.item_earninghelp_content) {
            @Override
            protected void convert(ViewHolder mHolder, TobeearnedDetailsBean.DataBean item, int position) {
                mHolder.setText(R.id.item_earininghelp_content, item.getTitle());
            }
        };
        mtobeearned_list.setLayoutManager(new LinearLayoutManager(mContext));
        mtobeearned_list.setAdapter(contentAdapter);
        contentAdapter.addAllData(bean);
    }
    @Override
    public void showErrorMsg(String msg) {
        // Errors from the presenter are shown as a toast.
        showToast(msg);
    }
}
