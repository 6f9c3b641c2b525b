/*
 * Binds the order list screen's tab layout and ViewPager to MyInterShopOrderActivity fields, with
 * no click handlers. Both lookups throw if the view is missing or of another type. unbind nulls
 * target first so it can run only once, then clears both fields.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class MyInterShopOrderActivity_ViewBinding implements Unbinder {
  private MyInterShopOrderActivity target;

  @UiThread
  public MyInterShopOrderActivity_ViewBinding(MyInterShopOrderActivity target) {
    // The root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInterShopOrderActivity_ViewBinding(MyInterShopOrderActivity target, View source) {
    this.target = target;

    target.act_order_list_tab = Utils.findRequiredViewAsType(source, R.id.act_order_list_tab, "field 'act_order_list_tab'", SlidingTabLayout.class);
    target.act_order_list_vp = Utils.findRequiredViewAsType(source, R.id.act_order_list_vp, "field 'act_order_list_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInterShopOrderActivity target = this.target;
    // A second unbind reaches this line, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_order_list_tab = null;
    target.act_order_list_vp = null;
  }
}
