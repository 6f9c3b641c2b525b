/*
 * Both getters look up the PackageInfo for the context's own package name. A NameNotFoundException
 * is rethrown as the unchecked IllegalStateException, so callers need no try block.
 */
package com.yang.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version code and name.
 */
public class VersionUtil {

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context context) {
        return info(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return info(context).versionName;
    }
}
