/*
 * Holds one keyword of a statistics reply together with its count, both kept as text.
 */
package com.torvelio.btw.ui.stat.bean;

public class StatHotKeyBean {

    private String keyword;
    private String num;

    public String getKeyword() {
        return keyword;
    }

    public String getNum() {
        return num;
    }
}
