/*
 * All three methods read the system-wide Resources. getStatusBarHeight looks up the framework
 * dimension status_bar_height by name and returns 0 when getIdentifier reports it missing.
 */
package com.yang.base.utils;

import android.content.res.Resources;

/**
 * Screen and status bar sizes in pixels.
 */
public class SystemUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
