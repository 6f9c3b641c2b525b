/*
 * Connects three entries of StoreManageActivity (the data, evaluate manage and freight manage ids)
 * to the activity's onClick. No views are stored in the activity, so the binding keeps each
 * clicked view only to remove its listener in unbind. Each listener holds the activity, which is
 * why unbind detaches them.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class StoreManageActivity_ViewBinding implements Unbinder {
  private StoreManageActivity target;

  private View view2131231605;

  private View view2131231606;

  private View view2131231607;

  @UiThread
  public StoreManageActivity_ViewBinding(StoreManageActivity target) {
    // Resolves views from the window's decor view, so the content view must be set before
    // construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreManageActivity_ViewBinding(final StoreManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_store_manage_data, "method 'onClick'");
    view2131231605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_store_manage_evaluate_manage, "method 'onClick'");
    view2131231606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_store_manage_freight_manage, "method 'onClick'");
    view2131231607 = view;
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
    // Clearing target first makes a second unbind throw, instead of failing on views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231605.setOnClickListener(null);
    view2131231605 = null;
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131231607.setOnClickListener(null);
    view2131231607 = null;
  }
}
