/*
 * Shows one merchant order that arrives in the launching Intent under "detailsOrder". It fills the
 * status header, consignee, goods rows, price breakdown and payment lines, and shows the two
 * bottom buttons according to the order status. initView calls getData. getData turns off
 * pull-to-refresh and calls setData only when that extra is present. setData builds the three
 * lists and, when the order has a logistics id and tracking number, asks the presenter for
 * tracking entries. The presenter answers through the MerchantOrderView callbacks: LikeGoods
 * appends to the suggestion grid, and logisticsList fills the list handed on to the logistics
 * screen. The copy and button handlers read orderBean directly, so they depend on setData having
 * run.
 */
package com.torvelio.btw.ui.integralmall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.LogisticsDetailsActivity;
import com.torvelio.btw.ui.mine.bean.LikeGoodsListBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.MerchantOrdersListBean;
import com.torvelio.btw.ui.mine.mvp.MerchantOrderPresenter;
import com.torvelio.btw.ui.mine.mvp.MerchantOrderView;
import com.torvelio.btw.ui.supply.GoodsDetailsActivity;
import com.torvelio.btw.utils.ConsultUtil;
import com.torvelio.btw.utils.DisplayUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.utils.DateUtil;
import com.yang.base.widgets.dialog.CommonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterOrderDetailsActivity extends BaseActivityPageOneRefresh<MerchantOrderPresenter, RecyclerView> implements MerchantOrderView {

    @BindView(R.id.company_name_order_details)
    TextView mcompany_name_order_details;//发货商家名称
    @BindView(R.id.order_status_details)
    TextView morder_status_details;//订单状态名称
    @BindView(R.id.order_status_content)
    TextView morder_status_content;//订单状态描述
    @BindView(R.id.merchantOrder_btn_one)
    TextView mmerchantOrder_btn_one;//操作按钮1
    @BindView(R.id.merchantOrder_btn_two)
    TextView mmerchantOrder_btn_two;//操作按钮2
    @BindView(R.id.bottom_layout)
    LinearLayout mbottom_layout;//底部操作布局

    @BindView(R.id.order_details_tips)
    TextView morder_details_tips;//订单提示
    @BindView(R.id.logistics_layout)
    LinearLayout mlogistics_layout;//物流信息布局
    @BindView(R.id.logistics_tv)
    TextView mlogistics_tv;//物流信息
    @BindView(R.id.logistics_time)
    TextView mlogistics_time;//物流时间

    @BindView(R.id.consignee)
    TextView mconsignee;//收货人
    @BindView(R.id.consignee_phone_num)
    TextView mconsignee_phone_num;//收货人电话
    @BindView(R.id.consignee_address)
    TextView mconsignee_address;//收货人地址

    @BindView(R.id.goods_list_order_details)
    RecyclerView mgoods_list_order_details;//订单商品列表
    @BindView(R.id.goods_list_money_details)
    RecyclerView mgoods_list_money_details;//订单金额列表

    @BindView(R.id.order_sn)
    TextView morder_sn;//订单编号
    @BindView(R.id.pay_type)
    TextView mpay_type;//支付方式
    @BindView(R.id.three_pay)
    TextView mthree_pay;//第三方支付号码
    @BindView(R.id.add_time)
    TextView madd_time;//下单日期
    @BindView(R.id.pay_time)
    TextView mpay_time;//支付日期

    @BindView(R.id.like_buy_list)
    RecyclerView mlike_buy_list;//猜你喜欢

    /**
     * Suggestion-grid adapter; created in likeGoods and appended to by LikeGoods, so a LikeGoods
     * call before setData has nothing to append to.
     */
    private CommonAdapter<LikeGoodsListBean> adapter;


    /**
     * Comes only from the Intent extra; stays null when the extra is absent, and then no view is
     * filled.
     */
    private MerchantOrdersListBean.OrderBean orderBean;

    /**
     * Collects every tracking entry returned by logisticsList; the cast to Serializable when it is
     * bundled works because it is an ArrayList.
     */
    private List<LogisticsListBean> logisticsListBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_interorderdetails;
    }

    @Override
    public MerchantOrderPresenter initPresenter() {
        return new MerchantOrderPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("订单详情");
        getData();
    }

    private void getData() {
        // The order is read from the Intent rather than fetched, so pull-to-refresh is turned off;
        // load-more is still ended by LikeGoods and showErrorMsg.
        mRefreshLayout.setEnableRefresh(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("detailsOrder")) {
                // The extra must be a MerchantOrdersListBean.OrderBean, or this cast throws
                // ClassCastException.
                orderBean = (MerchantOrdersListBean.OrderBean)bundle.getSerializable("detailsOrder");
                setData();
            }
        }
    }

    @OnClick(R.id.logistics_layout)
    void logistics_layout() {
        // Tapping the logistics row does nothing until an order is loaded; it uses the same bundle
        // keys as the "查看物流" button.
        if (orderBean!=null){
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("detailsOrder", orderBean);
            // Hands over the list as it is at tap time; if the logistics request has not answered
            // yet, the next screen gets an empty list.
            bundle1.putSerializable("logisticsListBeans", (Serializable) logisticsListBeans);
            gotoActivity(LogisticsDetailsActivity.class, bundle1);
        }
    }

    @OnClick(R.id.order_sn)
    void copy_order_sn() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", orderBean.getOrder_sn());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // The copied text is the bare order number, without the "订单编号: " prefix that morder_sn
        // displays.
        showToast("已复制订单号");
    }

    @OnClick(R.id.merchantOrder_btn_one)
    void mmerchantOrder_btn_one() {
        // Only status 2 is handled, which matches setData showing button one only for that status;
        // any other status does nothing.
        switch (orderBean.getStatus()) {
            case 2://商家已发货--查看物流
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("detailsOrder", orderBean);
                bundle1.putSerializable("logisticsListBeans", (Serializable) logisticsListBeans);
                gotoActivity(LogisticsDetailsActivity.class, bundle1);
                break;
        }
    }

    @OnClick(R.id.merchantOrder_btn_two)
    void merchantOrder_btn_two() {
        // Status 0 dials sh_mobile directly. Status 1 sends a "delivery" reminder with the shop's
        // mobile and token. Status 2 sends a "goods" reminder with sh_mobile and the user's token.
        // Other statuses do nothing.
        switch (orderBean.getStatus()) {
            case 0://等待付款--催促付款
                ConsultUtil.phoneConsult(mContext, orderBean.getSh_mobile());
                break;
            case 1://等待卖家发货--提醒发货
                Remindshipment(orderBean.getShop_mobile(), "delivery", orderBean.getShop_token(), orderBean.getId());
                break;
            case 2://卖家已发货--提醒收货
                Remindshipment(orderBean.getSh_mobile(), "goods", orderBean.getUser_token(), orderBean.getId());
                break;
        }
    }

    /**
     * Shows a two-choice dialog. Index 0 sends a message reminder through the presenter with
     * status, token and order_id. Index 1 dials shopMobile, which for status 2 holds sh_mobile
     * rather than a shop number.
     */
    private void Remindshipment(final String shopMobile, final String status, final String token, final String order_id) {
        String[] titles = new String[]{"消息提醒", "电话提醒"};
        CommonDialog commonDialog = new CommonDialog(mContext, titles);
        commonDialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void onItemClick(int i) {
                switch (i) {
                    case 0:
                        Map<String, Object> map = new HashMap<>();
                        map.put("status", status);
                        map.put("token", token);
                        map.put("order_id", order_id);
                        map.put("pack", "10001");
                        // The result comes back through the presenter's view callbacks; this class
                        // only overrides showErrorMsg among those that could report it.
                        getPresenter().messagereminder(map, "");
                        break;
                    case 1:
                        ConsultUtil.phoneConsult(mContext, shopMobile);
                        break;
                }
            }
        });
        commonDialog.show();
    }

    /**
     * Builds the three lists first, then the texts, then the status-specific header and buttons,
     * and finally starts the logistics request, whose answer arrives later in logisticsList.
     */
    private void setData() {
        initGoods();
        initGoodsPrice();
        likeGoods();
        morder_details_tips.setText(orderBean.getOrderTips());
        mconsignee.setText("收货人: " + orderBean.getPerson());
        mconsignee_phone_num.setText(orderBean.getSh_mobile());
        mconsignee_address.setText(orderBean.getAddress());
        morder_sn.setText("订单编号: " + orderBean.getOrder_sn());
        // add_time is turned into a String by concatenating it with "" because timestampToStr
        // takes a string timestamp.
        madd_time.setText("下单时间: " + DateUtil.timestampToStr(orderBean.getAdd_time() + "", "yyyy-MM-dd HH:mm:ss"));
        // Status 0 and status 9 leave the pay time, pay type and third-party number lines in their
        // layout state. For other statuses, zftype picks the label: 1 is balance, 2 is WeChat plus
        // its transaction id, 3 is Alipay plus its trade number, and anything else is "其他支付" with
        // no third-party line.
        if (orderBean.getStatus() != 0 && orderBean.getStatus() != 9) {//等待支付和订单关闭没有支付时间
            mpay_time.setText("支付时间: " + DateUtil.timestampToStr(orderBean.getPay_time() + "", "yyyy-MM-dd HH:mm:ss"));
            mpay_time.setVisibility(View.VISIBLE);
            mpay_type.setVisibility(View.VISIBLE);
            switch (orderBean.getZftype()) {
                case 1:
                    mpay_type.setText("付款方式: 余额支付");
                    break;
                case 2:
                    mpay_type.setText("付款方式: 微信");
                    mthree_pay.setText("微信订单号: " + orderBean.getWx_transaction_id());
                    mthree_pay.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mpay_type.setText("付款方式: 支付宝支付");
                    mthree_pay.setText("支付宝订单号: " + orderBean.getZfb_trade_no());
                    mthree_pay.setVisibility(View.VISIBLE);
                    break;
                default:
                    mpay_type.setText("付款方式: 其他支付");
                    break;
            }
        }
        mcompany_name_order_details.setText("由" + orderBean.getName() + "发货");
        // Statuses 0 and 1 show only button two, status 2 shows both buttons, and statuses 3, 4, 9
        // and 10 hide the whole bottom bar. Any other status leaves the header text and buttons as
        // laid out. For example, status 2 labels button one "查看物流", which mmerchantOrder_btn_one
        // then handles by opening the logistics screen.
        switch (orderBean.getStatus()) {
            case 0://等待付款--催促付款
                morder_status_details.setText("等待付款");
                morder_status_content.setText("30:00 后自动关闭订单");
                mmerchantOrder_btn_two.setText("催促付款");
                mmerchantOrder_btn_two.setVisibility(View.VISIBLE);
                mmerchantOrder_btn_one.setVisibility(View.GONE);
                break;
            case 1://等待卖家发货--提醒发货
                morder_status_details.setText("等待卖家发货");
                morder_status_content.setText("买家已付款");
                mmerchantOrder_btn_two.setText("提醒发货");
                mmerchantOrder_btn_two.setVisibility(View.VISIBLE);
                mmerchantOrder_btn_one.setVisibility(View.GONE);
                break;
            case 2://商家已发货--提醒收货--查看物流
                morder_status_details.setText("卖家已发货");
                morder_status_content.setText("坐等用户收货吧");
                mmerchantOrder_btn_one.setText("查看物流");
                mmerchantOrder_btn_two.setText("提醒收货");
                mmerchantOrder_btn_two.setVisibility(View.VISIBLE);
                mmerchantOrder_btn_one.setVisibility(View.VISIBLE);
                break;
            case 3://交易完成
            case 4://交易完成
                morder_status_details.setText("买家已签收、交易完成");
                morder_status_content.setText("用户可以去评价商品了");
                mbottom_layout.setVisibility(View.GONE);
                break;
            case 9://订单关闭
                morder_status_details.setText("交易关闭");
                morder_status_content.setText("系统自动取消交易");
                mbottom_layout.setVisibility(View.GONE);
                break;
            case 10://退款
                mbottom_layout.setVisibility(View.GONE);
                // For refunds only the title depends on r_status (1 to 4); any other value keeps
                // the laid-out title, while the content line is always "想退货".
                switch (orderBean.getR_status()) {
                    case 1://审核中
                        morder_status_details.setText("退款审核中");
                        break;
                    case 2://审核通过
                        morder_status_details.setText("交易关闭、已退款");
                        break;
                    case 3://未通过
                        morder_status_details.setText("退款被平台拒绝");
                        break;
                    case 4://作废
                        morder_status_details.setText("取消退款申请");
                        break;
                }
                morder_status_content.setText("想退货");
                break;
        }
        // Needs both a nonzero wl_id and a non-empty track_sn; otherwise no request is made,
        // logisticsListBeans stays empty and the logistics row keeps its layout visibility.
        if (orderBean.getWl_id()!=0&&!TextUtils.isEmpty(orderBean.getTrack_sn())){
            Map<String, Object> map = new HashMap<>();
            map.put("track_sn", orderBean.getTrack_sn());
            map.put("wl_id", orderBean.getWl_id());
            map.put("pack","20001");
            getPresenter().logistics(map, "");
        }
    }

    //订单商品列表
    private void initGoods() {
        // This local adapter hides the field of the same name; the click listener below reads this
        // local, not the suggestion-grid adapter.
        final CommonAdapter<MerchantOrdersListBean.OrderBean.GoodsBean> adapter = new CommonAdapter<MerchantOrdersListBean.OrderBean.GoodsBean>(mContext, R.layout.item_merchant_goods_item) {
            @Override
            protected void convert(ViewHolder mHolder, MerchantOrdersListBean.OrderBean.GoodsBean item, int pos) {
                mHolder.loadImage(mContext, item.getImg(), R.id.goods_image)
                        .setText(R.id.title, item.getTitle())
                        .setText(R.id.sku_name, item.getSku_name())
                        .setText(R.id.goods_price, "￥" + item.getPrice())
                        .setText(R.id.goods_num, "x" + item.getNum());
                // The earn section is hidden on every order goods row.
                mHolder.setVisible(R.id.earn_layout, false);
            }
        };
        mgoods_list_order_details.setLayoutManager(new LinearLayoutManager(mContext));
        mgoods_list_order_details.setAdapter(adapter);
        // Nested scrolling is off here and on the other two lists, so scroll gestures are not
        // passed on through these RecyclerViews.
        mgoods_list_order_details.setNestedScrollingEnabled(false);
        mgoods_list_order_details.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.layout_gray_bg, true));
        adapter.addAllData(orderBean.getGoods());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                // Order goods open their detail page by item_id, while suggestion items use getId;
                // the number is turned into a String for getBundle.
                String goodsId = adapter.getDataByPosition(pos).getItem_id() + "";
                Bundle bundle1 = GoodsDetailsActivity.getBundle(goodsId);
                gotoActivity(GoodsDetailsActivity.class, bundle1);
            }
        });
    }

    //金额列表
    private void initGoodsPrice() {
        final CommonAdapter<MerchantOrdersListBean.OrderBean.PriceDetailBean> adapter = new CommonAdapter<MerchantOrdersListBean.OrderBean.PriceDetailBean>(mContext, R.layout.item_order_details_money) {
            @Override
            protected void convert(ViewHolder mHolder, MerchantOrdersListBean.OrderBean.PriceDetailBean item, int pos) {
                mHolder.setText(R.id.details_price_left, item.getTitle())
                        .setText(R.id.details_price_right, item.getValue());
            }
        };
        mgoods_list_money_details.setLayoutManager(new LinearLayoutManager(mContext));
        mgoods_list_money_details.setAdapter(adapter);
        mgoods_list_money_details.setNestedScrollingEnabled(false);
        mgoods_list_money_details.addItemDecoration(new ListItemDecoration(mContext, 5f, R.color.white, true));
        adapter.addAllData(orderBean.getPriceDetail());
        // The listener body is empty, so tapping a price row does nothing.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {

            }
        });
    }


    // 猜你喜欢
    private void likeGoods() {
        adapter = new CommonAdapter<LikeGoodsListBean>(mContext, R.layout.item_order_details_userlike) {
            @Override
            protected void convert(ViewHolder mHolder, LikeGoodsListBean item, int pos) {
                mHolder.setText(R.id.order_details_name, item.getTitle())
                        .loadImage(mContext, item.getImg(), R.id.order_details_like_image)
                        .setVisible(R.id.recommend, item.getIsTj() == 1)
                        .setText(R.id.buy_count, "已有" + item.getSales() + "人购买")
                        .setText(R.id.originalprice, item.getPrice())
                        .setText(R.id.earn_money, item.getMake());
                //设置宽高
                int value = (DisplayUtil.getScreenWidth(mContext) / 2) - 5;
                ImageView goodsImage = (ImageView) mHolder.getView(R.id.order_details_like_image);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsImage.getLayoutParams();
                layoutParams.height = value;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                goodsImage.setLayoutParams(layoutParams);
            }
        };
        mlike_buy_list.setLayoutManager(new GridLayoutManager(mContext, 2));
        mlike_buy_list.setAdapter(adapter);
        // Two columns with 5 dp converted to pixels between cells; the final false means no
        // spacing on the outer edges.
        mlike_buy_list.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(mContext, 5), false));
        mlike_buy_list.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                // Reads the tapped item from the adapter's full data list by position and passes
                // its id as a String.
                Bundle bundle = GoodsDetailsActivity.getBundle(adapter.getAllData().get(pos).getId() + "");
                gotoActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        // Asks for the base class's current page with a fixed page size of "15". The presenter
        // answers through LikeGoods or showErrorMsg.
        Map<String, Object> map = new HashMap<>();
        map.put("page", getPage());
        map.put("pageSize", "15");
        getPresenter().likeGoods(map);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passing false ends the load-more animation and marks the load as failed.
        mRefreshLayout.finishLoadmore(false);
    }

    @Override
    public void orderListSuc(MerchantOrdersListBean bean) {

    }

    @Override
    public void LikeGoods(List<LikeGoodsListBean> bean) {
        // Appends rather than replaces, so each page adds to the items already shown in the grid.
        adapter.addAllData(bean);
        mRefreshLayout.finishLoadmore(true);
    }

    @Override
    public void logisticsList(List<LogisticsListBean> bean) {
        // Entries are appended whether or not they are empty; only a non-empty response reveals
        // the row and shows the station and accept time of the first entry.
        logisticsListBeans.addAll(bean);
        if (bean.size() > 0) {
            mlogistics_layout.setVisibility(View.VISIBLE);
            mlogistics_tv.setText(bean.get(0).getStation());
            mlogistics_time.setText(bean.get(0).getAcceptTime());
        }
    }

}
