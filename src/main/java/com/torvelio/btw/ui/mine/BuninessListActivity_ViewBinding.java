/*
 * Looks up the RecyclerView with id act_list, by default in the activity's decor view, and stores
 * it in BuninessListActivity.mact_list. unbind clears that field once and throws if called a
 * second time.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class BuninessListActivity_ViewBinding implements Unbinder {
    private BuninessListActivity target;

    @UiThread
    public BuninessListActivity_ViewBinding(BuninessListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuninessListActivity_ViewBinding(BuninessListActivity target, View source) {
        this.target = target;

        // Throws if no view has this id or if the view is not a RecyclerView.
        target.mact_list = Utils.findRequiredViewAsType(source, R.id.act_list, "field 'mact_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuninessListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mact_list = null;
    }
}
