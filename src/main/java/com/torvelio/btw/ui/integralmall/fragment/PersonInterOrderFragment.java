/*
 * Shows a paged list of the user's orders, filtered by the status string given to newInstance;
 * each card holds a nested list of its goods and a row of action buttons chosen by that order's
 * own status. requestData asks PersonOrderPresenter for a page, and the presenter answers through
 * orderListSuc or showErrorMsg, which fill mRvAdapter and report the item count to the base
 * refresh class. Clicks look orders up by position in mRvAdapter; the three confirmation dialogs
 * are built once and read the shared mClickPos when confirmed. Successful cancel, receipt or
 * refund-cancel calls reload the whole list.
 */
package com.torvelio.btw.ui.integralmall.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.order.ApplySaleActivity;
import com.torvelio.btw.ui.order.LookLogisticsActivity;
import com.torvelio.btw.ui.order.PayMethodActivity;
import com.torvelio.btw.ui.order.PersonOrderDetailsActivity;
import com.torvelio.btw.ui.order.PublishEvaluateActivity;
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
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.List;

public class PersonInterOrderFragment extends BaseFragmentRefresh<PersonOrderPresenter, RecyclerView>
        implements PersonOrderView, OnRefreshCallback {

    /**
     * Key under which newInstance stores the status filter in the fragment arguments; initView
     * reads it back with the same key.
     */
    private static final String STATUS = "STATUS";
    private PromptDialog mCancelOrderDialog;
    private PromptDialog mReceivingDialog;
    private CommonAdapter<OrderBean> mRvAdapter;
    /**
     * Row index of the last clicked order, shared by every button and dialog. The lazily built
     * dialogs keep one listener for their whole life, so they read this field at confirm time
     * instead of a captured position.
     */
    private int mClickPos;
    /**
     * Status filter sent with every list request; "5" also switches detail pages to refund mode
     * and hides per-goods badges. It stays null if no arguments were set.
     */
    private String status;
    /**
     * Optional search term, null by default; setKeyword changes it and the new value is used only
     * on the next requestData.
     */
    private String mKeyword = null;
    private PromptDialog mCancelRefundDialog;

    public static PersonInterOrderFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString(STATUS, status);
        PersonInterOrderFragment fragment = new PersonInterOrderFragment();
        fragment.setArguments(args);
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
        // Sets the empty-state image and text before the list is built.
        super.setEmptyLayoutImgText(R.mipmap.order_null, R.string.user_order_null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString(STATUS);
        }
        initRv();
    }

    @Override
    public void requestData() {
        isFirst = true;
        // The status filter, the current keyword and the base class's paging values are passed on
        // every request, so a refresh keeps the current filter.
        getPresenter().orderList("1", status, mKeyword, getPage(), getPageSize());
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<OrderBean>(mContext, R.layout.item_personierorder) {
            @Override
            protected void convert(ViewHolder mHolder, OrderBean item, int position) {
                mHolder.setText(R.id.company_name, item.getShopname())
                        .setText(R.id.order_status, CommonUtil.getOrderStatus(item.getStatus()))
                        .setText(R.id.goods_num, String.format("共%s件商品", item.getItem_num()))
                        .setText(R.id.order_total, item.getMoney());
                // A fresh adapter for the goods list is created on every bind, so recycled holders
                // never show another order's goods; the outer position is passed in so the inner
                // rows can find their order.
                initRvTwo((RecyclerView) mHolder.getView(R.id.goods_list), item.getItem(), position);
                // The order's own status, not the fragment filter, decides which buttons appear.
                initBtnLayout((BtnLinearLayout) mHolder.getView(R.id.persion_bottom_btn), item.getStatus(), position);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                jumpOrderDetails(position);
            }
        });
    }

    /**
     * Here position is the order's index in mRvAdapter and pos is the goods index inside that
     * order.
     */
    private void initRvTwo(RecyclerView recyclerView, List<OrderGoodsBean> list, final int position) {
        CommonAdapter<OrderGoodsBean> adapter = new CommonAdapter<OrderGoodsBean>(mContext, R.layout.frg_person_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, final OrderGoodsBean item, final int pos) {
                TextView skuTv = (TextView) mHolder.getView(R.id.frg_person_order_rv_item_sku);
                String skuName = item.getSku_name();
                if (StringUtil.isNotEmpty(skuName)) {
                    skuTv.setVisibility(View.VISIBLE);
                    skuTv.setText(String.format("规格：%s", skuName));
                } else {
                    // INVISIBLE rather than GONE keeps the row height the same whether or not a
                    // spec text exists.
                    skuTv.setVisibility(View.INVISIBLE);
                }
                // The review button depends on the parent order: it shows only when the order
                // status is "3" and CommonUtil reports this item as not yet commented.
                OrderBean itemData = mRvAdapter.getDataByPosition(position);
                TextView evaluateTv = (TextView) mHolder.getView(R.id.frg_person_order_rv_item_evaluate);
                if ("3".equals(itemData.getStatus())) {
                    if (CommonUtil.isNoComment(item.getIs_comment())) {
                        evaluateTv.setVisibility(View.VISIBLE);
                        evaluateTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The order and goods are read again at click time, by outer
                                // position and inner pos, rather than using the bound item.
                                OrderBean orderBean = mRvAdapter.getDataByPosition(position);
                                String orderId = orderBean.getId();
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
                //商品售后状态
                TextView stateTv = (TextView) mHolder.getView(R.id.frg_person_order_rv_item_state);
                String state = CommonUtil.getAfterSaleState(item.getIs_return());
                if (StringUtil.isNotEmpty(state)) {
                    stateTv.setVisibility(View.VISIBLE);
                    stateTv.setText(state);
                } else {
                    stateTv.setVisibility(View.GONE);
                }
                // Inside this adapter `status` is the fragment filter, since this method has no
                // parameter of that name. In the "5" list both review and after-sale badges are
                // hidden regardless of the checks above.
                if ("5".equals(status)) {
                    evaluateTv.setVisibility(View.GONE);
                    stateTv.setVisibility(View.GONE);
                }

                // The goods image path is appended to a fixed host prefix, so getImg must return a
                // path starting after the host.
                mHolder.loadImage(mContext, "http://www.mall.example" + item.getImg(), R.id.frg_person_order_rv_item_img)
                        .setText(R.id.frg_person_order_rv_item_title, item.getTitle())
                        .setText(R.id.frg_person_order_rv_item_price, StringUtil.getDoublePrecision(item.getPrice(), "0.00"))
                        .setText(R.id.frg_person_order_rv_item_num, String.format("x%s", item.getNum()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.addAllData(list);
        // Tapping a goods row opens the parent order's details, the same target as tapping the
        // order card.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                jumpOrderDetails(position);
            }
        });
    }

    /**
     * Opens order details in normal mode with a null refund id, or in refund mode with the order's
     * refund id when the list filter is "5".
     */
    private void jumpOrderDetails(int pos) {
        OrderBean orderBean = mRvAdapter.getDataByPosition(pos);
        String orderId = orderBean.getId();
        String flag = "PERSON_NORMAL";
        String refundId = null;
        if ("5".equals(status)) {
            flag = "PERSON_REFUND";
            refundId = orderBean.getRefund_id();
        }
        Bundle bundle = PersonOrderDetailsActivity.getBundle(flag, orderId, refundId);
        gotoActivity(PersonOrderDetailsActivity.class, bundle);
    }

    /**
     * Remembers the row, builds the prompt once, and on confirm sends the refund id of whichever
     * row mClickPos holds at that moment.
     */
    private void cancelRefundApply(int pos) {
        mClickPos = pos;
        if (mCancelRefundDialog == null) {
            mCancelRefundDialog = new PromptDialog(mContext, "确定取消退款申请？");
            mCancelRefundDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    String refundId = mRvAdapter.getDataByPosition(mClickPos).getRefund_id();
                    getPresenter().cancelRefundApply(refundId);
                }
            });
        }
        mCancelRefundDialog.show();
    }

    /**
     * Here the `status` parameter shadows the field and holds the order's own status; a null value
     * would throw NullPointerException in the string switch.
     */
    private void initBtnLayout(BtnLinearLayout btnLayout, String status, final int position) {
        // Holders are recycled, so old buttons are cleared first; without this, buttons from
        // earlier binds would pile up.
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
        // The listener dispatches on the button text, so each label added above must match a case
        // below exactly; any unmatched title just shows itself as a toast.
        btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                // Set before any dialog is shown, because each dialog's confirm reads this shared
                // field.
                mClickPos = position;
                switch (title) {
                    case "取消订单":
                        // First use builds the dialog; later uses reuse it, and the new mClickPos
                        // makes it act on the new row.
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
                        OrderBean orderBean = mRvAdapter.getDataByPosition(mClickPos);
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
                        String orderId = orderBean1.getId();
                        Bundle bundle1 = LookLogisticsActivity.getBundle(orderId);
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
                        // The after-sale page is not opened when the order reports nothing
                        // eligible; a toast is shown instead.
                        if (orderBean2.notApplyAfterSale()) {
                            showToast("无商品可申请售后");
                            return;
                        }
                        String orderId2 = orderBean2.getId();
                        Bundle bundle2 = ApplySaleActivity.getBundle(orderId2);
                        gotoActivity(ApplySaleActivity.class, bundle2);
                        break;
                    default:
                        showToast(title);
                        break;
                }
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passing the current count lets the base class decide between an empty view and keeping
        // rows already shown.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void orderListSuc(OrderListBean bean) {
        // Only a refresh replaces the data; a load-more page is appended after existing rows.
        if (isRefresh()) mRvAdapter.clearData();
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void cancelOrderSuc() {
        showToast("取消成功");
        // The whole list is reloaded so the cancelled order's new status and buttons appear.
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

    @Override
    public void onRefresh() {
        // Refresh callback from outside delegates to the base class's refresh, which leads back to
        // requestData.
        startRefresh();
    }

    /**
     * Stores the keyword without reloading; the caller must trigger a refresh for it to take
     * effect.
     */
    public void setKeyword(String key) {
        mKeyword = key;
    }
}
