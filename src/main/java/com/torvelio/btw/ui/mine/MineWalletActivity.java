/*
 * Shows the wallet balance and bank card count returned by the presenter, and links to recharge,
 * withdrawal, bank cards and the detail list. Recharge, withdrawal and bank card screens are
 * started for a result with request code 17, and any RESULT_OK that comes back calls requestData
 * again. So the balance refreshes after, for example, a successful top-up. The withdrawal screen
 * receives the last loaded balance under the BANLAN key.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.MineDetailDetailsBean;
import com.torvelio.btw.ui.mine.bean.MineDetailedBean;
import com.torvelio.btw.ui.mine.bean.MineWalletBean;
import com.torvelio.btw.ui.mine.mvp.MineWalletPresenter;
import com.torvelio.btw.ui.mine.mvp.MineWalletView;
import com.yang.base.base.BaseActivity;

/**
 * description：我的钱包
 */
public class MineWalletActivity extends BaseActivity<MineWalletPresenter> implements MineWalletView {

    @BindView(R.id.my_wallet_tv_price)
    TextView mMyWalletTvPrice;
    @BindView(R.id.my_wallet_tv_recharge)
    TextView mMyWalletTvRecharge;
    @BindView(R.id.my_wallet_tv_put_forward)
    TextView mMyWalletTvPutForward;
    @BindView(R.id.my_wallet_tv_bank_card)
    LinearLayout mMyWalletTvBankCard;
    @BindView(R.id.my_wallet_tv_bank_card_num)
    TextView mMyWalletTvBankCardNum;

    public static final String BANLAN = "banlan";
    /**
     * Null until MineWallet has run; if withdrawal is tapped before that, the bundle carries null
     * under BANLAN.
     */
    private String mBalanceMoney;// 当前用户可提现金额

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_wallet;
    }

    @Override
    public MineWalletPresenter initPresenter() {
        return new MineWalletPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我的钱包");
        mYangTitleBar.setRightText("明细");
        mYangTitleBar.setRightTextVisible(true);
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(MineDetailedActivity.class);
            }
        });
    }

    @Override
    public void requestData() {
        getPresenter().MineWallet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a RESULT_OK from any screen started here reloads the
        // wallet.
        if (resultCode  == RESULT_OK){
            requestData();
        }
    }

    @OnClick({R.id.my_wallet_tv_recharge, R.id.my_wallet_tv_put_forward, R.id.my_wallet_tv_bank_card})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_wallet_tv_recharge:// 充值
                gotoActivity(MineRechargeActivity.class, 17);
                break;
            case R.id.my_wallet_tv_put_forward:// 提现
                Bundle bundle = new Bundle();
                bundle.putString(BANLAN, mBalanceMoney);
                gotoActivity(MinePutForwardActivity.class, bundle, 17);
                break;
            case R.id.my_wallet_tv_bank_card:// 银行卡
                gotoActivity(MineBankCardListActivity.class, 17);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void MineWallet(MineWalletBean bean) {
        mBalanceMoney = bean.getBalance();
        mMyWalletTvPrice.setText(mBalanceMoney);
        // The bank card total gets a unit suffix; for example, banktotal "2" becomes "2张".
        mMyWalletTvBankCardNum.setText(String.format("%s张", bean.getBanktotal()));
    }

    @Override
    public void MinePutForward(CommonBean bean) {

    }

    @Override
    public void MineDetailed(MineDetailedBean bean) {

    }

    @Override
    public void MineDetailDetailsBean(MineDetailDetailsBean bean) {

    }
}
