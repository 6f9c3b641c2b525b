/*
 * Holds one cate_name string, with a getter and no setter.
 */
package com.torvelio.btw.ui.demand.bean;

public class NeedBean {

    private String cate_name;

    public String getCate_name() {
        return cate_name;
    }
}
