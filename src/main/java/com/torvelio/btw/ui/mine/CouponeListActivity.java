/*
 * Lists coupons page by page and lets a logged-in user claim one. requestData sends the current
 * page and a page size of 15 to SupplyPresenter.couponList. getCoupons clears the rows on refresh,
 * appends the page, and reports the new row count to the paging base. Tapping a row behaves in
 * three ways: logged-out users are asked to log in, already-claimed rows get a toast, and any
 * other row is stored in mClaimingBean before coupon is requested. The coupon callback marks that
 * row claimed and shows a dialog with its amount, while showErrorMsg drops the pending row, so
 * only one claim is in flight at a time. onPause sends an access record.
 */
package com.torvelio.btw.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.supply.bean.GoodsCommentListBean;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsDataBean;
import com.torvelio.btw.ui.supply.mvp.SupplyPresenter;
import com.torvelio.btw.ui.supply.mvp.SupplyView;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.widget.ChooseCouponeDialog;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.utils.DateUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠卷文件
 */
public class CouponeListActivity extends BaseActivityPageOneRefresh<SupplyPresenter, RecyclerView> implements SupplyView {
    @BindView(R.id.act_list)
    RecyclerView mact_list;
    private CommonAdapter<CouponeListBean> mRvAdapter;
    /**
     * Sent as the string "15" on every page request.
     */
    private int pageSize = 15;
    /**
     * Built on the first logged-out tap and reused for later ones.
     */
    private PromptDialog mLoginDialog = null;
    /**
     * Row whose claim request is pending. Null means none is pending; any other value blocks new
     * claims until coupon or showErrorMsg clears it.
     */
    private CouponeListBean mClaimingBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_couponelist;
    }

    @Override
    public SupplyPresenter initPresenter() {
        return new SupplyPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("优惠券");
        initAdapter();
    }

    @Override
    public void requestData() {
        // The page number comes from the paging base class and changes between a refresh and
        // loading more.
        Map couMap = new HashMap();
        couMap.put("page", getPage());
        couMap.put("pageSize", pageSize + "");
        getPresenter().couponList(couMap);//优惠券
    }

    private void initAdapter() {
        mRvAdapter = new CommonAdapter<CouponeListBean>(CouponeListActivity.this, R.layout.layout_coupone) {
            @Override
            protected void convert(ViewHolder mHolder, CouponeListBean item, int position) {
                // The raw start value written to coupon_date here is always overwritten below,
                // because both date branches set coupon_date again.
                mHolder.setText(R.id.coupon_money, item.getCredit_amount())
                        .setText(R.id.coupon_custom, item.getCustom())
                        .setText(R.id.coupon_date, item.getStart() + "");
                // An is_receive of 1 means already claimed; any other value shows the "claim now"
                // text and the main-colour backgrounds.
                if (item.getIs_receive() == 1) {
                    // The newlines stack the label one character per line.
                    mHolder.setText(R.id.coupon_state, "已\n领\n取");
                    mHolder.setBackgroundResource(R.id.coupon_state, R.drawable.coupon_right);
                    mHolder.setBackgroundResource(R.id.left_coupone_layout, R.drawable.coupon_left);
                } else {
                    mHolder.setText(R.id.coupon_state, "立\n即\n领\n取");
                    mHolder.setBackgroundResource(R.id.coupon_state, R.drawable.coupon_right_main);
                    mHolder.setBackgroundResource(R.id.left_coupone_layout, R.drawable.coupon_left_main);
                }


                // For date_type 0 the start and end timestamps are each formatted as month/day and
                // joined by 至. Any other type shows a relative validity, so end_time 7 gives
                // "至领取日7天有效".
                if (item.getDate_type() == 0) {
                    mHolder.setText(R.id.coupon_date, DateUtil.timestampToStr(item.getStart() + "", "MM/dd") + "至" + DateUtil.timestampToStr(item.getEnd() + "", "MM/dd"));
                } else {
                    mHolder.setText(R.id.coupon_date, "至领取日" + item.getEnd_time() + "天有效");
                }
                // Only is_platform "Y" shows 全平台. Any other value, including null, shows 部分商家使用.
                mHolder.setText(R.id.coupon_notice, item.getNotice())
                        .setText(R.id.coupon_use, "Y".equals(item.getIs_platform()) ? "全平台" : "部分商家使用");
            }
        };
        mact_list.setLayoutManager(new LinearLayoutManager(CouponeListActivity.this));
        mact_list.setAdapter(mRvAdapter);
        mact_list.addItemDecoration(new ListItemDecoration(CouponeListActivity.this, 10, R.color.activity_bg));
        mact_list.setNestedScrollingEnabled(false);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                //去登录
                if (!UserBiz.getLoginState()) {
                    if (mLoginDialog == null) {
                        mLoginDialog = new PromptDialog(mContext, "请先登录笔淘网");
                        mLoginDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                            @Override
                            public void onClick() {
                                gotoActivity(LoginActivity.class);
                            }
                        });
                    }
                    mLoginDialog.show();
                } else {
                    // Rows already marked claimed are rejected locally without sending a request.
                    if (mRvAdapter.getAllData().get(position).getIs_receive() == 1) {
                        showToast("您已经领取过了");
                    } else if (mClaimingBean == null) {
                        // The tapped row itself is remembered here because the coupon() callback
                        // receives no row of its own.
                        mClaimingBean = mRvAdapter.getAllData().get(position);
                        // Reached only when no claim is pending; taps made while a claim is
                        // pending are ignored without feedback.
                        Map<String, Object> map = new HashMap<>();
                        // The request nests a map holding "lang" under "out" next to the coupon
                        // id.
                        Map outmap = new HashMap<>();
                        outmap.put("lang", "coupons");
                        map.put("out", outmap);
                        map.put("id", mRvAdapter.getAllData().get(position).getId());
                        map.put("pack", "20001");
                        getPresenter().coupon(map, "");
                    }
                }
            }
        });
    }

    @Override
    public void supplyGoodsDetailsSuc(SupplyGoodsDataBean dataBean) {

    }

    @Override
    public void getPriceByNumSuc(CommonBean commonBean) {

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
    public void goodsCommentListSuc(GoodsCommentListBean goodsCommentListBean) {

    }

    @Override
    public void getCoupons(List<CouponeListBean> couponListBeans) {
        // On refresh the old rows are dropped; otherwise the page is appended for load-more.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(couponListBeans);
        // Passes the total number of rows now held, not just the size of this page.
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void coupon(List<IntrGralGoodListBean> intrGralGoodListBeans) {
        // Stays empty when no claim was pending, so the dialog then shows an empty amount.
        String money = "";
        CouponeListBean claimed = mClaimingBean;
        // The pending row is cleared before anything else, so a new claim can start after this
        // response.
        mClaimingBean = null;
        if (mRvAdapter != null && claimed != null) {
            money = claimed.getCredit_amount();
            // Marking the row locally makes convert draw it as claimed, and later taps on it get
            // the toast. notifyDataSetChanged redraws every row.
            claimed.setIs_receive(1);
            mRvAdapter.notifyDataSetChanged();
        }
        ChooseCouponeDialog chooseCouponeDialog = new ChooseCouponeDialog(CouponeListActivity.this);
        // With no pending row the scope text falls back to 部分商家使用.
        chooseCouponeDialog.setCouponeDialogMoney(money, (claimed != null && "Y".equals(claimed.getIs_platform()) ? "全平台使用" : "部分商家使用"));
        chooseCouponeDialog.show();
    }

    @Override
    public void showErrorMsg(String msg) {
        // An error from either the list request or the claim request ends any pending claim, so
        // the user can tap again.
        mClaimingBean = null;
        showToast(msg);
        // Reports the failure to the paging base with the current row count.
        failureAfter(mRvAdapter.getItemCount());
    }

    /**
     * 访问记录
     */
    @Override
    protected void onPause() {
        // Sends an access record on every pause, using start_time and end_time from the base class
        // and the static address held by MainActivity.
        super.onPause();
        AccessRecordUtils.getHttpAR(mContext, "5", start_time, end_time, MainActivity.mAddress, "0");
    }
}
