/*
 * Shows one order's logistics: a courier image, company, status, tracking number and a timeline
 * list of trace entries. A caller starts the activity with the extras from getBundle; initView
 * reads the order id back and builds the list, and requestData passes the id to
 * LookLogisticsPresenter, which replies through lookLogisticsSuc or showErrorMsg. The adapter
 * mRvAdapter is the only list state and is refilled with replaceData on each successful reply.
 * lookLogisticsSuc relies on initRv having created the adapter.
 */
package com.torvelio.btw.ui.order;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.order.bean.LookLogisticsBean;
import com.torvelio.btw.ui.order.bean.LookLogisticsInfoBean;
import com.torvelio.btw.ui.order.bean.LookLogisticsTracesBean;
import com.torvelio.btw.ui.order.mvp.LookLogisticsPresenter;
import com.torvelio.btw.ui.order.mvp.LookLogisticsView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;

/**
 * 文件描述：查看物流 - 界面
 */

public class LookLogisticsActivity extends BaseActivity<LookLogisticsPresenter> implements LookLogisticsView {

    @BindView(R.id.act_look_logistics_img)
    ImageView act_look_logistics_img;
    @BindView(R.id.act_look_logistics_status)
    TextView act_look_logistics_status;
    @BindView(R.id.act_look_logistics_company)
    TextView act_look_logistics_company;
    @BindView(R.id.act_look_logistics_sn)
    TextView act_look_logistics_sn;
    @BindView(R.id.act_look_logistics_rv)
    RecyclerView act_look_logistics_rv;

    private CommonAdapter<LookLogisticsTracesBean> mRvAdapter;

    private String orderId;

    /**
     * Key shared by getBundle and initView; changing it on one side alone makes orderId come back
     * null.
     */
    private static final String ORDER_ID = "ORDER_ID";

    public static Bundle getBundle(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_look_logistics;
    }

    @Override
    public LookLogisticsPresenter initPresenter() {
        return new LookLogisticsPresenter(this);
    }

    @Override
    public void initView() {

        setTitleBar("查看物流");

        Bundle bundle = getIntent().getExtras();
        // With no extras the screen toasts and finishes, and initRv never runs. orderId stays
        // null, so requestData skips the request.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            orderId = bundle.getString(ORDER_ID);
            initRv();
        }
    }

    @Override
    public void requestData() {
        // orderId is also null when the extras exist but lack the key; in both cases no request is
        // made.
        if (orderId != null)
            getPresenter().lookLogistics(orderId);
    }

    private void initRv() {

        mRvAdapter = new CommonAdapter<LookLogisticsTracesBean>(mContext, R.layout.act_look_logistics_item) {

            @Override
            protected void convert(ViewHolder mHolder, LookLogisticsTracesBean item, int position) {

                TextView titleTv = mHolder.getView(R.id.act_look_logistics_item_title);
                TextView timeTv = mHolder.getView(R.id.act_look_logistics_item_time);

                titleTv.setText(item.getAcceptStation());

                timeTv.setText(item.getAcceptTime());
                // Both branches set colours because row holders are reused, so a row first drawn
                // at position 0 must be recoloured when bound elsewhere.
                if (position == 0) {
                    titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    timeTv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                } else {
                    titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.light_black));
                    timeTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                }

                View lineOne = mHolder.getView(R.id.act_look_logistics_item_line_one);
                View lineTwo = mHolder.getView(R.id.act_look_logistics_item_line_two);
                View pointView = mHolder.getView(R.id.act_look_logistics_item_point);

                // Every bind starts from both lines visible and the unselected point, so a reused
                // holder does not keep a hidden line or selected point from its last position.
                lineOne.setVisibility(View.VISIBLE);
                lineTwo.setVisibility(View.VISIBLE);
                pointView.setBackgroundResource(R.drawable.shape_logistics_point_n);

                // With 3 traces, position 0 hides lineOne and gets the selected point, position 2
                // hides lineTwo, and position 1 keeps both, so the drawn line joins the first and
                // last points only.
                int itemCount = mRvAdapter.getItemCount();
                // The last-position and first-position tests are independent, so with a single trace
                // both lines are hidden and the point is selected.
                if (position == itemCount - 1) {
                    lineTwo.setVisibility(View.INVISIBLE);
                }
                if (position == 0) {
                    lineOne.setVisibility(View.INVISIBLE);
                    pointView.setBackgroundResource(R.drawable.shape_logistics_point_s);
                }
            }
        };
        act_look_logistics_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_look_logistics_rv.setAdapter(mRvAdapter);
        RvUtil.solveNestQuestion(act_look_logistics_rv);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void lookLogisticsSuc(LookLogisticsBean bean) {

        // A null reply changes nothing on screen.
        if (bean != null) {
            // The image address is a fixed host prefix joined with the path from getImg().
            GlideUtil.loadImg(mContext, "http://www.shop.example" + bean.getImg(), act_look_logistics_img);
            // String.format renders a null company as the text "null".
            act_look_logistics_company.setText(String.format("物流公司: %s", bean.getCompany()));
            LookLogisticsInfoBean infoBean = bean.getWlinfo();
            // When wlinfo is null, the image and company are already updated, but status, tracking
            // number and the list keep their previous contents.
            if (infoBean != null) {
                act_look_logistics_status.setText(String.format("物流状态: %s", infoBean.getStateText()));
                act_look_logistics_sn.setText(String.format("运输单号: %s", infoBean.getLogisticCode()));
                //物流信息列表处理
                mRvAdapter.replaceData(infoBean.getTraces());
            }
        }
    }
}
