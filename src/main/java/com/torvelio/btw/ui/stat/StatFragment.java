/*
 * Shows a statistics dashboard: a request carrying an optional start and end time goes to
 * StatPresenter, and statHomePageSuc turns the returned StatBean into three pie cards, a bar chart
 * of item hits, and two ranked lists of keywords and shops. initView builds the views and adapters
 * once, and each success response refills them in place. mItemHitsRank is shared with the bar
 * chart's axis formatter so that labels follow the current data. Tapping the title bar's right
 * icon opens SelectTimeActivity; an OK result from it stores the new range and requests again.
 * Section titles, pie titles and shop rows open detail screens.
 */
package com.torvelio.btw.ui.stat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.torvelio.btw.R;
import com.torvelio.btw.ui.stat.bean.PieDataBean;
import com.torvelio.btw.ui.stat.bean.PieEntryBean;
import com.torvelio.btw.ui.stat.bean.StatBean;
import com.torvelio.btw.ui.stat.bean.StatDemandBean;
import com.torvelio.btw.ui.stat.bean.StatDetailsBean;
import com.torvelio.btw.ui.stat.bean.StatGoodsBean;
import com.torvelio.btw.ui.stat.bean.StatHotKeyBean;
import com.torvelio.btw.ui.stat.bean.StatListBean;
import com.torvelio.btw.ui.stat.bean.StatServiceBean;
import com.torvelio.btw.ui.stat.bean.StatShopBean;
import com.torvelio.btw.ui.stat.bean.StatSourceBean;
import com.torvelio.btw.ui.stat.mvp.StatPresenter;
import com.torvelio.btw.ui.stat.mvp.StatView;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.torvelio.btw.utils.CommonUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.ListViewScroll;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The refresh base class is parameterised with this presenter and a NestedScrollView content view.
 * The class also implements StatView, so the presenter calls back into statHomePageSuc and
 * showErrorMsg.
 */
public class StatFragment extends BaseFragmentRefresh<StatPresenter, NestedScrollView> implements StatView {

    //饼图
    private CommonAdapter<PieDataBean> mPieAdapter;
    /**
     * Holds one card per PieDataBean, in the order they are added in statHomePageSuc.
     */
    @BindView(R.id.frg_stat_pie_rv)
    RecyclerView frg_stat_pie_rv;
    //柱状图
    @BindView(R.id.frg_stat_bar_chart)
    BarChart mBarChart;
    /**
     * Scrolling list of hot keywords, filled from the StatBean's hotkey_rank on each success.
     */
    @BindView(R.id.frg_stat_keyword_lv)
    ListViewScroll frg_stat_keyword_lv;
    /**
     * Scrolling list of shops; tapping a row may open ShopDetailsActivity.
     */
    @BindView(R.id.frg_stat_shop_lv)
    ListViewScroll frg_stat_shop_lv;

    /**
     * Both adapters are created once in initKeyword and initShop. Later responses only replace
     * their data.
     */
    private BaseCommonAdapter<StatHotKeyBean> mKeywordAdapter;
    private BaseCommonAdapter<StatShopBean> mShopAdapter;

    /**
     * Both are null until SelectTimeActivity returns an OK result, and requestData passes them as
     * they are, so the first load sends null bounds.
     */
    private String startTime, endTime;

    /**
     * Built in initView, and setListView formats totals with it, so it must exist before any pie
     * card binds. The pattern has no grouping and allows up to 11 fraction digits, so 12.50 prints
     * as 12.5 and 3.0 prints as 3.
     */
    DecimalFormat decimalFormat;
    /**
     * The item at index i in this list is drawn as the bar at x = i, and it also supplies the
     * label at that x.
     */
    private List<StatGoodsBean> mItemHitsRank;

    @Override
    public int getLayoutId() {
        return R.layout.frg_stat;
    }

    @Override
    public StatPresenter initPresenter() {
        return new StatPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("统计中心");
        // The left icon is hidden and the right icon becomes the time-range filter button.
        mYangTitleBar.setLeftIconVisible(false);
        mYangTitleBar.setRightIconVisible(true);
        mYangTitleBar.setRightIcon(R.mipmap.wallet_screen);
        mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current range, possibly null, to the picker. The request code 17 is
                // not checked in onActivityResult, so only the result code and the extras matter.
                Bundle bundle = SelectTimeActivity.getBundle(startTime, endTime);
                gotoActivity(SelectTimeActivity.class, bundle, 17);
            }
        });
        // No grouping separators and at most 11 fraction digits, with trailing zeros dropped.
        decimalFormat = new DecimalFormat("###################.###########");
        // Only pull-to-refresh is used on this screen; there is no paging.
        mRefreshLayout.setEnableLoadmore(false);

        //饼图
        initPieChart();

        // Set here as well as in barChart, because barChart sets it only when there is data, so
        // the empty state shows before the first response arrives.
        mBarChart.setNoDataText("暂无数据");
        mBarChart.setNoDataTextColor(ColorTemplate.rgb("#000000"));

        initKeyword();

        initShop();
    }

    @Override
    public void requestData() {
        // Also called from onActivityResult after a new range is chosen. The answer comes back in
        // statHomePageSuc or showErrorMsg.
        getPresenter().statHomePage(startTime, endTime);
    }

    private void initPieChart() {
        // Each card binds a title, a pie chart and a legend list from one PieDataBean.
        mPieAdapter = new CommonAdapter<PieDataBean>(mContext, R.layout.frg_stat_pie_item) {
            @Override
            protected void convert(ViewHolder holder, PieDataBean pieDataBean, final int position) {
                TextView title = holder.getView(R.id.frg_stat_pie_item_title);
                title.setText(pieDataBean.getTitle());
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Positions follow the add order in statHomePageSuc: 0 is source, 1 is
                        // service and 2 is demand. Each position maps to its stat_type string with
                        // level 1.
                        switch (position) {
                            case 0:
                                bundle.putString("stat_type", "货源");
                                bundle.putInt("level", 1);
                                break;
                            case 1:
                                bundle.putString("stat_type", "服务");
                                bundle.putInt("level", 1);
                                break;
                            case 2:
                                bundle.putString("stat_type", "需求");
                                bundle.putInt("level", 1);
                                break;
                            default:
                                break;
                        }
                        gotoActivity(StatisticalDetailsActivity.class, bundle);
                    }
                });
                PieChart pieChart = holder.getView(R.id.frg_stat_pie_item_pie_chart);
                pieChart.setNoDataText("暂无数据");
                pieChart.setNoDataTextColor(ColorTemplate.rgb("#000000"));
                pieChart.getDescription().setEnabled(false);
                // Zero extra offsets, no description, no legend, no hole and no labels, so only
                // the slices are drawn; the legend list below stands in for the built-in legend.
                pieChart.setExtraOffsets(0, 0, 0, 0);
                pieChart.setHighlightPerTapEnabled(false);
                Legend legend = pieChart.getLegend();
                legend.setEnabled(false);
                pieChart.setDrawEntryLabels(false);
                pieChart.setDrawHoleEnabled(false);
                // An angle of 270 degrees starts the first slice at the top. With rotation
                // disabled, the slices stay in that place.
                pieChart.setRotationAngle(270);
                pieChart.setRotationEnabled(false);
                // The data was built by CommonUtil.getPieData in getSource, getService or
                // getDemand. invalidate forces a redraw because card views are reused.
                pieChart.setData(pieDataBean.getPieData());
                pieChart.invalidate();

                ListViewScroll entryLv = holder.getView(R.id.frg_stat_pie_item_entry_lv);
                // A new adapter is built on each bind, so recycled cards never keep another card's
                // rows.
                setListView(entryLv, pieDataBean.getEntry());
            }
        };
        frg_stat_pie_rv.setLayoutManager(new LinearLayoutManager(mContext));
        frg_stat_pie_rv.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg));
        frg_stat_pie_rv.setAdapter(mPieAdapter);
        RvUtil.solveNestQuestion(frg_stat_pie_rv);
    }

    private void initKeyword() {
        mKeywordAdapter = new BaseCommonAdapter<StatHotKeyBean>(getActivity(), R.layout.frg_stat_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, StatHotKeyBean statHotKeyBean, int position) {
                mHolder.setText(R.id.frg_stat_item_title, statHotKeyBean.getKeyword())
                        .setText(R.id.frg_stat_item_num, statHotKeyBean.getNum());
                TextView serial = mHolder.getView(R.id.frg_stat_item_serial);
                // The serial number is 1-based, so position 0 shows 1. The first three rows are
                // orange and the rest are yellow.
                serial.setText(String.valueOf(position + 1));
                if (position == 0 || position == 1 || position == 2) {
                    serial.setTextColor(ContextCompat.getColor(mContext, R.color.price_color_orange));
                } else {
                    serial.setTextColor(ContextCompat.getColor(mContext, R.color.price_color_yellow));
                }
            }
        };
        frg_stat_keyword_lv.setAdapter(mKeywordAdapter);
    }

    private void initShop() {
        mShopAdapter = new BaseCommonAdapter<StatShopBean>(getActivity(), R.layout.frg_stat_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, StatShopBean statShopBean, int position) {
                mHolder.setText(R.id.frg_stat_item_title, statShopBean.getName())
                        .setText(R.id.frg_stat_item_num, statShopBean.getHits());
                TextView serial = mHolder.getView(R.id.frg_stat_item_serial);
                serial.setText(String.valueOf(position + 1));
                if (position == 0 || position == 1 || position == 2) {
                    serial.setTextColor(ContextCompat.getColor(mContext, R.color.price_color_orange));
                } else {
                    serial.setTextColor(ContextCompat.getColor(mContext, R.color.price_color_yellow));
                }
            }
        };
        frg_stat_shop_lv.setAdapter(mShopAdapter);
        frg_stat_shop_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When gl_id is empty, there is no shop page to open, so the tap is ignored.
                String gl_shop_id = mShopAdapter.getDataByPosition(position).getGl_id();
                if (StringUtil.isNotEmpty(gl_shop_id)) {
                    Bundle bundle = ShopDetailsActivity.getBundle(gl_shop_id);
                    gotoActivity(ShopDetailsActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Each row is either a category row (empty total), shown with a colour swatch, a name and a
     * rate, or a summary row (non-empty total), shown as a single formatted line.
     */
    private void setListView(ListViewScroll listView, List<PieEntryBean> entry) {
        BaseCommonAdapter<PieEntryBean> adapter = new BaseCommonAdapter<PieEntryBean>(mContext, R.layout.frg_stat_entry_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, PieEntryBean entryBean, int position) {
                View icon = mHolder.getView(R.id.frg_stat_entry_item_icon);
                TextView title = mHolder.getView(R.id.frg_stat_entry_item_title);
                TextView num = mHolder.getView(R.id.frg_stat_entry_item_num);
                if (StringUtil.isEmpty(entryBean.getTotal())) {
                    icon.setVisibility(View.VISIBLE);
                    num.setVisibility(View.VISIBLE);
                    // The colour is chosen by row position, the same index the matching slice has
                    // in the entries list built for this card.
                    icon.setBackgroundColor(CommonUtil.getPieColor(position));
                    title.setText(entryBean.getTitle());
                    title.setTextColor(ContextCompat.getColor(mContext, R.color.light_black));
                    num.setText(entryBean.getRate());
                } else {
                    // INVISIBLE keeps the swatch's space so the total's text lines up with the
                    // category names, while GONE removes the number column entirely.
                    icon.setVisibility(View.INVISIBLE);
                    num.setVisibility(View.GONE);
                    // parseDouble throws if the total is not numeric. A total of "25.0" is printed
                    // as 25 inside the format.
                    title.setText(String.format("合计:%s(个)", decimalFormat.format(Double.parseDouble(entryBean.getTotal()))));
                    title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
            }
        };
        listView.setAdapter(adapter);
        // The rows are added after the adapter is attached, so the list shows them directly.
        adapter.addAllData(entry);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is ignored: any OK result with an intent replaces both bounds, and a missing
        // extra becomes null through getStringExtra.
        if (resultCode == Activity.RESULT_OK && data != null) {
            startTime = data.getStringExtra("DOUBLE_TIME_START");
            endTime = data.getStringExtra("DOUBLE_TIME_END");
            requestData();
        }
    }

    @OnClick({R.id.frg_stat_goods_title, R.id.frg_stat_keyword_title, R.id.frg_stat_shop_title})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Each title sends its own stat_type string with level 1 to StatisticalDetailsActivity.
        switch (view.getId()) {
            case R.id.frg_stat_goods_title:
                bundle.putString("stat_type", "商品");
                bundle.putInt("level", 1);
                gotoActivity(StatisticalDetailsActivity.class, bundle);
                break;

            case R.id.frg_stat_keyword_title:
                bundle.putString("stat_type", "热搜");
                bundle.putInt("level", 1);
                gotoActivity(StatisticalDetailsActivity.class, bundle);
                break;

            case R.id.frg_stat_shop_title:
                bundle.putString("stat_type", "商家");
                bundle.putInt("level", 1);
                gotoActivity(StatisticalDetailsActivity.class, bundle);
                break;
        }
    }

    @Override
    public void statHomePageSuc(StatBean bean) {
        // Pairs with failureAfter(1) in showErrorMsg, so the refresh state is closed on both the
        // success path and the error path.
        successAfter(1);
        // The order of these three adds is fixed, because the title click switch in initPieChart
        // maps positions 0, 1 and 2 to these types.
        List<PieDataBean> list = new ArrayList<>(3);
        list.add(getSource(bean));
        list.add(getService(bean));
        list.add(getDemand(bean));
        mPieAdapter.replaceData(list);

        // The same list instance is kept and refilled because the axis formatter reads
        // mItemHitsRank on every redraw. A null rank list leaves the list empty, so barChart()
        // clears the chart.
        if (mItemHitsRank == null) {
            mItemHitsRank = new ArrayList<>();
        } else {
            mItemHitsRank.clear();
        }
        List<StatGoodsBean> item_hits_rank = bean.getItem_hits_rank();
        if (item_hits_rank != null) {
            mItemHitsRank.addAll(item_hits_rank);
        }
        // Must run after mItemHitsRank is refilled, because barChart reads its size and items.
        barChart();

        // Both lists are replaced as a whole on each response, so old rows from an earlier range
        // do not remain.
        mKeywordAdapter.replaceData(bean.getHotkey_rank());
        mShopAdapter.replaceData(bean.getShop_arrivals_rank());
    }

    /**
     * Required by StatView; this screen leaves list results unhandled.
     */
    @Override
    public void statListSuc(StatListBean bean) {

    }

    /**
     * Required by StatView; this screen leaves detail results unhandled.
     */
    @Override
    public void statDetailsSuc(StatDetailsBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Shows the message, then ends the refresh with the failure counterpart of successAfter.
        showToast(msg);
        failureAfter(1);
    }

    /**
     * Slice values come from each source's getNumFloat, and a parallel legend row comes from its
     * category name and rate. One more row is then appended from source_count, so the legend has
     * one more row than the pie has slices: three categories give three slices and four rows.
     */
    private PieDataBean getSource(StatBean bean) {
        PieDataBean pieDataBean = new PieDataBean();
        pieDataBean.setTitle("货源统计(实时)  单位:个");
        //饼图数据
        List<StatSourceBean> source_rank = bean.getSource_rank();
        List<PieEntry> entries = new ArrayList<>(source_rank.size());
        List<PieEntryBean> entryBeans = new ArrayList<>(source_rank.size());
        for (StatSourceBean source : source_rank) {
            entries.add(new PieEntry(source.getNumFloat()));
            //entry数据
            entryBeans.add(new PieEntryBean(source.getCate_one_name(), source.getRate()));
        }
        //entry数据 合计
        entryBeans.add(new PieEntryBean(bean.getSource_count()));

        pieDataBean.setPieData(CommonUtil.getPieData(entries));
        pieDataBean.setEntry(entryBeans);
        return pieDataBean;
    }

    /**
     * Same shape as getSource, but rows are labelled by service name and the summary row comes
     * from service_count.
     */
    private PieDataBean getService(StatBean bean) {
        PieDataBean pieDataBean = new PieDataBean();
        pieDataBean.setTitle("服务统计(实时)  单位:个");
        //饼图数据
        List<StatServiceBean> service_rank = bean.getService_rank();
        List<PieEntry> entries = new ArrayList<>(service_rank.size());
        List<PieEntryBean> entryBeans = new ArrayList<>(service_rank.size());
        for (StatServiceBean service : service_rank) {
            entries.add(new PieEntry(service.getNumFloat()));
            //entry数据
            entryBeans.add(new PieEntryBean(service.getName(), service.getRate()));
        }
        //entry数据 合计
        entryBeans.add(new PieEntryBean(bean.getService_count()));

        pieDataBean.setPieData(CommonUtil.getPieData(entries));
        pieDataBean.setEntry(entryBeans);
        return pieDataBean;
    }

    /**
     * Same shape as getSource, using demand categories and demand_count for the summary row.
     */
    private PieDataBean getDemand(StatBean bean) {
        PieDataBean pieDataBean = new PieDataBean();
        pieDataBean.setTitle("需求统计(实时)  单位:个");
        //饼图数据
        List<StatDemandBean> demand_rank = bean.getDemand_rank();
        List<PieEntry> entries = new ArrayList<>(demand_rank.size());
        List<PieEntryBean> entryBeans = new ArrayList<>(demand_rank.size());
        for (StatDemandBean demand : demand_rank) {
            entries.add(new PieEntry(demand.getNumFloat()));
            //entry数据
            entryBeans.add(new PieEntryBean(demand.getCate_one_name(), demand.getRate()));
        }
        //entry数据 合计
        entryBeans.add(new PieEntryBean(bean.getDemand_count()));

        pieDataBean.setPieData(CommonUtil.getPieData(entries));
        pieDataBean.setEntry(entryBeans);
        return pieDataBean;
    }

    /**
     * 统计
     */
    private void barChart() {
        // The bar chart is configured and filled only when there are items. With an empty list, it
        // is cleared and shows its no-data text.
        if (!StringUtil.isListEmpty(mItemHitsRank)) {
            mBarChart.setNoDataText("暂无数据");
            mBarChart.setNoDataTextColor(ColorTemplate.rgb("#000000"));
            mBarChart.getDescription().setEnabled(false);
            mBarChart.setExtraOffsets(0, 0, 0, 0);
            // Tapping a bar highlights it, unlike the pie charts, where tap highlighting is off.
            mBarChart.setHighlightPerTapEnabled(true);
            //图例部分
            Legend l = mBarChart.getLegend();
            l.setEnabled(false);

            mBarChart.setDrawGridBackground(false);//是否显示表格颜色

            //x轴部分
            XAxis xAxis = mBarChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawLabels(true);
            // A granularity of 1 keeps the labels on whole numbers, which match the integer x
            // values of the bars.
            xAxis.setGranularity(1f);
            xAxis.setTextSize(10);
            // Asks for one label per item, so each bar can carry its own name.
            xAxis.setLabelCount(mItemHitsRank.size());
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Truncation maps an axis value of 2.0 to item 2. Values at or past the list
                    // size get an empty label instead of an index error.
                    int index = (int) value;
                    return index < mItemHitsRank.size() ? limitTitleNum(mItemHitsRank.get(index).getName()) : "";
                }
            });

            //y轴部分 主要是集中在左边 右边不显示
            YAxis leftAxis = mBarChart.getAxisLeft();
            leftAxis.setDrawGridLines(false);
            // Five labels are requested, but the count is not forced, so the axis may round to
            // nicer steps.
            leftAxis.setLabelCount(5, false);
            leftAxis.setSpaceTop(30f);
            leftAxis.setTextSize(10);
            // The axis starts at zero, so bar heights are measured from the baseline; 30 percent
            // of space is left above the tallest bar.
            leftAxis.setAxisMinimum(0f);
            YAxis rightAxis = mBarChart.getAxisRight();
            rightAxis.setEnabled(false);//不显示Y轴部分

            //缩放部分
            Matrix m = new Matrix();
            // The horizontal zoom grows with the item count: 15 items give 15*4/30 = 2.0, twice
            // the width, and 5 items give 20/30, about 0.67. The product is an int before the
            // float division.
            m.postScale(mItemHitsRank.size() * 4 / 30f, 1f);
            // Applies the zoom without redrawing; the redraw happens at the invalidate after the
            // data is set.
            mBarChart.getViewPortHandler().refresh(m, mBarChart, false);

            //设置数据
            ArrayList<BarEntry> values = new ArrayList<>();
            for (int i = 0; i < mItemHitsRank.size(); i++) {
                StatGoodsBean item = mItemHitsRank.get(i);
                // Each bar sits at x = i with height getHitsFloat, matching the formatter's index
                // lookup.
                BarEntry entry = new BarEntry(i, item.getHitsFloat());
                values.add(entry);
            }

            List<IBarDataSet> dataList = new ArrayList<>();
            BarDataSet barDataSet = new BarDataSet(values, "柱状图");
            // A single colour is given, so every bar, its shadow and its value text share
            // CommonUtil's bar colour.
            barDataSet.setColors(new int[]{CommonUtil.getBarColor()});
            barDataSet.setBarShadowColor(CommonUtil.getBarColor());//设置阴影色
            barDataSet.setValueTextColor(CommonUtil.getBarColor());
            barDataSet.setValueTextSize(10);
            dataList.add(barDataSet);
            BarData barData = new BarData(dataList);
            // A width of 0.4 within each unit of x spacing leaves a gap between neighbouring bars.
            barData.setBarWidth(0.4f);
            mBarChart.setData(barData);
            mBarChart.invalidate();
        } else {
            // Clearing removes the old bars from an earlier range, so the chart falls back to its
            // no-data text.
            mBarChart.clear();
        }
    }

    /**
     * Empty names become "/". Names longer than four characters keep the first four plus "..", so
     * "abcdefg" becomes "abcd..". Names of four characters or fewer are returned as they are.
     */
    private String limitTitleNum(String titleStr) {
        if (StringUtil.isEmpty(titleStr)) {
            return "/";
        } else if (titleStr.length() > 4) {
            return String.format("%s%s", titleStr.substring(0, 4), "..");
        } else {
            return titleStr;
        }
    }

}
