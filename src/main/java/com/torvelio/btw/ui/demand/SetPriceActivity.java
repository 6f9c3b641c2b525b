/*
 * Lets the user enter a price and pick one of two quote modes, then returns both to the caller.
 * onCheckedChanged keeps selectPo in step with the radio group. The confirm click validates the
 * inputs and returns PRICE and STATUS as strings with RESULT_OK.
 */
package com.torvelio.btw.ui.demand;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.StringUtil;

/**
 * 描述:设置报价
 */
public class SetPriceActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.act_set_price_edt)
    EditText act_set_price_edt;
    @BindView(R.id.act_set_price_mode_rg)
    RadioGroup act_set_price_mode_rg;

    /**
     * Stays 0 until a radio button is checked; it then becomes 1 for spot and 2 for reserve.
     */
    private int selectPo;

    @Override
    public int getLayoutId() {
        return R.layout.act_set_price;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is created, because this screen makes no requests.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("设置报价");
        act_set_price_mode_rg.setOnCheckedChangeListener(this);
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.act_set_price_confirm)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_set_price_confirm:
                String price = act_set_price_edt.getText().toString().trim();
                if (StringUtil.isEmpty(price)) {
                    showToast("请先填写价格");
                    return;
                }
                // Zero means no mode has been chosen yet. This check runs only after the price has
                // been found non-empty.
                if (selectPo == 0) {
                    showToast("请选择报价选择");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("PRICE", price);
                // The mode is sent as a string; for example, the reserve option gives "2".
                intent.putExtra("STATUS", selectPo + "");
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (R.id.act_set_price_mode_rb_spot == checkedId) {
            selectPo = 1;
        } else if (R.id.act_set_price_mode_rb_reserve == checkedId) {
            selectPo = 2;
        }
    }
}
