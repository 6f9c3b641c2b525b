/*
 * Converts dp to pixels, and reads the screen size and status bar height.
 */
package com.torvelio.btw.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 功能描述：尺寸与屏幕
 */
public class DisplayUtil {

    public static int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the system defines no status_bar_height dimen.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
