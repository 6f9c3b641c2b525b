/*
 * One name-value attribute row that callers can edit through setters.
 */
package com.torvelio.btw.ui.merchant.bean;

public class GoodsParamBean {

    private String attr_name;
    private String attr_value;

    /**
     * A template row: the name given, the value still to be typed.
     */
    public GoodsParamBean(String attr_name) {
        // Passing "" rather than null means getAttr_value on a new row such as
        // GoodsParamBean("Color") returns an empty string.
        this(attr_name, "");
    }

    /**
     * Neither argument is checked, so null values are stored as given.
     */
    public GoodsParamBean(String attr_name, String attr_value) {
        this.attr_name = attr_name;
        this.attr_value = attr_value;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getAttr_value() {
        return attr_value;
    }

    public void setAttr_value(String attr_value) {
        this.attr_value = attr_value;
    }
}
