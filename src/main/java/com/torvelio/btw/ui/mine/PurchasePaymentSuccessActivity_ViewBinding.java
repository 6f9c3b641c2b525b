/*
 * Connects PurchasePaymentSuccessActivity's two clickable views, a back-main view and an order
 * view, to its onClick. Neither is assigned to an activity field, so this binding keeps both and
 * detaches their listeners in unbind.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class PurchasePaymentSuccessActivity_ViewBinding implements Unbinder {
  private PurchasePaymentSuccessActivity target;

  private View purchasePaymentTvBackMainView;

  private View purchasePaymentTvOrderView;

  @UiThread
  public PurchasePaymentSuccessActivity_ViewBinding(PurchasePaymentSuccessActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasePaymentSuccessActivity_ViewBinding(final PurchasePaymentSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id, before any listener is attached.
    view = Utils.findRequiredView(source, R.id.purchase_payment_tv_back_main, "method 'onClick'");
    purchasePaymentTvBackMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_payment_tv_order, "method 'onClick'");
    purchasePaymentTvOrderView = view;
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
    PurchasePaymentSuccessActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to the activity.
    purchasePaymentTvBackMainView.setOnClickListener(null);
    purchasePaymentTvBackMainView = null;
    purchasePaymentTvOrderView.setOnClickListener(null);
    purchasePaymentTvOrderView = null;
  }
}
