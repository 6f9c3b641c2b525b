package com.torvelio.btw.ui.order.event;

/**
 * 功能描述：订单状态改变事件
 */
public class OrderStatusChangeEvent {
}
