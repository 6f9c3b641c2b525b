// Stand-in for MPAndroidChart's YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency axisDependency;
    private float spaceTop = 10f;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    /**
     * The percent is only stored here, while MPAndroidChart's YAxis uses it to pad the axis top.
     */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }
}
