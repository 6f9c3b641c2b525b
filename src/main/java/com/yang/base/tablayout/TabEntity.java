/*
 * Holds one tab title, fixed at construction and returned unchanged as the tab's title text.
 */
package com.yang.base.tablayout;

import com.yang.base.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    private final String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
