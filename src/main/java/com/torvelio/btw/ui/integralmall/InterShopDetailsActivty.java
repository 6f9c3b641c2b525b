/*
 * Shows a points-mall goods detail screen: three tab pages in a ViewPager, a customer-service call
 * dialog, a like animation, and a button that opens order confirmation. The goods id arrives in
 * the launching intent under "good_id". initView reads it, the first onStart passes it to the
 * first tab fragment, and requestData sends it with paging values to
 * ShopDetailsDataPresenter.goodsItem. The presenter answers through the ShopDetailsDataView
 * methods below. The call dialog can open only while shopDetailsBean holds data, because the phone
 * number comes from it.
 */
package com.torvelio.btw.ui.integralmall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gxz.PagerSlidingTabStrip;
import com.torvelio.btw.R;
import com.torvelio.btw.adapter.ItemTitlePagerAdapter;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;
import com.torvelio.btw.ui.integralmall.bean.SelectSkuBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataView;
import com.torvelio.btw.ui.mine.bean.AddCarBean;
import com.torvelio.btw.ui.mine.bean.DeliveryBean;
import com.torvelio.btw.ui.mine.bean.SelectReceiviongAddressBean;
import com.torvelio.btw.ui.mine.bean.SettlementBean;
import com.torvelio.btw.ui.mine.bean.StartPayBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.wx.goodview.GoodView;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.widgets.NoScrollViewPager;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * 积分商城商品详情页
 *
 */

public class InterShopDetailsActivty extends BaseActivityPageOneRefresh<ShopDetailsDataPresenter, RecyclerView> implements ShopDetailsDataView {

    @BindView(R.id.psts_tabs)
    PagerSlidingTabStrip mpsts_tabs;
    @BindView(R.id.tv_title)
    TextView mtv_title;
    @BindView(R.id.vp_content)
    NoScrollViewPager vp_content;
    @BindView(R.id.kefu)
    TextView mkefu;
    @BindView(R.id.dianzan)
    TextView mdianzan;

    /**
     * Tab pages are created once in initViewPager; their order matches the three titles given to
     * the pager adapter.
     */
    private GoodsInfoFragment goodsInfoFragment;
    private GoodsDetailFragment goodsDetailFragment;
    private EvaluateFragment evaluateFragment;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Read from the intent extras; it stays null when the bundle or the "good_id" key is missing,
     * and is then passed on as null to the fragment and the request map.
     */
    private String goods_id;
    private GoodView mGoodView;
    private ShopDetailsBean shopDetailsBean;
    private int mExitPosition;

    @Override
    public int getLayoutId() {
        return R.layout.act_shopdetails;
    }

    @Override
    public ShopDetailsDataPresenter initPresenter() {
        return new ShopDetailsDataPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("good_id")) {
                goods_id = bundle.getString("good_id");
            }
        }
        // The like animation helper is created once and reused by each dianzan click.
        mGoodView = new GoodView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called from onStart, which is already on the main thread, so the Runnable runs
        // immediately; the emptiness check builds the pages only on the first start, and later
        // starts keep the existing fragments.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragmentList.isEmpty()) {
                    initViewPager();
                }
            }
        });
    }

    private void initViewPager() {
        fragmentList.add(goodsInfoFragment = new GoodsInfoFragment());
        // Only the first page receives the goods id as an argument; the detail and evaluation
        // pages are created without arguments.
        Bundle bundle = new Bundle();
        bundle.putString("good_id", goods_id);
        goodsInfoFragment.setArguments(bundle);
        fragmentList.add(goodsDetailFragment = new GoodsDetailFragment());
        fragmentList.add(evaluateFragment = new EvaluateFragment());

        // Titles pair with fragmentList by position, so changing the page order means changing the
        // title array too.
        vp_content.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(),
                fragmentList, new String[]{"商品", "详情", "评价"}));
        vp_content.setOffscreenPageLimit(0);
        // The strip is attached after setAdapter, so it can read the pages from an adapter that is
        // already in place.
        mpsts_tabs.setViewPager(vp_content);
    }


    @Override
    public void requestData() {
        // page and pageSize come from the paging base class, so each call asks for the slice that
        // matches the current paging state.
        Map<String, String> map = new HashMap<>();
        map.put("page", getPage());
        map.put("goods_id", goods_id);
        map.put("pageSize", getPageSize());
        getPresenter().goodsItem(map);
    }

    @OnClick(R.id.kefu)
    void mkefu() {
        // Does nothing until shopDetailsBean is set, since the number to call is read from it.
        if (shopDetailsBean != null) {
            // Built once and reused: the dialog text keeps the number read at creation, while the
            // confirm listener calls getTel() again on each click.
            if (mCallDialog == null) {
                mCallDialog = new PromptDialog(mContext, shopDetailsBean.getTel());
                mCallDialog.setBtnText("取消", "呼叫");
                mCallDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                    @Override
                    public void onClick() {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:" + shopDetailsBean.getTel()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }
                });
            }

            mCallDialog.show();
        }

    }

    @OnClick(R.id.dianzan)
    void dianzan() {
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to its minimum
        // size before it replaces the top icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.dianzan_press);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mdianzan.setCompoundDrawables(null, drawable, null, null);
        // GoodView then shows the same pressed icon as an animation over mdianzan.
        mGoodView.setImage(getResources().getDrawable(R.mipmap.dianzan_press));
        mGoodView.show(mdianzan);
    }

    @OnClick(R.id.app_title_back_root)
    void app_title_back_root() {
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {

    }


    @Override
    public void userDataSuc(UserDataBean data) {

    }

    @Override
    public void shopDetails(ShopDetailsBeanNew data) {

    }

    @Override
    public void buyItem(List<ShopDetailsBeanNew.BuyGoodsBean> data) {

    }

    @Override
    public void AllEvaluateList(List<ShopDetailsBeanNew.EvaluationDataBean> data) {

    }

    @Override
    public void SelectSku(SelectSkuBean data) {

    }

    @Override
    public void commend(List<MoreGoodsBean> data) {

    }

    @Override
    public void dianzan(List<IntrGralGoodListBean> data) {

    }

    @Override
    public void settlement(SettlementBean data) {

    }

    @Override
    public void delivery(DeliveryBean data) {

    }

    @Override
    public void selectReceiviongAddress(List<SelectReceiviongAddressBean> data) {

    }

    @Override
    public void startPay(StartPayBean data) {

    }

    @Override
    public void storeCollection(StoreCollectionBean data) {

    }

    @Override
    public void CanclestoreCollection(List<StoreCollectionBean> data) {

    }

    @Override
    public void payList(List<IntrGralGoodListBean> datas) {

    }

    @Override
    public void Placeorder(PlaceOrderbean data) {

    }

    @Override
    public void AddCart(AddCarBean data) {

    }

    /**
     * Created lazily by mkefu and kept for later clicks.
     */
    private PromptDialog mCallDialog = null;

    @OnClick(R.id.duihuan)
    void duihuan() {
        // Opens ConfimOrderaActivity through the base class helper.
        gotoActivity(ConfimOrderaActivity.class);
    }
}
