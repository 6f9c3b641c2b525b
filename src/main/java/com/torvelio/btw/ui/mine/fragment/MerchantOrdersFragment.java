/*
 * Shows a paged list of orders, filtered by a status type and optionally limited to the current
 * calendar month. newInstance stores both settings as fragment arguments, initView reads them back
 * and builds the list, requestData sends a query map to the presenter, and orderListSuc fills the
 * adapter with the result. Each bound row builds its own nested goods list and picks its status
 * text and action buttons from the order's status code. The buttons open a logistics dialog, dial
 * a phone number, or offer a message-or-call reminder. The isDisableBtn flag hides the buttons and
 * earnings on every row it binds.
 */
package com.torvelio.btw.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.InterOrderDetailsActivity;
import com.torvelio.btw.ui.mine.bean.LikeGoodsListBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.MerchantOrdersListBean;
import com.torvelio.btw.ui.mine.dialog.ViewLogisticsDialog;
import com.torvelio.btw.ui.mine.mvp.MerchantOrderPresenter;
import com.torvelio.btw.ui.mine.mvp.MerchantOrderView;
import com.torvelio.btw.ui.order.listener.OnRefreshCallback;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.torvelio.btw.utils.ConsultUtil;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentOneRefresh;
import com.yang.base.utils.DateUtil;
import com.yang.base.widgets.dialog.CommonDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paging, refresh and empty-state handling come from BaseFragmentOneRefresh; this class supplies
 * the request and the row binding, and answers the presenter through the MerchantOrderView
 * callbacks.
 */
public class MerchantOrdersFragment extends BaseFragmentOneRefresh<MerchantOrderPresenter, RecyclerView> implements MerchantOrderView, OnRefreshCallback {
    private static final String STATUS = "STATUS";
    private static final String ISHASTIME = "ISHASTIME";
    private CommonAdapter<MerchantOrdersListBean.OrderBean> mRvAdapter;
    private String status;
    private String mKeyword = null;
    /**
     * Set from the ISHASTIME argument; when true, every request adds start and end timestamps
     * covering the current month.
     */
    private boolean isHasTime = false;//是否显示日期
    private PromptDialog mCancelOrderDialog;
    private int mClickPos;
    private PromptDialog mCancelRefundDialog;
    /**
     * Read each time a row or goods item is bound, so a change only shows on rows bound after it.
     */
    boolean isDisableBtn;
    private PromptDialog mReceivingDialog;

    /**
     * Use this instead of the constructor, because initView reads status and the time flag only
     * from the arguments bundle.
     */
    public static MerchantOrdersFragment newInstance(String status, boolean isTime) {
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        bundle.putBoolean(ISHASTIME, isTime);
        MerchantOrdersFragment fragment = new MerchantOrdersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_person_order;
    }

    @Override
    public MerchantOrderPresenter initPresenter() {
        return new MerchantOrderPresenter(this);
    }

    @Override
    public void initView() {
        super.setEmptyLayoutImgText(R.mipmap.order_null, R.string.user_order_null);
        // If no arguments were set, status stays null and isHasTime stays false, so requests carry
        // a null type and no date range.
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString(STATUS);
            isHasTime = bundle.getBoolean(ISHASTIME);
        }
        initRv();
    }

    @Override
    public void requestData() {
        // The month range comes from the time when the request is built, so each refresh or page
        // load recomputes it.
        Calendar calendar = Calendar.getInstance();
        isFirst = true;
        Map<String, Object> map = new HashMap<>();
        if (isHasTime) {
            Date date;
            String start_time, end_time;
            // Calendar.MONTH is zero-based, hence the +1; for month index 3 this gives "YYYY-4-1
            // 00:00:00".
            start_time = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + 1 + " 00:00:00";
            // The last day number is taken from the returned Date through getDate, so a 30-day
            // month gives an end of "YYYY-4-30 23:59:59".
            date = DateUtil.getSupportEndDayofMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
            end_time = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + date.getDate() + " 23:59:59";
            // Both strings are turned into timestamps with the same pattern they were built in, so
            // the pattern and the concatenation above must change together.
            map.put("start", DateUtil.date2TimeStamp(start_time, "yyyy-MM-dd HH:mm:ss"));
            map.put("end", DateUtil.date2TimeStamp(end_time, "yyyy-MM-dd HH:mm:ss"));
        }
        // getPage comes from the base class; the page size is fixed at 15 and sent as a string.
        map.put("page", getPage());
        map.put("pageSize", "15");
        map.put("type", status);
        getPresenter().orderIndex(map);
    }

    public void setDisableBtn(boolean disable) {
        isDisableBtn = disable;
    }

    private void initRv() {
        // A fresh adapter is built once per initView; every row's visibility, text and listeners
        // are set again on each bind because row views are recycled.
        mRvAdapter = new CommonAdapter<MerchantOrdersListBean.OrderBean>(mContext, R.layout.item_personierorder) {
            @Override
            protected void convert(ViewHolder mHolder, final MerchantOrdersListBean.OrderBean item, final int position) {
                //商家时隐藏按钮及收益
                mHolder.setVisible(R.id.persion_bottom_btn, !isDisableBtn);
                // Quantity, actual amount and commission are printed as returned, with only a
                // currency sign and label text added.
                mHolder.setText(R.id.company_name, item.getName()).setText(R.id.goods_num, "共" + item.getNum() + "件商品 总计:").setText(R.id.order_total, "￥" + item.getActual()).setText(R.id.money, "(返佣:￥" + item.getMoney() + ")");
                mHolder.setOnClickListener(R.id.company_name, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View v, int position) {
                        // The shop id is read from the adapter's data at the clicked position
                        // rather than from the captured item, so it follows the row's current
                        // position.
                        Bundle bundle = ShopDetailsActivity.getBundle("" + mRvAdapter.getAllData().get(position).getShop_id());
                        gotoActivity(ShopDetailsActivity.class, bundle);
                    }
                });
                RecyclerView mgoods_list = mHolder.getView(R.id.goods_list);
                // Each bind builds a new nested adapter for this order's goods; the shop id is
                // passed as a string.
                initRvTwo(mgoods_list, item.getGoods(), position, "" + mRvAdapter.getAllData().get(position).getShop_id());

                // Each branch must set the visibility of both buttons, since a recycled row keeps
                // whatever the previous order left there; codes not listed here leave the status
                // text and buttons untouched.
                switch (item.getStatus()) {
                    case 0:
                        // 待付款
                        mHolder.setText(R.id.order_status, "等待付款");
                        mHolder.setText(R.id.merchantOrder_btn_two, "催促付款");

                        mHolder.setVisible(R.id.merchantOrder_btn_one, false);
                        mHolder.setVisible(R.id.merchantOrder_btn_two, true);
                        break;
                    case 1:
                        mHolder.setText(R.id.order_status, "待发货");
                        mHolder.setText(R.id.merchantOrder_btn_two, "提醒发货");
                        mHolder.setVisible(R.id.merchantOrder_btn_one, false);
                        mHolder.setVisible(R.id.merchantOrder_btn_two, true);
                        break;
                    case 2:
                        mHolder.setText(R.id.order_status, "待收货");
                        mHolder.setText(R.id.merchantOrder_btn_two, "提醒收货");
                        mHolder.setText(R.id.merchantOrder_btn_one, "查看物流");
                        mHolder.setVisible(R.id.merchantOrder_btn_one, true);
                        mHolder.setVisible(R.id.merchantOrder_btn_two, true);
                        break;
                    case 3:
                        mHolder.setText(R.id.order_status, "买家已签收,未评价");
                        mHolder.setVisible(R.id.merchantOrder_btn_one, false);
                        mHolder.setVisible(R.id.merchantOrder_btn_two, false);
                        break;

                    case 4:
                        mHolder.setText(R.id.order_status, "交易完成");
                        mHolder.setVisible(R.id.merchantOrder_btn_one, false);
                        mHolder.setVisible(R.id.merchantOrder_btn_two, false);
                        break;
                    case 9:
                        mHolder.setText(R.id.order_status, "交易关闭");
                        mHolder.setVisible(R.id.merchantOrder_btn_one, false);
                        mHolder.setVisible(R.id.merchantOrder_btn_two, false);
                        break;
                    // For code 10 the text comes from the refund status; an r_status outside 1 to
                    // 4 leaves the status text from the previous bind.
                    case 10:
                        switch (item.getR_status()) {
                            case 1:
                                mHolder.setText(R.id.order_status, "退款审核中");
                                break;
                            case 2:
                                mHolder.setText(R.id.order_status, "交易关闭，已退款");
                                break;
                            case 3:
                                mHolder.setText(R.id.order_status, "退款被平台拒绝");
                                break;
                            case 4:
                                mHolder.setText(R.id.order_status, "取消退款申请");
                                break;
                        }
                        mHolder.setVisible(R.id.merchantOrder_btn_one, false);
                        mHolder.setVisible(R.id.merchantOrder_btn_two, false);
                        break;
                }

                mHolder.setOnClickListener(R.id.merchantOrder_btn_one, position, new CommonOnClickListener() {

                    @Override
                    public void clickListener(View v, int position) {
                        // Only code 2 does anything here, which matches the only case where this
                        // button is made visible.
                        switch (item.getStatus()) {
                            case 2:
                                // The dialog takes the first goods item's image and title, so an
                                // order with no goods opens nothing.
                                if (item.getGoods().size() > 0) {
                                    ViewLogisticsDialog dialog = new ViewLogisticsDialog(mContext, item, item.getGoods().get(0).getImg(), item.getGoods().get(0).getTitle());
                                    dialog.show();
                                }
                                break;

                        }
                    }
                });

                mHolder.setOnClickListener(R.id.merchantOrder_btn_two, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View v, int position) {
                        // Code 0 dials the number directly, while codes 1 and 2 offer a choice of
                        // message or call, using the shop contact and token for 1 and the
                        // sh_mobile number and user token for 2.
                        switch (item.getStatus()) {
                            case 0:
                                ConsultUtil.phoneConsult(getContext(), item.getSh_mobile());
                                break;
                            case 1:
                                Remindshipment(item.getShop_mobile(), "delivery", item.getShop_token(), item.getId());
                                break;
                            case 2:
                                Remindshipment(item.getSh_mobile(), "goods", item.getUser_token(), item.getId());
                                break;
                        }
                    }
                });

            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 5, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("detailsOrder", (Serializable) mRvAdapter.getAllData().get(position));
                gotoActivity(InterOrderDetailsActivity.class, bundle);

            }
        });
    }

    /**
     * Shows a two-option dialog whose option index decides the action: 0 sends the reminder
     * request through the presenter, 1 dials the given number.
     */
    private void Remindshipment(final String shop_mobile, final String status, final String token, final String order_id) {
        String[] title = new String[]{"消息提醒", "电话提醒"};
        CommonDialog commonDialog = new CommonDialog(mContext, title);
        commonDialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        Map<String, Object> map = new HashMap<>();
                        map.put("status", status);
                        map.put("token", token);
                        map.put("order_id", order_id);
                        // The request is sent with a fixed pack value and an empty second argument
                        // to the presenter.
                        map.put("pack", "10001");
                        getPresenter().messagereminder(map, "");

                        break;
                    case 1:
                        ConsultUtil.phoneConsult(getContext(), shop_mobile);
                        break;

                }
            }
        });
        commonDialog.show();
    }

    /**
     * The local adapter shadows the fragment's field of the same name; the click handler below
     * reaches the outer one through MerchantOrdersFragment.this.
     */
    private void initRvTwo(RecyclerView recyclerView, List<MerchantOrdersListBean.OrderBean.GoodsBean> goods_list, final int position, final String shopid) {
        final CommonAdapter<MerchantOrdersListBean.OrderBean.GoodsBean> mRvAdapter = new CommonAdapter<MerchantOrdersListBean.OrderBean.GoodsBean>(mContext, R.layout.item_merchant_goods_item) {
            @Override
            protected void convert(ViewHolder mHolder, MerchantOrdersListBean.OrderBean.GoodsBean item, final int merchant_pos) {
                //商家时隐藏按钮及收益
                mHolder.setVisible(R.id.earn_layout, !isDisableBtn);
                mHolder.loadImage(mContext, item.getImg(), R.id.goods_image).setText(R.id.title, item.getTitle()).setText(R.id.sku_name, item.getSku_name()).setText(R.id.goods_price, "￥" + item.getPrice()).setText(R.id.goods_num, "x" + item.getNum()).setText(R.id.commission, item.getCommission());
            }
        };
        // Layout manager and adapter are replaced on every bind, which drops the previous order's
        // goods from a recycled row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mRvAdapter);
        // Decorations stack on each addItemDecoration call, so the tag marks a RecyclerView that
        // already has one and stops recycled rows from getting thicker dividers on every bind.
        if (recyclerView.getTag(R.id.goods_list) == null) {
            recyclerView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.layout_gray_bg, true));
            recyclerView.setTag(R.id.goods_list, Boolean.TRUE);
        }
        mRvAdapter.addAllData(goods_list);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                Bundle bundle = new Bundle();
                // A tap on any goods item opens the details of the enclosing order at the captured
                // row position, not of the goods item itself.
                bundle.putSerializable("detailsOrder", (Serializable) MerchantOrdersFragment.this.mRvAdapter.getAllData().get(position));
                gotoActivity(InterOrderDetailsActivity.class, bundle);

            }
        });
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current item count is handed to the base class so it can decide how to show the
        // failure for a list that may already hold data.
        failureAfter(mRvAdapter.getItemCount());
    }


    @Override
    public void LikeGoods(List<LikeGoodsListBean> data) {

    }

    @Override
    public void onRefresh() {
        // Refresh from outside goes through the base class, which is expected to reset paging and
        // call requestData again.
        startRefresh();
    }

    public void setKeyword(String key) {
        mKeyword = key;
    }

    @Override
    public void orderListSuc(MerchantOrdersListBean bean) {
        // On a refresh the old rows are cleared first; otherwise the new page is appended to the
        // rows already shown.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getOrder());
        // The total row count after adding goes to the base class, which uses it for empty-state
        // and load-more handling.
        successAfter(mRvAdapter.getItemCount());
    }


    @Override
    public void logisticsList(List<LogisticsListBean> data) {

    }



}
