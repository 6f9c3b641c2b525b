/*
 * Sends the payment-related requests. Each method builds a string map, wraps it with
 * PacketUtil.getRequestData under its own request string, composes RxResult.handleResult and
 * subscribes the caller's observer. judgePayPassword and orderPay put every argument as given,
 * while orderHonsetBusinessPay adds the password only when one is supplied.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.PayResultBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class PayMethodModel extends BaseModel {
    /**
     * 判断是否设置支付密码
     *
     * @param zfpassword E 支付密码
     * @param mRxjavaObserver
     */
    public void judgePayPassword(String zfpassword, RxObserver<CommonBean> mRxjavaObserver) {
        Map<String, String> map = new HashMap<>(1);
        map.put("zfpassword", zfpassword);
        Api.getInstance()
                .mApiService
                .judgePayPassword(PacketUtil.getRequestData("20035", map))
                .compose(RxResult.handleResult())
                .subscribe(mRxjavaObserver);
    }

    /**
     * 订单支付
     *
     * @param order_sn E 支付订单流水号（全部是int型，多个订单用逗号隔开）
     * @param  zftype	Y	支付类型  余额支付1 微信支付2 支付宝支付3 银行卡支付4
     * @param  money	Y	总金额  订单金额由精品百货传递给json数据即可
     * @param mRxjavaObserver
     */
    public void orderPay(String order_sn,String zftype,String money, RxObserver<PayResultBean> mRxjavaObserver) {
        // All three values are sent exactly as passed, so money is not parsed or formatted here.
        Map<String, String> map = new HashMap<>(3);
        map.put("order_sn", order_sn);
        map.put("zftype", zftype);
        map.put("money", money);
        Api.getInstance()
                .mApiService
                .orderPay(PacketUtil.getRequestData("20036", map))
                .compose(RxResult.handleResult())
                .subscribe(mRxjavaObserver);
    }

    /**
     * 余生商务订单支付
     * @param payment_method   Y   支付方式   1爱心豆支付2微信支付3支付宝支付4银联支付
     * @param pay_password      Y   支付密码      当支付方式为1时，此参数为必填项
     */
    public void orderHonsetBusinessPay(String payment_method,String pay_password, RxObserver<PayResultBean> mRxjavaObserver) {
        Map<String, String> map = new HashMap<>(3);
        map.put("payment_method", payment_method);
        // Only null is tested, unlike the isNotEmpty test in OrderDetailsModel.
        // orderHonsetBusinessPay("2", null) sends just payment_method=2, while any non-null
        // password, even an empty one, is included.
        if(pay_password!=null){
            map.put("pay_password", pay_password);
        }

        // No order identifier is sent; the request carries only payment_method and possibly
        // pay_password.
        Api.getInstance()
                .mApiService
                .orderHonsetBusinessPay(PacketUtil.getRequestData("30001", map))
                .compose(RxResult.handleResult())
                .subscribe(mRxjavaObserver);
    }
}
