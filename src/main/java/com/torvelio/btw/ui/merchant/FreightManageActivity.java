/*
 * Lets the current shop view and save two freight values: the order amount above which no freight
 * is charged, and the freight charged otherwise. requestData loads the saved values through
 * StoreInfoPresenter, and getFreightSettingSuc fills the two inputs. The save button checks both
 * fields and sends them with the shop id. A successful save shows a toast and closes the page. The
 * store-info callbacks of the shared view interface do nothing here.
 */
package com.torvelio.btw.ui.merchant;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.FreightInfoBean;
import com.torvelio.btw.ui.merchant.bean.FreightSettingBean;
import com.torvelio.btw.ui.merchant.bean.StoreInfoBean;
import com.torvelio.btw.ui.merchant.mvp.StoreInfoPresenter;
import com.torvelio.btw.ui.merchant.mvp.StoreInfoView;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.widget.CashierInputFilter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

/**
 * 运费管理
 */
public class FreightManageActivity extends BaseActivity<StoreInfoPresenter> implements StoreInfoView {

    @BindView(R.id.act_freight_manage_price)//免运费的订单金额
            EditText act_freight_manage_price;
    @BindView(R.id.act_freight_manage_freight)//运费
            EditText act_freight_manage_freight;

    private String shopId;

    @Override
    public int getLayoutId() {
        return R.layout.act_freight_manage;
    }

    @Override
    public StoreInfoPresenter initPresenter() {
        return new StoreInfoPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("运费管理");
        // The shop id is read once here and is used for both the load and the save request.
        shopId = UserBiz.getShopId();
        /*金额限制管理*/
        CashierInputFilter filter = new CashierInputFilter();
        act_freight_manage_price.setFilters(new InputFilter[]{filter});
        act_freight_manage_freight.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void requestData() {
        // Unlike the evaluation pages, this sends the request without checking the shop id for
        // null.
        getPresenter().getFreightSetting(shopId);
    }

    @OnClick({R.id.act_freight_manage_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_freight_manage_save://保存
                String orderMoney = act_freight_manage_price.getText().toString().trim();
                String fare = act_freight_manage_freight.getText().toString().trim();
                // The order amount is checked first, so when both fields are empty only the
                // free-freight message appears. Values are trimmed and sent as strings, without
                // parsing.
                if(StringUtil.isEmpty(orderMoney)) {
                    showToast("免运费的订单金额未设置");
                }else if(StringUtil.isEmpty(fare)) {
                    showToast("运费未设置");
                }else {
                    getPresenter().freightSettingOrUpdate(shopId, orderMoney, fare);
                }
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void storeInfoSuc(StoreInfoBean bean) {
    }

    @Override
    public void storeInfoUpdateSuc() {
    }

    @Override
    public void freightSettingOrUpdateSuc() {
        showToast("运费设置成功");
        // Closing the page right after a successful save returns to the previous screen, which is
        // sent no result.
        finish();
    }

    @Override
    public void getFreightSettingSuc(FreightSettingBean bean) {
        FreightInfoBean info = bean.getInfo();
        // With no saved setting the inputs stay empty, so the user starts from blank values.
        if(info != null) {
            act_freight_manage_price.setText(info.getOrder_money());
            act_freight_manage_freight.setText(info.getFare());
        }
    }
}
