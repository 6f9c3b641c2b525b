/*
 * Attaches a debouncing click listener to the commit button of RechargeSuccessActivity that calls
 * its onClick, and removes it in unbind. No fields of the activity are bound, only this one
 * listener.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class RechargeSuccessActivity_ViewBinding implements Unbinder {
  private RechargeSuccessActivity target;

  /**
   * Held only so unbind can reach the button again to clear its listener.
   */
  private View view2131755803;

  @UiThread
  public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSuccessActivity_ViewBinding(final RechargeSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recharge_suc_tv_commit, "method 'onClick'");
    view2131755803 = view;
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
    // unbind works on the field directly; once target is null, a second call throws, while the
    // first call still goes on to remove the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131755803.setOnClickListener(null);
    view2131755803 = null;
  }
}
