/*
 * Butter Knife binding for DetailedxpenditureActivity. The constructor looks up the tab strip, the
 * pager and the right-hand icon by id in the given root, which is the decor view for the
 * one-argument form. It assigns them to the activity's fields and throws if any id is missing or
 * has the wrong type. No click listeners are bound. unbind sets the three fields to null and can
 * run only once per binding.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class DetailedxpenditureActivity_ViewBinding implements Unbinder {
  private DetailedxpenditureActivity target;

  @UiThread
  public DetailedxpenditureActivity_ViewBinding(DetailedxpenditureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailedxpenditureActivity_ViewBinding(DetailedxpenditureActivity target, View source) {
    this.target = target;

    target.act_order_list_tab = Utils.findRequiredViewAsType(source, R.id.act_order_list_tab, "field 'act_order_list_tab'", SlidingTabLayout.class);
    target.act_order_list_vp = Utils.findRequiredViewAsType(source, R.id.act_order_list_vp, "field 'act_order_list_vp'", ViewPager.class);
    target.mid_image_right_icon = Utils.findRequiredViewAsType(source, R.id.id_image_right_icon, "field 'mid_image_right_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedxpenditureActivity target = this.target;
    // Calling unbind again throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_order_list_tab = null;
    target.act_order_list_vp = null;
    target.mid_image_right_icon = null;
  }
}
