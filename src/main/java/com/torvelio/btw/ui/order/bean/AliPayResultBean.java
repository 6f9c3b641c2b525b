/*
 * Reads the resultStatus entry of a payment result map and turns it into a success flag and a
 * Chinese prompt text to show the user.
 */
package com.torvelio.btw.ui.order.bean;

import java.util.Map;

public class AliPayResultBean {

    private String resultStatus;

    public AliPayResultBean(Map<String, String> aliPayResult) {

        // A null map throws NullPointerException here, while a map without the key just leaves
        // resultStatus null.
        this.resultStatus = aliPayResult.get("resultStatus");

    }

    public boolean isSuccess(){

        // Only "9000" counts as success; the literal is the receiver, so a null status gives false
        // instead of throwing.
        return "9000".equals(resultStatus);
    }

    public String getPromptText(){

        // The generic failure text is returned for a null status and for any code not listed. For
        // 8000 and 6004 the text says the result is unknown and may still have succeeded, and it
        // asks the user to check the order list.
        String text = "支付失败";
        if(resultStatus!=null){
            switch (resultStatus){

                case "8000":
                    text = "正在处理中，支付结果未知(有可能已经支付成功)，请查询商户订单列表中订单的支付状态";
                    break;

                case "4000":
                    text = "订单支付失败";
                    break;

                case "5000":
                    text = "重复请求";
                    break;

                case "6001":
                    text = "支付取消";
                    break;

                case "6002":
                    text = "网络连接出错";
                    break;

                case "6004":
                    text = "支付结果未知(有可能已经支付成功)，请查询商户订单列表中订单的支付状态";
                    break;

                default:
                    text = "支付失败";
                    break;
            }
        }

        return text;
    }
}
