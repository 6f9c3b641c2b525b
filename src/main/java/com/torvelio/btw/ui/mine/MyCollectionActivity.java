/*
 * Shows the user's saved collection as two tabs. Each tab is a StorecollectionFragment, created
 * once from onStart and titled "商品" and "店铺". The edit menu switches the current tab into a select
 * mode, and the fragment reports the checked ids back through a callback. The cancel button sends
 * those ids to ShopDetailsDataPresenter.collectionDel, and on success CanclestoreCollection
 * reloads the same tab. All of these steps find the tab through selectPostion, which
 * onPageSelected keeps current and uses to leave edit mode on every switch.
 */
package com.torvelio.btw.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gxz.PagerSlidingTabStrip;
import com.torvelio.btw.R;
import com.torvelio.btw.adapter.ItemTitlePagerAdapter;
import com.torvelio.btw.ui.integralmall.StorecollectionFragment;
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
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.widgets.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectionActivity extends BaseActivityPageOneRefresh<ShopDetailsDataPresenter, RecyclerView> implements ShopDetailsDataView {
    @BindView(R.id.psts_tabs)
    PagerSlidingTabStrip mpsts_tabs;
    @BindView(R.id.vp_content)
    NoScrollViewPager vp_content;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.cancle_collection)
    TextView cancle_collection;
    /**
     * Holds the tab fragments in tab order, with index 0 for the first title and 1 for the second.
     * It stays empty until initViewPager runs, and the onStart check relies on that to build the
     * pager only once.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the visible tab. menu_shopDetails and CanclestoreCollection cast
     * fragmentList.get(selectPostion) with it, so it must stay within 0..1.
     */
    private int selectPostion = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycollection;
    }

    @Override
    public ShopDetailsDataPresenter initPresenter() {
        return new ShopDetailsDataPresenter(this);
    }

    /**
     * Left empty: nothing is loaded by the activity itself, and the pager and its fragments are
     * set up from onStart.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart already runs on the UI thread, so the ViewPager is built once, before the first
        // onStart returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragmentList.isEmpty()) {
                    initViewPager();
                }
            }
        });
    }

    /**
     * Uses the label text as the edit state. While it reads "编辑", a click switches it to "完成",
     * shows the cancel button and turns on selection in the fragment; any other label switches all
     * three back. The callback is set again on every click, so the ids come from whichever tab is
     * current.
     */
    @OnClick(R.id.menu_shopDetails)
    void menu_shopDetails() {
        StorecollectionFragment fragment = (StorecollectionFragment) fragmentList.get(selectPostion);
        fragment.setOnCanclCollection(new StorecollectionFragment.OnCanclCollection() {
            @Override
            public void getCheck(List<Integer> check) {
                // The fragment's list replaces the earlier selection instead of adding to it, so
                // ids unchecked in the fragment drop out here too.
                checkId.clear();
                checkId.addAll(check);
            }
        });
        if ("编辑".equals(edit.getText().toString())) {
            edit.setText("完成");
            cancle_collection.setVisibility(View.VISIBLE);
            fragment.setShow(true);
        } else {
            edit.setText("编辑");
            cancle_collection.setVisibility(View.GONE);
            fragment.setShow(false);
        }
    }

    /**
     * Ids checked in the current tab, filled only by the callback registered in menu_shopDetails.
     */
    List<Integer> checkId = new ArrayList<>();

    @OnClick(R.id.cancle_collection)
    void cancle_collection() {
        // Sends nothing when no id is checked. Otherwise all ids go in one map under "id":
        // checking 3 and 7 sends {id=[3, 7]}.
        if (checkId.size() >= 1) {
            Map map = new HashMap<>();
            map.put("id", checkId);
            getPresenter().collectionDel(map);
        }
    }

    //构建viewpager
    private void initViewPager() {
        // Passes arguments "0" and "1" in the same order as the titles given to the adapter, so
        // the tab at position i holds the fragment made with i.
        for (int i = 0; i < 2; i++) {
            fragmentList.add(StorecollectionFragment.newInstance(i + ""));
        }
        vp_content.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"商品", "店铺"}));
        vp_content.setOffscreenPageLimit(0);
        mpsts_tabs.setViewPager(vp_content);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Leaves edit mode on every switch: the newly selected fragment hides its
                // selection, the label goes back to "编辑" and the cancel button is hidden. For
                // example, selecting the second tab sets selectPostion to 1, and every later
                // lookup gets the fragment made with "1".
                selectPostion = position;
                StorecollectionFragment fragment = (StorecollectionFragment) fragmentList.get(selectPostion);
                fragment.setShow(false);
                edit.setText("编辑");
                cancle_collection.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Of the ShopDetailsDataView callbacks, this screen acts only in CanclestoreCollection; the
     * others are left empty.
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

    /**
     * Runs after collectionDel succeeds. The current tab's fragment reloads its data, so the
     * removed entries disappear from its list.
     */
    @Override
    public void CanclestoreCollection(List<StoreCollectionBean> bean) {
        showToast("取消收藏成功");
        StorecollectionFragment fragment = (StorecollectionFragment) fragmentList.get(selectPostion);
        fragment.requestData();
    }

    /**
     * Left empty, so a failed removal shows no message on this screen.
     */
    @Override
    public void showErrorMsg(String msg) {

    }
}
