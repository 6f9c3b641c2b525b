/*
 * Shows a merchant's orders in a paged, pull-to-refresh RecyclerView and lets the merchant act on
 * each one. The base refresh fragment calls requestData, which asks PersonOrderPresenter for a
 * page filtered by the status argument and the current keyword. The presenter answers through
 * orderListSuc or showErrorMsg. Each order row binds a nested goods list and a row of buttons, and
 * every click finds its order through the outer adapter position. When the status argument is "5",
 * rows are treated as refund requests: they show the refund state and approve and reject buttons,
 * and open the details screen with a refund flag.
 */
package com.torvelio.btw.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.RefusalReasonActivity;
import com.torvelio.btw.ui.order.bean.OrderBean;
import com.torvelio.btw.ui.order.bean.OrderGoodsBean;
import com.torvelio.btw.ui.order.bean.OrderListBean;
import com.torvelio.btw.ui.order.listener.OnRefreshCallback;
import com.torvelio.btw.ui.order.mvp.PersonOrderPresenter;
import com.torvelio.btw.ui.order.mvp.PersonOrderView;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.widget.BtnLinearLayout;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.List;

/**
 * Serves both as the presenter's view and as a refresh callback, whose onRefresh restarts the base
 * class refresh.
 */
public class MerchantOrderFragment extends BaseFragmentRefresh<PersonOrderPresenter, RecyclerView> implements PersonOrderView, OnRefreshCallback {

    private static final String STATUS = "STATUS";
    private PromptDialog mAgreeRefundDialog;
    private CommonAdapter<OrderBean> mRvAdapter;
    /**
     * Position of the row last acted on, written by the button listeners and agreeRefund before
     * they read that row's order.
     */
    private int mClickPos;
    /** 订单状态 */
    private String status;
    /**
     * Sent with every list request; it stays null until setKeyword is called.
     */
    private String mKeyword = null;

    /**
     * The status goes into the fragment arguments rather than a field, so the framework restores
     * it when it recreates the fragment; initView reads it back.
     */
    public static MerchantOrderFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        MerchantOrderFragment rFragment = new MerchantOrderFragment();
        rFragment.setArguments(bundle);
        return rFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_person_order;
    }

    @Override
    public PersonOrderPresenter initPresenter() {
        return new PersonOrderPresenter(this);
    }

    @Override
    public void initView() {
        super.setEmptyLayoutImgText(R.mipmap.order_null, R.string.merchant_order_null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, status stays null, which every "5".equals(status) check treats as
            // a non-refund list.
            status = bundle.getString(STATUS);
        }
        initRv();
    }

    @Override
    public void requestData() {
        isFirst = true;
        // Uses the base class's current page and page size, so the same call serves a refresh and
        // a next-page load; the leading "2" is passed unchanged on every request.
        getPresenter().orderList("2", status, mKeyword, getPage(), getPageSize());
    }

    /**
     * 初始化RecyclerView
     */
    private void initRv() {
        // Rows are recycled, so each branch below sets visibility and text in both cases;
        // otherwise values from an earlier order would linger.
        mRvAdapter = new CommonAdapter<OrderBean>(mContext, R.layout.frg_person_order_item) {
            @Override
            protected void convert(ViewHolder mHolder, final OrderBean item, final int position) {
                TextView orderSn = mHolder.getView(R.id.frg_person_order_item_order_sn);
                orderSn.setVisibility(View.VISIBLE);
                orderSn.setText(String.format("订单编号：%s", item.getOrder_sn()));

                mHolder.setVisible(R.id.frg_person_order_item_title, false)
                        .setText(R.id.frg_person_order_item_status, CommonUtil.getOrderStatus(item.getStatus()))
                        .setText(R.id.frg_person_order_item_num, String.format("共%s件商品", item.getItem_num()));

                //优惠卷使用状态
                if ("1".equals(item.getC_status())) {
                    // With a coupon, the reduction and the balance are shown, both formatted with
                    // the "0.00" pattern; without one, the money string is shown as it is.
                    mHolder.setVisible(R.id.frg_person_order_item_coupone, true);
                    //使用优惠卷
                    mHolder.setText(R.id.frg_person_order_item_coupone, "优惠: ￥" + StringUtil.getDoublePrecision(item.getReduce(), "0.00"));
                    mHolder.setText(R.id.frg_person_order_item_price, StringUtil.getDoublePrecision(item.getBalance(), "0.00"));
                } else {
                    mHolder.setVisible(R.id.frg_person_order_item_coupone, false);
                    mHolder.setText(R.id.frg_person_order_item_price, item.getMoney());
                }
                //运费
                TextView freightTv = mHolder.getView(R.id.frg_person_order_item_freight);
                // Freight is hidden on the refund list and shown elsewhere with the fare inside
                // the bracketed label.
                if ("5".equals(status)) {
                    freightTv.setVisibility(View.GONE);
                } else {
                    freightTv.setVisibility(View.VISIBLE);
                    freightTv.setText(String.format("(含运费¥%s)", item.getFare()));
                }
                RecyclerView recyclerView = mHolder.getView(R.id.frg_person_order_item_rv);

                // Binds this order's goods into the row's own nested list, passing the outer
                // position so that goods taps open this order.
                initRvTwo(recyclerView, item.getItem(), position);
                BtnLinearLayout btnLayout = mHolder.getView(R.id.frg_person_order_item_btn_ll);
                // On the refund list, the status text set above is overwritten with the refund
                // state. The reject/agree pair is added only while refund_status is "1"; the
                // details button is always added.
                if ("5".equals(status)) {
                    //退货订单状态显示为售后列表里面返回的
                    String refundStatus = item.getRefund_status();
                    String state = CommonUtil.getAfterSaleStateTwo(refundStatus);
                    mHolder.setText(R.id.frg_person_order_item_status, state);
                    // The button layout is reused across rows, so it must be emptied first or
                    // buttons from earlier bindings would pile up.
                    btnLayout.removeAllViews();
                    btnLayout.addBtnNormal("查看详情");
                    if ("1".equals(refundStatus)) {
                        btnLayout.addBtnNormal("拒绝").addBtnSelected("同意");
                    }
                    btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
                        @Override
                        public void onItemClick(String title) {
                            // Dispatch is by label text, so these cases must match the labels
                            // added above exactly.
                            switch (title) {
                                case "查看详情":
                                    jumpOrderDetails(position);
                                    break;
                                case "拒绝":
                                    rejectRefund(position);
                                    break;
                                case "同意":
                                    agreeRefund(position);
                                    break;
                            }
                        }
                    });
                } else {
                    initBtnLayout(btnLayout, item.getStatus(), position);
                }
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10.0F,
                R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        // Tapping a row outside its buttons opens that order's details.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                jumpOrderDetails(position);
            }
        });
    }

    /**
     * 根据订单状态添加按钮
     */
    private void initBtnLayout(BtnLinearLayout btnLayout, String status, final int position) {
        btnLayout.removeAllViews();
        // A switch on a null String throws NullPointerException, so status must be non-null. A
        // value that no case matches leaves the layout empty, but the listener is still attached.
        switch (status) {
            case "0":
                btnLayout.addBtnNormal("查看详情");
                break;
            case "1":
                btnLayout.addBtnNormal("查看详情").addBtnSelected("去发货");
                break;
            case "2":
                btnLayout.addBtnNormal("查看详情").addBtnNormal("查看物流");
                break;
            case "3":
                btnLayout.addBtnNormal("查看详情").addBtnNormal("查看物流");
                break;
            case "4":
                btnLayout.addBtnNormal("查看详情");
                break;
            case "9":
                btnLayout.addBtnNormal("查看详情");
                break;
            case "10":
                btnLayout.addBtnNormal("查看详情");
                break;
        }
        btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                // Records the tapped row so the cases below read the order at that adapter
                // position.
                mClickPos = position;
                switch (title) {
                    case "查看详情":
                        jumpOrderDetails(mClickPos);
                        break;
                    case "去发货":
                        OrderBean orderBean = mRvAdapter.getDataByPosition(mClickPos);
                        String orderId = orderBean.getId();
                        String orderSn = orderBean.getOrder_sn();
                        // Shipping opens the logistics entry screen with the order id and order
                        // number; viewing logistics passes only the id.
                        Bundle bundle = FillInLogisticsActivity.getBundle(orderId, orderSn);
                        gotoActivity(FillInLogisticsActivity.class, bundle);
                        break;
                    case "查看物流":
                        OrderBean orderBean1 = mRvAdapter.getDataByPosition(mClickPos);
                        String orderId1 = orderBean1.getId();
                        Bundle bundle1 = LookLogisticsActivity.getBundle(orderId1);
                        gotoActivity(LookLogisticsActivity.class, bundle1);
                        break;
                    default:
                        // Any label not handled above is shown as a toast.
                        showToast(title);
                }
            }
        });
    }

    /**
     * 显示商品
     */
    private void initRvTwo(RecyclerView recyclerView, List<OrderGoodsBean> list, final int position) {
        // A new goods adapter is built on every bind of the outer row, so the nested list shows
        // only the goods passed in.
        CommonAdapter<OrderGoodsBean> adapter = new CommonAdapter<OrderGoodsBean>(mContext, R.layout.frg_person_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, OrderGoodsBean item, int pos) {
                //规格
                TextView skuTv = mHolder.getView(R.id.frg_person_order_rv_item_sku);
                String skuName = item.getSku_name();
                if (StringUtil.isNotEmpty(skuName)) {
                    skuTv.setVisibility(View.VISIBLE);
                    skuTv.setText(String.format("规格：%s", skuName));
                } else {
                    // INVISIBLE, unlike GONE, keeps the spec line's space when there is no spec.
                    skuTv.setVisibility(View.INVISIBLE);
                }
                //售后状态
                TextView stateTv = mHolder.getView(R.id.frg_person_order_rv_item_state);
                // The after-sale text comes from is_return. It is shown only when non-empty, and
                // is hidden on the refund list, where the order row already shows the refund
                // state.
                String state = CommonUtil.getAfterSaleState(item.getIs_return());
                if (StringUtil.isNotEmpty(state)) {
                    stateTv.setVisibility(View.VISIBLE);
                    stateTv.setText(state);
                    //退货订单状态显示为售后列表里面返回的
                    if ("5".equals(status)) {
                        stateTv.setVisibility(View.GONE);
                    }
                } else {
                    stateTv.setVisibility(View.GONE);
                }
                // The item's img value is appended to a fixed host prefix to form the URL that is
                // loaded.
                String img = "http://www.shop.example" + item.getImg();
                mHolder.loadImage(mContext, img, R.id.frg_person_order_rv_item_img)
                        .setText(R.id.frg_person_order_rv_item_title, item.getTitle())
                        .setText(R.id.frg_person_order_rv_item_price, StringUtil.getDoublePrecision(item.getPrice(), "0.00"))
                        .setText(R.id.frg_person_order_rv_item_num, String.format("x%s", item.getNum()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.addAllData(list);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                // Taps on a goods item open the outer order, using the captured outer position.
                jumpOrderDetails(position);
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Rows already loaded are kept; the current count is what the base class receives.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void orderListSuc(OrderListBean bean) {
        // A refresh replaces the list, while a later page is appended; for example, 10 rows plus a
        // page of 10 reports 20.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void cancelOrderSuc() {
    }

    @Override
    public void confirmReceiptSuc() {
    }

    @Override
    public void refundAuditSuc() {
        // After the audit succeeds, the whole list is reloaded so the row's refund state and
        // buttons update.
        showToast("已同意退款申请");
        startRefresh();
    }

    @Override
    public void cancelRefundApplySuc() {
    }

    @Override
    public void onRefresh() {
        startRefresh();
    }

    /**
     * Opens the details screen for the order at pos. The refund id is passed only on the refund
     * list and is null otherwise.
     */
    private void jumpOrderDetails(int pos) {
        OrderBean orderBean = mRvAdapter.getDataByPosition(pos);
        String orderId = orderBean.getId();
        String flag;
        String refundId = null;
        if ("5".equals(status)) {
            flag = "MERCHANT_REFUND";
            refundId = orderBean.getRefund_id();
        } else {
            flag = "MERCHANT_NORMAL";
        }
        Bundle bundle = PersonOrderDetailsActivity.getBundle(flag, orderId, refundId);
        gotoActivity(PersonOrderDetailsActivity.class, bundle);
    }

    private void rejectRefund(int pos) {
        // Rejecting opens the reason screen with only the refund id.
        String refundId = mRvAdapter.getDataByPosition(pos).getRefund_id();
        Bundle bundle = RefusalReasonActivity.getBundle(refundId);
        gotoActivity(RefusalReasonActivity.class, bundle);
    }

    private void agreeRefund(int pos) {
        // Stores the row, then shows a dialog that is built on the first call and reused
        // afterwards.
        mClickPos = pos;
        if (mAgreeRefundDialog == null) {
            mAgreeRefundDialog = new PromptDialog(mContext, "确定同意退款申请？");
            mAgreeRefundDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                }
            });
        }
        mAgreeRefundDialog.show();
    }

    /**
     * Only stores the keyword; it takes effect at the next requestData, so the caller must trigger
     * a refresh itself.
     */
    public void setKeyword(String key) {
        mKeyword = key;
    }
}
