/*
 * Lists the user's delivery addresses, lets a tap return one to the caller, and lets non-default
 * addresses be deleted after a prompt. requestData asks the presenter for the list with an empty
 * map, and selectReceiviongAddress replaces the adapter contents with the reply. A tapped row is
 * put into the result intent under "RESULT_ADDRESS", and the screen finishes with RESULT_OK. The
 * delete prompt is one shared dialog whose confirm action reads the row index saved in operatePos.
 * Among the presenter view callbacks, buyItem also requests the address list again, and most of
 * the others have empty bodies.
 */
package com.torvelio.btw.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.dialog.PromptDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址列表
 */

public class SelectreceivingaddressActivity extends BaseActivity<ShopDetailsDataPresenter> implements ShopDetailsDataView {
    /**
     * Value a caller passes to getBundle to open this screen for choosing an address.
     */
    public static final String CHOOSE_ADDRESS = "CHOOSE_ADDRESS";
    private static final String TYPE = "TYPE";
    @BindView(R.id.act_shipping_address_empty_ll)
    LinearLayout act_shipping_address_empty_ll;
    @BindView(R.id.act_shipping_address_rv)
    RecyclerView mRecyclerView;
    private CommonAdapter<SelectReceiviongAddressBean> mRvAdapter;
    private PromptDialog mDeleteDialog;
    private final int REQUEST_ADD_OR_EDIT_ADDRESS = 11;
    /**
     * Index of the row whose delete button was last pressed, read later by the shared dialog's
     * confirm action.
     */
    private int operatePos;
    /**
     * Read from the TYPE extra in initView; stays null when the screen is opened without extras.
     */
    private String type;

    /**
     * Builds the extras this screen reads: the given type stored under the TYPE key.
     */
    public static Bundle getBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        return bundle;
    }

    /**
     * True only when the type extra equals CHOOSE_ADDRESS; a null type gives false.
     */
    private boolean isChooseAddress() {
        return CHOOSE_ADDRESS.equals(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_select_receiving_address;
    }

    @Override
    public ShopDetailsDataPresenter initPresenter() {
        return new ShopDetailsDataPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("选择收货地址");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString(TYPE);
        }
        initRv();
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<SelectReceiviongAddressBean>(mContext, R.layout.act_shipping_address_item) {
            @Override
            protected void convert(ViewHolder mHolder, SelectReceiviongAddressBean item, int position) {
                TextView tvName = mHolder.getView(R.id.act_shipping_address_item_name);
                TextView tvMobile = mHolder.getView(R.id.act_shipping_address_item_mobile);
                TextView tvAddress = mHolder.getView(R.id.act_shipping_address_item_address);
                TextView tvDefault = mHolder.getView(R.id.act_shipping_address_item_default);
                TextView view = mHolder.getView(R.id.act_shipping_address_item_edit);
                TextView tvDelete = mHolder.getView(R.id.act_shipping_address_item_delete);
                tvName.setText(item.getAccept_name());
                tvMobile.setText(item.getMobile());
                // The four parts are joined with no separator, e.g. "Province" + "City" + "Area" +
                // "Street 1" reads as one unbroken string.
                tvAddress.setText(item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
                // Only an is_default of 1 counts as the default address, which gets the highlight
                // color and no delete button; any other value shows the set-as-default label and a
                // visible delete button.
                if (item.getIs_default() == 1) { // 默认地址
                    tvDefault.setText("[默认地址]");
                    tvDefault.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    tvDelete.setVisibility(View.GONE);
                } else {
                    tvDefault.setText("设置为默认地址");
                    tvDefault.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                    tvDelete.setVisibility(View.VISIBLE);
                }

                // The listener is reattached on every bind, so the position it saves matches the
                // row the view currently shows.
                setClickListener(tvDelete, position);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Intent intent = new Intent();
                // The bean is cast to Serializable for the extra, so the caller receives the
                // selected address object under "RESULT_ADDRESS".
                intent.putExtra("RESULT_ADDRESS", (Serializable) mRvAdapter.getDataByPosition(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void setClickListener(TextView delete, int position) {

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the dialog is created once, so the clicked row is kept in a field
                operatePos = position;
                if (mDeleteDialog == null) {
                    mDeleteDialog = new PromptDialog(mContext, "确定要删除吗？");
                    mDeleteDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            Map<String, Object> map = new HashMap<>();
                            // The id is read at confirm time from the adapter's current data at
                            // operatePos, and the same id is also passed to the presenter as a
                            // string.
                            map.put("address_id", mRvAdapter.getAllData().get(operatePos).getId());
                            map.put("pack", "10001");
                            getPresenter().deleteAddress(map, "" + mRvAdapter.getAllData().get(operatePos).getId());
                        }
                    });
                }
                mDeleteDialog.show();
            }
        });
    }

    /**
     * An empty body means a shop-detail reply changes nothing on this screen.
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
        // Any buyItem reply triggers a fresh address request with an empty parameter map, the same
        // call requestData makes.
        Map map = new HashMap<>();
        getPresenter().address(map);
    }

    @Override
    public void settlement(SettlementBean bean) {

    }

    @Override
    public void delivery(DeliveryBean bean) {

    }

    @Override
    public void selectReceiviongAddress(List<SelectReceiviongAddressBean> bean) {
        // Contents are replaced rather than appended, so a reload never duplicates rows.
        mRvAdapter.clearData();
        mRvAdapter.addAllData(bean);

        // With zero addresses the empty-state layout is made visible.
        if (bean.size() < 1) {
            act_shipping_address_empty_ll.setVisibility(View.VISIBLE);
        }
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

    @Override
    public void requestData() {
        Map map = new HashMap<>();
        getPresenter().address(map);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Only a toast is shown; the current list and the empty-state view stay as they are.
        showToast(msg);
    }
}
