/*
 * Connects AddAddressActivity's five input fields to their views. It routes taps on the save
 * button and on the region row to the activity's single onClick, which therefore has to tell them
 * apart by the view it receives. Every lookup is required, so a layout lacking any of the ids
 * fails at bind time.
 */
package com.torvelio.btw.ui.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View view2131230915;

  private View view2131230913;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The one-argument form binds against the activity's whole window through its decor view, so
    // it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.act_add_address_name = Utils.findRequiredViewAsType(source, R.id.act_add_address_name, "field 'act_add_address_name'", EditText.class);
    target.act_add_address_mobile = Utils.findRequiredViewAsType(source, R.id.act_add_address_mobile, "field 'act_add_address_mobile'", EditText.class);
    target.act_add_address_ssq = Utils.findRequiredViewAsType(source, R.id.act_add_address_ssq, "field 'act_add_address_ssq'", TextView.class);
    target.act_add_address_detail_address = Utils.findRequiredViewAsType(source, R.id.act_add_address_detail_address, "field 'act_add_address_detail_address'", EditText.class);
    target.act_add_address_cb_default = Utils.findRequiredViewAsType(source, R.id.act_add_address_cb_default, "field 'act_add_address_cb_default'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.act_add_address_save, "method 'onClick'");
    // The view is kept in a field so that unbind can remove its listener.
    view2131230915 = view;
    // Taps go through a debouncing listener, which ignores taps that follow too closely on one
    // already being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_add_address_ssq_ll, "method 'onClick'");
    view2131230913 = view;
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
    AddAddressActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_add_address_name = null;
    target.act_add_address_mobile = null;
    target.act_add_address_ssq = null;
    target.act_add_address_detail_address = null;
    target.act_add_address_cb_default = null;

    // Detaching the listeners stops a late tap from calling onClick on an activity whose bound
    // fields are now null.
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
  }
}
