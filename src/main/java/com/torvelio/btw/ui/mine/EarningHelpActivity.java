/*
 * Shows a two-level help list for one of two topics, chosen by the boolean "earningHelp" extra.
 * That flag picks the title bar text in initView and, in requestData, which presenter request
 * runs. The presenter answers through earningsHelpSuccess with a list of sections. The outer
 * adapter shows each section's title and, while binding it, fills a nested RecyclerView with that
 * section's entries. Of the DistributionView callbacks, only earningsHelpSuccess and showErrorMsg
 * do anything here; the rest are empty.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolListBean;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.UpdateLevelListBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.torvelio.btw.ui.mine.mvp.DistributionPresenter;
import com.torvelio.btw.ui.mine.mvp.DistributionView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;

import java.util.List;

/**
 * 收益帮助
 */
public class EarningHelpActivity extends BaseActivity<DistributionPresenter> implements DistributionView {

    @BindView(R.id.earningHelp_list)
    RecyclerView mearningHelp_list;
    /**
     * Defaults to false, so without the extra the screen takes the else branches: the second title
     * and a balanceHelp request.
     */
    private boolean earningHelp = false;
    /**
     * Outer adapter with one row per help section. It is created in initTitleRv, so
     * earningsHelpSuccess relies on initView having run first.
     */
    private CommonAdapter<EarningHelpListBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_earninghelp;
    }

    @Override
    public DistributionPresenter initPresenter() {
        return new DistributionPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("earningHelp")) {
            earningHelp = bundle.getBoolean("earningHelp");
        }
        setTitleBar(earningHelp ? "累计收益帮助" : "提现帮助");
        initTitleRv();
    }

    @Override
    public void requestData() {
        if (earningHelp)
            getPresenter().earningHelp();//累计收益帮助
        else
            getPresenter().balanceHelp();//提现帮助
    }

    private void initTitleRv() {
        // convert runs on every bind of a title row. It puts a middle dot before the title and
        // rebuilds the row's own nested list from item.getData().
        mRvAdapter = new CommonAdapter<EarningHelpListBean>(mContext, R.layout.item_earninghelp_title) {

            @Override
            protected void convert(ViewHolder mHolder, EarningHelpListBean item, int position) {
                mHolder.setText(R.id.item_earininghelp_title, "·" + item.getTitle());
                RecyclerView recyclerView = mHolder.getView(R.id.earininghelp_content);
                initContentRv(recyclerView, item.getData());
            }
        };
        mearningHelp_list.setLayoutManager(new LinearLayoutManager(mContext));
        mearningHelp_list.addItemDecoration(new ListItemDecoration(mContext, 5, R.color.white, true));
        mearningHelp_list.setAdapter(mRvAdapter);
        // A tap on any title row opens AddBankActivity, whatever its position.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                gotoActivity(AddBankActivity.class);
            }
        });
    }

    /**
     * Builds a fresh adapter on each call, which replaces the adapter on a reused nested list, so
     * entries left over from another section are dropped.
     */
    private void initContentRv(RecyclerView contentList, List<EarningHelpListBean.DataBean> listbean) {
        CommonAdapter<EarningHelpListBean.DataBean> contentAdapter = new CommonAdapter<EarningHelpListBean.DataBean>(mContext, R.layout.item_earninghelp_content) {
            @Override
            protected void convert(ViewHolder mHolder, EarningHelpListBean.DataBean item, int position) {
                mHolder.setText(R.id.item_earininghelp_content, item.getTitle());
            }
        };
        contentList.setLayoutManager(new LinearLayoutManager(mContext));
        contentList.setAdapter(contentAdapter);
        // Without this guard, a reused nested list would gain another divider decoration on every
        // rebind. The tag, stored under the view's own id, records that the decoration is already
        // there.
        if (contentList.getTag(R.id.earininghelp_content) == null) {
            contentList.addItemDecoration(new ListItemDecoration(mContext, 5, R.color.white, true));
            contentList.setTag(R.id.earininghelp_content, Boolean.TRUE);
        }
        contentAdapter.addAllData(listbean);
    }

    @Override
    public void getCenterMoneySuccess(DistributionBean bean) {

    }

    @Override
    public void getgetcenterChartSuccess(List<DistributionBean.MoneyBean> bean) {

    }

    @Override
    public void getCenterTrainerSuccess(MineTrainerBean bean) {

    }

    @Override
    public void getCenterschoolSuccess(BusinessSchoolBean bean) {

    }

    @Override
    public void getschoolNewsLabelSuccess(List<BusinessSchoolListBean> bean) {

    }

    @Override
    public void getguideAccessSuccess(VisitorShopingGuideBean bean) {

    }

    @Override
    public void earningsSuccess(MyBenefitsBean bean) {

    }

    /**
     * Appends the sections to whatever the outer adapter already holds. The nested lists are built
     * later, as each row is bound.
     */
    @Override
    public void earningsHelpSuccess(List<EarningHelpListBean> bean) {
        mRvAdapter.addAllData(bean);
    }

    @Override
    public void updateLevel(UpdateLevelListBean bean) {

    }


    /**
     * Errors from either help request are only shown as a toast.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
