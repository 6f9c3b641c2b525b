/*
 * Immutable pair of id and name, set only by the constructor; note that the parameter order is id,
 * then name.
 */
package com.torvelio.btw.ui.demand.bean;

public class ClassifyClassBean {

    private String name;
    private String id;

    public ClassifyClassBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
