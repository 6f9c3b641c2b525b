// Stand-in for the app's customised XPopup 1.x builder: XPopup.get(context).asX(...)[.atView(v)].show().
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPayPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

public class XPopup {

    private final Context context;
    private BasePopupView popupView;

    private XPopup(Context context) {
        this.context = context;
    }

    public static XPopup get(Context context) {
        return new XPopup(context);
    }

    public XPopup asBottomList(String title, String[] data, int[] iconIds, OnSelectListener selectListener) {
        popupView = new BottomListPopupView(context).setStringData(title, data, iconIds)
                .setOnSelectListener(selectListener);
        return this;
    }

    public XPopup asBottomChoosePayList(String title, List<Integer> iconIds, List<String> data,
                                        OnSelectListener selectListener) {
        popupView = new BottomListPayPopupView(context).setStringData(title, data, iconIds)
                .setOnSelectListener(selectListener);
        return this;
    }

    public XPopup asCustom(BasePopupView popupView) {
        this.popupView = popupView;
        return this;
    }

    /** Only attached popups place themselves by the anchor; bottom popups, the only kind here, do not. */
    public XPopup atView(View anchor) {
        return this;
    }

    public void show() {
        popupView.show();
    }
}
