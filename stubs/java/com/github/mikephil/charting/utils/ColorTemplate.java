// Stand-in for MPAndroidChart's ColorTemplate.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** "#RRGGBB" to an opaque colour. */
    public static int rgb(String hex) {
        return Color.parseColor(hex);
    }
}
