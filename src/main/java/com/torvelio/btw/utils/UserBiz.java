/*
 * Keeps the login session in preferences through SPUtil and announces changes on the event bus.
 * loginSuccess stores the three ids and posts LoginSucEvent. exitLogin blanks all four keys, sets
 * CommonUtil's alias to empty and posts ExitLoginEvent. Readers treat a non-empty user id as
 * logged in. The profile is one JSON string, written whole by updateUserData or patched one field
 * at a time by updateField.
 */
package com.torvelio.btw.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.event.ExitLoginEvent;
import com.torvelio.btw.event.LoginSucEvent;
import com.torvelio.btw.ui.mine.bean.UserBean;
import com.yang.base.utils.SPUtil;

/**
 * 功能描述：登录状态与用户信息，经 SPUtil.put/get 存于 SharedPreferences 文件 "share_data"：
 * USER_ID (登录返回的 user_id 或 token，非空即已登录), USER_TYPE ("2" 商家, 其他为个人),
 * SHOP_ID, USER_DATA (UserBean 的 JSON)。
 */
public class UserBiz {

    private static final String USER_ID = "USER_ID";
    private static final String USER_TYPE = "USER_TYPE";
    private static final String SHOP_ID = "SHOP_ID";
    private static final String USER_DATA = "USER_DATA";
    private static final String TYPE_MERCHANT = "2";

    private static final Gson GSON = new Gson();

    public static void loginSuccess(String userId, String type, String shopId) {
        // Nulls are stored as empty strings, so loginSuccess with a null userId leaves
        // getLoginState false.
        SPUtil.put(USER_ID, userId == null ? "" : userId);
        SPUtil.put(USER_TYPE, type == null ? "" : type);
        SPUtil.put(SHOP_ID, shopId == null ? "" : shopId);
        // Posted after the writes, so subscribers that read UserBiz already see the new session.
        EventBusUtil.post(new LoginSucEvent());
    }

    public static void exitLogin(Context context) {
        SPUtil.put(USER_ID, "");
        SPUtil.put(USER_TYPE, "");
        SPUtil.put(SHOP_ID, "");
        // The profile is cleared only here, because loginSuccess leaves any stored USER_DATA in
        // place.
        SPUtil.put(USER_DATA, "");
        CommonUtil.setAlias(context, "");
        EventBusUtil.post(new ExitLoginEvent());
    }

    public static boolean getLoginState() {
        return !TextUtils.isEmpty(getUserId());
    }

    public static String getUserId() {
        return (String) SPUtil.get(USER_ID, "");
    }

    public static String getShopId() {
        return (String) SPUtil.get(SHOP_ID, "");
    }

    public static boolean meIsMerchant() {
        // Only the exact string "2" counts as a merchant. The empty type left by exitLogin is not
        // a merchant.
        return TYPE_MERCHANT.equals(SPUtil.get(USER_TYPE, ""));
    }

    public static boolean meIsPerson() {
        // Also true when logged out, because an empty type is not a merchant.
        return !meIsMerchant();
    }

    public static UserBean getUserData() {
        String json = (String) SPUtil.get(USER_DATA, "");
        // Returns null when no profile is stored. A malformed JSON string makes Gson throw.
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, UserBean.class);
    }

    public static void updateUserData(UserBean bean) {
        // A null bean stores the empty string, which getUserData then reads as no profile.
        SPUtil.put(USER_DATA, bean == null ? "" : GSON.toJson(bean));
    }

    public static void updateAvatar(String head) {
        updateField("head", head);
    }

    public static void updateNickname(String nickname) {
        updateField("nickname", nickname);
    }

    public static void updateSex(String sex) {
        updateField("sex", sex);
    }

    public static void updateBrithday(String birthday) {
        updateField("birthday", birthday);
    }

    public static void updateQQ(String qq) {
        updateField("qq", qq);
    }

    /** 修改已存用户信息中的一项 (JSON 字段名同 UserBean 的字段名) */
    private static void updateField(String name, String value) {
        String json = (String) SPUtil.get(USER_DATA, "");
        // With no stored profile a fresh object is built, so a patch made before updateUserData
        // saves a JSON holding only this field.
        JsonObject obj = TextUtils.isEmpty(json) ? new JsonObject() : GSON.fromJson(json, JsonObject.class);
        // Replaces any existing value for the name. A null value is stored as JSON null.
        obj.addProperty(name, value);
        // Example: with {"nickname":"a","sex":"1"} stored, updateNickname("b") saves
        // {"nickname":"b","sex":"1"}.
        SPUtil.put(USER_DATA, obj.toString());
    }
}
