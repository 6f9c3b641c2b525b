/*
 * Holds one entry of the supply home page reply: content, module and gl_id, all as text, with
 * getters only.
 */
package com.torvelio.btw.ui.supply.bean;

public class HomePageSupplyAdBean {

    private String content;
    private String module;
    private String gl_id;

    public String getContent() {
        return content;
    }

    public String getModule() {
        return module;
    }

    public String getGl_id() {
        return gl_id;
    }
}
