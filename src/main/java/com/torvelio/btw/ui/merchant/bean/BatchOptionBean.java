package com.torvelio.btw.ui.merchant.bean;

/**
 * A batch action of the inventory list: its icon (a drawable id) and title.
 */
public class BatchOptionBean {

    private int icon;
    private String title;

    public BatchOptionBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
