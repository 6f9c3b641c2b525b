package com.torvelio.btw.event;

/**
 * 功能描述：去逛逛
 */
public class GoStrollEvent {
}
