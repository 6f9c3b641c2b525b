// Stand-in for XPopup's OnSelectListener: the list item chosen in a popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
