/*
 * Lets the user create a new shipping address or edit one passed in through the intent extras,
 * then submits it through AddressPresenter. initView picks the mode from whether an AddressBean
 * arrives under ADDRESS_DATE, fills the form in edit mode, and registers this activity as the
 * region picker's callback. The province, city and district fields are set either from the
 * existing bean or by onAddressSelect, and the save click checks them along with the text inputs
 * before calling addAddress or editAddress. The add and edit success callbacks set RESULT_OK and
 * finish, so the calling screen can reload.
 */
package com.torvelio.btw.ui.address;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.pickview.PickViewUtils;
import com.torvelio.btw.ui.address.bean.AddressBean;
import com.torvelio.btw.ui.address.bean.AddressListBean;
import com.torvelio.btw.ui.address.mvp.AddressPresenter;
import com.torvelio.btw.ui.address.mvp.AddressView;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

public class AddAddressActivity extends BaseActivity<AddressPresenter> implements AddressView,
        PickViewUtils.OnAddressSelectCallBack {
    @BindView(R.id.act_add_address_name)
    EditText act_add_address_name;
    @BindView(R.id.act_add_address_mobile)
    EditText act_add_address_mobile;
    @BindView(R.id.act_add_address_ssq)
    TextView act_add_address_ssq;
    @BindView(R.id.act_add_address_detail_address)
    EditText act_add_address_detail_address;
    @BindView(R.id.act_add_address_cb_default)
    CheckBox act_add_address_cb_default;
    /**
     * Extras key under which a caller puts the AddressBean to edit; ShippingAddressActivity uses
     * it when opening this screen from a row's edit button.
     */
    public static final String ADDRESS_DATE = "ADDRESS_DATE";
    /**
     * Set only in edit mode; whether it is null decides between addAddress and editAddress on
     * save, and in edit mode it supplies the id.
     */
    private AddressBean mAddressBean;
    /**
     * The region parts are kept apart from the shown label because save sends them as separate
     * arguments; they stay unset until the picker or the edit prefill assigns them.
     */
    private String province;
    private String city;
    private String district;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_address;
    }

    @Override
    public AddressPresenter initPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mAddressBean = bundle.getParcelable(ADDRESS_DATE);
            if (mAddressBean != null) {
                setTitleBar("修改地址");
                showOldData();
            }else {
                setTitleBar("添加地址");
            }
        } else {
            setTitleBar("添加地址");
        }
        // Only registers the callback here; the picker itself opens later, from the region row
        // click.
        PickViewUtils.onAddressSelect(this, this);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_add_address_save, R.id.act_add_address_ssq_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_add_address_ssq_ll:
                // Hides the keyboard first so it does not cover the picker.
                hideSoftKeyBoard();
                PickViewUtils.ShowAddressPickerView();
                break;

            case R.id.act_add_address_save:
                String name = act_add_address_name.getText().toString().trim();
                String mobile = act_add_address_mobile.getText().toString().trim();
                String address = act_add_address_detail_address.getText().toString().trim();
                // The default flag is sent as the string "0" or "1", not as a boolean.
                String setDefault = "0";
                if (act_add_address_cb_default.isChecked()) {
                    setDefault = "1";
                }
                // Checks run in this order and stop at the first failure with a toast, so only one
                // message shows; an empty name with a bad phone number reports only the name.
                if (StringUtil.isEmpty(name)) {
                    showToast("收货人不能为空");
                    return;
                }
                if (StringUtil.isEmpty(mobile)) {
                    showToast("联系电话不能为空");
                    return;
                }
                if (StringUtil.isNotMobileNo(mobile)) {
                    showToast("联系电话格式错误");
                    return;
                }
                // Reads the region fields rather than the label text, since only a pick or the
                // edit prefill sets them.
                if (StringUtil.isEmpty(province) || StringUtil.isEmpty(city) || StringUtil.isEmpty(district)) {
                    showToast("省市区未选择");
                    return;
                }
                if (StringUtil.isEmpty(address)) {
                    showToast("详细地址不能为空");
                    return;
                }
                if (null == mAddressBean) {
                    getPresenter().addAddress(name, mobile, province, city, district, address, setDefault);
                } else {
                    getPresenter().editAddress(name, mobile, province, city, district, address, setDefault, mAddressBean.getId());
                }
                break;
        }
    }

    private void showOldData() {
        if (null != mAddressBean) {
            act_add_address_name.setText(mAddressBean.getSname());
            act_add_address_mobile.setText(mAddressBean.getSmobile());
            // The label comes from getSSQ, while the three parts are also stored so that saving an
            // unchanged edit works without reopening the picker.
            act_add_address_ssq.setText(mAddressBean.getSSQ());
            province = mAddressBean.getSprovince();
            city = mAddressBean.getScity();
            district = mAddressBean.getSdistrict();
            act_add_address_detail_address.setText(mAddressBean.getSaddress());
            act_add_address_cb_default.setChecked(mAddressBean.isDefaultAddress());
        }
    }

    @Override
    public void onAddressSelect(String province, String city, String area, String provinceCode, String cityCode, String areaCode) {
        this.province = province;
        this.city = city;
        this.district = area;
        // Trims each part and joins them with no separator; for example " P", "C " and "D" display
        // as "PCD", while the stored fields keep the untrimmed values.
        act_add_address_ssq.setText(this.province.trim() + this.city.trim() + district.trim());
    }

    @Override
    public void showErrorMsg(String emsg) {
        showToast(emsg);
    }

    @Override
    public void addAddressSuc() {
        showToast("添加成功");
        // RESULT_OK is what ShippingAddressActivity's onActivityResult waits for before it reloads
        // its list.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addressListSuc(AddressListBean info) {

    }

    @Override
    public void deleteAddressSuc() {

    }

    @Override
    public void editAddressSuc() {
        showToast("编辑成功");
        // Same result contract as adding, so one request code on the caller covers both.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setDefaultAddressSuc() {

    }
}
