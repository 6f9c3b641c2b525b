/*
 * Form for binding a bank card: the card number, bank, branch and holder name are typed in, or the
 * number is filled by a scan, and the values go to CashwithdrawalPresenter. Each of the four
 * fields has a text watcher that calls getBtnStyle, which switches the bind button between its
 * inactive and active look. A scan started with request code 100 returns the number, which is put
 * in the field and sent to selectBank, so SelectBankSuccess can show the bank's logo and name. A
 * successful bind arrives in getBandBank, which closes the screen.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BankListBean;
import com.torvelio.btw.ui.mine.bean.DiscountRecordBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.SelectBankBean;
import com.torvelio.btw.ui.mine.mvp.CashwithdrawalPresenter;
import com.torvelio.btw.ui.mine.mvp.CashwithdrawalView;
import com.torvelio.btw.widget.BankCardNumEditText;
import com.wintone.smartvision_bankCard.ScanCamera;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:添加银行卡
 */
public class AddBankActivity extends BaseActivity<CashwithdrawalPresenter> implements CashwithdrawalView {

    @BindView(R.id.input_bank_num)
    BankCardNumEditText minput_bank_num; //银行卡号

    @BindView(R.id.input_bank_name)
    EditText minput_bank_name; //开户银行

    @BindView(R.id.input_bank_zhi_name)
    EditText minput_bank_zhi_name; //开户行支行

    @BindView(R.id.input_name)
    EditText minput_name; //真实姓名

    @BindView(R.id.next_btn)
    TextView mnext_btn; //绑定

    @BindView(R.id.order_details_tips)
    TextView morder_details_tips;

    @BindView(R.id.bank_image)
    ImageView mbank_image; //银行icon

    @BindView(R.id.bank_name)
    TextView mbank_name;

    @BindView(R.id.show_bank_layout)
    LinearLayout mshow_bank_layout;

    /**
     * tips comes from the launching intent's extras; bank_logo keeps the logo value from the last
     * bank lookup.
     */
    private String tips,bank_logo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addbank;
    }

    @Override
    public CashwithdrawalPresenter initPresenter() {
        return new CashwithdrawalPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("添加银行卡");
        setInputListen();
        Bundle bundle = getIntent().getExtras();
        // Extras are optional: with no bundle or no tips key, the tips view keeps the text from
        // the layout.
        if (bundle != null) {
            if (bundle.containsKey("tips")) {
                tips = bundle.getString("tips");
                morder_details_tips.setText(tips);
            }
        }
    }

    @Override
    public void requestData() {
    }

    @OnClick({R.id.scan_bank_tv, R.id.scan_bank})
    void scan_bank() {
            // onActivityResult matches request code 100 to read the scanned number, so both values
            // must stay in step.
            gotoActivity(ScanCamera.class,100);
    }

    /**
     * The four watchers are identical and only onTextChanged does any work. The button therefore
     * updates on every keystroke, paste or setText, including the setText done after a scan.
     */
    private void setInputListen() {
        minput_bank_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getBtnStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        minput_bank_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getBtnStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        minput_bank_zhi_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getBtnStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        minput_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getBtnStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * If any field is empty, the button gets the plain background and is not clickable; once all
     * four are filled, it gets the selected background and becomes clickable. Text made only of
     * spaces counts as filled, because TextUtils.isEmpty checks only the length.
     */
    private void getBtnStyle() {
        if (TextUtils.isEmpty(minput_bank_num.getText().toString()) || TextUtils.isEmpty(minput_bank_name.getText().toString())
                || TextUtils.isEmpty(minput_bank_zhi_name.getText().toString()) || TextUtils.isEmpty(minput_name.getText().toString())) {
            mnext_btn.setBackgroundResource(R.drawable.addbank_btn);
            mnext_btn.setClickable(false);
        } else {
            mnext_btn.setBackgroundResource(R.drawable.addbank_btn_select);
            mnext_btn.setClickable(true);
        }
    }


    @OnClick(R.id.next_btn)
    void next_btn() {
        // The same four-field check is repeated here, so a tap while any field is empty sends
        // nothing.
        if (!TextUtils.isEmpty(minput_bank_num.getText().toString()) && !TextUtils.isEmpty(minput_bank_name.getText().toString())
                && !TextUtils.isEmpty(minput_bank_zhi_name.getText().toString()) && !TextUtils.isEmpty(minput_name.getText().toString())) {
            Map<String, Object> map = new HashMap<>();
            map.put("bank_no", minput_bank_num.getText().toString());//银行卡
            map.put("accountName", minput_name.getText().toString());//持卡人姓名
            map.put("bank_name", minput_bank_name.getText().toString());//开户银行
            map.put("branch_name", minput_bank_zhi_name.getText().toString());//支行
            // The pack value differs for each request: 40001 goes with this bind call, and 30001
            // goes with the lookup in onActivityResult.
            map.put("pack", "40001");
            getPresenter().bandBank(map);
        }

    }


    @Override
    public void getBankListSuccess(BankListBean bean) {

    }

    @Override
    public void getBandBank(List<LogisticsListBean> bean) {
        // The screen closes as soon as the server accepts the card; the returned list is not read.
        finish();
        showToast("绑定成功");
    }

    @Override
    public void SelectBankSuccess(SelectBankBean bean) {
        // Makes the bank row visible and fills it. For example, bank name A with card name B is
        // shown as A(B).
        mshow_bank_layout.setVisibility(View.VISIBLE);
        GlideUtil.loadImg(mContext,bean.getBank_logo(),mbank_image);
        mbank_name.setText(bean.getBank_name() + "(" +bean.getCard_name() +")");
        bank_logo = bean.getBank_logo();

    }

    @Override
    public void moneyRecordSuccess(List<DiscountRecordBean> bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled. RESULT_OK (-1) and RESULT_CANCELED (0) fall through
        // without effect.
        if (resultCode == 1){
            if (requestCode == 100){
                // The field shows the number exactly as returned, but the lookup sends a trimmed
                // copy. Setting the text also fires the watcher, which restyles the button.
                minput_bank_num.setText(data.getStringExtra("StringR"));
                Map<String, Object> map = new HashMap<>();
                map.put("bank_no", data.getStringExtra("StringR").trim());//银行卡
                map.put("pack", "30001");
                getPresenter().selectBank(map);
            }
        }
    }

}
