/*
 * Binds five views of the LookLogisticsActivity layout (image, status, company, tracking number
 * and the timeline RecyclerView) to the activity's @BindView fields, and unbind sets them back to
 * null. Each lookup is required, so a layout missing any of these ids fails while binding rather
 * than later. There are no click bindings, so unbind has only fields to clear.
 */
package com.torvelio.btw.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class LookLogisticsActivity_ViewBinding implements Unbinder {
  private LookLogisticsActivity target;

  @UiThread
  public LookLogisticsActivity_ViewBinding(LookLogisticsActivity target) {
    // Lookups run against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookLogisticsActivity_ViewBinding(LookLogisticsActivity target, View source) {
    this.target = target;

    target.act_look_logistics_img = Utils.findRequiredViewAsType(source, R.id.act_look_logistics_img, "field 'act_look_logistics_img'", ImageView.class);
    target.act_look_logistics_status = Utils.findRequiredViewAsType(source, R.id.act_look_logistics_status, "field 'act_look_logistics_status'", TextView.class);
    target.act_look_logistics_company = Utils.findRequiredViewAsType(source, R.id.act_look_logistics_company, "field 'act_look_logistics_company'", TextView.class);
    target.act_look_logistics_sn = Utils.findRequiredViewAsType(source, R.id.act_look_logistics_sn, "field 'act_look_logistics_sn'", TextView.class);
    target.act_look_logistics_rv = Utils.findRequiredViewAsType(source, R.id.act_look_logistics_rv, "field 'act_look_logistics_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookLogisticsActivity target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_look_logistics_img = null;
    target.act_look_logistics_status = null;
    target.act_look_logistics_company = null;
    target.act_look_logistics_sn = null;
    target.act_look_logistics_rv = null;
  }
}
