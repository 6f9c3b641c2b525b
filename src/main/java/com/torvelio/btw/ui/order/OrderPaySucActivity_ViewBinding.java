/*
 * Wires OrderPaySucActivity's back-main and look-order views to its onClick through debounced
 * listeners, with no fields set on the activity. unbind removes both listeners, once.
 */
package com.torvelio.btw.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class OrderPaySucActivity_ViewBinding implements Unbinder {
  private OrderPaySucActivity target;

  private View view2131231175;

  private View view2131231314;

  @UiThread
  public OrderPaySucActivity_ViewBinding(OrderPaySucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaySucActivity_ViewBinding(final OrderPaySucActivity target, View source) {
    this.target = target;

    View view;
    // Both views share onClick, so the activity tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.act_order_pay_suc_back_main, "method 'onClick'");
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_order_pay_suc_look_order, "method 'onClick'");
    view2131231314 = view;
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
    // With no activity fields to clear, unbind only checks and nulls target before removing the
    // listeners; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
    view2131231314.setOnClickListener(null);
    view2131231314 = null;
  }
}
