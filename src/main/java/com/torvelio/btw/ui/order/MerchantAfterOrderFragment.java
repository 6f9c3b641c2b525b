/*
 * Shows a merchant's after-sales orders (refund only, return and refund, and exchange) as a paged,
 * refreshable list. requestData asks the presenter for one page, using the stored keyword. The
 * presenter answers with orderListSuc, which replaces or appends rows, or with showErrorMsg; each
 * path hands the row count back to the refresh base class. Each row shows a status label and icon
 * taken from its refund status, a nested list of its goods and one details button. A row click, a
 * goods click and the button all resolve the outer row's refund id in jumpOrderDetails. setKeyword
 * only stores the filter, and onRefresh or a successful refund audit reloads the list.
 */
package com.torvelio.btw.ui.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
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
 * 商家售后订单
 */
public class MerchantAfterOrderFragment extends BaseFragmentRefresh<PersonOrderPresenter, RecyclerView> implements PersonOrderView, OnRefreshCallback {
    /**
     * Null until setKeyword is called, and sent unchanged with every orderList request, so a new
     * keyword only counts from the next request.
     */
    private String mKeyword = null; // 关键字
    private CommonAdapter<OrderBean> mRvAdapter;
    /**
     * Built on the first agreeRefund call and reused after that, so its listener is attached only
     * once.
     */
    private PromptDialog mAgreeRefundDialog;

    /**
     * Set by agreeRefund to the position it was given, before the dialog is shown.
     */
    private int mClickPos; // 选择Pos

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
        // The base class shows this image and text when the list holds no rows.
        super.setEmptyLayoutImgText(R.mipmap.order_null, R.string.merchant_order_null);
        // The adapter has to be attached here, before orderListSuc can add data to it.
        initRv();
    }

    @Override
    public void requestData() {
        isFirst = true;
        // The two fixed string arguments pick the list the presenter requests. Page and page size
        // come from the refresh base class, so the same call serves both refresh and load-more.
        getPresenter().orderList("2", "5", mKeyword, getPage(), getPageSize());
    }

    /**
     * 初始化RecyclerView
     */
    private void initRv() {
        // Rows are recycled, so convert sets the visibility and text of every view it touches on
        // each bind instead of relying on the layout defaults.
        mRvAdapter = new CommonAdapter<OrderBean>(mContext, R.layout.frg_person_order_item) {
            @Override
            protected void convert(ViewHolder mHolder, final OrderBean item, final int position) {
                TextView orderSn = mHolder.getView(R.id.frg_person_order_item_order_sn);
                orderSn.setVisibility(View.VISIBLE);
                orderSn.setText(String.format("订单编号：%s", item.getOrder_sn()));
                // The shop name is written into the title and then hidden in the same chain, and
                // the status view is hidden too; this card shows its status in the after-sales
                // label instead.
                mHolder.setText(R.id.frg_person_order_item_title, item.getShopname())
                        .setVisible(R.id.frg_person_order_item_status, false)
                        .setVisible(R.id.frg_person_order_item_title, false)
                        .setText(R.id.frg_person_order_item_num, String.format("共%s件商品", item.getItem_num()))
                        .setText(R.id.frg_person_order_item_price, item.getMoney());
                mHolder.setVisible(R.id.frg_person_order_item_lin, false);
                // The normal item area is hidden and the after-sales label is shown in its place;
                // that label carries both the icon and the status text below.
                mHolder.setVisible(R.id.frg_person_order_item_after_refund, true);
                /*
                 * status 1:退款待处理 2:已退款给买家 3:已拒绝退款给买家 4:买家取消了退款申请
                 * 11:退货退款待处理 12:等待买家退货 13:买家已发货 14:已退款给买家 15:已拒绝退款给买家 16:买家取消了退款申请
                 * 21:换货待处理 22:同意换货给买家 23:买家已发货 24:请换货给买家 25:已换货给买家 26:换货成功 27:已拒绝换货给买家 28:买家取消了换货申请
                 */
                TextView frg_person_order_item_after_refund = mHolder.getView(R.id.frg_person_order_item_after_refund);

                // The icon is chosen by range: codes 1 to 4 get the refund icon and 11 to 16 get
                // the return-goods icon. Every other value, including 21 to 28 and unknown codes,
                // falls to the goods icon. For example, "13" gives order_all_refund_goods and "25"
                // gives order_all_goods.
                if ("1".equals(item.getRefund_status()) || "2".equals(item.getRefund_status()) || "3".equals(item.getRefund_status()) || "4".equals(item.getRefund_status())) {
                    setDrawable(frg_person_order_item_after_refund, R.mipmap.order_all_refund);
                } else if ("11".equals(item.getRefund_status()) || "12".equals(item.getRefund_status()) || "13".equals(item.getRefund_status())
                        || "14".equals(item.getRefund_status()) || "15".equals(item.getRefund_status()) || "16".equals(item.getRefund_status())) {
                    setDrawable(frg_person_order_item_after_refund, R.mipmap.order_all_refund_goods);
                } else {
                    setDrawable(frg_person_order_item_after_refund, R.mipmap.order_all_goods);
                }

                // There is no default branch, so an unlisted code leaves the label with whatever
                // text the recycled view showed last.
                switch (item.getRefund_status()) {
                    case "1":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "仅退款　退款待处理");
                        break;
                    case "2":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "仅退款　已退款给买家");
                        break;
                    case "3":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "仅退款　已拒绝退款给买家");
                        break;
                    case "4":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "仅退款　买家取消了退款申请");
                        break;
                    case "11":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "退货退款　待处理");
                        break;
                    case "12":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "退货退款　等待买家退货");
                        break;
                    case "13":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "退货退款　买家已发货");
                        break;
                    case "14":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "退货退款　已退款给买家");
                        break;
                    case "15":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "退货退款　已拒绝退款给买家");
                        break;
                    case "16":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "退货退款　买家取消了退款申请");
                        break;
                    case "21":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　待处理");
                        break;
                    case "22":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　同意换货给买家");
                        break;
                    case "23":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　买家已发货");
                        break;
                    case "24":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　请换货给买家");
                        break;
                    case "25":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　已换货给买家");
                        break;
                    case "26":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　换货成功");
                        break;
                    case "27":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　已拒绝换货给买家");
                        break;
                    case "28":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　买家取消了换货申请");
                        break;
                }

                RecyclerView recyclerView = mHolder.getView(R.id.frg_person_order_item_rv);
                // A fresh goods adapter is built on every bind. The outer position is passed down
                // so that clicking a goods row opens this order, not an entry in the goods list.
                initRvTwo(recyclerView, item.getItem(), position);

                BtnLinearLayout btnLayout = mHolder.getView(R.id.frg_person_order_item_btn_ll);
                // Old buttons are cleared first; otherwise a recycled row would pile up another
                // "查看详情" button on each bind.
                btnLayout.removeAllViews();
                btnLayout.addBtnNormal("查看详情");
                btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(String title) {
                        // The match is made on the button title, so the case string must equal the
                        // text given to addBtnNormal exactly.
                        switch (title) {
                            case "查看详情":
                                jumpOrderDetails(position);
                                break;
                        }
                    }
                });
            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        // Puts a 10-unit gap in the layout_gray_bg colour between order cards.
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10f, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        // A click on the card body does the same as the details button.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                jumpOrderDetails(position);
            }
        });
    }

    private void setDrawable(TextView textView, @DrawableRes int drawable) {
        Drawable nav_left = getResources().getDrawable(drawable);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum width and height.
        nav_left.setBounds(0, 0, nav_left.getMinimumWidth(), nav_left.getMinimumHeight());
        // The icon goes on the left and the other three sides are cleared, so a recycled label
        // keeps no stale drawables.
        textView.setCompoundDrawables(nav_left, null, null, null);
    }

    /**
     * 初始化RecyclerView(显示商品)
     */
    private void initRvTwo(RecyclerView recyclerView, List<OrderGoodsBean> list, final int position) {
        CommonAdapter<OrderGoodsBean> adapter = new CommonAdapter<OrderGoodsBean>(mContext, R.layout.frg_person_after_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, OrderGoodsBean item, int pos) {
                TextView skuTv = mHolder.getView(R.id.frg_person_order_rv_item_sku);
                String skuName = item.getSku_name();
                // With no sku name the view is made INVISIBLE rather than GONE, so it keeps its
                // space and goods rows keep the same height.
                if (StringUtil.isNotEmpty(skuName)) {
                    skuTv.setVisibility(View.VISIBLE);
                    skuTv.setText(String.format("规格：%s", skuName));
                } else {
                    skuTv.setVisibility(View.INVISIBLE);
                }
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.frg_person_order_rv_item_img)
                        .setText(R.id.frg_person_order_rv_item_title, item.getTitle())
                        .setText(R.id.frg_person_order_rv_item_num, String.format("x%s", item.getNum()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The goods are added after the adapter is attached, so the nested list fills straight
        // away.
        adapter.addAllData(list);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                jumpOrderDetails(position);
            }
        });
    }

    /**
     * 跳转至订单详情界面
     */
    private void jumpOrderDetails(int pos) {
        // pos indexes mRvAdapter's current data, so it must still be a valid row when the click
        // arrives. The details screen gets a fixed mode string and the order's refund id.
        gotoActivity(PersonAfterOrderDetailsActivity.class, PersonAfterOrderDetailsActivity.getBundle("MERCHANT_REFUND", mRvAdapter.getDataByPosition(pos).getRefund_id()));
    }

    /**
     * 拒绝退款
     */
    private void rejectRefund(int pos) {
        // Opens the refusal-reason screen, keyed by the refund id of the row at pos.
        gotoActivity(RefusalReasonActivity.class, RefusalReasonActivity.getBundle(mRvAdapter.getDataByPosition(pos).getRefund_id()));
    }

    /**
     * 同意退款
     */
    private void agreeRefund(int pos) {
        // The position is stored before the dialog opens, because the dialog's confirm callback
        // receives no position.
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

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Existing rows stay in place; only the current count goes to the base class's failure
        // handling.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void orderListSuc(OrderListBean bean) {
        // A refresh clears the old rows first, and a load-more only appends. For example, a
        // refresh returning 10 orders gives 10 rows, and the next page of 10 brings it to 20.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        // The count passed is the total after merging, not the size of this page.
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
        showToast("已同意退款申请");
        // Reloads through startRefresh so the audited order shows its new status.
        startRefresh();
    }

    @Override
    public void cancelRefundApplySuc() {

    }

    @Override
    public void onRefresh() {
        // Lets an outside caller, such as one that has just called setKeyword, reload the list
        // through the same path.
        startRefresh();
    }

    public void setKeyword(String key) {
        // Only stores the value; nothing is requested until the next refresh.
        mKeyword = key;
    }
}
