/*
 * Binds CashwithdrawalActivity's two text fields by id and routes clicks on the choose_bank view
 * to the activity's choose_bank method. Missing or mistyped views throw at bind time, and unbind
 * clears the fields and detaches the click listener, throwing if called twice.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class CashwithdrawalActivity_ViewBinding implements Unbinder {

    private CashwithdrawalActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View chooseBankView;

    @UiThread
    public CashwithdrawalActivity_ViewBinding(CashwithdrawalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashwithdrawalActivity_ViewBinding(final CashwithdrawalActivity target, View source) {
        this.target = target;

        target.mbank_num = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'mbank_num'", TextView.class);
        target.mbank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mbank_name'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.choose_bank, "method 'choose_bank'");
        chooseBankView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap normally calls choose_bank once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.choose_bank();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashwithdrawalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mbank_num = null;
        target.mbank_name = null;

        // Detaching the listener stops later clicks from reaching the unbound activity.
        chooseBankView.setOnClickListener(null);
        chooseBankView = null;
    }
}
