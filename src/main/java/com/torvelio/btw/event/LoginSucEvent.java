package com.torvelio.btw.event;

/**
 * 功能描述：登录成功事件
 */
public class LoginSucEvent {
}
