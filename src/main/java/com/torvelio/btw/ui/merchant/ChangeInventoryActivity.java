/*
 * Screen that moves stock into or out of storage for a batch of goods, with the direction taken
 * from the mode string in its launch Bundle. initView reads the mode and ids, labels the screen,
 * and builds an outer list with one item per goods, each holding a nested list of its SKUs.
 * requestData then asks the presenter for the goods, and getGoodsInfoByIdSuc fills the outer list.
 * Each SKU row keeps the user's quantity in its bean's edit number, which is updated by typing and
 * by the minus and add buttons. Confirm collects positive quantities into JSON and sends one batch
 * request; on success the screen posts an InventoryListChangeEvent and closes.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.event.InventoryListChangeEvent;
import com.torvelio.btw.ui.merchant.bean.GoodsInfoBean;
import com.torvelio.btw.ui.merchant.bean.GoodsInfoListBean;
import com.torvelio.btw.ui.merchant.bean.GoodsListBean;
import com.torvelio.btw.ui.merchant.bean.GoodsSkuBean;
import com.torvelio.btw.ui.merchant.mvp.InventoryListPresenter;
import com.torvelio.btw.ui.merchant.mvp.InventoryListView;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.DensityUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeInventoryActivity extends BaseActivity<InventoryListPresenter> implements InventoryListView {


    @BindView(R.id.act_change_inventory_rv)
    RecyclerView act_change_inventory_rv;
    @BindView(R.id.act_change_inventory_remark)
    EditText act_change_inventory_remark;
    @BindView(R.id.act_change_inventory_confirm)
    TextView act_change_inventory_confirm;

    public static final String PUT_STORAGE = "PUT_STORAGE"; // 商品入库
    public static final String OUT_STORAGE = "OUT_STORAGE"; // 商品出库

    /**
     * Bundle keys written by getBundle and read back in initView.
     */
    private static final String CHANGE_MODE = "CHANGE_MODE";

    private static final String GOODS_IDS = "GOODS_IDS";

    /**
     * Outer adapter. Its goods beans and their SKU lists are the one store of entered quantities,
     * read by the text watchers, the buttons and getJSONArray.
     */
    private CommonAdapter<GoodsInfoBean> mRvAdapter;

    private String changeMode;

    private String goodsIds;

    private String shopId;

    /**
     * Builds the extras this screen expects. Any mode other than PUT_STORAGE gets the stock-out
     * labels and request type.
     */
    public static Bundle getBundle(String mode, String goodsIds) {
        Bundle bundle = new Bundle();
        bundle.putString(CHANGE_MODE, mode);
        bundle.putString(GOODS_IDS, goodsIds);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_change_inventory;
    }

    @Override
    public InventoryListPresenter initPresenter() {
        return new InventoryListPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no mode or ids, so the screen finishes and initRv is never
        // called.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            changeMode = bundle.getString(CHANGE_MODE);
            goodsIds = bundle.getString(GOODS_IDS);
            if (isPutStorage()) {
                setTitleBar("商品入库");
                act_change_inventory_confirm.setText("确定入库");
            } else {
                setTitleBar("商品出库");
                act_change_inventory_confirm.setText("确定出库");
            }
            // Read once here and sent with the batch request on confirm.
            shopId = UserBiz.getShopId();
            initRv();
        }
    }

    @Override
    public void requestData() {
        // goodsIds is passed on exactly as it came in the Bundle. The reply arrives in
        // getGoodsInfoByIdSuc.
        getPresenter().getGoodsInfoById(goodsIds);
    }

    @OnClick({R.id.act_change_inventory_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_change_inventory_confirm:
                // Type code sent with the request: "1" for stock-in, "2" for any other mode.
                String type;
                if (isPutStorage()) {
                    type = "1";
                } else {
                    type = "2";
                }
                String memos = act_change_inventory_remark.getText().toString().trim();
                // A null result means getJSONArray already showed the shortage toast, so nothing
                // more is shown. An empty array means no SKU had a positive quantity.
                JSONArray item = getJSONArray();
                if(item != null) {
                    if(item.length() == 0) {
                        showToast("未设置数量");
                    } else {
                        getPresenter().batchInOutWarehouse(shopId, type, memos, item);
                    }
                }
                break;
        }
    }

    private void initRv() {
        // Each goods item shows its title and mode label, then gets a fresh SKU adapter on every
        // bind.
        mRvAdapter = new CommonAdapter<GoodsInfoBean>(mContext, R.layout.act_change_inventory_item) {
            @Override
            protected void convert(ViewHolder mHolder, final GoodsInfoBean item, final int position) {
                mHolder.setText(R.id.act_change_inventory_item_title, item.getTitle());

                if (isPutStorage()) {
                    mHolder.setText(R.id.act_change_inventory_item_mode, "入库数量");
                } else {
                    mHolder.setText(R.id.act_change_inventory_item_mode, "出库数量");
                }

                RecyclerView recyclerView = mHolder.getView(R.id.act_change_inventory_item_rv);
                setRecyclerView(recyclerView, position);
            }
        };
        act_change_inventory_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_change_inventory_rv.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg));
        act_change_inventory_rv.setAdapter(mRvAdapter);
        RvUtil.solveNestQuestion(act_change_inventory_rv);
    }

    /**
     * Creates a new inner adapter for the goods at position and loads that goods' SKU list. The
     * position is captured by the row's watcher and buttons so they write back into that goods'
     * beans.
     */
    private void setRecyclerView(RecyclerView recyclerView, final int position) {
        CommonAdapter<GoodsSkuBean> adapter = new CommonAdapter<GoodsSkuBean>(mContext, R.layout.act_change_inventory_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsSkuBean item, final int childPos) {
                String skuName = CommonUtil.getSkuName(item.getName());
                String inventory = item.getInventory(); // 表示数量

                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Example: skuName "Red" with inventory "5" gives "Red(库存:5)". Both spans run from
                // the end of the name to the end of the text, so only the bracketed stock part is
                // drawn smaller and in light_black.
                builder.append(skuName).append("(库存:").append(inventory).append(")");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.light_black));
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(12));
                builder.setSpan(colorSpan, skuName.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(sizeSpan, skuName.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                mHolder.setText(R.id.act_change_inventory_rv_item_name, builder);

                EditText editText = mHolder.getView(R.id.act_change_inventory_rv_item_num);
                // Shows the stored edit number, so a rebind after a button click redraws the new
                // value.
                setEditText(editText, position, childPos, item.getEditNum());

                ImageView minusImgView = mHolder.getView(R.id.act_change_inventory_rv_item_minus);
                ImageView addImgView = mHolder.getView(R.id.act_change_inventory_rv_item_add);

                setClickListener(minusImgView, position, childPos);
                setClickListener(addImgView, position, childPos);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.addAllData(mRvAdapter.getDataByPosition(position).getSku());
    }

    private void setEditText(EditText editText, final int position, final int childPos, String text) {
        // Row views are recycled, so the watcher from the previous bind is kept in the tag and
        // removed first. Otherwise setText below would fire it and write this row's text into
        // another SKU, and watchers would pile up on the field.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        // setText runs before the new watcher is added, so filling the field does not write back
        // into the bean.
        editText.setText(text);
        editText.setSelection(text.length());
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the raw text, which may be empty. Readers parse it with
                // StringUtil.getInteger.
                mRvAdapter.getDataByPosition(position).getSku().get(childPos).setEditNum(editable.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * One listener serves both buttons and tells them apart by id. Both read the current value
     * from the bean, not from the EditText.
     */
    private void setClickListener(View view, final int position, final int childPos) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsSkuBean editSku = mRvAdapter.getDataByPosition(position).getSku().get(childPos);
                // Example: an edit number of "3" becomes "2" on minus and "4" on add. Minus does
                // nothing below 1, so this button never takes the count under zero.
                int editNum = StringUtil.getInteger(editSku.getEditNum());
                switch (view.getId()) {
                    case R.id.act_change_inventory_rv_item_minus:
                        if (editNum >= 1) {
                            editNum--;
                            editSku.setEditNum(String.valueOf(editNum));
                            // Rebinding the whole goods item rebuilds its SKU adapter, which is
                            // how the new number reaches the EditText.
                            mRvAdapter.notifyItemChanged(position);
                        }
                        break;
                    case R.id.act_change_inventory_rv_item_add:
                        editNum++;
                        editSku.setEditNum(String.valueOf(editNum));
                        mRvAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }


    private boolean isPutStorage() {
        return PUT_STORAGE.equals(changeMode);
    }

    private boolean isOutStorage() {
        return OUT_STORAGE.equals(changeMode);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void inventoryListSuc(GoodsListBean bean) {

    }

    @Override
    public void getGoodsInfoByIdSuc(GoodsInfoListBean bean) {
        // Hands the returned goods to the outer adapter; each bind then builds that goods' SKU
        // list.
        mRvAdapter.addAllData(bean.getList());
    }

    @Override
    public void batchInOutWarehouseSuc() {
        if (isPutStorage()) {
            showToast("入库成功");
        } else {
            showToast("出库成功");
        }
        // Tells bus subscribers that inventory changed before this screen closes.
        EventBusUtil.post(new InventoryListChangeEvent());
        finish();
    }

    @Override
    public void batchWarnSuc() {

    }

    @Override
    public void batchDeleteGoodsSuc() {

    }

    @Override
    public void batchAddedSuc() {

    }

    @Override
    public void batchCheckSuc() {

    }

    @Override
    public void batchSoldOutSuc() {

    }

    @Override
    public void cancelWarningSuc() {

    }

    /**
     * Builds the request body as one object per goods, holding its id and a sku array of {gui_id,
     * num} for each SKU whose edit number is positive. Goods with no such SKU are left out.
     * Example: edit numbers "2", "" and "0" yield a single sku entry with num "2".
     */
    private JSONArray getJSONArray() {
        JSONArray array = new JSONArray();
        try {
            List<GoodsInfoBean> allData = mRvAdapter.getAllData();
            for (GoodsInfoBean info : allData) {
                JSONArray skuArray = new JSONArray();
                for (GoodsSkuBean sku : info.getSku()) {
                    String editNum = sku.getEditNum();
                    if (StringUtil.isNotEmpty(editNum) && StringUtil.getInteger(editNum) > 0) {
                        // In stock-out mode, any quantity above the SKU's inventory stops the
                        // whole build: a toast is shown and null is returned, so no request is
                        // sent. Example: inventory 5 with 6 entered.
                        if(isOutStorage()) {
                            int store = StringUtil.getInteger(sku.getInventory());
                            int num = StringUtil.getInteger(editNum);
                            if(store < num) {
                                showToast("库存不足");
                                return null;
                            }
                        }

                        JSONObject obj = new JSONObject();
                        obj.put("gui_id", sku.getId());
                        // num is sent as the entered string, not as the parsed integer.
                        obj.put("num", editNum);
                        skuArray.put(obj);
                    }
                }
                if(StringUtil.isJSONArrayNotEmpty(skuArray)) {
                    JSONObject object = new JSONObject();
                    object.put("id", info.getId());
                    object.put("sku", skuArray);
                    array.put(object);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }
}
