/*
 * Sorts the active network into Wi-Fi, LTE or neither, using ConnectivityManager.
 */
package com.torvelio.btw.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 功能描述：手机网络信息
 */
public class PhoneInfo {

    /** 当前网络类型："WIFI"、"4G"，其他网络或无网络为 "" */
    public static String GetNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, gives the empty string.
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Only an LTE subtype counts as 4G, so 3G, 2G and other types fall through to the empty
        // string.
        if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE) {
            return "4G";
        }
        return "";
    }
}
