/*
 * Looks up the tab strip and view pager of the inventory detail screen in a root view and assigns
 * them to the activity's fields; unbind nulls those fields and the stored target, and a second
 * unbind throws.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class InventoryDetailActivity_ViewBinding implements Unbinder {
  private InventoryDetailActivity target;

  @UiThread
  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target) {
    // Searches the whole window via its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target, View source) {
    this.target = target;

    target.act_inventory_detail_tab = Utils.findRequiredViewAsType(source, R.id.act_inventory_detail_tab, "field 'act_inventory_detail_tab'", SlidingTabLayout.class);
    target.act_inventory_detail_vp = Utils.findRequiredViewAsType(source, R.id.act_inventory_detail_vp, "field 'act_inventory_detail_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is nulled.
    InventoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_inventory_detail_tab = null;
    target.act_inventory_detail_vp = null;
  }
}
