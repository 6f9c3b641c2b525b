/*
 * Binds the address screen's empty-state layout and address list to the activity's fields, looking
 * them up in the given view or, by default, the window's decor view. A missing id or a wrong view
 * type makes Utils.findRequiredViewAsType throw. unbind nulls both fields and throws if the
 * bindings were already cleared.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class SelectreceivingaddressActivity_ViewBinding implements Unbinder {
    private SelectreceivingaddressActivity target;

    @UiThread
    public SelectreceivingaddressActivity_ViewBinding(SelectreceivingaddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectreceivingaddressActivity_ViewBinding(SelectreceivingaddressActivity target, View source) {
        this.target = target;

        target.act_shipping_address_empty_ll = Utils.findRequiredViewAsType(source, R.id.act_shipping_address_empty_ll, "field 'act_shipping_address_empty_ll'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_shipping_address_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectreceivingaddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind hits the null check and throws.
        this.target = null;

        target.act_shipping_address_empty_ll = null;
        target.mRecyclerView = null;
    }
}
