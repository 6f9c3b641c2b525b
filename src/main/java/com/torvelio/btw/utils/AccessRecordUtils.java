/*
 * Sends one page-visit record to the server per call, tagged with a network type code and one of
 * two request codes chosen by a shared static flag. A caller sets the flag with setHttpState
 * before a call so the next request uses 30003. The first successful response clears the flag back
 * to 30004 and runs the registered Signout callback. A flagged request that fails therefore keeps
 * the flag set for the next call.
 */
package com.torvelio.btw.utils;

import android.content.Context;
import android.util.Log;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.BeanNull;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;
import com.yang.base.utils.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AccessRecordUtils {
    /**
     * Shared by every caller and read as each request is built. Only setHttpState sets it;
     * setNoHttpState or a successful response clears it.
     */
    private static boolean state = false;  //true code=30003  false code=30004
    /**
     * Optional listener run after each successful record; when null, no one is notified.
     * setSignout replaces any earlier listener.
     */
    public static Signout signout;
    //标志下一次请求使用30003，请求成功后恢复为30004
    public static void setHttpState(){
        state = true;
    }
    //请求使用30004
    public static void setNoHttpState(){
        state = false;
    }

    /**
     * 
     * @param context   上下文
     * @param type      当前页面
     * @param start_time   当前页面进入时间
     * @param end_time     当前页面离开时间
     * @param address      经纬度
     * @param visit_id     最后一条访问的id，为空时传0
     */
    public static void getHttpAR(Context context, String type,String start_time,String end_time,String address,String visit_id){
        // Both times are millisecond strings. A null or non-numeric value makes Long.parseLong
        // throw NumberFormatException before any request is sent.
        Long longStartTime = Long.parseLong(start_time);
        Long longEndTime = Long.parseLong(end_time);
        Log.e("当前的页面",type);
        String network_type;
        // Maps the reported network type to a code: WIFI gives 1, 4G gives 2, and any other value
        // gives 3.
        switch (String.valueOf(PhoneInfo.GetNetworkType(context))) {
            case "WIFI":
                network_type = "1";
                break;
            case "4G":
                network_type = "2";
                break;
            default:
                network_type = "3";
                break;
        }

        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        // Integer division gives whole seconds, e.g. 1500001999 ms is sent as 1500001.
        data.put("start_time", (longStartTime / 1000) + "");
        data.put("end_time", (longEndTime / 1000) + "");
        data.put("mobile_type", "2");
        data.put("network_type", network_type);
        data.put("address", address);
        // An empty or null visit id is sent as 0, so the field is always present.
        data.put("visit_id",StringUtil.isEmpty(visit_id)?"0":visit_id);
        String DataUrl;
        if (state){
            DataUrl = "30003";
        }else {
            DataUrl = "30004";
        }
        Api.getInstance().mApiService.AccessRecord(PacketUtil.getRequestData(DataUrl, data))
                .compose(RxResult.<BeanNull>handleResult())
                .subscribe(new RxObserver<BeanNull>() {
                    @Override
                    protected void _onSubscribe(Disposable d) {

                    }

                    @Override
                    protected void _onNext(BeanNull baseBean) {
                        // The flag is reset on success rather than when the request is sent, so a
                        // failed flagged request leaves it set.
                        state = false;
                        if(signout!=null){
                            signout.setOnClick();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    public static void setSignout(Signout mSignout){
        signout = mSignout;
    }
    public interface Signout{
        void setOnClick();
    }
}
