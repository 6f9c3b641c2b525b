/*
 * Connects OrderFillInLogisticsActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up the three views by id and stores them in the activity's fields.
 * It also attaches debounced click listeners to the company field and the confirm button, and both
 * listeners call target.onClick, which switches on the view id. unbind reverses this once: it
 * nulls the fields, removes both listeners, and throws if called again.
 */
package com.torvelio.btw.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class OrderFillInLogisticsActivity_ViewBinding implements Unbinder {
    private OrderFillInLogisticsActivity target;

    /**
     * Kept so that unbind can detach the listeners. The confirm button has no field on the
     * activity, so this is the only reference to it.
     */
    private View companyView;
    private View confirmView;

    @UiThread
    public OrderFillInLogisticsActivity_ViewBinding(OrderFillInLogisticsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderFillInLogisticsActivity_ViewBinding(final OrderFillInLogisticsActivity target, View source) {
        this.target = target;

        target.act_fill_in_logistics_order_no = Utils.findRequiredViewAsType(source, R.id.act_fill_in_logistics_order_no, "field 'act_fill_in_logistics_order_no'", TextView.class);
        // The company view is looked up once and serves both as the field and as a click source,
        // so its lookup description names both uses if the view is missing.
        View view = Utils.findRequiredView(source, R.id.act_fill_in_logistics_company, "field 'act_fill_in_logistics_company' and method 'onClick'");
        target.act_fill_in_logistics_company = Utils.castView(view, R.id.act_fill_in_logistics_company, "field 'act_fill_in_logistics_company'", TextView.class);
        companyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.act_fill_in_logistics_odd_num = Utils.findRequiredViewAsType(source, R.id.act_fill_in_logistics_odd_num, "field 'act_fill_in_logistics_odd_num'", EditText.class);
        view = Utils.findRequiredView(source, R.id.act_fill_in_logistics_confirm, "method 'onClick'");
        confirmView = view;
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
        OrderFillInLogisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other steps makes a second unbind call hit the exception
        // above.
        this.target = null;

        target.act_fill_in_logistics_order_no = null;
        target.act_fill_in_logistics_company = null;
        target.act_fill_in_logistics_odd_num = null;

        companyView.setOnClickListener(null);
        companyView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
