/*
 * Connects a PersonAfterOrderDetailsActivity to its layout. The constructor resolves a series of
 * required views from a root view and writes each one into a field of the activity. Four views get
 * debounced click listeners that all forward to the activity's single onViewClicked method. One of
 * those four, the return-address row, is also stored in a field; the other three are kept only by
 * this binding. unbind nulls every field it set and detaches every listener, and it may run only
 * once per binding.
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

public class PersonAfterOrderDetailsActivity_ViewBinding implements Unbinder {
    private PersonAfterOrderDetailsActivity target;

    private View view2131756209;
    private View view2131755755;
    private View view2131755757;
    private View view2131755752;

    @UiThread
    public PersonAfterOrderDetailsActivity_ViewBinding(PersonAfterOrderDetailsActivity target) {
        // Uses the window's decor view as the root, so it is valid only after the activity's
        // content view has been inflated; any id missing from that hierarchy makes the lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonAfterOrderDetailsActivity_ViewBinding(final PersonAfterOrderDetailsActivity target, View source) {
        // The target is kept so unbind can reach the same activity fields; it is set once here and
        // cleared only by unbind.
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is absent or the view is not of the
        // given class. A layout change that drops or retypes any of these views therefore fails at
        // bind time, not later in the activity.
        target.act_person_order_details_scroll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_scroll, "field 'act_person_order_details_scroll'", NestedScrollView.class);
        target.act_person_order_details_status = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_status, "field 'act_person_order_details_status'", TextView.class);
        target.act_person_order_details_status_content = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_status_content, "field 'act_person_order_details_status_content'", TextView.class);
        target.act_person_order_details_reason_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_reason_ll, "field 'act_person_order_details_reason_ll'", LinearLayout.class);
        target.act_person_order_details_reason = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_reason, "field 'act_person_order_details_reason'", TextView.class);
        target.act_person_order_details_reason_content = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_reason_content, "field 'act_person_order_details_reason_content'", TextView.class);
        target.act_person_order_details_rv = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_rv, "field 'act_person_order_details_rv'", RecyclerView.class);
        target.act_person_order_details_refund_money_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_money_ll, "field 'act_person_order_details_refund_money_ll'", LinearLayout.class);
        target.act_person_order_details_refund_money = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_money, "field 'act_person_order_details_refund_money'", TextView.class);
        target.act_person_order_details_goodsstate = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_goodsstate, "field 'act_person_order_details_goodsstate'", TextView.class);
        target.act_person_order_details_refund_reason = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_reason, "field 'act_person_order_details_refund_reason'", TextView.class);
        target.act_person_order_details_refund_price = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_price, "field 'act_person_order_details_refund_price'", TextView.class);
        target.act_person_order_details_refund_number = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_number, "field 'act_person_order_details_refund_number'", TextView.class);
        target.act_person_order_details_refund_time = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_time, "field 'act_person_order_details_refund_time'", TextView.class);
        target.act_person_order_details_refund_code = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_code, "field 'act_person_order_details_refund_code'", TextView.class);
        // GridViewScroll comes from a separate widgets package, so the view with this id in the
        // layout must be that class or a subclass.
        target.act_person_order_details_refund_gv = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_gv, "field 'act_person_order_details_refund_gv'", GridViewScroll.class);
        target.act_person_order_details_refund_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_ll, "field 'act_person_order_details_refund_ll'", LinearLayout.class);
        target.act_person_order_details_refund_info = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund_info, "field 'act_person_order_details_refund_info'", TextView.class);
        target.act_person_order_details_refund = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_refund, "field 'act_person_order_details_refund'", TextView.class);
        target.act_person_order_details_rinfo = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_rinfo, "field 'act_person_order_details_rinfo'", TextView.class);
        // This view needs both a field and a listener, so it is found once as a plain View and
        // then cast. The description string names both the field and the method, so an error
        // message covers both uses.
        view = Utils.findRequiredView(source, R.id.act_person_order_details_return_address_ll, "field 'act_person_order_details_return_address_ll' and method 'onViewClicked'");
        target.act_person_order_details_return_address_ll = Utils.castView(view, R.id.act_person_order_details_return_address_ll, "field 'act_person_order_details_return_address_ll'", LinearLayout.class);
        // Stored so that unbind can detach the listener, even though the activity also holds this
        // view.
        view2131756209 = view;
        // The listener is debounced, so rapid repeat taps do not fire onViewClicked several times
        // for one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.act_person_order_details_return_address = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_return_address, "field 'act_person_order_details_return_address'", TextView.class);
        target.act_person_order_details_balance_money_ll = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_balance_money_ll, "field 'act_person_order_details_balance_money_ll'", LinearLayout.class);
        target.act_person_order_details_balance_money = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_balance_money, "field 'act_person_order_details_balance_money'", TextView.class);
        // This field name does not follow the id: btnLayout is bound to
        // act_person_order_details_btn_layout.
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_btn_layout, "field 'btnLayout'", BtnLinearLayout.class);
        // StorebtnLayout is bound to an act_store id. The person-order layout must contain that
        // store view as well, or binding throws.
        target.StorebtnLayout = Utils.findRequiredViewAsType(source, R.id.act_store_order_details_btn_layout, "field 'StorebtnLayout'", BtnLinearLayout.class);
        target.act_person_order_details_contact_merchant_tv = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_contact_merchant_tv, "field 'act_person_order_details_contact_merchant_tv'", TextView.class);
        // Only a listener is attached here, with no activity field. The binding's own reference is
        // the only way to reach this view for cleanup.
        view = Utils.findRequiredView(source, R.id.act_person_order_details_contact_merchant, "method 'onViewClicked'");
        view2131755755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onViewClicked with the clicked view, which is
                // the only thing that tells the four sources apart.
                target.onViewClicked(p0);
            }
        });
        // Another listener-only view, wired the same way to onViewClicked.
        view = Utils.findRequiredView(source, R.id.act_person_order_details_call_phone, "method 'onViewClicked'");
        view2131755757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last listener-only view, again kept only in this binding for unbind.
        view = Utils.findRequiredView(source, R.id.act_person_order_details_order_copy_tv, "method 'onViewClicked'");
        view2131755752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonAfterOrderDetailsActivity target = this.target;
        // Checking the target first makes a repeated unbind throw before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means the binding is already marked as spent when
        // the cleanup below runs.
        this.target = null;

        // Nulling the activity's view fields drops its references to views from the torn-down
        // hierarchy. Code in the activity that runs after unbind must expect these fields to be
        // null.
        target.act_person_order_details_scroll = null;
        target.act_person_order_details_status = null;
        target.act_person_order_details_status_content = null;
        target.act_person_order_details_reason_ll = null;
        target.act_person_order_details_reason = null;
        target.act_person_order_details_reason_content = null;
        target.act_person_order_details_rv = null;
        target.act_person_order_details_refund_money_ll = null;
        target.act_person_order_details_refund_money = null;
        target.act_person_order_details_goodsstate = null;
        target.act_person_order_details_refund_reason = null;
        target.act_person_order_details_refund_price = null;
        target.act_person_order_details_refund_number = null;
        target.act_person_order_details_refund_time = null;
        target.act_person_order_details_refund_code = null;
        target.act_person_order_details_refund_gv = null;
        target.act_person_order_details_refund_ll = null;
        target.act_person_order_details_refund_info = null;
        target.act_person_order_details_refund = null;
        target.act_person_order_details_rinfo = null;
        target.act_person_order_details_return_address_ll = null;
        target.act_person_order_details_return_address = null;
        target.act_person_order_details_balance_money_ll = null;
        target.act_person_order_details_balance_money = null;
        // The two button layouts are cleared like the other fields, under the field names rather
        // than the ids.
        target.btnLayout = null;
        target.StorebtnLayout = null;
        target.act_person_order_details_contact_merchant_tv = null;

        // Each listener is removed before its reference is nulled. This covers all four views set
        // in the constructor, including the return-address row, which the activity also held.
        view2131756209.setOnClickListener(null);
        view2131756209 = null;
        view2131755755.setOnClickListener(null);
        view2131755755 = null;
        view2131755757.setOnClickListener(null);
        view2131755757 = null;
        // The last listener-only view is detached too, so none of the four listeners still points
        // back to the activity after unbind.
        view2131755752.setOnClickListener(null);
        view2131755752 = null;
    }
}
