package com.yang.base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Packs a request's parameters. Every packet starts with the base fields: orientation "1", time
 * (ms), token (the stored USER_ID, "btw" when signed out) and key = MD5(token + "btw" + time)
 * ("btwbtw" + time when signed out); then a non-empty id as "id"; then the caller's entries, which
 * replace base fields of the same name. Values that are not text (JSONArray, maps, lists, beans)
 * go in as JSON.
 * <ul>
 * <li>getRequestData(code, map): the text of the legacy form field requestData, a JSON object
 * with the request code as "pack".</li>
 * <li>getNewRequestData(map[, id]): the packet as a JSON object.</li>
 * <li>getrequestDataData, getRequesNoParamsData, getRequesData (map, id): the packet as form
 * fields (objects as JSON text, nulls left out).</li>
 * </ul>
 */
public class PacketUtil {
    private static final Gson GSON = new Gson();

    public static String getRequestData(String code, Map<String, ?> map) {
        JsonObject packet = getNewRequestData(null);
        packet.addProperty("pack", code);
        return put(packet, map).toString();
    }

    public static JsonObject getNewRequestData(Map<String, ?> map) {
        return getNewRequestData(map, null);
    }

    public static JsonObject getNewRequestData(Map<String, ?> map, String id) {
        String time = String.valueOf(System.currentTimeMillis());
        String token = (String) SPUtil.get("USER_ID", "");
        token = TextUtils.isEmpty(token) ? "btw" : token;
        JsonObject packet = new JsonObject();
        packet.addProperty("orientation", "1");
        packet.addProperty("time", time);
        packet.addProperty("token", token);
        packet.addProperty("key", MD5Util.MD5Encode(token + "btw" + time, "utf8"));
        if (!TextUtils.isEmpty(id)) {
            packet.addProperty("id", id);
        }
        return put(packet, map);
    }

    public static Map<String, Object> getrequestDataData(Map<String, ?> map, String id) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : getNewRequestData(map, id).entrySet()) {
            JsonElement value = entry.getValue();
            if (!value.isJsonNull()) {
                fields.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return fields;
    }

    public static Map<String, Object> getRequesNoParamsData(Map<String, ?> map, String id) {
        return getrequestDataData(map, id);
    }

    public static Map<String, Object> getRequesData(Map<String, ?> map, String id) {
        return getrequestDataData(map, id);
    }

    private static JsonObject put(JsonObject packet, Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                Object value = entry.getValue();
                packet.add(entry.getKey(), value instanceof JSONArray || value instanceof JSONObject
                        ? new JsonParser().parse(value.toString()) : GSON.toJsonTree(value));
            }
        }
        return packet;
    }
}
