/*
 * put and get both use the file named below and open it again from the application context on
 * every call. The other three methods use the context and file name the caller passes in.
 */
package com.yang.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvelio.btw.application.MyApp;

/**
 * Shared preferences: put/get keep the app's values (texts and flags) in one file; read/write/remove
 * work on a named file.
 */
public class SPUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return MyApp.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any value that is not a Boolean is stored as its String.valueOf text. Numbers
            // therefore come back from get as strings, and a null value is stored as the text
            // "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        // Any default that is not a Boolean is cast to String, so a default of another type throws
        // ClassCastException. A null default returns null when the key is missing.
        return sp.getString(key, (String) defaultValue);
    }

    public static void write(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The saved text, or null when nothing is saved under the key.
     */
    public static String readString(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void remove(Context context, String fileName, String key) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
