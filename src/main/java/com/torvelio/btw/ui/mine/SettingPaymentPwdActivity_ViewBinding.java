/*
 * Binds SettingPaymentPwdActivity's two EditText fields and routes the confirm button's clicks to
 * its onClick. It implements ButterKnife's Unbinder so these references can be released. The
 * one-argument constructor looks up views from the window's decor view. unbind can run only once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class SettingPaymentPwdActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private SettingPaymentPwdActivity target;

    /**
     * Kept so unbind can detach its click listener.
     */
    private View confirmView;

    @UiThread
    public SettingPaymentPwdActivity_ViewBinding(SettingPaymentPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingPaymentPwdActivity_ViewBinding(final SettingPaymentPwdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of another type; the string
        // names the field in that error.
        target.act_setting_payment_pwd_one = Utils.findRequiredViewAsType(source, R.id.act_setting_payment_pwd_one, "field 'act_setting_payment_pwd_one'", EditText.class);
        target.act_setting_payment_pwd_two = Utils.findRequiredViewAsType(source, R.id.act_setting_payment_pwd_two, "field 'act_setting_payment_pwd_two'", EditText.class);

        confirmView = Utils.findRequiredView(source, R.id.act_setting_payment_pwd_confirm, "method 'onClick'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap doesn't submit
        // twice.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingPaymentPwdActivity target = this.target;
        // A second unbind call throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_setting_payment_pwd_one = null;
        target.act_setting_payment_pwd_two = null;

        // Detaching the listener stops the button from keeping a reference to the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
