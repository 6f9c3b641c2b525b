/*
 * Wires BingMobileActivity's ButterKnife fields and clicks. The constructor looks up each view by
 * id in the source view, casts it and stores it on the target. It also attaches debouncing
 * listeners that forward clicks on the get-code and confirm views to target.onClick. unbind
 * reverses this once, nulling the view fields and removing both listeners.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class BingMobileActivity_ViewBinding implements Unbinder {
    private BingMobileActivity target;

    /**
     * These keep the two clickable views so unbind can remove their listeners.
     */
    private View viewGetCode;
    private View viewConfirm;

    @UiThread
    public BingMobileActivity_ViewBinding(BingMobileActivity target) {
        // Uses the window's decor view as the source, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BingMobileActivity_ViewBinding(final BingMobileActivity target, View source) {
        this.target = target;

        target.act_forget_pwd_mobile = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_mobile, "field 'act_forget_pwd_mobile'", EditText.class);
        target.act_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_code, "field 'act_forget_pwd_code'", EditText.class);

        // findRequiredView throws when the id is missing; the description names both the field and
        // the onClick method for that error message.
        View view = Utils.findRequiredView(source, R.id.act_forget_pwd_get_code, "field 'act_forget_pwd_get_code' and method 'onClick'");
        target.act_forget_pwd_get_code = Utils.castView(view, R.id.act_forget_pwd_get_code, "field 'act_forget_pwd_get_code'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.act_forget_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_pwd, "field 'act_forget_pwd_pwd'", EditText.class);
        target.act_forget_pwd_once_pwd = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_once_pwd, "field 'act_forget_pwd_once_pwd'", EditText.class);
        target.act_forget_pwd_ll = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_ll, "field 'act_forget_pwd_ll'", LinearLayout.class);


        // The confirm view has no field on the activity; it is looked up only to receive the click
        // listener.
        view = Utils.findRequiredView(source, R.id.act_forget_pwd_confirm, "method 'onClick'");
        viewConfirm = view;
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
        BingMobileActivity target = this.target;
        // The target is cleared first, so a second call to unbind throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_forget_pwd_mobile = null;
        target.act_forget_pwd_code = null;
        target.act_forget_pwd_get_code = null;
        target.act_forget_pwd_pwd = null;
        target.act_forget_pwd_once_pwd = null;
        target.act_forget_pwd_ll = null;

        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
