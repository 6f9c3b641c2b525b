/*
 * Butter Knife binding for AddIntegralAddressActivity. The constructor looks up each annotated
 * view in the given root and writes it into the activity's fields. It also wires the
 * choose_address_layout view to the activity method through a debouncing click listener. unbind
 * reverses this by nulling the fields and removing the listener, and it may run only once.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.suke.widget.SwitchButton;

public class AddIntegralAddressActivity_ViewBinding implements Unbinder {
  private AddIntegralAddressActivity target;

  /**
   * The clicked view is kept so that unbind can detach its listener.
   */
  private View view2131755276;

  @UiThread
  public AddIntegralAddressActivity_ViewBinding(AddIntegralAddressActivity target) {
    // The default root is the window decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddIntegralAddressActivity_ViewBinding(final AddIntegralAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mchoose_address_tv = Utils.findRequiredViewAsType(source, R.id.choose_address_tv, "field 'mchoose_address_tv'", TextView.class);
    target.medit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'medit_address'", TextView.class);
    target.meditaddress_name = Utils.findRequiredViewAsType(source, R.id.editaddress_name, "field 'meditaddress_name'", EditText.class);
    target.meditaddress_mobile = Utils.findRequiredViewAsType(source, R.id.editaddress_mobile, "field 'meditaddress_mobile'", TextView.class);
    target.meditaddress_details = Utils.findRequiredViewAsType(source, R.id.editaddress_details, "field 'meditaddress_details'", EditText.class);
    target.mcheck_default_address = Utils.findRequiredViewAsType(source, R.id.check_default_address, "field 'mcheck_default_address'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "method 'choose_address_layout'");
    view2131755276 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the previous click has
    // been released, so rapid taps don't open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_address_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddIntegralAddressActivity target = this.target;
    // The first unbind clears target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mchoose_address_tv = null;
    target.medit_address = null;
    target.meditaddress_name = null;
    target.meditaddress_mobile = null;
    target.meditaddress_details = null;
    target.mcheck_default_address = null;

    // Removing the listener drops the callback's reference to the activity.
    view2131755276.setOnClickListener(null);
    view2131755276 = null;
  }
}
