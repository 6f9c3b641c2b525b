/*
 * Looks up the views of an ApplyAfterSaleActivity layout, stores them in the activity's fields and
 * wires three of them to the activity's onClick. The constructor does every lookup and listener
 * registration at once, and keeps the clicked views in its own fields. unbind then nulls the
 * activity's fields and removes those listeners. The object can be unbound once: a second unbind
 * throws.
 */
package com.torvelio.btw.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.ImageGridView;

public class ApplyAfterSaleActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private ApplyAfterSaleActivity target;

    /**
     * These three keep the views that were given click listeners, so unbind can detach the
     * listeners without looking the views up again.
     */
    private View view2131755378;
    private View view2131755365;
    private View view2131755367;

    @UiThread
    public ApplyAfterSaleActivity_ViewBinding(ApplyAfterSaleActivity target) {
        // Uses the activity window's decor view as the root, so each id is searched across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyAfterSaleActivity_ViewBinding(final ApplyAfterSaleActivity target, View source) {
        this.target = target;

        // Each lookup is required: Butter Knife throws if the id is absent or the view is not of
        // the given class, and the quoted text names the field in that error.
        target.act_apply_sale_rv = Utils.findRequiredViewAsType(source, R.id.act_apply_sale_rv, "field 'act_apply_sale_rv'", RecyclerView.class);
        target.act_apply_sale_img_gv = Utils.findRequiredViewAsType(source, R.id.act_apply_sale_img_gv, "field 'act_apply_sale_img_gv'", ImageGridView.class);
        // Fetched as a plain View first because it serves both as a field value and as a click
        // source; the cast to TextView follows on the next line.
        View view = Utils.findRequiredView(source, R.id.act_apply_sale_submit, "field 'act_apply_sale_submit' and method 'onClick'");
        target.act_apply_sale_submit = Utils.castView(view, R.id.act_apply_sale_submit, "field 'act_apply_sale_submit'", TextView.class);
        view2131755378 = view;
        // The debouncing listener ignores clicks that arrive in rapid succession, so a fast double
        // tap on submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onClick with the clicked view, so the activity
                // must tell them apart by that view.
                target.onClick(p0);
            }
        });
        target.act_apply_refund_reason_tv = Utils.findRequiredViewAsType(source, R.id.act_apply_refund_reason_tv, "field 'act_apply_refund_reason_tv'", TextView.class);
        target.act_apply_refund_reason = Utils.findRequiredViewAsType(source, R.id.act_apply_refund_reason, "field 'act_apply_refund_reason'", TextView.class);
        target.act_apply_refund_price_lin = Utils.findRequiredViewAsType(source, R.id.act_apply_refund_price_lin, "field 'act_apply_refund_price_lin'", LinearLayout.class);
        target.act_apply_refund_price = Utils.findRequiredViewAsType(source, R.id.act_apply_refund_price, "field 'act_apply_refund_price'", TextView.class);
        target.act_apply_refund_content = Utils.findRequiredViewAsType(source, R.id.act_apply_refund_content, "field 'act_apply_refund_content'", TextView.class);
        target.act_apply_refund_explain_tv = Utils.findRequiredViewAsType(source, R.id.act_apply_refund_explain_tv, "field 'act_apply_refund_explain_tv'", TextView.class);
        target.act_apply_refund_explain = Utils.findRequiredViewAsType(source, R.id.act_apply_refund_explain, "field 'act_apply_refund_explain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.act_apply_refund_good_status_lin, "field 'act_apply_refund_good_status_lin' and method 'onClick'");
        target.act_apply_refund_good_status_lin = Utils.castView(view, R.id.act_apply_refund_good_status_lin, "field 'act_apply_refund_good_status_lin'", LinearLayout.class);
        view2131755365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.act_apply_refund_good_status = Utils.findRequiredViewAsType(source, R.id.act_apply_refund_good_status, "field 'act_apply_refund_good_status'", TextView.class);
        // Only a listener is bound for this row; the activity gets no field for it.
        view = Utils.findRequiredView(source, R.id.act_apply_refund_reason_lin, "method 'onClick'");
        view2131755367 = view;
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
        ApplyAfterSaleActivity target = this.target;
        // A second call fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so this binding drops its reference to the activity
        // first.
        this.target = null;

        // Drops the activity's references to every view it was given.
        target.act_apply_sale_rv = null;
        target.act_apply_sale_img_gv = null;
        target.act_apply_sale_submit = null;
        target.act_apply_refund_reason_tv = null;
        target.act_apply_refund_reason = null;
        target.act_apply_refund_price_lin = null;
        target.act_apply_refund_price = null;
        target.act_apply_refund_content = null;
        target.act_apply_refund_explain_tv = null;
        target.act_apply_refund_explain = null;
        target.act_apply_refund_good_status_lin = null;
        target.act_apply_refund_good_status = null;

        // Each anonymous listener captures the activity, so leaving a listener attached would keep
        // the activity reachable from that view.
        view2131755378.setOnClickListener(null);
        view2131755378 = null;
        view2131755365.setOnClickListener(null);
        view2131755365 = null;
        view2131755367.setOnClickListener(null);
        view2131755367 = null;
    }
}
