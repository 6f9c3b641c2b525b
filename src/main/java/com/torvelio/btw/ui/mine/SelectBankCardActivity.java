/*
 * Shows a list of banks and returns the tapped one to the calling screen. requestData calls
 * MineBankCardPresenter.BankCardList. BankCardListSuc clears the adapter on a refresh, appends the
 * returned list when it is not null, and passes the count to successAfter. A tap puts the chosen
 * item into a result intent under "data", sets RESULT_OK and finishes. The other MineBankCardView
 * callbacks do nothing here.
 */
package com.torvelio.btw.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.BankCardListBean;
import com.torvelio.btw.ui.mine.bean.MineBankCardLIstBean;
import com.torvelio.btw.ui.mine.mvp.MineBankCardPresenter;
import com.torvelio.btw.ui.mine.mvp.MineBankCardView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;

public class SelectBankCardActivity extends BaseActivityRefresh<MineBankCardPresenter, RecyclerView> implements MineBankCardView {

    private CommonAdapter<BankCardListBean.ListBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_select_bank_card;
    }

    @Override
    public MineBankCardPresenter initPresenter() {
        return new MineBankCardPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("选择银行");
        initRv();
    }

    @Override
    public void requestData() {
        getPresenter().BankCardList();
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<BankCardListBean.ListBean>(mContext, R.layout.item_select_bank_card_rv) {

            @Override
            protected void convert(ViewHolder mHolder, BankCardListBean.ListBean bean, int position) {
                ImageView mImg = (ImageView) mHolder.getView(R.id.select_bank_card_img);
                TextView mTvName = (TextView) mHolder.getView(R.id.select_bank_card_tv_name);
                // Each row shows only the bank name.
                mTvName.setText(bean.getName());
            }


        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_dark_color, false));
        mRefreshView.setAdapter(mRvAdapter);
        // 点击事件
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // position indexes getAllData directly, and the cast needs the list item to be
                // Parcelable; otherwise it throws ClassCastException. The caller reads the item
                // back from the extra "data".
                bundle.putParcelable("data", (Parcelable) mRvAdapter.getAllData().get(position));
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The result must be set before finish so the caller receives RESULT_OK with the
                // chosen bank.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current item count tells the base class how to end the refresh or load-more after
        // the failure.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void MineBankCardList(MineBankCardLIstBean bean) {

    }

    @Override
    public void AddMineBankSuc(CommonBean bean) {

    }

    @Override
    public void BankCardListSuc(BankCardListBean bean) {
        // A refresh replaces the list; otherwise the new page is appended to what is shown.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        // A null list adds nothing, but successAfter still runs so the refresh state still ends.
        if (bean.getList() != null) {
            mRvAdapter.addAllData(bean.getList());
        }
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void deleteBankCard(CommonBean bean) {

    }
}
