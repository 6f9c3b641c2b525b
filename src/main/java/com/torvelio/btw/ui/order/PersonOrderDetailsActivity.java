/*
 * Shows one order or one refund request, from either the buyer's or the merchant's side, depending
 * on a flag passed in the launch extras. initView reads the extras, shows or hides sections and
 * sets up the goods list. requestData asks the presenter for details, and orderDetailsSuc fills in
 * the status text, action buttons, address or refund sections, payment rows and goods list.
 * Buttons open confirmation dialogs or other screens. Each successful action posts an
 * OrderStatusChangeEvent, which this activity also subscribes to, so the screen scrolls to the top
 * and reloads. Click handlers depend on mInfoBean, shopId and order_sn, which are set only after a
 * successful load.
 */
package com.torvelio.btw.ui.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.order.bean.AfterDetailsBean;
import com.torvelio.btw.ui.order.bean.OrderDetailsBean;
import com.torvelio.btw.ui.order.bean.OrderDetailsImgBean;
import com.torvelio.btw.ui.order.bean.OrderDetailsInfoBean;
import com.torvelio.btw.ui.order.bean.OrderGoodsBean;
import com.torvelio.btw.ui.order.event.OrderStatusChangeEvent;
import com.torvelio.btw.ui.order.mvp.OrderDetailsPresenter;
import com.torvelio.btw.ui.order.mvp.OrderDetailsView;
import com.torvelio.btw.ui.supply.GoodsDetailsActivity;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.widget.BtnLinearLayout;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.dialog.PromptDialog;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PersonOrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsView {
    /**
     * The four accepted values of the FLAG extra. The PERSON/MERCHANT half selects which status
     * texts and buttons appear. The NORMAL/REFUND half selects visible sections, title and request
     * type. Any other value matches none of the is*() checks.
     */
    public static final String PERSON_NORMAL = "PERSON_NORMAL";
    public static final String PERSON_REFUND = "PERSON_REFUND";
    public static final String MERCHANT_NORMAL = "MERCHANT_NORMAL";
    public static final String MERCHANT_REFUND = "MERCHANT_REFUND";
    /**
     * Scrolled back to (0, 0) before each reload triggered by a status change, so the refreshed
     * status header is in view.
     */
    @BindView(R.id.act_person_order_details_scroll)
    NestedScrollView act_person_order_details_scroll;
    @BindView(R.id.act_person_order_details_shop_name)
    TextView act_person_order_details_shop_name;
    @BindView(R.id.act_person_order_details_status)
    TextView act_person_order_details_status;
    @BindView(R.id.act_person_order_details_status_content)
    TextView act_person_order_details_status_content;
    @BindView(R.id.act_person_order_details_name)
    TextView act_person_order_details_name;
    @BindView(R.id.act_person_order_details_mobile)
    TextView act_person_order_details_mobile;
    @BindView(R.id.act_person_order_details_address)
    TextView act_person_order_details_address;
    @BindView(R.id.act_person_order_details_address_ll)
    LinearLayout act_person_order_details_address_ll;
    @BindView(R.id.act_person_order_details_memos)
    TextView act_person_order_details_memos;
    @BindView(R.id.act_person_order_details_memos_ll)
    LinearLayout act_person_order_details_memos_ll;
    /**
     * Goods list nested inside the scroll view. RvUtil.solveNestQuestion is applied to it in
     * initGoodsList.
     */
    @BindView(R.id.act_person_order_details_rv)
    RecyclerView act_person_order_details_rv;
    @BindView(R.id.act_person_order_details_freight)
    TextView act_person_order_details_freight;//运费
    @BindView(R.id.act_person_order_details_freight_ll)
    LinearLayout act_person_order_details_freight_ll;
    @BindView(R.id.act_person_order_details_goods_price)
    TextView act_person_order_details_goods_price;
    @BindView(R.id.act_person_order_details_goods_price_ll)
    LinearLayout act_person_order_details_goods_price_ll;
    @BindView(R.id.act_person_order_details_refund_money)
    TextView act_person_order_details_refund_money;
    @BindView(R.id.act_person_order_details_refund_money_ll)
    LinearLayout act_person_order_details_refund_money_ll;
    /**
     * Shows the coupon-adjusted balance when a coupon was used, otherwise the order's total money.
     * See showNormal.
     */
    @BindView(R.id.act_person_order_details_total_price)
    TextView act_person_order_details_total_price;//合计 实付款
    @BindView(R.id.act_person_order_details_total_price_ll)
    LinearLayout act_person_order_details_total_price_ll;
    /**
     * Grid of refund evidence images. It is hidden when the refund has no pictures, and tapping a
     * cell opens the full-size viewer over mRefundImg.
     */
    @BindView(R.id.act_person_order_details_refund_gv)
    GridViewScroll act_person_order_details_refund_gv;
    @BindView(R.id.act_person_order_details_refund)
    TextView act_person_order_details_refund;
    @BindView(R.id.act_person_order_details_refund_ll)
    LinearLayout act_person_order_details_refund_ll;
    @BindView(R.id.act_person_order_details_reason)
    TextView act_person_order_details_reason;
    @BindView(R.id.act_person_order_details_reason_ll)
    LinearLayout act_person_order_details_reason_ll;
    @BindView(R.id.act_person_order_details_order_sn)
    TextView act_person_order_details_order_sn;
    @BindView(R.id.act_person_order_details_pay_method)
    TextView act_person_order_details_pay_method;
    @BindView(R.id.act_person_order_details_time)
    TextView act_person_order_details_time;
    /**
     * Cleared and refilled by addButton on every successful load, so buttons from a previous
     * status never remain after a refresh.
     */
    @BindView(R.id.act_person_order_details_btn_layout)
    BtnLinearLayout btnLayout;
    /**
     * Coupon row. Only showNormal makes it visible, when c_status is "1". Otherwise its visibility
     * is left as the layout set it.
     */
    @BindView(R.id.act_person_order_details_coupone_ll)
    LinearLayout mact_person_order_details_coupone_ll;
    @BindView(R.id.act_person_order_details_coupone)
    TextView mact_person_order_details_coupone;

    /**
     * Keys shared by getBundle (writer) and initView (reader). They must stay in step.
     */
    private static final String FLAG = "FLAG";
    private static final String ORDER_ID = "ORDER_ID";
    private static final String REFUND_ID = "REFUND_ID";
    /**
     * Launch mode copied from the extras. It is read by every is*() check, so it must be set
     * before requestData or the adapter's convert run.
     */
    private String flag;
    private String orderId;
    /**
     * Refund record id. requestData passes it to the presenter, and cancelRefundApply sends it
     * when the buyer withdraws a refund.
     */
    private String refundId;
    /**
     * Stays null until a details response arrives. The shop-name click uses null to mean "not
     * loaded yet" and retries the request instead of opening the shop.
     */
    private String shopId;
    private String mobile;
    private String buyer_qq;
    private String buyer_lxrmobile;
    private String statusText;
    /**
     * Order number from the last successful load. The copy button copies it, so it is null if
     * clicked before data arrives.
     */
    String order_sn;
    private CommonAdapter<OrderGoodsBean> mRvAdapter;
    /**
     * Each confirmation dialog is built on first use and then reused. Its confirm listener reads
     * orderId or refundId when the button is pressed, so a reload does not leave stale ids inside.
     */
    private PromptDialog mReceivingDialog;//确认收货
    private PromptDialog mCancelOrderDialog;//取消订单
    private PromptDialog mCancelRefundDialog;//取消退款申请
    private PromptDialog mAgreeRefundDialog;
    private PromptDialog mCallPhoneDialog;
    /**
     * Full image URLs for the refund pictures, rebuilt in showRefund. The grid's click listener
     * reads this list when tapped rather than capturing it.
     */
    private ArrayList<String> mRefundImg;
    private String reason;
    /**
     * Latest info block from the server. The list adapter uses it to decide whether to show the
     * evaluate button, and the pay, after-sale and ship handlers read order_sn, money and
     * notApplyAfterSale from it.
     */
    private OrderDetailsInfoBean mInfoBean;
    /**
     * Second status line, paired with statusText and set together in judgeStatus.
     */
    private String contentText;

    /**
     * Builds the launch extras. flag should be one of the four constants above. refundId matters
     * only for the refund modes and may be null for normal orders.
     */
    public static Bundle getBundle(String flag, String orderId, String refundId) {
        Bundle bundle = new Bundle();
        bundle.putString(FLAG, flag);
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(REFUND_ID, refundId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_person_order_details;
    }

    @Override
    public OrderDetailsPresenter initPresenter() {
        return new OrderDetailsPresenter(this);
    }

    /**
     * Sets up the static part of the screen before any data arrives. It reads the extras, toggles
     * sections by mode, creates the goods adapter and sets the title. With no extras the activity
     * toasts and finishes immediately.
     */
    @Override
    public void initView() {
        setTitleBar("订单详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            showToast("数据错误");
            finish();
            return;
        }
        // A missing key yields null here. A null flag fails every equals check below, so no
        // sections are toggled and the title stays as set above.
        flag = bundle.getString(FLAG);
        orderId = bundle.getString(ORDER_ID);
        refundId = bundle.getString(REFUND_ID);
        // Normal orders show the address, memo and price breakdown. Refunds instead show refund
        // money, refund description and reason. Exactly one set is made visible for a recognised
        // flag.
        if (isNormal()) {//只有普通订单才需要显示收货地址
            act_person_order_details_address_ll.setVisibility(View.VISIBLE);
            act_person_order_details_memos_ll.setVisibility(View.VISIBLE);
            act_person_order_details_refund_ll.setVisibility(View.GONE);
            act_person_order_details_reason_ll.setVisibility(View.GONE);
            act_person_order_details_refund_money_ll.setVisibility(View.GONE);
            act_person_order_details_freight_ll.setVisibility(View.VISIBLE);
            act_person_order_details_goods_price_ll.setVisibility(View.VISIBLE);
            act_person_order_details_total_price_ll.setVisibility(View.VISIBLE);

        } else if (isRefund()) {
            act_person_order_details_address_ll.setVisibility(View.GONE);
            act_person_order_details_memos_ll.setVisibility(View.GONE);
            act_person_order_details_refund_ll.setVisibility(View.VISIBLE);
            act_person_order_details_reason_ll.setVisibility(View.VISIBLE);
            act_person_order_details_refund_money_ll.setVisibility(View.VISIBLE);
            act_person_order_details_freight_ll.setVisibility(View.GONE);
            act_person_order_details_goods_price_ll.setVisibility(View.GONE);
            act_person_order_details_total_price_ll.setVisibility(View.GONE);
        }
        // Created here and not in orderDetailsSuc, because orderDetailsSuc calls replaceData on
        // mRvAdapter and needs the adapter to exist already.
        initGoodsList();
        if (isPersonNormal()) {
        } else if (isPersonRefund()) {
        } else if (isMerchantNormal()) {
        } else if (isMerchantRefund()) {
        }
        //title
        if (isNormal()) {
            // Replaces the generic title set at the top once the mode is known, so refunds get a
            // refund-details title.
            mYangTitleBar.setTitle("订单详情");
        } else if (isRefund()) {
            mYangTitleBar.setTitle("退款详情");
        }
    }

    private boolean isNormal() {
        return isPersonNormal() || isMerchantNormal();
    }

    private boolean isRefund() {
        return isPersonRefund() || isMerchantRefund();
    }

    /**
     * Creates the adapter for the ordered goods rows, attaches it with a vertical
     * LinearLayoutManager and wires row clicks to the goods detail page. Rows are supplied later
     * by orderDetailsSuc through replaceData.
     */
    private void initGoodsList() {
        // 商品列表
        mRvAdapter = new CommonAdapter<OrderGoodsBean>(mContext, R.layout.frg_person_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, final OrderGoodsBean item, final int position) {
                // A spec line is shown only when the item has a SKU name, formatted after a fixed
                // prefix.
                TextView skuTv = mHolder.getView(R.id.frg_person_order_rv_item_sku);
                String skuName = item.getSku_name();
                if (StringUtil.isNotEmpty(skuName)) {
                    skuTv.setVisibility(View.VISIBLE);
                    skuTv.setText(String.format("规格：%s", skuName));
                } else {
                    // INVISIBLE rather than GONE keeps the spec line's space, so rows with and
                    // without a SKU keep the same height.
                    skuTv.setVisibility(View.INVISIBLE);
                }
                TextView evaluateTv = mHolder.getView(R.id.frg_person_order_rv_item_evaluate);
                // The evaluate button appears only in the buyer's normal view, only when the order
                // status is "3" (mapped by judgeStatus to received), and only for items CommonUtil
                // reports as not yet commented. In every other case it is hidden. Hiding it
                // matters because views are recycled.
                if (isPersonNormal()) {
                    if (mInfoBean != null && "3".equals(mInfoBean.getStatus())) {
                        //显示评论
                        if (CommonUtil.isNoComment(item.getIs_comment())) {
                            evaluateTv.setVisibility(View.VISIBLE);
                            evaluateTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Looks up the item by position at click time instead of using
                                    // the captured item. It opens the evaluation page with orderId
                                    // and that goods entry.
                                    OrderGoodsBean goodsData = mRvAdapter.getDataByPosition(position);
                                    Bundle bundle = PublishEvaluateActivity.getBundle(orderId,goodsData);
                                    gotoActivity(PublishEvaluateActivity.class, bundle);
                                }
                            });
                        } else {
                            evaluateTv.setVisibility(View.GONE);
                        }
                    } else {
                        evaluateTv.setVisibility(View.GONE);
                    }
                } else {
                    evaluateTv.setVisibility(View.GONE);
                }
                TextView stateTv = mHolder.getView(R.id.frg_person_order_rv_item_state);
                // Per-item after-sale label derived from is_return. An empty result hides the
                // label so a recycled row cannot keep an old one.
                String state = CommonUtil.getAfterSaleState(item.getIs_return());
                if (StringUtil.isNotEmpty(state)) {
                    stateTv.setVisibility(View.VISIBLE);
                    stateTv.setText(state);
                } else {
                    stateTv.setVisibility(View.GONE);
                }
                // The image path from the item is appended to a fixed host prefix. The price is
                // formatted with "0.00", and the quantity is prefixed with x, so a num of 3 shows
                // as x3.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.frg_person_order_rv_item_img)
                        .setText(R.id.frg_person_order_rv_item_title, item.getTitle())
                        .setText(R.id.frg_person_order_rv_item_price, StringUtil.getDoublePrecision(item.getPrice(), "0.00"))
                        .setText(R.id.frg_person_order_rv_item_num, String.format("x%s", item.getNum()));
            }
        };
        act_person_order_details_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_person_order_details_rv.setAdapter(mRvAdapter);

        // Tapping a row opens the goods detail page for its item_id. Rows with an empty id do
        // nothing.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                String goodsId = mRvAdapter.getDataByPosition(position).getItem_id();
                if (StringUtil.isNotEmpty(goodsId)) {
                    Bundle bundle = GoodsDetailsActivity.getBundle(goodsId);
                    gotoActivity(GoodsDetailsActivity.class, bundle);
                }
            }
        });
        // The list sits inside a NestedScrollView, so this RvUtil helper is applied after the
        // adapter is set.
        RvUtil.solveNestQuestion(act_person_order_details_rv);
    }

    private boolean isPersonNormal() {
        return PERSON_NORMAL.equals(flag);
    }

    private boolean isPersonRefund() {
        return PERSON_REFUND.equals(flag);
    }

    private boolean isMerchantNormal() {
        return MERCHANT_NORMAL.equals(flag);
    }

    private boolean isMerchantRefund() {
        return MERCHANT_REFUND.equals(flag);
    }

    /**
     * Normal modes request type "1" and refund modes type "2", always with orderId and refundId.
     * An unrecognised flag sends nothing, so the screen stays empty. It is also called on
     * shop-name retry and on every status-change event.
     */
    @Override
    public void requestData() {
        String type = null;
        if (isNormal()) {
            type = "1";
        } else if (isRefund()) {
            type = "2";
        }
        if (type!=null) {
            getPresenter().orderDetails(orderId, type,refundId);
        }
    }

    /**
     * Handles three fixed views: the shop name and the two copy buttons. The address copy reads
     * whatever the address TextView currently shows.
     */
    @OnClick({R.id.act_person_order_details_shop_name, R.id.act_person_order_details_order_copy_tv, R.id.act_person_order_details_order_copy_address_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_person_order_details_shop_name:
                // A null shopId means no details have loaded yet, so tapping the shop name
                // triggers another request instead of navigating.
                if(shopId==null){
                    requestData();
                }else{
                    gotoActivity(ShopDetailsActivity.class, ShopDetailsActivity.getBundle(shopId));
                }
                break;
            case R.id.act_person_order_details_order_copy_address_tv:
                copyText(act_person_order_details_address.getText().toString());
                break;
            case R.id.act_person_order_details_order_copy_tv:
                copyText(order_sn);
                break;
        }
    }
    /**
     * 点击复制按钮的时候传入需要复制的文字
     *
     * @params cpoyText
     */
    private void copyText(String cpoyText) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(cpoyText);
        showToast("已复制到粘贴板");
    }

    /**
     * Fires for events this activity posts after its own successful actions, and for the same
     * event type posted anywhere else. It scrolls to the top, then requests fresh details so the
     * status and buttons match the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChangeEvent(OrderStatusChangeEvent event) {
        act_person_order_details_scroll.smoothScrollTo(0, 0);
        requestData();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Presenter callback with the loaded details. Status text and buttons are set first, then the
     * mode-specific and common fields, then shopId. The goods list is replaced even when info is
     * null.
     */
    @Override
    public void orderDetailsSuc(OrderDetailsBean bean) {
        // Saved before anything else so the adapter's convert and the button handlers see the new
        // info when the list and buttons are rebuilt below.
        mInfoBean = bean.getInfo();
        OrderDetailsInfoBean info = mInfoBean;
        if (info != null) {
            String orderStatus = info.getStatus();
            String refundStatus = info.getRefund_status();
            judgeStatus(orderStatus, refundStatus);
            // Rebuilds the action buttons from the same two status codes used for the header text.
            addButton(orderStatus, refundStatus);
            if (isNormal()) {
                showNormal(info);
            } else if (isRefund()) {
                showRefund(info);
            }
            showDefault(info);
            shopId = info.getShop_id();
        }
        mRvAdapter.replaceData(bean.getItemlist());
    }

    @Override
    public void cancelOrderSuc() {
        showToast("取消成功");
        EventBusUtil.post(new OrderStatusChangeEvent());
    }

    @Override
    public void confirmReceiptSuc() {
        showToast("确认收货成功");
        EventBusUtil.post(new OrderStatusChangeEvent());
    }

    @Override
    public void refundAuditSuc() {
        showToast("已同意退款申请");
        EventBusUtil.post(new OrderStatusChangeEvent());
    }

    @Override
    public void cancelRefundApplySuc() {
        showToast("取消退款成功");
        EventBusUtil.post(new OrderStatusChangeEvent());
    }

    @Override
    public void orderAfterDetailsSuc(AfterDetailsBean bean) {

    }

    @Override
    public void securitySettingSuc(SettingBean bean) {

    }

    @Override
    public void confirmOrderReceiptSuc() {

    }

    /**
     * Sets the status title and sub-line in two steps. First the raw code becomes an index, then
     * the index picks the texts. Normal modes switch on orderStatus with codes 0–4, 9 and 10.
     * Refund modes switch on refundStatus with codes 1–4. Buyer and merchant views share the
     * indexes but use different wording. For example, orderStatus "9" gives index 5 (cancelled). A
     * code such as "5" leaves index at -1 and falls to default, which shows the unknown-state text
     * followed by the raw code.
     */
    private void judgeStatus(String orderStatus, String refundStatus) {
        int index = -1;
        if (isPersonNormal()) {
            // A switch on a String goes through equals and hashCode, so this line needs a non-null
            // orderStatus.
            switch (orderStatus) {
                case "0":
                    index = 0;
                    break;
                case "1":
                    index = 1;
                    break;
                case "2":
                    index = 2;
                    break;
                case "3":
                    index = 3;
                    break;
                case "4":
                    index = 4;
                    break;
                // Codes 9 and 10 are not consecutive with 0–4, so they map to indexes 5 and 6 to
                // keep the second switch dense.
                case "9":
                    index = 5;
                    break;
                case "10":
                    index = 6;
                    break;
            }
            switch (index) {
                case 0:
                    statusText = "等待付款";
                    contentText = "您下的单还没有支付哦！";
                    break;
                case 1:
                    statusText = "出货中";
                    contentText = "正在出货打包商品哦！";
                    break;
                case 2:
                    statusText = "商家已发出";
                    contentText = "包裹正在路上请耐心等待哦！";
                    break;
                case 3:
                    statusText = "已确认收货";
                    contentText = "订单完成，您可以发表评价哦！";
                    break;
                case 4:
                    statusText = "交易成功";
                    contentText = "订单完成，感谢对示例商城的支持！";
                    break;
                case 5:
                    statusText = "交易取消";
                    contentText = "订单已取消";
                    break;
                case 6:
                    statusText = "退款成功";
                    contentText = "订单已退款";
                    break;
                default:
                    statusText = "未知状态";
                    contentText = "未知状态:" + orderStatus;
                    break;
            }
        } else if (isPersonRefund()) {
            // Refund codes start at 1. Code 1 means pending, 2 approved, 3 rejected and 4
            // withdrawn, matching the texts chosen in the next switch.
            switch (refundStatus) {
                case "1":
                    index = 0;
                    break;
                case "2":
                    index = 1;
                    break;
                case "3":
                    index = 2;
                    break;
                case "4":
                    index = 3;
                    break;
            }
            switch (index) {
                case 0:
                    statusText = "退款中";
                    contentText = "您的退款申请已提交 请耐心等待";
                    break;
                case 1:
                    statusText = "退款成功";
                    contentText = "商家同意了您的退款申请";
                    break;
                case 2:
                    statusText = "退款失败";
                    contentText = "商家拒绝了您的退款申请";
                    break;
                case 3:
                    statusText = "取消申请";
                    contentText = "您取消了退款申请";
                    break;
                default:
                    statusText = "未知状态";
                    contentText = "未知状态:" + refundStatus;
                    break;
            }
        } else if (isMerchantNormal()) {
            switch (orderStatus) {
                case "0":
                    index = 0;
                    break;
                case "1":
                    index = 1;
                    break;
                case "2":
                    index = 2;
                    break;
                case "3":
                    index = 3;
                    break;
                case "4":
                    index = 4;
                    break;
                case "9":
                    index = 5;
                    break;
                case "10":
                    index = 6;
                    break;
            }
            switch (index) {
                case 0:
                    statusText = "等待付款";
                    contentText = "买家下了单 但还未支付订单哦";
                    break;
                case 1:
                    statusText = "等待发货";
                    contentText = "买家已支付 请尽快发货哦";
                    break;
                case 2:
                    statusText = "货物已发出";
                    contentText = "包裹正在路上 待买家收货";
                    break;
                case 3:
                    statusText = "已确认收货";
                    contentText = "买家已确认收货哦";
                    break;
                case 4:
                    statusText = "交易成功";
                    contentText = "订单完成，感谢对示例商城的支持！";
                    break;
                case 5:
                    statusText = "交易取消";
                    contentText = "订单已取消";
                    break;
                case 6:
                    statusText = "退款成功";
                    contentText = "订单已退款";
                    break;
                default:
                    statusText = "未知状态";
                    contentText = "未知状态:" + orderStatus;
                    break;
            }
        } else if (isMerchantRefund()) {
            switch (refundStatus) {
                case "1":
                    index = 0;
                    break;
                case "2":
                    index = 1;
                    break;
                case "3":
                    index = 2;
                    break;
                case "4":
                    index = 3;
                    break;
            }
            switch (index) {
                case 0:
                    statusText = "待审核";
                    contentText = "买家已提交申请 请尽快审核";
                    break;
                case 1:
                    statusText = "退款成功";
                    contentText = "您同意了买家的退款申请";
                    break;
                case 2:
                    statusText = "退款失败";
                    contentText = "您拒绝了买家的退款申请";
                    break;
                case 3:
                    statusText = "取消申请";
                    contentText = "买家取消了退款申请";
                    break;
                default:
                    statusText = "未知状态";
                    contentText = "未知状态:" + refundStatus;
                    break;
            }
        }
        // The texts from whichever branch ran are written together. If no mode matched, the
        // previous statusText and contentText, or null on first load, are shown.
        act_person_order_details_status.setText(statusText);
        act_person_order_details_status_content.setText(contentText);
    }

    /**
     * Clears the button bar, adds buttons for the current mode and status, then installs a click
     * listener that dispatches on the button's title. The titles passed to addBtn* must match the
     * case labels in the listener exactly, or the click falls through to the default branch.
     */
    private void addButton(String orderStatus, String refundStatus) {
        int index = -1;
        // Must come first. Without it each reload would append another set of buttons to the bar.
        btnLayout.removeAllViews();
        if (isPersonNormal()) {
            switch (orderStatus) {
                case "0":
                    index = 0;
                    break;
                case "1":
                    index = 1;
                    break;
                case "2":
                    index = 2;
                    break;
                case "3":
                    index = 3;
                    break;
                case "4":
                    index = 4;
                    break;
                case "9":
                    index = 5;
                    break;
                case "10":
                    index = 6;
                    break;
            }
            // Buyer buttons by index. Unpaid gets cancel and pay. Paid gets after-sale. Shipped
            // gets after-sale, logistics and confirm receipt. Received gets logistics and
            // after-sale. Completed gets after-sale. Cancelled, refunded and unknown codes get no
            // buttons.
            switch (index) {
                case 0:
                    btnLayout.addBtnNormal("取消订单").addBtnSelected("去支付");
                    break;
                case 1:
                    btnLayout.addBtnSelected("申请售后");
                    break;
                case 2:
                    btnLayout.addBtnNormal("申请售后").addBtnNormal("查看物流").addBtnSelected("确认收货");
                    break;
                case 3:
                    btnLayout.addBtnNormal("查看物流").addBtnSelected("申请售后");
                    break;
                case 4:
                    btnLayout.addBtnSelected("申请售后");
                    break;
            }
            // Installed even when no buttons were added. It is then never triggered, but it
            // replaces any listener from an earlier mode.
            btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
                @Override
                public void onItemClick(String title) {
                    switch (title) {
                        case "取消订单":
                            // The dialog is built once and reused on later taps. Confirming asks
                            // the presenter to cancel this orderId, and success arrives in
                            // cancelOrderSuc.
                            if (mCancelOrderDialog == null) {
                                mCancelOrderDialog = new PromptDialog(mContext, "确认要取消该订单吗？");
                                mCancelOrderDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                                    @Override
                                    public void onClick() {
                                        getPresenter().cancelOrder(orderId);
                                    }
                                });
                            }
                            mCancelOrderDialog.show();
                            break;
                        case "确认收货":
                            if (mReceivingDialog == null) {
                                // Confirmation before receipt. Success arrives in
                                // confirmReceiptSuc, which posts the reload event.
                                mReceivingDialog = new PromptDialog(mContext, "是否确认收货？");
                                mReceivingDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                                    @Override
                                    public void onClick() {
                                        getPresenter().confirmReceipt(orderId);
                                    }
                                });
                            }
                            mReceivingDialog.show();
                            break;
                        case "去支付":
                            // Payment is started with the order number and total money from the
                            // last loaded info, so a reload before paying picks up any changed
                            // amount.
                            String orderSn = mInfoBean.getOrder_sn();
                            String money = mInfoBean.getMoney();
                            Bundle bundle = PayMethodActivity.getBundle(orderSn,money);
                            gotoActivity(PayMethodActivity.class, bundle);
                            break;
                        case "查看物流":
                            Bundle logisticsBundle = LookLogisticsActivity.getBundle(orderId);
                            gotoActivity(LookLogisticsActivity.class, logisticsBundle);
                            break;
                        case "申请售后":
                            // When notApplyAfterSale reports nothing eligible, the tap only shows
                            // a toast, and return leaves onItemClick without navigating.
                            if (mInfoBean.notApplyAfterSale()) {
                                showToast("无商品可申请售后");
                                return;
                            }
                            Bundle afterSaleBundle = ApplySaleActivity.getBundle(orderId);

                            gotoActivity(ApplySaleActivity.class, afterSaleBundle);
                            break;
                        default:
                            showToast(title);
                            break;
                    }
                }
            });
        } else if (isPersonRefund()) {
            // A buyer can only withdraw a refund that is still pending, status "1". Every other
            // refund status leaves the bar empty and installs no new listener.
            if ("1".equals(refundStatus)) {//退款中
                btnLayout.addBtnSelected("取消申请");
                btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {

                    @Override
                    public void onItemClick(String title) {
                        switch (title) {
                            case "取消申请":
                                cancelRefundApply();
                                break;
                        }
                    }
                });
            }
        } else if (isMerchantNormal()) {
            // Same code-to-index mapping as the buyer branch. Only the buttons differ.
            switch (orderStatus) {
                case "0":
                    index = 0;
                    break;
                case "1":
                    index = 1;
                    break;
                case "2":
                    index = 2;
                    break;
                case "3":
                    index = 3;
                    break;
                case "4":
                    index = 4;
                    break;
                case "9":
                    index = 5;
                    break;
                case "10":
                    index = 6;
                    break;
            }
            // Merchant buttons. Paid orders, index 1, get a ship button. Shipped and received
            // orders, indexes 2 and 3, get logistics. Unpaid, completed, cancelled and refunded
            // orders get none.
            switch (index) {
                case 1:
                    btnLayout.addBtnSelected("去发货");
                    break;
                case 2:
                    btnLayout.addBtnNormal("查看物流");
                    break;
                case 3:
                    btnLayout.addBtnNormal("查看物流");
                    break;
            }
            btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {

                @Override
                public void onItemClick(String title) {
                    switch (title) {
                        case "查看物流":
                            Bundle logisticsBundle = LookLogisticsActivity.getBundle(orderId);
                            gotoActivity(LookLogisticsActivity.class, logisticsBundle);
                            break;
                        case "去发货":
                            // The ship page receives both the order id and its order number from
                            // the loaded info.
                            String orderSn = mInfoBean.getOrder_sn();
                            Bundle bundle = FillInLogisticsActivity.getBundle(orderId,orderSn);
                            gotoActivity(FillInLogisticsActivity.class, bundle);
                            break;
                        default:
                            showToast(title);
                            break;
                    }
                }
            });
        } else if (isMerchantRefund()) {
            // Only a pending refund, status "1", offers the merchant reject and approve buttons.
            // They route to rejectRefund and agreeRefund below.
            if ("1".equals(refundStatus)) {//待审核
                btnLayout.addBtnNormal("拒绝").addBtnSelected("同意");
                btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(String title) {
                        switch (title) {
                            case "拒绝":
                                rejectRefund();
                                break;
                            case "同意":
                                agreeRefund();
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Fills the address block and price breakdown for normal orders. The goods subtotal is not
     * sent by the server, so it is derived as total money minus freight.
     */
    public void showNormal(OrderDetailsInfoBean info) {
        act_person_order_details_name.setText(String.format("收货人：%s", info.getShperson()));
        act_person_order_details_mobile.setText(info.getShmobile());
        act_person_order_details_address.setText(info.getSaddress());
        act_person_order_details_memos.setText(info.getMemos());
        String fare = info.getFare();//运费
        // The money strings are parsed to double. For example, money "58.00" with fare "8.00"
        // gives 50.0 for the subtotal below.
        double fareD = StringUtil.getDouble(fare);
        String zMoney = info.getMoney();//总金额
        double zMoneyD = StringUtil.getDouble(zMoney);
        // Freight is shown as the raw server string after the currency sign, while the subtotal is
        // reformatted. The two rows can therefore show different decimal styles.
        act_person_order_details_freight.setText(String.format("¥%s", fare));
        // The default pattern groups thousands and keeps at most three fraction digits without
        // trailing zeros. So 50.0 prints as 50 and 50.5 as 50.5.
        DecimalFormat df = new DecimalFormat();
        act_person_order_details_goods_price.setText(String.format("¥%s", df.format(zMoneyD - fareD)));
        // When c_status is "1" a coupon was used. The coupon row shows the reduction to two
        // decimals, and the paid total comes from balance instead of money.
        if ("1".equals(info.getC_status())) {
            mact_person_order_details_coupone_ll.setVisibility(View.VISIBLE);
            mact_person_order_details_coupone.setText("￥" + StringUtil.getDoublePrecision(info.getReduce(),"0.00"));
            //使用优惠券
            //实际支付金额
            SpannableStringBuilder zMoneyBuilder = CommonUtil.priceUnitSetSize(info.getBalance(), 12);
            act_person_order_details_total_price.setText(zMoneyBuilder);
        } else {
            //未使用优惠券 直接使用总金额就是支付金额
            SpannableStringBuilder zMoneyBuilder = CommonUtil.priceUnitSetSize(zMoney, 12);
            act_person_order_details_total_price.setText(zMoneyBuilder);
        }

    }

    /**
     * Fills refund-only fields: refund amount, description, optional evidence pictures, and the
     * merchant's reason when rejected.
     */
    private void showRefund(OrderDetailsInfoBean info) {
        act_person_order_details_refund_money.setText(String.format("¥%s", info.getRefund_money()));
        act_person_order_details_refund.setText(info.getRefund_memos());
        List<OrderDetailsImgBean> refundPics = info.getRefund_pics();
        //是否有图片
        if (StringUtil.isListNotEmpty(refundPics)) {
            act_person_order_details_refund_gv.setVisibility(View.VISIBLE);
            // Each grid cell loads one image URL. The list is filled from mRefundImg below.
            BaseCommonAdapter<String> adapter = new BaseCommonAdapter<String>(mContext, R.layout.item_evaluation_gv) {
                @Override
                protected void convert(BaseViewHolder mHolder, String item, int position) {
                    mHolder.loadImage(mContext, item, R.id.item_evaluation_gv_img);
                }
            };
            act_person_order_details_refund_gv.setAdapter(adapter);
            act_person_order_details_refund_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads mRefundImg on each tap. The list is assigned a few lines further down,
                    // before any tap can happen, and is replaced on every reload.
                    ShowLargerActivity.start(PersonOrderDetailsActivity.this, mRefundImg, position);
                }
            });
            mRefundImg = new ArrayList<>(refundPics.size());
            for (OrderDetailsImgBean pic : refundPics) {
                // Each picture's relative path is turned into a full URL with the same host prefix
                // used for goods images.
                mRefundImg.add("http://www.shop.example" + pic.getImg());
            }
            adapter.addAllData(mRefundImg);
        } else {
            act_person_order_details_refund_gv.setVisibility(View.GONE);
        }
        // The reason row, shown by initView for refund modes, stays visible only for status "3",
        // which judgeStatus maps to rejected. It is hidden for every other status.
        if ("3".equals(info.getRefund_status())) {
            act_person_order_details_reason_ll.setVisibility(View.VISIBLE);
            act_person_order_details_reason.setText(info.getRefund_reason());
        } else {
            act_person_order_details_reason_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Fields shown in every mode: shop name, order number, payment method and creation time. It
     * also saves order_sn for the copy button.
     */
    private void showDefault(OrderDetailsInfoBean info) {
        act_person_order_details_shop_name.setText(info.getShopname());
        order_sn = info.getOrder_sn();
        act_person_order_details_order_sn.setText(String.format("订单编号：%s", info.getOrder_sn()));
        // The raw zftype code is turned into a display label by CommonUtil before formatting.
        String zfType = CommonUtil.getOrderPayMethod(info.getZftype());
        act_person_order_details_pay_method.setText(String.format("付款方式：%s", zfType));
        // The add_time timestamp is rendered as year-month-day hours:minutes:seconds.
        String addTime = DateUtil.timestampToStr(info.getAdd_time(), "yyyy-MM-dd HH:mm:ss");
        act_person_order_details_time.setText(String.format("创建时间：%s", addTime));
    }


    /**
     * Lazily built confirmation for withdrawing a refund. Confirming sends refundId to the
     * presenter, and success arrives in cancelRefundApplySuc, which posts the reload event.
     */
    private void cancelRefundApply() {
        if (mCancelRefundDialog == null) {
            mCancelRefundDialog = new PromptDialog(mContext, "确定取消退款申请？");
            mCancelRefundDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    getPresenter().cancelRefundApply(refundId);
                }
            });
        }
        mCancelRefundDialog.show();
    }

    private void rejectRefund() {
        //TODO 商家拒绝退款
    }

    private void agreeRefund() {
        //TODO 商家同意退款
    }

}
