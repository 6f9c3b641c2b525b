/*
 * Shows one wallet balance entry. requestData reads the balance_id extra and asks the presenter
 * for its details, and MineDetailDetailsBean fills the amount, direction, time, status and serial
 * number views. The other wallet callbacks of the shared view interface are left empty here.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.MineDetailDetailsBean;
import com.torvelio.btw.ui.mine.bean.MineDetailedBean;
import com.torvelio.btw.ui.mine.bean.MineWalletBean;
import com.torvelio.btw.ui.mine.mvp.MineWalletPresenter;
import com.torvelio.btw.ui.mine.mvp.MineWalletView;
import com.yang.base.base.BaseActivity;

public class MineDetailDetailsActivity extends BaseActivity<MineWalletPresenter> implements MineWalletView {
    @BindView(R.id.mine_detail_details_tv_money)
    TextView mMineDetailDetailsTvMoney;
    @BindView(R.id.mine_detail_details_tv_type)
    TextView mMineDetailDetailsTvType;
    @BindView(R.id.mine_detail_details_tv_timer)
    TextView mMineDetailDetailsTvTimer;
    @BindView(R.id.mine_detail_details_tv_mode)
    TextView mMineDetailDetailsTvMode;
    @BindView(R.id.mine_detail_details_tv_number)
    TextView mMineDetailDetailsTvNumber;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_detail_details;
    }

    @Override
    public MineWalletPresenter initPresenter() {
        return new MineWalletPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("明细详情");
    }

    @Override
    public void requestData() {
        // getExtras returns null when the intent has no extras, so the activity must be started
        // with a balance_id extra.
        Bundle bundle = getIntent().getExtras();
        getPresenter().MineDetailDetails(bundle.getString("balance_id"));
    }

    @Override
    public void MineWallet(MineWalletBean bean) {

    }

    @Override
    public void MinePutForward(CommonBean bean) {

    }

    @Override
    public void MineDetailed(MineDetailedBean bean) {

    }

    @Override
    public void MineDetailDetailsBean(MineDetailDetailsBean bean) {
        MineDetailDetailsBean.ListBean listBean = bean.getList();
        // Only the exact income type text gets a plus sign and the income label. Any other type,
        // including null, is shown as an expense, so a balance of 20.00 with another type reads
        // "-20.00".
        if ("收入".equals(listBean.getType())) {
            mMineDetailDetailsTvMoney.setText("+" + listBean.getBalance());
            mMineDetailDetailsTvType.setText("收入");
        } else {
            mMineDetailDetailsTvMoney.setText("-" + listBean.getBalance());
            mMineDetailDetailsTvType.setText("支出");
        }
        mMineDetailDetailsTvTimer.setText(listBean.getAdd_time());
        // The status text fills the mode field.
        mMineDetailDetailsTvMode.setText(listBean.getStatus());
        mMineDetailDetailsTvNumber.setText(listBean.getAll_sn());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
