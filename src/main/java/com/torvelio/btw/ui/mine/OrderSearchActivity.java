/*
 * Lets the user search orders by keyword, showing saved search history as tappable tags until a
 * search starts. A search can start from the keyboard's search action, which goes through the base
 * class's paged refresh. It can also start from a tag tap, which calls the presenter's orderIndex
 * directly with page 0. Both paths set isStartSearch, which requestData checks before sending
 * anything. Results come back through orderListSuc or showErrorMsg, which fill the order list and
 * report its row count to the base class. Each order row builds its own nested goods list, and a
 * tap on a row or on any of its goods opens the order details screen.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.FlowLayout;
import com.torvelio.btw.flowlayout.TagAdapter;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.ui.integralmall.InterOrderDetailsActivity;
import com.torvelio.btw.ui.mine.bean.LikeGoodsListBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.MerchantOrdersListBean;
import com.torvelio.btw.ui.mine.dialog.ViewLogisticsDialog;
import com.torvelio.btw.ui.mine.mvp.MerchantOrderPresenter;
import com.torvelio.btw.ui.mine.mvp.MerchantOrderView;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.torvelio.btw.utils.CommonUtil;
import com.umeng.socialize.utils.ContextUtil;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.utils.SPUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSearchActivity extends BaseActivityPageOneRefresh<MerchantOrderPresenter, RecyclerView>
        implements MerchantOrderView {


    @BindView(R.id.search_history)
    TagFlowLayout msearch_history;
    @BindView(R.id.merchant_input_search)
    EditText mmerchant_input_search;
    /**
     * Adapter for the order rows. It is created in initRv, and the result callbacks read its row
     * count.
     */
    private CommonAdapter<MerchantOrdersListBean.OrderBean> mRvAdapter;
    /**
     * Stays false until the first search, so requestData sends nothing on the base class's first
     * load. Nothing in this class sets it back to false, so later refreshes keep re-sending the
     * current text.
     */
    private boolean isStartSearch=false;//是否开始搜索
    /**
     * Backing list of the history tag adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps pointing at the same list.
     */
    private List<String>history = new ArrayList<>();
    @BindView(R.id.search_layout)
    LinearLayout msearch_layout;

    @Override
    public int getLayoutId() {
        return R.layout.act_ordersearch;
    }

    @Override
    public MerchantOrderPresenter initPresenter() {
        return new MerchantOrderPresenter(this);
    }

    @Override
    public void initView() {
        setSearch();
        // The order adapter must exist before any presenter callback can reach orderListSuc or
        // showErrorMsg.
        initRv();
        setdata();
        addTestChangeListen();

    }

    /**
     * Loads the saved history into the tag layout and wires tag taps. The panel is made visible
     * only when there is at least one entry; otherwise it keeps the visibility it already has.
     */
    private void setdata() {
        history.clear();
        history.addAll(CommonUtil.getValue(mContext,"orderSearch","history"));
        msearch_history.setAdapter(new TagAdapter<String>(history) {
            @Override
            public View getView(FlowLayout parent, int i, String s) {
                // Inflated without a parent, so each tag is a fresh TextView holding one history
                // entry.
                TextView textView = (TextView) LayoutInflater.from(ContextUtil.getContext()).inflate(R.layout.search_order_tv, null);
                textView.setText(s);
                return textView;
            }
        });
        msearch_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                // A tap copies the entry into the box, puts the cursor at its end, and searches at
                // once.
                mmerchant_input_search.setText(history.get(i));
                mmerchant_input_search.setSelection(history.get(i).length());
                // This request is built here with page "0" instead of going through startRefresh
                // and getPage; its other fields match those in requestData.
                Map map = new HashMap<>();
                map.put("page", ""+0);
                map.put("pageSize", "15");
                map.put("type", "all");
                map.put("keyword", mmerchant_input_search.getText().toString());
                getPresenter().orderIndex(map);
                isStartSearch=true;
                msearch_layout.setVisibility(View.GONE);
                // The tapped entry is saved again through the same SetSearchHistory call the
                // keyboard path uses.
                CommonUtil.SetSearchHistory("orderSearch",mContext,history.get(i),"history");
                return true;
            }
        });
        if (history.size()>0){
            msearch_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Brings the history panel back whenever the search box becomes empty, rereading the stored
     * history so entries saved by recent searches appear.
     */
    private void addTestChangeListen() {
        mmerchant_input_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change, so emptying the box by any means, typing or setText,
                // reshows and reloads the history.
                if (TextUtils.isEmpty(mmerchant_input_search.getText())){
                    msearch_layout.setVisibility(View.VISIBLE);
                    history.clear();
                    history.addAll(CommonUtil.getValue(mContext,"orderSearch","history"));
                    msearch_history.getAdapter().notifyDataChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Reacts only to the keyboard search action with non-empty text. It saves the keyword, enables
     * requestData, asks the base class to refresh, and hides the history. Returning false for
     * other actions or for empty text leaves the editor's default handling in place.
     */
    private void setSearch() {
        mmerchant_input_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty( mmerchant_input_search.getText().toString())){
                        CommonUtil.SetSearchHistory("orderSearch",mContext,mmerchant_input_search.getText().toString(),"history");
                        isStartSearch=true;
                        startRefresh();
                        msearch_layout.setVisibility(View.GONE);
                        return true;
                    }
                }
                return false;
            }


        });
    }

    /**
     * Both the right title text and the back image close the screen.
     */
    @OnClick({R.id.id_tv_right, R.id.id_image_back})
    void click() {
        finish();
    }
    /**
     * Created on first use and then reused, so the confirm listener is attached only once.
     */
    private PromptDialog mClearDialog;
    @OnClick(R.id.clean_history)
    void delete_history(){
        if (mClearDialog==null){
            mClearDialog = new PromptDialog(mContext,"确定清除列表所有搜索记录？");
            mClearDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    // After the stored history is removed, the list is reread rather than just
                    // cleared, and the panel is hidden if nothing comes back.
                    SPUtil.remove(mContext,"orderSearch","history");
                    history.clear();
                    history.addAll(CommonUtil.getValue(mContext,"orderSearch","history"));
                    msearch_history.getAdapter().notifyDataChanged();
                    if (history.size()>0){
                        msearch_layout.setVisibility(View.VISIBLE);
                    }else {
                        msearch_layout.setVisibility(View.GONE);
                    }
                }
            });
        }
        mClearDialog.show();

    }

    /**
     * Called by the base class for refresh and paging. The page comes from getPage, so each load
     * sends the same keyword with the base class's current page.
     */
    @Override
    public void requestData() {
        if (isStartSearch){
            Map map = new HashMap<>();
            map.put("page", getPage());
            map.put("pageSize", "15");
            map.put("type", "all");
            map.put("keyword", mmerchant_input_search.getText().toString());
            getPresenter().orderIndex(map);
        }
    }

    @Override
    public void		orderListSuc(MerchantOrdersListBean data) {
        // A refresh drops the old rows first, while a load-more appends to them. In both cases the
        // new total goes to successAfter.
        if (isRefresh()) {
            // 清除
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(data.getOrder());
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void LikeGoods(List<LikeGoodsListBean> data) {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Keeps the rows already loaded and passes their count to failureAfter.
        showToast(msg);
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void logisticsList(List<LogisticsListBean> data) {

    }

    /**
     * Builds the order row adapter. Each row hides its bottom button area, fills the name, goods
     * count, total and commission text, and wires the company name and two buttons.
     */
    private void initRv() {
        mRvAdapter = new CommonAdapter<MerchantOrdersListBean.OrderBean>(mContext, R.layout.item_personierorder) {

            @Override
            protected void convert(ViewHolder mHolder, MerchantOrdersListBean.OrderBean item, int position) {
                mHolder.setVisible(R.id.persion_bottom_btn, false);
                mHolder.setText(R.id.company_name, item.getName())
                        .setText(R.id.goods_num, "共" + item.getNum() + "件商品 总计:")
                        .setText(R.id.order_total, "￥" + item.getActual())
                        .setText(R.id.money, "(返佣:￥" + item.getMoney() + ")");
                // 点击公司名称
                mHolder.setOnClickListener(R.id.company_name, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Looks up the order at the listener's position and opens that order's
                        // shop.
                        Bundle bundle= ShopDetailsActivity.getBundle(""+mRvAdapter.getAllData().get(position).getShop_id());
                        gotoActivity(ShopDetailsActivity.class,bundle);
                    }
                });
                RecyclerView mgoods_list = (RecyclerView) mHolder.getView(R.id.goods_list);
                // Each bind rebuilds the nested goods list from this row's goods.
                initGoodsList(mgoods_list, item.getGoods(), position,""+mRvAdapter.getAllData().get(position).getShop_id());
                // 按钮1
                mHolder.setOnClickListener(R.id.merchantOrder_btn_one, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Only status 2 with at least one goods item does anything: it opens the
                        // logistics dialog using the first item's image and title.
                        switch (item.getStatus()) {
                            case 2:
                                if (item.getGoods().size() > 0) {
                                    ViewLogisticsDialog dialog = new ViewLogisticsDialog(mContext, item, item.getGoods().get(0).getImg(), item.getGoods().get(0).getTitle());
                                    dialog.show();
                                }
                                break;
                        }
                    }
                });
                // 按钮2
                mHolder.setOnClickListener(R.id.merchantOrder_btn_two, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Statuses 0, 1 and 2 each show their own toast; any other status does
                        // nothing.
                        switch (item.getStatus()) {
                            case 0:
                                showToast("催促付款");
                                break;
                            case 1:
                                showToast("提醒发货");
                                break;
                            case 2:
                                showToast("提醒收货");
                                break;
                        }
                    }
                });
            }

        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext,5, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // Passes the whole order to the details screen under "detailsOrder". The cast
                // throws at run time if the bean is not Serializable.
                bundle.putSerializable("detailsOrder", (Serializable) mRvAdapter.getAllData().get(position));
                gotoActivity(InterOrderDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * 商品
     *
     * @param recyclerView
     * @param goods
     */
    private void initGoodsList(RecyclerView recyclerView, List<MerchantOrdersListBean.OrderBean.GoodsBean> goods, int position,String shopid) {
        // A new adapter and layout manager are set on every call, replacing whatever the recycled
        // goods view held.
        CommonAdapter<MerchantOrdersListBean.OrderBean.GoodsBean> adapter = new CommonAdapter<MerchantOrdersListBean.OrderBean.GoodsBean>(mContext, R.layout.item_merchant_goods_item) {
            @Override
            protected void convert(ViewHolder mHolder, MerchantOrdersListBean.OrderBean.GoodsBean item, int pos) {
                mHolder.loadImage(mContext, item.getImg(), R.id.goods_image)
                        .setText(R.id.title, item.getTitle())
                        .setText(R.id.sku_name, item.getSku_name())
                        .setText(R.id.goods_price, "￥" + item.getPrice())
                        .setText(R.id.goods_num, "x" + item.getNum())
                        .setText(R.id.commission, item.getCommission());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The tag records that this RecyclerView already has its divider, so a recycled row does
        // not gain another decoration on each bind.
        if (recyclerView.getTag(R.id.goods_list) == null) {
            recyclerView.addItemDecoration(new ListItemDecoration(mContext,0.5f, R.color.layout_gray_bg, true));
            recyclerView.setTag(R.id.goods_list, Boolean.TRUE);
        }

        adapter.addAllData(goods);
        // Tapping any goods item opens the details of the whole order at the outer position, not
        // of the item tapped.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("detailsOrder", (Serializable) mRvAdapter.getAllData().get(position));
                gotoActivity(InterOrderDetailsActivity.class, bundle);
            }
        });
    }
}
