/*
 * Handles push broadcasts whose actions are in the cn.jpush.android namespace. Each broadcast's
 * extras are first dumped to the log by printBundle. The registration, message, notification,
 * rich-push and connection actions are only logged, while the notification-opened action parses
 * the EXTRA JSON and opens the matching screen. processCustomMessage maps the parsed bean's type
 * to a target activity and bundle, then starts it in a new task. All of this runs inside one try
 * block, so any exception ends as a log line instead of leaving onReceive.
 */
package com.torvelio.btw.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torvelio.btw.application.MyApp;
import com.torvelio.btw.ui.merchant.EvaluationManageDetailsActivity;
import com.torvelio.btw.ui.mine.MinePurchaseDetailActivity;
import com.torvelio.btw.ui.mine.SystemMessageCenterDetailsActivity;
import com.torvelio.btw.ui.mine.bean.JPushJumpBean;
import com.torvelio.btw.ui.order.PersonAfterOrderDetailsActivity;
import com.torvelio.btw.ui.order.PersonOrderDetailsActivity;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.versionUpdate.AppUpdate;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    /**
     * These are scratch state for processCustomMessage. Each branch writes them just before
     * reading them, so no value carries over between broadcasts.
     */
    private Intent intent;
    private Bundle Postbundle;
    private String flag;
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null extras bundle, malformed EXTRA JSON or a null type all throw inside this block
        // and end in the catch, which logs only the exception message.
        try {
            Bundle bundle = intent.getExtras();
            LogUtil.e("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // Actions are matched in order as exact strings. Anything unlisted falls through to
            // the final branch and is only logged.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtil.e("[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.e("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.e("[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtil.e("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.e("[MyReceiver] 用户点击打开了通知");
                // This is the only action that leads to navigation. The other actions just log.
                processCustomMessage(context,bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.e("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection flag is read straight from the intent, with false when it is
                // absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtil.e("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtil.e("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            LogUtil.eSuper(e.getMessage());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Values are read with the type each known key holds: NOTIFICATION_ID as an int and
        // CONNECTION_CHANGE as a boolean. All other keys, apart from EXTRA, go through getString.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA adds nothing to the dump and only logs a note.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.e("This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON field becomes its own line. For example, an EXTRA of
                    // {"a":1} appends "key:cn.jpush.android.EXTRA, value: [a - 1]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON drops only the EXTRA entry; the remaining keys are still
                    // printed.
                    LogUtil.e("Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        // If EXTRA is absent, this string is null and Gson returns null, so the getType call below
        // throws into onReceive's catch.
        String string = bundle.getString("cn.jpush.android.EXTRA");

        Gson gson = new Gson();
        JPushJumpBean jPushJumpBean = gson.fromJson(string,JPushJumpBean.class);

        // The bean's type selects the screen and the id passed to it. A null type throws from this
        // string switch.
        switch (jPushJumpBean.getType()) {
            case "business_order_new":
            case "business_order_receipt":
            case "business_order_cancle":
            case "business_demand_confirm":
            case "business_order_pay":
                // The flag is the first argument to getBundle. Merchant order events use
                // MERCHANT_NORMAL, while user_order_ship uses PERSON_NORMAL with the same screen
                // and order_id.
                flag = "MERCHANT_NORMAL";
                Postbundle = PersonOrderDetailsActivity.getBundle(flag, jPushJumpBean.getOrder_id(),null);
                intent = new Intent(context, PersonOrderDetailsActivity.class);
                intent.putExtras(Postbundle);
                // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an
                // Activity. CLEAR_TOP removes any activities above an existing instance of the
                // target in its task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            case "business_order_review":
                Postbundle = EvaluationManageDetailsActivity.getBundle(jPushJumpBean.getGl_id());
                intent = new Intent(context, EvaluationManageDetailsActivity.class);
                intent.putExtras(Postbundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            // Merchant and user refund events open the same after-sale screen with the refund id.
            // Only the flag tells them apart: MERCHANT_REFUND here, PERSON_REFUND for
            // user_order_check.
            case "business_order_refund":
                flag = "MERCHANT_REFUND";
                Postbundle = PersonAfterOrderDetailsActivity.getBundle(flag,jPushJumpBean.getRefund_id());
                intent = new Intent(context, PersonAfterOrderDetailsActivity.class);
                intent.putExtras(Postbundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            case "user_order_check":
                flag = "PERSON_REFUND";
                Postbundle = PersonAfterOrderDetailsActivity.getBundle(flag,jPushJumpBean.getRefund_id());
                intent = new Intent(context, PersonAfterOrderDetailsActivity.class);
                intent.putExtras(Postbundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            case "user_order_ship":
                flag = "PERSON_NORMAL";
                Postbundle = PersonOrderDetailsActivity.getBundle(flag, jPushJumpBean.getOrder_id(),null);
                intent = new Intent(context, PersonOrderDetailsActivity.class);
                intent.putExtras(Postbundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            case "all_message":
                Postbundle = SystemMessageCenterDetailsActivity.getBundle(jPushJumpBean.getMessage_id());
                intent = new Intent(context, SystemMessageCenterDetailsActivity.class);
                intent.putExtras(Postbundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            case "user_quote_price":
                // Navigation happens only when a purchase id is present; otherwise this type is
                // ignored. The id is passed under the key demand_id.
                if (StringUtil.isNotEmpty(jPushJumpBean.getPurchase_id())) {
                    Postbundle = new Bundle();
                    Postbundle.putString("demand_id", jPushJumpBean.getPurchase_id());
                    intent = new Intent(context, MinePurchaseDetailActivity.class);
                    intent.putExtras(Postbundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
                break;
            case "all_download":
                // The update uses the application context, not the receiver's context, and starts
                // with the URL carried in the push.
                AppUpdate appUpdate = new AppUpdate(MyApp.getAppContext());
                appUpdate.updateApp(jPushJumpBean.getApp_url());
                break;
            // Any other type does nothing.
            default:
                break;
        }
    }
}
