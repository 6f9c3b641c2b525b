/*
 * Lets the user enter or edit a return address (contact name, mobile, province/city/district and
 * detail line) and hands it back as an activity result. Incoming extras prefill the form, and
 * PickViewUtils supplies the region through onAddressSelect. The save button validates the fields,
 * then returns a bundle whose keys match the ones read at start.
 */
package com.torvelio.btw.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.pickview.PickViewUtils;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.StringUtil;

/**
 * Has no presenter: initPresenter returns null and requestData does nothing, so all work stays in
 * this screen.
 */
public class OrderAddressActivity extends BaseActivity implements PickViewUtils.OnAddressSelectCallBack {
    @BindView(R.id.act_add_address_name)
    EditText act_add_address_name;
    @BindView(R.id.act_add_address_mobile)
    EditText act_add_address_mobile;
    @BindView(R.id.act_add_address_ssq)
    TextView act_add_address_ssq;
    @BindView(R.id.act_add_address_detail_address)
    EditText act_add_address_detail_address;
    @BindView(R.id.act_add_address_cb_default_lin)
    LinearLayout act_add_address_cb_default_lin;
    Bundle bundle;
    private String province;
    private String city;
    private String district;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_address;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("退回地址");
        // Extras are optional; without them the form starts empty.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            showOldData();
        }
        // Registers this activity as the picker's callback before the region row can open the
        // picker.
        PickViewUtils.onAddressSelect(this, this);
        // The layout's default-address row is hidden on this screen.
        act_add_address_cb_default_lin.setVisibility(View.GONE);
    }

    private void showOldData() {
        act_add_address_name.setText(bundle.getString("refund_shop_person"));
        act_add_address_mobile.setText(bundle.getString("refund_shop_mobile"));
        province = bundle.getString("province");
        city = bundle.getString("city");
        district = bundle.getString("district");
        // The region text is shown if any one part is non-empty; the fields keep the raw values
        // for the check at save.
        if (StringUtil.isNotEmpty(province) || StringUtil.isNotEmpty(city) || StringUtil.isNotEmpty(district)) {
            act_add_address_ssq.setText(province + city + district);
        }
        act_add_address_detail_address.setText(bundle.getString("address"));
    }

    @Override
    public void requestData() {
    }

    @OnClick({R.id.act_add_address_ssq_ll, R.id.act_add_address_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_add_address_ssq_ll:
                hideSoftKeyBoard();
                // Hides the keyboard before opening the region picker.
                PickViewUtils.ShowAddressPickerView();
                break;
            case R.id.act_add_address_save:
                String name = act_add_address_name.getText().toString().trim();
                String mobile = act_add_address_mobile.getText().toString().trim();
                String address = act_add_address_detail_address.getText().toString().trim();
                // Checks run in order and stop at the first failure with a toast; no result is
                // set, so the screen stays open.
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
                // All three region parts must be set, either from the extras or from the picker.
                if (StringUtil.isEmpty(province) || StringUtil.isEmpty(city) || StringUtil.isEmpty(district)) {
                    showToast("省市区未选择");
                    return;
                }
                if (StringUtil.isEmpty(address)) {
                    showToast("详细地址不能为空");
                    return;
                }
                // Joined without separators: "A", "B", "C" and "No.1" give "ABCNo.1". The parts
                // are also returned separately so the caller can pass them back as extras to
                // prefill this screen.
                String refund_shop_address = province + city + district + address;
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("refund_shop_address", refund_shop_address);
                bundle.putString("refund_shop_person", name);
                bundle.putString("refund_shop_mobile", mobile);
                bundle.putString("province", province);
                bundle.putString("city", city);
                bundle.putString("district", district);
                bundle.putString("address", address);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onAddressSelect(String options1, String options2, String options3, String proCode, String cityCode, String areaCode) {
        province = options1;
        city = options2;
        district = options3;
        // Only the displayed text is trimmed; the stored parts keep the picker's values as given.
        act_add_address_ssq.setText(province.trim() + city.trim() + district.trim());
    }
}
