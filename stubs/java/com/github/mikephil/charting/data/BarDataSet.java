// Stand-in for MPAndroidChart's BarDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    /**
     * Starts at 0 here, not the library's light grey.
     */
    private int barShadowColor;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setBarShadowColor(int color) {
        barShadowColor = color;
    }
}
