/*
 * Connects the views of the order details screen to fields of PersonOrderDetailsActivity and sends
 * clicks on four of them to its onClick method. The constructor looks up each required view under
 * a root view; the one-argument form uses the activity window's decor view as that root. The four
 * clickable views are also kept in fields of this class, so that unbind can detach their
 * listeners. unbind must run only once, and afterwards the activity's bound fields are null.
 */
package com.torvelio.btw.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.BtnLinearLayout;
import com.yang.base.widgets.GridViewScroll;

public class PersonOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that is how a second unbind
     * is detected.
     */
    private PersonOrderDetailsActivity target;

    /**
     * Views that received click listeners, held so unbind can remove those listeners.
     */
    private View view2131755739;
    private View view2131755731;
    private View view2131755752;
    private View view2131755755;

    @UiThread
    public PersonOrderDetailsActivity_ViewBinding(PersonOrderDetailsActivity target) {
        // Searches the whole window, so the activity's content view must already be set when this
        // runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonOrderDetailsActivity_ViewBinding(final PersonOrderDetailsActivity target, View source) {
        // Each required lookup throws, with a message naming the field, when the id is absent
        // under source or the view has another type, so the layout and the field types must agree.
        this.target = target;

        // Reused for each view that gets a click listener.
        View view;
        // Each line pairs a layout id with the activity field it fills and the class the view is
        // cast to.
        target.act_person_order_details_scroll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_scroll, "field 'act_person_order_details_scroll'", NestedScrollView.class);
        target.act_person_order_details_status = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_status, "field 'act_person_order_details_status'", TextView.class);
        target.act_person_order_details_status_content = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_status_content, "field 'act_person_order_details_status_content'", TextView.class);
        target.act_person_order_details_address_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_address_ll, "field 'act_person_order_details_address_ll'", LinearLayout.class);
        target.act_person_order_details_name = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_name, "field 'act_person_order_details_name'", TextView.class);
        target.act_person_order_details_mobile = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_mobile, "field 'act_person_order_details_mobile'", TextView.class);
        target.act_person_order_details_address = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_address, "field 'act_person_order_details_address'", TextView.class);
        target.act_person_order_details_memos_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_memos_ll, "field 'act_person_order_details_memos_ll'", LinearLayout.class);
        target.act_person_order_details_memos = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_memos, "field 'act_person_order_details_memos'", TextView.class);
        target.act_person_order_details_refund_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_ll, "field 'act_person_order_details_refund_ll'", LinearLayout.class);
        target.act_person_order_details_refund = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund, "field 'act_person_order_details_refund'", TextView.class);
        target.act_person_order_details_refund_gv = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_gv, "field 'act_person_order_details_refund_gv'", GridViewScroll.class);
        target.act_person_order_details_reason_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_reason_ll, "field 'act_person_order_details_reason_ll'", LinearLayout.class);
        target.act_person_order_details_reason = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_reason, "field 'act_person_order_details_reason'", TextView.class);
        // The shop name view is both a field and a click target, so it is found once, then cast,
        // stored on the activity and kept for unbind.
        view = Utils.findRequiredView(source, R.id.act_person_order_details_shop_name, "field 'act_person_order_details_shop_name' and method 'onClick'");
        target.act_person_order_details_shop_name = Utils.castView(view, R.id.act_person_order_details_shop_name, "field 'act_person_order_details_shop_name'", TextView.class);
        view2131755739 = view;
        // The debouncing listener drops a rapid repeat click before forwarding it; all four
        // listeners call the same onClick and pass the clicked view, so the activity must tell the
        // views apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The goods list and the price, order number, payment and time views below get fields
        // only, with no listeners.
        target.act_person_order_details_rv = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_rv, "field 'act_person_order_details_rv'", RecyclerView.class);
        target.act_person_order_details_refund_money_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_money_ll, "field 'act_person_order_details_refund_money_ll'", LinearLayout.class);
        target.act_person_order_details_refund_money = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_money, "field 'act_person_order_details_refund_money'", TextView.class);
        target.act_person_order_details_freight_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_freight_ll, "field 'act_person_order_details_freight_ll'", LinearLayout.class);
        target.act_person_order_details_freight = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_freight, "field 'act_person_order_details_freight'", TextView.class);
        target.act_person_order_details_goods_price_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_goods_price_ll, "field 'act_person_order_details_goods_price_ll'", LinearLayout.class);
        target.act_person_order_details_goods_price = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_goods_price, "field 'act_person_order_details_goods_price'", TextView.class);
        target.act_person_order_details_total_price_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_total_price_ll, "field 'act_person_order_details_total_price_ll'", LinearLayout.class);
        target.act_person_order_details_total_price = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_total_price, "field 'act_person_order_details_total_price'", TextView.class);
        target.act_person_order_details_order_sn = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_order_sn, "field 'act_person_order_details_order_sn'", TextView.class);
        target.act_person_order_details_pay_method = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_pay_method, "field 'act_person_order_details_pay_method'", TextView.class);
        target.act_person_order_details_time = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_time, "field 'act_person_order_details_time'", TextView.class);
        // This field's name differs from its id, so the error message names the field, not the id.
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_btn_layout, "field 'btnLayout'", BtnLinearLayout.class);
        target.mact_person_order_details_coupone_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_coupone_ll, "field 'mact_person_order_details_coupone_ll'", LinearLayout.class);
        target.mact_person_order_details_coupone = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_coupone, "field 'mact_person_order_details_coupone'", TextView.class);
        // The copy-address, copy and contact-merchant views get no activity field; they are looked
        // up only to attach click listeners.
        view = Utils.findRequiredView(source, R.id.act_person_order_details_order_copy_address_tv, "method 'onClick'");
        view2131755731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Same pattern as the copy-address view: find, keep for unbind, then forward clicks to the
        // activity.
        view = Utils.findRequiredView(source, R.id.act_person_order_details_order_copy_tv, "method 'onClick'");
        view2131755752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_person_order_details_contact_merchant, "method 'onClick'");
        view2131755755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and clears the field before touching views, so a second call
        // throws instead of running again.
        PersonOrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's view references, so the activity no longer holds these views once
        // unbound.
        target.act_person_order_details_scroll = null;
        target.act_person_order_details_status = null;
        target.act_person_order_details_status_content = null;
        target.act_person_order_details_address_ll = null;
        target.act_person_order_details_name = null;
        target.act_person_order_details_mobile = null;
        target.act_person_order_details_address = null;
        target.act_person_order_details_memos_ll = null;
        target.act_person_order_details_memos = null;
        target.act_person_order_details_refund_ll = null;
        target.act_person_order_details_refund = null;
        target.act_person_order_details_refund_gv = null;
        target.act_person_order_details_reason_ll = null;
        target.act_person_order_details_reason = null;
        target.act_person_order_details_shop_name = null;
        target.act_person_order_details_rv = null;
        target.act_person_order_details_refund_money_ll = null;
        target.act_person_order_details_refund_money = null;
        target.act_person_order_details_freight_ll = null;
        target.act_person_order_details_freight = null;
        target.act_person_order_details_goods_price_ll = null;
        target.act_person_order_details_goods_price = null;
        target.act_person_order_details_total_price_ll = null;
        target.act_person_order_details_total_price = null;
        target.act_person_order_details_order_sn = null;
        target.act_person_order_details_pay_method = null;
        target.act_person_order_details_time = null;
        target.btnLayout = null;
        target.mact_person_order_details_coupone_ll = null;
        target.mact_person_order_details_coupone = null;

        // Removing each listener cuts the link from the view back to the activity through the
        // anonymous listener; nulling the field then releases the view.
        view2131755739.setOnClickListener(null);
        view2131755739 = null;
        view2131755731.setOnClickListener(null);
        view2131755731 = null;
        view2131755752.setOnClickListener(null);
        view2131755752 = null;
        view2131755755.setOnClickListener(null);
        view2131755755 = null;
    }
}
