/*
 * Search screen for the integral mall. When the input is empty it shows locally saved search
 * history and server-supplied hot keywords as tag clouds, and while the user types it shows a live
 * list of matching goods. initView loads history from the "shopSearch"/"history" store, builds
 * both tag adapters, then attaches the text watcher, the keyboard search action and the result
 * adapter. requestData asks the presenter for hot keywords and a keyword, and the presenter's view
 * callbacks fill the hot tags, the result list and the input hint. Tapping a tag opens
 * IntegralShopListActivity with that keyword, and tapping a result opens ShopDetailsActivity with
 * the goods id.
 */
package com.torvelio.btw.ui.integralmall;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.FlowLayout;
import com.torvelio.btw.flowlayout.TagAdapter;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.ScreenIngSetupListBean;
import com.torvelio.btw.ui.integralmall.bean.StoredetailsBean;
import com.torvelio.btw.ui.integralmall.bean.SupplyTypeListBean;
import com.torvelio.btw.ui.integralmall.mvp.SupplyGoodsNewDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.SupplyGoodsNewDataView;
import com.torvelio.btw.ui.mine.IntegralShopListActivity;
import com.torvelio.btw.ui.mine.ShopDetailsActivity;
import com.torvelio.btw.ui.mine.bean.HomecategoryBean;
import com.torvelio.btw.ui.supply.bean.CateGoryMoreBean;
import com.torvelio.btw.utils.CommonUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.SPUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SupplyGoodsNewDataView so the presenter can push results back. Only
 * screeIngSetupList, supplygoodsList, categoryMore and showErrorMsg act on the data they receive.
 */
public class ShopSearchActivity extends BaseActivityRefresh<SupplyGoodsNewDataPresenter, RecyclerView> implements View.OnClickListener, SupplyGoodsNewDataView {

    @BindView(R.id.serach_hisory)
    TagFlowLayout mserach_hisory;
    @BindView(R.id.serach_hot)
    TagFlowLayout mserach_hot;
    @BindView(R.id.input_serach)
    EditText minput_serach;
    @BindView(R.id.delete_serach)
    ImageView mdelete_serach;
    @BindView(R.id.near_search)
    LinearLayout mnear_search;
    @BindView(R.id.hot_search)
    LinearLayout hot_search;
    @BindView(R.id.search_result_list)
    RecyclerView search_result_list;
    /**
     * Created on the first clear tap and reused for later taps, so the confirm listener is
     * attached only once.
     */
    private PromptDialog       mClearDialog;

    /**
     * The history tag adapter holds this exact list. It is therefore refilled in place with clear
     * and addAll, never reassigned; a new list would leave the adapter showing stale tags.
     */
    private List<String> history = new ArrayList<>();
    /**
     * Backing list of the hot-keyword adapter, refilled in place for the same reason as history.
     */
    private List<ScreenIngSetupListBean> mVals = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.act_shopserach;
    }

    @Override
    public SupplyGoodsNewDataPresenter initPresenter() {
        return new SupplyGoodsNewDataPresenter(this);
    }

    @Override
    public void initView() {
        // Clearing first keeps a reload from duplicating entries.
        history.clear();
        history.addAll(CommonUtil.getValue(this.mContext,"shopSearch","history"));
        // Must run before addTestChangeListen, because the watcher's empty branch calls
        // mserach_hisory.getAdapter(), which needs the adapter set here.
        setdata();
        addTestChangeListen();
        setSerach();
        inntSearchAdapter();

    }

    private void addTestChangeListen() {
        minput_serach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text fires a search on every keystroke. Typing "tea" sends three
                // requests, for "t", "te" and "tea", each with cate_id "0" and the fixed pack and
                // keyOrder values. The matches arrive in supplygoodsList.
                if (minput_serach.getText().length() > 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("cate_id", "0");
                    map.put("pack", "200001");
                    map.put("keyOrder", "zh");
                    map.put("keyword", s.toString());
                    getPresenter().supplyGoodsSearch(map);
                    mdelete_serach.setVisibility(View.VISIBLE);
                    search_result_list.setVisibility(View.VISIBLE);
                    mnear_search.setVisibility(View.GONE);
                    hot_search.setVisibility(View.GONE);
                } else {
                    search_result_list.setVisibility(View.GONE);
                    mdelete_serach.setVisibility(View.GONE);
                    history.clear();
                    history.addAll(CommonUtil.getValue(mContext,"shopSearch","history"));
                    // The history section is shown only when at least one entry exists. The hot
                    // section is always restored.
                    if (history.size() > 0) {
                        mnear_search.setVisibility(View.VISIBLE);
                        mserach_hisory.getAdapter().notifyDataChanged();
                    } else
                        mnear_search.setVisibility(View.GONE);
                    hot_search.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mdelete_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers onTextChanged's empty branch, which hides the
                // results and brings back history and hot keywords.
                minput_serach.setText("");
            }
        });

    }

    private CommonAdapter<MoreGoodsBean> searRestultchAdapter;

    private void inntSearchAdapter() {
        // Each row shows only the goods name, limited to one line, with the row's divider view
        // hidden.
        searRestultchAdapter = new CommonAdapter<MoreGoodsBean>(mContext, R.layout.cateory_more_left_title) {
            @Override
            protected void convert(ViewHolder holder, MoreGoodsBean userInfo, int position) {
                holder.setVisible(R.id.category_line, false);
                holder.setText(R.id.category_name, userInfo.getName());
                ((TextView) (holder.getView(R.id.category_name))).setMaxLines(1);
            }
        };
        search_result_list.setLayoutManager(new LinearLayoutManager(this));
        search_result_list.setAdapter(searRestultchAdapter);
        search_result_list.addItemDecoration(new ListItemDecoration(mContext,0.5f,R.color.line_light_color,true));
        searRestultchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, which supplygoodsList replaces
                // wholesale. The numeric id becomes a String by concatenation with "".
                bundle.putString("good_id", "" + searRestultchAdapter.getAllData().get(position).getId());
                gotoActivity(ShopDetailsActivity.class, bundle);
            }
        });

    }

    private void setdata() {
        // This only turns the section on; with no history the section keeps whatever visibility it
        // already has.
        if (history.size() > 0)
            mnear_search.setVisibility(View.VISIBLE);
        mserach_hisory.setAdapter(new TagAdapter<String>(history) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.search_shop_history, null);
                tv.setText(s);
                return tv;
            }
        });
        mserach_hisory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Bundle bundle = new Bundle();
                // The tapped keyword goes as "search" with cate_id "0", and whatever is currently
                // typed goes as "hint".
                bundle.putString("search", history.get(position));
                bundle.putString("cate_id", "0");
                bundle.putString("hint", minput_serach.getText().toString());
                gotoActivity(IntegralShopListActivity.class, bundle);
                return false;
            }
        });

        mserach_hot.setAdapter(new TagAdapter<ScreenIngSetupListBean>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, ScreenIngSetupListBean screenIngSetupListBean) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.search_shop_history, null);
                tv.setText(screenIngSetupListBean.getKeyword());
                // A keyword with any non-empty color gets white text on the green ellipse, and a
                // null or empty color gets grey #8F8F8F on searck_bg. For example, color "" gives
                // grey and color "abc" gives white on green; the color string itself is never
                // applied.
                tv.setTextColor(Color.parseColor(TextUtils.isEmpty(screenIngSetupListBean.getColor()) ? "#8F8F8F" : "#ffffff"));
                tv.setBackgroundResource(TextUtils.isEmpty(screenIngSetupListBean.getColor()) ? R.drawable.searck_bg : R.drawable.shape_ellipse_green_20dp);
                return tv;
            }
        });
        mserach_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Bundle bundle = new Bundle();
                bundle.putString("search", mVals.get(position).getKeyword());
                bundle.putString("cate_id", "0");
                bundle.putString("hint", minput_serach.getText().toString());
                gotoActivity(IntegralShopListActivity.class, bundle);
                return false;
            }
        });

    }

    private void setSerach() {
        minput_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard Search action with non-empty text (spaces count) saves the
                // text and consumes the event. Every other action returns false so default
                // handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(minput_serach.getText().toString())) {
                    // Saved under the same "shopSearch"/"history" pair that initView and the
                    // watcher read back.
                    CommonUtil.SetSearchHistory("shopSearch", mContext, minput_serach.getText().toString(), "history");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void requestData() {
        // Both requests go out with empty parameter maps.
        getPresenter().searchHot(new HashMap<String, String>());
        getPresenter().Keywordsearch(new HashMap<String, String>());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);

    }

    @Override
    public void homecategory(HomecategoryBean bean) {

    }

    @Override
    public void supplyType(SupplyTypeListBean bean) {

    }

    @Override
    public void supplygoodsList(List<MoreGoodsBean> bean) {
        // Each response replaces the whole list rather than appending to it.
        searRestultchAdapter.replaceData(bean);
    }

    @Override
    public void categoryMore(CateGoryMoreBean bean) {
        minput_serach.setHint(bean.getKeyword());
    }

    @Override
    public void screeIngSetupList(List<ScreenIngSetupListBean> bean) {
        // Refilled in place so the adapter built in setdata sees the new keywords before it is
        // notified.
        mVals.clear();
        mVals.addAll(bean);
        mserach_hot.getAdapter().notifyDataChanged();
        // Hands the hot-keyword count to the refresh base class.
        successAfter(bean.size());
    }

    @Override
    public void categoryTwoMore(List<ScreenIngSetupListBean> bean) {

    }


    @Override
    public void storeDetailsBean(StoredetailsBean bean) {

    }

    /**
     * Bound to both delete_history and delete_image, so either view leads to the same
     * confirmation.
     */
    @OnClick({R.id.delete_history, R.id.delete_image})
    void delete_history() {
        if (mClearDialog == null) {
            mClearDialog = new PromptDialog(mContext, "确定清除列表所有搜索记录？");
            mClearDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    // The stored entry is removed, and the list is then re-read from the store so
                    // the tags and section visibility follow what actually remains.
                    SPUtil.remove(mContext,"shopSearch","history");
                    history.clear();
                    history.addAll(CommonUtil.getValue(mContext,"shopSearch","history"));
                    mserach_hisory.getAdapter().notifyDataChanged();

                    if (history.size() > 0)
                        mnear_search.setVisibility(View.VISIBLE);
                    else
                        mnear_search.setVisibility(View.GONE);

                }
            });
        }
        mClearDialog.show();


    }

    @OnClick(R.id.id_image_back)
    void id_image_back() {
        finish();

    }

    @OnClick(R.id.calcne_search)
    void calcne_search() {
        // Clearing the text lets the watcher reset the screen to history and hot keywords.
        minput_serach.setText("");
    }

}
