/*
 * Wires the confirm-order screen's two click targets to methods on the activity, and undoes that
 * wiring on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each view by id, keeps it in a field, and attaches a debounced
 * listener that forwards the click. unbind may be called only once: it clears the target and
 * detaches both listeners.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ConfimOrderaActivity_ViewBinding implements Unbinder {
  private ConfimOrderaActivity target;

  private View view2131755423;

  private View view2131755424;

  @UiThread
  public ConfimOrderaActivity_ViewBinding(ConfimOrderaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfimOrderaActivity_ViewBinding(final ConfimOrderaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted text names the
    // target method in that error.
    view = Utils.findRequiredView(source, R.id.choose_address, "method 'choose_address'");
    view2131755423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_address();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_order, "method 'submit_order'");
    view2131755424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit_order();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131755423.setOnClickListener(null);
    view2131755423 = null;
    view2131755424.setOnClickListener(null);
    view2131755424 = null;
  }
}
