/*
 * Binds the pay-success screen's back-to-main view to the activity's onClick through a debouncing
 * click listener, and clears that listener and both references again on unbind.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class HonsetBussinessPaySucActivity_ViewBinding implements Unbinder {
  private HonsetBussinessPaySucActivity target;

  /**
   * Holds the bound view so unbind can detach its click listener.
   */
  private View view2131755552;

  @UiThread
  public HonsetBussinessPaySucActivity_ViewBinding(HonsetBussinessPaySucActivity target) {
    // Uses the window's decor view as the root in which the view id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonsetBussinessPaySucActivity_ViewBinding(final HonsetBussinessPaySucActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_order_pay_suc_back_main, "method 'onClick'");
    view2131755552 = view;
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
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131755552.setOnClickListener(null);
    view2131755552 = null;
  }
}
