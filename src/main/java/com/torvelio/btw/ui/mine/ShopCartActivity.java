/*
 * Shows a shopping cart as a list of seller groups, each holding a nested list of goods, above a
 * paged two-column grid of other goods. Taps on checkboxes, quantity buttons, spec labels, delete
 * and settle build request maps carrying a "pack" value and hand them to the presenter. Cart
 * results come back through AddCart, which rebuilds every row and stores the response in
 * addCarBean, and the click handlers read that field. The title-bar toggle sets isEdit, which
 * bound rows and the bottom button read. deleteList keeps each group's own edit state across
 * rebuilds.
 */
package com.torvelio.btw.ui.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;
import com.torvelio.btw.ui.integralmall.bean.SelectSkuBean;
import com.torvelio.btw.ui.integralmall.bean.ShopCartCheckBean;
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
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.widgets.YangTitleBar;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The RecyclerView type argument is the base class's refresh view, used here as mRefreshView for
 * the cart groups. The base class's paging (isRefresh, getPage, successAfter) drives the buyGoods
 * grid below it.
 */
public class ShopCartActivity extends BaseActivityPageOneRefresh<ShopDetailsDataPresenter, RecyclerView> implements ShopDetailsDataView {
    @BindView(R.id.id_title_bar)
    YangTitleBar titleBar;
    /**
     * Select-all checkbox image; AddCart sets it from the cart-level selected flag in each
     * response.
     */
    @BindView(R.id.act_apply_merchant_product_service)
    ImageView act_apply_merchant_product_service;
    @BindView(R.id.buyGoods)
    RecyclerView buyGoods;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.make)
    TextView make;
    @BindView(R.id.settlement)
    TextView settlement;
    /**
     * Tapping it asks the presenter to flip the selection of every item at once.
     */
    @BindView(R.id.all_check)
    LinearLayout all_check;
    /**
     * Latest cart response; it is null until the first AddCart, and every handler that reads it
     * returns early while it is null.
     */
    private AddCarBean addCarBean;
    private CommonAdapter<AddCarBean.CartCountBean> mCartCountAdpater;
    private CommonAdapter<ShopDetailsBeanNew.BuyGoodsBean> AllSaleGoodsAdapter;
    /**
     * A new dialog is built on each tap of the delete button, so this only refers to the most
     * recent one.
     */
    private PromptDialog mDeleteDialog;
    /**
     * Seller names of groups switched into their own item-delete state; AddCart matches on these
     * names to restore that state after a rebuild, so groups with the same seller name share it.
     */
    private List<String> deleteList = new ArrayList<>();
    /**
     * Comma-separated spec text of the item whose spec label was last tapped; shopDetails splits
     * it, so it must be set before that callback runs.
     */
    private String spec_array;
    /**
     * Page-wide edit mode: while true the bottom button deletes instead of settling and every item
     * row shows its delete layout.
     */
    private boolean isEdit = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopcart;
    }

    @Override
    public ShopDetailsDataPresenter initPresenter() {
        return new ShopDetailsDataPresenter(this);
    }


    @Override
    public void initView() {
        setTitleBar("购物车");
        titleBar.setRightText("编辑");
        titleBar.setRightTextVisible(true);
        // Switches page edit mode and relabels the title and bottom button, keeping the current
        // item count in the label, e.g. "删除(3)" when entering edit mode with count 3.
        titleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCarBean == null) {
                    return;
                }
                if (isEdit) {
                    titleBar.setRightText("编辑");
                    settlement.setText("结算(" + addCarBean.getCount() + ")");
                    isEdit = false;
                } else {
                    titleBar.setRightText("完成");
                    isEdit = true;
                    settlement.setText("删除(" + addCarBean.getCount() + ")");
                }
                // Rows read isEdit only when bound, so a full rebind is needed to hide the group
                // edit buttons and show the delete layouts.
                mCartCountAdpater.notifyDataSetChanged();
            }
        });
        initRv();
        setAllCheckListen();
        allSale();
        setOnJiesuan();
    }


    /**
     * Wires the bottom button, whose action depends on isEdit read at tap time rather than when
     * the listener was set.
     */
    private void setOnJiesuan() {
        settlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCarBean == null) {
                    return;
                }
                if (isEdit) {
                    // The prompt quotes addCarBean's count, the same number shown on the button.
                    mDeleteDialog = new PromptDialog(mContext, "确定要删除这" + addCarBean.getCount() + "件商品么?");
                    mDeleteDialog.setBtnText("取消", "确定");
                    mDeleteDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            // Unlike the single-item delete, this map carries range "all" and no
                            // goods, product or type ids.
                            Map<String, String> map = new HashMap<>();
                            map.put("pack", "90001");
                            map.put("range", "all");
                            getPresenter().deleteShopCart(map);
                            mDeleteDialog.dismiss();
                        }
                    });
                    mDeleteDialog.show();
                } else {
                    // A count below 1 means nothing is selected, so settling is refused with a
                    // toast and no request.
                    if (addCarBean.getCount() < 1) {
                        showToast("请选择商品");
                    } else {
                        // The map mixes a JsonObject and a list with strings, hence Object values;
                        // coupon and address ids are sent as "0" and distribution as an empty
                        // list.
                        Map<String, Object> map = new HashMap<>();
                        map.put("pack", "120001");
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("coupons_id", "0");
                        jsonObject.addProperty("address_id", "0");
                        map.put("pack", "120001");
                        map.put("data", jsonObject);
                        map.put("distribution", new ArrayList<Map<String, Object>>());
                        getPresenter().selectCount(map);
                    }
                }
            }
        });
    }

    /**
     * Wires the select-all area to send one selection request covering every item in every group.
     */
    private void setAllCheckListen() {
        all_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCarBean == null) {
                    return;
                }
                List<ShopCartCheckBean> list = new ArrayList<>();
                for (int i = 0; i < addCarBean.getCartCount().size(); i++) {
                    for (int j = 0; j < addCarBean.getCartCount().get(i).getItem().size(); j++) {
                        // Ids are sent as strings; each entry is (type, product id, goods id), the
                        // same shape the group and single-item toggles use.
                        list.add(new ShopCartCheckBean(addCarBean.getCartCount().get(i).getItem().get(j).getType(), addCarBean.getCartCount().get(i).getItem().get(j).getProductId() + "", addCarBean.getCartCount().get(i).getItem().get(j).getGoodsId() + ""));
                    }
                }
                Map<String, Object> map = new HashMap<>();
                map.put("pack", "100001");
                // The new state is the inverse of the server's cart-level flag, e.g. true becomes
                // false and deselects every item; the checkbox image only changes when a new
                // response reaches AddCart.
                map.put("is_selected", !addCarBean.isIsSelected());//不选或者选中
                map.put("data", list);
                getPresenter().shopCarList(map);
            }
        });
    }

    /**
     * Marks every group and item with the given flag locally, without any request, then redraws;
     * it needs addCarBean to be non-null.
     */
    private void setCheck(boolean check) {
        for (int i = 0; i < addCarBean.getCartCount().size(); i++) {
            addCarBean.getCartCount().get(i).setCheck(check);
            for (int j = 0; j < addCarBean.getCartCount().get(i).getItem().size(); j++) {
                addCarBean.getCartCount().get(i).getItem().get(j).setIsSelected(check);
            }
        }
        mCartCountAdpater.notifyDataSetChanged();
    }


    @Override
    public void requestData() {
        // The cart is fetched only on a refresh; loading more pages fetches just the next page of
        // the recommended-goods grid.
        if (isRefresh()) {
            Map<String, Object> map = new HashMap<>();
            getPresenter().shopCarList(map);
        }
        Map<String, String> buyMap = new HashMap<>();
        buyMap.put("page", getPage());
        buyMap.put("pageSize", getPageSize());
        getPresenter().buyItems(buyMap);
    }

    /**
     * Preselects the tapped item's current spec in the goods data, then opens the spec dialog for
     * it.
     */
    @Override
    public void shopDetails(ShopDetailsBeanNew bean) {
        // Matching is exact string equality per part, e.g. "Red,XL" gives parts "Red" and "XL",
        // and each is compared with every spec value's subtitle; a space after the comma would
        // stop " XL" from matching.
        String[] spec = spec_array.split(",");//规格以逗号来区分
        for (int k = 0; k < spec.length; k++) {
            for (int i = 0; i < bean.getSpecArray().size(); i++) {
                for (int j = 0; j < bean.getSpecArray().get(i).getValue().size(); j++) {
                    Log.e("mt", bean.getSpecArray().get(i).getValue().get(j).getSubTitle() + "-----" + spec[k]);
                    if (bean.getSpecArray().get(i).getValue().get(j).getSubTitle().equals(spec[k])) {
                        // Marks both the value and its spec group, so a group counts as checked
                        // once any of its values matched.
                        bean.getSpecArray().get(i).getValue().get(j).setIsSelected(1);
                        bean.getSpecArray().get(i).setCheck(true);
                    }
                }
            }
        }
        ChooseGoodsDetailsDialog chooseGoodsDetailsDialog = new ChooseGoodsDetailsDialog(mContext, bean);
        chooseGoodsDetailsDialog.setDefalutCheck(spec_array);
        chooseGoodsDetailsDialog.show();
        chooseGoodsDetailsDialog.setOnListener(new ChooseGoodsDetailsDialog.OnListener() {
            @Override
            public void onGetPriceByNum(String price) {
            }

            @Override
            public void onAddCart(String price, String sku_id, String num, Bitmap btp, String array, int car_num, String product_id) {
                chooseGoodsDetailsDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("pack", "70001");
                map.put("goods_id", bean.getId());//商品id
                // Goods that have spec groups are added as "product", others as "goods".
                map.put("type", bean.getSpecArray().size() > 0 ? "product" : "goods");
                map.put("product_id", product_id);
                map.put("cart_num", car_num);//数量
                getPresenter().addShopCar(map);
            }

            @Override
            public void onImmBuy(ChooseGoodsDetailsDialog dialog, String goods_attr_id, String num, String type) {

            }
        });
    }

    private void initRv() {
        // Binds one seller group: header texts, the group checkbox, the group edit toggle and a
        // fresh nested list of its items.
        mCartCountAdpater = new CommonAdapter<AddCarBean.CartCountBean>(mContext, R.layout.item_layout_shopcart) {
            @Override
            protected void convert(ViewHolder mHolder, AddCarBean.CartCountBean item, int position) {
                // The group toggle reads "编辑" while the group's delete flag is true and "完成"
                // otherwise.
                mHolder.setText(R.id.seller_name, item.getSellerName()).
                        setText(R.id.shop_cart_edit, item.isDelete() ? "编辑" : "完成").
                        setImageResource(R.id.shop_cart_store_name, item.isCheck() ? R.mipmap.checkbox_select : R.mipmap.checkbox_normal).
                        setText(R.id.subTotal, item.getSubTotal() + "").
                        setText(R.id.breaks, "共计减免：￥" + item.getBreaks());
                // The per-group toggle is hidden while page edit mode is on.
                mHolder.setVisible(R.id.shop_cart_edit, !isEdit);
                RecyclerView shopcart_details_list = mHolder.getView(R.id.shopcart_details_list);
                shopcart_details_list.setFocusableInTouchMode(false);
                // A new item adapter is built on every bind, so the nested list always shows the
                // group's current items.
                initShopCartDetails(shopcart_details_list, item.getItem(), position);
                // Flips the group's delete flag and each item's flag locally with no request;
                // deleteList is updated first so AddCart can restore the same state after the next
                // rebuild.
                mHolder.setOnClickListener(R.id.shop_cart_edit, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        if (item.isDelete()) {
                            //删除
                            deleteList.add(item.getSellerName());
                        } else {
                            //编辑
                            deleteList.remove(item.getSellerName());
                        }
                        // This indexes the cart by click position, which is the same object as
                        // item as long as the adapter holds addCarBean's list.
                        addCarBean.getCartCount().get(position).setDelete(!item.isDelete());
                        for (int i = 0; i < item.getItem().size(); i++) {
                            item.getItem().get(i).setDelete(!item.getItem().get(i).isDelete());
                        }
                        // Items read their delete flags when bound, so both lists are redrawn.
                        shopcart_details_list.getAdapter().notifyDataSetChanged();
                        mCartCountAdpater.notifyDataSetChanged();
                    }
                });
                // Group checkbox: sends every item of this group with the inverse of the group's
                // derived check state, e.g. a group whose items are all selected sends false for
                // all of them.
                mHolder.setOnClickListener(R.id.shop_cart_store_name, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        List<ShopCartCheckBean> list = new ArrayList<>();
                        for (int i = 0; i < item.getItem().size(); i++) {
                            list.add(new ShopCartCheckBean(item.getItem().get(i).getType(), item.getItem().get(i).getProductId() + "", item.getItem().get(i).getGoodsId() + ""));
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("pack", "100001");
                        map.put("is_selected", !item.isCheck());//不选或者选中
                        map.put("data", list);
                        getPresenter().shopCarList(map);
                    }
                });
            }
        };
        // mRefreshView comes from the base class and holds the seller groups.
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setNestedScrollingEnabled(false);
        mRefreshView.setAdapter(mCartCountAdpater);
    }

    /**
     * Builds and fills the nested item list for one group; OutPosition is not read in the body.
     */
    private void initShopCartDetails(RecyclerView recyclerView, List<AddCarBean.CartCountBean.ItemBean> itemBeanList, int OutPosition) {
        CommonAdapter<AddCarBean.CartCountBean.ItemBean> msCartCountAdpater = new CommonAdapter<AddCarBean.CartCountBean.ItemBean>(mContext, R.layout.item_layout_details_shopcart) {
            @Override
            protected void convert(ViewHolder mHolder, AddCarBean.CartCountBean.ItemBean item, int position) {
                // Items with no stock lose their checkbox and show the invalid marker, so they
                // cannot be toggled from here.
                if (item.getStoreNums() > 0) {
                    mHolder.setVisible(R.id.is_check, true);
                    mHolder.setVisible(R.id.invalid, false);
                    mHolder.setImageResource(R.id.is_check, item.isIsSelected() ? R.mipmap.checkbox_select : R.mipmap.checkbox_normal);
                } else {
                    mHolder.setVisible(R.id.is_check, false);
                    mHolder.setVisible(R.id.invalid, true);
                }
                mHolder.loadImage(mContext, item.getImg(), R.id.goods_img).
                        setText(R.id.goods_name, item.getName()).
                        setText(R.id.goods_spec_array_delete, item.getSpecArray()).
                        setText(R.id.goods_spec_array, item.getSpecArray()).
                        setText(R.id.store_nums, "x" + item.getNum()).
                        setText(R.id.num, item.getNum() + "").
                        setText(R.id.sell_price, "￥" + item.getSellPrice()).
                        setText(R.id.make_price, "赚" + item.getMakePrice());
                // In page edit mode the delete layout shows but the per-item delete button is made
                // INVISIBLE, which keeps its space; outside edit mode both follow the item's
                // delete flag.
                if (isEdit) {
                    mHolder.setVisible(R.id.delete_layout, true);
                    ((TextView) mHolder.getView(R.id.delete_shopcart)).setVisibility(View.INVISIBLE);
                } else {
                    mHolder.setVisible(R.id.delete_shopcart, item.isDelete());
                    mHolder.setVisible(R.id.delete_layout, item.isDelete() ? true : false);
                }
                // Toggles one item: a single-entry list with the inverse of its selected flag.
                mHolder.setOnClickListener(R.id.is_check, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        List<ShopCartCheckBean> list = new ArrayList<>();
                        list.add(new ShopCartCheckBean(item.getType(), item.getProductId() + "", item.getGoodsId() + ""));
                        Map<String, Object> map = new HashMap<>();
                        map.put("pack", "100001");
                        map.put("is_selected", !item.isIsSelected());//不选或者选中
                        map.put("data", list);
                        getPresenter().shopCarList(map);
                    }
                });
                // Stores the item's spec before requesting the goods details, because shopDetails
                // reads spec_array to preselect it.
                mHolder.setOnClickListener(R.id.goods_spec_array_delete, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        spec_array = item.getSpecArray();
                        Map<String, String> map = new HashMap<>();
                        map.put("goods_id", item.getGoodsId() + "");
                        map.put("product_id", item.getProductId() + "");
                        getPresenter().goodsItem(map);
                    }
                });
                // Removes just this item, identified by goods id, product id and type, with range
                // "single".
                mHolder.setOnClickListener(R.id.delete_shopcart, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Map<String, String> map = new HashMap<>();
                        map.put("pack", "90001");
                        map.put("goods_id", item.getGoodsId() + "");
                        map.put("product_id", item.getProductId() + "");
                        map.put("type", item.getType());
                        map.put("range", "single");
                        getPresenter().deleteShopCart(map);
                    }
                });
                // cart_num is a change in quantity here: "1" adds one and the minus button sends
                // "-1".
                mHolder.setOnClickListener(R.id.dialog_goods_details_add, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Map<String, String> map = new HashMap<>();
                        map.put("pack", "80001");
                        map.put("goods_id", item.getGoodsId() + "");
                        map.put("product_id", item.getProductId() + "");
                        map.put("type", item.getType());
                        map.put("cart_num", "1");
                        getPresenter().addReduceShopCart(map);
                    }
                });
                mHolder.setOnClickListener(R.id.dialog_goods_details_minus, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // At a quantity of exactly 1 no request is sent, so this button never
                        // takes an item from 1 to 0.
                        if (item.getNum() != 1) {
                            Map<String, String> map = new HashMap<>();
                            map.put("pack", "80001");
                            map.put("goods_id", item.getGoodsId() + "");
                            map.put("product_id", item.getProductId() + "");
                            map.put("type", item.getType());
                            map.put("cart_num", "-1");
                            getPresenter().addReduceShopCart(map);
                        }
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The same RecyclerView is bound again on every group rebind, and without this check each
        // bind would stack another divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ListItemDecoration(mContext, 1, R.color.layout_gray_bg, true));
        }
        recyclerView.setAdapter(msCartCountAdpater);
        recyclerView.setNestedScrollingEnabled(false);
        // Data is added after the adapter is attached, so the list is populated right away.
        msCartCountAdpater.addAllData(itemBeanList);
    }


    /**
     * Sets up the paged two-column grid of other goods; tapping one opens its details page.
     */
    private void allSale() {
        AllSaleGoodsAdapter = new CommonAdapter<ShopDetailsBeanNew.BuyGoodsBean>(mContext, R.layout.all_sele_griditem) {
            @Override
            protected void convert(ViewHolder mHolder, ShopDetailsBeanNew.BuyGoodsBean item, int position) {
                mHolder.setText(R.id.sale_goods_name, item.getName()).
                        setText(R.id.sell_count, item.getSale() + "人已买").
                        setText(R.id.sell_price, item.getSellPrice()).
                        loadImage(mContext, item.getImg(), R.id.sale_image);
                // The sold count is hidden when sales are 0.
                mHolder.setVisible(R.id.sell_count, item.getSale() > 0).
                        setText(R.id.make_price, "赚" + item.getMakePrice());
            }
        };
        buyGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        buyGoods.setAdapter(AllSaleGoodsAdapter);
        buyGoods.addItemDecoration(new GridItemDecoration(mContext, 5, R.color.cf4f9fa));
        buyGoods.setNestedScrollingEnabled(false);
        AllSaleGoodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The id is read from the adapter's data at the tapped position and passed as a
                // string under "good_id".
                bundle.putString("good_id", AllSaleGoodsAdapter.getAllData().get(position).getId() + "");
                gotoActivity(ShopDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Results of this kind and the other empty callbacks below are ignored on this screen.
     */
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

    /**
     * Rebuilds the cart from a response. The cart is not paged, so the previous rows are always
     * cleared first.
     */
    @Override
    public void AddCart(AddCarBean bean) {
        mCartCountAdpater.clearData();
        // A group counts as checked only when every item is selected; a group with no items stays
        // checked. For example, items selected [true, false] give false.
        for (int i = 0; i < bean.getCartCount().size(); i++) {
            boolean isAllcheck = true;
            for (int j = 0; j < bean.getCartCount().get(i).getItem().size(); j++) {
                if (!bean.getCartCount().get(i).getItem().get(j).isIsSelected()) {
                    isAllcheck = false;
                    break;
                }
            }
            bean.getCartCount().get(i).setCheck(isAllcheck);
            // Groups named in deleteList get their delete flag cleared and every item's flag set,
            // restoring the state set by the group toggle; break stops at the first matching name.
            for (int j = 0; j < deleteList.size(); j++) {
                if (deleteList.get(j).equals(bean.getCartCount().get(i).getSellerName())) {
                    bean.getCartCount().get(i).setDelete(false);
                }
                if (deleteList.get(j).equals(bean.getCartCount().get(i).getSellerName())) {
                    for (int k = 0; k < bean.getCartCount().get(i).getItem().size(); k++) {
                        bean.getCartCount().get(i).getItem().get(k).setDelete(true);
                    }
                    break;
                }
            }
        }
        // Stored before the adapter is filled so that click handlers created during binding read
        // the new response.
        addCarBean = bean;
        mCartCountAdpater.addAllData(addCarBean.getCartCount());
        // The select-all image follows the server's cart-level flag, not the per-group values
        // worked out above.
        act_apply_merchant_product_service.setImageResource(bean.isIsSelected() ? R.mipmap.checkbox_select : R.mipmap.checkbox_normal);
        total.setText("总计：￥" + addCarBean.getTotal());
        settlement.setVisibility(View.VISIBLE);
        make.setText("赚：￥" + addCarBean.getMake() + "减免:￥" + addCarBean.getBreaks());
        // The bottom label keeps the current mode while the count updates, e.g. "结算(2)" outside
        // edit mode.
        if (isEdit) {
            settlement.setText("删除(" + addCarBean.getCount() + ")");
        } else {
            settlement.setText("结算(" + addCarBean.getCount() + ")");
        }
    }

    @Override
    public void buyItem(List<ShopDetailsBeanNew.BuyGoodsBean> bean) {
        // A refresh replaces the grid; later pages are appended.
        if (isRefresh()) {
            AllSaleGoodsAdapter.clearData();
        }
        AllSaleGoodsAdapter.addAllData(bean);
        // The grid's total item count is reported to the base class for its paging state.
        successAfter(AllSaleGoodsAdapter.getItemCount());
    }

    @Override
    public void settlement(SettlementBean bean) {
        // Opens the settlement screen without passing the response on.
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

    /**
     * Every error, including those from cart requests, shows a toast and reports the grid's item
     * count to failureAfter, the same count that buyItem passes to successAfter.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(AllSaleGoodsAdapter.getItemCount());
    }
}
