/*
 * Binds the seven view fields of OrderReportActivity: the tab strip and six text views for paid
 * and all-order figures. The one-argument constructor searches the activity's decor view. The
 * two-argument one looks up each id, checks its class and assigns the field. unbind clears the
 * target first and then every field, so it can only succeed once.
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

public class OrderReportActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; nulled by unbind, so a repeated unbind is caught by the check there.
   */
  private OrderReportActivity target;

  @UiThread
  public OrderReportActivity_ViewBinding(OrderReportActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be attached to
    // its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReportActivity_ViewBinding(OrderReportActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view is of
    // another class, so layout ids and field types must match.
    target.act_order_report_tab_layout = Utils.findRequiredViewAsType(source, R.id.act_order_report_tab_layout, "field 'act_order_report_tab_layout'", CommonTabLayout.class);
    target.act_order_report_pay_money = Utils.findRequiredViewAsType(source, R.id.act_order_report_pay_money, "field 'act_order_report_pay_money'", TextView.class);
    target.act_order_report_pay_num = Utils.findRequiredViewAsType(source, R.id.act_order_report_pay_num, "field 'act_order_report_pay_num'", TextView.class);
    target.act_order_report_pay_member = Utils.findRequiredViewAsType(source, R.id.act_order_report_pay_member, "field 'act_order_report_pay_member'", TextView.class);
    target.act_order_report_all_money = Utils.findRequiredViewAsType(source, R.id.act_order_report_all_money, "field 'act_order_report_all_money'", TextView.class);
    target.act_order_report_all_num = Utils.findRequiredViewAsType(source, R.id.act_order_report_all_num, "field 'act_order_report_all_num'", TextView.class);
    target.act_order_report_all_member = Utils.findRequiredViewAsType(source, R.id.act_order_report_all_member, "field 'act_order_report_all_member'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind throw at the check above
    // instead of touching the activity again.
    this.target = null;

    // From here on the activity's view fields are null, so code that runs after unbinding must not
    // use them.
    target.act_order_report_tab_layout = null;
    target.act_order_report_pay_money = null;
    target.act_order_report_pay_num = null;
    target.act_order_report_pay_member = null;
    target.act_order_report_all_money = null;
    target.act_order_report_all_num = null;
    target.act_order_report_all_member = null;
  }
}
