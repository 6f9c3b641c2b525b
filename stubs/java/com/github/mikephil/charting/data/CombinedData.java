// Stand-in for MPAndroidChart's CombinedData: the line data and the bar data of a CombinedChart.
package com.github.mikephil.charting.data;

public class CombinedData extends ChartData<Object> {

    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BarData data) {
        barData = data;
    }
}
