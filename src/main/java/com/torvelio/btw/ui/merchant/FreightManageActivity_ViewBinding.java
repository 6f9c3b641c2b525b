/*
 * Connects a FreightManageActivity to its layout. The constructor looks up the price and freight
 * EditText views and the save button, stores the two fields in the activity and sends save taps to
 * the activity's onClick. unbind reverses all of it, and it may run only once.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class FreightManageActivity_ViewBinding implements Unbinder {
    private FreightManageActivity target;

    private View freightManageSaveView;

    @UiThread
    public FreightManageActivity_ViewBinding(FreightManageActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreightManageActivity_ViewBinding(final FreightManageActivity target, View source) {
        this.target = target;

        target.act_freight_manage_price = Utils.findRequiredViewAsType(source, R.id.act_freight_manage_price, "field 'act_freight_manage_price'", EditText.class);
        target.act_freight_manage_freight = Utils.findRequiredViewAsType(source, R.id.act_freight_manage_freight, "field 'act_freight_manage_freight'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.act_freight_manage_save, "method 'onClick'");
        freightManageSaveView = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FreightManageActivity target = this.target;
        // A null target marks an earlier unbind, so a second call fails fast instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_freight_manage_price = null;
        target.act_freight_manage_freight = null;

        freightManageSaveView.setOnClickListener(null);
        freightManageSaveView = null;
    }
}
