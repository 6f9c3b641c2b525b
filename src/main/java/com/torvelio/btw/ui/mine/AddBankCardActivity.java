/*
 * Form for adding a bank card through MineBankCardPresenter: the bank is picked on
 * SelectBankCardActivity, and the branch, holder name and account number are typed in. The picked
 * bank's name and ID come back in onActivityResult. Tapping commit checks the fields in order and
 * sends them through AddMineBankCard. On success, AddMineBankSuc sets RESULT_OK and closes, so the
 * launching screen learns that a card was added.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.BankCardListBean;
import com.torvelio.btw.ui.mine.bean.MineBankCardLIstBean;
import com.torvelio.btw.ui.mine.mvp.MineBankCardPresenter;
import com.torvelio.btw.ui.mine.mvp.MineBankCardView;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

/**
 * 功能：添加银行卡
 */
public class AddBankCardActivity extends BaseActivity<MineBankCardPresenter> implements MineBankCardView {

    @BindView(R.id.add_bank_card_ed_open_pay)
    EditText mAddBankCardEdOpenPay;
    @BindView(R.id.add_bank_card_ed_open_name)
    EditText mAddBankCardEdOpenName;
    @BindView(R.id.add_bank_card_ed_open_num)
    EditText mAddBankCardEdOpenNum;
    @BindView(R.id.add_bank_card_tv_open_bank)
    TextView mAddBankCardTvOpenBank;
    @BindView(R.id.add_bank_card_tv_commit)
    TextView mAddBankCardTvCommit;
    /**
     * ID of the chosen bank. Only onActivityResult sets it, and the first commit check tests
     * whether it is empty.
     */
    private String bankId;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_bank_card;
    }

    @Override
    public MineBankCardPresenter initPresenter() {
        return new MineBankCardPresenter(this);
    }

    @Override
    public void initView() {
        // HideReturnsTransformationMethod shows the account number as plain text instead of masked
        // characters.
        mAddBankCardEdOpenNum.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        setTitleBar("添加银行卡");


    }

    @Override
    public void requestData() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity with RESULT_OK and data is read; the request code 18 used at
        // launch is not compared.
        if (resultCode == RESULT_OK&&data!= null) {
            // Expects a parcelable ListBean under the key data; its name is shown and its id is
            // stored.
            BankCardListBean.ListBean listBean = data.getParcelableExtra("data");
            mAddBankCardTvOpenBank.setText(listBean.getName());
            bankId = listBean.getId();
        }
    }

    @OnClick({R.id.add_bank_card_lr_open_bank, R.id.add_bank_card_tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_bank_card_lr_open_bank://选择银行
                // Request code 18 starts the bank picker, and the result arrives in
                // onActivityResult.
                gotoActivity(SelectBankCardActivity.class, 18);
                break;
            case R.id.add_bank_card_tv_commit://添加银行卡点击
                // All inputs are trimmed, so entries made only of spaces count as empty.
                String zbank = mAddBankCardEdOpenPay.getText().toString().trim();
                String realname = mAddBankCardEdOpenName.getText().toString().trim();
                String account = mAddBankCardEdOpenNum.getText().toString().trim();
                String openbank = mAddBankCardTvOpenBank.getText().toString().trim();
                // Checks stop at the first failure and show a single toast, in this order: bank,
                // branch, name, account, then length.
                if (StringUtil.isEmpty(bankId)) {
                    showToast("开户银行不能为空");
                    return;
                }
                if (StringUtil.isEmpty(zbank)) {
                    showToast("开户支行不能为空");
                    return;
                }
                if (StringUtil.isEmpty(realname)) {
                    showToast("开户姓名不能为空");
                    return;
                }
                if (StringUtil.isEmpty(account)) {
                    showToast("开户账户不能为空");
                    return;
                }
                // The account needs at least 15 characters after trimming: a 14-digit entry is
                // rejected and a 16-digit one is accepted. Neither the upper length nor the digits
                // are checked here.
                if (account.length() < 15) {
                    showToast("开户账户格式不正确");
                    return;
                }
                // The first argument is the bank name shown in the view, not bankId.
                getPresenter().AddMineBankCard(openbank,realname,account,zbank);
                break;
        }
    }

    @Override
    public void MineBankCardList(MineBankCardLIstBean bean) {

    }

    @Override
    public void AddMineBankSuc(CommonBean bean) {
        showToast("添加银行卡成功");
        // RESULT_OK tells the launching screen that a card was added.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void BankCardListSuc(BankCardListBean bean) {

    }

    @Override
    public void deleteBankCard(CommonBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
