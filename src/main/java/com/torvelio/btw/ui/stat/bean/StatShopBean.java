/*
 * Holds one shop entry of a statistics reply: its name, hits and gl_id, all as text.
 */
package com.torvelio.btw.ui.stat.bean;

public class StatShopBean {

    private String name;
    private String hits;
    private String gl_id;

    public String getName() {
        return name;
    }

    public String getHits() {
        return hits;
    }

    public String getGl_id() {
        return gl_id;
    }
}
