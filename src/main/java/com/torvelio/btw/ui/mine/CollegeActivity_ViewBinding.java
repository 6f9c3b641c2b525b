/*
 * Finds CollegeActivity's tab layout and view pager under a source view and assigns them to its
 * bound fields. unbind nulls both fields and throws if called a second time.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class CollegeActivity_ViewBinding implements Unbinder {
  private CollegeActivity target;

  @UiThread
  public CollegeActivity_ViewBinding(CollegeActivity target) {
    // Without an explicit source, the window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeActivity_ViewBinding(CollegeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the view is missing or is
    // not of the given class.
    target.act_order_list_tab = Utils.findRequiredViewAsType(source, R.id.act_order_list_tab, "field 'act_order_list_tab'", SlidingTabLayout.class);
    target.act_order_list_vp = Utils.findRequiredViewAsType(source, R.id.act_order_list_vp, "field 'act_order_list_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeActivity target = this.target;
    // target is cleared just below, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_order_list_tab = null;
    target.act_order_list_vp = null;
  }
}
