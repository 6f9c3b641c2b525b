/*
 * Shows which after-sale options an order allows and opens the application screen for the chosen
 * one. The order id arrives in the intent extras built by getBundle. initView reads the id,
 * requestData asks the presenter for the order's after-sale info, and getAfterSaleInfoSuc shows or
 * hides each of the three option rows from the reply. A tap on a row starts ApplyAfterSaleActivity
 * with the order id and a type string naming that option.
 */
package com.torvelio.btw.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.order.bean.AfterSaleBean;
import com.torvelio.btw.ui.order.bean.AfterSaleReasonBean;
import com.torvelio.btw.ui.order.bean.RefundMoneyBean;
import com.torvelio.btw.ui.order.bean.getAfterSaleInfoBean;
import com.torvelio.btw.ui.order.mvp.ApplyAfterSalePresenter;
import com.torvelio.btw.ui.order.mvp.ApplyAfterSaleView;
import com.yang.base.base.BaseActivity;

public class ApplySaleActivity extends BaseActivity<ApplyAfterSalePresenter> implements ApplyAfterSaleView {
    /**
     * Extras key shared by getBundle and initView; both must use it for the id to arrive.
     */
    private static final String ORDER_ID = "ORDER_ID";


    @BindView(R.id.act_apply_sale_only_refund)
    LinearLayout mActApplySaleOnlyRefund;
    @BindView(R.id.act_apply_sale_received_goods)
    LinearLayout mActApplySaleReceivedGoods;
    @BindView(R.id.act_apply_sale_exchange_goods)
    LinearLayout mActApplySaleExchangeGoods;
    private String orderId;
    /**
     * Overwritten on each option tap; it only carries the extras to the next screen.
     */
    Bundle bundle;

    public static Bundle getBundle(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_sale;
    }

    @Override
    public ApplyAfterSalePresenter initPresenter() {
        return new ApplyAfterSalePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("申请售后");
        // With no extras at all the screen closes; with extras but no ORDER_ID entry, orderId is
        // left null instead.
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 == null) {
            showToast("数据错误");
            finish();
        } else {
            orderId = bundle1.getString(ORDER_ID);
        }
    }

    @Override
    public void requestData() {
        // Skips the request when no order id was read, so the presenter is never asked about a
        // null order.
        if(orderId !=null){
            getPresenter().getAfterSaleInfo(orderId);
        }
    }

    @OnClick({R.id.act_apply_sale_only_refund, R.id.act_apply_sale_received_goods, R.id.act_apply_sale_exchange_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_apply_sale_only_refund:
                // The second argument tells the next screen which kind of application to build;
                // the three cases differ only in it.
                bundle = ApplyAfterSaleActivity.getBundle(orderId,"ONLY_REFUND");
                gotoActivity(ApplyAfterSaleActivity.class,bundle);
                break;
            case R.id.act_apply_sale_received_goods:
                bundle = ApplyAfterSaleActivity.getBundle(orderId,"RECEIVED_GOODS");
                gotoActivity(ApplyAfterSaleActivity.class,bundle);
                break;
            case R.id.act_apply_sale_exchange_goods:
                bundle = ApplyAfterSaleActivity.getBundle(orderId,"EXCHANGE_GOODS");
                gotoActivity(ApplyAfterSaleActivity.class,bundle);
                break;
        }
    }

    @Override
    public void getAfterSaleGoodsInfoSuc(AfterSaleBean bean) {

    }

    @Override
    public void getRefundMoneySuc(RefundMoneyBean bean) {

    }

    @Override
    public void applyAfterSaleSuc() {

    }

    @Override
    public void getAfterSaleInfoSuc(getAfterSaleInfoBean bean) {
        // Each flag counts as on only when it is exactly the string "1"; "0", an empty string or
        // null all hide the row. For example, is_tk "1", is_tkth "0" and is_huanhuo null leave
        // only the refund-only row showing.
        if ("1".equals(bean.getIs_tk())){
            mActApplySaleOnlyRefund.setVisibility(View.VISIBLE);
        }else {
            mActApplySaleOnlyRefund.setVisibility(View.GONE);
        }
        if ("1".equals(bean.getIs_tkth())){
            mActApplySaleReceivedGoods.setVisibility(View.VISIBLE);
        }else {
            mActApplySaleReceivedGoods.setVisibility(View.GONE);
        }
        if ("1".equals(bean.getIs_huanhuo())){
            mActApplySaleExchangeGoods.setVisibility(View.VISIBLE);
        }else {
            mActApplySaleExchangeGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAfterSaleReasonSuc(AfterSaleReasonBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter failures are only reported as a toast.
        showToast(msg);
    }

}
