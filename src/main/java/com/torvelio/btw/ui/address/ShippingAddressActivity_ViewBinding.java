/*
 * Binds ShippingAddressActivity's RecyclerView and empty-state LinearLayout from its layout, and
 * sends clicks on two add-address views to the activity's onClick. A constructor looks up each
 * view once and stores it, either on the activity or in a private field. unbind later nulls those
 * references and detaches the listeners, and it can succeed only once per binding.
 */
package com.torvelio.btw.ui.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  private View view2131231536;

  private View view2131231535;

  @UiThread
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    // Utils throws IllegalStateException, naming the quoted field, when the ID is missing or the
    // view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_shipping_address_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.act_shipping_address_empty_ll = Utils.findRequiredViewAsType(source, R.id.act_shipping_address_empty_ll, "field 'act_shipping_address_empty_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.act_shipping_address_add_address, "method 'onClick'");
    view2131231536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click views forward to the same onClick, which receives the clicked view and so
        // must tell the two apart by it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_shipping_address_add_address_two, "method 'onClick'");
    view2131231535 = view;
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
    // Copying target to a local and nulling the field first makes any later unbind hit the throw
    // below instead of clearing twice.
    ShippingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.act_shipping_address_empty_ll = null;

    view2131231536.setOnClickListener(null);
    view2131231536 = null;
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
  }
}
