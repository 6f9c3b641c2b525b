/*
 * Binds ConfirmOrderActivity's views with Butter Knife. The address row, the no-address text and
 * the confirm button get debounced listeners that all call onClick with the clicked view. The
 * name, mobile, address, total price, list and coupon views are only assigned to fields. unbind
 * clears those fields and removes the three listeners, and it may run only once.
 */
package com.torvelio.btw.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  private View view2131231048;

  private View view2131231052;

  private View view2131231056;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // The address-present and address-absent views are bound as different types, LinearLayout and
    // TextView. Their field types must stay in step with the layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.act_confirm_order_have_address, "field 'act_confirm_order_have_address' and method 'onClick'");
    target.act_confirm_order_have_address = Utils.castView(view, R.id.act_confirm_order_have_address, "field 'act_confirm_order_have_address'", LinearLayout.class);
    view2131231048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_confirm_order_not_address, "field 'act_confirm_order_not_address' and method 'onClick'");
    target.act_confirm_order_not_address = Utils.castView(view, R.id.act_confirm_order_not_address, "field 'act_confirm_order_not_address'", TextView.class);
    view2131231052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without listeners use findRequiredViewAsType, which finds and casts in one step and
    // keeps no private copy for unbind.
    target.act_confirm_order_name = Utils.findRequiredViewAsType(source, R.id.act_confirm_order_name, "field 'act_confirm_order_name'", TextView.class);
    target.act_confirm_order_mobile = Utils.findRequiredViewAsType(source, R.id.act_confirm_order_mobile, "field 'act_confirm_order_mobile'", TextView.class);
    target.act_confirm_order_address = Utils.findRequiredViewAsType(source, R.id.act_confirm_order_address, "field 'act_confirm_order_address'", TextView.class);
    target.act_confirm_order_total_price = Utils.findRequiredViewAsType(source, R.id.act_confirm_order_total_price, "field 'act_confirm_order_total_price'", TextView.class);
    target.act_confirm_order_rv = Utils.findRequiredViewAsType(source, R.id.act_confirm_order_rv, "field 'act_confirm_order_rv'", RecyclerView.class);
    // The field mis_coupone_confirm reads the view with id is_coupone_confirm. The two names
    // differ, so renaming either one must keep this line matched.
    target.mis_coupone_confirm = Utils.findRequiredViewAsType(source, R.id.is_coupone_confirm, "field 'mis_coupone_confirm'", TextView.class);
    // The confirm button is bound only to onClick and has no field, so onClick must tell the three
    // clickable views apart by id.
    view = Utils.findRequiredView(source, R.id.act_confirm_order_confirm, "method 'onClick'");
    view2131231056 = view;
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
    ConfirmOrderActivity target = this.target;
    // Throws on a second call, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_confirm_order_have_address = null;
    target.act_confirm_order_not_address = null;
    target.act_confirm_order_name = null;
    target.act_confirm_order_mobile = null;
    target.act_confirm_order_address = null;
    target.act_confirm_order_total_price = null;
    target.act_confirm_order_rv = null;
    target.mis_coupone_confirm = null;

    // Each anonymous listener holds the activity, so clearing it drops that reference from the
    // view.
    view2131231048.setOnClickListener(null);
    view2131231048 = null;
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
  }
}
