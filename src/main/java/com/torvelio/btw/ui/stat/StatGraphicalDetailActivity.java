/*
 * Shows the detail charts for one statistic: it reads the statistic type, key and level from the
 * launching intent, asks StatPresenter for details, and on success draws a bar chart of hits per
 * date, a pie chart of per-area shares and a list of areas with their counts. initView has to run
 * before requestData, because it sets requestType, key and level and creates the list adapter that
 * statDetailsSuc later fills. The bar chart, the pie chart and the list are all rebuilt from the
 * single StatDetailsBean passed to statDetailsSuc.
 */
package com.torvelio.btw.ui.stat;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.torvelio.btw.R;
import com.torvelio.btw.ui.stat.bean.StatBean;
import com.torvelio.btw.ui.stat.bean.StatDetailsBean;
import com.torvelio.btw.ui.stat.bean.StatListBean;
import com.torvelio.btw.ui.stat.mvp.StatPresenter;
import com.torvelio.btw.ui.stat.mvp.StatView;
import com.torvelio.btw.utils.CommonUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.ListViewScroll;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 标 题 ：统计图形页
 */
public class StatGraphicalDetailActivity extends BaseActivity<StatPresenter> implements StatView {

    @BindView(R.id.act_stat_graphical_detail_area_title)
    TextView mAreaTitle;
    @BindView(R.id.act_stat_graphical_detail_bar_chart)
    BarChart mBarChart;
    @BindView(R.id.act_stat_graphical_detail_pie_chart)
    PieChart mPieChart;
    @BindView(R.id.act_stat_graphical_detail_entry_lv)
    ListViewScroll mListView;

    /**
     * Numeric code "1" to "6" sent to the presenter, derived from statType in initView; it stays
     * null when the intent has no extras, and requestData then sends no request.
     */
    private String requestType;
    private String statType;
    private String key;
    /**
     * Read from the extras only for the 货源 and 需求 types, so it stays 0 for every other type; 0
     * means the request carries no level parameter.
     */
    private int level;

    private BaseCommonAdapter<StatDetailsBean.AreaListBean> mLvAdapter;
    /**
     * Shared by the list rows to print hit counts; created in initView before any row is bound.
     */
    DecimalFormat decimalFormat;

    @Override
    public int getLayoutId() {
        return R.layout.act_stat_graphical_detail;
    }

    @Override
    public StatPresenter initPresenter() {
        return new StatPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            statType = bundle.getString("stat_type");
            // Maps the display type to the request code; any unlisted type falls to "6". Only the
            // first two cases read a level.
            switch (statType) {
                case "货源":
                    requestType = "1";
                    level = bundle.getInt("level");
                    break;
                case "需求":
                    requestType = "2";
                    level = bundle.getInt("level");
                    break;
                case "服务":
                    requestType = "3";
                    break;
                case "商品":
                    requestType = "4";
                    break;
                case "热搜":
                    requestType = "5";
                    break;
                default:
                    requestType = "6";
                    break;
            }
            key = bundle.getString("key");
            // The activity reports RESULT_OK to its caller whenever it was started with extras,
            // whatever the later request returns.
            setResult(RESULT_OK);
        }
        // The pattern has no grouping separator and up to 11 optional fraction digits, so trailing
        // zeros are dropped: 3.0 prints as "3" and 12.50 as "12.5".
        decimalFormat = new DecimalFormat("###################.###########");
        mLvAdapter = new BaseCommonAdapter<StatDetailsBean.AreaListBean>(mContext, R.layout.frg_stat_entry_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, StatDetailsBean.AreaListBean item, int position) {
                View iconView = mHolder.getView(R.id.frg_stat_entry_item_icon);
                TextView titleTv = mHolder.getView(R.id.frg_stat_entry_item_title);
                TextView numTv = mHolder.getView(R.id.frg_stat_entry_item_num);

                // The icon colour is picked by row position, so the first row gets
                // CommonUtil.getPieColor(0), the second getPieColor(1), and so on.
                iconView.setBackgroundColor(CommonUtil.getPieColor(position));
                titleTv.setText(item.getProvince());
                // Hits arrive as a numeric string and are parsed and reformatted, e.g. "120.500"
                // shows as "120.5"; a non-numeric string makes parseDouble throw.
                numTv.setText(decimalFormat.format(Double.parseDouble(item.getHits())));
            }
        };
        mListView.setAdapter(mLvAdapter);
    }

    @Override
    public void requestData() {
        if (requestType != null) {
            // A level of 0 is sent as null rather than "0", so the server receives no level, e.g.
            // for 服务, 商品 or 热搜.
            if (level == 0) {
                getPresenter().statDetails(requestType, key, null);
            } else {
                getPresenter().statDetails(requestType, key, String.valueOf(level));
            }
        }
    }

    @Override
    public void statHomePageSuc(StatBean bean) {

    }

    @Override
    public void statListSuc(StatListBean bean) {

    }

    /**
     * Rebuilds the bar chart, the pie chart and the area list in turn from one response; date_list
     * drives the bars and area_list drives both the pie and the list.
     */
    @Override
    public void statDetailsSuc(StatDetailsBean bean) {
        // 柱形图
        final List<StatDetailsBean.DateListBean> dateList = bean.getDate_list();

        mBarChart.setNoDataText("暂无数据");
        mBarChart.setNoDataTextColor(Color.BLACK);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setExtraOffsets(0, 0, 0, 10);
        mBarChart.setHighlightPerTapEnabled(true);  // 点击柱状条是否被选中
        mBarChart.getLegend().setEnabled(false);    // 隐藏图例
        mBarChart.setDrawGridBackground(false);     // 网格

        // X轴设置显示位置在底部
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);              // 设置图表是否支持网格
        xAxis.setDrawLabels(true);                  // 显示标签
        xAxis.setGranularity(1f);                   // 标签最小间隔为1
        xAxis.setTextSize(10f);                     // 文字大小
        // One label per date, so with 7 dates the axis asks for 7 labels.
        xAxis.setLabelCount(dateList.size());       // 设置x轴显示标签数量  
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Bar i is placed at x = i, so the axis value cast to int is the index into
                // dateList, e.g. x 2.0 shows the third date.
                return dateList.get((int) value).getDate();
            }
        });

        // 右边y轴和左边y轴
        YAxis axisLeft = mBarChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        // Five labels on the left axis, with the count not forced, so the chart may adjust it to
        // round steps.
        axisLeft.setLabelCount(5, false);
        axisLeft.setSpaceTop(30f);
        axisLeft.setTextSize(10f);
        // Fixed at zero so bars always rise from the baseline even when every value is large.
        axisLeft.setAxisMinimum(0f);
        mBarChart.getAxisRight().setEnabled(false);

        // 根据数据调整缩放比例
        Matrix m = new Matrix();
        // The horizontal zoom grows with the number of dates, 4 × size / 30: 30 dates give 4x and
        // 15 give 2x, so each bar keeps roughly the same width and the user scrolls through long
        // ranges.
        m.postScale(4f * dateList.size() / 30, 1f);
        // Applies the zoom matrix to the viewport immediately; without this the scale would not
        // take effect.
        mBarChart.getViewPortHandler().refresh(m, mBarChart, false);

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            StatDetailsBean.DateListBean date = dateList.get(i);
            // The x position is the list index, which the axis formatter above relies on to look
            // up the date label.
            BarEntry barEntry = new BarEntry(i, date.getHitsFloat());
            barEntries.add(barEntry);
        }

        ArrayList<IBarDataSet> sets = new ArrayList<>();
        BarDataSet d = new BarDataSet(barEntries, "柱状图");
        d.setColors(new int[]{CommonUtil.getBarColor()});
        d.setBarShadowColor(CommonUtil.getBarColor());
        d.setValueTextColor(CommonUtil.getBarColor());
        d.setValueTextSize(10);
        sets.add(d);

        BarData barData = new BarData(sets);
        // Bars take 0.4 of the unit spacing between x positions, leaving a gap between neighbours.
        barData.setBarWidth(0.4f);

        mBarChart.setData(barData);
        mBarChart.invalidate();

        // 饼图
        final List<StatDetailsBean.AreaListBean> areaList = bean.getArea_list();
        mPieChart.setNoDataText("暂无数据");
        mPieChart.setNoDataTextColor(Color.BLACK);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(0,0,0,0);
        mPieChart.setHighlightPerTapEnabled(false);  // 点击饼状条是否被选中
        mPieChart.getLegend().setEnabled(false);    // 隐藏图例
        mPieChart.setDrawEntryLabels(false);

        // Slices are labelled as percentages of the total instead of raw counts.
        mPieChart.setUsePercentValues (true);      // 设置饼图是否使用百分比
        mPieChart.setDrawHoleEnabled(false);        // 设置饼图是否显示中心洞
        mPieChart.setRotationAngle(270);            // 设置饼图的旋转角度
        mPieChart.setRotationEnabled(false);         // 设置饼图是否可以手动旋转

        List<PieEntry> entries = new ArrayList<>(areaList.size());
        for (StatDetailsBean.AreaListBean areaListBean : areaList) {
            // Entries have values only and no labels; names appear only in the list below, in the
            // same order as the slices.
            entries.add(new PieEntry(areaListBean.getNumFloat()));
        }

        mPieChart.setData(CommonUtil.getPieData(entries));
        mPieChart.invalidate();

        // 地区比例信息填充
        mLvAdapter.replaceData(areaList);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
