/*
 * Binds PeriodReportActivity's tab strip and its three figure text views. The one-argument
 * constructor searches the decor view, and the two-argument constructor finds each id, checks its
 * class and assigns the field. unbind clears the target and then the four fields, and a repeated
 * call throws.
 */
package com.torvelio.btw.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.CommonTabLayout;

public class PeriodReportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as already cleared.
   */
  private PeriodReportActivity target;

  @UiThread
  public PeriodReportActivity_ViewBinding(PeriodReportActivity target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeriodReportActivity_ViewBinding(PeriodReportActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw an error naming the field.
    target.act_period_report_tab_layout = Utils.findRequiredViewAsType(source, R.id.act_period_report_tab_layout, "field 'act_period_report_tab_layout'", CommonTabLayout.class);
    target.act_period_report_visitor_num = Utils.findRequiredViewAsType(source, R.id.act_period_report_visitor_num, "field 'act_period_report_visitor_num'", TextView.class);
    target.act_period_report_views = Utils.findRequiredViewAsType(source, R.id.act_period_report_views, "field 'act_period_report_views'", TextView.class);
    target.act_period_report_member_num = Utils.findRequiredViewAsType(source, R.id.act_period_report_member_num, "field 'act_period_report_member_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeriodReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first turns a second unbind into an exception.
    this.target = null;

    target.act_period_report_tab_layout = null;
    target.act_period_report_visitor_num = null;
    target.act_period_report_views = null;
    target.act_period_report_member_num = null;
  }
}
