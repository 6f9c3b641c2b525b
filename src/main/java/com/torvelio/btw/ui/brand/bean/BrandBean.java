package com.torvelio.btw.ui.brand.bean;

/**
 * One brand with a read-only name and id, plus a mutable selected flag that stays false until
 * setSelected changes it.
 */
public class BrandBean {

    private String name;
    private String id;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
