/*
 * Shows a shipment's tracking screen. The order and its list of tracking events arrive as
 * serializable intent extras; getData paints the header and ordered goods through setData and
 * initGoods, and fills the event timeline through setAdapter. likeGoods then builds an empty
 * two-column grid. requestData asks the presenter for pages of liked goods, and each page is
 * appended in LikeGoods; a failure arrives in showErrorMsg, and both paths end the refresh
 * layout's load-more state. orderBean, set once in getData, is also read by the copy and dial
 * click handlers.
 */
package com.torvelio.btw.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.LikeGoodsListBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.MerchantOrdersListBean;
import com.torvelio.btw.ui.mine.mvp.MerchantOrderPresenter;
import com.torvelio.btw.ui.mine.mvp.MerchantOrderView;
import com.torvelio.btw.ui.supply.GoodsDetailsActivity;
import com.torvelio.btw.utils.DisplayUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityPageOneRefresh;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//物流详情
public class LogisticsDetailsActivity extends BaseActivityPageOneRefresh<MerchantOrderPresenter, RecyclerView> implements MerchantOrderView {

    /**
     * Grid adapter for liked goods. It is created in likeGoods and grows by one page per LikeGoods
     * callback.
     */
    private CommonAdapter<LikeGoodsListBean> listBeanCommonAdapter;
    /**
     * Tracking events taken from the "logisticsListBeans" extra. When that extra is absent the
     * field stays null and setAdapter is never called.
     */
    private List<LogisticsListBean> logisticsListBeans;
    /**
     * Order taken from the "detailsOrder" extra. It is read by setData, initGoods and both click
     * handlers.
     */
    private MerchantOrdersListBean.OrderBean orderBean;
    /**
     * Timeline adapter built in setAdapter. A local variable of the same name in initGoods hides
     * this field.
     */
    private CommonAdapter<LogisticsListBean> adapter;

    @BindView(R.id.logistics_details_tips)
    TextView mlogistics_details_tips;
    @BindView(R.id.goods_logistics_details)
    RecyclerView mgoods_logistics_details;
    @BindView(R.id.logistics_name)
    TextView mlogistics_name;
    @BindView(R.id.logistics_num)
    TextView mlogistics_num;
    @BindView(R.id.logistics_copy)
    TextView mlogistics_copy;
    @BindView(R.id.logistics_service)
    TextView mlogistics_service;
    @BindView(R.id.logistics_details_list)
    RecyclerView mlogistics_details_list;
    @BindView(R.id.like_buy_list)
    RecyclerView mlike_buy_list;




    @Override
    public int getLayoutId() {
        return R.layout.layout_logisticsdetails;
    }

    @Override
    public MerchantOrderPresenter initPresenter() {
        return new MerchantOrderPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("物流详情");
        // Extras are read before the liked-goods grid adapter exists. The grid's items only arrive
        // later through LikeGoods, so this order does not matter for the grid.
        getData();
        likeGoods();
    }

    @Override
    public void requestData() {
        // Page number comes from the base class; page size is a fixed string of 15 items.
        Map map = new HashMap<>();
        map.put("page", getPage());
        map.put("pageSize", "15");
        getPresenter().likeGoods(map);
    }

    private void getData() {
        // Pull-to-refresh is turned off, so the refresh layout only serves load-more paging of the
        // liked-goods grid.
        mRefreshLayout.setEnableRefresh(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("detailsOrder")) {
                // Each extra is checked on its own, so a bundle holding only one of the two fills
                // only that part of the screen.
                orderBean = (MerchantOrdersListBean.OrderBean) bundle.getSerializable("detailsOrder");
                setData();
            }
            if (bundle.containsKey("logisticsListBeans")) {
                logisticsListBeans = (List<LogisticsListBean>) bundle.getSerializable("logisticsListBeans");
                setAdapter();
            }
        }
    }

    /**
     * Copies the order's tracking number to the system clipboard as plain text and confirms with a
     * toast.
     */
    @OnClick(R.id.logistics_copy)
    void logistics_copy() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", orderBean.getTrack_sn());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        showToast("已复制快递单号");
    }

    private void setData() {
        if (orderBean != null) {
            // Header texts all come from orderBean. The courier name is used twice: once on its
            // own and once inside the service line.
            mlogistics_details_tips.setText(orderBean.getExpressTips());
            mlogistics_name.setText(orderBean.getWl_name());
            mlogistics_num.setText("运单编号: " + orderBean.getTrack_sn());
            mlogistics_service.setText("本服务由" + orderBean.getWl_name() + "提供");
            // The goods list is built only when an order was passed in.
            initGoods();
        }
    }


    private void likeGoods() {
        listBeanCommonAdapter = new CommonAdapter<LikeGoodsListBean>(mContext, R.layout.item_order_details_userlike) {
            @Override
            protected void convert(ViewHolder mHolder, LikeGoodsListBean item, int pos) {
                mHolder.setText(R.id.order_details_name, item.getTitle())
                        .loadImage(mContext, item.getImg(), R.id.order_details_like_image)
                        .setVisible(R.id.recommend, item.getIsTj() == 1)
                        .setText(R.id.buy_count, "已有" + item.getSales() + "人购买")
                        .setText(R.id.originalprice, item.getPrice())
                        .setText(R.id.earn_money, item.getMake());
                //重新设置位置
                int value = DisplayUtil.getScreenWidth(mContext) / 2 - 5;
                // Each image is made half the screen width minus 5 px tall, so two-column cells
                // come out close to square. For example, a 1080 px screen gives 540 − 5 = 535 px.
                ImageView goodsImage = mHolder.getView(R.id.order_details_like_image);
                // This cast requires the image's parent in item_order_details_userlike to be a
                // LinearLayout; any other parent throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsImage.getLayoutParams();
                layoutParams.height = value;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                goodsImage.setLayoutParams(layoutParams);

            }
        };
        // Two columns with 5 dp spacing between cells.
        mlike_buy_list.setLayoutManager(new GridLayoutManager(mContext, 2));
        mlike_buy_list.setAdapter(listBeanCommonAdapter);
        mlike_buy_list.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(mContext, 5), false));
        // Nested scrolling is turned off on all three lists, leaving scrolling to the enclosing
        // layout.
        mlike_buy_list.setNestedScrollingEnabled(false);
        //商品点击事件
        listBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                // The goods id is read from the adapter's data at the clicked position and turned
                // into a string by concatenation.
                Bundle bundle = GoodsDetailsActivity.getBundle("" + listBeanCommonAdapter.getAllData().get(pos).getId());
                gotoActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    private void initGoods() {
        // This local adapter hides the field of the same name, so the click listener below reads
        // goods rows, not timeline rows.
        CommonAdapter<MerchantOrdersListBean.OrderBean.GoodsBean> adapter = new CommonAdapter<MerchantOrdersListBean.OrderBean.GoodsBean>(mContext, R.layout.item_merchant_goods_item) {
            @Override
            protected void convert(ViewHolder mHolder, MerchantOrdersListBean.OrderBean.GoodsBean item, int pos) {
                // Price gets a ¥ prefix and quantity an "x" prefix. The earnings block is hidden
                // for every row.
                mHolder.loadImage(mContext, item.getImg(), R.id.goods_image)
                        .setText(R.id.title, item.getTitle())
                        .setText(R.id.sku_name, item.getSku_name())
                        .setText(R.id.goods_price, "￥" + item.getPrice())
                        .setText(R.id.goods_num, "x" + item.getNum())
                        .setBackgroundColor(R.id.merchant_item_layout, R.color.white);
                //隐藏收益
                mHolder.setVisible(R.id.earn_layout, false);
            }
        };
        mgoods_logistics_details.setLayoutManager(new LinearLayoutManager(mContext));
        mgoods_logistics_details.setAdapter(adapter);
        mgoods_logistics_details.setNestedScrollingEnabled(false);
        // Data is added after the adapter is attached; no further pages follow for this list.
        adapter.addAllData(orderBean.getGoods());
        //商品点击事件
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                // Ordered goods use item_id as the goods id, whereas liked goods use getId.
                String goodsId = adapter.getDataByPosition(pos).getItem_id() + "";
                Bundle bundle1 = GoodsDetailsActivity.getBundle(goodsId);
                gotoActivity(GoodsDetailsActivity.class, bundle1);
            }
        });
    }

    private void setAdapter() {
        adapter = new CommonAdapter<LogisticsListBean>(mContext, R.layout.item_details_logisticslist) {
            @Override
            protected void convert(ViewHolder holder, LogisticsListBean item, int position) {
                holder.setText(R.id.tvAcceptTime, item.getAcceptTime()).setText(R.id.tvAcceptStation, item.getStation());
                // Row 0 is styled apart from the rest: its top connector is hidden with INVISIBLE,
                // which keeps its space, and it gets the theme colour and the checked dot. The
                // else branch restores the line, the gray text and the unchecked dot, because
                // recycled holders would otherwise keep row 0's look.
                if (position == 0) {//第一行做特殊处理
                    TextView textView=holder.getView(R.id.tvTopLine);
                    textView.setVisibility(View.INVISIBLE);
                    holder.setTextColor(R.id.tvAcceptStation,ContextCompat.getColor(mContext,R.color.theme_color));
                    holder.setBackgroundResource(R.id.tvDot,R.drawable.logistics_check);
                } else {
                    holder.setVisible(R.id.tvTopLine,true);
                    holder.setTextColor(R.id.tvAcceptStation,ContextCompat.getColor(mContext,R.color.gray1));
                    holder.setBackgroundResource(R.id.tvDot,R.drawable.logistics_no_check);
                }
            }
        };
        mlogistics_details_list.setLayoutManager(new LinearLayoutManager(mContext));
        mlogistics_details_list.setAdapter(adapter);
        mlogistics_details_list.setNestedScrollingEnabled(false);
        // Events are shown in the order they were stored in the extra.
        adapter.addAllData(logisticsListBeans);
    }


    @OnClick(R.id.order_tel)
    void order_tel() {
        // Dials only when a customer-service number is present. ACTION_DIAL opens the dialer with
        // the number filled in and places no call.
        if (!TextUtils.isEmpty(orderBean.getWl_customer())) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderBean.getWl_customer()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //启动
            this.startActivity(intent);
        }
    }

    /**
     * Not used here; the order shown comes from the intent.
     */
    @Override
    public void orderListSuc(MerchantOrdersListBean bean) {
    }

    @Override
    public void LikeGoods(List<LikeGoodsListBean> bean) {
        // Appends the page to the grid, then marks load-more as successful.
        listBeanCommonAdapter.addAllData(bean);
        mRefreshLayout.finishLoadmore(true);
    }

    /**
     * Not used here; the timeline comes from the intent.
     */
    @Override
    public void logisticsList(List<LogisticsListBean> bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Marks load-more as failed so the refresh layout leaves its loading state.
        mRefreshLayout.finishLoadmore(false);
    }
}
