package com.torvelio.btw.event;

/**
 * 功能描述：未读消息数改变事件
 */
public class UnreadMsgNumChangeEvent {
}
