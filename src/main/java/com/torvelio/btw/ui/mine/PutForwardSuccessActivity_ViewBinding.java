/*
 * Binds the two text views of PutForwardSuccessActivity and routes clicks on the commit button to
 * its onClick; unbind undoes both. Views are looked up under the given root, or under the window
 * decor view for the one-argument constructor. A missing or wrongly typed view throws.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class PutForwardSuccessActivity_ViewBinding implements Unbinder {
  private PutForwardSuccessActivity target;

  /**
   * Keeps the commit button so unbind can remove its listener; the activity has no field for it.
   */
  private View view2131755803;

  @UiThread
  public PutForwardSuccessActivity_ViewBinding(PutForwardSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutForwardSuccessActivity_ViewBinding(final PutForwardSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRechargeSucTvSuccess = Utils.findRequiredViewAsType(source, R.id.recharge_suc_tv_success, "field 'mRechargeSucTvSuccess'", TextView.class);
    target.mRechargeSucTvWait = Utils.findRequiredViewAsType(source, R.id.recharge_suc_tv_wait, "field 'mRechargeSucTvWait'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_suc_tv_commit, "method 'onClick'");
    view2131755803 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has processed the
    // previous one, so a quick double tap calls onClick once.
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
    PutForwardSuccessActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRechargeSucTvSuccess = null;
    target.mRechargeSucTvWait = null;

    // Removing the listener drops the anonymous class's reference to the activity, which unbind
    // otherwise releases.
    view2131755803.setOnClickListener(null);
    view2131755803 = null;
  }
}
