/*
 * Collects a recipient name, phone, region and detail address, and submits them through the
 * presenter as either a new record or an edit of the AddressListBean passed in the launch extras
 * under "address". initView reads that bean first, so both the form prefill and the add or edit
 * title-bar mode depend on whether it was present. The region is held as three code strings. They
 * start from the bean and are replaced by each PickViewUtils selection callback. When the
 * presenter reports a successful save or delete, the screen returns RESULT_OK and closes, and the
 * launching list reloads on that result.
 */
package com.torvelio.btw.ui.integralmall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.pickview.PickViewUtils;
import com.torvelio.btw.ui.integralmall.bean.AddressListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.mvp.InteAddressDataView;
import com.torvelio.btw.ui.integralmall.mvp.IntegralAddressDataPresenter;
import com.torvelio.btw.ui.supply.dialog.DeleteAddressDialog;
import com.suke.widget.SwitchButton;
import com.yang.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *     desc   : 添加编辑积分收货地址
 */
public class AddIntegralAddressActivity extends BaseActivity<IntegralAddressDataPresenter> implements InteAddressDataView, PickViewUtils.OnAddressSelectCallBack {
    @BindView(R.id.choose_address_tv)
    TextView mchoose_address_tv;

    @BindView(R.id.edit_address)
    TextView medit_address;

    @BindView(R.id.editaddress_name)
    EditText meditaddress_name;

    @BindView(R.id.editaddress_mobile)
    TextView meditaddress_mobile;

    @BindView(R.id.editaddress_details)
    EditText meditaddress_details;

    @BindView(R.id.check_default_address)
    SwitchButton mcheck_default_address;
    /**
     * Rebuilt on every tap of the title bar's right text rather than reused.
     */
    private DeleteAddressDialog deleteAddressDialog;
    /**
     * Non-null only when the screen was opened for editing. It decides the id sent on save and
     * whether the title bar is in add or edit mode.
     */
    private AddressListBean addressListBean;


    /**
     * Region codes sent on save. They are filled from the bean in edit mode or from the picker
     * callback, and they stay null until one of those runs.
     */
    private String province;
    private String city;
    private String district;

    @Override
    public int getLayoutId() {
        return R.layout.act_adaddress;
    }

    @Override
    public IntegralAddressDataPresenter initPresenter() {
        return new IntegralAddressDataPresenter(this);
    }

    @Override
    public void initView() {
        Bundle mBundle = getIntent().getExtras();
        // Extras are absent when adding a new address. When they are present, the bean is read
        // under the "address" key.
        if (mBundle != null) {
            addressListBean = (AddressListBean) mBundle.getSerializable("address");
            // setData runs before settitleBar because settitleBar picks the add or edit title from
            // addressListBean.
            setData();
        }
        settitleBar();
        // Registers this activity as the picker's selection callback, so that
        // choose_address_layout can open the picker later.
        PickViewUtils.onAddressSelect(this, this);
    }

    /**
     * The same three bean values feed both the code fields sent on save and the region label,
     * joined with no separator.
     */
    private void setData() {
        meditaddress_name.setText(addressListBean.getSname());
        meditaddress_mobile.setText(addressListBean.getSmobile());
        meditaddress_details.setText(addressListBean.getSaddress());
        province = addressListBean.getSprovince();
        city = addressListBean.getScity();
        district = addressListBean.getSdistrict();
        mchoose_address_tv.setText(addressListBean.getSprovince() + addressListBean.getScity() + addressListBean.getSdistrict());
        // An is_default of "1" turns the switch on. Any other value, including null, turns it off.
        if ("1".equals(addressListBean.getIs_default())) {
            mcheck_default_address.setChecked(true);
        } else {
            mcheck_default_address.setChecked(false);
        }

    }

    private void settitleBar() {
        if (addressListBean == null) {
            setTitleBar("新增收货地址");
        } else {
            setTitleBar("编辑收货地址");
            // The delete text is made visible only in the edit branch. The click listener below is
            // attached in both branches.
            mYangTitleBar.setRightTextVisible(true);
            mYangTitleBar.setRightText("删除");
        }
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's callback maps the chosen index back through this list: index 0 is
                // the prompt and index 1 is the delete label.
                final List<String> strings = new ArrayList<String>();
                strings.add("确认删除该地址");
                strings.add("删除");
                deleteAddressDialog = new DeleteAddressDialog(mContext);
                deleteAddressDialog.setData(strings, 1);
                deleteAddressDialog.show();
                deleteAddressDialog.setOnGotoListener(new DeleteAddressDialog.OnGotoListener() {
                    @Override
                    public void gotoMall(int decision) {
                        if ("删除".equals(strings.get(decision))) {
                        }
                    }
                });
            }
        });
        medit_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInputComplete()) {
                    Map<String, String> paramsMap = new HashMap<>();
                    // An id of "0" marks a new address. In edit mode the bean's id is sent
                    // instead.
                    if (addressListBean != null) {
                        paramsMap.put("id", addressListBean.getId());
                    } else {
                        paramsMap.put("id", "0");
                    }
                    // A province code shorter than six characters is padded with "0000". For
                    // example, "11" becomes "110000", while "110000" is sent unchanged.
                    paramsMap.put("province", province.length() < 6 ? (province + "0000") : province);
                    paramsMap.put("city", city);
                    paramsMap.put("area", district);
                    paramsMap.put("contact", meditaddress_name.getText().toString().trim());
                    paramsMap.put("address", meditaddress_details.getText().toString().trim());
                    paramsMap.put("mobile", meditaddress_mobile.getText().toString().trim());
                    paramsMap.put("is_default", mcheck_default_address.isChecked() ? "1" : "0");
                    // The same id is passed again as a separate argument, alongside the map.
                    getPresenter().addorEditAddress(paramsMap, addressListBean != null ? (addressListBean.getId()) : "0");
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    /**
     * Fields are checked in the order name, mobile, region, detail. Only the first empty one is
     * reported. The region is judged by its label text, not by the code fields.
     */
    private boolean isInputComplete() {
        boolean complete = false;
        if (TextUtils.isEmpty(meditaddress_name.getText().toString().trim())) {
            showToast("请输入收货人姓名");
        } else if (TextUtils.isEmpty(meditaddress_mobile.getText().toString().trim())) {
            showToast("请输入手机号");
        } else if (TextUtils.isEmpty(mchoose_address_tv.getText().toString().trim())) {
            showToast("请选择地区");
        } else if (TextUtils.isEmpty(meditaddress_details.getText().toString().trim())) {
            showToast("请输入详细地址");
        } else {
            complete = true;
        }
        return complete;
    }

    @OnClick(R.id.choose_address_layout)
    void choose_address_layout() {
        hideSoftKeyBoard();
        PickViewUtils.ShowAddressPickerView();
    }

    /**
     * Only the codes are stored for saving. The readable names go only to the label, each trimmed
     * and concatenated.
     */
    @Override
    public void onAddressSelect(String strProvince, String strCity, String strCounty, String provinceCode, String cityCode, String countyCode) {
        province = provinceCode;
        city = cityCode;
        district = countyCode;
        mchoose_address_tv.setText(strProvince.trim() + strCity.trim() + strCounty.trim());
        showToast(provinceCode + "--" + cityCode + "--" + countyCode);
    }

    @Override
    public void getAddressList(List<AddressListBean> list) {

    }

    /**
     * RESULT_OK lets ChooseAddressActivity reload its list when this screen closes.
     */
    @Override
    public void deleteAddress(List<IntrGralBannerBean> list) {
        showToast("收货地址删除成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Uses the same result-and-close path as a delete, so the caller reloads after an add or an
     * edit.
     */
    @Override
    public void addorEditAddress(List<IntrGralGoodListBean> list) {
        showToast("收货地址更新成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A failed request only shows a toast. The screen stays open and the typed input is kept.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


}
