/*
 * Binds the tab layout and ViewPager of MyCouponListActivity by id. The one-argument constructor
 * searches the activity's window decor view, while the two-argument one searches any given root.
 * Each lookup throws if the id is missing or the view has another type. unbind nulls both fields
 * and throws if it is called twice.
 */
package com.torvelio.btw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class MyCouponListActivity_ViewBinding implements Unbinder {
  private MyCouponListActivity target;

  @UiThread
  public MyCouponListActivity_ViewBinding(MyCouponListActivity target) {
    // Uses the decor view so the lookups cover the whole window, including the content set by the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponListActivity_ViewBinding(MyCouponListActivity target, View source) {
    this.target = target;

    target.act_order_list_tab = Utils.findRequiredViewAsType(source, R.id.act_order_list_tab, "field 'act_order_list_tab'", SlidingTabLayout.class);
    target.act_order_list_vp = Utils.findRequiredViewAsType(source, R.id.act_order_list_vp, "field 'act_order_list_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_order_list_tab = null;
    target.act_order_list_vp = null;
  }
}
