/*
 * Butter Knife binding for the fragment: the constructor finds the required store_list view in the
 * given layout and assigns it to the fragment field. unbind clears that field and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class StorecollectionFragment_ViewBinding implements Unbinder {
    private StorecollectionFragment target;

    @UiThread
    public StorecollectionFragment_ViewBinding(StorecollectionFragment target, View source) {
        this.target = target;

        target.store_list = Utils.findRequiredViewAsType(source, R.id.store_list, "field 'store_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorecollectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.store_list = null;
    }
}
