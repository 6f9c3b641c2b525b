/*
 * Lists WlCompanyBean entries fetched through LogisticsPresenter, marks the entry whose id was
 * passed in the start extras, and returns the tapped entry to the caller. getBundle builds the
 * extras, initView reads them back and builds the ListView adapter, and logisticsCompanyListSuc
 * later replaces the adapter's data with the presenter's result. A tap puts the chosen bean under
 * "RESULT_WL_COMPANY", sets RESULT_OK and closes the screen. The two shipping callbacks are part
 * of LogisticsView and do nothing here.
 */
package com.torvelio.btw.ui.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.order.bean.WlCompanyBean;
import com.torvelio.btw.ui.order.bean.WlCompanyListBean;
import com.torvelio.btw.ui.order.mvp.LogisticsPresenter;
import com.torvelio.btw.ui.order.mvp.LogisticsView;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;

public class ChooseLogisticsCompanyActivity extends BaseActivity<LogisticsPresenter> implements
        LogisticsView {

    @BindView(R.id.act_choose_logistics_company_lv)
    ListView  act_choose_logistics_company_lv;

    private BaseCommonAdapter<WlCompanyBean> mLvAdapter;

    /**
     * Extra key shared by getBundle and initView; both sides must use this same key or the
     * preselection is lost.
     */
    private static final String
            WL_COMPANY_ID =
            "WL_COMPANY_ID";
    /**
     * Stays null when the screen starts without extras or without this key; every row then
     * compares false and no check icon is shown.
     */
    private String wlCompanyId;

    /**
     * The caller passes this bundle as the intent extras so initView can restore which company is
     * already chosen.
     */
    public static Bundle getBundle(String wlCompanyId) {
        Bundle bundle = new Bundle();
        bundle.putString(WL_COMPANY_ID, wlCompanyId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_choose_logistics_company;
    }

    @Override
    public LogisticsPresenter initPresenter() {

        return new LogisticsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("选择物流公司");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            wlCompanyId = bundle.getString(WL_COMPANY_ID);
        }
        // logisticsCompanyListSuc calls replaceData on mLvAdapter, so the adapter must exist
        // before the presenter delivers its list.
        initLv();
    }

    @Override
    public void requestData() {
        getPresenter().logisticsCompanyList();
    }

    private void initLv() {
        mLvAdapter = new BaseCommonAdapter<WlCompanyBean>(mContext,
                R.layout.act_choose_logistics_company_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, WlCompanyBean item, int position) {
                // Only the row whose id equals wlCompanyId shows the icon; equals(null) is false,
                // so a missing id selects nothing.
                boolean isSelect = item.getId().equals(wlCompanyId);
                mHolder.setText(R.id.act_choose_logistics_company_item_name, item.getName())
                        .setVisible(R.id.act_choose_logistics_company_item_icon, isSelect);
            }
        };
        act_choose_logistics_company_lv.setAdapter(mLvAdapter);
        act_choose_logistics_company_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps directly into the adapter data because this ListView has no header
                // rows added.
                WlCompanyBean selectedWlCompany = mLvAdapter.getDataByPosition(position);
                Intent intent = new Intent();
                // The caller reads the chosen bean back from the result intent under this key, so
                // this key and the caller's key must match.
                intent.putExtra("RESULT_WL_COMPANY", selectedWlCompany);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Empty because this screen only lists companies; the shipping callbacks are never acted on
     * here.
     */
    @Override
    public void deliverGoodsSuc() {

    }

    @Override
    public void deliverOrderGoodsSuc() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void logisticsCompanyListSuc(WlCompanyListBean mListBean) {
        // Replaces the whole list, so a repeated request shows only the latest result rather than
        // adding to the old one.
        mLvAdapter.replaceData(mListBean.getList());
    }
}
