/*
 * Holds a label's name and id as read-only strings plus a select flag, which starts false and is
 * the only value callers can change.
 */
package com.torvelio.btw.ui.search.bean;

public class LabelBean {

    private String name;
    private boolean select;
    private String id;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }
}
