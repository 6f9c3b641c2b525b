/*
 * Shows supply goods as a tab strip over a ViewPager, with one item fragment per category menu
 * entry. requestData sends an empty parameter map to the presenter, whose supplyType callback sets
 * the search hint, builds the pages and records the first category id. Taps on the keyword box
 * open shop search, and the more-goods tap passes that category id and the current hint to
 * CateGoryMoreActivity. The other view callbacks have empty bodies here.
 */
package com.torvelio.btw.ui.supply;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.ShopSearchActivity;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.ScreenIngSetupListBean;
import com.torvelio.btw.ui.integralmall.bean.StoredetailsBean;
import com.torvelio.btw.ui.integralmall.bean.SupplyTypeListBean;
import com.torvelio.btw.ui.integralmall.mvp.SupplyGoodsNewDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.SupplyGoodsNewDataView;
import com.torvelio.btw.ui.mine.bean.HomecategoryBean;
import com.torvelio.btw.ui.supply.bean.CateGoryMoreBean;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseFragment;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplyGoodsNewFragment extends BaseFragment<SupplyGoodsNewDataPresenter> implements SupplyGoodsNewDataView {
    @BindView(R.id.keyword)
    EditText keyword;
    @BindView(R.id.supply_goods_tablayout)
    SlidingTabLayout supply_goods_tablayout;
    @BindView(R.id.frg_supply_list_vp)
    ViewPager frg_supply_list_vp;

    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;
    private String[] mTitles;
    /**
     * Holds the id of the first menu entry as a string, not the id of the currently selected tab,
     * and is null until supplyType has run.
     */
    private String cate_id;

    @Override
    public int getLayoutId() {
        return R.layout.frg_supply_goods_new;
    }

    @Override
    public SupplyGoodsNewDataPresenter initPresenter() {
        return new SupplyGoodsNewDataPresenter(this);
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.keyword)
    void keyword(){
        gotoActivity(ShopSearchActivity.class);
    }

    @OnClick(R.id.more_goods)
    void more_goods(){
        Bundle bundle = new Bundle();
        bundle.putString("cate_id",cate_id);
        // Forwards whatever hint supplyType last put in the keyword box, which is the server's
        // default keyword.
        bundle.putString("hint",keyword.getHint().toString());
        gotoActivity(CateGoryMoreActivity.class,bundle);
    }

    @Override
    public void requestData() {
        // An empty map, so the supply request carries no filter parameters.
        Map map = new HashMap<>();
        getPresenter().supply(map);
    }

    @Override
    public void showErrorMsg(String msg) {

    }
    private int selectIndex = 0;

    @Override
    public void supplyType(SupplyTypeListBean bean) {
        keyword.setHint(bean.getKeyword().getKeyword());
        initVP(bean);

        // An id is turned into text by appending an empty string. With an empty menu, cate_id
        // keeps its earlier value.
        if (bean.getMenu().size() > 0){
            cate_id = bean.getMenu().get(0).getId() + "";
        }
    }

    private void initVP(final SupplyTypeListBean supplyTypeListBean) {
        // Titles and fragments are filled in the same loop, so index i of each refers to the same
        // menu entry. Each page receives its category id and the shared default keyword.
        mTitles = new String[supplyTypeListBean.getMenu().size()];
        mFragments = new ArrayList<>();

        for (int i = 0; i < supplyTypeListBean.getMenu().size(); i++) {
            mTitles[i] = supplyTypeListBean.getMenu().get(i).getName();
            mFragments.add(SupplyGoodsNewItemFragment.newInstance(supplyTypeListBean.getMenu().get(i).getId() + "",supplyTypeListBean.getKeyword().getKeyword()));
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        // The tab layout is linked after the adapter is set so it can read the page titles from
        // it.
        mVpAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mTitles, mFragments);
        frg_supply_list_vp.setAdapter(mVpAdapter);
        supply_goods_tablayout.setViewPager(frg_supply_list_vp);
    }


    @Override
    public void supplygoodsList(List<MoreGoodsBean> bean) {

    }

    @Override
    public void homecategory(HomecategoryBean bean) {

    }

    @Override
    public void categoryMore(CateGoryMoreBean bean) {

    }

    @Override
    public void screeIngSetupList(List<ScreenIngSetupListBean> bean) {

    }

    @Override
    public void categoryTwoMore(List<ScreenIngSetupListBean> bean) {

    }

    @Override
    public void storeDetailsBean(StoredetailsBean bean) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

}
