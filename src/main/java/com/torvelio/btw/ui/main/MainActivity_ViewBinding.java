/*
 * Binds the main screen's pager and navigation tab bar into the activity's fields, looking both up
 * as required views under a root. It sets no click listeners, so unbind only checks that it has
 * not run before and nulls the two fields.
 */
package com.torvelio.btw.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.MainNavTabBar;
import com.yang.base.widgets.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Root is the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.act_main_vp = Utils.findRequiredViewAsType(source, R.id.act_main_vp, "field 'act_main_vp'", NoScrollViewPager.class);
    target.act_main_ntb = Utils.findRequiredViewAsType(source, R.id.act_main_ntb, "field 'act_main_ntb'", MainNavTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_main_vp = null;
    target.act_main_ntb = null;
  }
}
