package com.yang.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torvelio.btw.R;
import com.yang.base.utils.SystemUtil;

/**
 * A dialog showing getLayoutResId(), which it holds from the constructor on (so subclasses may find
 * their views right after super()). Full screen width and centred unless set otherwise.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(getLayoutResId());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public abstract int getLayoutResId();

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    /**
     * Width as a share of the screen width, e.g. 0.8f.
     */
    public void setWidthPercent(float widthPercent) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (SystemUtil.getScreenWidth() * widthPercent);
        getWindow().setAttributes(lp);
    }

    /**
     * Width and height as shares of the screen's.
     */
    public void setWidthHeight(float widthPercent, float heightPercent) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (SystemUtil.getScreenWidth() * widthPercent);
        lp.height = (int) (SystemUtil.getScreenHeight() * heightPercent);
        getWindow().setAttributes(lp);
    }

    /**
     * The window animation style.
     */
    public void setAnimation(int styleRes) {
        getWindow().setWindowAnimations(styleRes);
    }
}
