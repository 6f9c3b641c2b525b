/*
 * Wraps each title in a TabEntity, in argument order, for a tab layout.
 */
package com.torvelio.btw.utils;

import com.yang.base.tablayout.TabEntity;
import com.yang.base.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * 功能描述：CommonTabLayout 的标签数据
 */
public class TabDataUtil {

    public static ArrayList<CustomTabEntity> getTabData(String... titles) {
        // Sized to the number of titles, so calling it with no titles gives an empty list.
        ArrayList<CustomTabEntity> data = new ArrayList<>(titles.length);
        for (String title : titles) {
            data.add(new TabEntity(title));
        }
        return data;
    }
}
