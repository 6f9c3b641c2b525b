/*
 * Shows one supply goods item and lets the user collect it, add it to the cart, buy it or ask the
 * seller about it. initView reads the goods id from the launch extras, sets up the fading title
 * bar and the square banner, and requestData asks the presenter for the details. The result comes
 * back in supplyGoodsDetailsSuc, which stores the goods bean, shop id, collect state and off-shelf
 * flag that the click handlers read. Until that callback has run, most handlers call requestData
 * again instead of acting. Collect, cart and price changes also go through the presenter, and the
 * matching success callbacks update the views.
 */
package com.torvelio.btw.ui.supply;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.merchant.bean.GoodsDetailsImgBean;
import com.torvelio.btw.ui.merchant.bean.GoodsParamBean;
import com.torvelio.btw.ui.merchant.bean.PriceRangeBean;
import com.torvelio.btw.ui.mine.LoginActivity;
import com.torvelio.btw.ui.order.ConfirmOrderActivity;
import com.torvelio.btw.ui.supply.bean.GoodsCommentListBean;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsBean;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsDataBean;
import com.torvelio.btw.ui.supply.dialog.ChooseCouponeDetailsDialog;
import com.torvelio.btw.ui.supply.dialog.GoodsDetailsDialog;
import com.torvelio.btw.ui.supply.dialog.GoodsParamDialog;
import com.torvelio.btw.ui.supply.mvp.SupplyPresenter;
import com.torvelio.btw.ui.supply.mvp.SupplyView;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.ConsultUtil;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;
import com.yang.base.widgets.dialog.CommonDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明: 供应商品详情
 */

public class GoodsDetailsActivity extends
        BaseActivityRefresh<SupplyPresenter, LinearLayout> implements SupplyView {

    /**
     * Key for the goods id in the launch extras. getBundle writes it and initView reads it, so
     * both must use this same key.
     */
    private static final String GOODS_ID = "GOODS_ID";
    @BindView(R.id.act_goods_details_back)
    ImageView act_goods_details_back;
    @BindView(R.id.act_goods_details_car)
    ImageView act_goods_details_car;
    @BindView(R.id.act_goods_details_bar_title)
    TextView act_goods_details_bar_title;
    @BindView(R.id.act_goods_details_title)
    TextView act_goods_details_title;
    @BindView(R.id.act_goods_details_bar)
    AppBarLayout act_goods_details_bar;
    @BindView(R.id.act_goods_details_title_ll)
    LinearLayout act_goods_details_title_ll;
    @BindView(R.id.mBGABanner)
    BGABanner mBGABanner;
    @BindView(R.id.act_goods_details_price)
    TextView act_goods_details_price;//单价模式单价
    @BindView(R.id.act_goods_details_number)
    TextView act_goods_details_number;//单价模式浏览量
    @BindView(R.id.act_goods_details_price_one)
    TextView act_goods_details_price_one;//阶梯1 阶梯模式
    @BindView(R.id.act_goods_details_price_two)
    TextView act_goods_details_price_two;//阶梯2
    @BindView(R.id.act_goods_details_price_three)
    TextView act_goods_details_price_three;//阶梯3
    @BindView(R.id.act_goods_details_num_one)
    TextView act_goods_details_num_one;//阶梯1数量 阶梯模式
    @BindView(R.id.act_goods_details_num_two)
    TextView act_goods_details_num_two;//阶梯2数量
    @BindView(R.id.act_goods_details_num_three)
    TextView act_goods_details_num_three;//阶梯3数量
    @BindView(R.id.act_goods_details_number1)
    TextView act_goods_details_number1;//阶梯模式浏览量
    @BindView(R.id.act_goods_details_price_ll)
    LinearLayout act_goods_details_price_ll;//阶梯模式

    @BindView(R.id.act_goods_details_min_order)
    TextView act_goods_details_min_order;
    @BindView(R.id.act_goods_details_address)
    TextView act_goods_details_address;
    /**
     * Coupon row. supplyGoodsDetailsSuc makes it visible only when is_coupons is "1".
     */
    @BindView(R.id.is_coupone_layout)
    LinearLayout mis_coupone_layout;
    /**
     * Off-shelf label, made visible when the goods' valid field is not "1".
     */
    @BindView(R.id.act_goods_details_down)
    TextView act_goods_details_down;

    @BindView(R.id.act_goods_details_tab)
    SlidingTabLayout act_goods_details_tab;
    @BindView(R.id.act_goods_details_vp)
    ViewPager act_goods_details_vp;

    /**
     * Cart count badge, filled from cart_num in setDataToView.
     */
    @BindView(R.id.act_goods_details_car_num)
    TextView act_goods_details_car_num;
    @BindView(R.id.act_goods_details_collect)
    CheckBox act_goods_details_collect;
    @BindView(R.id.act_goods_details_add_cart)
    TextView act_goods_details_add_cart;
    @BindView(R.id.act_goods_details_imm_buy)
    TextView act_goods_details_imm_buy;

    /**
     * Scroll distance, in pixels, over which the title bar fades in fully. It is set to half the
     * screen width, for example 540 on a 1080 wide screen.
     */
    private double totalScrollRange;
    /**
     * Goods id from the extras. It is used by every presenter request, by both pager fragments and
     * by the access record.
     */
    private String goodsId;
    /**
     * Stays null until details arrive. The shop click reloads while it is null, and getOrderInfo
     * writes it as shop_id.
     */
    private String shopId;

    /**
     * Null until the first setBanner call, which makes it a load-once guard for the banner.
     */
    private List<String> mBannerData;
    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;

    /**
     * Null until details arrive. Afterwards only the collect callbacks change it.
     */
    private String collectStatus;// 1=已收藏, 0=未收藏
    /**
     * Built once on first use and then reused for every cart, buy or spec tap.
     */
    private GoodsDetailsDialog mDetailsDialog;
    private SupplyGoodsBean mGoodsData;
    private GoodsParamDialog mParamDialog;
    private ChooseCouponeDetailsDialog mchooseCouponeDetailsDialog;

    /**
     * True whenever valid is anything but "1", including null. The collect, add-to-cart and buy
     * taps are refused while it is true.
     */
    boolean status;//是否下架  true下架

    public GoodsDetailsActivity() {
    }

    /**
     * Builds the extras this activity expects. If there are no extras at all, initView closes the
     * page.
     */
    public static Bundle getBundle(String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString(GOODS_ID, goodsId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_goods_details;
    }

    @Override
    public SupplyPresenter initPresenter() {
        return new SupplyPresenter(this);
    }

    @Override
    public void initView() {
        // Without extras there is no goods id to load, so the page shows a toast, finishes, and
        // returns before any view setup.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            showToast("数据错误");
            finish();
            return;
        }

        //获取商品id
        goodsId = bundle.getString(GOODS_ID);
        // The details are a single record, so load-more is turned off on the refresh layout.
        mRefreshLayout.setEnableLoadmore(false);

        // 标题栏渐变
        gradualChange();

        // 设置Banner
        initBanner();
    }

    /**
     * The reply arrives in supplyGoodsDetailsSuc or showErrorMsg. Click handlers also call this as
     * a retry when data is still missing.
     */
    @Override
    public void requestData() {
        // 获取商品数据
        getPresenter().supplyGoodsDetails(goodsId);
    }

    /**
     * 标题栏渐变
     */
    private void gradualChange() {
        // For example, a width of 1080 gives 540, so the bar is fully opaque after 540 pixels of
        // collapse.
        totalScrollRange = SystemUtil.getScreenWidth() / 2;//AppBarLayout的最大距离

        act_goods_details_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when expanded and negative offsets while collapsing. An
                // offset of -270 with a range of 540 gives 0.5. The value is capped at 1 because
                // the bar can collapse further than the range.
                double ratio = Math.abs(verticalOffset) / totalScrollRange; //(0 ~ 1)
                if (ratio > 1.0) {
                    ratio = 1.0;
                }
                // A ratio of 0.5 gives 127.5, which the cast truncates to 127 for both the
                // background alpha and the title fade.
                int alpha = (int) (ratio * 255);
                act_goods_details_title_ll.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                act_goods_details_bar_title.setAlpha((float) ratio);
                // Past 0.8 the white background is nearly solid, so the icons turn black with no
                // dark circle behind them. For example, -440 of 540 gives 0.81. Below that, white
                // icons sit on a dark circle so they stay visible over the banner.
                if (ratio > 0.8) {
                    act_goods_details_back.setBackgroundResource(0);
                    act_goods_details_back.setImageResource(R.mipmap.details_back_black);
                    act_goods_details_car.setBackgroundResource(0);
                    act_goods_details_car.setImageResource(R.mipmap.details_car_black);
                } else {
                    act_goods_details_back.setBackgroundResource(R.mipmap.details_bg_black);
                    act_goods_details_back.setImageResource(R.mipmap.details_back_white);
                    act_goods_details_car.setBackgroundResource(R.mipmap.details_bg_black);
                    act_goods_details_car.setImageResource(R.mipmap.details_car_white);
                }
            }
        });
    }

    /**
     * 设置Banner为1:1
     */
    private void initBanner() {
        // Width and height are both set to the screen width, which gives a 1:1 banner before any
        // image loads.
        int screenWidth = SystemUtil.getScreenWidth();
        ViewGroup.LayoutParams params = mBGABanner.getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth;
        mBGABanner.setLayoutParams(params);
    }

    // -------------------- 生命周期 --------------------

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay is stopped while the page is hidden. onResume starts it again.
        mBGABanner.stopAutoPlay();
        //添加线上商品埋点浏览事件
        AccessRecordUtils.getHttpAR(mContext, "6", start_time, end_time, MainActivity.mAddress, goodsId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopAutoPlay in onPause, so the carousel runs only while the page is in
        // front.
        mBGABanner.startAutoPlay();
    }

    // ---------------------------------------- 点击事件 ----------------------------------------

    @OnClick({R.id.act_goods_details_sku,
            R.id.act_goods_details_params,
            R.id.is_coupone_layout,
            R.id.act_goods_details_collect_ll,
            R.id.act_goods_details_back,
            R.id.act_goods_details_service,
            R.id.act_goods_details_car_ll,
            R.id.act_goods_details_shop,
            R.id.act_goods_details_add_cart,
            R.id.act_goods_details_imm_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_goods_details_back:
                super.finish();
                break;
            case R.id.act_goods_details_car_ll:// 购物车
                // The cart page requires login. Otherwise the user gets a toast and is sent to
                // login.
                if (UserBiz.getLoginState()) {
                    gotoActivity(ShoppingCartActivity.class);
                } else {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
            case R.id.act_goods_details_service:// 在线客服
                // Option positions follow this array: 0 is WeChat consult and 1 is phone consult,
                // matching the switch below.
                String[] str = new String[]{"微信咨询", "电话咨询"};
                CommonDialog dialog = new CommonDialog(mContext, str);
                dialog.setOnClickListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // If details have not loaded yet, picking an option only starts a reload.
                        // The user has to choose again once the data arrives.
                        if (mGoodsData == null) {
                            requestData();
                        } else {
                            switch (position) {
                                case 0:
                                    // 微信咨询
                                    if (StringUtil.isEmpty(mGoodsData.getWxnumber())
                                            && StringUtil.isEmpty(mGoodsData.getWximg())) {
                                        showToast("该商家未设置微信");
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    // The whole goods bean is passed under the key "data" for the
                                    // consult page to read.
                                    bundle.putParcelable("data", mGoodsData);
                                    gotoActivity(WeChatConsultActivity.class, bundle);
                                    break;
                                case 1:
                                    //电话咨询
                                    ConsultUtil.phoneConsult(GoodsDetailsActivity.this,mGoodsData.getLxrmobile());
                                    break;
                            }
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.act_goods_details_shop:// 店铺
                // The shop id comes only from the details callback, so a null id means a reload
                // instead of navigation.
                if (shopId == null) {
                    requestData();
                } else {
                    Class<ShopDetailsActivity> c = ShopDetailsActivity.class;
                    Bundle bundle = ShopDetailsActivity.getBundle(shopId);
                    gotoActivity(c, bundle);
                }
                break;
            case R.id.act_goods_details_collect_ll:// 收藏
                // The off-shelf check runs before the login check, so even a logged-out user sees
                // the off-shelf toast.
                if (status) {
                    showToast("商品已下架");
                    return;
                }
                if (UserBiz.getLoginState()) {
                    // Only "0" means not collected. Before details arrive the status is unknown,
                    // so the tap loads them again instead.
                    if (collectStatus == null) {
                        requestData();
                    } else if ("0".equals(collectStatus)) {
                        //添加线上商品收藏
                        getPresenter().addCollect(goodsId, "1");
                    } else {
                        //取消线上商品收藏
                        getPresenter().cancelCollect(goodsId, "1");
                    }

                } else {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
            case R.id.act_goods_details_add_cart:// 加入购物车
                // Same off-shelf guard as buy. The spec tap at the sku row has no such guard, so
                // specs stay viewable.
                if (status) {
                    showToast("商品已下架");
                    return;
                }
                // The identify string tells the dialog which mode to show. It is passed to reset
                // on every show.
                showDetailsDialog("SHOPPING_CART");
                break;
            case R.id.act_goods_details_imm_buy:// 立即购买
                if (status) {
                    showToast("商品已下架");
                    return;
                }
                showDetailsDialog("IMM_BUY");
                break;
            case R.id.act_goods_details_sku:// 商品详情弹框筛选
                showDetailsDialog("ALL_OPERATE");
                break;
            case R.id.act_goods_details_params:// 产品参数
                productParams();
                break;
            case R.id.is_coupone_layout:// 优惠券
                showChooseCouponeDialog();
                break;
        }
    }

    /**
     * The dialog is created once from mGoodsData as it was on the first call. Later calls only
     * reset it to the requested mode and show it. With no data yet, a tap only reloads.
     */
    private void showDetailsDialog(@NonNull String identify) {
        if (mGoodsData == null) {
            requestData();
        } else {
            if (mDetailsDialog == null) {
                mDetailsDialog = new GoodsDetailsDialog(mContext, mGoodsData);
                mDetailsDialog.setOnListener(new GoodsDetailsDialog.OnListener() {
                    @Override
                    public void onGetPriceByNum(String num) {
                        // The quantity is sent to the presenter. getPriceByNumSuc then pushes the
                        // returned price back into this dialog.
                        getPresenter().getPriceByNum(goodsId, num);
                    }

                    @Override
                    public void onAddCart(String shopId, String skuId, String num) {
                        if (UserBiz.getLoginState()) {
                            // Uses the shop id supplied by the dialog, which shadows the field of
                            // the same name. On success, addShoppingCartSuc closes the dialog.
                            getPresenter().addShoppingCart(goodsId, shopId, skuId, num);
                        } else {
                            showToast("请先登录");
                            gotoActivity(LoginActivity.class);
                        }
                    }

                    @Override
                    public void onImmBuy(GoodsDetailsDialog dialog, String skuId, String num, String price) {
                        if (UserBiz.getLoginState()) {
                            // The dialog is closed first, then the order screen gets a one-item
                            // order JSON built from the chosen sku, quantity and price.
                            dialog.dismiss();
                            Bundle bundle = ConfirmOrderActivity.getBundle(
                                    "SUPPLY_ORDER", getOrderInfo(skuId, num, price));
                            gotoActivity(ConfirmOrderActivity.class, bundle);
                        } else {
                            showToast("请先登录");
                            gotoActivity(LoginActivity.class);
                        }
                    }
                });
            }
            mDetailsDialog.reset(identify);
            mDetailsDialog.show();
        }
    }

    /**
     * Login prompt for the coupon row. It is created on first need and reused afterwards.
     */
    private PromptDialog mLoginDialog = null;

    private void showChooseCouponeDialog() {
        //判断是否登录，跳转不同的页面
        boolean loginState = UserBiz.getLoginState();
        if (!loginState) {
            if (mLoginDialog == null) {
                mLoginDialog = new PromptDialog(mContext, "请先登录示例商城");
                mLoginDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                    @Override
                    public void onClick() {
                        gotoActivity(LoginActivity.class);
                    }
                });
            }
            mLoginDialog.show();
        } else {
            // Unlike the other dialogs, the coupon dialog is created anew on every tap.
            mchooseCouponeDetailsDialog = new ChooseCouponeDetailsDialog(mContext);
            mchooseCouponeDetailsDialog.show();

        }
    }

    private void productParams() {
        if (mGoodsData == null) {
            requestData();
        } else {
            // Built once from the params of the first loaded details. Later taps reuse it.
            if (mParamDialog == null) {
                List<GoodsParamBean> params = mGoodsData.getParams();
                mParamDialog = new GoodsParamDialog(mContext, params);
            }
            mParamDialog.show();
        }
    }

    /**
     * 数据格式
     * [{
     * "item": [{
     * "item_id": "32",
     * "sku_id": "55",
     * "num": "2",
     * "price": "3"
     * }],
     * "shop_id": "4"
     * }]
     *
     * @param skuId 规格id
     * @param num   购买数量
     * @param price 商品价格
     * @return 生成订单信息 JSON数据
     */
    public String getOrderInfo(String skuId, String num, String price) {
        // Returns an array holding one shop object with one item. For example, goods "32", sku
        // "55", num "2", price "3" and shop "4" give the format shown above.
        JSONArray array = new JSONArray();
        try {
            JSONObject object = new JSONObject();

            JSONArray itemArray = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("item_id", goodsId);
            obj.put("sku_id", skuId);
            obj.put("num", num);
            obj.put("price", price);
            itemArray.put(obj);

            object.put("item", itemArray);
            // Android's JSONObject.put removes the key for a null value, so a null shopId leaves
            // shop_id out of the object.
            object.put("shop_id", shopId);

            array.put(object);

        } catch (JSONException e) {
            // The object is added to the array last, so if a put fails the method returns "[]".
            e.printStackTrace();
        }
        return array.toString();
    }

    // -------------------- Presenter的回调 --------------------

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void supplyGoodsDetailsSuc(SupplyGoodsDataBean bean) {
        // Any valid value other than "1", null included, marks the goods as off shelf.
        status = !"1".equals(bean.getInfo().getValid());
        //已下架的商品不能进入购物车和下单
        if ("1".equals(bean.getInfo().getValid())) {
            act_goods_details_down.setVisibility(View.GONE);
        } else {
            act_goods_details_down.setVisibility(View.VISIBLE);
            // Greying the buttons is only visual. The click handlers refuse these actions through
            // status.
            act_goods_details_add_cart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray2));
            act_goods_details_imm_buy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray2));
        }
        //是否显示优惠券
        if ("1".equals(bean.getInfo().getIs_coupons())) {
            // This only ever shows the row. Nothing here hides it again if a later load reports no
            // coupons.
            mis_coupone_layout.setVisibility(View.VISIBLE);
        }
        // This must be assigned before setDataToView, which reads the title from this field rather
        // than from its parameter.
        mGoodsData = bean.getInfo();
        setBanner(mGoodsData.getAdpics());// Banner
        setDataToView(mGoodsData);// 商品信息

        // Builds the detail and review pages. The empty-list guard in setVp prevents duplicates on
        // reload.
        setVp();

        shopId = mGoodsData.getShop_id();
        // Takes the collect state from the details. showCollectByStatus then restyles the checkbox
        // that setDataToView has already checked.
        collectStatus = mGoodsData.getIs_collect();
        showCollectByStatus();

        successAfter(1);
    }

    @Override
    public void getPriceByNumSuc(CommonBean bean) {
        // The dialog exists only after a spec, cart or buy tap, so a late price reply with no
        // dialog is ignored.
        if (mDetailsDialog != null) {
            mDetailsDialog.showPrice(bean.getPrice());
        }
    }

    @Override
    public void addShoppingCartSuc() {
        showToast("购物车添加成功");
        if (mDetailsDialog != null) {
            mDetailsDialog.dismiss();
        }
    }

    @Override
    public void addCollectSuc() {
        showToast("收藏成功");
        // The state flips locally on success without a reload, so the next tap sends the opposite
        // request.
        collectStatus = "1";
        showCollectByStatus();
    }

    @Override
    public void cancelCollectSuc() {
        showToast("取消收藏成功");
        collectStatus = "0";
        showCollectByStatus();
    }

    @Override
    public void goodsCommentListSuc(GoodsCommentListBean bean) {

    }



    @Override
    public void getCoupons(List<CouponeListBean> bean) {

    }

    @Override
    public void coupon(List<IntrGralGoodListBean> bean) {

    }

    // -------------------- 内部方法 --------------------

    private void setBanner(List<GoodsDetailsImgBean> adList) {
        // 只加载一次,防止轮播多次加载
        if (mBannerData == null) {
            // A null or empty list gets one blank image bean, so the banner still has a single
            // page.
            if (StringUtil.isListEmpty(adList)) {
                if (adList == null) {
                    adList = new ArrayList<>(1);
                }
                adList.add(new GoodsDetailsImgBean());
            }
            mBannerData = new ArrayList<>(adList.size());
            for (GoodsDetailsImgBean img : adList) {
                // Each image path is joined to a fixed host string to form the full URL.
                mBannerData.add("http://www.shop.example" + img.getUrl());
            }
            // Tips are null, and the adapter loads each URL into its page through GlideUtil.
            mBGABanner.setData(mBannerData, null);
            mBGABanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView,
                                           @Nullable String model, int position) {
                    GlideUtil.loadImg(mContext, model, itemView);
                }
            });
        }
    }

    /**
     * 显示商品信息
     */
    private void setDataToView(SupplyGoodsBean goods) {
        act_goods_details_title.setText(mGoodsData.getTitle());// 标题
        //是否设置阶梯价格，1=否，2=是
        String price_type = goods.getPrice_type();
        // Other price_type values leave both price areas as the layout defines them and fill no
        // price.
        if ("1".equals(price_type)) {
            act_goods_details_price.setVisibility(View.VISIBLE);
            act_goods_details_price_ll.setVisibility(View.GONE);
            priceToTextView(act_goods_details_price, goods.getPrice());
            act_goods_details_number.setVisibility(View.VISIBLE);
            act_goods_details_number.setText(String.format("浏览量: %s", goods.getHits()));
        } else if ("2".equals(price_type)) {
            act_goods_details_price.setVisibility(View.GONE);
            act_goods_details_price_ll.setVisibility(View.VISIBLE);
            PriceRangeBean price = goods.getPricerange();
            // In tiered mode the minimum order is replaced by the first tier quantity. For
            // example, num1 "10" makes the label below read 起订量：10.
            goods.setMinorder(price.getNum1());
            act_goods_details_number1.setVisibility(View.VISIBLE);
            act_goods_details_number1.setText(String.format("浏览量: %s", goods.getHits()));
            priceToTextView(act_goods_details_price_one, price.getPrice1());
            textToTextView(act_goods_details_num_one, price.getNumPromptOne());
            priceToTextView(act_goods_details_price_two, price.getPrice2());
            textToTextView(act_goods_details_num_two, price.getNumPromptTwo());
            priceToTextView(act_goods_details_price_three, price.getPrice3());
            textToTextView(act_goods_details_num_three, price.getNumPromptThree());
        }

        act_goods_details_min_order.setText(String.format("起订量：%s", goods.getMinorder()));
        act_goods_details_address.setText(goods.getDelivery_place());
        // A badge is shown only for a positive count. INVISIBLE keeps its layout space when the
        // count is zero or below.
        int cartNum = StringUtil.getInteger(goods.getCart_num());
        if (cartNum > 0) {
            act_goods_details_car_num.setVisibility(View.VISIBLE);
            act_goods_details_car_num.setText(String.valueOf(cartNum));
        } else {
            act_goods_details_car_num.setVisibility(View.INVISIBLE);
        }


        // Sets the initial checkbox state. showCollectByStatus, called right after in
        // supplyGoodsDetailsSuc, sets it again with matching text and color.
        boolean collect = CommonUtil.isCollect(goods.getIs_collect());
        act_goods_details_collect.setChecked(collect);
    }

    private void setVp() {
        // 只加载一次
        if (StringUtil.isListEmpty(mFragments)) {
            // Titles and fragments are kept in the same order, so tab 0 is details and tab 1 is
            // reviews.
            mTitles = new String[]{"图文详情", "商品评价"};
            mFragments = new ArrayList<>(mTitles.length);
            mFragments.add(GraphicDetailsFragment.newInstance(goodsId));//图文详情
            mFragments.add(CommodityEvaluationFragment.newInstance(goodsId));//商品评价

            mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                    mTitles, mFragments);
            act_goods_details_vp.setAdapter(mVpAdapter);
            // The limit equals the page count (2), so both fragments stay alive while the user
            // switches tabs.
            act_goods_details_vp.setOffscreenPageLimit(mFragments.size());
            act_goods_details_tab.setViewPager(act_goods_details_vp);
        }
    }

    /**
     * Only "0" counts as not collected. Any other value, null included, is styled as collected.
     */
    private void showCollectByStatus() {
        // 如果未收藏执行的命令
        if ("0".equals(collectStatus)) {
            act_goods_details_collect.setChecked(false);
            act_goods_details_collect.setTextColor(ContextCompat.getColor(mContext, R.color.goods_details_gray));
            act_goods_details_collect.setText("收藏");
        } else {
            // 如果已收藏执行的命令
            act_goods_details_collect.setChecked(true);
            act_goods_details_collect.setTextColor(ContextCompat.getColor(mContext, R.color.audit_fail_color_red1));
            act_goods_details_collect.setText("已收藏");
        }
    }

    /**
     * 向TextView中添加文字
     *
     * @param tv    用于盛放数据的TV
     * @param price 输入的价格
     */
    private void priceToTextView(TextView tv, String price) {
        // The price text and its display size (12) are produced by CommonUtil.priceUnitSetSize.
        tv.setText(CommonUtil.priceUnitSetSize(price, 12));
    }

    private void textToTextView(TextView tv, String text) {
        tv.setText(text);
    }


}
