/*
 * Opens the dialer with a number, or a QQ chat through the mqqwpa scheme, so the user can contact
 * a merchant. It also hands image loading on to CommonUtil.
 */
package com.torvelio.btw.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * 功能描述：联系商家 (电话咨询 / QQ 在线咨询)
 */
public class ConsultUtil {

    /** 打开拨号盘并填入号码 */
    public static void phoneConsult(Context context, String mobile) {
        // ACTION_DIAL only fills in the number, and the user still places the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    /** 打开与该 QQ 号的聊天 */
    public static void onlineConsult(Context context, String qq) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
    }

    public static Bitmap getBitMBitmap(String url) {
        return CommonUtil.getBitMBitmap(url);
    }
}
