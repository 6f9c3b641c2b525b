/*
 * Binds ApplySaleActivity's three after-sale option rows with Butter Knife. Each row is looked up
 * in the source view, cast to LinearLayout, kept in a private field and given a debounced listener
 * that passes the row to onViewClicked. unbind reverses this once, clearing the activity's fields
 * and each row's listener.
 */
package com.torvelio.btw.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ApplySaleActivity_ViewBinding implements Unbinder {
  private ApplySaleActivity target;

  private View view2131231640;

  private View view2131231641;

  private View view2131231642;

  @UiThread
  public ApplySaleActivity_ViewBinding(ApplySaleActivity target) {
    // The one-argument form searches the whole window's decor view, so it must run after the
    // activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySaleActivity_ViewBinding(final ApplySaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.act_apply_sale_only_refund, "field 'mActApplySaleOnlyRefund' and method 'onViewClicked'");
    target.mActApplySaleOnlyRefund = Utils.castView(view, R.id.act_apply_sale_only_refund, "field 'mActApplySaleOnlyRefund'", LinearLayout.class);
    view2131231640 = view;
    // The listener captures target, which is why the view is kept: unbind must detach the listener
    // so the row no longer holds the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_sale_received_goods, "field 'mActApplySaleReceivedGoods' and method 'onViewClicked'");
    target.mActApplySaleReceivedGoods = Utils.castView(view, R.id.act_apply_sale_received_goods, "field 'mActApplySaleReceivedGoods'", LinearLayout.class);
    view2131231641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_sale_exchange_goods, "field 'mActApplySaleExchangeGoods' and method 'onViewClicked'");
    target.mActApplySaleExchangeGoods = Utils.castView(view, R.id.act_apply_sale_exchange_goods, "field 'mActApplySaleExchangeGoods'", LinearLayout.class);
    view2131231642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySaleActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActApplySaleOnlyRefund = null;
    target.mActApplySaleReceivedGoods = null;
    target.mActApplySaleExchangeGoods = null;

    // Without this step, each row would still reference the activity through its anonymous
    // listener.
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
    view2131231641.setOnClickListener(null);
    view2131231641 = null;
    view2131231642.setOnClickListener(null);
    view2131231642 = null;
  }
}
