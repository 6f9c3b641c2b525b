/*
 * Binds the single web view field of GraphicDetailsFragment from the fragment's root view, and
 * clears that field again when unbind is called. unbind may run only once.
 */
package com.torvelio.btw.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.SafetyWebView;

/**
 *  图文详情fragment
 */

public class GraphicDetailsFragment_ViewBinding implements Unbinder {
    private GraphicDetailsFragment target;

    @UiThread
    public GraphicDetailsFragment_ViewBinding(GraphicDetailsFragment target, View source) {
        this.target = target;

        // Throws an exception naming the field if the layout has no view with this id, or if that
        // view is not a SafetyWebView.
        target.frg_graphic_details_wv = Utils.findRequiredViewAsType(source, R.id.frg_graphic_details_wv, "field 'frg_graphic_details_wv'", SafetyWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GraphicDetailsFragment target = this.target;
        // target was cleared by the first unbind, so a second call throws here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frg_graphic_details_wv = null;
    }
}
