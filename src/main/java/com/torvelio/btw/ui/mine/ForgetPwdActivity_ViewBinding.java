/*
 * Connects ForgetPwdActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, writes it into the activity's fields, and routes
 * clicks on the get-code and confirm views to the activity's onClick through debouncing listeners.
 * The two clicked views are also kept here so unbind can remove their listeners. unbind may run
 * once; it clears the activity's view fields and releases its own references.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    private View view2131755508;
    private View view2131755512;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // With no source view given, lookups search the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted description if the id is missing or the view has a different type.
        target.act_forget_pwd_mobile = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_mobile, "field 'act_forget_pwd_mobile'", EditText.class);
        target.act_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_code, "field 'act_forget_pwd_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.act_forget_pwd_get_code, "field 'act_forget_pwd_get_code' and method 'onClick'");
        target.act_forget_pwd_get_code = Utils.castView(view, R.id.act_forget_pwd_get_code, "field 'act_forget_pwd_get_code'", TextView.class);
        view2131755508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.act_forget_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_pwd, "field 'act_forget_pwd_pwd'", EditText.class);
        target.act_forget_pwd_once_pwd = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_once_pwd, "field 'act_forget_pwd_once_pwd'", EditText.class);
        // The confirm view has no matching field; it is looked up only to receive the click
        // listener.
        view = Utils.findRequiredView(source, R.id.act_forget_pwd_confirm, "method 'onClick'");
        view2131755512 = view;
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
        ForgetPwdActivity target = this.target;
        // A second unbind call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_forget_pwd_mobile = null;
        target.act_forget_pwd_code = null;
        target.act_forget_pwd_get_code = null;
        target.act_forget_pwd_pwd = null;
        target.act_forget_pwd_once_pwd = null;

        view2131755508.setOnClickListener(null);
        view2131755508 = null;
        view2131755512.setOnClickListener(null);
        view2131755512 = null;
    }
}
