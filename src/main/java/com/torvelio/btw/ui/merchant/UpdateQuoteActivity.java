/*
 * Lets a merchant change the price of one quote. requestData reads supplier_id and price from the
 * intent extras, pre-fills the field and attaches CashierInputFilter. The confirm button sends the
 * trimmed price through MineQuoteOrderPresenter.ModifyQuotation. On success it returns RESULT_OK
 * and closes, and errors only show a toast; the other MineQuoteOrderView callbacks are left empty.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.merchant.bean.MineQuoteOrderDetailsBean;
import com.torvelio.btw.ui.merchant.mvp.MineQuoteOrderPresenter;
import com.torvelio.btw.ui.merchant.mvp.MineQuoteOrderView;
import com.torvelio.btw.widget.CashierInputFilter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

/**
 * 类描述：修改报价页.
 */
public class UpdateQuoteActivity extends BaseActivity<MineQuoteOrderPresenter> implements MineQuoteOrderView {
    @BindView(R.id.act_update_quote_edt)
    EditText act_update_quote_edt;

    /**
     * Supplier id from the extras, sent together with the new price.
     */
    private String suppId;

    @Override
    public int getLayoutId() {
        return R.layout.act_update_quote;
    }

    @Override
    public MineQuoteOrderPresenter initPresenter() {
        return new MineQuoteOrderPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("修改报价");
    }

    @Override
    public void requestData() {
        // Expects the starting intent to carry extras holding supplier_id and price.
        Bundle bundle = getIntent().getExtras();
        suppId = bundle.getString("supplier_id");
        String price = bundle.getString("price");
        if (StringUtil.isNotEmpty(price)) {
            act_update_quote_edt.setText(price);
            // Puts the cursor after the existing price; for "12.50" the selection goes to 5.
            act_update_quote_edt.setSelection(price.length());
        }
        // Set after the pre-fill, so only later edits pass through the filter.
        act_update_quote_edt.setFilters(new InputFilter[]{new CashierInputFilter()});
    }

    @OnClick({R.id.act_update_quote_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_update_quote_confirm:
                String price = act_update_quote_edt.getText().toString().trim();
                // Only emptiness is checked here; the input filter governs what can be typed.
                if (StringUtil.isEmpty(price)) {
                    showToast("价格不能为空");
                } else {
                    getPresenter().ModifyQuotation(suppId, price);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void MineQuoteOrderSuc(DemandListBean bean) {

    }

    @Override
    public void DemandListDetailsSuc(MineQuoteOrderDetailsBean bean) {

    }

    @Override
    public void ModifyQuotationSuc(CommonBean bean) {
        showToast("修改成功");
        // RESULT_OK tells the opening screen that the price changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void DemandDeleteSuc(CommonBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
