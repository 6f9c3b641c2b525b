package com.yang.base.widgets.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup around a content view, sized to it, closed by a tap outside or the back key.
 */
public class BasePopupWindow extends PopupWindow {

    private BasePopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public static class Builder {

        private View mContentView;

        public Builder setContentView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public BasePopupWindow create() {
            return new BasePopupWindow(mContentView);
        }
    }
}
