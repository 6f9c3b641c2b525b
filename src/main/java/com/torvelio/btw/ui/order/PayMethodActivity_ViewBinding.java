/*
 * Connects a PayMethodActivity to its layout. The constructor finds the order-money TextView and
 * the payment-mode RadioGroup and stores them in the activity's fields. It also gives the confirm
 * view a debounced click listener that forwards to the activity's onClick. unbind reverses this by
 * nulling those fields and detaching the listener, and a second call throws.
 */
package com.torvelio.btw.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class PayMethodActivity_ViewBinding implements Unbinder {
    private PayMethodActivity target;

    private View view2131755717;

    @UiThread
    public PayMethodActivity_ViewBinding(PayMethodActivity target) {
        // Lookups start from the window's decor view, so they search the whole activity content;
        // the layout must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayMethodActivity_ViewBinding(final PayMethodActivity target, View source) {
        this.target = target;

        View view;
        target.act_pay_method_order_money = Utils.findRequiredViewAsType(source, R.id.act_pay_method_order_money, "field 'act_pay_method_order_money'", TextView.class);
        target.act_pay_method_mode = Utils.findRequiredViewAsType(source, R.id.act_pay_method_mode, "field 'act_pay_method_mode'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.act_pay_method_confirm, "method 'onClick'");
        // The confirm view is kept only here, not on the activity, so that unbind can later remove
        // the listener from this exact view.
        view2131755717 = view;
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
        PayMethodActivity target = this.target;
        // A cleared target marks the binding as spent, so a second unbind fails fast instead of
        // hitting a null view below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_pay_method_order_money = null;
        target.act_pay_method_mode = null;

        view2131755717.setOnClickListener(null);
        view2131755717 = null;
    }
}
