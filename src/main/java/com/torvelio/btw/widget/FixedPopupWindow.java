package com.torvelio.btw.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down stays below its anchor: from Android 7.0 a drop-down taller than
 * the room below the anchor is moved up over it, so its height is cut to that room.
 */
public class FixedPopupWindow extends PopupWindow {

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int below = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            if (getHeight() == ViewGroup.LayoutParams.MATCH_PARENT || getHeight() > below) {
                setHeight(below);
            }
        }
        super.showAsDropDown(anchor);
    }
}
