/*
 * Binds the guide screen's pager and button into the activity's fields, looking each up as a
 * required view under a root view. Button clicks go to the activity's onClick through a debouncing
 * listener. unbind undoes this once: it nulls both fields and removes the listener, and a second
 * call throws.
 */
package com.torvelio.btw.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Kept only so unbind can remove the button's listener.
   */
  private View view2131231174;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as root, so the activity's layout must be set before this runs,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.act_guide_vp = Utils.findRequiredViewAsType(source, R.id.act_guide_vp, "field 'act_guide_vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.act_guide_btn, "field 'act_guide_btn' and method 'onClick'");
    target.act_guide_btn = Utils.castView(view, R.id.act_guide_btn, "field 'act_guide_btn'", TextView.class);
    view2131231174 = view;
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
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_guide_vp = null;
    target.act_guide_btn = null;

    view2131231174.setOnClickListener(null);
    view2131231174 = null;
  }
}
