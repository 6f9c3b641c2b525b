/*
 * Binds SetPriceActivity's price field and mode group to views found under a root view and routes
 * the confirm button's clicks to onClick. The one-argument constructor uses the window's decor
 * view as that root. unbind reverses the binding and may be called only once.
 */
package com.torvelio.btw.ui.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class SetPriceActivity_ViewBinding implements Unbinder {
  private SetPriceActivity target;

  /**
   * Keeps the confirm view so that unbind can detach its listener.
   */
  private View view2131755898;

  @UiThread
  public SetPriceActivity_ViewBinding(SetPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPriceActivity_ViewBinding(final SetPriceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type, naming the field given in the
    // description string.
    target.act_set_price_edt = Utils.findRequiredViewAsType(source, R.id.act_set_price_edt, "field 'act_set_price_edt'", EditText.class);
    target.act_set_price_mode_rg = Utils.findRequiredViewAsType(source, R.id.act_set_price_mode_rg, "field 'act_set_price_mode_rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.act_set_price_confirm, "method 'onClick'");
    view2131755898 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onClick.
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
    SetPriceActivity target = this.target;
    // The target is cleared first, so a second call fails here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_set_price_edt = null;
    target.act_set_price_mode_rg = null;

    view2131755898.setOnClickListener(null);
    view2131755898 = null;
  }
}
