// Stand-in for MPAndroidChart's ChartData: the data sets of one chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {

    private final List<T> dataSets;
    private boolean drawValues = true;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    public ChartData(List<T> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    /**
     * Only kept here, whereas the library passes it to each data set's setDrawValues.
     */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void clearValues() {
        dataSets.clear();
    }
}
