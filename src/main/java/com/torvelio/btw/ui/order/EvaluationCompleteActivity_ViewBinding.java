/*
 * Binds EvaluationCompleteActivity's success text to a field and its commit view to a debounced
 * onClick listener, using Butter Knife. unbind clears the field and the listener, once.
 */
package com.torvelio.btw.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class EvaluationCompleteActivity_ViewBinding implements Unbinder {
  private EvaluationCompleteActivity target;

  private View view2131231419;

  @UiThread
  public EvaluationCompleteActivity_ViewBinding(EvaluationCompleteActivity target) {
    // Uses the window's decor view as the search root, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationCompleteActivity_ViewBinding(final EvaluationCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.mRechargeSucTvSuccess = Utils.findRequiredViewAsType(source, R.id.recharge_suc_tv_success, "field 'mRechargeSucTvSuccess'", TextView.class);
    // The commit view is bound only to the method, so it has no field on the activity; the private
    // copy exists so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.recharge_suc_tv_commit, "method 'onClick'");
    view2131231419 = view;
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
    EvaluationCompleteActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRechargeSucTvSuccess = null;

    view2131231419.setOnClickListener(null);
    view2131231419 = null;
  }
}
