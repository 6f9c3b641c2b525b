/*
 * Binds the six view fields of ClientReportActivity from a root view and clears them again on
 * unbind. The one-argument constructor passes the activity's decor view to the two-argument one.
 * That constructor looks up each id, checks the view's class and stores it in the matching field.
 * unbind nulls the target and every field, so a second call throws instead of running twice.
 */
package com.torvelio.btw.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.CommonTabLayout;

public class ClientReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private ClientReportActivity target;

  @UiThread
  public ClientReportActivity_ViewBinding(ClientReportActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in its
    // window when this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientReportActivity_ViewBinding(ClientReportActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the given class, so the layout and these field types must stay in step.
    target.act_client_report_tab_layout = Utils.findRequiredViewAsType(source, R.id.act_client_report_tab_layout, "field 'act_client_report_tab_layout'", CommonTabLayout.class);
    target.act_client_report_rv = Utils.findRequiredViewAsType(source, R.id.act_client_report_rv, "field 'act_client_report_rv'", RecyclerView.class);
    target.act_client_report_new_add = Utils.findRequiredViewAsType(source, R.id.act_client_report_new_add, "field 'act_client_report_new_add'", TextView.class);
    target.act_client_report_new_turn = Utils.findRequiredViewAsType(source, R.id.act_client_report_new_turn, "field 'act_client_report_new_turn'", TextView.class);
    target.act_client_report_all_turn = Utils.findRequiredViewAsType(source, R.id.act_client_report_all_turn, "field 'act_client_report_all_turn'", TextView.class);
    target.act_client_report_old_turn = Utils.findRequiredViewAsType(source, R.id.act_client_report_old_turn, "field 'act_client_report_old_turn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are touched, so any later unbind fails at the check
    // above rather than acting on the activity again.
    this.target = null;

    // After this point the activity's view fields read as null, so code that still uses them once
    // unbound will meet null.
    target.act_client_report_tab_layout = null;
    target.act_client_report_rv = null;
    target.act_client_report_new_add = null;
    target.act_client_report_new_turn = null;
    target.act_client_report_all_turn = null;
    target.act_client_report_old_turn = null;
  }
}
