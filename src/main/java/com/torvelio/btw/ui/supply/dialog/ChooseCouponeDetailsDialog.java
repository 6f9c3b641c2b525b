/*
 * Shows a bottom sheet that lists coupons page by page through SupplyPresenter and lets the user
 * claim one. The dialog acts as the presenter's SupplyView: getCoupons and coupon receive results,
 * showErrorMsg receives failures, and the goods, cart and collect callbacks do nothing here. The
 * field what records whether the latest list request was a refresh (11) or a load-more (22).
 * Between a request and its reply, page, dataLength and mClaimingBean carry the state. A claim
 * stores the tapped bean first, so that the success callback can mark it received and open
 * ChooseCouponeDialog.
 */
package com.torvelio.btw.ui.supply.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.supply.bean.GoodsCommentListBean;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsDataBean;
import com.torvelio.btw.ui.supply.mvp.SupplyPresenter;
import com.torvelio.btw.ui.supply.mvp.SupplyView;
import com.torvelio.btw.widget.ChooseCouponeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.ToastUitl;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseCouponeDetailsDialog extends BaseDialog implements SupplyView {
    private TextView dialog_goods_param_finish;
    private RecyclerView mdialog_choose_coupone_rv;
    OnItemClick onItemClick;
    private CommonAdapter<CouponeListBean> mRvAdapter;
    private SupplyPresenter supplyPresenter;
    private SmartRefreshLayout mRefreshLayout;
    private RelativeLayout mDataEmptyLayout;
    /**
     * 11 means refresh and 22 means load-more. It is set just before each list request and read
     * when that request's reply or error arrives.
     */
    private int what = 11;
    private int pageSize = 15;
    private int page = 0;
    /**
     * Item count after the previous reply; successAfter compares the new count against it to tell
     * how many rows a load-more added.
     */
    private int dataLength = 0;
    /**
     * The coupon being claimed; coupon() marks it when the claim succeeds.
     */
    private CouponeListBean mClaimingBean;

    public ChooseCouponeDetailsDialog(@NonNull Context context) {
        super(context);
        setGravity(Gravity.BOTTOM);
        // Full width and 60% of the screen height, anchored to the bottom.
        setWidthHeight(1.0f, 0.6f);
        setAnimation(R.style.DialogBottomAnim);
        initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_choose_coupone;
    }


    private void initView() {
        mdialog_choose_coupone_rv = (RecyclerView) findViewById(R.id.dialog_choose_coupone_rv);

        dialog_goods_param_finish = (TextView) findViewById(R.id.dialog_goods_param_finish);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.mSmartRefreshLayout);
        mDataEmptyLayout = (RelativeLayout) findViewById(R.id.pull_empty_layout);

        setOnRefresh();
        supplyPresenter = new SupplyPresenter(this);
        Map couMap = new HashMap<>();
        couMap.put("page", "" + page);
        couMap.put("pageSize", "" + pageSize);
        // Requests the first page (page 0, 15 per page) as a refresh, since what starts at 11.
        supplyPresenter.couponList(couMap);
        mRvAdapter = new CommonAdapter<CouponeListBean>(getContext(), R.layout.layout_coupone) {
            @Override
            protected void convert(ViewHolder mHolder, CouponeListBean item, int position) {
                // The date text set here is replaced by the date_type branch below in both cases.
                mHolder.setText(R.id.coupon_money, item.getCredit_amount()).setText(R.id.coupon_custom, item.getCustom()).setText(R.id.coupon_date, "" + item.getStart());
                // is_receive 1 means claimed and shows the claimed label with the plain
                // backgrounds. Any other value shows the claim label with the main-colour
                // backgrounds.
                if (item.getIs_receive() == 1) {
                    mHolder.setText(R.id.coupon_state, "已\n领\n取");
                    mHolder.setBackgroundResource(R.id.coupon_state, R.drawable.coupon_right);
                    mHolder.setBackgroundResource(R.id.left_coupone_layout, R.drawable.coupon_left);
                } else {
                    mHolder.setText(R.id.coupon_state, "立\n即\n领\n取");
                    mHolder.setBackgroundResource(R.id.coupon_state, R.drawable.coupon_right_main);
                    mHolder.setBackgroundResource(R.id.left_coupone_layout, R.drawable.coupon_left_main);
                }
                // date_type 0 shows a fixed range formatted MM/dd from the start and end
                // timestamps. Any other value shows a day count taken from end_time, counted from
                // the claim date.
                if (item.getDate_type() == 0) {
                    mHolder.setText(R.id.coupon_date, DateUtil.timestampToStr("" + item.getStart(), "MM/dd") + "至" + DateUtil.timestampToStr("" + item.getEnd(), "MM/dd"));
                } else {
                    mHolder.setText(R.id.coupon_date, "至领取日" + item.getEnd_time() + "天有效");
                }
                mHolder.setText(R.id.coupon_notice, item.getNotice()).setText(R.id.coupon_use, "Y".equals(item.getIs_platform()) ? "全平台" : "部分商家使用");
            }
        };
        mdialog_choose_coupone_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mdialog_choose_coupone_rv.setAdapter(mRvAdapter);
        mdialog_choose_coupone_rv.addItemDecoration(new ListItemDecoration(getContext(), 10.0f, R.color.activity_bg));
        mdialog_choose_coupone_rv.setNestedScrollingEnabled(false);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // A claimed row only shows a toast. An unclaimed row starts a claim only when none
                // is pending, so taps made while a claim is pending are dropped.
                if (mRvAdapter.getAllData().get(position).getIs_receive() == 1) {
                    ToastUitl.showShort(getContext(), "您已经领取过了");
                } else if (mClaimingBean == null) {
                    // Kept so that coupon() knows which row to mark; coupon() or showErrorMsg()
                    // clears it.
                    mClaimingBean = mRvAdapter.getAllData().get(position);
                    Map<String, Object> map = new HashMap<>();
                    Map outmap = new HashMap<>();
                    outmap.put("lang", "coupons");
                    map.put("out", outmap);
                    map.put("id", mRvAdapter.getAllData().get(position).getId());
                    map.put("pack", "20001");
                    // The claim request nests lang under out and sends the coupon id with a fixed
                    // pack value.
                    supplyPresenter.coupon(map, "");
                }
            }
        });
        dialog_goods_param_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }

    private void setOnRefresh() {
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                startLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                startRefresh();
            }
        });
    }

    /**
     * 加载更多
     */
    protected void startLoadMore() {
        // The page advances before the request, and showErrorMsg rolls it back on failure so the
        // next load-more retries the same page.
        what = 22;
        page++;
        Map couMap = new HashMap<>();
        couMap.put("page", "" + page);
        couMap.put("pageSize", "" + pageSize);
        supplyPresenter.couponList(couMap);
    }

    /**
     * 刷新
     */
    protected void startRefresh() {
        what = 11;
        // A refresh restarts at page 0, and getCoupons then clears the adapter before adding the
        // new rows.
        page = 0;
        Map couMap = new HashMap<>();
        couMap.put("page", "" + page);
        couMap.put("pageSize", "" + pageSize);
        supplyPresenter.couponList(couMap);
    }

    @Override
    public void supplyGoodsDetailsSuc(SupplyGoodsDataBean bean) {

    }

    @Override
    public void getPriceByNumSuc(CommonBean bean) {

    }

    @Override
    public void addShoppingCartSuc() {

    }

    @Override
    public void addCollectSuc() {

    }

    @Override
    public void cancelCollectSuc() {

    }

    @Override
    public void goodsCommentListSuc(GoodsCommentListBean bean) {

    }

    @Override
    public void getCoupons(List<CouponeListBean> bean) {
        // A refresh reply replaces the rows, and a load-more reply appends them.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean);
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void coupon(List<IntrGralGoodListBean> bean) {
        String money="";
        // Clears the pending claim before updating the row, so a new tap can start another claim.
        // With no pending bean, money stays empty and the label falls back to the
        // partial-merchants text.
        CouponeListBean claimed = mClaimingBean;
        mClaimingBean = null;
        if(mRvAdapter!=null && claimed!=null){
            money=claimed.getCredit_amount();
            claimed.setIs_receive(1);
            mRvAdapter.notifyDataSetChanged();
        }
        ChooseCouponeDialog chooseCouponeDialog = new ChooseCouponeDialog(getContext());
        chooseCouponeDialog.setCouponeDialogMoney(money,claimed!=null && "Y".equals(claimed.getIs_platform())?"全平台使用":"部分商家使用");
        chooseCouponeDialog.show();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Any failure also releases a pending claim, because this callback cannot tell a claim
        // error from a list error.
        mClaimingBean = null;
        ToastUitl.showShort(getContext(), msg);
        if (mRefreshLayout != null) {
            // A failed load-more undoes the page increment, so page 2 goes back to 1, and ends
            // loading as failed. Otherwise a running refresh ends as failed.
            if (this.what == 22 && mRefreshLayout.isLoading()) {
                page--;
                mRefreshLayout.finishLoadmore(0, false);
            } else if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.finishRefresh(0, false);
            }
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    public interface OnItemClick {
        void onItemClick();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * On load-more, paging stops when fewer than 10 rows were added or the total is under 10. With
     * dataLength 15 and newLength 21, 21-15=6 rows were added, so no more pages load. On refresh,
     * fewer than 10 rows stops paging and 10 or more turns it back on.
     */
    protected void successAfter(int newLength) {
        if (mRefreshLayout != null) {
            if (this.what == 22) {
                mRefreshLayout.finishLoadmore(0, true);
                if (newLength - dataLength < 10 || newLength < 10) {
                    mRefreshLayout.setLoadmoreFinished(true);
                }
            } else {
                mRefreshLayout.finishRefresh(0, true);
                if (newLength < 10) {
                    mRefreshLayout.setLoadmoreFinished(true);
                } else {
                    mRefreshLayout.setLoadmoreFinished(false);
                }
            }
        }
        // Stored only after the checks above, because they need the previous count.
        this.dataLength = newLength;
        setEmpty();
    }

    private void setEmpty() {
        // The empty view shows only when the adapter holds no rows after the latest reply.
        if (this.dataLength > 0) {
            mDataEmptyLayout.setVisibility(View.GONE);
        } else {
            mDataEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否属于刷新
     */
    protected boolean isRefresh() {
        return this.what == 11;
    }
}
