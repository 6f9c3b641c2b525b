/*
 * Shows a shopping cart grouped by shop in an expandable list, where the user ticks goods, changes
 * quantities, deletes goods or moves on to order confirmation. The presenter's list reply fills
 * mLvData. Every tick or quantity change then runs totalPriceChange, which recomputes the total
 * and, outside edit mode, sends the whole cart to editShoppingCart. That reply,
 * editShoppingCartSuc, merges prices and shortage fields into the same beans and recomputes
 * without sending another request, so the round trip stops there. isDelete switches the bottom
 * button between settling and deleting, and code and reduce hold the platform reduction from the
 * last edit reply.
 */
package com.torvelio.btw.ui.supply;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.adapter.ShoppingCartAdapter;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.event.GoStrollEvent;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.order.ConfirmOrderActivity;
import com.torvelio.btw.ui.supply.bean.CartGoodsBean;
import com.torvelio.btw.ui.supply.bean.CartListBean;
import com.torvelio.btw.ui.supply.bean.CartShopBean;
import com.torvelio.btw.ui.supply.mvp.ShoppingCartPresenter;
import com.torvelio.btw.ui.supply.mvp.ShoppingCartView;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.widget.CustomExpandableListView;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives tick, quantity and text-change callbacks from ShoppingCartAdapter, and list, edit and
 * delete results from the presenter.
 */
public class ShoppingCartActivity extends BaseActivityRefresh<ShoppingCartPresenter, CustomExpandableListView> implements ShoppingCartView,
        ShoppingCartAdapter.OnCheckListener,
        ShoppingCartAdapter.OnReviseCountListener {

    @BindView(R.id.act_shopping_cart_total)
    TextView act_shopping_cart_total;
    @BindView(R.id.act_shopping_cart_cb_all)
    CheckBox act_shopping_cart_cb_all;
    @BindView(R.id.act_shopping_cart_settlement)
    TextView act_shopping_cart_settlement;

    /**
     * The one list shared with the adapter built in initLv; replies clear and refill it in place,
     * so the adapter keeps seeing the same object.
     */
    private List<CartShopBean> mLvData;
    private ShoppingCartAdapter mLvAdapter;

    @BindView(R.id.is_coupone)
    TextView mis_coupone;
    /**
     * True in edit mode: the bottom button deletes, and totalPriceChange skips the edit request.
     */
    private boolean isDelete = false;
    /**
     * Both totals are rebuilt from scratch on every totalPriceChange; mTotalCount counts units, so
     * goods with num 3 and 1 give 4.
     */
    private double mTotalPrice = 0.00;
    private int mTotalCount = 0;
    /**
     * Captured before the dialog shows, because the dialog's listener is created once and reads
     * this field when confirmed.
     */
    private String mDeleteIds;
    private PromptDialog mDeleteDialog;
    /**
     * "1" makes totalPriceChange show the reduction line; it is set from the edit reply and reset
     * to "0" on ticks in edit mode and after a delete.
     */
    private String code = "0";
    private String reduce = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_shopping_cart;
    }

    @Override
    public ShoppingCartPresenter initPresenter() {
        return new ShoppingCartPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar(getString(R.string.act_shop_card_title));
        mYangTitleBar.setRightText("编辑");
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEdit();
            }
        });

        // The cart arrives in one request, so only pull-to-refresh, which calls requestData, stays
        // enabled.
        mRefreshLayout.setEnableLoadmore(false);

        initLv();
    }

    @Override
    public void requestData() {
        getPresenter().shoppingCartList();
    }

    @OnClick({R.id.act_shopping_cart_cb_all, R.id.act_shopping_cart_settlement, R.id.act_shopping_cart_go})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.act_shopping_cart_cb_all://全选
                doCheckAll();
                break;

            case R.id.act_shopping_cart_settlement://结算
                // mTotalCount comes from the last totalPriceChange, so both modes need at least
                // one ticked unit.
                if (mTotalCount == 0) {
                    showToast("至少选择一个商品");
                } else {
                    if (isDelete) {
                        mDeleteIds = getDeleteIds();

                        // The dialog is built lazily once and reused; its listener reads
                        // mDeleteIds at confirm time, so it always deletes the latest selection.
                        if (mDeleteDialog == null) {
                            mDeleteDialog = new PromptDialog(mContext, "确定要删除该商品吗？");
                            mDeleteDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                                @Override
                                public void onClick() {
                                    getPresenter().batchDeleteShoppingCart(mDeleteIds);
                                }
                            });
                        }
                        mDeleteDialog.show();
                    } else {
                        // getOrderInfo passes only the ticked goods, grouped by shop.
                        bundle = ConfirmOrderActivity.getBundle("SUPPLY_ORDER", getOrderInfo());
                        gotoActivity(ConfirmOrderActivity.class, bundle);
                    }
                }
                break;
            case R.id.act_shopping_cart_go://去逛逛
                EventBusUtil.post(new GoStrollEvent());
                finish();
                break;
        }

    }

    private void clickEdit() {
        isDelete = !isDelete;
        if (isDelete) {//切到编辑模式
            mYangTitleBar.setRightText("完成");
            mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
            act_shopping_cart_settlement.setText("删除");
            mis_coupone.setVisibility(View.GONE);//隐藏平台减免
        } else {//切换到结算模式
            setSettleMode();
            // Ticks changed in edit mode were never sent, so leaving it calls
            // totalPriceChange(true) to push the current state.
            totalPriceChange(true);
        }
    }

    private void setSettleMode() {
        mYangTitleBar.setRightText("编辑");
        mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext, R.color.light_black));
        act_shopping_cart_settlement.setText("结算");
        // Also resets isDelete, so shoppingCartListSuc can leave edit mode through this method
        // after a reload.
        isDelete = false;
    }

    private void initLv() {
        mLvData = new ArrayList<>();
        mLvAdapter = new ShoppingCartAdapter(mContext, mLvData, this, this);
        // Removes the list's built-in group arrow.
        mRefreshView.setGroupIndicator(null);//取消自带指示器
        mRefreshView.setAdapter(mLvAdapter);

        mLvAdapter.setOnClickListener(new ShoppingCartAdapter.OnClickListener() {
            @Override
            public void onGroupClick(int groupPosition) {
                String shopId = mLvData.get(groupPosition).getShop_id();

                Bundle bundle = ShopDetailsActivity.getBundle(shopId);
                gotoActivity(ShopDetailsActivity.class, bundle);
            }

            @Override
            public void onChildClick(int groupPosition, int childPosition) {
                CartGoodsBean goods = mLvData.get(groupPosition).getItem().get(childPosition);
                String goodsId = goods.getItem_id();

                Bundle bundle = GoodsDetailsActivity.getBundle(goodsId);
                gotoActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }


    /*=================================== 购物车功能模块 ===================================*/

    //组列表的勾选状态
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        CartShopBean group = mLvData.get(groupPosition);
        List<CartGoodsBean> child = group.getItem();

        // A group tick copies the state to every child of that shop.
        for (CartGoodsBean childChild : child) {
            childChild.setChoose(isChecked);
        }
        mLvAdapter.notifyDataSetChanged();

        // In edit mode the reduction line is hidden by resetting code; outside it, the reply to
        // the edit request sets code again.
        if(isDelete){//编辑模式
            code = "0";
        }
        totalPriceChange(true);
    }

    //子列表的勾选状态
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        CartShopBean group = mLvData.get(groupPosition);
        List<CartGoodsBean> child = group.getItem();

        // The shop flag is true only when every child is ticked; a shop with no goods counts as
        // ticked.
        boolean isAllChildChecked = true;//子列表全部勾选了，则设置组列表也勾选
        for (CartGoodsBean cartGoodsBean : child) {
            if (!cartGoodsBean.isChoose()) {
                isAllChildChecked = false;
                break;
            }

        }
        group.setChoose(isAllChildChecked);
        mLvAdapter.notifyDataSetChanged();

        if(isDelete){//编辑模式
            code = "0";
        }
        totalPriceChange(true);
    }

    //减少商品数量
    @Override
    public void onMinusNum(int groupPosition, int childPosition) {
        CartGoodsBean goods = mLvAdapter.getChild(groupPosition, childPosition);
        int count = StringUtil.getInteger(goods.getNum());

        // Quantity never drops below 1: at 1 the minus tap returns before any redraw or request.
        if (count > 1) {
            goods.setNum(String.valueOf(--count));
        } else {
            return;
        }

        mLvAdapter.notifyDataSetChanged();
        totalPriceChange(true);
    }

    //增加商品数量
    @Override
    public void onAddNum(int groupPosition, int childPosition) {
        CartGoodsBean goods = mLvAdapter.getChild(groupPosition, childPosition);
        int count = StringUtil.getInteger(goods.getNum());
        // No upper bound here; the edit reply brings back the shortage fields for the new
        // quantity.
        goods.setNum(String.valueOf(++count));

        mLvAdapter.notifyDataSetChanged();
        totalPriceChange(true);
    }

    @Override
    public void onTextChange() {
        // A typed quantity change is handled like a button change: recompute and sync.
        totalPriceChange(true);
    }

    //价格变动
    private void totalPriceChange(boolean isGetNewPrice) {
        // The select-all box mirrors the shop flags through isCheckAll.
        if (isCheckAll()) {
            act_shopping_cart_cb_all.setChecked(true);
        } else {
            act_shopping_cart_cb_all.setChecked(false);
        }

        // Only ticked goods count: price "2.50" with num "3" adds 7.5 to the total and 3 to the
        // count.
        mTotalPrice = 0.00;
        mTotalCount = 0;
        for (CartShopBean cartShopBean : mLvData) {
            List<CartGoodsBean> child = cartShopBean.getItem();

            for (CartGoodsBean cartGoodsBean : child) {
                double price = StringUtil.getDouble(cartGoodsBean.getPrice());
                int count = StringUtil.getInteger(cartGoodsBean.getNum());

                if (cartGoodsBean.isChoose()) {
                    mTotalPrice += price * count;
                    mTotalCount += count;
                }
            }
        }

        // The reduction line appears only when the last edit reply returned code "1".
        if ("1".equals(code)) {
            mis_coupone.setVisibility(View.VISIBLE);
            mis_coupone.setText("平台减免:￥" + reduce);
        } else {
            mis_coupone.setVisibility(View.GONE);
        }

        // Formats with the pattern "0.00", so 7.5 is shown as "7.50".
        String price = StringUtil.getDoublePrecision(String.valueOf(mTotalPrice), "0.00");
        act_shopping_cart_total.setText(price);

        // Both replies pass false, which prevents a request loop. The request sends every good,
        // ticked or not, with an is_checked flag of "1" or "0".
        if(isGetNewPrice && !isDelete){//没有处于编辑状态,且统计需要更新价格才请求编辑接口(勾选,增减数量)
            JSONArray jsonArray = new JSONArray();
            try {
                for (CartShopBean cartShopBean : mLvData) {
                    List<CartGoodsBean> child = cartShopBean.getItem();

                    for (CartGoodsBean cartGoodsBean : child) {
                        JSONObject json = new JSONObject();
                        json.put("id", cartGoodsBean.getId());
                        json.put("item_id", cartGoodsBean.getItem_id());
                        json.put("num", cartGoodsBean.getNum());

                        boolean choose = cartGoodsBean.isChoose();
                        if (choose) {
                            json.put("is_checked", "1");
                        } else {
                            json.put("is_checked", "0");
                        }

                        jsonArray.put(json);
                    }
                }

            } catch (JSONException e) {
                // If a put fails, the array built so far is still sent.
                e.printStackTrace();
            }

            getPresenter().editShoppingCart(jsonArray);
        }
    }


    //是否要全部勾选
    private void doCheckAll() {
        // A CheckBox has already toggled when its click handler runs, so this is the new state.
        boolean isCheckAll = act_shopping_cart_cb_all.isChecked();

        for (CartShopBean cartShopBean : mLvData) {
            cartShopBean.setChoose(isCheckAll);//组列表勾选

            List<CartGoodsBean> child = cartShopBean.getItem();//子列表勾选
            for (CartGoodsBean cartGoodsBean : child) {
                cartGoodsBean.setChoose(isCheckAll);
            }
        }

        mLvAdapter.notifyDataSetChanged();
        totalPriceChange(true);
    }

    /**
     * Returns true for an empty cart, so the select-all box shows as ticked then.
     */
    private boolean isCheckAll() {
        for (CartShopBean cartShopBean : mLvData) {
            if (!cartShopBean.isChoose()) {
                return false;
            }
        }

        return true;
    }

    private void setCartNum() {
    }

    private void clearCart() {
    }

    private void doDelete() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /*================================== 接口回调接收 ==================================*/

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);

        // The list keeps its previous data; only the toast and the end of the refresh happen.
        failureAfter(mLvAdapter.getGroupCount());
    }

    @Override
    public void shoppingCartListSuc(CartListBean bean) {
        // Clearing and refilling keeps the adapter's list reference valid.
        mLvData.clear();
        mLvData.addAll(bean.getList());
        mLvAdapter.notifyDataSetChanged();

        successAfter(mLvAdapter.getGroupCount());

        expandGroup();
        // Passing false means a load sends no edit request; the totals use the ticks as loaded.
        totalPriceChange(false);
        // Runs after totalPriceChange, which may have shown the line with an older code, so a
        // fresh load starts without the reduction.
        mis_coupone.setVisibility(View.GONE);

        if (StringUtil.isListNotEmpty(mLvData)) {
            // A non-empty cart returns to settle mode, which ends edit mode after a delete; an
            // empty cart hides the edit button.
            setSettleMode();
            mYangTitleBar.setRightTextVisible(true);
        } else {
            mYangTitleBar.setRightTextVisible(false);
        }
    }


    @Override
    public void editShoppingCartSuc(CartListBean bean) {
        // The reply's goods are flattened, so matching is by cart id only, whatever shop they sit
        // in.
        List<CartGoodsBean> newGoods = new ArrayList<>();
        List<CartShopBean> shopBeans = bean.getList();
        for (CartShopBean shop : shopBeans) {
            List<CartGoodsBean> item = shop.getItem();

            if (StringUtil.isListNotEmpty(item)) {
                newGoods.addAll(item);
            }
        }

        for (CartShopBean shop : mLvData) {
            List<CartGoodsBean> cartGoodsBeans = shop.getItem();

            for (CartGoodsBean goods : cartGoodsBeans) {
                // Goods missing from the reply keep their old price and shortage fields.
                CartGoodsBean newGood = getEqualGoods(newGoods, goods.getId());
                if (newGood != null) {
                    goods.setPrice(newGood.getPrice());
                    goods.setInventory_short(newGood.getInventory_short());
                    goods.setWholesale_short(newGood.getWholesale_short());

                    // A good that carries prompt text is unticked, and so is its shop flag.
                    if (StringUtil.isNotEmpty(goods.getPromptText())) {//该条不让勾选
                        goods.setChoose(false);
                        shop.setChoose(false);
                    }
                }
            }
        }
        mLvAdapter.notifyDataSetChanged();

        // Stored before totalPriceChange(false), so the reduction shows now without triggering
        // another edit request.
        code = bean.getCode();
        reduce = bean.getReduce();
        totalPriceChange(false);
    }

    private CartGoodsBean getEqualGoods(List<CartGoodsBean> goodsList, @NonNull String id) {
        for (CartGoodsBean goods : goodsList) {
            // Returns the first match by cart id, or null when none matches.
            if (goods.getId().equals(id)) {
                return goods;
            }
        }
        return null;
    }

    @Override
    public void batchDeleteShoppingCartSuc() {
        showToast("删除成功");
        code = "0";
        // The refresh reloads the list, and shoppingCartListSuc then returns the screen to settle
        // mode.
        startRefresh();
    }


    //展开所有组
    private void expandGroup() {
        int groupCount = mLvAdapter.getGroupCount();
        for (int position = 0; position < groupCount; position++) {
            mRefreshView.expandGroup(position, true);
        }
        // Scrolls back to the first shop after expanding.
        mRefreshView.setSelectedGroup(0);
    }


    //获取删除的id列表
    private String getDeleteIds() {
        // Ids of ticked goods joined by commas, for example "12,15"; the result is empty if none
        // is ticked.
        StringBuilder sb = new StringBuilder();

        for (CartShopBean cartShopBean : mLvData) {
            List<CartGoodsBean> child = cartShopBean.getItem();

            for (CartGoodsBean cartGoodsBean : child) {

                if (cartGoodsBean.isChoose()) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(cartGoodsBean.getId());
                }
            }
        }
        return sb.toString();
    }

    //获取订单信息
    public String getOrderInfo() {
        // Builds an array of {shop_id, item:[…]} entries, adding a shop only when it has ticked
        // goods; a shop with two goods, one ticked, gives one entry with one item.
        JSONArray jsonArray = new JSONArray();
        try {
            for (CartShopBean cartShopBean : mLvData) {

                JSONObject json0 = new JSONObject();
                JSONArray jsonArray1 = new JSONArray();
                for (CartGoodsBean cartGoodsBean : cartShopBean.getItem()) {

                    if (cartGoodsBean.isChoose()) {
                        JSONObject json1 = new JSONObject();
                        json1.put("id", cartGoodsBean.getId());
                        json1.put("item_id", cartGoodsBean.getItem_id());
                        json1.put("sku_id", cartGoodsBean.getSku_id());
                        json1.put("num", cartGoodsBean.getNum());
                        json1.put("price", cartGoodsBean.getPrice());
                        jsonArray1.put(json1);
                    }
                }

                if (jsonArray1.length() > 0) {
                    json0.put("item", jsonArray1);
                    json0.put("shop_id", cartShopBean.getShop_id());
                    jsonArray.put(json0);
                }
            }

        } catch (JSONException e) {
            // On failure, the JSON built so far is still returned.
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports an access record each time the screen pauses, using the start_time and end_time
        // fields the base activity keeps.
        AccessRecordUtils.getHttpAR(mContext, "12", start_time, end_time, MainActivity.mAddress, "0");
    }
}
