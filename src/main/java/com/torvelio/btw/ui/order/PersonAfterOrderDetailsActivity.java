/*
 * Shows one after-sales request (refund, return-and-refund or exchange) to either the buyer or the
 * merchant, depending on the FLAG extra. initView reads the extras and sets up the goods list, and
 * requestData asks the presenter for the details. orderAfterDetailsSuc copies the info bean into
 * activity fields, then runs judgeStatus, addButton, addTextShow and showRefund in that order to
 * fill the header, the action buttons, the guidance block and the refund section. Actions that
 * agree to a request or confirm receipt first ask the presenter whether a payment password exists.
 * They then open a password dialog whose callback uses SelectConfirmPosition to choose the
 * presenter call. Each success callback posts an OrderStatusChangeEvent, and this activity's own
 * subscriber responds by scrolling to the top and reloading.
 */
package com.torvelio.btw.ui.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.ui.merchant.RefusalReasonActivity;
import com.torvelio.btw.ui.mine.RetrievePaymentActivity;
import com.torvelio.btw.ui.mine.SettingPaymentPwdActivity;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.order.bean.AfterDetailsBean;
import com.torvelio.btw.ui.order.bean.OrderDetailsBean;
import com.torvelio.btw.ui.order.dialog.InputPayPwdDialog;
import com.torvelio.btw.ui.order.event.OrderStatusChangeEvent;
import com.torvelio.btw.ui.order.mvp.OrderDetailsPresenter;
import com.torvelio.btw.ui.order.mvp.OrderDetailsView;
import com.torvelio.btw.ui.supply.GoodsDetailsActivity;
import com.torvelio.btw.utils.ConsultUtil;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 用户售后订单详情
 */

@BindEventBus
public class PersonAfterOrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsView {

    /**
     * Flag value for the buyer's view of the request; callers pass it to getBundle, and
     * isPersonRefund compares against it.
     */
    public static final String PERSON_REFUND = "PERSON_REFUND";
    /**
     * Extras key for the view flag; the same key is written by getBundle and read by initView.
     */
    private static final String FLAG = "FLAG";
    //售后订单Id
    private static final String REFUND_ID = "REFUND_ID";
    /**
     * Header text; judgeStatus sets it on every load from statusText.
     */
    @BindView(R.id.act_person_order_details_status)
    TextView act_person_order_details_status;
    /**
     * Secondary line under the header; judgeStatus makes it VISIBLE with contentText only when
     * isVisibility is true, otherwise INVISIBLE.
     */
    @BindView(R.id.act_person_order_details_status_content)
    TextView act_person_order_details_status_content;
    /**
     * Guidance block; initView shows it first, but the last step of addTextShow decides its final
     * visibility on each load.
     */
    @BindView(R.id.act_person_order_details_reason_ll)
    LinearLayout act_person_order_details_reason_ll;
    @BindView(R.id.act_person_order_details_reason_content)
    TextView act_person_order_details_reason_content;
    @BindView(R.id.act_person_order_details_reason)
    TextView act_person_order_details_reason;
    @BindView(R.id.act_person_order_details_rinfo)
    TextView act_person_order_details_rinfo;
    @BindView(R.id.act_person_order_details_rv)
    RecyclerView act_person_order_details_rv;
    @BindView(R.id.act_person_order_details_refund_code)
    TextView act_person_order_details_refund_code;
    @BindView(R.id.act_person_order_details_contact_merchant_tv)
    TextView act_person_order_details_contact_merchant_tv;
    /**
     * Both button rows are emptied and refilled by addButton on every load, and each is hidden
     * when it ends up with no children.
     */
    @BindView(R.id.act_person_order_details_btn_layout) // 待处理的按钮
            BtnLinearLayout btnLayout;
    @BindView(R.id.act_store_order_details_btn_layout) // 可选择的按钮
            BtnLinearLayout StorebtnLayout;
    @BindView(R.id.act_person_order_details_refund_price)
    TextView act_person_order_details_refund_price;
    @BindView(R.id.act_person_order_details_refund_reason)
    TextView act_person_order_details_refund_reason;
    @BindView(R.id.act_person_order_details_refund_info)
    TextView act_person_order_details_refund_info;
    @BindView(R.id.act_person_order_details_goodsstate)
    TextView act_person_order_details_goodsstate;
    @BindView(R.id.act_person_order_details_refund_number)
    TextView act_person_order_details_refund_number;
    @BindView(R.id.act_person_order_details_refund_time)
    TextView act_person_order_details_refund_time;
    /**
     * Grid of the refund explanation images; tapping one opens the larger viewer on mRefundImg at
     * the tapped position.
     */
    @BindView(R.id.act_person_order_details_refund_gv)
    GridViewScroll act_person_order_details_refund_gv;
    @BindView(R.id.act_person_order_details_scroll)
    NestedScrollView act_person_order_details_scroll;
    @BindView(R.id.act_person_order_details_refund_ll)
    LinearLayout act_person_order_details_refund_ll;
    /**
     * Shown by judgeStatus or addTextShow for some states; nothing in this class sets it back to
     * GONE.
     */
    @BindView(R.id.act_person_order_details_refund_money_ll)
    LinearLayout act_person_order_details_refund_money_ll;
    /**
     * Shown together with the refund total row; showRefund fills it with the same money value as
     * the total.
     */
    @BindView(R.id.act_person_order_details_balance_money_ll)
    LinearLayout act_person_order_details_balance_money_ll;
    @BindView(R.id.act_person_order_details_return_address)
    TextView act_person_order_details_return_address;
    /**
     * Tapping this row opens OrderAddressActivity with request code 17; onActivityResult stores
     * the chosen address into the refund_shop_* fields.
     */
    @BindView(R.id.act_person_order_details_return_address_ll)
    LinearLayout act_person_order_details_return_address_ll;
    @BindView(R.id.act_person_order_details_refund)
    TextView act_person_order_details_refund; //退款说明
    @BindView(R.id.act_person_order_details_refund_money)
    TextView act_person_order_details_refund_money; //退款总金额
    @BindView(R.id.act_person_order_details_balance_money)
    TextView act_person_order_details_balance_money; //退款余额
    //退款说明内容展示图片
    private ArrayList<String> mRefundImg;

    /**
     * Goods list adapter; created once in initGoodsList, and its data is replaced on each
     * successful load.
     */
    private CommonAdapter<AfterDetailsBean.ItemlistBean> mRvAdapter;
    /**
     * Either PERSON_REFUND or MERCHANT_REFUND; with any other value, both role branches in the
     * render methods are skipped.
     */
    private String flag;
    /**
     * Id of the after-sales request; every presenter call and every launched screen on this page
     * receives it.
     */
    private String refundId;
    /**
     * Created lazily on first use and reused, so the confirm listener is attached only once.
     */
    private PromptDialog mCancelRefundDialog;
    /**
     * Refusal reason from the server; judgeStatus shows it as the secondary line in the refused
     * states.
     */
    private String reason;
    /**
     * 输入支付密码后执行的操作：
     * 1.商家同意售后申请
     * 2.用户确认收货
     * 3.商家确认收货
     */
    private int SelectConfirmPosition;
    // 售后类型文案
    String status = null;
    // 退款申请人的联系人电话
    private String buyer_lxrmobile;
    // 退款申请人的联系人QQ
    private String buyer_qq;
    // 买家退货物流公司名称
    private String buyer_wlcompany;
    // 买家退货物流单号
    private String buyer_kdsn;
    // 平台客服电话
    private String customer;
    // 商家寄回物流公司名称
    private String shop_wlcompany;
    // 商家寄回物流单号
    private String shop_kdsn;
    // 商家退货地址
    private String shop_address;
    // 商家退货收货人
    private String shop_person;
    // 商家退货手机号
    private String shop_mobile;
    // 售后类型（1退款；2退货退款；3换货）
    private String aftersale_type;
    // 退货地址
    String refund_shop_address;
    // 退货收货人
    String refund_shop_person;
    // 退货手机号
    String refund_shop_mobile;
    // 省
    private String province;
    // 市
    private String city;
    // 区
    private String district;
    // 地址文案
    private String address;
    // 联系人电话
    private String mobile;
    // 联系人QQ
    private String lxqq;
    /**
     * Request number set by showRefund; the copy button puts it on the clipboard, and it is null
     * until the first load succeeds.
     */
    String order_sn; //售后编号
    /**
     * Shared by judgeStatus, which writes it to the header, and addTextShow, which may overwrite
     * it or keep it as the guidance title.
     */
    private String statusText;
    /**
     * Never cleared between loads, so a branch that does not assign it keeps the text from an
     * earlier branch or an earlier load.
     */
    private String contentText;
    /**
     * Set by judgeStatus to decide whether the secondary header line is shown; branches that do
     * not assign it keep the previous value.
     */
    private boolean isVisibility = false;
    /**
     * Request number read from the same getter as order_sn; it is passed to
     * OrderFillInLogisticsActivity when a tracking number is filled in.
     */
    String orderSn;
    /**
     * Rebuilt on every callPhone call, because the message and the confirm action depend on the
     * contact type.
     */
    private PromptDialog mCallPhoneDialog;
    /**
     * Info part of the most recent details response; it stays at the old value if a later response
     * has no info.
     */
    private AfterDetailsBean.InfoBean mInfoBean;
    /**
     * Created once; its success callback reads SelectConfirmPosition when the password is entered,
     * so the value set before securitySetting decides the action.
     */
    private InputPayPwdDialog mAgreeRefundDialog;
    /**
     * Stays null until the first time the user turns out to have no payment password.
     */
    private PromptDialog mNotPayPwdDialog = null;


    /**
     * Builds the extras initView expects; flag should be one of the two view constants so that the
     * role checks match.
     */
    public static Bundle getBundle(String flag, String refundId) {
        Bundle bundle = new Bundle();
        bundle.putString(FLAG, flag);
        bundle.putString(REFUND_ID, refundId);

        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_after_order_details;
    }

    @Override
    public OrderDetailsPresenter initPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("订单详情");

        Bundle tmpBundle = getIntent().getExtras();
        if (tmpBundle == null) {
            showToast("数据错误");
            finish();
        } else {
            flag = tmpBundle.getString(FLAG);
            refundId = tmpBundle.getString(REFUND_ID);

            // The buyer view hides the return-address row. The merchant view only relabels the
            // contact button here and leaves that row to judgeStatus.
            if (this.isPersonRefund()) {
                act_person_order_details_reason_ll.setVisibility(View.VISIBLE);
                act_person_order_details_return_address_ll.setVisibility(View.GONE);
                act_person_order_details_contact_merchant_tv.setText("联系商家");
            } else if (isMerchantRefund()) {
                act_person_order_details_reason_ll.setVisibility(View.VISIBLE);
                act_person_order_details_contact_merchant_tv.setText("联系买家");
            }

            // The goods list is set up only when extras exist, because the finishing branch needs
            // no adapter.
            this.initGoodsList();
        }
    }

    private boolean isPersonRefund() {
        return PERSON_REFUND.equals(flag);
    }

    /**
     * Flag value for the merchant's view of the request, handled in every role branch as the
     * counterpart of PERSON_REFUND.
     */
    public static final String MERCHANT_REFUND = "MERCHANT_REFUND";

    private boolean isMerchantRefund() {
        return MERCHANT_REFUND.equals(flag);
    }


    /**
     * Sets up the goods list: each row shows the SKU line when there is one, the image, the title
     * and the quantity as "x" followed by the count, e.g. "x2".
     */
    private void initGoodsList() {
        mRvAdapter = new CommonAdapter<AfterDetailsBean.ItemlistBean>(mContext,
                R.layout.frg_person_after_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, AfterDetailsBean.ItemlistBean item, int position) {
                TextView skuTv = mHolder.getView(R.id.frg_person_order_rv_item_sku);
                String skuName = item.getSku_name();
                if (StringUtil.isNotEmpty(skuName)) {
                    skuTv.setVisibility(View.VISIBLE);
                    skuTv.setText(String.format("规格：%s", skuName));
                } else {
                    // INVISIBLE rather than GONE keeps the row's layout space when an item has no
                    // SKU name.
                    skuTv.setVisibility(View.INVISIBLE);
                }

                // The item image path is relative, so it is appended to a fixed host prefix before
                // loading.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(),
                        R.id.frg_person_order_rv_item_img)
                        .setText(R.id.frg_person_order_rv_item_title, item.getTitle())
                        .setText(R.id.frg_person_order_rv_item_num, String.format("x%s", item.getNum()));
            }
        };
        act_person_order_details_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_person_order_details_rv.setAdapter(mRvAdapter);
        // Tapping a goods row opens its details page only when the item id is non-empty; otherwise
        // the tap does nothing.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                String goodsId = mRvAdapter.getDataByPosition(position).getItem_id();
                if (StringUtil.isNotEmpty(goodsId)) {
                    Bundle mBundle = GoodsDetailsActivity.getBundle(goodsId);

                    gotoActivity(GoodsDetailsActivity.class, mBundle);
                }
            }
        });
        RvUtil.solveNestQuestion(act_person_order_details_rv);
    }

    @Override
    public void requestData() {
        // Loads the request details by refundId; the result arrives in orderAfterDetailsSuc, and
        // errors arrive in showErrorMsg.
        getPresenter().orderAfterDetails(refundId);
    }

    /**
     * Runs on the main thread because it scrolls and reloads views; this activity posts the event
     * after agree, cancel and confirm-receipt succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChangeEvent(OrderStatusChangeEvent event) {
        act_person_order_details_scroll.smoothScrollTo(0, 0);

        this.requestData();
    }

    @Override
    public void showErrorMsg(String msg) {
        this.showToast(msg);
    }

    /**
     * Empty, like the next two callbacks: OrderDetailsView requires them, and this screen issues
     * no call that leads to them.
     */
    @Override
    public void orderDetailsSuc(OrderDetailsBean bean) {

    }

    @Override
    public void cancelOrderSuc() {

    }

    @Override
    public void confirmReceiptSuc() {

    }

    /**
     * Merchant agreement succeeded; the posted event makes this page scroll to the top and reload
     * with the new status.
     */
    @Override
    public void refundAuditSuc() {
        this.showToast("已同意用户售后申请");
        EventBusUtil.post(new OrderStatusChangeEvent());
    }

    @Override
    public void cancelRefundApplySuc() {
        // Buyer cancelled the request; the following event triggers a reload so the header and
        // buttons reflect the cancelled state.
        this.showToast("取消申请成功");
        // 通知刷新
        EventBusUtil.post(new OrderStatusChangeEvent());
    }


    @Override
    public void orderAfterDetailsSuc(AfterDetailsBean bean) {

        // When info is missing, only the goods list is replaced; the header, buttons and refund
        // section keep what the previous load showed.
        mInfoBean = bean.getInfo();
        if (mInfoBean != null) {

            // The fields are copied before rendering because judgeStatus, addTextShow and the
            // button listeners read fields, not the bean. Rendering order matters: addTextShow
            // runs after judgeStatus, so it can keep or replace statusText and contentText and has
            // the final say on the guidance block.
            String orderStatus = mInfoBean.getStatus();
            aftersale_type = mInfoBean.getAftersale_type();
            this.orderSn = mInfoBean.getRefund_sn();
            this.customer = mInfoBean.getCustomer();
            this.shop_address = mInfoBean.getShop_address();
            this.shop_person = mInfoBean.getShop_person();
            this.shop_mobile = mInfoBean.getShop_mobile();
            this.buyer_wlcompany = mInfoBean.getBuyer_wlcompany();
            this.buyer_kdsn = mInfoBean.getBuyer_kdsn();
            this.shop_wlcompany = mInfoBean.getShop_wlcompany();
            this.shop_kdsn = mInfoBean.getShop_kdsn();
            this.buyer_lxrmobile = mInfoBean.getBuyer_lxrmobile();
            this.buyer_qq = mInfoBean.getBuyer_qq();
            this.reason = mInfoBean.getReason();

            //售后类型
            switch (aftersale_type) {
                // Maps the type code to the label used inside messages: "1" refund, "2"
                // return-and-refund, "3" exchange; any other code leaves status at its earlier
                // value.
                case "1":
                    status = "退款";
                    break;
                case "2":
                    status = "退货退款";
                    break;
                case "3":
                    status = "换货";
                    break;
            }
            // 判断状态
            this.judgeStatus(orderStatus);
            // 加入底部按钮
            this.addButton(orderStatus);
            // 加入文字显示
            this.addTextShow(orderStatus);
            // 退款说明
            this.showRefund(mInfoBean);


        }

        // 商品信息
        mRvAdapter.replaceData(bean.getItemlist());
    }

    /**
     * 添加文字信息
     */
    private void addTextShow(String orderStatus) {

        // Buyer guidance; status codes come in groups of three as in judgeStatus, e.g. "1", "11"
        // and "21" all mean the request awaits the merchant.
        if (isPersonRefund()) {
            switch (orderStatus) {
                case "1":
                case "11":
                case "21":
                    statusText = "您已成功发起" + status + "申请，请耐心等待商家处理";
                    // A plain refund needs no return shipment, so its bullets cover only refusal
                    // and timeout; the other types add return instructions.
                    if ("1".equals(aftersale_type)) {
                        contentText = "·如商家拒绝，且对订单有疑问，可电话联系商家处理\n" +
                                "·如商家超时未处理，退款申请将达成，原路退回您的账户";
                    } else {
                        contentText = "·商家同意后，请按照给出的遇货地址退货，并请记录退货运单号\n" +
                                "·如商家拒绝，且对订单有疑问，可电话联系商家处理\n" +
                                "·如商家超时未处理，道货甲请将达成，请按系统给出的退货地址遥货";
                    }

                    break;
                case "2":
                case "12":
                case "22":
                    // 判断是否为换货
                    switch (aftersale_type) {
                        // For an approved plain refund, statusText is cleared so the guidance
                        // block is hidden, and the refund total and balance rows appear instead.
                        case "1":
                            // 退款
                            statusText = null;
                            act_person_order_details_refund_money_ll.setVisibility(View.VISIBLE);
                            act_person_order_details_balance_money_ll.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                        case "3":
                            // 退货退款、换货
                            statusText = "商家已同意退货退款申请，请尽快退货";
                            // The return address line joins shop address, person and mobile with
                            // commas, all copied from the info bean in orderAfterDetailsSuc.
                            contentText = "·退货地址：" + shop_address + "，" + shop_person + "," + shop_mobile;
                            break;
                    }
                    break;
                case "3":
                case "15":
                case "27":
                    // For refused requests, the platform's customer-service phone from the
                    // response is put in the guidance title.
                    statusText = "如有问题，请拨打平台客服热线：" + customer;
                    contentText = "·您可以修改申请后再次发起，商家会重新处理\n" +
                            "·如果您预期未处理，本次申请将自动关闭";
                    break;
                case "4":
                case "16":
                case "28":
                    statusText = "如有问题可与商家联系";
                    // For cancelled requests, status is spliced in, e.g. type "3" gives a message
                    // about the cancelled exchange request.
                    contentText = "·您已撤销了本次" + status + "申请，如有问题仍未解决，您可以重新发售后申请";
                    break;
                case "13":
                case "23":
                    statusText = "如有问题可与商家联系";
                    // After the buyer ships the return, this block lists the buyer's carrier and
                    // tracking number followed by the merchant's return address.
                    contentText = "·寄回给商家的物流单号\n" + buyer_wlcompany + "：" + buyer_kdsn + "\n·退货地址：" +
                            shop_address + "，" + shop_person + "," + shop_mobile;
                    break;
                case "14":
                case "25":
                case "26":
                    switch (aftersale_type) {
                        // A plain refund in these states changes nothing here, so statusText and
                        // contentText stay as judgeStatus set them (e.g. the refunded header), and
                        // the block is shown with them.
                        case "1":
                            break;
                        case "2":
                            // 退货退钱
                            statusText = null;
                            // A completed return-and-refund shows the money rows instead of
                            // guidance, because statusText is cleared.
                            act_person_order_details_refund_money_ll.setVisibility(View.VISIBLE);
                            act_person_order_details_balance_money_ll.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            statusText = "如有问题可与商家联系";
                            // A completed exchange lists the merchant's carrier and tracking
                            // number for the goods sent back.
                            contentText = "·商家已寄回\n" + shop_wlcompany + "：" + shop_kdsn;
                            break;
                    }
                    break;
                case "24":
                    statusText = "商家已确认收货";
                    contentText = "请等待商家换货";
                    break;
                // Unlisted buyer codes get a generic waiting title, and contentText is left as it
                // was.
                default:
                    this.statusText = "等待处理";
                    break;
            }
        }


        // Merchant guidance: the code is first mapped to an index, and unmatched codes stay at -1,
        // which clears statusText and hides the block. Example: "24" maps to 2 and gives the text
        // telling the merchant to send the exchange.
        if (this.isMerchantRefund()) {
            // 商家
            int index = -1;
            switch (orderStatus) {
                case "23":
                    index = 1;
                    break;
                case "24":
                    index = 2;
                    break;
                case "25":
                    index = 3;
                    break;
                case "13":
                    index = 0;
                    break;
            }
            switch (index) {
                case 0:
                case 1:
                    statusText = "买家已寄回，请耐心等待";
                    // Codes "13" and "23" share this text: the buyer's carrier and tracking
                    // number, then the merchant's own return address.
                    contentText = "·寄回商品的物流单号\n" + buyer_wlcompany + "：" + buyer_kdsn + "\n·退货地址：" +
                            this.shop_address + "，" + this.shop_person + "," + this.shop_mobile;
                    break;

                case 2:
                    statusText = "收货成功，请尽快换货给买家";
                    contentText = "·退货地址：" + this.shop_address + "，" + this.shop_person + "," + this.shop_mobile;
                    break;

                case 3:
                    statusText = "商品已寄回";
                    contentText = "·已寄回给买家\n" + this.shop_wlcompany + "：" + this.shop_kdsn;
                    break;

                default:
                    // Clearing statusText here is what hides the guidance block for every merchant
                    // state not listed above.
                    statusText = null;
            }
        }
        // 移除消息展示
        if (StringUtil.isNotEmpty(statusText)) {
            // The block appears only when statusText is non-empty; contentText is whatever the
            // branches above or judgeStatus left in it.
            this.act_person_order_details_reason_content.setText(statusText);
            this.act_person_order_details_reason.setText(contentText);
            this.act_person_order_details_reason_ll.setVisibility(View.VISIBLE);
        } else {
            this.act_person_order_details_reason_ll.setVisibility(View.GONE);
        }

    }


    /**
     * Reply to securitySetting. With a payment password, the password dialog opens for the action
     * chosen by SelectConfirmPosition; without one, the user is prompted to set a password.
     */
    @Override
    public void securitySettingSuc(SettingBean bean) {
        SettingBean.ListBean list = bean.getList();
        if (list.havePayPwd()) {
            // 输入支付密码
            this.agreeRefund();
        } else {
            // 提示未设置支付密码
            this.notSetPayPassword();
        }
    }

    @Override
    public void confirmOrderReceiptSuc() {
        // Receipt confirmed by buyer or merchant; the following event reloads this page.
        this.showToast("收货成功");
        // 通知刷新
        EventBusUtil.post(new OrderStatusChangeEvent());
    }


    /**
     * 同意  或者  确认收货
     */
    private void agreeRefund() {
        // The dialog is built once, and its callback reads SelectConfirmPosition only when the
        // password is entered.
        if (mAgreeRefundDialog == null) {
            mAgreeRefundDialog = new InputPayPwdDialog(mContext, new InputPayPwdDialog.OnListener() {
                @Override
                public void onSuccess(String code) {
                    // 1 is merchant agreement, which sends the return address fields (these may be
                    // empty for a plain refund, since only types "2" and "3" are checked). 2 is
                    // buyer receipt with role "1", and 3 is merchant receipt with role "2". Any
                    // other value does nothing.
                    switch (SelectConfirmPosition) {
                        case 1:
                            // 同意申请调用接口
                            getPresenter().refundAudit(refundId, refund_shop_address, refund_shop_person, refund_shop_mobile, code);
                            break;
                        case 2:
                            //用户确认收货
                            getPresenter().confirmOrderReceipt("1", refundId, code);
                            break;
                        case 3:
                            //商家确认收货
                            getPresenter().confirmOrderReceipt("2", refundId, code);
                            break;
                    }

                }

                @Override
                public void goForgetPwd() {
                    // Lets the user reset a forgotten payment password from inside the dialog.
                    gotoActivity(RetrievePaymentActivity.class);
                }
            });
        }

        mAgreeRefundDialog.show();
    }

    /**
     * 提示未设置支付密码
     */
    private void notSetPayPassword() {
        // Built once; confirming opens the screen that sets a payment password, and no action is
        // retried afterwards.
        if (mNotPayPwdDialog == null) {
            mNotPayPwdDialog = new PromptDialog(mContext, "亲，您还未设置支付密码，是否前往设置？");
            mNotPayPwdDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    gotoActivity(SettingPaymentPwdActivity.class);
                }
            });
        }

        mNotPayPwdDialog.show();
    }

    /**
     * 判断状态
     */
    private void judgeStatus(String orderStatus) {
        // 将售后状态映射为展示分类
        int index = -1;
        // Buyer header: each code is mapped to an index from 0 to 17, and the second switch groups
        // the indexes. Example: "22" maps to 16 and "12" maps to 15, and both fall into the
        // approved case. An unmatched code stays -1 and reaches the default.
        if (isPersonRefund()) {
            switch (orderStatus) {
                case "1":
                    index = 0;
                    break;
                case "11":
                    index = 1;
                    break;
                case "21":
                    index = 2;
                    break;
                case "3":
                    index = 3;
                    break;
                case "15":
                    index = 4;
                    break;
                case "27":
                    index = 5;
                    break;
                case "4":
                    index = 6;
                    break;
                case "16":
                    index = 7;
                    break;
                case "28":
                    index = 8;
                    break;
                case "13":
                    index = 9;
                    break;
                case "23":
                    index = 10;
                    break;
                case "25":
                    index = 11;
                    break;
                case "2":
                    index = 12;
                    break;
                case "22":
                    index = 16;
                    break;
                case "14":
                    index = 13;
                    break;
                case "26":
                    index = 14;
                    break;
                case "12":
                    index = 15;
                    break;
                case "24":
                    index = 17;
                    break;
            }

            // Indexes 0 to 2 (codes "1", "11", "21") mean the merchant has not acted yet, so only
            // the header is shown.
            switch (index) {
                case 0:
                case 1:
                case 2:
                    this.statusText = "请等待商家处理";
                    this.isVisibility = false;
                    break;
                case 3:
                case 4:
                case 5:
                    // 展示拒绝原因
                    this.statusText = "很抱歉，商家拒绝" + this.status + "申请";
                    this.contentText = this.reason;
                    this.isVisibility = true;
                    break;
                case 6:
                case 7:
                case 8:
                    // Only the header differs by type; the secondary line below is set for every
                    // type.
                    switch (aftersale_type) {
                        case "1":
                            // 退款
                            this.statusText = "退款关闭";
                            break;
                        case "2":
                            // 退货退钱
                            this.statusText = "退款关闭";
                            break;
                        case "3":
                            // 换货
                            this.statusText = "换货关闭";
                            break;
                    }
                    this.contentText = "您已取消本次" + this.status + "申请";
                    this.isVisibility = true;
                    break;
                case 9:
                case 10:
                    // Indexes 9 and 10 (codes "13" and "23") mean the buyer has shipped the goods
                    // back.
                    this.statusText = "商品已退回";
                    this.contentText = "等待商家收货";
                    this.isVisibility = true;
                    break;
                case 11:
                    // Index 11 is code "25", where the merchant has shipped the goods.
                    this.statusText = "商家已发货";
                    this.isVisibility = false;
                    break;
                // Indexes 12 to 14 (codes "2", "14" and "26") are finished requests; the header
                // wording depends on the type.
                case 12:
                case 13:
                case 14:
                    switch (aftersale_type) {
                        case "1":
                            // 退款
                            this.statusText = "商家已退款";
                            break;
                        case "2":
                            // 退货退款
                            this.statusText = "退款成功";
                            break;
                        case "3":
                            // 换货
                            this.statusText = "换货成功";
                            break;
                    }
                    this.isVisibility = false;
                    break;
                case 15:
                case 16:
                    switch (aftersale_type) {
                        // For a plain refund, these codes set nothing, so statusText and
                        // isVisibility keep the values they had before this call.
                        case "1":
                            // 退款
                            break;
                        case "2":
                            // 退货退款
                            this.statusText = "申请通过";
                            this.contentText = "请退货给商家";
                            this.isVisibility = true;
                            break;
                        case "3":
                            // 换货
                            this.statusText = "申请通过";
                            this.contentText = "请退货给商家";
                            this.isVisibility = true;
                            break;
                    }
                    break;
                case 17:
                    // Index 17 is code "24": the merchant has received the return and will send
                    // the exchange.
                    this.statusText = "卖家确认收货";
                    this.contentText = "请等待商家换货";
                    this.isVisibility = true;
                    break;
                default:
                    // Unlisted codes show a generic waiting header with the secondary line hidden.
                    this.statusText = "等待处理";
                    this.isVisibility = false;
            }
        }

        // Merchant header; besides the text, the pending states decide which money and
        // return-address rows to show for each type.
        if (isMerchantRefund()) {
            // 商家的展示状态
            switch (orderStatus) {
                case "1":
                case "11":
                case "21":
                    this.statusText = "待处理";
                    this.isVisibility = false;
                    // A refund shows the money rows, a return-and-refund also needs the return
                    // address picker, and an exchange needs only the address.
                    switch (aftersale_type) {
                        case "1": // 退款
                            act_person_order_details_refund_money_ll.setVisibility(View.VISIBLE);
                            act_person_order_details_balance_money_ll.setVisibility(View.VISIBLE);
                            break;
                        case "2": // 退货退钱
                            act_person_order_details_refund_money_ll.setVisibility(View.VISIBLE);
                            act_person_order_details_balance_money_ll.setVisibility(View.VISIBLE);
                            act_person_order_details_return_address_ll.setVisibility(View.VISIBLE);
                            break;
                        case "3": // 换货
                            act_person_order_details_return_address_ll.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // Refused: the address row is hidden, and the reason is shown as the secondary
                // line.
                case "3":
                case "15":
                case "27":
                    this.statusText = "已拒绝买家" + this.status;
                    this.contentText = reason;
                    this.act_person_order_details_return_address_ll.setVisibility(View.GONE);
                    this.isVisibility = true;
                    break;
                case "4":
                case "16":
                case "28":
                    // Only the header differs by type; isVisibility is true, but contentText is
                    // not set here, so the line shows the earlier contentText.
                    switch (aftersale_type) {
                        case "1":
                            this.statusText = "退款关闭";
                            break;
                        case "2":
                            this.statusText = "退款关闭";
                            break;
                        case "3":
                            this.statusText = "换货关闭";
                            break;
                    }
                    this.isVisibility = true;
                    break;
                case "13":
                case "23":
                    this.statusText = "买家已发货";
                    this.contentText = "请耐心等待";
                    this.isVisibility = true;
                    break;
                // Hiding the guidance block here is not final, because addTextShow decides its
                // visibility afterwards; e.g. "25" gets index 3 there and is shown again.
                case "2":
                case "14":
                case "25":
                    switch (aftersale_type) {
                        case "1":
                        case "2":
                            this.statusText = "已退款给买家";
                            act_person_order_details_refund_money_ll.setVisibility(View.VISIBLE);
                            act_person_order_details_balance_money_ll.setVisibility(View.VISIBLE);
                            act_person_order_details_reason_ll.setVisibility(View.GONE);
                            this.isVisibility = false;
                            break;
                        case "3":
                            this.statusText = "已寄回给买家";
                            this.isVisibility = false;
                            break;
                    }
                    break;
                case "12":
                    this.statusText = "等待买家退货";
                    this.act_person_order_details_return_address_ll.setVisibility(View.GONE);
                    this.isVisibility = false;
                    break;
                case "22":
                    this.statusText = "同意换货给买家";
                    this.contentText = "请耐心等待买家发货";
                    this.act_person_order_details_return_address_ll.setVisibility(View.GONE);
                    this.isVisibility = true;
                    break;
                case "26":
                    this.statusText = "买家已确认换货";
                    this.isVisibility = false;
                    break;
                case "24":
                    this.statusText = "已确认收货";
                    this.isVisibility = false;
                    break;

                // Unknown codes show the raw code in contentText, but isVisibility keeps its
                // previous value, so that line may stay hidden.
                default:
                    this.statusText = "未知状态";
                    this.contentText = "未知状态:" + orderStatus;
            }
        }


        // The header text is set on every call; INVISIBLE rather than GONE keeps the secondary
        // line's space when it is hidden.
        this.act_person_order_details_status.setText(statusText);
        if (this.isVisibility) {
            this.act_person_order_details_status_content.setVisibility(View.VISIBLE);
            this.act_person_order_details_status_content.setText(contentText);
        } else {
            this.act_person_order_details_status_content.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 展示退款说明信息
     *
     * @param bean
     */
    private void showRefund(final AfterDetailsBean.InfoBean bean) {
        // 退款说明 总金额  余额
        act_person_order_details_refund_money.setText(String.format("¥%s", bean.getMoney()));
        // The balance row shows the same money value as the refund total.
        act_person_order_details_balance_money.setText(String.format("¥%s", bean.getMoney()));
        // The memo is the buyer's written refund explanation.
        act_person_order_details_refund.setText(bean.getMemos());

        // 退款说明图片
        List<AfterDetailsBean.InfoBean.RefundPicsBean> refundPicsBeans = bean.getRefund_pics();

        // The whole explanation section is hidden only when there are neither images nor a memo.
        if (StringUtil.isListEmpty(refundPicsBeans) && StringUtil.isEmpty(bean.getMemos())) {
            act_person_order_details_refund_ll.setVisibility(View.GONE);
        }

        // A new grid adapter is built on every load that has images, so reloads do not append to
        // old images.
        if (StringUtil.isListNotEmpty(refundPicsBeans)) {
            act_person_order_details_refund_gv.setVisibility(View.VISIBLE);

            final BaseCommonAdapter<String> mAdapter = new BaseCommonAdapter<String>(mContext, R.layout.item_evaluation_gv) {
                @Override
                protected void convert(BaseViewHolder mHolder, String item, int position) {
                    mHolder.loadImage(mContext, item, R.id.item_evaluation_gv_img);
                }

            };

            act_person_order_details_refund_gv.setAdapter(mAdapter);

            act_person_order_details_refund_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The listener reads mRefundImg when tapped; that list is filled just below,
                    // before the adapter receives the same data.
                    ShowLargerActivity.start(PersonAfterOrderDetailsActivity.this, mRefundImg, position);
                }
            });

            // Builds absolute image URLs by putting the fixed host prefix in front of each
            // relative path; the grid and the larger viewer share this list.
            mRefundImg = new ArrayList<>(refundPicsBeans.size());
            for (AfterDetailsBean.InfoBean.RefundPicsBean item : refundPicsBeans) {
                mRefundImg.add("http://www.shop.example" + item.getImg());
            }
            mAdapter.addAllData(mRefundImg);
        } else {
            // 没有 退款说明 图片
            act_person_order_details_refund_gv.setVisibility(View.GONE);
        }

        // 售后编号
        this.order_sn = bean.getRefund_sn();
        // The title and labels depend on the type. An exchange hides the goods-state line and
        // shows the order amount instead of a refund amount. Any other type leaves the labels from
        // the layout or from an earlier load.
        switch (bean.getAftersale_type()) {
            case "1":
                //退款
                mYangTitleBar.setTitle("退款详情");
                act_person_order_details_rinfo.setText("退款信息");
                act_person_order_details_refund_info.setText("退款说明");
                act_person_order_details_goodsstate.setVisibility(View.VISIBLE);
                act_person_order_details_refund_reason.setText(String.format("退款原因: %s", bean.getAservice_reason()));
                act_person_order_details_refund_price.setText(String.format("退款金额: ¥%s", bean.getMoney()));
                act_person_order_details_refund_code.setText(String.format("退款编号: %s", bean.getRefund_sn()));

                break;
            case "2":
                //退货退款
                mYangTitleBar.setTitle("退货退款详情");
                act_person_order_details_rinfo.setText("退款信息");
                act_person_order_details_refund_info.setText("退款说明");
                act_person_order_details_goodsstate.setVisibility(View.VISIBLE);
                act_person_order_details_refund_reason.setText(String.format("退款原因: %s", bean.getAservice_reason()));
                act_person_order_details_refund_price.setText(String.format("退款金额: ¥%s", bean.getMoney()));
                act_person_order_details_refund_code.setText(String.format("退款编号: %s", bean.getRefund_sn()));
                break;
            case "3":
                //换货
                mYangTitleBar.setTitle("换货详情");
                act_person_order_details_rinfo.setText("换货信息");
                act_person_order_details_refund_info.setText("换货说明");
                act_person_order_details_goodsstate.setVisibility(View.GONE);
                act_person_order_details_refund_price.setText(String.format("订单金额: ¥%s", bean.getOrder_money()));
                act_person_order_details_refund_reason.setText(String.format("换货原因: %s", bean.getAservice_reason()));
                act_person_order_details_refund_code.setText(String.format("换货编号: %s", bean.getRefund_sn()));
                break;
        }
        // 货物状态 退款需要显示
        if (act_person_order_details_goodsstate.getVisibility() == View.VISIBLE) {
            // The goods-state line is filled only when the type switch made it visible; code "1"
            // reads as not received, and any other value reads as received.
            act_person_order_details_goodsstate.setText(String
                    .format("货物状态: %s", "1".equals(bean.getGoods_status()) ? "未收到货" : "已收到货"));
        }
        // 申请件数
        act_person_order_details_refund_number.setText(String.format("申请件数: %s", bean.getRefund_num()));
        // 申请时间
        act_person_order_details_refund_time.setText(String.format("申请时间: %s",
                DateUtil.timestampToStr(bean.getAdd_time(), "yyyy-MM-dd HH:mm")));

        // Kept for callPhone: mobile is dialled for type 3, and lxqq is used for online chat for
        // type 1.
        this.mobile = bean.getLxrmobile();
        this.lxqq = bean.getQq();
    }

    /**
     * 取消售后申请
     */
    private void cancelRefundApply() {
        // Built once; confirming asks the presenter to cancel, and success arrives in
        // cancelRefundApplySuc.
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

    //拒绝售后申请
    private void rejectRefund() {
        // Opens the refusal screen with refundId; it is not started for a result, so this page
        // updates only through a status-change event.
        Class<RefusalReasonActivity> mClass = RefusalReasonActivity.class;
        Bundle bundle = RefusalReasonActivity.getBundle(refundId);

        this.gotoActivity(mClass, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any OK result with data is taken as the address picked
        // in OrderAddressActivity. The stored fields are what the agree check and refundAudit
        // read.
        if (resultCode == RESULT_OK && data != null) {
            refund_shop_address = data.getStringExtra("refund_shop_address");
            refund_shop_person = data.getStringExtra("refund_shop_person");
            refund_shop_mobile = data.getStringExtra("refund_shop_mobile");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            district = data.getStringExtra("district");
            address = data.getStringExtra("address");
            act_person_order_details_return_address.setText(refund_shop_address);
        }
    }

    /**
     * Handles the copy, contact, call and return-address taps.
     */
    @OnClick({R.id.act_person_order_details_order_copy_tv, R.id.act_person_order_details_contact_merchant,
            R.id.act_person_order_details_call_phone, R.id.act_person_order_details_return_address_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The current address fields are passed so the address screen can prefill them; its
            // result comes back through onActivityResult.
            case R.id.act_person_order_details_return_address_ll:
                //退款退货地址
                Bundle bundle = new Bundle();
                bundle.putString("refund_shop_address", refund_shop_address);
                bundle.putString("refund_shop_person", refund_shop_person);
                bundle.putString("refund_shop_mobile", refund_shop_mobile);
                bundle.putString("province", province);
                bundle.putString("city", city);
                bundle.putString("district", district);
                bundle.putString("address", address);
                this.gotoActivity(OrderAddressActivity.class, bundle, 17);
                break;
            case R.id.act_person_order_details_order_copy_tv:
                //订单复制
                ClipboardManager mCManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                mCManager.setText(order_sn);
                this.showToast("已复制到粘贴板");
                break;
            // The phone button maps to types 3 and 4; any flag other than the buyer flag is
            // treated as the merchant contacting the buyer.
            case R.id.act_person_order_details_call_phone:
                if (isPersonRefund()) {
                    //用户--》联系商家
                    callPhone(3);
                } else {
                    //商家 -》 联系买家
                    callPhone(4);
                }
                break;
            // The contact button maps to the online-chat types 1 and 2, with the same buyer-or-not
            // split.
            case R.id.act_person_order_details_contact_merchant:
                if (isPersonRefund()) {
                    //用户--》联系商家
                    callPhone(1);
                } else {
                    //商家 -》 联系买家
                    callPhone(2);
                }
                break;
        }
    }

    /**
     * Types 1 and 2 confirm and then open online chat with lxqq or buyer_qq; types 3 and 4 show
     * the number and then dial it. Example: a buyer taps the phone button, which gives type 3, a
     * prompt with mobile in it, and phoneConsult(mobile) on confirm.
     */
    private void callPhone(final int type) {
        mCallPhoneDialog = null;

        switch (type) {
            case 1:
                // 联系商家  用户视角
                mCallPhoneDialog = new PromptDialog(mContext, "确定联系商家？");
                break;
            case 2:
                // 联系买家 商家视角
                mCallPhoneDialog = new PromptDialog(mContext, "确定联系买家？");
                break;
            case 3:
                // 联系商家  用户视角
                mCallPhoneDialog = new PromptDialog(mContext, String.format("确定拨打%s？", mobile));
                break;
            case 4:
                // 联系买家 商家视角
                mCallPhoneDialog = new PromptDialog(mContext, String.format("确定拨打%s？", buyer_lxrmobile));
                break;
        }
        mCallPhoneDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
            @Override
            public void onClick() {
                switch (type) {
                    case 1:
                        //用户-》联系商家, 在线咨询
                        ConsultUtil.onlineConsult(mContext, lxqq);//联系商家 在线聊天,底部按钮
                        break;
                    case 2:
                        //商家-》联系买家, 在线咨询
                        ConsultUtil.onlineConsult(mContext, buyer_qq);//用户联系人qq
                        break;
                    case 3:
                        //用户-》联系商家, 电话咨询
                        ConsultUtil.phoneConsult(mContext, mobile);//联系商家 电话咨询,右侧按钮
                        break;
                    case 4:
                        //商家-》联系买家, 电话咨询
                        ConsultUtil.phoneConsult(mContext, buyer_lxrmobile);//联系电话
                        break;
                }
            }
        });

        mCallPhoneDialog.show();
    }


    /**
     * 添加按钮
     */
    private void addButton(String orderStatus) {
        // 清空按钮
        btnLayout.removeAllViews();
        // Both rows are cleared first so that a reload after a status change does not pile up old
        // buttons.
        StorebtnLayout.removeAllViews();

        // Buyer buttons: cancel while the request is pending, fill in a tracking number after
        // approval ("12", "22"), and confirm receipt after the merchant ships an exchange ("25").
        if (isPersonRefund()) {
            //用户--》售后单
            if ("1".equals(orderStatus) || "11".equals(orderStatus) || "21".equals(orderStatus)) {
                // 等待商家处理
                btnLayout.addBtnNormal("取消申请");
            } else if ("12".equals(orderStatus) || "22".equals(orderStatus)) {
                // 待用户退货（填写单据）
                btnLayout.addBtnNormal("填写订单号");
            } else if ("25".equals(orderStatus)) {
                // 商家已发货  （换货）
                btnLayout.addBtnNormal("确认收货");
            }
            // 点击事件
            btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
                // The action is chosen by the button title, so these strings must match the titles
                // added above exactly.
                @Override
                public void onItemClick(String title) {
                    switch (title) {
                        case "取消申请":
                            cancelRefundApply();
                            break;

                        case "填写订单号":
                            // Role "1" marks the buyer filling in the return tracking number; the
                            // merchant branch passes "2".
                            Bundle bundle = OrderFillInLogisticsActivity.getBundle(refundId, orderSn, "1");
                            gotoActivity(OrderFillInLogisticsActivity.class, bundle);
                            break;

                        case "确认收货":
                            // Set before securitySetting so that the password dialog callback
                            // later calls buyer receipt confirmation.
                            SelectConfirmPosition = 2;

                            getPresenter().securitySetting();
                            break;
                    }
                }
            });

        } else if (isMerchantRefund()) {
            //商家--》售后单
            if ("1".equals(orderStatus) || "11".equals(orderStatus) || "21".equals(orderStatus)) {
                // 拒绝丶同意
                StorebtnLayout
                        .addBtnNormal("拒绝")
                        .addBtnSelected("同意");

            } else if ("13".equals(orderStatus) || "23".equals(orderStatus)) {
                // 确认收货
                StorebtnLayout.addBtnSelected("确认收货");

            } else if ("24".equals(orderStatus)) {
                // 填写单据
                btnLayout.addBtnNormal("填写订单号");

                // 点击事件
                btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
                    // Handles only the merchant's fill-in button on btnLayout, which is used for
                    // code "24".
                    @Override
                    public void onItemClick(String title) {
                        switch (title) {
                            case "填写订单号":
                                // 填写换货订单号  商家
                                Bundle bundle = OrderFillInLogisticsActivity.
                                        getBundle(refundId, orderSn, "2");

                                gotoActivity(OrderFillInLogisticsActivity.class, bundle);

                                break;
                        }
                    }
                });
            }


            // 点击事件
            StorebtnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
                // This listener is attached for every merchant state, even when StorebtnLayout got
                // no buttons.
                @Override
                public void onItemClick(String title) {
                    switch (title) {
                        case "拒绝":
                            //商家拒绝售后申请
                            rejectRefund();
                            break;
                        case "同意":
                            //商家同意售后申请
                            switch (aftersale_type) {
                                // Return-and-refund and exchange need the return address chosen
                                // through onActivityResult; a plain refund skips this check.
                                case "2":
                                case "3":
                                    // 退货退款、换货需要退货地址
                                    if (StringUtil.isEmpty(refund_shop_address)
                                            || StringUtil.isEmpty(refund_shop_mobile)
                                            || StringUtil.isEmpty(refund_shop_person)) {
                                        showToast("退货地址不能为空");
                                        // Stops here, so no password check or agreement request is
                                        // made without a full address.
                                        return;
                                    }
                                    break;
                            }

                            //检查是否有支付密码,同意申请
                            SelectConfirmPosition = 1;
                            getPresenter().securitySetting();
                            break;
                        case "确认收货":
                            //商家确认收货
                            //检查是否有支付密码,确认收货
                            SelectConfirmPosition = 3;
                            getPresenter().securitySetting();
                            break;
                    }
                }
            });
        }


        // 如果没有按钮,移除整体布局
        if (btnLayout.getChildCount() == 0) {
            // Empty button rows are hidden so no blank bar remains, and non-empty rows are shown
            // again after a reload.
            btnLayout.setVisibility(View.GONE);
        } else {
            btnLayout.setVisibility(View.VISIBLE);
        }
        if (StorebtnLayout.getChildCount() == 0) {
            StorebtnLayout.setVisibility(View.GONE);
        } else {
            StorebtnLayout.setVisibility(View.VISIBLE);
        }


    }


}
