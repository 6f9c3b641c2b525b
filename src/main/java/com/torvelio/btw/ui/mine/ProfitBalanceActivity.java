/*
 * Shows the user's balance, integral and earning figures above a paged list of balance orders,
 * each row with its own nested list of goods. requestData asks BalancePresenter for the summary
 * and for one page of 15 orders; answers come back through getbalanceSuccess and
 * getbalanceOrderSuccess, and the paging base class supplies the page number and whether a load is
 * a refresh. Tapping an order row, or any goods item inside it, opens TobeearnedDetailsActivity
 * with that order's id and the order bean. Icons on the title bar lead to
 * DetailedxpenditureActivity and EarningHelpActivity.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BalanceOrderBean;
import com.torvelio.btw.ui.mine.bean.PayMentListBean;
import com.torvelio.btw.ui.mine.bean.RrofitBalanceBean;
import com.torvelio.btw.ui.mine.bean.SalesMonthBean;
import com.torvelio.btw.ui.mine.bean.TobeearnedDetailsBean;
import com.torvelio.btw.ui.mine.mvp.BalancePresenter;
import com.torvelio.btw.ui.mine.mvp.BalanceView;
import com.torvelio.btw.utils.AnimationUtils;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.utils.DateUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfitBalanceActivity extends BaseActivityPageOneRefresh<BalancePresenter, RecyclerView> implements BalanceView {
    @BindView(R.id.balance_value)
    TextView mbalance_value;
    @BindView(R.id.integral)
    TextView mintegral;
    @BindView(R.id.toberecorded)
    TextView mtoberecorded;
    @BindView(R.id.profitbalance_list)
    RecyclerView mprofitbalance_list;

    /**
     * Adapter for the outer order list; both click handlers read its data to find the order for a
     * row position.
     */
    private CommonAdapter<BalanceOrderBean> ProfitBalaceAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_profitbalance;
    }

    @Override
    public BalancePresenter initPresenter() {
        return new BalancePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("余额");
        // There are two icons on the right: money_text opens DetailedxpenditureActivity, and
        // order_question opens EarningHelpActivity with earningHelp set to false.
        mYangTitleBar.setRightIconVisible(true);
        mYangTitleBar.setRightIcon(R.mipmap.money_text);
        mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(DetailedxpenditureActivity.class);
            }
        });
        mYangTitleBar.setRightIconOneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("earningHelp",false);
                gotoActivity(EarningHelpActivity.class,bundle);
            }
        });
        mYangTitleBar.setRightImageOne(R.mipmap.order_question);
        initList();
    }

    @Override
    public void requestData() {
        // Each call fetches the summary again together with one page of orders, using the page
        // number from getPage() and a fixed page size of "15".
        getPresenter().balance();
        Map map = new HashMap();
        map.put("page",getPage());
        map.put("pageSize","15");
        getPresenter().balanceOrder(map);
    }

    private void initList()
    {
        ProfitBalaceAdapter = new CommonAdapter<BalanceOrderBean>(mContext,R.layout.item_profitbalance){
            @Override
            protected void convert(ViewHolder mHolder, BalanceOrderBean item, int pos) {
                // addTime is turned into a string before DateUtil formats it as yyyy-MM-dd HH:mm.
                mHolder.setText(R.id.profitbalance_time, DateUtil.timestampToStr(item.getAddTime()+"","yyyy-MM-dd HH:mm")).setText(R.id.profitbalance_day,item.getDay());
                RecyclerView goodList = (RecyclerView) mHolder.getView(R.id.profit_goods_list);
                // Each bind builds a new inner goods adapter for the row and passes pos, so a tap
                // on a goods item can find its parent order.
                initGoodsList(goodList,item.getGoods(),pos);
            }
        };
        mprofitbalance_list.setLayoutManager(new LinearLayoutManager(mContext));
        mprofitbalance_list.setAdapter(ProfitBalaceAdapter);
        mprofitbalance_list.addItemDecoration(new ListItemDecoration(mContext, 5f, R.color.layout_gray_bg, true));
        mprofitbalance_list.setNestedScrollingEnabled(false);
        ProfitBalaceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId",ProfitBalaceAdapter.getAllData().get(position).getId());
                // The id and the whole order bean are both passed; the cast needs BalanceOrderBean
                // to be Serializable, or it throws ClassCastException.
                bundle.putSerializable("bean", (Serializable) ProfitBalaceAdapter.getAllData().get(position));
                gotoActivity(TobeearnedDetailsActivity.class,bundle);
            }
        });
    }

    /**
     * Fills one row's nested RecyclerView with that order's goods, replacing its layout manager
     * and adapter on every bind, so a recycled row never shows goods left over from an earlier
     * order.
     */
    private void initGoodsList(RecyclerView recyclerView, List<BalanceOrderBean.GoodsBean> list,int mposition) {

        CommonAdapter<BalanceOrderBean.GoodsBean> adapter = new CommonAdapter<BalanceOrderBean.GoodsBean>(mContext, R.layout.item_merchant_goods_item) {
            @Override
            protected void convert(ViewHolder mHolder, BalanceOrderBean.GoodsBean item, int pos) {
                mHolder.loadImage(mContext, item.getImg(), R.id.goods_image)
                        .setText(R.id.title,item.getTitle())
                        .setText(R.id.sku_name,item.getTitle())
                        .setText(R.id.goods_price,"￥"+item.getPrice())
                        .setText(R.id.goods_num,"x"+item.getNum())
                        .setText(R.id.commission,item.getCommission());
                mHolder.setBackgroundColor(R.id.merchant_item_layout, R.color.white);
            }
        };


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // A recycled RecyclerView keeps the decorations added on earlier binds, so the tag marks
        // one that already has a divider; without this check, each rebind would add another
        // divider and the gaps would grow.
        if (recyclerView.getTag(R.id.profit_goods_list) == null) {
            recyclerView.addItemDecoration(new ListItemDecoration(mContext, .8f, R.color.layout_gray_bg, true));
            recyclerView.setTag(R.id.profit_goods_list, Boolean.TRUE);
        }
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // This uses the outer row position captured as mposition, not the goods position,
                // so tapping any goods item opens the same order as tapping its row.
                bundle.putString("orderId",ProfitBalaceAdapter.getAllData().get(mposition).getId());
                bundle.putSerializable("bean", (Serializable) ProfitBalaceAdapter.getAllData().get(mposition));
                gotoActivity(TobeearnedDetailsActivity.class,bundle);
            }
        });
        adapter.addAllData(list);

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current row count goes to the paging base class along with the failure.
        failureAfter(ProfitBalaceAdapter.getItemCount());
    }

    @Override
    public void getSalesMonthSuccess(List<SalesMonthBean> bean) {

    }

    @Override
    public void getbalanceSuccess(RrofitBalanceBean bean) {
        // The balance is shown as received, the integral is turned into text, and the earning goes
        // through Double.valueOf for AnimationUtils to animate into mtoberecorded.
        mbalance_value.setText(bean.getBalance());
        mintegral.setText(bean.getIntegral()+"");
        AnimationUtils.addTextViewAddAnim(mtoberecorded,Double.valueOf(bean.getEarning()));
    }

    @Override
    public void getbalanceOrderSuccess(List<BalanceOrderBean> bean) {
        // A refresh replaces the rows and any other load appends to them, and the new total goes
        // to successAfter; for example, a refresh that returns 15 orders leaves 15 rows, and a
        // next page of 7 makes 22.
        if (isRefresh()) {
            ProfitBalaceAdapter.clearData();
        }
        ProfitBalaceAdapter.addAllData(bean);
        successAfter(ProfitBalaceAdapter.getItemCount());
    }

    @Override
    public void getbalanceDetailSuccess(TobeearnedDetailsBean bean) {

    }

    @Override
    public void getpayMentSuccess(List<PayMentListBean> bean) {

    }
}
