package com.yang.base.utils.log;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Logs a text of any length (logcat cuts an entry at about 4000 characters).
     */
    public static void eSuper(Object msg) {
        String s = String.valueOf(msg);
        for (int i = 0; i < s.length(); i += 3000) {
            Log.e(TAG, s.substring(i, Math.min(s.length(), i + 3000)));
        }
    }
}
