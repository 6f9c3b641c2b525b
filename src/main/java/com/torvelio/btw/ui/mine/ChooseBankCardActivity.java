/*
 * Shows the user's bank cards in a refreshable list loaded through MineBankCardPresenter, marks
 * the card at the position passed in by the caller, and returns the tapped card to the caller.
 * requestData asks the presenter for the list, and the presenter answers through MineBankCardList
 * or showErrorMsg, which fill the adapter and report the row count to the base refresh class. The
 * "添加" title button opens AddBankCardActivity with request code 17, and a RESULT_OK coming back
 * starts a fresh load so a newly added card shows up.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;

/**
 * 选择银行卡
 */

public class ChooseBankCardActivity extends BaseActivityRefresh<MineBankCardPresenter, RecyclerView> implements MineBankCardView {

    /**
     * -1 matches no adapter position, so no row shows the checkmark until initView reads the
     * caller's value.
     */
    private int                                    selectPosition = -1;
    private CommonAdapter<MineBankCardLIstBean.ListBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_choose_bank_card;
    }

    @Override
    public MineBankCardPresenter initPresenter() {
        return new MineBankCardPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("选择银行卡");
        mYangTitleBar.setRightText("添加");
        mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext,R.color.theme_color));
        mYangTitleBar.setRightTextVisible(true);
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started for a result with request code 17, so onActivityResult below is called
                // when AddBankCardActivity finishes.
                gotoActivity(AddBankCardActivity.class,17);
            }
        });
        // The caller must put an int under exactly this key; Bundle.getInt returns 0 when the key
        // is absent, which marks the first card.
        selectPosition = getIntent().getExtras().getInt("n'NI&u#+lFA0y@;$6Wj=5(~9");
        // initRecyclerView also makes the first requestData call, so loading starts here.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRvAdapter = new CommonAdapter<MineBankCardLIstBean.ListBean>(mContext, R.layout.item_choose_bank_card_rv) {
            @Override
            protected void convert(ViewHolder mHolder, MineBankCardLIstBean.ListBean item, final int position) {
                TextView bankName = mHolder.getView(R.id.choose_bank_card_tv_name);
                bankName.setText(item.getOpenbank());
                TextView accountTv = mHolder.getView(R.id.choose_bank_card_tv_account);
                accountTv.setText(item.getIncompAccount());
                ImageView choose_bank_card_img_select = mHolder.getView(R.id.choose_bank_card_img_select);
                // The checkmark is tied to the adapter position, not to a card id, so it follows
                // list order: with selectPosition 2 only the third row shows it.
                if (selectPosition  == position){
                    choose_bank_card_img_select.setVisibility(View.VISIBLE);
                }else {
                    choose_bank_card_img_select.setVisibility(View.GONE);
                }
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // dp2px turns a 0.2 dp hairline into pixels for the divider between rows.
        ListItemDecoration mDividerDecoration = new ListItemDecoration(mContext, DensityUtil.dp2px(0.2f), R.color.line_dark_color, false);
        mRefreshView.addItemDecoration(mDividerDecoration);
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Writes the tapped index into the bean before it is sent, so the returned card
                // carries its place in the list.
                mRvAdapter.getAllData().get(position).setPosition(position);
                Intent mIntent = new Intent();
                // The whole bean is returned under "openbank", not just the bank name.
                mIntent.putExtra("openbank", mRvAdapter.getAllData().get(position));
                setResult(RESULT_OK, mIntent);
                finish();

            }
        });
        requestData();
    }

    @Override
    public void requestData() {
        getPresenter().MineBankCardList();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the count of rows already shown to the base refresh class after a failed load, so
        // existing rows stay in place.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void MineBankCardList(MineBankCardLIstBean bean) {
        // On a refresh the old rows are dropped first; otherwise the new rows are appended after
        // the existing ones.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        // A null list adds nothing, but successAfter still runs so the refresh state is finished
        // either way.
        if (bean.getList() != null) {
            mRvAdapter.addAllData(bean.getList());
        }
        successAfter(mRvAdapter.getItemCount());
    }

    /**
     * This screen only lists cards, so the other MineBankCardView callbacks do nothing.
     */
    @Override
    public void AddMineBankSuc(CommonBean bean) {

    }

    @Override
    public void BankCardListSuc(BankCardListBean bean) {

    }

    @Override
    public void deleteBankCard(CommonBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the list whatever the requestCode; the only request started here
        // is AddBankCardActivity with code 17.
        if (resultCode == RESULT_OK) {
            requestData();
        }
    }
}
