/*
 * Lets a merchant pick goods, edit the counted quantity of each of their SKUs, and submit the
 * counts as one stock check for the current shop. Picked ids come back from SelectGoodsActivity
 * and are sent to the presenter. The returned goods fill a list in which each row holds a nested
 * list of SKUs. Every SKU carries an editable count that starts equal to its stored inventory and
 * is changed by typing or by the minus and plus icons, and the row shows the difference times cost
 * price. Confirming the dialog turns all rows into JSON and calls batchCheck, and on success the
 * screen closes.
 */
package com.torvelio.btw.ui.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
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
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryCheckActivity extends BaseActivity<InventoryListPresenter> implements
        InventoryListView {

    /**
     * Request code that ties the goods-picker result back to onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_GOODS = 11;
    @BindView(R.id.act_inventory_check_remark) EditText act_inventory_check_remark;
    @BindView(R.id.act_inventory_check_rv) RecyclerView act_inventory_check_rv;
    @BindView(R.id.act_inventory_check_select_num) TextView act_inventory_check_select_num;
    private String shopId;
    private CommonAdapter<GoodsInfoBean> mRvAdapter;
    private int focusParentPos, focusChildPos;
    private PromptDialog mCheckDialog;
    /**
     * Ids chosen in the picker; null until the first result comes back, and passed to
     * SelectGoodsActivity.getBundle on each later visit.
     */
    private HashSet<String> mIdSet;

    @Override
    public int getLayoutId() {
        return R.layout.act_inventory_check;
    }

    @Override
    public InventoryListPresenter initPresenter() {
        return new InventoryListPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("库存盘点");
        shopId = UserBiz.getShopId();
        initRv();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_SELECT_GOODS == requestCode) {
            // The picker's set replaces the earlier one, and its size is shown as the selected
            // count, e.g. 3 ids give "3件".
            mIdSet = (HashSet<String>) data.getSerializableExtra("RESULT_SELECT_GOODS_ID");
            act_inventory_check_select_num.setText(String.format("%s件", String.valueOf(mIdSet.size())));

            //根据选择的id获取商品信息和sku信息
            String idsStr = CommonUtil.idSetToIdsStr(mIdSet);
            // Goods and SKU details arrive later in getGoodsInfoByIdSuc.
            getPresenter().getGoodsInfoById(idsStr);
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_inventory_check_select_goods, R.id.act_inventory_check_execute})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_inventory_check_select_goods:
                //选择商品

                gotoActivity(SelectGoodsActivity.class, SelectGoodsActivity.getBundle(mIdSet), REQUEST_CODE_SELECT_GOODS);
                break;

            case R.id.act_inventory_check_execute:
                //执行盘点
                if (mRvAdapter.getItemCount() == 0) {
                    showToast("至少盘点一个商品");
                    break;
                }

                // The dialog is built once and reused; its listener reads the remark and the
                // adapter data only when confirmed, so edits made after the dialog was created are
                // still included.
                if (mCheckDialog == null) {
                    mCheckDialog = new PromptDialog(mContext, "确定执行盘点？");
                    mCheckDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            //确定

                            String memos = act_inventory_check_remark.getText().toString().trim();
                            // Built as an array of {id, sku:[{gui_id, realkc}]}, one object per
                            // goods row, where realkc is the SKU's edited count string.
                            JSONArray item = new JSONArray();
                            try {
                                List<GoodsInfoBean> allData = mRvAdapter.getAllData();
                                for (GoodsInfoBean goodsInfoBean : allData) {
                                    JSONArray skuArray = new JSONArray();//sku数组
                                    for (GoodsSkuBean goodsSkuBean : goodsInfoBean.getSku()) {
                                        JSONObject obj = new JSONObject();
                                        obj.put("gui_id", goodsSkuBean.getId());
                                        obj.put("realkc", goodsSkuBean.getEditNum());
                                        skuArray.put(obj);
                                    }

                                    JSONObject object = new JSONObject();
                                    object.put("id", goodsInfoBean.getId());
                                    object.put("sku", skuArray);
                                    item.put(object);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            getPresenter().batchCheck(shopId, item, memos);
                        }
                    });
                }
                mCheckDialog.show();
                break;
        }
    }

    private void initRv() {
        // Each goods row shows its title and binds a fresh child list of that goods' SKUs.
        mRvAdapter = new CommonAdapter<GoodsInfoBean>(mContext, R.layout.act_inventory_check_item) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsInfoBean item, int position) {
                mHolder.setText(R.id.act_inventory_check_item_name, item.getTitle());

                //子列表
                RecyclerView childRv = (RecyclerView) mHolder.getView(R.id.act_inventory_check_item_rv);
                setChildRv(childRv, position);
            }
        };
        act_inventory_check_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_inventory_check_rv.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg));
        act_inventory_check_rv.setAdapter(mRvAdapter);

        RvUtil.solveNestQuestion(act_inventory_check_rv);
    }

    private void setChildRv(RecyclerView childRv, final int position) {
        // A new SKU adapter is created on every bind of the parent row, so notifyItemChanged on
        // the parent redraws all of its SKU rows with their current counts.
        final CommonAdapter<GoodsSkuBean> adapter = new CommonAdapter<GoodsSkuBean>(mContext, R.layout.act_inventory_check_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsSkuBean item, final int childPos) {

                mHolder.setText(R.id.act_inventory_check_rv_item_spec, item.getName())
                        .setText(R.id.act_inventory_check_rv_item_old_num, item.getInventory());

                int oldNum = StringUtil.getInteger(item.getInventory());
                int editNum = StringUtil.getInteger(item.getEditNum());
                // Cost price comes from the parent goods item, so all SKUs of one goods share it.
                double costPrice = StringUtil.getDouble(mRvAdapter.getDataByPosition(position).getCost_price());

                // Example: stored 10, edited 7, cost 2.5 gives (10 - 7) * 2.5 = 7.5, shown as
                // "-7.5" in orange; equal counts fall to the else branch and show "+0.0".
                if (editNum < oldNum) {
                    //减少
                    double shao = (oldNum - editNum) * costPrice;
                    mHolder.setText(R.id.act_inventory_check_rv_item_money, "-" + shao)
                            .setTextColorRes(R.id.act_inventory_check_rv_item_money, R.color.price_color_orange);
                } else {
                    //增多
                    double duo = (editNum - oldNum) * costPrice;
                    mHolder.setText(R.id.act_inventory_check_rv_item_money, "+" + duo)
                            .setTextColorRes(R.id.act_inventory_check_rv_item_money, R.color.theme_color);
                }

                EditText numEdt = mHolder.getView(R.id.act_inventory_check_rv_item_num);
                // Typing only updates the SKU bean; the money text is refreshed when the row is
                // bound again, such as after a minus or plus tap.
                setNumEditText(this, numEdt, position, childPos, item.getEditNum());
                ImageView minusImg = mHolder.getView(R.id.act_inventory_check_rv_item_minus);
                ImageView addImg = mHolder.getView(R.id.act_inventory_check_rv_item_add);
                setOnClickListener(minusImg, position, childPos);
                setOnClickListener(addImg, position, childPos);
            }
        };
        childRv.setLayoutManager(new LinearLayoutManager(mContext));
        childRv.setAdapter(adapter);

        adapter.addAllData(mRvAdapter.getDataByPosition(position).getSku());
    }

    private void setNumEditText(CommonAdapter adapter, EditText editText, final int position, final int childPos, String text) {
        // A watcher stored in the tag belongs to the row this recycled view showed before; it is
        // removed so that setText below does not write this text into that other SKU.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(text);
        editText.setSelection(text.length());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes whatever was typed, unchecked, into the SKU at the captured positions;
                // this string is later sent as realkc.
                mRvAdapter.getDataByPosition(position).getSku().get(childPos).setEditNum(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this view can remove it.
        editText.setTag(watcher);
    }

    private void setOnClickListener(View view, final int position, final int childPos) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsSkuBean editSku = mRvAdapter.getDataByPosition(position).getSku().get(childPos);
                // The count is re-read from the bean, so taps build on the latest typed or tapped
                // value.
                int editNum = StringUtil.getInteger(editSku.getEditNum());
                switch (v.getId()) {
                    case R.id.act_inventory_check_rv_item_minus:
                        //减
                        if (editNum >= 1) {
                            editNum--;
                            editSku.setEditNum(String.valueOf(editNum));
                            // Redrawing the parent row rebuilds its SKU list, which updates both
                            // the number field and the money difference.
                            mRvAdapter.notifyItemChanged(position);
                        }
                        break;

                    case R.id.act_inventory_check_rv_item_add:
                        //加
                        editNum++;
                        editSku.setEditNum(String.valueOf(editNum));
                        mRvAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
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
        //获取商品信息
        List<GoodsInfoBean> newList = bean.getList();
        int count = newList.size();
        for (int i = 0; i < count; i++) {
            GoodsInfoBean infoBean = newList.get(i);

            //处理sku
            for (GoodsSkuBean goodsSkuBean : infoBean.getSku()) {
                // Each edited count starts equal to the stored inventory, so every difference
                // starts at zero.
                goodsSkuBean.setEditNum(goodsSkuBean.getInventory());
            }
        }

        // The returned goods replace all rows, so counts edited before a new pick are dropped.
        mRvAdapter.replaceData(newList);
    }

    @Override
    public void batchInOutWarehouseSuc() {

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
        showToast("盘点成功");
        finish();
    }

    @Override
    public void batchSoldOutSuc() {

    }

    @Override
    public void cancelWarningSuc() {

    }

}
