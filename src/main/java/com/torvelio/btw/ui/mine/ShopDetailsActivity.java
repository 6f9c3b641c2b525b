/*
 * Shows one goods item across three tabs (info, detail page, evaluations) and lets the user call
 * the store, open the cart, buy at once or add the item to the cart. The goods id comes from the
 * starting intent, and requestData() sends it to the presenter. The presenter's shopDetails()
 * callback stores the result in detailsBean, hands it to the fragments and loads the main image on
 * a background thread. The call and add-cart actions do nothing until detailsBean is set, and a
 * successful add-cart response plays a fly-to-cart animation.
 */
package com.torvelio.btw.ui.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.gxz.PagerSlidingTabStrip;
import com.torvelio.btw.R;
import com.torvelio.btw.adapter.ItemTitlePagerAdapter;
import com.torvelio.btw.ui.integralmall.EvaluateListFragment;
import com.torvelio.btw.ui.integralmall.GoodsDetailFragment;
import com.torvelio.btw.ui.integralmall.GoodsInfoFragment;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;
import com.torvelio.btw.ui.integralmall.bean.SelectSkuBean;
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
import com.torvelio.btw.ui.mine.dialog.ChooseGoodsDetailsDialog;
import com.torvelio.btw.utils.ConsultUtil;
import com.torvelio.btw.utils.DisplayUtil;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.widget.FlyView;
import com.torvelio.btw.widget.toprightmenu.MenuItem;
import com.torvelio.btw.widget.toprightmenu.TopRightMenu;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.NoScrollViewPager;
import com.yang.base.widgets.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDetailsActivity extends BaseActivity<ShopDetailsDataPresenter> implements ShopDetailsDataView{

    @BindView(R.id.psts_tabs)       PagerSlidingTabStrip psts_tabs;
    @BindView(R.id.vp_content)      NoScrollViewPager    vp_content;//产品详情列表
    /**
     * Page order here is also the tab order: 0 info, 1 detail, 2 evaluations. The jump to
     * evaluations in initFragment relies on index 2.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private GoodsInfoFragment goodsInfoFragment;//商品
    private GoodsDetailFragment goodsDetailFragment;//详情
    private EvaluateListFragment evaluateListFragment;//评价
    private String goods_id;
    /**
     * The intent extras, shared as arguments with the info and evaluation fragments; null when the
     * activity is started without extras.
     */
    private Bundle bundle;
    /**
     * Set only by shopDetails() and null until the first details response, which is why the click
     * handlers check it before use.
     */
    private ShopDetailsBeanNew detailsBean;
    @BindView(R.id.act_goods_details_service)                 TextView act_goods_details_service;//购物车全局View
    private ChooseGoodsDetailsDialog chooseGoodsDetailsDialog;//选择商品购买规格
    @BindView(R.id.app_title_back_root)                               LinearLayout app_title_back_root;
    public TextView tv_title;
    @BindView(R.id.test) TextView test;
    /**
     * Written by the image-loading thread started in shopDetails() and read on the main thread in
     * AddCart(), hence volatile; null until that load has finished.
     */
    private volatile Bitmap bitmap;
    @BindView(R.id.menu_shopDetails) LinearLayout menu_shopDetails;//菜单

    @Override public int getLayoutId() {
        return R.layout.activity_shopdetails;
    }

    @Override public ShopDetailsDataPresenter initPresenter() {
        return new ShopDetailsDataPresenter(this);
    }

    @Override public void initView() {
        // If the extra is absent, goods_id stays null and requestData() sends a null goods_id.
        bundle=getIntent().getExtras();
        if(bundle!=null&&bundle.containsKey("good_id")){
            goods_id=bundle.getString("good_id");

        }
        initFragment();

    }

    private void initFragment() {
        goodsInfoFragment=new GoodsInfoFragment();
        // Only the info and evaluation fragments get the extras. The detail fragment receives its
        // URL later through setGoodsinfo().
        goodsInfoFragment.setArguments(bundle);
        goodsDetailFragment=new GoodsDetailFragment();
        evaluateListFragment=new EvaluateListFragment();
        evaluateListFragment.setArguments(bundle);

        fragmentList.add(goodsInfoFragment);
        fragmentList.add(goodsDetailFragment);
        fragmentList.add(evaluateListFragment);

        vp_content.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(),fragmentList,new String[]{"商品","详情","评价"}));
        // A limit equal to the page count keeps all three pages alive once created, so switching
        // tabs does not tear any of them down.
        vp_content.setOffscreenPageLimit(fragmentList.size());
        psts_tabs.setViewPager(vp_content);
        goodsInfoFragment.setOnCheckListen(new GoodsInfoFragment.OnCheckLisen() {
            @Override
            public void onCheck(String type,int position) {
                // Switches to page 2 first, then tells the evaluation fragment which rating type
                // and position to show.
                vp_content.setCurrentItem(2);//切换到评价标签
                if(evaluateListFragment!=null){
                    evaluateListFragment.setType(type,position);//切换评论级别
                }
            }

            @Override
            public void AddCar(Bitmap bitmap,String url,int cartnum,String proudctId) {
             // Forwards the info fragment's add-to-cart event to the same animation that AddCart()
             // plays.
             clickK(bitmap,url,cartnum,proudctId);
            }
        });


    }
    /**
     * 商品飞入购物车的动画
     */
    private void clickK(Bitmap bitmap,String url,int cartnum,String proudctId){
        // The flying image starts at the test view and ends on the cart icon, built from url and
        // bitmap. The Runnable passed to startFly does the cart-icon bounce.
        FlyView flyView=  new FlyView(this,test,act_goods_details_service,url,bitmap);
        flyView.startFly(600, new Runnable() {
            @Override
            public void run() {
                //放大购物车图标，稍后恢复
                act_goods_details_service.animate().scaleX(1.5f);
                // animate() returns the same ViewPropertyAnimator, so scaleX(1.5) and scaleY(1.3)
                // run together. 200 ms later the toast shows and both scales animate back to 1.
                act_goods_details_service.animate().scaleY(1.3f);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showToast("加入购物车成功");

                        act_goods_details_service.animate().scaleX(1f);
                        act_goods_details_service.animate().scaleY(1f);

                    }
                },200);
            }
        });
    }
    @OnClick(R.id.app_title_back_root) void app_title_back_root(){
        finish();
    }
    @OnClick(R.id.act_goods_details_collect) void act_goods_details_collect(){
        //打电话
        if (detailsBean != null && detailsBean.getStore() != null) {
            // The dialog has a single entry, so only position 0 is handled, and it dials the store
            // phone read again from detailsBean.
            String[] titles = {"呼叫"+detailsBean.getStore().getPhone()};
            CommonDialog dialog = new CommonDialog(mContext, titles);
            dialog.setOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void onItemClick(int position) {
                    switch (position) {
                        case 0:
                            //呼叫电话
                            ConsultUtil.phoneConsult(ShopDetailsActivity.this, detailsBean.getStore().getPhone());
                            break;
                    }
                }
            });
            dialog.show();
        }
    }
    @OnClick(R.id.act_goods_details_service) void act_goods_details_service(){
        gotoActivity(ShopCartActivity.class);
    }
    @OnClick(R.id.act_goods_details_imm_buy) void act_goods_details_imm_buy(){
        // Sends a fixed request: pack code 120001, a data object with coupons_id and address_id
        // both "0", and an empty distribution list. It reads neither detailsBean nor goods_id.
        Map<String,Object>  map=new HashMap<>();
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("coupons_id","0");//优惠券id
        jsonObject.addProperty("address_id","0");//地址id
        map.put("pack","120001");
        map.put("data",jsonObject);
        map.put("distribution",new ArrayList<>());
      getPresenter().selectCount(map);
    }
    @OnClick(R.id.act_goods_details_add_cart) void act_goods_details_add_cart(){
        //加入购物车
        if(detailsBean != null) {//商品详情已经获取
            //判断是否登录
            if (!UserBiz.getLoginState()) {
                 // Without a login the user is sent to LoginNewActivity and no request is made, so
                 // they must tap again after logging in.
                 gotoActivity(LoginNewActivity.class);
            } else {//已经登录

                    Map<String, Object> map = new HashMap<>();
                    map.put("goods_id", detailsBean.getId());
                    // An item with any spec entries is added as "product", otherwise as "goods":
                    // two specs give "product", an empty list gives "goods". goods_id and
                    // product_id both carry the goods id, and the quantity is always 1.
                    map.put("type", detailsBean.getSpecArray().size() > 0 ? "product" : "goods");
                    map.put("product_id", detailsBean.getId());
                    map.put("cart_num", "1");
                    getPresenter().addShopCar(map);//加入购物车

            }
        }
    }


    @Override public void requestData() {
        Map<String,String> map=new HashMap<>();
        // goods_id is the value read from the intent in initView().
        map.put("goods_id",goods_id);
        getPresenter().goodsItem(map);
    }

    @Override public void shopDetails(ShopDetailsBeanNew bean) {
        // Stored first so the background thread below and later click handlers see the new bean.
        this.detailsBean=bean;
        if(evaluateListFragment!=null){
            evaluateListFragment.setData(bean);
        }
        if(goodsDetailFragment!=null){
            goodsDetailFragment.setGoodsinfo(bean.getDescUrl());
        }
        //异步加载商品图片
        new Thread(){
            @Override
            public void run() {
                super.run();
                 bitmap = ConsultUtil.getBitMBitmap(detailsBean.getImg());
            }
        }.start();
    }

    /**
     * Left empty, as are the other callbacks below that have no body: this screen ignores those
     * results.
     */
    @Override public void commend(List<MoreGoodsBean> bean) {

    }

    @Override
    public void dianzan(List<IntrGralGoodListBean> bean) {

    }

    @Override
    public void payList(List<IntrGralGoodListBean> bean) {

    }

    @Override public void userDataSuc(UserDataBean bean) {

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
        //添加成功后播放加入购物车动画
        clickK(bitmap,detailsBean.getImg(),1,""+detailsBean.getId());
    }

    @Override
    public void buyItem(List<ShopDetailsBeanNew.BuyGoodsBean> bean) {

    }


    @Override
    public void settlement(SettlementBean bean) {
        // The bean is not passed on; gotoActivity receives only the target class.
        gotoActivity(SettlementActivity.class);
    }

    @Override
    public void delivery(DeliveryBean bean) {

    }

    @Override
    public void selectReceiviongAddress(List<SelectReceiviongAddressBean> bean) {

    }

    @Override
    public void startPay(StartPayBean bean) {

    }

    @Override
    public void storeCollection(StoreCollectionBean bean) {

    }

    @Override
    public void CanclestoreCollection(List<StoreCollectionBean> bean) {

    }

    @Override public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.menu_shopDetails) void menu_shopDetails(){
        //弹出菜单
        TopRightMenu mTopRightMenu = new TopRightMenu(this);
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.mipmap.store_home, "首页"));
        menuItems.add(new MenuItem(R.mipmap.store_home, "消息"));
        menuItems.add(new MenuItem(R.mipmap.store_home, "搜索"));
        menuItems.add(new MenuItem(R.mipmap.store_home, "我的收藏"));
        menuItems.add(new MenuItem(R.mipmap.store_home, "浏览记录"));
        // Horizontal offset of the drop-down relative to menu_shopDetails; the vertical offset is
        // 0.
        int x = -200;//偏移量
        // The height is one 45dp row per item converted to pixels, so five items give 5 ×
        // dip2px(45). The item click listener is empty, so picking an entry runs no code here.
        mTopRightMenu.showIcon(true)   //显示菜单图标
                .setHeight(menuItems.size()* DisplayUtil.dip2px(45))
                .dimBackground(true)           //背景变暗
                .needAnimationStyle(true)      //显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                    }
                }).showAsDropDown(menu_shopDetails, x, 0);
    }

}
