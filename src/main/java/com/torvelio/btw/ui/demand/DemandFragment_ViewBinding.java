/*
 * Wires DemandFragment's add view to the fragment's onClick and undoes that in unbind. No fields
 * of the fragment are bound.
 */
package com.torvelio.btw.ui.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class DemandFragment_ViewBinding implements Unbinder {
  private DemandFragment target;

  private View view2131232073;

  @UiThread
  public DemandFragment_ViewBinding(final DemandFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frg_demand_add, "method 'onClick'");
    view2131232073 = view;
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
    // This nulls the field directly instead of copying it to a local first; a second call still
    // throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131232073.setOnClickListener(null);
    view2131232073 = null;
  }
}
