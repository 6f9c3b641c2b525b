/*
 * Holds a single keyword string behind a getter, with no setter.
 */
package com.torvelio.btw.ui.search.bean;

public class HistoryBean {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
