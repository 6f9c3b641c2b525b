/*
 * Shows a ranked list for one statistic type and lets the user drill down: tapping a row that has
 * a next grade opens another instance of this screen one level deeper, and tapping a leaf row
 * opens StatGraphicalDetailActivity with its key. For 货源 the key is a comma-joined category path
 * carried forward through the extras cart_one and cart_two. initView reads the extras and sets up
 * the RecyclerView; requestData then maps the type to a code, rebuilds the key and asks
 * StatPresenter for the list, which statListSuc or showErrorMsg completes.
 */
package com.torvelio.btw.ui.stat;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.stat.bean.StatBean;
import com.torvelio.btw.ui.stat.bean.StatDetailsBean;
import com.torvelio.btw.ui.stat.bean.StatListBean;
import com.torvelio.btw.ui.stat.mvp.StatPresenter;
import com.torvelio.btw.ui.stat.mvp.StatView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.StringUtil;

import java.text.DecimalFormat;

/**
 * 标 题 ：统计详情
 */
public class StatisticalDetailsActivity extends BaseActivityRefresh<StatPresenter, RecyclerView> implements StatView {

    /**
     * For 货源 at levels 2 and 3, requestData overwrites this with the path built from mStringOne
     * and mStringTwo.
     */
    private String key;
    private String statType;
    /**
     * getInt returns 0 when the extra is absent, so a top-level screen requests level "0".
     */
    private int level;
    private CommonAdapter<StatListBean.ListBean> mRvAdapter;
    DecimalFormat decimalFormat;

    /**
     * Rebuilt on every leaf tap for 货源 to form the key passed to the graphical screen.
     */
    private StringBuffer StringCart;
    /**
     * Category path segments for the first, second and tapped third level; they may be null when
     * the path is shallower.
     */
    private String mStringOne;
    private String mStringTwo;
    private String mStringThree;

    @Override
    public int getLayoutId() {
        return R.layout.act_statistical_details;
    }

    @Override
    public StatPresenter initPresenter() {
        return new StatPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            statType = bundle.getString("stat_type");
            level = bundle.getInt("level");
            // Key and path segments are read only below the top level; at level 1 or less the key
            // stays null.
            if (level > 1) {
                key = bundle.getString("key");
                if (StringUtil.isNotEmpty(bundle.getString("cart_one"))){
                    mStringOne = bundle.getString("cart_one");
                }
                if (StringUtil.isNotEmpty(bundle.getString("cart_two"))){
                    mStringTwo = bundle.getString("cart_two");
                }
            }
        }

        // E.g. a statType of 服务 gives the title "服务统计详情"; an empty or missing type gives "统计详情".
        setTitleBar(String.format("%s统计详情", StringUtil.isEmpty(statType) ? "" : statType));
        // The list is refresh-only and has no further pages.
        mRefreshLayout.setEnableLoadmore(false);
        initRv();
        decimalFormat = new DecimalFormat("###################.###########");
    }

    @Override
    public void requestData() {
        String type;
        // Only 货源 rebuilds the key from the path; the other types send the key taken from the
        // extras.
        switch (statType) {
            case "货源":
                type = "1";
                switch (level) {
                    case 2:
                        key = mStringOne;
                        break;
                    case 3:
                        // At level 3 the key is both segments joined, e.g. "A" and "B" give "A,B".
                        key = mStringOne + "," + mStringTwo;
                        break;
                }
                break;
            case "需求":
                type = "2";
                break;
            case "服务":
                type = "3";
                break;
            case "商品":
                type = "4";
                break;
            case "热搜":
                type = "5";
                break;
            default:
                type = "6";
                break;
        }

        Log.e("/////", "initView: "+key );
        // The level is always sent as a string, even at "0".
        getPresenter().statList(type, key, String.valueOf(level));
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<StatListBean.ListBean>(mContext, R.layout.item_stat_detail_rv) {
            @Override
            protected void convert(ViewHolder mHolder, StatListBean.ListBean item, int position) {
                // Rows are numbered from 1, so position 0 shows as "1 " followed by the title.
                mHolder.setText(R.id.item_stat_detail_tv_name, String.format("%s %s", String.valueOf(position + 1), item.getTitle()))
                      .setText(R.id.item_stat_detail_tv_num, decimalFormat.format(Double.parseDouble(item.getHits())));
                ImageView typeImg = mHolder.getView(R.id.item_stat_detail_type_img);
                // Trend "-1", "0" and "1" select the decline, constant and rise icons; any other
                // value leaves the image as it was.
                switch (item.getTrend()) {
                    case "-1":
                        typeImg.setImageResource(R.mipmap.ranking_decline);
                        break;
                    case "0":
                        typeImg.setImageResource(R.mipmap.ranking_constant);
                        break;
                    case "1":
                        typeImg.setImageResource(R.mipmap.ranking_go_up);
                        break;
                }
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color, false));
        mRefreshView.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                final StatListBean.ListBean dataByPosition = mRvAdapter.getDataByPosition(position);
                final String hasNextGrade = dataByPosition.getHas_next_grade();
                // "1" means the row has children, so the next screen shows the same type one level
                // deeper, keyed by the row's cate.
                if ("1".equals(hasNextGrade)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("stat_type", statType);
                    bundle.putInt("level", dataByPosition.getLevel() + 1);
                    bundle.putString("key", dataByPosition.getCate());
                    if ("货源".equals(statType)){
                        // Only 货源 keeps the path: the child level decides whether the cate is
                        // stored as the first or the second segment.
                        switch (dataByPosition.getLevel() + 1) {
                            case 2:
                                mStringOne = dataByPosition.getCate();
                                bundle.putString("cart_one", mStringOne);
                                break;
                            case 3:
                                mStringTwo = dataByPosition.getCate();
                                // At level 3 the first segment is passed on again so that the next
                                // screen can build "one,two".
                                bundle.putString("cart_one", mStringOne);
                                bundle.putString("cart_two", mStringTwo);
                                break;
                        }
                    }
                    // Opens a new instance of this same activity, which reads the bundle in its
                    // own initView.
                    gotoActivity(StatisticalDetailsActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("stat_type", statType);
                    // The level is passed only when positive; the graphical screen reads it only
                    // for 货源 and 需求 and treats 0 as no level.
                    if (dataByPosition.getLevel()>0){
                        bundle.putInt("level", dataByPosition.getLevel());
                    }
                    if ("货源".equals(statType)){
                        mStringThree=dataByPosition.getCate();
                        // Joins the parts that are set, mStringOne, mStringTwo and the tapped
                        // category, e.g. "A,B,C".
                        StringCart=new StringBuffer();
                        // Segments that are null are skipped, so with mStringOne "A", no
                        // mStringTwo and a tapped "C" the key becomes "A,C".
                        for (int i = 0; i < 3; i++) {
                            String part = i == 0 ? mStringOne : i == 1 ? mStringTwo : mStringThree;
                            if (part == null) continue;
                            if (StringCart.length()>0){
                                StringCart.append(",");
                            }
                            switch (i){
                                case 0:
                                    StringCart.append(mStringOne);
                                    break;
                                case 1:
                                    StringCart.append(mStringTwo);
                                    break;
                                case 2:
                                    StringCart.append(mStringThree);
                                    break;
                            }
                        }
                        bundle.putString("key", StringCart.toString());
                    }else {
                        // Types other than 货源 use the row's own key.
                        bundle.putString("key", dataByPosition.getKey());
                    }
                    gotoActivity(StatGraphicalDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void statHomePageSuc(StatBean bean) {

    }

    @Override
    public void statListSuc(StatListBean bean) {
        // On a refresh the old rows are dropped before the new list is appended.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        // Passes the new row count so the refresh base class can end its loading state.
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void statDetailsSuc(StatDetailsBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Ends the refresh with the rows still held, so earlier data stays visible after a failed
        // request.
        failureAfter(mRvAdapter.getItemCount());
    }
}
