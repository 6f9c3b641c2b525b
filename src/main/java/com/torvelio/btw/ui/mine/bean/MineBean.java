package com.torvelio.btw.ui.mine.bean;

/**
 * A shortcut of the mine page: its icon (a drawable id) and title.
 */
public class MineBean {

    private int img;
    private String title;

    public MineBean(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
