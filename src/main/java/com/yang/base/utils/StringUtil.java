package com.yang.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONArray;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Text checks and number parsing; a text that is not a number reads as 0.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !isListEmpty(list);
    }

    public static boolean isJSONArrayEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isJSONArrayNotEmpty(JSONArray array) {
        return !isJSONArrayEmpty(array);
    }

    public static int getInteger(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double getDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The number in s written with a DecimalFormat pattern, e.g. ("3.5", "0.00") gives "3.50".
     */
    public static String getDoublePrecision(String s, String pattern) {
        return new DecimalFormat(pattern).format(getDouble(s));
    }

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isNotMobileNo(String mobile) {
        return mobile == null || !mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * Identity card number: 15 digits, or 17 digits and a digit or X.
     */
    public static boolean isNotIdCard(String idCard) {
        return idCard == null || !idCard.matches("^\\d{15}$|^\\d{17}[0-9Xx]$");
    }

    /**
     * Turns the HTML entities of an escaped text back into characters.
     */
    public static String htmlEscapeCharsToString(String s) {
        if (isEmpty(s)) return s;
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&");
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
