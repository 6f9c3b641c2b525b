// Stand-in for XPopup's BottomPopupView: the implementation layout sits at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        // clickable, so a tap on the content does not reach the dim area's dismiss
        content.setClickable(true);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(content, params);
    }
}
