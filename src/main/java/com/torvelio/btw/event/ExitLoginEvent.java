package com.torvelio.btw.event;

/**
 * 功能描述：退出登录事件
 */
public class ExitLoginEvent {
}
