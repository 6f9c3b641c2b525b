/*
 * Connects InventoryListActivity's annotated fields to views found under a source view and routes
 * clicks on the search button to the activity's onClick. The single-argument constructor uses the
 * activity window's decor view as that source. unbind reverses the work by clearing the fields and
 * the click listener, and it may run only once.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class InventoryListActivity_ViewBinding implements Unbinder {
  private InventoryListActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's own field has
   * been cleared.
   */
  private View viewGoodsSearchRight;

  @UiThread
  public InventoryListActivity_ViewBinding(InventoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryListActivity_ViewBinding(final InventoryListActivity target, View source) {
    this.target = target;

    View view;
    target.act_inventory_list_tab_layout = Utils.findRequiredViewAsType(source, R.id.act_inventory_list_tab_layout, "field 'act_inventory_list_tab_layout'", SlidingTabLayout.class);
    target.act_inventory_list_vp = Utils.findRequiredViewAsType(source, R.id.act_inventory_list_vp, "field 'act_inventory_list_vp'", ViewPager.class);
    target.view_goods_search_edt = Utils.findRequiredViewAsType(source, R.id.view_goods_search_edt, "field 'view_goods_search_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_goods_search_right, "field 'view_goods_search_right' and method 'onClick'");
    target.view_goods_search_right = Utils.castView(view, R.id.view_goods_search_right, "field 'view_goods_search_right'", TextView.class);
    viewGoodsSearchRight = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so rapid taps
    // on the search button lead to a single refresh.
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
    InventoryListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_inventory_list_tab_layout = null;
    target.act_inventory_list_vp = null;
    target.view_goods_search_edt = null;
    target.view_goods_search_right = null;

    viewGoodsSearchRight.setOnClickListener(null);
    viewGoodsSearchRight = null;
  }
}
