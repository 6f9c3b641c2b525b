/*
 * Shows store results for a keyword search whose type and keyword arrive in the intent extras
 * written by getBundle. initView reads them, sets up the sort bar for the search type and builds
 * the list adapter. requestData calls the presenter for supply or service searches, and the
 * presenter's success callbacks all funnel into getDataSuc. getDataSuc replaces the list on
 * refresh and appends it otherwise. Sort clicks store a new order value and start a refresh.
 * Tapping a row or any of its labels opens that row's store in ShopDetailsActivity.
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
import com.torvelio.btw.flowlayout.FlowLayout;
import com.torvelio.btw.flowlayout.TagAdapter;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.ui.search.bean.LabelBean;
import com.torvelio.btw.ui.search.bean.SearchBean;
import com.torvelio.btw.ui.search.bean.SearchListBean;
import com.torvelio.btw.ui.search.mvp.SearchListPresenter;
import com.torvelio.btw.ui.search.mvp.SearchListView;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;

import java.util.List;

public class SearchStoreActivity extends BaseActivityRefresh<SearchListPresenter, RecyclerView> implements SearchListView
{
    /**
     * Both keys are shared by getBundle, which writes the extras, and initView, which reads them,
     * so they must stay the same.
     */
    private static final String SEARCH_TYPE = "SEARCH_TYPE";
    private static final String KEYWORD = "KEYWORD";

    private String searchType;
    private String keyword;

    /**
     * Build the extras with this when starting the activity. Without them initView shows a toast
     * and finishes the activity.
     */
    public static Bundle getBundle(String searchType, String keyword)
    {
        Bundle b = new Bundle();
        b.putString(SEARCH_TYPE, searchType);
        b.putString(KEYWORD, keyword);
        return b;
    }

    @BindView(R.id.act_search_list_key)
    TextView act_search_list_key;

    @BindView(R.id.view_sort_container_ll)
    LinearLayout view_sort_container_ll;
    @BindView(R.id.view_sort_one_ll)
    LinearLayout view_sort_one_ll;
    @BindView(R.id.view_sort_one_tv)
    TextView view_sort_one_tv;
    @BindView(R.id.view_sort_one_icon)
    ImageView view_sort_one_icon;
    @BindView(R.id.view_sort_two_ll)
    LinearLayout view_sort_two_ll;
    @BindView(R.id.view_sort_two_tv)
    TextView view_sort_two_tv;
    @BindView(R.id.view_sort_two_icon)
    ImageView view_sort_two_icon;
    @BindView(R.id.view_sort_three_ll)
    LinearLayout view_sort_three_ll;
    @BindView(R.id.view_sort_three_tv)
    TextView view_sort_three_tv;
    @BindView(R.id.view_sort_three_up_down)
    LinearLayout view_sort_three_up_down;
    @BindView(R.id.view_sort_three_up)
    ImageView view_sort_three_up;
    @BindView(R.id.view_sort_three_down)
    ImageView view_sort_three_down;

    private CommonAdapter<SearchBean> mRvAdapter;

    /**
     * Sort code passed to supplySearch. Defaults to "1", the same value the first sort button
     * sends. The other buttons send "2" and "5". The service search ignores it.
     */
    private String order = "1";

    private int selectedColor;
    private int normalColor;

    @Override
    public int getLayoutId()
    {
        return R.layout.act_search_list;
    }

    @Override
    public SearchListPresenter initPresenter()
    {
        return new SearchListPresenter(this);
    }

    @Override
    public void initView()
    {
        // Registers the image and text the base class shows when the list is empty.
        super.setEmptyLayoutImgText(R.mipmap.search_null, R.string.search_null);
        normalColor = ContextCompat.getColor(mContext, R.color.light_black);
        selectedColor = ContextCompat.getColor(mContext, R.color.theme_color);

        Bundle bundle = getIntent().getExtras();
        // With no extras the activity toasts "data error" and finishes. initRv is not called in
        // that case, so mRvAdapter stays unset.
        if (bundle == null)
        {
            showToast("数据错误");
            finish();
        }
        else
        {
            searchType = bundle.getString(SEARCH_TYPE);
            keyword = bundle.getString(KEYWORD);
            act_search_list_key.setText(keyword);
            // Supply searches relabel the three sort buttons and hide the up/down arrows. Service
            // searches hide the whole sort bar. Any other type keeps the layout's defaults.
            if (isSearchSupply())
            {
                view_sort_one_tv.setText("综合排序");
                view_sort_two_tv.setText("销量优先");
                view_sort_three_tv.setText("好评优先");
                view_sort_three_up_down.setVisibility(View.GONE);
            }
            else if (isSearchService())
            {
                view_sort_container_ll.setVisibility(View.GONE);
            }
            // Runs after searchType is set, because the row binding checks the search type each
            // time a row is drawn.
            initRv();
        }
    }

    private boolean isSearchSupply()
    {
        return "SEARCH_SUPPLY".equals(searchType);
    }

    private boolean isSearchService()
    {
        return "SEARCH_SERVICE".equals(searchType);
    }

    private void initRv()
    {
        mRvAdapter = new CommonAdapter<SearchBean>(mContext, R.layout.item_store)
        {
            @Override
            protected void convert(ViewHolder mHolder, SearchBean item, final int position)
            {
                // The image path from the item is appended to a fixed host prefix to form the full
                // image URL.
                mHolder.loadImage(mContext, "http://www.storefront.example" + item.getImg(), R.id.item_store_img);
                mHolder.setText(R.id.item_store_title, item.getName());
                TextView item_store_integrity = (TextView) mHolder.getView(R.id.item_store_integrity);
                // Only the exact string "1" shows the badge. Any other value, including null,
                // hides it.
                if ("1".equals(item.getIs_integrity()))
                {
                    item_store_integrity.setVisibility(View.VISIBLE);
                }
                else
                {
                    item_store_integrity.setVisibility(View.GONE);
                }

                // A shop_type of "1" is labelled as an individual shop. Every other value, null
                // included, is labelled as an enterprise.
                if ("1".equals(item.getShop_type()))
                {
                    mHolder.setText(R.id.item_store_sign, "个人");
                }
                else
                {
                    mHolder.setText(R.id.item_store_sign, "企业");
                }

                if (isSearchSupply())
                {
                    mHolder.setVisible(R.id.item_store_info, true);
                    // The percent sign is passed as the second argument instead of being written
                    // into the pattern, where it would need escaping. For praise_rate "98" and
                    // sales "120", the line reads 98% followed by an ideographic space and then
                    // 120 sold.
                    mHolder.setText(R.id.item_store_info, String.format("好评率%1$s%2$s\u3000已售%3$s件",
                            item.getPraise_rate(), "%", item.getSales()));
                }
                else if (isSearchService())
                {
                    mHolder.setVisible(R.id.item_store_info, false);
                }
                TagFlowLayout item_store_tab = (TagFlowLayout) mHolder.getView(R.id.item_store_tab);
                // Passes the adapter row position so a label tap can open the same store as a row
                // tap.
                setLabel(item_store_tab, item.getLabel(), position);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position)
            {
                gotoStoreDetail(position);
            }
        });
    }

    /**
     * The outer position is the row index that the tag click uses. The position parameter of
     * getView shadows it and is the label's index within this row.
     */
    private void setLabel(TagFlowLayout tagFlowLayout, List<LabelBean> labelList, final int position)
    {
        TagAdapter<LabelBean> tagAdapter = new TagAdapter<LabelBean>(labelList)
        {

            @Override
            public View getView(FlowLayout parent, int position, LabelBean data)
            {
                // Each label gets a fresh TextView, inflated without a parent.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.view_flow_store_label, null);
                tv.setText(data.getName());
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        // Tapping a label opens the store of the row it belongs to
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, int pos, FlowLayout parent)
            {
                gotoStoreDetail(position);
                // Returning true reports the tag click as handled after navigation starts.
                return true;
            }
        });
    }

    /**
     * Reads the item at the adapter position and passes its id to the detail screen's bundle
     * builder.
     */
    private void gotoStoreDetail(int position)
    {
        Bundle bundle = ShopDetailsActivity.getBundle(mRvAdapter.getDataByPosition(position).getId());
        gotoActivity(ShopDetailsActivity.class, bundle);
    }

    /**
     * Page and page size come from the base class. Only the supply branch sends the current order.
     * For a type that is neither supply nor service, no request is made.
     */
    @Override
    public void requestData()
    {
        if (isSearchSupply())
        {
            getPresenter().supplySearch("2", order, keyword, null, getPage(), getPageSize());
        }
        else if (isSearchService())
        {
            getPresenter().serviceStoreSearch(keyword, getPage(), getPageSize());
        }
    }

    @OnClick({R.id.act_search_list_back, R.id.act_search_list_key,
            R.id.view_sort_one_ll, R.id.view_sort_two_ll, R.id.view_sort_three_ll})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.act_search_list_back:
                finish();
                break;
            // Tapping the keyword text also finishes the activity, going back just as the back
            // button does.
            case R.id.act_search_list_key:
                finish();
                break;
            case R.id.view_sort_one_ll:
                resetColorImg(view_sort_one_tv);
                anewRefresh("1");
                break;
            case R.id.view_sort_two_ll:
                resetColorImg(view_sort_two_tv);
                anewRefresh("2");
                break;
            case R.id.view_sort_three_ll:
                resetColorImg(view_sort_three_tv);
                anewRefresh("5");
                break;
        }
    }

    /**
     * Resets all three labels to the normal colour and then highlights the tapped one, so exactly
     * one sort label is highlighted.
     */
    private void resetColorImg(TextView tv)
    {
        view_sort_one_tv.setTextColor(normalColor);
        view_sort_two_tv.setTextColor(normalColor);
        view_sort_three_tv.setTextColor(normalColor);
        tv.setTextColor(selectedColor);
    }

    /**
     * The order is stored before the refresh starts, so the next requestData reads the new value.
     */
    private void anewRefresh(String order)
    {
        this.order = order;
        startRefresh();
    }

    @Override
    public void showErrorMsg(String msg)
    {
        showToast(msg);
        // Passes the current item count so the base class can decide what to show after a failed
        // load.
        failureAfter(mRvAdapter.getItemCount());
    }

    /**
     * All three success callbacks share getDataSuc, so results display the same way whichever
     * search produced them.
     */
    @Override
    public void supplySearchSuc(SearchListBean bean)
    {
        getDataSuc(bean);
    }

    @Override
    public void serviceSearchSuc(SearchListBean bean)
    {
        getDataSuc(bean);
    }

    @Override
    public void serviceStoreSearchSuc(SearchListBean bean)
    {
        getDataSuc(bean);
    }

    /**
     * On refresh the old rows are cleared before new ones are added. Otherwise the page is
     * appended, so 20 shown rows plus a 10-item page gives successAfter a count of 30.
     */
    private void getDataSuc(SearchListBean bean)
    {
        if (isRefresh())
        {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());
    }
}
