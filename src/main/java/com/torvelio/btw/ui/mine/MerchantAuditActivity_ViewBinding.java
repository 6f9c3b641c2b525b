/*
 * Connects MerchantAuditActivity's views to its layout. The constructor finds each view by id and
 * stores it into the activity's fields. Both the confirm and back views get debounced listeners
 * that forward the clicked view to onClick, which tells the two apart by id. unbind clears the
 * fields and listeners and may run only once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class MerchantAuditActivity_ViewBinding implements Unbinder {
    private MerchantAuditActivity target;

    /**
     * The two clicked views are kept so unbind can detach their listeners.
     */
    private View confirmView;
    private View backView;

    @UiThread
    public MerchantAuditActivity_ViewBinding(MerchantAuditActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantAuditActivity_ViewBinding(MerchantAuditActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or the view has a different type.
        target.act_merchant_audit_bg = Utils.findRequiredViewAsType(source, R.id.act_merchant_audit_bg, "field 'act_merchant_audit_bg'", ImageView.class);
        target.act_merchant_audit_top = Utils.findRequiredViewAsType(source, R.id.act_merchant_audit_top, "field 'act_merchant_audit_top'", FrameLayout.class);
        target.act_merchant_audit_img = Utils.findRequiredViewAsType(source, R.id.act_merchant_audit_img, "field 'act_merchant_audit_img'", ImageView.class);
        target.act_merchant_audit_title = Utils.findRequiredViewAsType(source, R.id.act_merchant_audit_title, "field 'act_merchant_audit_title'", TextView.class);
        target.act_merchant_audit_content = Utils.findRequiredViewAsType(source, R.id.act_merchant_audit_content, "field 'act_merchant_audit_content'", TextView.class);
        // One lookup serves both the confirm field and its click binding.
        View view = Utils.findRequiredView(source, R.id.act_merchant_audit_confirm, "field 'act_merchant_audit_confirm' and method 'onClick'");
        target.act_merchant_audit_confirm = Utils.castView(view, R.id.act_merchant_audit_confirm, "field 'act_merchant_audit_confirm'", TextView.class);
        confirmView = view;
        // The clicked view is passed through because onClick switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Back is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.act_merchant_audit_back, "method 'onClick'");
        backView = view;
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
        MerchantAuditActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.act_merchant_audit_bg = null;
        target.act_merchant_audit_top = null;
        target.act_merchant_audit_img = null;
        target.act_merchant_audit_title = null;
        target.act_merchant_audit_content = null;
        target.act_merchant_audit_confirm = null;

        // Listeners are detached so the views stop referring to the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
