/*
 * Serializes any object to JSON text, using a new Gson for each call.
 */
package com.yang.base.utils;

import com.google.gson.Gson;

public class JsonUtil {

    public static String toString(Object object) {
        return new Gson().toJson(object);
    }
}
