package com.torvelio.btw.event;

/**
 * 功能描述：库存列表改变事件
 */
public class InventoryListChangeEvent {
}
