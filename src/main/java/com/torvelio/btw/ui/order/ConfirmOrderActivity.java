/*
 * Shows the order confirmation screen for a demand order or a supply order, then submits it. The
 * caller packs a type and a JSON array string with getBundle, and initView reads them and builds
 * the shop list. requestData parses the string and asks the presenter for details chosen by the
 * type; the success callback fills the address block, the shop rows and the total, storing
 * mTotalPrice. The address picker can replace the address through onActivityResult. Submitting
 * needs addressId and mTotalPrice and rebuilds a JSON payload from the adapter rows, including
 * typed memos; on success it opens payment and closes this screen and the cart.
 */
package com.torvelio.btw.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.address.ShippingAddressActivity;
import com.torvelio.btw.ui.address.bean.AddressBean;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.supply.ShoppingCartActivity;
import com.torvelio.btw.ui.supply.bean.ConfirmOrderAddressBean;
import com.torvelio.btw.ui.supply.bean.ConfirmOrderBean;
import com.torvelio.btw.ui.supply.bean.ConfirmOrderGoodsBean;
import com.torvelio.btw.ui.supply.bean.ConfirmOrderShopBean;
import com.torvelio.btw.ui.supply.bean.SubmitOrderBean;
import com.torvelio.btw.ui.supply.mvp.ConfirmOrderPresenter;
import com.torvelio.btw.ui.supply.mvp.ConfirmOrderView;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.CommonUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.log.LogUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderView {

    /**
     * Keys of the extras written by getBundle and read back in initView.
     */
    private static final String INFO_STR = "INFO_STR";
    private static final String TYPE = "TYPE";

    /**
     * Only the three-argument getBundle stores this key, so with the two-argument one demandId
     * stays null and is passed as null both to demandConfirmOrder and to the access record in
     * onPause.
     */
    private static final String DEMAND_ID = "DEMAND_ID";// 需求id
    /*需求订单*/
    public static final String DEMAND_ORDER = "DEMAND_ORDER";
    /*货源订单*/
    public static final String SUPPLY_ORDER = "SUPPLY_ORDER";

    @BindView(R.id.act_confirm_order_have_address)
    LinearLayout act_confirm_order_have_address;
    @BindView(R.id.act_confirm_order_not_address)
    TextView act_confirm_order_not_address;
    @BindView(R.id.act_confirm_order_name)
    TextView act_confirm_order_name;
    @BindView(R.id.act_confirm_order_mobile)
    TextView act_confirm_order_mobile;
    @BindView(R.id.act_confirm_order_address)
    TextView act_confirm_order_address;
    @BindView(R.id.act_confirm_order_total_price)
    TextView act_confirm_order_total_price;
    @BindView(R.id.act_confirm_order_rv)
    RecyclerView act_confirm_order_rv;
    @BindView(R.id.is_coupone_confirm)
    TextView mis_coupone_confirm;

    /**
     * demandId, infoStr and type are read once in initView; type decides every
     * demand-versus-supply branch, and a type matching neither constant makes requestData and
     * submitOrder do nothing.
     */
    private String demandId;
    private String infoStr;
    private String type;
    /**
     * Set by showAddress and checked by submitOrder; an empty value blocks submission with a
     * toast.
     */
    private String addressId;
    /**
     * Two-decimal total, set only by getConfirmOrderInfoSuc; submitOrder treats an empty value as
     * details not loaded yet and requests them again instead of submitting, and submitOrderSuc
     * hands it to the payment screen.
     */
    private String mTotalPrice;
    /**
     * 地址回调码
     */
    private final int REQUEST_CODE_ADDRESS = 11;

    /**
     * Adapter for the shop rows; its data list is the source both for memos typed in the rows and
     * for the submitted payload.
     */
    private CommonAdapter<ConfirmOrderShopBean> mRvAdapter;

    public static Bundle getBundle(String type, String infoStr) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(INFO_STR, infoStr);
        return bundle;
    }

    /**
     * Demand orders use this overload so that demandId reaches the submit request.
     */
    public static Bundle getBundle(String type, String infoStr, String demandId) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(INFO_STR, infoStr);
        bundle.putString(DEMAND_ID, demandId);
        return bundle;
    }


    private boolean isDemandOrder() {
        return DEMAND_ORDER.equals(type);
    }

    private boolean isSupplyOrder() {
        return SUPPLY_ORDER.equals(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_confirm_order;
    }

    @Override
    public ConfirmOrderPresenter initPresenter() {
        return new ConfirmOrderPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("确认订单");
        Bundle bundle = getIntent().getExtras();
        // Without extras there is nothing to confirm, so the screen shows an error and closes
        // without building the list.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            infoStr = bundle.getString(INFO_STR);
            type = bundle.getString(TYPE);
            demandId = bundle.getString(DEMAND_ID);
            if (isDemandOrder()) LogUtil.eSuper(String.format("%s -> %s", "需求订单", infoStr));
            else if (isSupplyOrder()) LogUtil.eSuper(String.format("%s -> %s", "货源订单", infoStr));
            // The adapter created here is the one getConfirmOrderInfoSuc later fills with
            // addAllData.
            initRv();
        }
    }

    @Override
    public void requestData() {
        try {
            // infoStr must be a JSON array string; if it fails to parse, the exception is only
            // printed and no request is made, so the screen stays empty.
            JSONArray jsonArray = new JSONArray(infoStr);
            if (isDemandOrder()) getPresenter().getDemandConfirmOrderInfo(jsonArray);
            else if (isSupplyOrder()) getPresenter().getConfirmOrderInfo(jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address picker is handled; the picked AddressBean goes
        // through the overload that also clears addressId when the bean has no id.
        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE_ADDRESS) {
            AddressBean addressBean = data.getParcelableExtra("RESULT_ADDRESS");
            addressData(addressBean);
        }
    }

    @OnClick({R.id.act_confirm_order_have_address, R.id.act_confirm_order_not_address, R.id.act_confirm_order_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_confirm_order_have_address:
            // Both the filled and the empty address views open the picker in "CHOOSE_ADDRESS" mode
            // and wait for its result under REQUEST_CODE_ADDRESS.
            case R.id.act_confirm_order_not_address:// 去选择地址
                gotoActivity(ShippingAddressActivity.class, ShippingAddressActivity.getBundle("CHOOSE_ADDRESS"), REQUEST_CODE_ADDRESS);
                break;
            case R.id.act_confirm_order_confirm:// 点击提交订单
                submitOrder();
                break;
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<ConfirmOrderShopBean>(mContext, R.layout.act_confirm_order_one) {

            @Override
            protected void convert(ViewHolder mHolder, final ConfirmOrderShopBean item, final int position) {
                String fare = String.format("¥%s", StringUtil.getDoublePrecision(item.getFare(), "0.00"));
                mHolder.setText(R.id.act_confirm_order_one_name, item.getShopname()).setText(R.id.act_confirm_order_one_freight, fare).setText(R.id.act_confirm_order_one_num, String.format("x%s", item.getItem_num()));
                // A shop with is_coupons "1" shows its coupon name and saving and takes its
                // subtotal from total; any other value hides the coupon row and shows zmoney
                // instead.
                if ("1".equals(item.getIs_coupons())) {
                    //显示优惠券，显示对应省金额
                    mHolder.setVisible(R.id.is_coupons, true);
                    mHolder.setText(R.id.reduce, "省" + item.getReduce() + "元");
                    mHolder.setText(R.id.coupons_name, item.getCoupons_name());
                    String zMoney = String.format("¥%s", StringUtil.getDoublePrecision(item.getTotal(), "0.00"));
                    mHolder.setText(R.id.act_confirm_order_one_sub_total, zMoney);

                } else {
                    mHolder.setVisible(R.id.is_coupons, false);
                    String zMoney = String.format("¥%s", StringUtil.getDoublePrecision(item.getZmoney(), "0.00"));
                    mHolder.setText(R.id.act_confirm_order_one_sub_total, zMoney);
                }
                EditText editText = mHolder.getView(R.id.act_confirm_order_one_msg);
                // A recycled row keeps its EditText and the watcher stored in its tag, so the old
                // watcher is removed before setText; otherwise setting this row's memo would be
                // written into the item the view showed before.
                if (editText.getTag() instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                }
                editText.setText(item.getMemos());
                editText.setSelection(editText.length());
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Typed memos go straight into the adapter item, which demandOrderInfo and
                        // supplyOrderInfo read at submit time.
                        mRvAdapter.getDataByPosition(position).setMemos(s.toString());
                    }
                };

                editText.addTextChangedListener(watcher);
                // The tag holds this watcher so the next bind of this view can remove it.
                editText.setTag(watcher);

                RecyclerView recyclerView = mHolder.getView(R.id.act_confirm_order_one_rv);
                // Each shop row holds its own goods list, filled by a fresh adapter on every bind.
                initRvTwo(recyclerView, item.getItem());
            }
        };
        act_confirm_order_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_confirm_order_rv.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg));
        act_confirm_order_rv.setAdapter(mRvAdapter);
        RvUtil.solveNestQuestion(act_confirm_order_rv);
    }


    private void initRvTwo(RecyclerView recyclerView, List<ConfirmOrderGoodsBean> rvData) {
        CommonAdapter<ConfirmOrderGoodsBean> adapter = new CommonAdapter<ConfirmOrderGoodsBean>(mContext, R.layout.act_confirm_order_two) {

            @Override
            protected void convert(ViewHolder mHolder, ConfirmOrderGoodsBean item, int position) {
                TextView skuTv = mHolder.getView(R.id.act_confirm_order_two_sku);
                if (isDemandOrder()) {
                    // Demand goods show no specification, so the label is hidden with INVISIBLE,
                    // which keeps its space in the layout; supply goods show their sku name.
                    skuTv.setVisibility(View.INVISIBLE);
                } else if (isSupplyOrder()) {
                    skuTv.setVisibility(View.VISIBLE);
                    skuTv.setText(String.format("规格：%s", item.getSku_name()));
                }
                // The bean's image path is appended to a fixed host prefix; price is shown with
                // two decimals and quantity as "x" followed by the number.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.act_confirm_order_two_img).setText(R.id.act_confirm_order_two_title, item.getTitle()).setText(R.id.act_confirm_order_two_price, StringUtil.getDoublePrecision(item.getPrice(), "0.00")).setText(R.id.act_confirm_order_two_num, String.format("x%s", item.getNum()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.addAllData(rvData);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getDemandConfirmOrderInfoSuc(ConfirmOrderBean bean) {
        // Both order types share one bean shape, so demand results go through the same display
        // code.
        getConfirmOrderInfoSuc(bean);
    }

    @Override
    public void getConfirmOrderInfoSuc(ConfirmOrderBean bean) {
        addressData(bean.getAddress());
        List<ConfirmOrderShopBean> list = bean.getList();
        mRvAdapter.addAllData(list);

        // The fallback total sums each shop's zmoney; for example zmoney "12.5" and "7.5" give
        // 20.0, shown as "20.00".
        double total = 0;
        for (ConfirmOrderShopBean shop : list) {
            double subMoney = StringUtil.getDouble(shop.getZmoney());
            total += subMoney;
        }
        // When the response code is "1", the server's balance replaces the summed total and the
        // coupon deduction line is shown.
        if (("1").equals(bean.getCode())) {
            mis_coupone_confirm.setVisibility(View.VISIBLE);
            mis_coupone_confirm.setText("优惠券减免:" + StringUtil.getDoublePrecision(String.valueOf(bean.getReduce()), "0.00"));
            mTotalPrice = StringUtil.getDoublePrecision(String.valueOf(bean.getBalance()), "0.00");
            SpannableStringBuilder builder = CommonUtil.priceUnitSetSize(mTotalPrice, 12);
            act_confirm_order_total_price.setText(builder);
        } else {
            mTotalPrice = StringUtil.getDoublePrecision(String.valueOf(total), "0.00");
            SpannableStringBuilder builder = CommonUtil.priceUnitSetSize(mTotalPrice, 12);
            act_confirm_order_total_price.setText(builder);
        }

    }

    @Override
    public void submitOrderSuc(SubmitOrderBean bean) {
        showToast("下单成功");
        // The payment screen gets the new order number from the response and the total already
        // shown here.
        gotoActivity(PayMethodActivity.class, PayMethodActivity.getBundle(bean.getOrder_sn(), mTotalPrice));
        // ShoppingCartActivity is finished through the lifecycle manager along with this screen.
        ActivityLifecycleManage.getInstance().finishActivity(ShoppingCartActivity.class);
        finish();
    }

    /**
     * 地址
     */
    private void addressData(ConfirmOrderAddressBean address) {
        // Server-provided address; unlike the picker overload, an empty one leaves addressId as it
        // was.
        if (address == null || StringUtil.isEmpty(address.getId())) {//  当无地址或获取地址错误时
            hideAddress();
        } else {
            showAddress(address.getSname(), address.getSmobile(), address.getDetailedAddress(), address.getId());
        }
    }

    private void addressData(AddressBean address) {
        // Same rules as the server-address overload, applied to the picker's result, except that
        // the no-address case also clears addressId.
        if (address == null || StringUtil.isEmpty(address.getId())) {//  当无地址或获取地址错误时
            addressId = null;
            hideAddress();
        } else {
            showAddress(address.getSname(), address.getSmobile(), address.getDetailedAddress(), address.getId());
        }
    }

    private void hideAddress() {
        // Shows the no-address prompt in place of the address block; addressId is not touched
        // here.
        act_confirm_order_have_address.setVisibility(View.GONE);
        act_confirm_order_not_address.setVisibility(View.VISIBLE);
    }

    private void showAddress(String name, String mobile, String address, String id) {
        act_confirm_order_have_address.setVisibility(View.VISIBLE);
        act_confirm_order_not_address.setVisibility(View.GONE);
        act_confirm_order_name.setText(String.format("收货人：%s", name));
        act_confirm_order_mobile.setText(mobile);
        act_confirm_order_address.setText(address);
        // addressId is set here (the picker path clears it for an address without id), and submit
        // requires it.
        addressId = id;
    }

    private void submitOrder() {
        // Checks run in order: address, then loaded total, then order type; an empty mTotalPrice
        // triggers a reload instead of a submit, so the user has to tap again.
        if (StringUtil.isEmpty(addressId)) showToast("收货地址未选择");
        else if (StringUtil.isEmpty(mTotalPrice)) requestData();
        else if (isDemandOrder()) getPresenter().demandConfirmOrder(demandOrderInfo(), addressId, demandId);
        else if (isSupplyOrder()) getPresenter().supplySubmitOrder(supplyOrderInfo(), addressId);
    }

    /**
     * Builds one object per shop with shop_id, tmoney, memos, fare and an item array holding id,
     * num, title, price and cate_id per goods; a JSONException stops the loop and the array built
     * so far is returned.
     */
    private JSONArray demandOrderInfo() {
        JSONArray array = new JSONArray();
        List<ConfirmOrderShopBean> allData = mRvAdapter.getAllData();
        try {
            for (ConfirmOrderShopBean shop : allData) {
                JSONArray itemArray = new JSONArray();
                for (ConfirmOrderGoodsBean goods : shop.getItem()) {
                    JSONObject obj = new JSONObject();
                    obj.put("id", goods.getId());
                    obj.put("num", goods.getNum());
                    obj.put("title", goods.getTitle());
                    obj.put("price", goods.getPrice());
                    obj.put("cate_id", goods.getCate_id());
                    itemArray.put(obj);
                }
                JSONObject object = new JSONObject();
                object.put("shop_id", shop.getShop_id());
                object.put("tmoney", shop.getTmoney());
                object.put("memos", shop.getMemos());
                object.put("fare", shop.getFare());
                object.put("item", itemArray);
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * 获取货源订单提交信息
     */
    private JSONArray supplyOrderInfo() {
        JSONArray array = new JSONArray();
        List<ConfirmOrderShopBean> allData = mRvAdapter.getAllData();
        try {
            for (ConfirmOrderShopBean shop : allData) {
                JSONArray itemArray = new JSONArray();
                for (ConfirmOrderGoodsBean goods : shop.getItem()) {
                    JSONObject obj = new JSONObject();
                    String id = goods.getId();// 购物车id
                    // Goods without a cart row id leave out the "id" key entirely rather than
                    // sending an empty value.
                    if (StringUtil.isNotEmpty(id)) obj.put("id", id);
                    obj.put("item_id", goods.getItem_id());
                    obj.put("sku_id", goods.getSku_id());
                    obj.put("num", goods.getNum());
                    obj.put("price", goods.getPrice());
                    itemArray.put(obj);
                }
                JSONObject object = new JSONObject();
                object.put("shop_id", shop.getShop_id());
                object.put("fare", shop.getFare());
                object.put("tmoney", shop.getTmoney());//单个商店商品的总额
                object.put("memos", shop.getMemos());
                object.put("item", itemArray);
                //优惠券信息
                object.put("is_coupons", shop.getIs_coupons());
                object.put("reduce", shop.getReduce());
                object.put("total", shop.getTotal());
                object.put("coupons_id", shop.getCoupons_id());
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return array;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends an access record on every pause with the base class's start_time and end_time,
        // MainActivity.mAddress and demandId.
        AccessRecordUtils.getHttpAR(mContext, "13", start_time, end_time, MainActivity.mAddress, demandId);
    }
}
