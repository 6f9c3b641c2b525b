package com.yang.base.tablayout.listener;

/**
 * One tab of a CommonTabLayout.
 */
public interface CustomTabEntity {

    String getTabTitle();
}
