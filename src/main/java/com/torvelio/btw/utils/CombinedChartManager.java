/*
 * Draws one line series and one bar series on a CombinedChart from plain value lists. Each value's
 * x is its list index, so lineValues, barValues and xAxisValues are matched by position. The axis
 * formatter turns an index back into its label.
 */
package com.torvelio.btw.utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能描述：折线 + 柱状组合图，x 为下标，x 轴标签取 xAxisValues
 */
public class CombinedChartManager {

    private final CombinedChart mCombinedChart;

    public CombinedChartManager(CombinedChart combinedChart) {
        this.mCombinedChart = combinedChart;
    }

    public void showCombinedChart(final List<String> xAxisValues, List<Float> lineValues, List<Float> barValues,
                                  String lineName, String barName, int lineColor, int barColor) {
        List<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < lineValues.size(); i++) {
            // x is the index i, not a real axis value, so index 0 sits under xAxisValues.get(0).
            lineEntries.add(new Entry(i, lineValues.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(lineEntries, lineName);
        lineDataSet.setColor(lineColor);
        lineDataSet.setCircleColor(lineColor);
        lineDataSet.setValueTextColor(lineColor);
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);

        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < barValues.size(); i++) {
            barEntries.add(new BarEntry(i, barValues.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, barName);
        // A single color in the array gives every bar barColor.
        barDataSet.setColors(new int[]{barColor});
        barDataSet.setValueTextColor(barColor);
        BarData barData = new BarData(Collections.<IBarDataSet>singletonList(barDataSet));

        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        // CombinedData keeps one data object per chart type, so the line data set first stays
        // alongside the bar data.
        combinedData.setData(barData);

        XAxis xAxis = mCombinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps the axis from labelling fractional positions such as 1.5, which the
        // formatter would cut to 1 and so repeat a label.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                // Positions outside the list, such as -1 or one past a longer data list, get an
                // empty label instead of an IndexOutOfBoundsException. The list is read at draw
                // time, so later edits to it change the labels.
                return i >= 0 && i < xAxisValues.size() ? xAxisValues.get(i) : "";
            }
        });
        mCombinedChart.setData(combinedData);
        mCombinedChart.invalidate();
    }
}
