/*
 * Shows paged search results for goods or services and lets the user change the sort order. The
 * launching bundle supplies a search type, a keyword and, when present, a category id. requestData
 * turns these, together with the current order code and the page values from BaseActivityRefresh,
 * into a supply or service search call. The presenter's success callbacks all go through
 * getDataSuc, which replaces or appends adapter data depending on whether a refresh is running.
 * Sort taps change order and then restart the refresh, so the new order is used from the first
 * page.
 */
package com.torvelio.btw.ui.search;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.search.bean.SearchBean;
import com.torvelio.btw.ui.search.bean.SearchListBean;
import com.torvelio.btw.ui.search.mvp.SearchListPresenter;
import com.torvelio.btw.ui.search.mvp.SearchListView;
import com.torvelio.btw.ui.service.ServiceDetailsActivity;
import com.torvelio.btw.ui.supply.GoodsDetailsActivity;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.StringUtil;

/**
 * 搜索列表
 */
public class SearchGoodsActivity extends BaseActivityRefresh<SearchListPresenter, RecyclerView> implements SearchListView {

    @BindView(R.id.act_search_list_key)
    TextView act_search_list_key;
    @BindView(R.id.view_sort_one_tv)
    TextView view_sort_one_tv;
    @BindView(R.id.view_sort_two_tv)
    TextView view_sort_two_tv;
    @BindView(R.id.view_sort_three_tv)
    TextView view_sort_three_tv;
    @BindView(R.id.view_sort_three_up)
    ImageView view_sort_three_up;
    @BindView(R.id.view_sort_three_down)
    ImageView view_sort_three_down;
    @BindView(R.id.view_sort_container_ll)
    LinearLayout view_sort_container_ll;
    @BindView(R.id.view_sort_one_ll)
    LinearLayout view_sort_one_ll;
    @BindView(R.id.view_sort_two_ll)
    LinearLayout view_sort_two_ll;
    @BindView(R.id.view_sort_three_ll)
    LinearLayout view_sort_three_ll;
    @BindView(R.id.view_sort_one_icon)
    ImageView view_sort_one_icon;
    @BindView(R.id.view_sort_two_icon)
    ImageView view_sort_two_icon;
    @BindView(R.id.view_sort_three_up_down)
    LinearLayout view_sort_three_up_down;
    
    private int selectedColor;
    private int normalColor;
    
    /**
     * Tracks the direction of the price sort: true after an ascending request, and reset to false
     * by the other two sorts.
     */
    private boolean isASC;

    private String searchType;
    private static final String SEARCH_TYPE = "SEARCH_TYPE";
    private static final String KEYWORD = "KEYWORD";
    private static final String CATE_ID = "CATE_ID";

    private String keyword;
    private String cateId;
    /**
     * Sort code sent with every request. "1" and "2" come from the first and second sort options,
     * and "3" and "4" come from ascending and descending price.
     */
    private String order="1";

    public static Bundle getBundle(String searchType,String keyword) {
        Bundle mBundle = new Bundle();
        mBundle.putString(SEARCH_TYPE,searchType);
        mBundle.putString(KEYWORD,keyword);
        return mBundle;
    }

    /**
     * This overload adds a category id. When it is non-empty, initView drops the keyword, so the
     * supply search is filtered by category only.
     */
    public static Bundle getBundle(String searchType,String keyword,String cateId) {
        Bundle mBundle = new Bundle();
        mBundle.putString(SEARCH_TYPE,searchType);
        mBundle.putString(KEYWORD,keyword);
        mBundle.putString(CATE_ID,cateId);
        return mBundle;
    }

    private boolean isSearchSupply() {
        // These literals must match SearchActivity's SEARCH_SUPPLY and SEARCH_SERVICE values,
        // because that screen passes its constants here.
        return "SEARCH_SUPPLY".equals(searchType);
    }

    private boolean isSearchService() {
        return "SEARCH_SERVICE".equals(searchType);
    }

    private CommonAdapter<SearchBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_search_list;
    }

    @Override
    public SearchListPresenter initPresenter() {
        return new SearchListPresenter(this);
    }

    @Override
    public void initView() {
        super.setEmptyLayoutImgText(R.mipmap.search_null, R.string.search_null);

        normalColor = ContextCompat.getColor(mContext, R.color.light_black);
        selectedColor = ContextCompat.getColor(mContext, R.color.theme_color);

        Bundle mBundle = getIntent().getExtras();
        if (mBundle == null) {
            showToast("数据错误");
            finish();
        } else {
            searchType = mBundle.getString(SEARCH_TYPE);
            keyword = mBundle.getString(KEYWORD);
            cateId = mBundle.getString(CATE_ID);
            // The label shows the passed keyword before it may be cleared, so a category browse
            // still shows its text.
            act_search_list_key.setText(keyword);
            if (StringUtil.isNotEmpty(cateId)) {
                keyword = null;
            }

            if (isSearchSupply()) {
                //供应商
            } else if (isSearchService()) {
                //服务商
            }
            view_sort_one_tv.setText("综合排序");
            view_sort_two_tv.setText("销量优先");
            view_sort_three_tv.setText("价格排序");

            view_sort_three_up_down.setVisibility(View.VISIBLE);
            view_sort_three_up.setImageResource(R.mipmap.filter_normal_up);
            view_sort_three_down.setImageResource(R.mipmap.filter_normal_down);
            initRv();
        }
    }

    @Override
    public void requestData() {
        if (isSearchSupply()) {
            // Only the supply search passes cateId; the service search sends the order, keyword
            // and paging values only.
            getPresenter().supplySearch("1", order, keyword, cateId, getPage(), getPageSize());
        } else if (isSearchService()) {
            getPresenter().serviceSearch(order, keyword, getPage(), getPageSize());
        }
    }

    @OnClick({R.id.act_search_list_back,R.id.act_search_list_key, R.id.view_sort_one_ll
            , R.id.view_sort_two_ll, R.id.view_sort_three_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_search_list_back:
                finish();
                break;
            case R.id.act_search_list_key:
                // Tapping the keyword label closes this screen, the same as the back button.
                finish();
                break;
            case R.id.view_sort_one_ll:
                resetColorImg(view_sort_one_tv);
                isASC = false;
                anewRefresh("1");
                break;
            case R.id.view_sort_two_ll:
                resetColorImg(view_sort_two_tv);
                // Choosing another sort resets isASC, so the next price tap starts with ascending
                // order.
                isASC = false;
                anewRefresh("2");
                break;
            case R.id.view_sort_three_ll:
                resetColorImg(view_sort_three_tv);
                // Price sort toggles on each tap. The first tap, with isASC false, highlights the
                // up arrow and sends "3". The second tap highlights the down arrow and sends "4".
                if (isASC) {
                    //价格 倒序
                    view_sort_three_down.setImageResource(R.mipmap.filter_selected_down);
                    isASC = false;
                    anewRefresh("4");
                } else {
                    //正序
                    view_sort_three_up.setImageResource(R.mipmap.filter_selected_up);
                    isASC = true;
                    anewRefresh("3");
                }
                break;
        }
    }

    /**
     * All three labels go back to the normal colour and both price arrows go back to unselected
     * before one label is highlighted. The price branch then highlights a single arrow afterwards.
     */
    private void resetColorImg(TextView tv) {
        view_sort_one_tv.setTextColor(normalColor);
        view_sort_two_tv.setTextColor(normalColor);
        view_sort_three_tv.setTextColor(normalColor);
        view_sort_three_up.setImageResource(R.mipmap.filter_normal_up);
        view_sort_three_down.setImageResource(R.mipmap.filter_normal_down);

        tv.setTextColor(selectedColor);
    }

    private void anewRefresh(String order) {
        // order must be stored before startRefresh, because requestData reads this field to build
        // the request.
        this.order = order;
        startRefresh();
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<SearchBean>(mContext, R.layout.item_goods) {
            @Override
            protected void convert(ViewHolder mHolder, SearchBean item, int position) {
                if (isSearchSupply()) {
                    // The image path from the item is appended to a fixed host string to form the
                    // load address.
                    mHolder.loadImage(mContext,"http://www.shop.example"+ item.getImg(), R.id.item_goods_img);
                    mHolder.setText(R.id.item_goods_name, item.getTitle());
                    mHolder.setText(R.id.item_goods_price, item.getPrice());
                    mHolder.setText(R.id.item_goods_min_num, String.format("起订量：%s", item.getMinorder()));
                } else if (isSearchService()) {
                    mHolder.loadImage(mContext,"http://www.shop.example"+ item.getImg(), R.id.item_goods_img);
                    mHolder.setText(R.id.item_goods_name, item.getTitle());
                    mHolder.setText(R.id.item_goods_price, item.getPrice());
                    // The fourth text slot shows the formatted minimum order for supply items and
                    // the service area for service items.
                    mHolder.setText(R.id.item_goods_min_num, item.getServiceArea());
                }
            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(
                mContext, 0.5f, R.color.line_light_color));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                String goodsOrServiceId = mRvAdapter.getDataByPosition(position).getId();
                if (isSearchSupply()) {
                    Bundle bundle = GoodsDetailsActivity.getBundle(goodsOrServiceId);
                    gotoActivity(GoodsDetailsActivity.class, bundle);
                } else if (isSearchService()) {
                    // Service details get a bundle built by hand under the "service_id" key, while
                    // goods details use GoodsDetailsActivity.getBundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", goodsOrServiceId);
                    gotoActivity(ServiceDetailsActivity.class, bundle);
                }

            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current item count goes to failureAfter, so the base class can tell a failure on an
        // empty list from one on later pages.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void supplySearchSuc(SearchListBean bean) {
        getDataSuc(bean);
    }

    @Override
    public void serviceSearchSuc(SearchListBean bean) {
        getDataSuc(bean);
    }

    @Override
    public void serviceStoreSearchSuc(SearchListBean bean) {
        // All three success callbacks share getDataSuc, so supply, service and store results are
        // handled the same way.
        getDataSuc(bean);
    }

    private void getDataSuc(SearchListBean bean) {
        // A refresh clears old rows so that page one replaces them; later pages append to the
        // existing list.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());

        // successAfter receives the total number of rows shown, not the size of the page just
        // loaded.
        successAfter(mRvAdapter.getItemCount());
    }

}
