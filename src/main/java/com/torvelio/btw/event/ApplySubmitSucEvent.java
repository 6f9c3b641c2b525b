package com.torvelio.btw.event;

/**
 * 功能描述：入驻申请提交成功事件
 */
public class ApplySubmitSucEvent {
}
