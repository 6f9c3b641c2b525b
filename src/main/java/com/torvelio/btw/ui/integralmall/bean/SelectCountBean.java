/*
 * Carries five strings (name, id, type, value, tip) that are set one at a time and never read
 * inside the class. No setter checks its argument, so null or empty values are kept as given.
 */
package com.torvelio.btw.ui.integralmall.bean;

/**
 * One chosen spec value, sent in the request data.
 */
public class SelectCountBean {

    private String name;
    private String id;
    private String type;
    private String value;
    private String tip;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
