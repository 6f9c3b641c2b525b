/*
 * Withdrawal screen: it shows the balance passed in by the caller, lets the user pick a bank card
 * from ChooseBankCardActivity, and submits the amount through the presenter. The chosen card's
 * account, bank names and holder name exist only after onActivityResult fills them, and submit
 * refuses to proceed while account is empty. After a successful withdrawal it opens the success
 * screen, returns RESULT_OK to its caller and finishes. Server error codes are turned into local
 * messages in showErrorMsg.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.MineBankCardLIstBean;
import com.torvelio.btw.ui.mine.bean.MineDetailDetailsBean;
import com.torvelio.btw.ui.mine.bean.MineDetailedBean;
import com.torvelio.btw.ui.mine.bean.MineWalletBean;
import com.torvelio.btw.ui.mine.mvp.MineWalletPresenter;
import com.torvelio.btw.ui.mine.mvp.MineWalletView;
import com.torvelio.btw.widget.CashierInputFilter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

public class MinePutForwardActivity extends BaseActivity<MineWalletPresenter> implements MineWalletView {
    @BindView(R.id.pu_forward_tv_bank_card_name)
    TextView mPuForwardTvBankCardName;
    @BindView(R.id.pu_forward_lr_bank_card_name)
    LinearLayout mPuForwardLrBankCardName;
    @BindView(R.id.pu_forward_ed_money)
    EditText mPuForwardEdMoney;
    @BindView(R.id.pu_forward_tv_sum_money)
    TextView mPuForwardTvSumMoney;
    @BindView(R.id.pu_forward_tv_all)
    TextView mPuForwardTvAll;
    @BindView(R.id.pu_forward_tv_commit)
    TextView mPuForwardTvCommit;
    /**
     * The balance text exactly as the caller passed it, used for display, the "all" button and the
     * over-balance check.
     */
    String banlan;
    String money;

    /**
     * Stays -1 until a card is chosen, and is sent to the card chooser each time so it receives
     * the last chosen position.
     */
    private int selectPosition = -1;
    String account;
    String openbank;
    String branchbank;
    String realname;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_put_forward;
    }

    @Override
    public MineWalletPresenter initPresenter() {
        return new MineWalletPresenter(this);
    }

    @Override
    public void initView() {
        // Limits what can be typed into the amount box to whatever CashierInputFilter allows.
        InputFilter[] filter = new InputFilter[]{new CashierInputFilter()};
        mPuForwardEdMoney.setFilters(filter);
        setTitleBar("提现");
    }

    @Override
    public void requestData() {
        // The balance is read here rather than in initView and shown without any formatting.
        banlan=getIntent().getExtras().getString("banlan");
        mPuForwardTvSumMoney.setText(banlan);
    }

    @OnClick({R.id.pu_forward_lr_bank_card_name, R.id.pu_forward_tv_all, R.id.pu_forward_tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pu_forward_lr_bank_card_name:
                Bundle bundle = new Bundle();
                // Sends the current selection, -1 if none, under the key the chooser reads.
                bundle.putInt("n'NI&u#+lFA0y@;$6Wj=5(~9", selectPosition );
                gotoActivity(ChooseBankCardActivity.class, bundle, 17);
                break;
            case R.id.pu_forward_tv_all:
                // This is a plain text match, so only the exact text "0.00" is rejected; any other
                // text, even if it means zero, is copied into the box.
                if ("0.00".equals(banlan)) {
                    showToast("余额不足");
                } else {
                    mPuForwardEdMoney.setText(banlan);
                    mPuForwardEdMoney.setSelection(banlan.length());
                }
                break;
            case R.id.pu_forward_tv_commit:
               money = mPuForwardEdMoney.getText().toString().trim();
                // The checks run in a fixed order. With a balance of "100.00" and an amount of
                // "150", the user sees the low-balance message even when no card has been chosen
                // yet.
                if (StringUtil.getDouble(money) > StringUtil.getDouble(banlan)) {
                    showToast("余额不足");
                } else if (StringUtil.isEmpty(account)) {
                    showToast("银行卡不能为空");
                } else if (StringUtil.isEmpty(money)) {
                    showToast("提现金额不能为空");
                } else {
                   getPresenter().MinePutForward(realname, account, openbank, branchbank, money);
                }
                break;

        }
    }

    @Override
    public void MineWallet(MineWalletBean bean) {

    }

    @Override
    public void MinePutForward(CommonBean bean) {
        showToast("提现成功");
        gotoActivity(PutForwardSuccessActivity.class, 17);
        // RESULT_OK is set before finish so the screen that opened this one learns that a
        // withdrawal went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void MineDetailed(MineDetailedBean bean) {

    }

    @Override
    public void MineDetailDetailsBean(MineDetailDetailsBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
       // These two server codes get local messages, and any other text is shown as it is.
       if("balance_lace".equals(msg)){
            showToast("余额不足");
        }else if("tx_lace".equals(msg)){

           showToast("低于最低提现金额");
       }else{
           showToast(msg);
       }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK that carries data is read as a card choice, without checking the request
        // code.
        if (resultCode == RESULT_OK && data != null) {
            MineBankCardLIstBean.ListBean listBean =  data.getParcelableExtra("openbank");
            account = listBean.getAccount();
           openbank=listBean.getOpenbank();
            branchbank=listBean.getZbank();
            realname=listBean.getRealname();
            selectPosition=listBean.getPosition();
            // Keeps the last four characters of the account, for example "6222001234" gives
            // "1234", which is shown after the bank name with a full-width space between them.
            String bankContent = account.substring(account.length() - 4, account.length());
            mPuForwardTvBankCardName.setText(String.format("%s　%s", openbank, bankContent));

        }
    }
}
