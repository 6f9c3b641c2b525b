// Stand-in for XPopup's BasePopupView: a full-screen dimmed layer added to the Activity's decor view;
// a tap on the dim area dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private boolean initialized;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected abstract int getImplLayoutId();

    /** Called once, on the first show; subclasses find their views here after calling super. */
    protected void initPopupContent() {
    }

    public void show() {
        if (getParent() != null) {
            return;
        }
        if (!initialized) {
            initialized = true;
            initPopupContent();
        }
        ViewGroup decor = (ViewGroup) activity().getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
