/*
 * Connects PaymentManagementActivity's two clickable views to its onClick without assigning any
 * view to the activity. The binding keeps both views itself so that unbind can detach their
 * listeners, and it throws if either id is missing from the layout.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class PaymentManagementActivity_ViewBinding implements Unbinder {
  private PaymentManagementActivity target;

  private View paymentManagementTvUpdateView;

  private View paymentManagementTvFindView;

  @UiThread
  public PaymentManagementActivity_ViewBinding(PaymentManagementActivity target) {
    // Uses the decor view as the root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentManagementActivity_ViewBinding(final PaymentManagementActivity target, View source) {
    this.target = target;

    View view;
    // A missing update view throws IllegalStateException that names the onClick method needing it.
    view = Utils.findRequiredView(source, R.id.payment_management_tv_update, "method 'onClick'");
    paymentManagementTvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_management_tv_find, "method 'onClick'");
    paymentManagementTvFindView = view;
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
    PaymentManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind has no activity fields to clear, only the two listeners, and a repeat call throws
    // because target is already null.
    this.target = null;

    paymentManagementTvUpdateView.setOnClickListener(null);
    paymentManagementTvUpdateView = null;
    paymentManagementTvFindView.setOnClickListener(null);
    paymentManagementTvFindView = null;
  }
}
