/*
 * Shows the user's shipping addresses in a RecyclerView and handles the set-default, edit, delete
 * and add actions, and can also serve as an address chooser. requestData loads the list through
 * AddressPresenter, and the result arrives in addressListSuc. Add and edit open AddAddressActivity
 * with one request code, so a RESULT_OK reply triggers a reload. Set-default reloads after
 * success, while delete removes the row locally. Row buttons store the tapped position in
 * operatePos, which the shared delete dialog reads when the user confirms.
 */
package com.torvelio.btw.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.address.bean.AddressBean;
import com.torvelio.btw.ui.address.bean.AddressListBean;
import com.torvelio.btw.ui.address.mvp.AddressPresenter;
import com.torvelio.btw.ui.address.mvp.AddressView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.dialog.PromptDialog;

public class ShippingAddressActivity extends BaseActivity<AddressPresenter> implements AddressView {
    private CommonAdapter<AddressBean> mRvAdapter;
    @BindView(R.id.act_shipping_address_rv)
    RecyclerView mRecyclerView;
    private PromptDialog mDeleteDialog;
    /**
     * Mode read from the extras; only CHOOSE_ADDRESS changes behaviour, by making row taps return
     * the address.
     */
    private String type;
    public static final String CHOOSE_ADDRESS = "CHOOSE_ADDRESS";
    private static final String TYPE = "TYPE";
    /**
     * Shared by add and edit so that onActivityResult treats both the same way.
     */
    private final int REQUEST_ADD_OR_EDIT_ADDRESS = 0x0b;
    @BindView(R.id.act_shipping_address_empty_ll)
    LinearLayout act_shipping_address_empty_ll;
    /**
     * Position of the row whose button was tapped last; set by every row button before it acts.
     */
    private int operatePos;
    /**
     * Position copied from operatePos at delete confirmation; deleteAddressSuc removes this row.
     */
    private int deletePos;

    /**
     * Builds the extras a caller passes when starting this screen; for example,
     * getBundle(CHOOSE_ADDRESS) turns on chooser mode.
     */
    public static Bundle getBundle(String type) {
        Bundle mBundle = new Bundle();
        mBundle.putString(TYPE, type);
        return mBundle;
    }

    private boolean isChooseAddress() {
        return CHOOSE_ADDRESS.equals(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_shipping_address;
    }

    @Override
    public AddressPresenter initPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("收货地址");
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            type = mBundle.getString(TYPE);
        }
        initRv();
    }

    @Override
    public void requestData() {
        getPresenter().addressList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only after a successful add or edit; if the user backs out, the list stays as it
        // is.
        if (RESULT_OK == resultCode && REQUEST_ADD_OR_EDIT_ADDRESS == requestCode) {
            requestData();
        }
    }

    @OnClick({R.id.act_shipping_address_add_address, R.id.act_shipping_address_add_address_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_shipping_address_add_address:
            case R.id.act_shipping_address_add_address_two:
                gotoActivity(AddAddressActivity.class, REQUEST_ADD_OR_EDIT_ADDRESS);
                break;
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<AddressBean>(mContext, R.layout.act_shipping_address_item) {
            @Override
            protected void convert(ViewHolder mHolder, AddressBean mItem, int position) {
                TextView tvName = (TextView) mHolder.getView(R.id.act_shipping_address_item_name);
                TextView tvMobile = (TextView) mHolder.getView(R.id.act_shipping_address_item_mobile);
                TextView tvAddress = (TextView) mHolder.getView(R.id.act_shipping_address_item_address);
                TextView tvDefault = (TextView) mHolder.getView(R.id.act_shipping_address_item_default);
                TextView tvEdit = (TextView) mHolder.getView(R.id.act_shipping_address_item_edit);
                TextView tvDelete = (TextView) mHolder.getView(R.id.act_shipping_address_item_delete);
                tvName.setText(mItem.getSname());
                tvMobile.setText(mItem.getSmobile());
                tvAddress.setText(mItem.getDetailedAddress());

                // A default address gets no delete button, so it cannot be deleted from this list.
                if (mItem.isDefaultAddress()) {
                    tvDefault.setText("[默认地址]");
                    tvDefault.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    tvDelete.setVisibility(View.GONE);
                } else {
                    tvDefault.setText("设置为默认地址");
                    tvDefault.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                    tvDelete.setVisibility(View.VISIBLE);
                }

                // Listeners are set again on every bind, with the current position in the tag,
                // because recycled views may have carried another row's position.
                setClickListener(tvDefault, position);
                setClickListener(tvEdit, position);
                setClickListener(tvDelete, position);
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Outside chooser mode a row tap does nothing; the actions live on the row's
                // buttons.
                if (isChooseAddress()) {
                    Intent intent = new Intent();
                    // The cast selects the Parcelable overload of putExtra; the caller reads the
                    // address under "RESULT_ADDRESS".
                    intent.putExtra("RESULT_ADDRESS", (Parcelable) mRvAdapter.getDataByPosition(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    //设置点击事件
    private void setClickListener(View btn, int position) {
        btn.setTag(position);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // operatePos keeps the tapped row for later callbacks: delete confirmation reads
                // it.
                operatePos = (int) view.getTag();
                switch (view.getId()) {
                    case R.id.act_shipping_address_item_default:
                        AddressBean mBean = mRvAdapter.getDataByPosition(operatePos);
                        // Tapping the label on a row that is already the default sends no request.
                        if (!mBean.isDefaultAddress()) {
                            getPresenter().setDefaultAddress(mBean.getId());
                        }
                        break;

                    case R.id.act_shipping_address_item_edit:
                        Bundle mBundle = new Bundle();
                        mBundle.putParcelable(AddAddressActivity.ADDRESS_DATE, mRvAdapter.getDataByPosition(operatePos));
                        gotoActivity(AddAddressActivity.class, mBundle, REQUEST_ADD_OR_EDIT_ADDRESS);
                        break;

                    case R.id.act_shipping_address_item_delete:
                        // The dialog is built once and reused, and its listener reads operatePos
                        // when the user confirms rather than capturing a position, so it always
                        // targets the row tapped last.
                        if (null == mDeleteDialog) {
                            mDeleteDialog = new PromptDialog(mContext, "确定要删除该收获地址？");
                            mDeleteDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                                @Override
                                public void onClick() {
                                    deletePos = operatePos;
                                    getPresenter().deleteAddress(mRvAdapter.getDataByPosition(deletePos).getId());
                                }
                            });
                        }
                        mDeleteDialog.show();
                        break;
                }
            }
        });
    }

    @Override
    public void showErrorMsg(String emsg) {
        showToast(emsg);
        // A failed request also updates the empty view, so the empty layout shows if the adapter
        // holds no rows.
        showEmptyDataLayout();
    }

    @Override
    public void addAddressSuc() {

    }

    @Override
    public void addressListSuc(AddressListBean info) {
        // Replaces the whole list instead of merging, so rows from an earlier load do not linger.
        mRvAdapter.replaceData(info.getList());
        showEmptyDataLayout();
    }

    @Override
    public void deleteAddressSuc() {
        showToast("删除成功");
        // Removes the row locally by position instead of reloading. This relies on deletePos
        // still naming the deleted row.
        mRvAdapter.removeData(deletePos);
        // Shows the empty layout if that was the last row.
        showEmptyDataLayout();
    }

    @Override
    public void editAddressSuc() {

    }

    @Override
    public void setDefaultAddressSuc() {
        showToast("设置成功");
        // Reloads instead of patching rows, because setting a default changes the flag on two
        // rows, both the old and the new default.
        requestData();
    }

    /**
     * Called after every load, error and delete so the empty layout always matches the adapter's
     * current count.
     */
    private void showEmptyDataLayout() {
        if (mRvAdapter.getItemCount() > 0) {
            act_shipping_address_empty_ll.setVisibility(View.GONE);
        } else {
            act_shipping_address_empty_ll.setVisibility(View.VISIBLE);
        }
    }
}
