/*
 * Runs the search entry screen: it reads the search type and picks one of two tabs, which sets
 * tempType. It asks the presenter for that type's history and hot keywords, and the presenter
 * answers through searchHistorySuc or clearSearchHistorySuc. It then sends a keyword to the goods
 * or store result screen. tempType is shared state: it is set by tabSelect and read by history
 * loading, clearing and keyword routing, so a tab must be selected before any of these can act.
 */
package com.torvelio.btw.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.search.bean.HistoryBean;
import com.torvelio.btw.ui.search.bean.SearchHistoryBean;
import com.torvelio.btw.ui.search.mvp.SearchPresenter;
import com.torvelio.btw.ui.search.mvp.SearchView;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.CommonTabLayout;
import com.yang.base.tablayout.TabEntity;
import com.yang.base.tablayout.listener.CustomTabEntity;
import com.yang.base.tablayout.listener.OnTabSelectListener;
import com.yang.base.utils.DensityUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.ListViewScroll;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView {

    @BindView(R.id.act_search_tab)
    CommonTabLayout act_search_tab;
    @BindView(R.id.view_search_edt)
    EditText view_search_edt;
    @BindView(R.id.frg_search_record_ll)
    LinearLayout frg_search_record_ll;
    @BindView(R.id.frg_search_record_list)
    ListViewScroll frg_search_record_list;
    @BindView(R.id.frg_search_hot_ll)
    LinearLayout frg_search_hot_ll;

    //清空记录提示弹窗
    private PromptDialog mClearDialog;

    /**
     * Holds the two tab entries built in initTab; it stays empty if searchType matches neither
     * search constant.
     */
    private ArrayList<CustomTabEntity> mTabData;
    //选项卡选择 保存的值
    private String tempType;

    /**
     * Holds SEARCH_SUPPLY or SEARCH_SERVICE as read from the launching bundle; it decides both the
     * tab labels and which pair of tempType values tabSelect can assign.
     */
    private String searchType;
    public static final String SEARCH_SUPPLY = "SEARCH_SUPPLY";
    public static final String SEARCH_SERVICE = "SEARCH_SERVICE";
    private static final String SEARCH_TYPE = "SEARCH_TYPE";
    private static final String DEFAULT_KEY = "DEFAULT_KEY";

    private String defaultKey;

    /**
     * Builds the extras this screen expects in initView; the searchType passed here should be one
     * of the two public constants, or no tabs and no tempType will result.
     */
    public static Bundle getBundle(String searchType,String defaultKey) {
        Bundle mBundle = new Bundle();
        mBundle.putString(SEARCH_TYPE,searchType);
        mBundle.putString(DEFAULT_KEY,defaultKey);
        return mBundle;
    }

    private boolean isSearchSupply() {
        return SEARCH_SUPPLY.equals(searchType);
    }

    private boolean isSearchService() {
        return SEARCH_SERVICE.equals(searchType);
    }

    //历史记录
    private BaseCommonAdapter<HistoryBean> mHistoryAdapter;

    private LinearLayout.LayoutParams mHotParams;

    @Override
    public int getLayoutId() {
        return R.layout.act_search;
    }

    @Override
    public SearchPresenter initPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void initView() {
        // Without extras there is no search type to work from, so the screen shows an error and
        // closes instead of building tabs.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle == null) {
            showToast("数据错误");
            finish();
        } else {
            searchType = mBundle.getString(SEARCH_TYPE);
            defaultKey = mBundle.getString(DEFAULT_KEY);
            // The history panel stays hidden until searchHistorySuc reports a non-empty list.
            frg_search_record_ll.setVisibility(View.GONE);
            initTab();
            initSearchRecord();
            if (isServiceGoods()) {
            } else if (isServiceStore()) {
            } else if (isSupplyGoods()) {
            } else if (isSupplyStore()) {
            } else {
            }
        }
    }

    @Override
    public void requestData() {
        // tempType stays null when searchType matched neither constant, and then nothing is
        // requested.
        if (tempType != null) {
            getPresenter().searchHistory(tempType);
        }
    }

    @OnClick({R.id.frg_search_record_clear,R.id.view_search_back,R.id.view_search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frg_search_record_clear:
                // The dialog is built once and reused; its confirm callback reads tempType when it
                // is clicked, so it clears the history of whichever tab is selected at that
                // moment.
                if (mClearDialog == null) {
                    mClearDialog = new PromptDialog(mContext, "确定清除列表所有搜索记录？");
                    mClearDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            getPresenter().clearSearchHistory(tempType);
                        }
                    });
                }
                mClearDialog.show();
                break;
            case R.id.view_search_back:
                finish();
                break;
            case R.id.view_search_btn:
                // The text is trimmed first, so input made only of spaces is rejected by the empty
                // check in searchKeyword.
                searchKeyword(view_search_edt.getText().toString().trim());
                break;
        }
    }

    private void initTab() {
        mTabData = new ArrayList<>(2);
        // Both modes have a goods-or-service tab at position 0 and a store tab at position 1;
        // tabSelect relies on this order.
        if (isSearchSupply()) {
            mTabData.add(new TabEntity("商品"));
            mTabData.add(new TabEntity("店铺"));
        } else if (isSearchService()) {
            mTabData.add(new TabEntity("服务"));
            mTabData.add(new TabEntity("店铺"));
        }
        act_search_tab.setTabData(mTabData);

        act_search_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabSelect(position);
                // Switching tabs changes tempType before reloading, so the history and hot
                // keywords shown always belong to the newly selected tab.
                requestData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Selecting position 0 directly sets the initial tempType without going through the
        // listener, so it does not trigger a reload by itself.
        tabSelect(0);
    }

    /**
     * Maps the tab position to the value checked by the is...Goods/is...Store helpers. For
     * example, supply with position 1 gives "4", which makes isSupplyStore true. If searchType is
     * neither constant, tempType keeps its previous value.
     */
    private void tabSelect(int pos) {
        if (SEARCH_SUPPLY.equals(searchType)) {
            if (pos == 0) {
                tempType = "3";
            } else {
                tempType = "4";
            }
        } else if (SEARCH_SERVICE.equals(searchType)) {
            if (pos == 0) {
                tempType= "1";
            } else {
                tempType = "2";
            }
        }
    }

    private void initSearchRecord() {
        mHistoryAdapter= new BaseCommonAdapter<HistoryBean>(mContext, R.layout.act_search_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, HistoryBean item, int position) {
                mHolder.setText(R.id.act_search_item_title, item.getKeyword());
            }
        };
        frg_search_record_list.setAdapter(mHistoryAdapter);
        frg_search_record_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped history row reruns the search with its stored keyword, going through
                // the same empty check and routing as typed input.
                String keyword = mHistoryAdapter.getDataByPosition(position).getKeyword();
                searchKeyword(keyword);
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void searchHistorySuc(SearchHistoryBean bean) {
        // Hot keywords are rebuilt on every successful load, even when the history list is empty.
        setHotSearch(bean.getHotsearch());

        List<HistoryBean> data = bean.getHistory();
        if (StringUtil.isListNotEmpty(data)) {
            frg_search_record_ll.setVisibility(View.VISIBLE);
            mHistoryAdapter.replaceData(data);
        } else {
            frg_search_record_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearSearchHistorySuc() {
        // The panel is hidden and the local rows are dropped only after the presenter reports that
        // the clear succeeded.
        frg_search_record_ll.setVisibility(View.GONE);
        mHistoryAdapter.clearData();
    }

    /**
     * 热门搜索
     */
    private void setHotSearch(List<HistoryBean> hotList) {
        if (mHotParams == null) {
            mHotParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mHotParams.setMargins(0,0, DensityUtil.dp2px(10.0F),0);
        }
        // Old hot keyword views are removed first, so reloading after a tab switch does not stack
        // two sets of hot keywords.
        frg_search_hot_ll.removeAllViews();
        if (StringUtil.isListNotEmpty(hotList)) {
            for (HistoryBean b : hotList) {
                String key = b.getKeyword();

                View itemView = LayoutInflater.from(mContext).inflate(R.layout.act_search_hot_item, null);
                TextView tv = (TextView) itemView.findViewById(R.id.act_search_hot_item_title);
                tv.setText(key);
                // The keyword is stored as the view's tag, and the click listener reads it back
                // from the clicked view.
                itemView.setTag(key);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String key = (String)v.getTag();
                        searchKeyword(key);
                    }
                });
                frg_search_hot_ll.addView(itemView);
            }
        }
    }

    /**
     *搜索
     */
    private void searchKeyword(String keyword) {
        if (StringUtil.isEmpty(keyword)) {
            showToast("搜索内容不能为空");
        } else {
            // The chosen keyword is echoed into the search box whether it came from typing,
            // history or a hot keyword.
            showKeyword(keyword);

            // The target screen is chosen by tempType: "1" and "3" open SearchGoodsActivity, and
            // "2" and "4" open SearchStoreActivity, each given the matching search constant. For
            // example, a store-tab search in service mode passes SEARCH_SERVICE to
            // SearchStoreActivity.
            if (isServiceGoods()) {
                Bundle bundle = SearchGoodsActivity.getBundle(SEARCH_SERVICE,keyword);
                gotoActivity(SearchGoodsActivity.class, bundle);
            } else if (isServiceStore()) {
                Bundle bundle = SearchStoreActivity.getBundle(SEARCH_SERVICE,keyword);
                gotoActivity(SearchStoreActivity.class, bundle);
            } else if (isSupplyGoods()) {
                Bundle bundle = SearchGoodsActivity.getBundle(SEARCH_SUPPLY,keyword);
                gotoActivity(SearchGoodsActivity.class, bundle);
            } else if (isSupplyStore()) {
                Bundle bundle = SearchStoreActivity.getBundle(SEARCH_SUPPLY,keyword);
                gotoActivity(SearchStoreActivity.class, bundle);
            } else {
            }
        }
    }

    private void showKeyword(String key) {
        if (key != null) {
            view_search_edt.setText(key);
            // This places the cursor after the last character of the inserted keyword.
            view_search_edt.setSelection(key.length());
        }
    }

    private boolean isServiceGoods() {
        return "1".equals(tempType);
    }

    private boolean isServiceStore() {
        return "2".equals(tempType);
    }

    private boolean isSupplyGoods() {
        return "3".equals(tempType);
    }

    private boolean isSupplyStore() {
        return "4".equals(tempType);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An access record is sent through AccessRecordUtils each time the screen pauses, using
        // the base class's start_time and end_time fields and MainActivity.mAddress.
        AccessRecordUtils.getHttpAR(mContext,"4",start_time,end_time, MainActivity.mAddress,"0");
    }

}
