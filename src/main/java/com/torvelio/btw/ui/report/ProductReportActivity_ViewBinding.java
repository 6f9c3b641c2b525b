/*
 * Binds ProductReportActivity's tab strip and list view from a root view. By default that root is
 * the decor view. Each id is found, checked for its class and assigned to its field, and unbind
 * clears the target and both fields, so it can succeed only once.
 */
package com.torvelio.btw.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.CommonTabLayout;

public class ProductReportActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind; a null target means a repeat unbind throws.
   */
  private ProductReportActivity target;

  @UiThread
  public ProductReportActivity_ViewBinding(ProductReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductReportActivity_ViewBinding(ProductReportActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing under source or the view is not of the given
    // class.
    target.act_product_report_tab_layout = Utils.findRequiredViewAsType(source, R.id.act_product_report_tab_layout, "field 'act_product_report_tab_layout'", CommonTabLayout.class);
    target.act_product_report_rv = Utils.findRequiredViewAsType(source, R.id.act_product_report_rv, "field 'act_product_report_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields ensures a second unbind fails at the check rather than
    // acting twice.
    this.target = null;

    target.act_product_report_tab_layout = null;
    target.act_product_report_rv = null;
  }
}
