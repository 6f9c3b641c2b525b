/*
 * Immutable event that passes one string to subscribers, exactly as the poster supplied it, null
 * included.
 */
package com.torvelio.btw.event;

/**
 * 功能描述：微信支付成功事件，extData 为发起支付时的附加数据
 */
public class WeChatPaySucEvent {

    private String extData;

    public WeChatPaySucEvent(String extData) {
        this.extData = extData;
    }

    public String getExtData() {
        return extData;
    }
}
