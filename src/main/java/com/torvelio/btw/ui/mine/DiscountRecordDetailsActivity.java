/*
 * Shows the details of one discount record handed in by the caller. initView reads a serialized
 * DiscountRecordBean from the intent extras under "bean" and, when it is there, setData copies its
 * fields into seven bound text views. No presenter is created and requestData does nothing, so the
 * screen shows only what arrived in the intent.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.DiscountRecordBean;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.DateUtil;

public class DiscountRecordDetailsActivity extends BaseActivityPageOneRefresh {

    @BindView(R.id.statusTips)
    TextView mstatusTips;
    @BindView(R.id.tips)
    TextView mtips;
    @BindView(R.id.money)
    TextView mmoney;
    @BindView(R.id.type)
    TextView mtype;
    @BindView(R.id.time)
    TextView mtime;
    @BindView(R.id.name)
    TextView mname;
    @BindView(R.id.bank_no)
    TextView mbank_no;
    /**
     * Holds the record from the intent; it stays null when the extra is missing, and then setData
     * is never called.
     */
    private DiscountRecordBean discountRecordBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discountrecorddetails;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("bean")) {
            discountRecordBean = (DiscountRecordBean) bundle.getSerializable("bean");
            setData();
        }

    }

    /**
     * Needs discountRecordBean to be set. The time is first turned into a string, then formatted
     * by DateUtil as yyyy-MM-dd HH:mm:ss. Money gets a yuan sign in front, so 12.5 shows as ￥12.5.
     */
    private void setData() {
        mstatusTips.setText(discountRecordBean.getStatusTips());
        mtips.setText(discountRecordBean.getTips());
        mmoney.setText("￥" + discountRecordBean.getMoney());
        mtype.setText(discountRecordBean.getType());
        mtime.setText("" + DateUtil.timestampToStr("" + discountRecordBean.getTime(), "yyyy-MM-dd HH:mm:ss"));
        mname.setText(discountRecordBean.getName());
        mbank_no.setText(discountRecordBean.getBankNo());
    }

    @Override
    public void requestData() {

    }

}
