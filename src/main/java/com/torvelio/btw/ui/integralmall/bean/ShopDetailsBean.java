/*
 * Exposes four strings through getters only. No method in the class assigns them, so each stays
 * null unless something outside the class's own methods fills it.
 */
package com.torvelio.btw.ui.integralmall.bean;

public class ShopDetailsBean {

    private String name;
    private String content;
    private String type;
    private String tel;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getTel() {
        return tel;
    }
}
