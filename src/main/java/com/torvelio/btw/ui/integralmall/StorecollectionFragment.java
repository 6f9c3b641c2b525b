/*
 * Shows one of two favourites lists in a RecyclerView, chosen by the STATUS argument: "0" gives
 * saved goods, any other value gives saved stores (sellers). initView builds only the adapter for
 * that status, and setShow and the result and error callbacks then use that adapter. requestData
 * asks the presenter for one page with source "goods" or "seller". The result comes back through
 * storeCollection, which fills the adapter and reports the page size to the base class. Tapping a
 * row toggles its check flag, rebuilds checkId from every row and passes it to the
 * OnCanclCollection listener if one is set.
 */
package com.torvelio.btw.ui.integralmall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.torvelio.btw.R;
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
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentOneRefresh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 收藏
 **/
public class StorecollectionFragment extends BaseFragmentOneRefresh<ShopDetailsDataPresenter, RecyclerView>
        implements ShopDetailsDataView {


    /**
     * Bundle key under which newInstance stores the list type and initView reads it back.
     */
    private static final String STATUS = "STATUS";

    @BindView(R.id.store_list)
    RecyclerView store_list;

    /**
     * Only "0" selects goods; null, which is what remains when no arguments were set, falls to the
     * store branch like any other value.
     */
    private String status;
    private CommonAdapter<StoreCollectionBean> mSotreCollectionRvAdapter;
    private CommonAdapter<StoreCollectionBean> mGoodsCollectionRvAdapter;
    /**
     * Read by both convert methods on every bind, so changing it only shows on screen after a full
     * rebind, as setShow does.
     */
    boolean isShow = false;
    /**
     * Shared by both click handlers and cleared on each tap, so the listener always gets this same
     * list instance holding the current selection.
     */
    List<Integer> checkId = new ArrayList<>();

    /**
     * The type is kept in the fragment arguments rather than a field, so initView can read it from
     * getArguments.
     */
    public static StorecollectionFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString(STATUS, status);
        StorecollectionFragment fragment = new StorecollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_storecollection;
    }

    @Override
    public ShopDetailsDataPresenter initPresenter() {
        return new ShopDetailsDataPresenter(this);
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        if (args != null) {
            status = args.getString(STATUS);
        }
        if ("0".equals(status)) {
            goodsCollection();
        } else {
            storeCollection();
        }
    }

    /**
     * Switches checkbox visibility for all rows. Only the adapter matching status is notified,
     * because initView built only that one.
     */
    public void setShow(boolean show) {
        isShow = show;
        if ("0".equals(status)) {
            mGoodsCollectionRvAdapter.notifyDataSetChanged();
        } else {
            mSotreCollectionRvAdapter.notifyDataSetChanged();
        }

    }

    private void goodsCollection() {
        mGoodsCollectionRvAdapter = new CommonAdapter<StoreCollectionBean>(mContext, R.layout.item_storecollection) {
            @Override
            protected void convert(ViewHolder mHolder, StoreCollectionBean storeCollectionBean, int position) {
                // The checkbox image follows the bean's check flag even while hidden, so
                // selections stay when the boxes are shown again. For the evaluation line, a
                // rating of "0" shows the no-reviews text; otherwise evaluation "12" and rating
                // "98" give "12  好评98%".
                mHolder.setVisible(R.id.store_collection_check, isShow)
                        .setImageResource(R.id.store_collection_check, storeCollectionBean.isCheck() ? R.mipmap.checkbox_select : R.mipmap.checkbox_normal)
                        .loadImage(mContext, storeCollectionBean.getImg(), R.id.good_image)
                        .setText(R.id.make_price, "赚￥" + storeCollectionBean.getMake_price())
                        .setText(R.id.sell_price, "￥" + storeCollectionBean.getSell_price())
                        .setText(R.id.market_price, "￥" + storeCollectionBean.getMarket_price())
                        .setVisible(R.id.commend, !TextUtils.isEmpty(storeCollectionBean.getCommend()))
                        .setText(R.id.commend, storeCollectionBean.getCommend())
                        .setText(R.id.evaluation, "0".equals(storeCollectionBean.getRating()) ? "暂无评论" : storeCollectionBean.getEvaluation() + "  好评" + storeCollectionBean.getRating() + "%")
                        .setText(R.id.good_name, storeCollectionBean.getName());
            }
        };
        // Without a layout manager the RecyclerView lays out no rows.
        store_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        store_list.setAdapter(mGoodsCollectionRvAdapter);
        store_list.addItemDecoration(
                new ListItemDecoration(mContext, 0.5f, R.color.line_light_color, true));

        mGoodsCollectionRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Flips the flag on the bean itself, so the choice lives in the data and survives
                // rebinding. The full notify then redraws the checkbox image.
                mGoodsCollectionRvAdapter.getAllData().get(position).setCheck(!mGoodsCollectionRvAdapter.getAllData().get(position).isCheck());
                mGoodsCollectionRvAdapter.notifyDataSetChanged();
                // The ids are rebuilt by scanning every row instead of adding or removing only the
                // tapped id, so they always match the flags and keep list order: rows with ids 5,
                // 7, 9 where 5 and 9 are checked give [5, 9].
                checkId.clear();
                for (int i = 0; i < mGoodsCollectionRvAdapter.getAllData().size(); i++) {
                    if (mGoodsCollectionRvAdapter.getAllData().get(i).isCheck()) {
                        checkId.add(mGoodsCollectionRvAdapter.getAllData().get(i).getId());
                    }
                }

                // With no listener set, the selection is still kept in the beans and in checkId.
                if (onCanclCollection != null) {
                    onCanclCollection.getCheck(checkId);
                }
            }
        });
    }

    /**
     * Store counterpart of goodsCollection with a different layout and fields; the selection logic
     * is the same.
     */
    private void storeCollection() {
        mSotreCollectionRvAdapter = new CommonAdapter<StoreCollectionBean>(mContext, R.layout.item_storecollection_sotre) {
            @Override
            protected void convert(ViewHolder mHolder, StoreCollectionBean storeCollectionBean, int position) {
                mHolder.setVisible(R.id.store_collection_check, isShow)
                        .setImageResource(R.id.store_collection_check, storeCollectionBean.isCheck() ? R.mipmap.checkbox_select : R.mipmap.checkbox_normal)
                        .setText(R.id.good_name, storeCollectionBean.getTrue_name())
                        .setVisible(R.id.commend, storeCollectionBean.getIs_vip() == 1)
                        .setText(R.id.evaluation, storeCollectionBean.getSales() + " " + storeCollectionBean.getFocus())
                        .loadImage(mContext, storeCollectionBean.getLogo(), R.id.store_image);
            }
        };

        store_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        store_list.setAdapter(mSotreCollectionRvAdapter);
        store_list.addItemDecoration(
                new ListItemDecoration(mContext, 0.5f, R.color.line_light_color, true));

        mSotreCollectionRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Same toggle, rebind and rescan as the goods list, on the store adapter.
                mSotreCollectionRvAdapter.getAllData().get(position).setCheck(!mSotreCollectionRvAdapter.getAllData().get(position).isCheck());
                mSotreCollectionRvAdapter.notifyDataSetChanged();
                checkId.clear();
                for (int i = 0; i < mSotreCollectionRvAdapter.getAllData().size(); i++) {
                    if (mSotreCollectionRvAdapter.getAllData().get(i).isCheck()) {
                        checkId.add(mSotreCollectionRvAdapter.getAllData().get(i).getId());
                    }
                }

                if (onCanclCollection != null) {
                    onCanclCollection.getCheck(checkId);
                }
            }
        });
    }


    /**
     * Page and page size come from the refresh base class. Source tells the presenter which
     * favourites list to return.
     */
    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", getPage());
        map.put("pageSize", getPageSize());
        map.put("source", "0".equals(status) ? "goods" : "seller");
        getPresenter().favoriteList(map);
    }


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
    public void userDataSuc(UserDataBean userConfigBean) {

    }


    @Override
    public void Placeorder(PlaceOrderbean placeOrderbean) {

    }

    @Override
    public void AllEvaluateList(List<ShopDetailsBeanNew.EvaluationDataBean> evaluationDataBean) {


    }

    @Override
    public void SelectSku(SelectSkuBean selectSkuBean) {

    }

    @Override
    public void AddCart(AddCarBean addCarBean) {

    }

    @Override
    public void buyItem(List<ShopDetailsBeanNew.BuyGoodsBean> selectSkuBean) {

    }

    @Override
    public void settlement(SettlementBean addCarBean) {

    }

    @Override
    public void delivery(DeliveryBean deliveryBeans) {

    }

    @Override
    public void selectReceiviongAddress(List<SelectReceiviongAddressBean> selectReceiviongAddressBeans) {

    }

    @Override
    public void startPay(StartPayBean startPayBeans) {

    }

    /**
     * Takes the goods or the seller list from the response, whichever matches status, and leaves
     * the other unused.
     */
    @Override
    public void storeCollection(StoreCollectionBean storeCollectionBean) {

        if ("0".equals(status)) {
            // A refresh (or the reload after a removal) replaces the list; other pages append.
            if (isRefresh()) {
                mGoodsCollectionRvAdapter.clearData();
            }
            mGoodsCollectionRvAdapter.addAllData(storeCollectionBean.getGoods());

        } else {
            if (isRefresh()) {
                mSotreCollectionRvAdapter.clearData();
            }
            mSotreCollectionRvAdapter.addAllData(storeCollectionBean.getSeller());
        }
        // Passes the size of this page, not the adapter's total, so on a first page of 10 rows and
        // a second of 3, the second call gets 3.
        successAfter("0".equals(status) ? storeCollectionBean.getGoods().size() : storeCollectionBean.getSeller().size());
    }

    @Override
    public void CanclestoreCollection(List<StoreCollectionBean> storeCollectionBean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // On failure this passes the number of rows already in the adapter, not a page size, so
        // earlier pages stay counted.
        failureAfter("0".equals(status) ? mGoodsCollectionRvAdapter.getItemCount() : mSotreCollectionRvAdapter.getItemCount());
    }


    /**
     * Stays null until setOnCanclCollection is called, and the click handlers skip it while null.
     */
    OnCanclCollection onCanclCollection;

    public void setOnCanclCollection(OnCanclCollection onCanclCollection) {
        this.onCanclCollection = onCanclCollection;
    }

    /**
     * Gets the full set of checked ids after every tap, not just the change.
     */
    public interface OnCanclCollection {
        /**
         * 获取批量删除数据
         *
         * @param checkedIds
         */
        void getCheck(List<Integer> checkedIds);
    }
}
