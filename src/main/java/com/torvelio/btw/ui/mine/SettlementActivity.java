/*
 * Drives an order confirmation screen: it asks the presenter for a count, fills the payment,
 * per-store goods and price lists from the settlement reply, and submits the order with the chosen
 * address, coupon, invoice flag, per-store delivery and remarks. Each store's delivery choice and
 * remark live on the goods adapter's row beans, and settlement copies them onto the fresh rows by
 * seller id so they survive a recount. Coupon, invoice and address pickers report back through
 * onActivityResult, and a coupon or delivery change calls requestData again. A startPay reply
 * launches WeChat or Alipay; Alipay runs off the calling thread and posts its result to a handler
 * that holds the activity weakly.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;
import com.torvelio.btw.ui.integralmall.bean.SelectSkuBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataView;
import com.torvelio.btw.ui.mine.bean.AddCarBean;
import com.torvelio.btw.ui.mine.bean.ChooseDeliveryBean;
import com.torvelio.btw.ui.mine.bean.DeliveryBean;
import com.torvelio.btw.ui.mine.bean.SelectReceiviongAddressBean;
import com.torvelio.btw.ui.mine.bean.SettlementBean;
import com.torvelio.btw.ui.mine.bean.StartPayBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.SubmitOderBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.torvelio.btw.ui.mine.dialog.ChoosedeliverymethodDialog;
import com.torvelio.btw.ui.order.bean.AliPayResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.ThreadPoolUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单
 */
public class SettlementActivity extends BaseActivity<ShopDetailsDataPresenter> implements ShopDetailsDataView {

    @BindView(R.id.act_confirm_order_rv)
    RecyclerView act_confirm_order_rv;
    @BindView(R.id.act_confirm_order_total_price)
    TextView act_confirm_order_total_price;
    @BindView(R.id.act_confirm_order_have_address)
    LinearLayout act_confirm_order_have_address;
    @BindView(R.id.act_confirm_order_not_address)
    TextView act_confirm_order_not_address;
    @BindView(R.id.act_confirm_order_name)
    TextView act_confirm_order_name;
    @BindView(R.id.act_confirm_order_mobile)
    TextView act_confirm_order_mobile;
    @BindView(R.id.act_confirm_order_address)
    TextView act_confirm_order_address;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.priceList)
    RecyclerView priceList;
    @BindView(R.id.credit_amount)
    TextView credit_amount;
    @BindView(R.id.act_confirm_order_goods_rv)
    RecyclerView act_confirm_order_goods_rv;

    /**
     * One row per store (seller); its beans also hold the user's delivery choice and remark, which
     * requestData, the submit click and settlement read back.
     */
    private CommonAdapter<SettlementBean.CartSettlementBean> cartSettlementBeanCommonAdapter;
    private CommonAdapter<SettlementBean.PayBean> payBeanCommonAdapter;
    private CommonAdapter<SettlementBean.PriceListBean> priceListBeanCommonAdapter;

    /**
     * Latest settlement reply; the coupon and invoice clicks do nothing while it is null, and the
     * pay rows read the user balance and the pay list size from it.
     */
    private SettlementBean settlementBean;
    /**
     * Position in the pay adapter's list, not a pay id; the submit click turns it into an id by
     * reading the entry at this position.
     */
    private int CheckPayType = 0;
    /**
     * Set from the coupon picker's result (0 when the extra is absent) and sent in both the count
     * request and the order submit.
     */
    private int couponsId = 0;
    // The delivery address: the settlement reply's, until the user picks another.
    private int addressId = 0;
    /**
     * Adapter position of the store whose delivery button was clicked last; delivery() writes the
     * dialog's choice onto the row at this position.
     */
    private int storePostion = 0;
    /**
     * Set from the invoice picker's result and sent only with the order submit.
     */
    private int is_invoice = 0;
    private int pay_id = 0;

    private HashMap<Integer, String> contents = new HashMap<Integer, String>();
    InputMethodManager inputMethodManager;
    /**
     * Adapter position of the remark field that last gained focus, or -1 before any; used to
     * restore focus when that row is attached again and to hide the keyboard when it is detached.
     */
    int etFocusPos = -1;



    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement;
    }

    @Override
    public ShopDetailsDataPresenter initPresenter() {
        return new ShopDetailsDataPresenter(this);
    }

    private PromptDialog mDeleteDialog;
    @Override
    public void initView() {
        // The adapters built here are used by requestData, settlement and the submit click, so
        // they must exist before any of those runs.
        payType();
        GoodsList();
        priceList();
        setTitleBar("结算");
        mYangTitleBar.setVisivleStatuBar();
        mYangTitleBar.setBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is built once and kept in a field shared with onBackPressed, so
                // whichever path builds it first fixes its cancel action: this path calls
                // finish(), the back-key path calls super.onBackPressed().
                if (mDeleteDialog == null) {
                    mDeleteDialog = new PromptDialog(mContext, "真的要走吗？宝贝很抢手哦~");
                    mDeleteDialog.setBtnText("去意已决", "我再想想");
                    // The confirm callback does nothing here; only the cancel callback leaves the
                    // screen.
                    mDeleteDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                        @Override
                        public void onClick() {

                        }
                    });
                    mDeleteDialog.setOnClickCancelListener(new PromptDialog.OnClickCancelListener() {
                        @Override
                        public void onClick() {
                            mDeleteDialog.dismiss();
                            finish();
                        }
                    });
                }
                mDeleteDialog.show();
            }
        });
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    //点击返回键后弹出提醒框
    @Override
    public void onBackPressed() {
        // Same lazy build as in initView; if the title bar already built the dialog, this reuses
        // it, cancel action included.
        if (mDeleteDialog == null) {
            mDeleteDialog = new PromptDialog(mContext, "真的要走吗？宝贝很抢手哦~");
            mDeleteDialog.setBtnText("去意已决", "我再想想");
            mDeleteDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                }
            });
            mDeleteDialog.setOnClickCancelListener(new PromptDialog.OnClickCancelListener() {
                @Override
                public void onClick() {
                    mDeleteDialog.dismiss();
                    SettlementActivity.super.onBackPressed();
                }
            });
        }
        mDeleteDialog.show();
    }


    @OnClick(R.id.choose_coupons)
    void choose_coupons() {
        // The coupon list is put into the bundle as Serializable; request code 18 routes the
        // picked id back into couponsId and a recount.
        if (settlementBean != null && settlementBean.getCoupons() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("coupons", (Serializable) settlementBean.getCoupons());
            gotoActivity(ChooseCouponsActivity.class, bundle, 18);
        }
    }

    @OnClick(R.id.invoice_selection)
    void invoiceSelection() {
        if (settlementBean != null) {
            Bundle bundle = new Bundle();
            // The reply's current invoice object goes to the picker so it can start from it.
            bundle.putSerializable("invoice", settlementBean.getInvoice());
            // Request code 19 is the invoice branch in onActivityResult.
            gotoActivity(InvoiceselectionActivity.class, bundle, 19);

        }
    }

    @OnClick({R.id.act_confirm_order_not_address, R.id.act_confirm_order_have_address})
    void act_confirm_order_have_address() {
        // Any request code other than 18 and 19 is treated as an address result in
        // onActivityResult.
        gotoActivity(SelectreceivingaddressActivity.class, 123);
    }


    @OnClick(R.id.act_confirm_order_confirm)
    void act_confirm_order_confirm() {
        // With no payment methods loaded (for example before any settlement reply) there is no pay
        // id to send, so the click is ignored.
        if (payBeanCommonAdapter.getAllData().isEmpty()) {
            return;
        }

        List<Map<String, Object>> chooseDeliveryBeans = new ArrayList<>();
        List<Map<String, Object>> leaveListBeans = new ArrayList<>();

        chooseDeliveryBeans.clear();
        leaveListBeans.clear();
        // Builds, for each store row, one single-entry map for delivery and one for the remark,
        // both keyed by seller id as a string. The delivery id and type are read from the row's
        // nested delivery object, whereas requestData reads the row's own delivery_id and type
        // fields.
        for (int i = 0; i < cartSettlementBeanCommonAdapter.getAllData().size(); i++) {
            Map<String, Object> map = new HashMap<>();
            Map<String, Object> leave = new HashMap<>();
            SettlementBean.CartSettlementBean cartSettlementBean = cartSettlementBeanCommonAdapter.getAllData().get(i);
            ChooseDeliveryBean chooseDeliveryBean = new ChooseDeliveryBean(cartSettlementBean.getTake_id(), cartSettlementBean.getDelivery().getId(), cartSettlementBean.getDelivery().getType());
            map.put(cartSettlementBean.getSeller_id()+"", chooseDeliveryBean);
            // A store row with no remark is sent as an empty string.
            leave.put(cartSettlementBean.getSeller_id()+"", cartSettlementBean.getRemark() == null ? "" : cartSettlementBean.getRemark()+"");
            chooseDeliveryBeans.add(map);
            leaveListBeans.add(leave);
        }

        SubmitOderBean submitOderBean = new SubmitOderBean();
        submitOderBean.setAddress_id(addressId);
        submitOderBean.setIs_invoice(is_invoice);
        submitOderBean.setDistribution(chooseDeliveryBeans);
        submitOderBean.setLeave(leaveListBeans);
        submitOderBean.setCoupons_id(couponsId);

        Map<String, Object> map = new HashMap<>();
        map.put("data", submitOderBean);
        map.put("system", "android");
        // Turns the selected position into an id: with pay entries [wechat, alipay] and
        // CheckPayType 1, the alipay entry's id is sent.
        map.put("pay_id", payBeanCommonAdapter.getAllData().get(CheckPayType).getId());
        getPresenter().submitOrder(map);

    }


    @Override
    public void requestData() {
        // Count request: carries the current address (address_id "0" before one is known), every
        // store's delivery choice and couponsId, so calling it again after a coupon or delivery
        // pick keeps them. Keys are seller ids as strings, as in the order submit.
        List<Map<String, Object>> chooseDeliveryBeans = new ArrayList<>();
        for (int i = 0; i < cartSettlementBeanCommonAdapter.getAllData().size(); i++) {
            Map<String, Object> deliveryMap = new HashMap<>();
            SettlementBean.CartSettlementBean cartSettlementBean = cartSettlementBeanCommonAdapter.getAllData().get(i);
            // Unlike the submit click, this constructor also takes the seller id, and the delivery
            // values come from the fields that delivery() and settlement update.
            ChooseDeliveryBean chooseDeliveryBean = new ChooseDeliveryBean(cartSettlementBean.getTake_id(), cartSettlementBean.getSeller_id(), cartSettlementBean.getDelivery_id(), cartSettlementBean.getType());
            deliveryMap.put(cartSettlementBean.getSeller_id()+"", chooseDeliveryBean);
            chooseDeliveryBeans.add(deliveryMap);
        }
        Map<String, Object> map = new HashMap<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("coupons_id", couponsId);
        // The coupon id goes in as a number and the address id as a string.
        jsonObject.addProperty("address_id", "" + addressId);
        map.put("pack", "120001");
        map.put("data", jsonObject);
        map.put("distribution", chooseDeliveryBeans);
        getPresenter().selectCount(map);
    }

    private void payType() {

        // Binds one pay method per row, with a check mark on the row at CheckPayType.
        payBeanCommonAdapter = new CommonAdapter<SettlementBean.PayBean>(mContext, R.layout.item_choose_pay) {

            @Override
            protected void convert(ViewHolder mHolder, SettlementBean.PayBean item, int position) {

                // Only the "balance" entry shows the user's balance from the reply; the other
                // entries show the server's description.
                mHolder.setText(R.id.name, item.getName())
                        .setText(R.id.description, "balance".equals(item.getClass_name()) ? "可用余额:￥" + settlementBean.getUser().getBalance() : item.getDescription());

                // The divider is hidden on the last row; the size comes from the reply's pay list,
                // which settlement also loads into this adapter, so both counts match.
                mHolder.setVisible(R.id.view_line, position != settlementBean.getPay().size() - 1);

                mHolder.setChecked(R.id.choose_pay_check, CheckPayType == position);
                // The logo is picked by class name; for any other name no logo is set here.
                if ("app_wechat".equals(item.getClass_name())) {
                    mHolder.setImageResource(R.id.pay_logo, R.mipmap.pay_wx);
                } else if ("app_alipay".equals(item.getClass_name())) {
                    mHolder.setImageResource(R.id.pay_logo, R.mipmap.pay_zfb);
                } else if ("balance".equals(item.getClass_name())) {
                    mHolder.setImageResource(R.id.pay_logo, R.mipmap.pay_balance);
                }
            }
        };

        act_confirm_order_rv.setLayoutManager(new LinearLayoutManager(this));
        act_confirm_order_rv.setAdapter(payBeanCommonAdapter);
        act_confirm_order_rv.setNestedScrollingEnabled(false);
        payBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Rebinding every row moves the check mark, since each row compares its own
                // position with CheckPayType.
                CheckPayType = position;
                payBeanCommonAdapter.notifyDataSetChanged();
            }
        });
    }

    private void priceList() {

        // Shows the reply's price breakdown as name and price pairs.
        priceListBeanCommonAdapter = new CommonAdapter<SettlementBean.PriceListBean>(mContext, R.layout.item_price_layout) {

            @Override
            protected void convert(ViewHolder mHolder, SettlementBean.PriceListBean item, int position) {

                mHolder.setText(R.id.name, item.getName())
                        .setText(R.id.price, item.getPrice());
            }
        };

        priceList.setLayoutManager(new LinearLayoutManager(this));
        priceList.setAdapter(priceListBeanCommonAdapter);
        priceList.setNestedScrollingEnabled(false);
        priceList.addItemDecoration(new ListItemDecoration(mContext, 5, R.color.white, true));
    }

    private void GoodsList() {
        // Binds each store row: seller name, delivery name, subtotal, a remark field, a nested
        // list of that store's items and a delivery button.
        cartSettlementBeanCommonAdapter = new CommonAdapter<SettlementBean.CartSettlementBean>(mContext, R.layout.item_settlement_goods) {
            @Override
            protected void convert(ViewHolder mHolder, SettlementBean.CartSettlementBean item, int position) {

                mHolder.setText(R.id.company_name, item.getSeller_name())
                        .setText(R.id.deliveryName, item.getDeliveryName())
                        .setText(R.id.subTotal, "￥" + item.getSubTotal());

                RecyclerView goods_list = mHolder.getView(R.id.goods_list);


                EditText view_search_edt = mHolder.getView(R.id.view_search_edt);
                // The watcher writes the remark into the row bean at the holder's current adapter
                // position, so the text survives rebinds and is sent with the order.
                view_search_edt.addTextChangedListener(new MyTextChangedListener(mHolder, contents));

                initRvTwo(goods_list, item.getItem());

                // The click's own position is stored so delivery() knows which store to update
                // when the distribution reply for this seller and the current address arrives.
                mHolder.setOnClickListener(R.id.choose_delivery, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        storePostion = position;
                        Map<String, Object> map = new HashMap<>();
                        map.put("seller_id", "" + item.getSeller_id());
                        map.put("address_id", "" + addressId);
                        getPresenter().distribution(map);
                    }
                });
            }

            @Override
            public void onViewAttachedToWindow(ViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                // When the row whose remark had focus scrolls back in, focus returns to it with
                // the cursor at the end of the text.
                if (etFocusPos == holder.getAdapterPosition()) {
                    EditText view_search_edt = holder.getView(R.id.view_search_edt);
                    //请求焦点
                    view_search_edt.requestFocus();
                    //将光标位置置于文字后面
                    view_search_edt.setSelection(view_search_edt.getText().length());
                }
            }

            @Override
            public void onBindViewHolder(ViewHolder mHolder, int position) {
                super.onBindViewHolder(mHolder, position);

                EditText view_search_edt = mHolder.getView(R.id.view_search_edt);
                // Records which row's remark gained focus, using the position given to this bind.
                view_search_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b){
                            etFocusPos = position;
                            Log.e("tag","etFocusPos焦点选中-"+etFocusPos);
                        }
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(ViewHolder holder) {
                super.onViewDetachedFromWindow(holder);
                //失去焦点
                EditText view_search_edt = holder.getView(R.id.view_search_edt);
                // Focus is cleared on every detach; the keyboard is hidden only if the detached
                // row is the one that last held focus.
                view_search_edt.clearFocus();
                if (etFocusPos == holder.getAdapterPosition()) {
                    inputMethodManager.hideSoftInputFromWindow(view_search_edt.getWindowToken(), 0);
                }
            }

        };


        act_confirm_order_goods_rv.setLayoutManager(new LinearLayoutManager(this));
        act_confirm_order_goods_rv.setAdapter(cartSettlementBeanCommonAdapter);
        act_confirm_order_goods_rv.setNestedScrollingEnabled(false);
    }

    private void initRvTwo(RecyclerView recyclerView, List<SettlementBean.CartSettlementBean.ItemBean> list) {
        // A new adapter is made on every bind of the outer row, so the nested list always shows
        // that store's current items.
        CommonAdapter<SettlementBean.CartSettlementBean.ItemBean> adapter = new CommonAdapter<SettlementBean.CartSettlementBean.ItemBean>(mContext, R.layout.item_settlement_goods_item) {
            @Override
            protected void convert(ViewHolder mHolder, SettlementBean.CartSettlementBean.ItemBean item, int pos) {
                mHolder.loadImage(mContext, item.getImg(), R.id.goods_image)
                        .setText(R.id.title, item.getName())
                        .setText(R.id.goods_price, "￥" + item.getSell_price())
                        .setText(R.id.goods_num, "x" + item.getNum());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The RecyclerView is reused across binds; the tag marks that the divider is already
        // added, so dividers don't stack on each rebind.
        if (recyclerView.getTag(R.id.goods_list) == null) {
            recyclerView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.layout_gray_bg, true));
            recyclerView.setTag(R.id.goods_list, Boolean.TRUE);
        }
        adapter.addAllData(list);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
            }
        });
    }

    /**
     * These view callbacks belong to the shared interface; this screen leaves them empty.
     */
    @Override
    public void shopDetails(ShopDetailsBeanNew bean) {

    }

    @Override
    public void commend(List<MoreGoodsBean> bean) {

    }

    @Override
    public void dianzan(List<IntrGralGoodListBean> bean) {

    }

    @Override
    public void payList(List<IntrGralGoodListBean> bean) {

    }

    @Override
    public void userDataSuc(UserDataBean bean) {

    }

    @Override
    public void Placeorder(PlaceOrderbean bean) {

    }

    @Override
    public void AllEvaluateList(List<ShopDetailsBeanNew.EvaluationDataBean> bean) {

    }

    @Override
    public void SelectSku(SelectSkuBean bean) {

    }

    @Override
    public void AddCart(AddCarBean bean) {

    }

    @Override
    public void buyItem(List<ShopDetailsBeanNew.BuyGoodsBean> bean) {

    }

    @Override
    public void settlement(SettlementBean bean) {
        settlementBean = bean;
        // Snapshots the current rows by seller id before clearData drops them, so remarks and
        // delivery choices can be carried onto the new rows.
        Map<String, SettlementBean.CartSettlementBean> oldRows = new HashMap<>();
        for (SettlementBean.CartSettlementBean row : cartSettlementBeanCommonAdapter.getAllData()) {
            oldRows.put(row.getSeller_id() + "", row);
        }
        payBeanCommonAdapter.clearData();
        cartSettlementBeanCommonAdapter.clearData();
        cartSettlementBeanCommonAdapter.addAllData(bean.getCartSettlement());
        for (SettlementBean.CartSettlementBean row : cartSettlementBeanCommonAdapter.getAllData()) {
            SettlementBean.CartSettlementBean old = oldRows.get(row.getSeller_id() + "");
            // For example, if store 7 had remark "gate B" and delivery_id 3, and the new row for
            // store 7 has delivery_id 0, the row gets the remark and 3 with the old type and take
            // id back. A store never chosen for (old delivery_id 0) keeps the reply's values.
            if (old != null) {
                row.setRemark(old.getRemark());
                // The reply's rows carry no delivery_id or type, so each store's choice is kept.
                if (old.getDelivery_id() != 0) {
                    row.setDelivery_id(old.getDelivery_id());
                    row.setType(old.getType());
                    row.setTake_id(old.getTake_id());
                }
            }
        }
        payBeanCommonAdapter.clearData();
        payBeanCommonAdapter.addAllData(bean.getPay());
        priceListBeanCommonAdapter.clearData();
        priceListBeanCommonAdapter.addAllData(bean.getPriceList());

        count.setText(bean.getCount() + "");
        act_confirm_order_total_price.setText("￥" + bean.getTotalPrice());
        // is_address 1 means the reply has a default address; otherwise the "no address" prompt is
        // shown.
        if (bean.getIs_address() == 1) {
            act_confirm_order_have_address.setVisibility(View.VISIBLE);
            if (addressId == 0) {
                addressId = bean.getAddress().getId();
            }
            act_confirm_order_name.setText("收货人:" + bean.getAddress().getAccept_name());
            act_confirm_order_mobile.setText(bean.getAddress().getMobile());
            act_confirm_order_address.setText(bean.getAddress().getProvince() + bean.getAddress().getCity() + bean.getAddress().getArea() + bean.getAddress().getAddress());
        } else {
            act_confirm_order_not_address.setVisibility(View.VISIBLE);
        }
        // With coupons and no credit amount the label shows the count, for example 3 coupons gives
        // "可用优惠券3张"; with a credit amount it shows the credit tips and amount instead. With no
        // coupons the label is left as it is.
        if (bean.getCoupons().size() > 0) {
            if (TextUtils.isEmpty(bean.getCredit_amount())) {
                name.setText("可用优惠券" + bean.getCoupons().size() + "张");
            } else {
                name.setText(bean.getCredit_tips());
                credit_amount.setText(bean.getCredit_amount());
            }

        }


    }

    @Override
    public void delivery(DeliveryBean bean) {

        // Lets the user pick a delivery method from the options in this reply for the store at
        // storePostion.
        ChoosedeliverymethodDialog dialog = new ChoosedeliverymethodDialog(mContext, bean);
        dialog.show();
        dialog.setOnChooseTypeListen(new ChoosedeliverymethodDialog.OnChooseType() {
            @Override
            public void getType(int deliveryId, int takeId, int type) {
                // A type of -1 leaves the row unchanged and sends no recount.
                if (type != -1) {
                    cartSettlementBeanCommonAdapter.getAllData().get(storePostion).setDelivery_id(deliveryId);
                    cartSettlementBeanCommonAdapter.getAllData().get(storePostion).setType(type);
                    cartSettlementBeanCommonAdapter.getAllData().get(storePostion).setTake_id(takeId);

                    // Every store's current choice is resent, not only the changed one, so the
                    // recount reflects all stores at once.
                    requestData();
                }
            }
        });
    }

    @Override
    public void selectReceiviongAddress(List<SelectReceiviongAddressBean> bean) {

    }

    @Override
    public void startPay(StartPayBean bean) {

        // Only "wechat" and "alipay" start an SDK payment; any other pay type does nothing here.
        switch (bean.getPayType()) {

            case "wechat":
                weChatPay(bean);
                break;
            case "alipay":
                aliPay(bean);
                break;
        }

    }

    @Override
    public void storeCollection(StoreCollectionBean bean) {

    }

    @Override
    public void CanclestoreCollection(List<StoreCollectionBean> bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers (any result other than RESULT_OK) change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 18) {
                if (data != null) {
                    // The coupon id falls back to 0 when the extra is missing, and the totals are
                    // recounted with it.
                    couponsId = data.getIntExtra("couponsId", 0);
                    requestData();
                }
            } else if (requestCode == 19) {
                if (data != null) {
                    // The invoice flag is only stored for the submit; no recount follows.
                    is_invoice = data.getIntExtra("is_invoice", 0);
                }
            } else {
                if (data != null) {
                    Bundle bundle = data.getExtras();

                    // The address id arrives as a string and is parsed to int. No recount is made
                    // here; the new id goes out with the next requestData, distribution request or
                    // submit.
                    if (bundle.containsKey("RESULT_ADDRESS")) {
                        SelectReceiviongAddressBean bean = (SelectReceiviongAddressBean) bundle.getSerializable("RESULT_ADDRESS");
                        addressId = Integer.parseInt(bean.getId());
                        act_confirm_order_not_address.setVisibility(View.GONE);
                        act_confirm_order_have_address.setVisibility(View.VISIBLE);

                        act_confirm_order_name.setText("收货人:" + bean.getAccept_name());
                        act_confirm_order_mobile.setText(bean.getMobile());
                        act_confirm_order_address.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());


                    }
                }
            }
        }
    }

    private void weChatPay(StartPayBean bean) {


        // Checks that WeChat is installed before registering and sending the request, otherwise
        // shows a prompt instead.
        IWXAPI mApi = WXAPIFactory.createWXAPI(this, null);

        boolean isInstall = mApi.isWXAppInstalled();
        if (isInstall) {
            mApi.registerApp("WECHAT_APP_ID");
            PayReq req = new PayReq();
            // Every PayReq field comes from the server's startPay reply; only extData is fixed
            // here, and the SDK returns it with its payment response.
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.packageValue = bean.getPackageX();
            req.sign = bean.getSign();
            req.extData = "WXPAY_TOP_UP_PAY";
            mApi.sendReq(req);
        } else {
            showToast("请安装微信");
        }
    }


    private AliPayHandler mAliPayHandler;

    private void aliPay(StartPayBean bean) {
        // The handler binds to the looper of the thread that calls aliPay; payV2 blocks until the
        // Alipay flow ends, so it runs on a pool thread and hands its result map to the handler.
        mAliPayHandler = new AliPayHandler(this);
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(SettlementActivity.this);
                Map<String, String> map = payTask.payV2(bean.getOrderString(), true);
                Message msg = mAliPayHandler.obtainMessage();
                msg.obj = map;
                mAliPayHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a result message still queued after the screen is destroyed, so it is not handled.
        if (mAliPayHandler != null) {
            mAliPayHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static, and holding the activity only weakly, so a queued or late payment result does not
     * keep a destroyed activity alive.
     */
    public static class AliPayHandler extends Handler {

        private WeakReference<SettlementActivity> weakReference;

        AliPayHandler(SettlementActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Map<String, String> map = (Map<String, String>) msg.obj;
            AliPayResultBean resultBean = new AliPayResultBean(map);
            // The toast is shown only if the activity still exists; success shows a fixed message
            // and failure the prompt text from the result bean.
            if (resultBean.isSuccess()) {
                SettlementActivity activity = weakReference.get();

                if (activity != null) {
                    activity.showToast("支付成功");
                }
            } else {
                SettlementActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast(resultBean.getPromptText());
                }
            }
        }
    }


    /**
     * Watches one row's remark field; the holder gives the row position at the moment of each
     * edit.
     */
    public class MyTextChangedListener implements TextWatcher {

        public ViewHolder holder;
        public HashMap<Integer, String> contents;

        public MyTextChangedListener(ViewHolder holder, HashMap<Integer, String> contents) {
            this.holder = holder;
            this.contents = contents;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(holder!=null) {
                int adapterPosition = holder.getAdapterPosition();
                // Each edit replaces the whole remark with the field's full text; settlement
                // carries it across recounts, and the submit click sends it under the store's
                // seller id.
                cartSettlementBeanCommonAdapter.getAllData().get(adapterPosition).setRemark(editable.toString());
            }
        }
    }



}
