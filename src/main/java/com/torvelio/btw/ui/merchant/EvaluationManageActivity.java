/*
 * Shows the current shop's customer evaluations as a paged, refreshable list, and lets the
 * merchant reply to one without leaving the list. initView reads the shop id and sets up the
 * RecyclerView adapter, and requestData asks the presenter for a page. evaluationManageSuc fills
 * the adapter. A reply goes through a single shared AddCommentDialog: the tapped row's position
 * and the typed text are kept in fields until evaluationReplySuc writes the text into that row.
 * Tapping a row opens EvaluationManageDetailsActivity with request code 1, and a RESULT_OK coming
 * back reloads the list.
 */
package com.torvelio.btw.ui.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.EvaluationDetailsBean;
import com.torvelio.btw.ui.merchant.bean.EvaluationManageBean;
import com.torvelio.btw.ui.merchant.dialog.AddCommentDialog;
import com.torvelio.btw.ui.merchant.mvp.EvaluationManagePresenter;
import com.torvelio.btw.ui.merchant.mvp.EvaluationManageView;
import com.torvelio.btw.ui.supply.bean.GoodsCommentBean;
import com.torvelio.btw.ui.supply.bean.GoodsCommentPicBean;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.GridViewScroll;

import java.util.List;

/**
 * 评价管理
 */
public class EvaluationManageActivity extends BaseActivityRefresh<EvaluationManagePresenter, RecyclerView> implements EvaluationManageView {

    /**
     * Taken from UserBiz once in initView; while it is null, requestData sends nothing and the
     * list stays as it is.
     */
    private String shopId;
    /**
     * Text last sent as a reply, kept so evaluationReplySuc can write it into the row without
     * reloading the list.
     */
    private String replyContent;

    private CommonAdapter<GoodsCommentBean> mRvAdapter;
    private AddCommentDialog mCommentDialog;
    /**
     * Adapter position of the row whose reply button was tapped last; both the dialog callback and
     * evaluationReplySuc read it.
     */
    private int evaluatePos;

    @Override
    public int getLayoutId() {
        return R.layout.act_evaluation_manage;
    }

    @Override
    public EvaluationManagePresenter initPresenter() {
        return new EvaluationManagePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("评价管理");
        shopId = UserBiz.getShopId();
        super.setEmptyLayoutImgText(R.mipmap.store_comment_null, R.string.evaluate_null);
        initRv();
    }

    @Override
    public void requestData() {
        // With no shop id there is nothing to query, so neither success nor failure callbacks run.
        if (shopId != null) {
            getPresenter().evaluationManage(shopId, getPage(), getPageSize());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail page sets RESULT_OK after a successful reply there, so the list is fetched
        // again to show the new reply; a cancelled return changes nothing.
        if (RESULT_OK == resultCode) {
            requestData();
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<GoodsCommentBean>(mContext, R.layout.item_evaluation) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsCommentBean item, int position) {
                // Avatar and picture paths from the bean are relative and are prefixed with a
                // fixed host; the timestamp is shown as a date only, for example 2024-03-05 with
                // no time.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getHead(), R.id.item_evaluation_header)
                        .setText(R.id.item_evaluation_nickname, item.getNickname())
                        .setText(R.id.item_evaluation_top_time, DateUtil.timestampToStr(item.getAdd_time(), "yyyy-MM-dd"))
                        .setText(R.id.item_evaluation_content, item.getContent());
                TextView replyBtn = (TextView) mHolder.getView(R.id.item_evaluation_reply);
                TextView replyTv = (TextView) mHolder.getView(R.id.item_evaluation_merchant_reply);
                String reply = item.getReply();
                // A row with a reply shows the reply text and hides the button; a row without one
                // shows only the button. Because rows are recycled, both branches must set both
                // views.
                if (StringUtil.isNotEmpty(reply)) {
                    replyBtn.setVisibility(View.GONE);
                    replyTv.setVisibility(View.VISIBLE);
                    SpannableStringBuilder replyBuilder = CommonUtil.getReply("我回复：", reply, ContextCompat.getColor(mContext, R.color.gray1));
                    replyTv.setText(replyBuilder);
                } else {
                    replyBtn.setVisibility(View.VISIBLE);
                    replyTv.setVisibility(View.GONE);
                }
                // The listener is attached again on every bind so that it captures this row's
                // current position rather than the position of whatever item the recycled view
                // held before.
                clickReplyBtn(replyBtn, position);
                GridViewScroll gridView = (GridViewScroll) mHolder.getView(R.id.item_evaluation_gv);
                setGridView(gridView, item.getPics());
            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color));
        mRefreshView.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                String evaluateId = mRvAdapter.getDataByPosition(position).getId();
                Bundle bundle = EvaluationManageDetailsActivity.getBundle(evaluateId);
                // Request code 1 marks this launch; onActivityResult reacts to any RESULT_OK,
                // whatever its request code.
                gotoActivity(EvaluationManageDetailsActivity.class, bundle, 1);
            }
        });
    }

    private void clickReplyBtn(TextView replyBtn, final int position) {
        replyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before the dialog is shown, so the callback created for
                // the first dialog still acts on the row tapped most recently.
                evaluatePos = position;
                // The dialog and its text listener are created once and reused for every row; only
                // the hint changes between taps.
                if (mCommentDialog == null) {
                    mCommentDialog = new AddCommentDialog(mContext);// 评价Dialog
                    mCommentDialog.setOnTextListener(new AddCommentDialog.OnTextListener() {
                        @Override
                        public void onText(String content) {
                            // The row is looked up when the text is submitted, not when the dialog
                            // was built, so a reply goes to whichever row was tapped last.
                            String evaluateId = mRvAdapter.getDataByPosition(evaluatePos).getId();
                            replyContent = content;
                            getPresenter().evaluationReply(evaluateId, content);
                        }
                    });
                }
                // The hint is the commenter's nickname, read from the same row the reply will
                // target.
                String nickname = mRvAdapter.getDataByPosition(evaluatePos).getNickname();
                mCommentDialog.setHintText(nickname);
                mCommentDialog.show();
            }
        });
    }

    private void setGridView(GridViewScroll gridView, List<GoodsCommentPicBean> pics) {
        // Each bind builds a new picture adapter or hides the grid, so a recycled row never shows
        // another row's pictures.
        if (StringUtil.isListEmpty(pics)) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            // Here the thumbnail grid is disabled and takes no clicks; enlarging pictures is
            // offered only on the detail page.
            gridView.setEnabled(false);
            gridView.setClickable(false);
            BaseCommonAdapter<GoodsCommentPicBean> adapter = new BaseCommonAdapter<GoodsCommentPicBean>(mContext,
                    R.layout.item_evaluation_gv) {
                @Override
                protected void convert(BaseViewHolder mHolder, GoodsCommentPicBean item, int position) {
                    mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.item_evaluation_gv_img);
                }
            };
            gridView.setAdapter(adapter);
            adapter.addAllData(pics);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current item count is passed on, so the refresh base class can tell an empty list
        // apart from one that already has data.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void evaluationManageSuc(EvaluationManageBean bean) {
        // A refresh replaces the list, while a later page is appended; for example, 10 rows plus a
        // 10-row second page gives 20 rows.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void evaluationDetailsSuc(EvaluationDetailsBean bean) {
    }

    @Override
    public void evaluationReplySuc() {
        showToast("回复成功");
        if (mCommentDialog != null) {
            mCommentDialog.dismiss();
        }
        // The stored text is written into the row and only that row is rebound; its reply is now
        // non-empty, so it shows the reply and hides the button.
        mRvAdapter.getDataByPosition(evaluatePos).setReply(replyContent);
        mRvAdapter.notifyItemChanged(evaluatePos);
    }
}
