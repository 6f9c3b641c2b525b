/*
 * Binds ApplyMerchantSucActivity to its layout with Butter Knife, attaching one click listener
 * that forwards taps on a single view to the activity's onClick; no activity fields are set, and
 * unbind only detaches that listener.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ApplyMerchantSucActivity_ViewBinding implements Unbinder {
  private ApplyMerchantSucActivity target;

  /**
   * The only view kept, so unbind can remove its listener.
   */
  private View actApplyMerchantSucEnterView;

  @UiThread
  public ApplyMerchantSucActivity_ViewBinding(ApplyMerchantSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMerchantSucActivity_ViewBinding(final ApplyMerchantSucActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_suc_enter, "method 'onClick'");
    actApplyMerchantSucEnterView = view;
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
    ApplyMerchantSucActivity target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    actApplyMerchantSucEnterView.setOnClickListener(null);
    actApplyMerchantSucEnterView = null;
  }
}
