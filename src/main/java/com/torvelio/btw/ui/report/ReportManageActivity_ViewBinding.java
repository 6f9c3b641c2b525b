/*
 * Wires five clickable views of ReportManageActivity to its onClick method and removes that wiring
 * on unbind. The constructor looks up each view under the given root, keeps it in a field and sets
 * a debouncing listener that forwards the clicked view. unbind first marks the binding cleared,
 * then detaches each listener and drops each reference. Binding must come after the activity's
 * layout is in place, and unbind may run only once.
 */
package com.torvelio.btw.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ReportManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private ReportManageActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the four
   * fields below.
   */
  private View view2131231441;

  private View view2131231442;

  private View view2131231443;

  private View view2131231444;

  private View view2131231445;

  @UiThread
  public ReportManageActivity_ViewBinding(ReportManageActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportManageActivity_ViewBinding(final ReportManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException that quotes the description string when the
    // view is absent, so a layout without this id fails at bind time rather than on the first
    // click.
    view = Utils.findRequiredView(source, R.id.act_report_manage_order, "method 'onClick'");
    view2131231441 = view;
    // The debouncing listener drops clicks that arrive in quick succession. It passes the view
    // itself to onClick, which must tell the five views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_report_manage_client, "method 'onClick'");
    view2131231442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_report_manage_product, "method 'onClick'");
    view2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_report_manage_check, "method 'onClick'");
    view2131231444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_report_manage_period, "method 'onClick'");
    view2131231445 = view;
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
    // A second unbind throws instead of failing later on the view fields, which are already null
    // by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener stops the view from holding the anonymous listener, and through it
    // the activity.
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231442.setOnClickListener(null);
    view2131231442 = null;
    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131231444.setOnClickListener(null);
    view2131231444 = null;
    view2131231445.setOnClickListener(null);
    view2131231445 = null;
  }
}
