/*
 * Binds LoginActivity to its layout with Butter Knife: a ViewPager and the base library's
 * SlidingTabLayout go into the activity's fields, and two views forward taps to the activity's
 * onClick. unbind clears the fields and both listeners and fails if called twice.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View actLoginWxView;

  private View actLoginQqView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups cast to the declared widget types, so a layout whose id holds a view not of
    // that type makes binding throw IllegalStateException.
    target.act_login_vp = Utils.findRequiredViewAsType(source, R.id.act_login_vp, "field 'act_login_vp'", ViewPager.class);
    target.act_login_tab_layout = Utils.findRequiredViewAsType(source, R.id.act_login_tab_layout, "field 'act_login_tab_layout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.act_login_wx, "method 'onClick'");
    actLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same onClick, which must branch on the passed view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_qq, "method 'onClick'");
    actLoginQqView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_login_vp = null;
    target.act_login_tab_layout = null;

    // Removing the listeners drops their captured reference to the activity.
    actLoginWxView.setOnClickListener(null);
    actLoginWxView = null;
    actLoginQqView.setOnClickListener(null);
    actLoginQqView = null;
  }
}
