/*
 * Connects ChooseCouponsActivity's bound fields and its not_use_coupons click method to views
 * found under a source view. The constructor looks up both views through Utils, which fails if a
 * required view is missing or has the wrong type, and wires the not_use_coupons view to call the
 * activity's method. unbind clears both fields and the listener and may run only once.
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

public class ChooseCouponsActivity_ViewBinding implements Unbinder {
  private ChooseCouponsActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener later.
   */
  private View view2131756045;

  @UiThread
  public ChooseCouponsActivity_ViewBinding(ChooseCouponsActivity target) {
    // Without an explicit source, the window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCouponsActivity_ViewBinding(final ChooseCouponsActivity target, View source) {
    this.target = target;

    View view;
    target.choose_coupons_rv = Utils.findRequiredViewAsType(source, R.id.choose_coupons_rv, "field 'choose_coupons_rv'", RecyclerView.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.not_use_coupons, "field 'not_use_coupons' and method 'not_use_coupons'");
    target.not_use_coupons = Utils.castView(view, R.id.not_use_coupons, "field 'not_use_coupons'", TextView.class);
    view2131756045 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so not_use_coupons is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.not_use_coupons();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCouponsActivity target = this.target;
    // target is set to null just below, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choose_coupons_rv = null;
    target.not_use_coupons = null;

    // Removing the listener stops it from calling into the activity after unbind.
    view2131756045.setOnClickListener(null);
    view2131756045 = null;
  }
}
