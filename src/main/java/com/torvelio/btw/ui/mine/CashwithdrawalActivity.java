/*
 * Shows a withdrawal form whose bank card line is filled from the presenter's bank list.
 * requestData calls bank(), getBankListSuccess keeps the returned BankListBean and shows its first
 * card or a prompt, and choose_bank opens ChooseBankPopupView under the title bar with that kept
 * list. The popup either replaces the shown card text or opens AddBankActivity with the list's
 * bank tips. The title bar's right text opens DiscountRecordActivity.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.view.View;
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
import com.torvelio.btw.widget.ChooseBankPopupView;
import com.lxj.xpopup.XPopup;
import com.yang.base.base.BaseActivity;

import java.util.List;

public class CashwithdrawalActivity extends BaseActivity<CashwithdrawalPresenter> implements CashwithdrawalView {


    @BindView(R.id.bank_num)
    TextView mbank_num;
    @BindView(R.id.bank_name)
    TextView mbank_name;

    /**
     * Last bank list received; null until getBankListSuccess runs, and both the popup and the
     * add-card path read it.
     */
    private BankListBean tobeearnedDetailsBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_changetixian;
    }

    @Override
    public CashwithdrawalPresenter initPresenter() {
        return new CashwithdrawalPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("提现申请");
        mYangTitleBar.setRightText("提现记录");
        mYangTitleBar.setRightTextVisible(true);
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(DiscountRecordActivity.class);
            }
        });
    }

    @Override
    public void requestData() {
        getPresenter().bank();
    }

    @OnClick(R.id.choose_bank)
     void choose_bank(){
        ChooseBankPopupView customPartShadowPopupView = new ChooseBankPopupView(mContext);
        customPartShadowPopupView.setListData(tobeearnedDetailsBean);
        XPopup.get(mContext).asCustom(customPartShadowPopupView).atView(mYangTitleBar).show();
        customPartShadowPopupView.setOnAddListen(new ChooseBankPopupView.OnAddListen() {
            @Override
            public void add() {
                Bundle bundle = new Bundle();
                // A tap before the list arrives sends a null tips value instead of throwing.
                bundle.putString("tips", tobeearnedDetailsBean == null ? null : tobeearnedDetailsBean.getBankTips());
                gotoActivity(AddBankActivity.class, bundle);
            }

            @Override
            public void chooseBank(BankListBean.BankBean bankBean) {
                // Bank name and number are joined with no separator, and the lower line shows the
                // card's bank time.
                mbank_num.setText(bankBean.getBankName() + bankBean.getBankNo());
                mbank_name.setText(bankBean.getBankTime());
            }
        });
    }


    @Override
    public void getBandBank(List<LogisticsListBean> bean) {

    }

    @Override
    public void SelectBankSuccess(SelectBankBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void moneyRecordSuccess(List<DiscountRecordBean> bean) {

    }

    @Override
    public void getBankListSuccess(BankListBean bean) {
        tobeearnedDetailsBean = bean;
        // getBank() must not return null; with an empty list only the prompt text is set and
        // mbank_num is left as it was.
        if (bean.getBank().size() > 0) {
            mbank_num.setVisibility(View.VISIBLE);
            // The first card in the list is shown as the default choice.
            mbank_num.setText(bean.getBank().get(0).getBankName() + bean.getBank().get(0).getBankNo());
            mbank_name.setText(bean.getBank().get(0).getBankTime());
        }else{
            mbank_name.setText("请选择到账银行卡");
        }
    }

}
