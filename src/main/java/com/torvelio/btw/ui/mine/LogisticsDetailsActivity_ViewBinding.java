/*
 * Connects LogisticsDetailsActivity's views and click handlers to its layout. The constructor
 * finds each view by id, stores it into the activity's fields, and attaches debounced listeners
 * that call logistics_copy and order_tel. unbind undoes all of this and may run only once per
 * binding.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class LogisticsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which marks the binding as cleared.
     */
    private LogisticsDetailsActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners; order_tel has no
     * field in the activity.
     */
    private View logisticsCopyView;
    private View orderTelView;

    @UiThread
    public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception if the id is missing from the layout or the
        // view has a different type.
        target.mlogistics_details_tips = Utils.findRequiredViewAsType(source, R.id.logistics_details_tips, "field 'mlogistics_details_tips'", TextView.class);
        target.mgoods_logistics_details = Utils.findRequiredViewAsType(source, R.id.goods_logistics_details, "field 'mgoods_logistics_details'", RecyclerView.class);
        target.mlogistics_name = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'mlogistics_name'", TextView.class);
        target.mlogistics_num = Utils.findRequiredViewAsType(source, R.id.logistics_num, "field 'mlogistics_num'", TextView.class);
        // One lookup serves both the field and the click method for the copy button.
        View view = Utils.findRequiredView(source, R.id.logistics_copy, "field 'mlogistics_copy' and method 'logistics_copy'");
        target.mlogistics_copy = Utils.castView(view, R.id.logistics_copy, "field 'mlogistics_copy'", TextView.class);
        logisticsCopyView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap copies only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logistics_copy();
            }
        });
        target.mlogistics_service = Utils.findRequiredViewAsType(source, R.id.logistics_service, "field 'mlogistics_service'", TextView.class);
        target.mlogistics_details_list = Utils.findRequiredViewAsType(source, R.id.logistics_details_list, "field 'mlogistics_details_list'", RecyclerView.class);
        target.mlike_buy_list = Utils.findRequiredViewAsType(source, R.id.like_buy_list, "field 'mlike_buy_list'", RecyclerView.class);
        // Bound only for its click; no field receives this view.
        view = Utils.findRequiredView(source, R.id.order_tel, "method 'order_tel'");
        orderTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.order_tel();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsDetailsActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mlogistics_details_tips = null;
        target.mgoods_logistics_details = null;
        target.mlogistics_name = null;
        target.mlogistics_num = null;
        target.mlogistics_copy = null;
        target.mlogistics_service = null;
        target.mlogistics_details_list = null;
        target.mlike_buy_list = null;

        // Listeners are detached so the views stop referring to the activity.
        logisticsCopyView.setOnClickListener(null);
        logisticsCopyView = null;
        orderTelView.setOnClickListener(null);
        orderTelView = null;



    }
}
