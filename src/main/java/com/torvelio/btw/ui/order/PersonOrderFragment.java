/*
 * Shows one tab of the user's orders as a paged, refreshable list in which each order row holds a
 * nested list of its goods. initView reads the tab status from the arguments and builds the
 * adapters. requestData asks the presenter for a page, and orderListSuc or showErrorMsg hand the
 * result back to the adapter and the refresh base class. Row buttons follow the order's status, or
 * its refund status when the tab status is "5", and open detail, payment, logistics, after-sale or
 * review screens. Cancel order, confirm receipt and cancel refund go through prompt dialogs that
 * are built once and read the tapped row from the shared mClickPos; after each success the list
 * reloads.
 */
package com.torvelio.btw.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.order.bean.OrderBean;
import com.torvelio.btw.ui.order.bean.OrderGoodsBean;
import com.torvelio.btw.ui.order.bean.OrderListBean;
import com.torvelio.btw.ui.order.listener.OnRefreshCallback;
import com.torvelio.btw.ui.order.mvp.PersonOrderPresenter;
import com.torvelio.btw.ui.order.mvp.PersonOrderView;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.widget.BtnLinearLayout;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.List;

public class PersonOrderFragment extends BaseFragmentRefresh<PersonOrderPresenter, RecyclerView> implements PersonOrderView, OnRefreshCallback {
    /**
     * Argument key under which newInstance stores the tab status that initView reads back.
     */
    private static final String STATUS = "STATUS";
    /**
     * Tab status taken from the arguments; "5" switches rows to refund display. initBtnLayout has
     * a parameter with the same name that shadows this field with the order's own status.
     */
    private String status;
    /**
     * Keyword sent with every list request; it starts null and changes only through setKeyword.
     */
    private String mKeyword = null;
    /**
     * Row of the last button tap. Each prompt dialog is created once, and its confirm handler
     * reads this field when the user confirms, so it must be set before every show; otherwise a
     * reused dialog would act on the row of an earlier tap.
     */
    private int mClickPos;
    private CommonAdapter<OrderBean> mRvAdapter;
    private PromptDialog mCancelOrderDialog;
    private PromptDialog mReceivingDialog;
    private PromptDialog mCancelRefundDialog;

    /**
     * Puts the tab status in the fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static PersonOrderFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        PersonOrderFragment fragment = new PersonOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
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
        super.setEmptyLayoutImgText(R.mipmap.order_null, R.string.user_order_null);
        Bundle bundle = getArguments();
        // Without arguments, status stays null, so no "5" branch applies and rows get the normal
        // status buttons.
        if (bundle != null) {
            status = bundle.getString(STATUS);
        }
        initRv();
    }

    @Override
    public void requestData() {
        isFirst = true;
        // Page number and page size come from the refresh base class and are sent with the keyword
        // and the tab status.
        getPresenter().orderList("1", status, mKeyword, getPage(), getPageSize());
    }

    private void initRv() {
        // convert runs on every bind, so both branches of each check set visibility and the button
        // row is rebuilt, because a recycled holder keeps the state of an earlier row.
        mRvAdapter = new CommonAdapter<OrderBean>(mContext, R.layout.frg_person_order_item) {
            @Override
            protected void convert(ViewHolder mHolder, OrderBean item, int position) {

                mHolder.setText(R.id.frg_person_order_item_title, item.getShopname()).
                        setText(R.id.frg_person_order_item_status, CommonUtil.getOrderStatus(item.getStatus())).
                        setText(R.id.frg_person_order_item_num, String.format("共%s件商品", item.getItem_num()));

                // When C_status is "1", the coupon line shows the reduction and the price shows
                // the balance, both formatted with the "0.00" pattern; otherwise the coupon line
                // is hidden and the raw money string is shown.
                if ("1".equals(item.getC_status())) {
                    mHolder.setVisible(R.id.frg_person_order_item_coupone, true).
                            setText(R.id.frg_person_order_item_coupone, "优惠: ￥" + StringUtil.getDoublePrecision(item.getReduce(), "0.00")).
                            setText(R.id.frg_person_order_item_price, StringUtil.getDoublePrecision(item.getBalance(), "0.00"));
                } else {
                    mHolder.setVisible(R.id.frg_person_order_item_coupone, false).
                            setText(R.id.frg_person_order_item_price, item.getMoney());
                }

                TextView freightTv = mHolder.getView(R.id.frg_person_order_item_freight);
                // On the "5" tab the freight note is hidden; elsewhere a fare of "8" shows as
                // (含运费¥8).
                if ("5".equals(status)) {
                    freightTv.setVisibility(View.GONE);
                } else {
                    freightTv.setVisibility(View.VISIBLE);
                    freightTv.setText(String.format("(含运费¥%s)", item.getFare()));
                }

                RecyclerView recyclerView = mHolder.getView(R.id.frg_person_order_item_rv);
                // A new goods adapter is built on each bind; the outer position is passed so the
                // inner rows can look up their order.
                initRvTwo(recyclerView, item.getItem(), position);

                BtnLinearLayout btnLayout = mHolder.getView(R.id.frg_person_order_item_btn_ll);
                // On the "5" tab the status text set above is overwritten with the refund state,
                // and only refund status "1" adds the cancel-application button.
                if ("5".equals(status)) {
                    String refundStatus = item.getRefund_status();
                    String state = CommonUtil.getAfterSaleStateTwo(refundStatus);
                    mHolder.setText(R.id.frg_person_order_item_status, state);
                    // Cleared first because the holder may be recycled with another row's buttons.
                    btnLayout.removeAllViews();
                    btnLayout.addBtnNormal("查看详情");
                    if ("1".equals(refundStatus)) {
                        btnLayout.addBtnSelected("取消申请");
                    }

                    btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
                        @Override
                        public void onItemClick(String title) {
                            // Buttons are matched by their visible title, so these labels must
                            // equal the ones added above.
                            switch (title) {
                                case "查看详情":
                                    jumpOrderDetails(position);
                                    break;
                                case "取消申请":
                                    cancelRefundApply(position);
                                    break;
                            }
                        }
                    });
                } else {
                    // Passes the order's own status, not the tab status.
                    initBtnLayout(btnLayout, item.getStatus(), position);
                }

                // The listener gets the position given here and looks up the shop id at the moment
                // of the tap.
                mHolder.setOnClickListener(R.id.frg_person_order_item_title, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        String shopId = mRvAdapter.getDataByPosition(position).getShop_id();
                        Bundle bundle = ShopDetailsActivity.getBundle(shopId);
                        gotoActivity(ShopDetailsActivity.class, bundle);
                    }
                });
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        // A row tap opens the order details for that position.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, final int position) {
                jumpOrderDetails(position);
            }
        });
    }

    /**
     * Fills one order row's goods list. position is the outer order row and pos is the goods index
     * inside it; the listeners capture both.
     */
    private void initRvTwo(RecyclerView recyclerView, List<OrderGoodsBean> list, final int position) {
        CommonAdapter<OrderGoodsBean> adapter = new CommonAdapter<OrderGoodsBean>(mContext, R.layout.frg_person_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, OrderGoodsBean item, final int pos) {
                TextView skuTv = mHolder.getView(R.id.frg_person_order_rv_item_sku);
                String skuName = item.getSku_name();
                if (StringUtil.isNotEmpty(skuName)) {
                    skuTv.setVisibility(View.VISIBLE);
                    skuTv.setText(String.format("规格：%s", skuName));
                } else {
                    // INVISIBLE keeps the spec line's space in the layout, unlike the GONE used
                    // for the other labels.
                    skuTv.setVisibility(View.INVISIBLE);
                }

                // The parent order is read from the outer adapter through the captured position,
                // because its status decides whether a review link appears.
                OrderBean itemData = mRvAdapter.getDataByPosition(position);

                TextView evaluateTv = mHolder.getView(R.id.frg_person_order_rv_item_evaluate);
                String orderStatus = itemData.getStatus();
                // Only orders with status "3" offer the review link, and only for goods that
                // CommonUtil.isNoComment reports as not yet reviewed.
                if ("3".equals(orderStatus)) {
                    String isComment = item.getIs_comment();
                    if (CommonUtil.isNoComment(isComment)) {
                        evaluateTv.setVisibility(View.VISIBLE);
                        evaluateTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                OrderBean orderBean = mRvAdapter.getDataByPosition(position);
                                String orderId = orderBean.getId();
                                // pos selects this goods entry within the order, so the review
                                // screen receives the order id and that single item.
                                OrderGoodsBean goodsData = orderBean.getItem().get(pos);
                                Bundle bundle = PublishEvaluateActivity.getBundle(orderId, goodsData);
                                gotoActivity(PublishEvaluateActivity.class, bundle);
                            }
                        });
                    } else {
                        evaluateTv.setVisibility(View.GONE);
                    }
                } else {
                    evaluateTv.setVisibility(View.GONE);
                }

                TextView stateTv = mHolder.getView(R.id.frg_person_order_rv_item_state);
                String isReturn = item.getIs_return();
                String state = CommonUtil.getAfterSaleState(isReturn);
                // The after-sale label appears only when getAfterSaleState returns a non-empty
                // string for is_return.
                if (StringUtil.isNotEmpty(state)) {
                    stateTv.setVisibility(View.VISIBLE);
                    stateTv.setText(state);
                } else {
                    stateTv.setVisibility(View.GONE);
                }

                // Runs after both checks above, so on the "5" tab the review link and the
                // after-sale label are hidden whatever those checks decided.
                if ("5".equals(status)) {
                    evaluateTv.setVisibility(View.GONE);
                    stateTv.setVisibility(View.GONE);
                }

                // The image path is appended to a fixed base address, the price uses the "0.00"
                // pattern, and a quantity of "2" shows as x2.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.frg_person_order_rv_item_img).setText(R.id.frg_person_order_rv_item_title, item.getTitle()).setText(R.id.frg_person_order_rv_item_price, StringUtil.getDoublePrecision(item.getPrice(), "0.00")).setText(R.id.frg_person_order_rv_item_num, String.format("x%s", item.getNum()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.addAllData(list);

        // A tap on a goods row opens the parent order's details, not the goods item.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, final int pos) {
                jumpOrderDetails(position);
            }
        });
    }

    /**
     * On the "5" tab the detail screen gets the PERSON_REFUND flag and the order's refund id;
     * otherwise it gets PERSON_NORMAL and a null refund id.
     */
    private void jumpOrderDetails(int pos) {
        String flag;
        String orderId;
        String refundId = null;
        OrderBean orderBean = mRvAdapter.getDataByPosition(pos);
        orderId = orderBean.getId();
        if ("5".equals(status)) {
            flag = "PERSON_REFUND";
            refundId = orderBean.getRefund_id();
        } else {
            flag = "PERSON_NORMAL";
        }
        Bundle bundle = PersonOrderDetailsActivity.getBundle(flag, orderId, refundId);
        gotoActivity(PersonOrderDetailsActivity.class, bundle);
    }

    private void cancelRefundApply(int pos) {
        // Stored before showing because the one shared dialog reads mClickPos when confirmed to
        // find the refund id.
        mClickPos = pos;
        if (mCancelRefundDialog == null) {
            mCancelRefundDialog = new PromptDialog(mContext, "确定取消退款申请？");
            mCancelRefundDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    String refund_id = mRvAdapter.getDataByPosition(mClickPos).getRefund_id();
                    getPresenter().cancelRefundApply(refund_id);
                }
            });
        }
        mCancelRefundDialog.show();
    }

    /**
     * status here is the order's own status. A switch on a null String throws
     * NullPointerException, so each order must carry a status; values not listed leave the button
     * row empty.
     */
    private void initBtnLayout(BtnLinearLayout btnLayout, String status, final int position) {
        btnLayout.removeAllViews();
        switch (status) {
            case "0":
                btnLayout.addBtnNormal("取消订单").addBtnSelected("去支付");
                break;
            case "1":
                btnLayout.addBtnNormal("查看详情").addBtnSelected("申请售后");
                break;
            case "2":
                btnLayout.addBtnNormal("申请售后").addBtnNormal("查看物流").addBtnSelected("确认收货");
                break;
            case "3":
                btnLayout.addBtnNormal("查看物流").addBtnSelected("申请售后");
                break;
            case "4":
                btnLayout.addBtnNormal("查看详情").addBtnSelected("申请售后");
                break;
            case "9":
                btnLayout.addBtnNormal("查看详情");
                break;
            case "10":
                btnLayout.addBtnNormal("查看详情");
                break;
            default:
                break;
        }

        btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                // Recorded first so every case below, and any dialog confirmed later, uses this
                // row.
                mClickPos = position;
                switch (title) {
                    case "取消订单":
                        if (mCancelOrderDialog == null) {
                            mCancelOrderDialog = new PromptDialog(mContext, "确认要取消该订单吗？");
                            mCancelOrderDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                                @Override
                                public void onClick() {
                                    String orderId = mRvAdapter.getDataByPosition(mClickPos).getId();
                                    getPresenter().cancelOrder(orderId);
                                }
                            });
                        }
                        mCancelOrderDialog.show();
                        break;
                    case "去支付":
                        //支付页
                        OrderBean orderBean = mRvAdapter.getDataByPosition(mClickPos);
                        // The payment screen receives the order number and the order's money
                        // string as it comes from the order.
                        String orderSn = orderBean.getOrder_sn();
                        String money = orderBean.getMoney();
                        Bundle bundle = PayMethodActivity.getBundle(orderSn, money);
                        gotoActivity(PayMethodActivity.class, bundle);
                        break;
                    case "查看详情":
                        jumpOrderDetails(mClickPos);
                        break;
                    case "查看物流":
                        OrderBean orderBean1 = mRvAdapter.getDataByPosition(mClickPos);
                        String orderId1 = orderBean1.getId();
                        Bundle bundle1 = LookLogisticsActivity.getBundle(orderId1);
                        gotoActivity(LookLogisticsActivity.class, bundle1);
                        break;
                    case "确认收货":
                        if (mReceivingDialog == null) {
                            mReceivingDialog = new PromptDialog(mContext, "是否确认收货？");
                            mReceivingDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                                @Override
                                public void onClick() {
                                    String orderId = mRvAdapter.getDataByPosition(mClickPos).getId();
                                    getPresenter().confirmReceipt(orderId);
                                }
                            });
                        }
                        mReceivingDialog.show();
                        break;
                    case "申请售后":
                        OrderBean orderBean2 = mRvAdapter.getDataByPosition(mClickPos);
                        // If notApplyAfterSale is true, the user gets a toast instead of the
                        // after-sale screen.
                        if (orderBean2.notApplyAfterSale()) {
                            showToast("无商品可申请售后");
                        } else {
                            String orderId2 = orderBean2.getId();
                            Bundle bundle2 = ApplySaleActivity.getBundle(orderId2);
                            gotoActivity(ApplySaleActivity.class, bundle2);
                        }
                        break;
                    default:
                        // Titles that match no case are shown as a toast.
                        showToast(title);
                        break;
                }
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Hands the current row count to the refresh base class and leaves the rows already loaded
        // in place.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void orderListSuc(OrderListBean bean) {
        // When isRefresh is true, the old rows are cleared first; otherwise the new page is
        // appended after them.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());
    }


    @Override
    public void cancelOrderSuc() {
        showToast("取消成功");
        // Reloads so the cancelled order shows its new status and buttons.
        startRefresh();
    }

    @Override
    public void confirmReceiptSuc() {
        showToast("确认收货成功");
        startRefresh();
    }

    @Override
    public void refundAuditSuc() {

    }

    @Override
    public void cancelRefundApplySuc() {
        showToast("取消退款成功");
        startRefresh();
    }

    /**
     * Lets any holder of this fragment as an OnRefreshCallback start a reload.
     */
    @Override
    public void onRefresh() {
        startRefresh();
    }

    /**
     * Does not reload on its own; the new keyword is used on the next requestData.
     */
    public void setKeyword(String key) {
        mKeyword = key;
    }
}
