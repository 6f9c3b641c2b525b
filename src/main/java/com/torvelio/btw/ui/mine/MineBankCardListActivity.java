/*
 * Shows the user's bound bank cards and lets the user add a card or, in edit mode, unbind one
 * after confirming. requestData asks MineBankCardPresenter for the list, and MineBankCardList
 * fills the adapter and then rebuilds the title bar's edit toggle. A confirmed delete calls the
 * presenter and stores the row index in deletePosition, and deleteBankCard removes that row when
 * the presenter reports success. Adding a card opens AddBankCardActivity for a result; on
 * RESULT_OK the list reloads and this screen also sets RESULT_OK for its own caller.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.BankCardListBean;
import com.torvelio.btw.ui.mine.bean.MineBankCardLIstBean;
import com.torvelio.btw.ui.mine.mvp.MineBankCardPresenter;
import com.torvelio.btw.ui.mine.mvp.MineBankCardView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.widgets.dialog.PromptDialog;

public class MineBankCardListActivity extends BaseActivityRefresh<MineBankCardPresenter, RecyclerView>
        implements MineBankCardView {
    @BindView(R.id.bank_card_img_empty_tv_go)
    TextView mBankCardImgEmptyTvGo;
    /**
     * Edit-mode flag that decides whether each row's delete button is shown. The rows are redrawn
     * with notifyDataSetChanged whenever it flips.
     */
    private boolean isEditor ;
    private CommonAdapter<MineBankCardLIstBean.ListBean> mRvAdapter;
    //已有银行卡
    @Override
    public int getLayoutId() {
        return R.layout.act_bank_card_list;
    }

    @Override
    public MineBankCardPresenter initPresenter() {
        return new MineBankCardPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("银行卡");
        mRefreshLayout.setEnableLoadmore(false);
        initRv();
        mBankCardImgEmptyTvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state link opens the same add screen with the same request code as the
                // add row, and onActivityResult handles both without checking the code.
                gotoActivity(AddBankCardActivity.class,17);
            }
        });
    }

    @Override
    public void requestData() {
        getPresenter().MineBankCardList();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns RESULT_OK triggers a reload; a cancelled add leaves the list as
        // it is.
        if (resultCode==RESULT_OK){
            requestData();
            setResult(RESULT_OK);
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<MineBankCardLIstBean.ListBean>(mContext, R.layout.item_bank_card_list_rv) {
            @Override
            protected void convert(final ViewHolder mHolder, final MineBankCardLIstBean.ListBean item, final int position) {
                final LinearLayout view = (LinearLayout) mHolder.getView(R.id.bank_card_list_lr_show);
                
                TextView bank_card_list_tv_title = (TextView) mHolder.getView(R.id.bank_card_list_tv_title);
                        bank_card_list_tv_title.setText(item.getOpenbank());

                TextView accountTv = (TextView) mHolder.getView(R.id.bank_card_list_tv_account);
                        accountTv.setText(item.getIncompAccount());

                LinearLayout bank_card_list_lr_add = (LinearLayout) mHolder.getView(R.id.bank_card_list_lr_add);
                TextView bank_card_list_tv_delete = (TextView) mHolder.getView(R.id.bank_card_list_tv_delete);

                // Only the last row shows the add button; for example, with 3 cards position 2
                // shows it while positions 0 and 1 hide it. The else branch hides it again on
                // recycled rows.
                if (mRvAdapter.getItemCount() - 1 == position) {
                    bank_card_list_lr_add.setVisibility(View.VISIBLE);
                    bank_card_list_lr_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoActivity(AddBankCardActivity.class,17);
                        }
                    });
                } else {
                    bank_card_list_lr_add.setVisibility(View.GONE);
                }
                // INVISIBLE rather than GONE keeps the space of the delete button, so the row
                // layout does not shift when edit mode toggles.
                if (isEditor){
                    bank_card_list_tv_delete.setVisibility(View.VISIBLE);
                }else {
                    bank_card_list_tv_delete.setVisibility(View.INVISIBLE);
                }
                bank_card_list_tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PromptDialog mPromptDialog = new PromptDialog(mContext, "确定解除该银行卡绑定吗？");
                        mPromptDialog.setBtnText("取消", "确定");
                        mPromptDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                            @Override
                            public void onClick() {
                                getPresenter().DeleteBankCard(item.getId() );
                                // The position is captured when the row is bound, and
                                // deleteBankCard later uses it as the index of the row to remove.
                                deletePosition = position;
                            }
                        });
                        mPromptDialog.show();
                    }
                });
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRefreshView.setAdapter(mRvAdapter);
    }




    @Override
    public void MineBankCardList(MineBankCardLIstBean bean) {
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
      // A null list adds nothing, so after a refresh clear the adapter stays empty.
      if (bean.getList()!=null){
          mRvAdapter.addAllData(bean.getList());
      }

        successAfter(mRvAdapter.getItemCount());
        getItemCount();
    }
    /**
     * Set when a delete is confirmed and read in deleteBankCard.
     */
    private int deletePosition;
    /**
     * Rebuilds the title bar toggle from the current state: its text follows isEditor, and it is
     * hidden when there are no cards. Each call replaces the click listener, which flips isEditor
     * and redraws the rows.
     */
    private void getItemCount(){
        mYangTitleBar.setRightText(isEditor ? "取消" : "编辑");
        if (mRvAdapter.getItemCount() != 0) {
            mYangTitleBar.setRightTextVisible(true);
        } else {
            mYangTitleBar.setRightTextVisible(false);
        }
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditor){
                    mYangTitleBar.setRightText("编辑");
                    isEditor=false;
                    mRvAdapter.notifyDataSetChanged();
                }else {
                    mYangTitleBar.setRightText("取消");
                    isEditor=true;
                    mRvAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void AddMineBankSuc(CommonBean bean) {

    }

    @Override
    public void BankCardListSuc(BankCardListBean bean) {

    }

    @Override
    public void deleteBankCard(CommonBean bean) {
        showToast("删除成功");
        mRvAdapter.removeData(deletePosition);
        successAfter(mRvAdapter.getItemCount());
        // Example: deleting the only card leaves 0 rows, so edit mode turns off, and getItemCount
        // then hides the toggle and resets its text to "编辑".
        if (mRvAdapter.getItemCount() == 0) {
            isEditor = false;
        }
        getItemCount();
        // Tells the caller through RESULT_OK that the set of cards changed.
        setResult(RESULT_OK);
    }

    @Override
    public void showErrorMsg(String msg) {
        // The failure is reported with the count of rows currently held.
        failureAfter(mRvAdapter.getItemCount());
        showToast(msg);
    }
}
