/*
 * Binds AboutActivity to its layout with Butter Knife: the constructor stores two version
 * TextViews in the activity's fields and wires four more views to the activity's single onClick,
 * and unbind reverses both. A required id missing from the layout makes the lookup throw
 * IllegalStateException, quoting the description string.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Held only so unbind can detach its listener; the activity gets no field for this view.
   */
  private View actAboutCheckUpdateView;

  private View actAboutPlatformIntroView;

  private View regiesXieyiView;

  private View yinsiView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, the root that holds the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.act_about_version = Utils.findRequiredViewAsType(source, R.id.act_about_version, "field 'act_about_version'", TextView.class);
    target.act_about_version_update = Utils.findRequiredViewAsType(source, R.id.act_about_version_update, "field 'act_about_version_update'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_about_check_update, "method 'onClick'");
    actAboutCheckUpdateView = view;
    // Butter Knife's debouncing listener disables all such listeners after a tap and re-enables
    // them from a runnable posted to the main thread, so a second tap handled before that runnable
    // runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_about_platform_intro, "method 'onClick'");
    actAboutPlatformIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regies_xieyi, "method 'onClick'");
    regiesXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onClick'");
    yinsiView = view;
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
    AboutActivity target = this.target;
    // Clearing target first makes a second unbind call fail here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_about_version = null;
    target.act_about_version_update = null;

    // Each listener captured target, so detaching it keeps the view from holding the activity
    // after unbind.
    actAboutCheckUpdateView.setOnClickListener(null);
    actAboutCheckUpdateView = null;
    actAboutPlatformIntroView.setOnClickListener(null);
    actAboutPlatformIntroView = null;
    regiesXieyiView.setOnClickListener(null);
    regiesXieyiView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
  }
}
