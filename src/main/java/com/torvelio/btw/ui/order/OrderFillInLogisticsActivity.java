/*
 * Collects shipping details for one order and submits them. The caller supplies order id, order
 * number and type through getBundle, and initView reads them back and shows the order number.
 * Tapping the company field opens ChooseLogisticsCompanyActivity for a result. onActivityResult
 * then stores the chosen company id in wlCompanyId and shows the company name. The confirm button
 * checks that a company was chosen and a tracking number typed, then passes type, order id,
 * company id and tracking number to LogisticsPresenter.deliverOrderGoods. On deliverOrderGoodsSuc
 * the screen posts OrderStatusChangeEvent and closes.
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
 * 用途：填写物流
 */
public class OrderFillInLogisticsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsView {
    @BindView(R.id.act_fill_in_logistics_order_no)
    TextView act_fill_in_logistics_order_no;
    @BindView(R.id.act_fill_in_logistics_company)
    TextView act_fill_in_logistics_company;
    @BindView(R.id.act_fill_in_logistics_odd_num)
    EditText act_fill_in_logistics_odd_num;
    /**
     * Request code that ties the company-picker launch in onClick to its branch in
     * onActivityResult; both places must use the same value.
     */
    public static final int REQUEST_CODE_COMPANY = 0x11;
    public static final String ORDER_ID = "ORDER_ID";
    public static final String ORDER_SN = "ORDER_SN";
    public static final String TYPE = "type";

    private String orderId;
    private String orderSn;
    private String type;
    /**
     * Id of the chosen logistics company. It stays null until a picker result arrives, which is
     * what the confirm check relies on, and it is put into the picker's bundle each time the
     * picker is reopened.
     */
    private String wlCompanyId;

    /**
     * Builds the extras this screen expects; the keys must match those read in initView. type is
     * not interpreted here, only forwarded to the presenter on confirm.
     */
    public static Bundle getBundle(String orderId, String orderSn,String type) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(ORDER_SN, orderSn);
        bundle.putString(TYPE, type);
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
        // Without extras there is no order to ship, so the screen shows an error toast and closes
        // instead of running with null ids.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            orderId = bundle.getString(ORDER_ID);
            orderSn = bundle.getString(ORDER_SN);
            type=bundle.getString(TYPE);
            act_fill_in_logistics_order_no.setText(String.format("订单编号：%s", orderSn));

        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves the previous company choice and
        // label untouched.
        if (-1 == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_COMPANY:
                    // The picker returns the chosen WlCompanyBean under the key RESULT_WL_COMPANY.
                    // Its id feeds the confirm check and its name is shown to the user.
                    WlCompanyBean companyBean =  data.getParcelableExtra("RESULT_WL_COMPANY");
                    wlCompanyId=companyBean.getId();
                    act_fill_in_logistics_company.setText(companyBean.getName());
                    break;
            }
        }

    }

    @OnClick({R.id.act_fill_in_logistics_company, R.id.act_fill_in_logistics_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_fill_in_logistics_company:
                Bundle bundle=ChooseLogisticsCompanyActivity.getBundle(wlCompanyId);
                gotoActivity(ChooseLogisticsCompanyActivity.class, bundle, REQUEST_CODE_COMPANY);
                break;
            case R.id.act_fill_in_logistics_confirm:
                // Trimmed so that a tracking number made only of spaces counts as empty.
                String kdSn = act_fill_in_logistics_odd_num.getText().toString().trim();
                // The company is checked before the tracking number, so when both are missing only
                // the company toast appears.
                if (StringUtil.isEmpty(wlCompanyId)) {
                    showToast("物流公司未选择");
                } else if (StringUtil.isEmpty(kdSn)) {
                    showToast("物流单号不能为空");
                } else {
                    getPresenter().deliverOrderGoods(type,orderId,wlCompanyId,kdSn);
                }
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

    }

    @Override
    public void deliverOrderGoodsSuc() {
        // Posting OrderStatusChangeEvent lets subscribers such as OrderListActivity mark
        // themselves for refresh before this screen closes.
        showToast("发货成功");
        EventBusUtil.post(new OrderStatusChangeEvent());
        finish();
    }
}
