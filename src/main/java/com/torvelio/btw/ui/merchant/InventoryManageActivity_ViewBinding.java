/*
 * Connects four clickable entries of the inventory-management screen to the activity's onClick
 * through debouncing listeners. No view is stored in the activity, so unbind has no fields to
 * clear. It only marks itself used and removes the four listeners.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class InventoryManageActivity_ViewBinding implements Unbinder {
  /**
   * Used only to detect a second unbind. The listeners reach the activity through the
   * constructor's final parameter instead.
   */
  private InventoryManageActivity target;

  private View view2131231224;

  private View view2131231225;

  private View view2131231226;

  private View view2131231227;

  @UiThread
  public InventoryManageActivity_ViewBinding(InventoryManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryManageActivity_ViewBinding(final InventoryManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent under the root, so all four ids must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.act_inventory_manage_list, "method 'onClick'");
    view2131231224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_inventory_manage_brand, "method 'onClick'");
    view2131231225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_inventory_manage_check, "method 'onClick'");
    view2131231226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_inventory_manage_details, "method 'onClick'");
    view2131231227 = view;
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
    // Checks and nulls the field itself. With no activity fields to clear, no local copy is
    // needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners is what stops these views from calling onClick afterwards.
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
    view2131231225.setOnClickListener(null);
    view2131231225 = null;
    view2131231226.setOnClickListener(null);
    view2131231226 = null;
    view2131231227.setOnClickListener(null);
    view2131231227 = null;
  }
}
