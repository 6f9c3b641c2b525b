/*
 * Posts any event object to EventBus's default bus, which delivers it to subscribers registered
 * for its type.
 */
package com.torvelio.btw.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：EventBus 发送事件
 */
public class EventBusUtil {

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
