/*
 * Binds the inventory-check screen, storing the remark input, the list and the selected-count text
 * in the activity. Clicks on the select-goods and execute views go to the activity's onClick
 * through debouncing listeners. unbind may run once: it nulls the three fields and removes both
 * listeners.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class InventoryCheckActivity_ViewBinding implements Unbinder {
  private InventoryCheckActivity target;

  /**
   * These two views are held only for unbind, since the activity has no field for them.
   */
  private View view2131231205;

  private View view2131231206;

  @UiThread
  public InventoryCheckActivity_ViewBinding(InventoryCheckActivity target) {
    // Root is the window's decor view, so the layout must be set first, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryCheckActivity_ViewBinding(final InventoryCheckActivity target, View source) {
    this.target = target;

    View view;
    target.act_inventory_check_remark = Utils.findRequiredViewAsType(source, R.id.act_inventory_check_remark, "field 'act_inventory_check_remark'", EditText.class);
    target.act_inventory_check_rv = Utils.findRequiredViewAsType(source, R.id.act_inventory_check_rv, "field 'act_inventory_check_rv'", RecyclerView.class);
    target.act_inventory_check_select_num = Utils.findRequiredViewAsType(source, R.id.act_inventory_check_select_num, "field 'act_inventory_check_select_num'", TextView.class);
    // Click-only lookup: the description names just the method, because no field receives the
    // view.
    view = Utils.findRequiredView(source, R.id.act_inventory_check_select_goods, "method 'onClick'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_inventory_check_execute, "method 'onClick'");
    view2131231206 = view;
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
    InventoryCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target marks the binding as used, so a second unbind throws.
    this.target = null;

    target.act_inventory_check_remark = null;
    target.act_inventory_check_rv = null;
    target.act_inventory_check_select_num = null;

    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
  }
}
