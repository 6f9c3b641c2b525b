// Stand-in for MPAndroidChart's IBarDataSet (implemented by BarDataSet).
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
