/*
 * Binds the points screen's views to the activity's @BindView fields and releases them. The
 * constructor looks up each id in the source view, by default the window's decor view, and stores
 * it in the matching field. Utils.findRequiredViewAsType throws if an id is missing or the view
 * has another type, naming the field in the message. unbind drops the stored target and nulls each
 * field, and a second call fails because the target is already null.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.CustomScrollView;

public class SelectIntegralActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind and null afterwards, which is how a repeated unbind is
     * detected.
     */
    private SelectIntegralActivity target;

    @UiThread
    public SelectIntegralActivity_ViewBinding(SelectIntegralActivity target) {
        // Without an explicit source the whole window is searched, so the activity's layout must
        // already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectIntegralActivity_ViewBinding(SelectIntegralActivity target, View source) {
        this.target = target;

        // Each string names the field, so a lookup failure reports which binding broke.
        target.mintegral_title = Utils.findRequiredViewAsType(source, R.id.integral_title, "field 'mintegral_title'", TextView.class);
        target.mtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mtitle'", TextView.class);
        target.mintegral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'mintegral'", TextView.class);
        target.mtips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mtips'", TextView.class);
        target.marrow_left = Utils.findRequiredViewAsType(source, R.id.arrow_left, "field 'marrow_left'", ImageView.class);
        target.mEarnpoints = Utils.findRequiredViewAsType(source, R.id.Earnpoints, "field 'mEarnpoints'", LinearLayout.class);
        target.mToawardprizes = Utils.findRequiredViewAsType(source, R.id.Toawardprizes, "field 'mToawardprizes'", LinearLayout.class);
        target.mselectintegral_list = Utils.findRequiredViewAsType(source, R.id.selectintegral_list, "field 'mselectintegral_list'", RecyclerView.class);
        target.mshouru_jilu = Utils.findRequiredViewAsType(source, R.id.shouru_jilu, "field 'mshouru_jilu'", TextView.class);
        target.mzhichu_jilu = Utils.findRequiredViewAsType(source, R.id.zhichu_jilu, "field 'mzhichu_jilu'", TextView.class);
        target.mscrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mscrollView'", CustomScrollView.class);
        target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolbar'", FrameLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SelectIntegralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a later unbind throws instead of nulling
        // the activity's fields again.
        this.target = null;

        target.mintegral_title = null;
        target.mtitle = null;
        target.mintegral = null;
        target.mtips = null;
        target.marrow_left = null;
        target.mEarnpoints = null;
        target.mToawardprizes = null;
        target.mselectintegral_list = null;
        target.mshouru_jilu = null;
        target.mzhichu_jilu = null;
        target.mscrollView = null;
        target.mtoolbar = null;
    }
}
