/*
 * Lets the user enter shipping details for an order and confirm delivery. The order id and number
 * come from getBundle's extras; the carrier is chosen in a picker screen whose result sets
 * wlCompanyId and the shown name, and the tracking number is typed in. Confirm checks the carrier,
 * then the number, before calling the presenter's deliverGoods, and its success callback posts
 * OrderStatusChangeEvent and closes the screen.
 */
package com.torvelio.btw.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.ui.merchant.ChooseLogisticsCompanyActivity;
import com.torvelio.btw.ui.order.bean.WlCompanyBean;
import com.torvelio.btw.ui.order.bean.WlCompanyListBean;
import com.torvelio.btw.ui.order.event.OrderStatusChangeEvent;
import com.torvelio.btw.ui.order.mvp.LogisticsPresenter;
import com.torvelio.btw.ui.order.mvp.LogisticsView;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

/**
 * Description: 填写物流信息
 */
public class FillInLogisticsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsView {

    public static final String ORDER_ID = "ORDER_ID";// 订单id
    public static final String ORDER_SN = "ORDER_SN";
    @BindView(R.id.act_fill_in_logistics_odd_num)
    EditText act_fill_in_logistics_odd_num;//物流单号
    @BindView(R.id.act_fill_in_logistics_company)
    TextView act_fill_in_logistics_company;//物流公司
    @BindView(R.id.act_fill_in_logistics_order_no)
    TextView act_fill_in_logistics_order_no;//订单号

    /**
     * Matched in onActivityResult to recognise the carrier picker's result.
     */
    public static final int REQUEST_CODE_COMPANY = 17;
    private String orderSn;
    private String orderId;
    /**
     * Carrier id from the picker; it stays empty until one is chosen, which blocks confirmation.
     */
    private String wlCompanyId;

    public static Bundle getBundle(String orderId, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(ORDER_SN, orderSn);
        return bundle;
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_fill_in_logistics;
    }

    @Override
    public LogisticsPresenter initPresenter() {
        return new LogisticsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("填写物流");
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen shows an error and closes; the order number is shown only when
        // extras exist.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            orderId = bundle.getString(ORDER_ID);
            orderSn = bundle.getString(ORDER_SN);
            act_fill_in_logistics_order_no.setText(String.format("订单编号：%s", orderSn));
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful pick, both the id sent on confirm and the displayed name come from the
        // returned WlCompanyBean.
        if (RESULT_OK == resultCode && REQUEST_CODE_COMPANY == requestCode) {
            WlCompanyBean bean = data.getParcelableExtra("RESULT_WL_COMPANY");
            wlCompanyId = bean.getId();
            act_fill_in_logistics_company.setText(bean.getName());
        }
    }

    @OnClick({R.id.act_fill_in_logistics_company, R.id.act_fill_in_logistics_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_fill_in_logistics_company:// 物流公司选择
                // The current id is passed to the picker and is null on first open.
                gotoActivity(ChooseLogisticsCompanyActivity.class, ChooseLogisticsCompanyActivity.getBundle(wlCompanyId), REQUEST_CODE_COMPANY);
                break;
            case R.id.act_fill_in_logistics_confirm:// 确认发货
                // The tracking number is trimmed, so input of only spaces counts as empty.
                String kdSn = act_fill_in_logistics_odd_num.getText().toString().trim();
                if (StringUtil.isEmpty(wlCompanyId)) showToast("物流公司未选择");
                else if (StringUtil.isEmpty(kdSn)) showToast("物流单号不能为空");
                else
                    getPresenter().deliverGoods(orderId, wlCompanyId, kdSn);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    @Override
    public void logisticsCompanyListSuc(WlCompanyListBean bean) {

    }

    @Override
    public void deliverGoodsSuc() {
        showToast("发货成功");
        // Subscribers are told the order status changed before this screen closes.
        EventBusUtil.post(new OrderStatusChangeEvent());// 订单状态改变发出消息
        finish();
    }

    @Override
    public void deliverOrderGoodsSuc() {

    }
}
