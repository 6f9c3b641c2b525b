/*
 * Shows a paged list of after-sale orders (refund only, return and refund, or exchange), with each
 * row's icon and label chosen from its refund status code. requestData asks the presenter for the
 * page the refresh base class reports. The orderListSuc and showErrorMsg callbacks then fill the
 * outer adapter or report failure, handing the current item count back to the base class. Each
 * order row builds its own nested goods list in initRvTwo, and taps on the row, its goods or its
 * details button all go through jumpOrderDetails, which reads the refund id from the outer adapter
 * by position. A keyword set by setKeyword only takes effect on the next request.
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

public class PersonAfterOrderFragment extends BaseFragmentRefresh<PersonOrderPresenter, RecyclerView>
        implements PersonOrderView, OnRefreshCallback {

    /**
     * Outer list adapter; click handlers and jumpOrderDetails look orders up in it by adapter
     * position, so its contents must match the rows on screen.
     */
    private CommonAdapter<OrderBean> mRvAdapter;
    /**
     * Search keyword sent with every list request; null until setKeyword is called, and passed to
     * the presenter unchanged.
     */
    private String mKeyword = null;
    /**
     * Created on first use and then reused, so its confirm listener is built only once.
     */
    private PromptDialog mCancelRefundDialog;
    /**
     * Position of the order whose refund cancel was last asked for; the shared dialog's listener
     * reads it at confirm time, so the dialog acts on the most recent cancelRefundApply call.
     */
    private int mClickPos;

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
        // Image and text the base class shows when the list has no items.
        setEmptyLayoutImgText(R.mipmap.order_null, R.string.user_order_null);
        initRv();
    }

    @Override
    public void requestData() {
        isFirst = true;
        getPresenter().orderList("1", "5", mKeyword, getPage(), getPageSize());
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<OrderBean>(mContext, R.layout.frg_person_order_item) {
            @Override
            protected void convert(ViewHolder mHolder, final OrderBean item, final int position) {
                mHolder.setText(R.id.frg_person_order_item_title, item.getShopname())
                        .setVisible(R.id.frg_person_order_item_status, false)
                        .setText(R.id.frg_person_order_item_num, String.format("共%s件商品", item.getItem_num()))
                        .setText(R.id.frg_person_order_item_price, item.getMoney());

                // Hides the regular order action area and shows the after-sale label in its place.
                mHolder.setVisible(R.id.frg_person_order_item_lin, false);
                mHolder.setVisible(R.id.frg_person_order_item_after_refund, true);
                TextView frg_person_order_item_after_refund = (TextView) mHolder.getView(R.id.frg_person_order_item_after_refund);
                // The icon is picked by status range: codes 1 to 4 get the refund icon, 11 to 16
                // the return-goods icon, and any other value, such as 21 to 28, the goods icon.
                // For example, status "13" fails the first test and matches the second.
                if ("1".equals(item.getRefund_status())
                        || "2".equals(item.getRefund_status())
                        || "3".equals(item.getRefund_status())
                        || "4".equals(item.getRefund_status())) {
                    setDrawable(frg_person_order_item_after_refund, R.mipmap.order_all_refund);
                } else if ("11".equals(item.getRefund_status())
                        || "12".equals(item.getRefund_status())
                        || "13".equals(item.getRefund_status())
                        || "14".equals(item.getRefund_status())
                        || "15".equals(item.getRefund_status())
                        || "16".equals(item.getRefund_status())) {
                    setDrawable(frg_person_order_item_after_refund, R.mipmap.order_all_refund_goods);
                } else {
                    setDrawable(frg_person_order_item_after_refund, R.mipmap.order_all_goods);
                }

                // Label text per code, grouped the same way as the icon ranges above; codes 23 and
                // 24 fall through to the same text as 21.
                switch (item.getRefund_status()) {
                    case "1":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "仅退款　退款待处理");
                        break;
                    case "2":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "仅退款　退款成功");
                        break;
                    case "3":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "仅退款　退款关闭");
                        break;
                    case "4":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "仅退款　退款取消");
                        break;
                    //退货相关---------------------------------------
                    case "11":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "退货退款　待商家处理");
                        break;
                    case "12":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "退货退款　商家已同意，请尽快退货");
                        break;
                    case "13":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "退货退款　处理中，请耐心等待");
                        break;
                    case "14":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "退货退款　退款成功");
                        break;
                    case "15":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "退货退款　商家拒绝退款");
                        break;
                    case "16":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "退货退款　退款取消");
                        break;
                    //换货相关---------------------------------------
                    case "21":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　待商家处理");
                        break;
                    case "22":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　商家已同意，请尽快退货");
                        break;
                    case "23":
                    case "24":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　待商家处理");
                        break;
                    case "25":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　商家已发货");
                        break;
                    case "26":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　换货成功");
                        break;
                    case "27":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　换货失败");
                        break;
                    case "28":
                        mHolder.setText(R.id.frg_person_order_item_after_refund, "换货　换货关闭");
                        break;
                }


                // Each bind builds a fresh adapter for the nested list and passes the outer
                // position, so goods taps open this order.
                RecyclerView recyclerView = (RecyclerView) mHolder.getView(R.id.frg_person_order_item_rv);
                initRvTwo(recyclerView, item.getItem(), position);

                final BtnLinearLayout btnLayout = (BtnLinearLayout) mHolder.getView(R.id.frg_person_order_item_btn_ll);
                String refundStatus = item.getRefund_status();
                // The status view was hidden above, but its text is still filled from CommonUtil's
                // mapping of the refund status.
                String state = CommonUtil.getAfterSaleStateTwo(refundStatus);
                mHolder.setText(R.id.frg_person_order_item_status, state);
                // Rows are recycled, so old buttons are removed first; without this each rebind
                // would add another details button to the same row.
                btnLayout.removeAllViews();
                btnLayout.addBtnNormal("查看详情");
                // The listener matches on the button title, so the string here and the one passed
                // to addBtnNormal must stay identical.
                btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(String title) {
                        switch (title) {
                            case "查看详情":
                                jumpOrderDetails(position);
                                break;
                        }
                    }
                });

                //店铺跳转
                mHolder.setOnClickListener(R.id.frg_person_order_item_title, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // The position given to the listener is used to read the shop id from the
                        // outer adapter at click time, not at bind time.
                        String shopId = mRvAdapter.getDataByPosition(position).getShop_id();
                        Bundle bundle = ShopDetailsActivity.getBundle(shopId);
                        gotoActivity(ShopDetailsActivity.class, bundle);
                    }
                });
            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10.0F, R.color.layout_gray_bg, true));

        mRefreshView.setAdapter(mRvAdapter);

        // A tap anywhere on a row opens the same details page as its button.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                jumpOrderDetails(position);
            }
        });
    }

    /**
     * setCompoundDrawables draws a drawable within its own bounds, so the bounds are set to its
     * minimum size first; without setBounds the icon would not appear. The icon goes left of the
     * text and replaces any earlier compound drawables.
     */
    private void setDrawable(TextView textView, @DrawableRes int drawable) {
        Drawable nav_left = getResources().getDrawable(drawable);
        nav_left.setBounds(0, 0, nav_left.getMinimumWidth(), nav_left.getMinimumHeight());
        textView.setCompoundDrawables(nav_left, null, null, null);
    }

    /**
     * Fills one row's goods list; position is the outer order's position, not a goods item's.
     */
    private void initRvTwo(RecyclerView recyclerView, List<OrderGoodsBean> list, final int position) {
        final CommonAdapter<OrderGoodsBean> adapter = new CommonAdapter<OrderGoodsBean>(mContext, R.layout.frg_person_after_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, OrderGoodsBean item, int pos) {
                TextView skuTv = (TextView) mHolder.getView(R.id.frg_person_order_rv_item_sku);
                String skuName = item.getSku_name();
                // The spec line shows only when the SKU name is non-empty; otherwise it becomes
                // INVISIBLE, which keeps its layout space so every goods row keeps the same
                // height.
                if (StringUtil.isNotEmpty(skuName)) {
                    skuTv.setVisibility(View.VISIBLE);
                    skuTv.setText(String.format("规格：%s", skuName));
                } else {
                    skuTv.setVisibility(View.INVISIBLE);
                }

                // The image address is a fixed host prefix joined directly to the item's image
                // path.
                mHolder
                        .loadImage(mContext, "http://www.mall.example" + item.getImg(), R.id.frg_person_order_rv_item_img)
                        .setText(R.id.frg_person_order_rv_item_title, item.getTitle())
                        .setText(R.id.frg_person_order_rv_item_num, String.format("x%s", item.getNum()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.addAllData(list);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // Tapping any goods item opens the whole order through the captured outer position;
            // pos is not used.
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                jumpOrderDetails(position);
            }
        });
    }

    /**
     * Opens the after-sale details screen for the order at pos, putting the fixed flag and the
     * order's refund id in the bundle.
     */
    private void jumpOrderDetails(int pos) {
        Class<PersonAfterOrderDetailsActivity> c = PersonAfterOrderDetailsActivity.class;
        OrderBean orderBean = mRvAdapter.getDataByPosition(pos);
        String flag = "PERSON_REFUND";
        String refundId = orderBean.getRefund_id();
        Bundle bundle = PersonAfterOrderDetailsActivity.getBundle(flag, refundId);
        gotoActivity(c, bundle);
    }

    /**
     * Asks for confirmation before cancelling a refund; on confirm, the refund id of the order at
     * mClickPos goes to the presenter, and success arrives in cancelRefundApplySuc.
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

    @Override
    public void showErrorMsg(String msg) {
        // Reports the failure to the base class along with how many items are already listed.
        showToast(msg);
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void orderListSuc(OrderListBean bean) {
        // A refresh replaces the list and a load-more appends to it. For example, a refresh
        // returning 10 orders leaves 10 items, and a following page of 10 leaves 20, which is the
        // count handed to successAfter.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());
    }

    /**
     * The cancelOrderSuc, confirmReceiptSuc and refundAuditSuc presenter callbacks do nothing in
     * this list.
     */
    @Override
    public void cancelOrderSuc() {

    }

    @Override
    public void confirmReceiptSuc() {

    }

    @Override
    public void refundAuditSuc() {

    }

    @Override
    public void cancelRefundApplySuc() {
        // After a successful cancel the list reloads from the start, so the changed status shows.
        showToast("取消退款成功");
        startRefresh();
    }

    @Override
    public void onRefresh() {
        startRefresh();
    }

    /**
     * Only stores the keyword; nothing reloads until requestData runs again, so callers must start
     * a refresh to apply it.
     */
    public void setKeyword(String key) {
        this.mKeyword = key;
    }
}
