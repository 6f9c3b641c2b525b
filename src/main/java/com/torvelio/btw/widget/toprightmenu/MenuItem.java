package com.torvelio.btw.widget.toprightmenu;

/**
 * One row of a TopRightMenu: an icon (drawable resource id) and a text.
 */
public class MenuItem {

    final int icon;
    final String text;

    public MenuItem(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }
}
