/*
 * Connects DemandDetailActivity's @BindView fields and its quote click handler to views in the
 * inflated layout, and undoes this on unbind. The constructor looks up each id under a source
 * view, checks the view's type and assigns it to the target field. If a view is missing or has the
 * wrong type, it fails with the field name in the message. unbind clears every field and the click
 * listener, and can run only once per binding.
 */
package com.torvelio.btw.ui.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;

/**
 * Keeps the activity and the one clickable view so unbind can reach both later.
 */
public class DemandDetailActivity_ViewBinding implements Unbinder {
  private DemandDetailActivity target;

  private View immQuoteView;

  @UiThread
  public DemandDetailActivity_ViewBinding(DemandDetailActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandDetailActivity_ViewBinding(final DemandDetailActivity target, View source) {
    this.target = target;

    target.act_demand_detail_head = Utils.findRequiredViewAsType(source, R.id.act_demand_detail_head, "field 'act_demand_detail_head'", RoundImageView.class);
    target.act_demand_detail_title = Utils.findRequiredViewAsType(source, R.id.act_demand_detail_title, "field 'act_demand_detail_title'", TextView.class);
    target.act_demand_detail_label_gv = Utils.findRequiredViewAsType(source, R.id.act_demand_detail_label_gv, "field 'act_demand_detail_label_gv'", GridViewScroll.class);
    target.act_demand_detail_require = Utils.findRequiredViewAsType(source, R.id.act_demand_detail_require, "field 'act_demand_detail_require'", TextView.class);
    target.act_demand_detail_img_gv = Utils.findRequiredViewAsType(source, R.id.act_demand_detail_img_gv, "field 'act_demand_detail_img_gv'", GridViewScroll.class);
    target.act_demand_detail_time = Utils.findRequiredViewAsType(source, R.id.act_demand_detail_time, "field 'act_demand_detail_time'", TextView.class);
    target.act_demand_detail_buy_img = Utils.findRequiredViewAsType(source, R.id.act_demand_detail_buy_img, "field 'act_demand_detail_buy_img'", ImageView.class);
    target.act_demand_detail_buy_name = Utils.findRequiredViewAsType(source, R.id.act_demand_detail_buy_name, "field 'act_demand_detail_buy_name'", TextView.class);
    target.act_demand_detail_buy_address = Utils.findRequiredViewAsType(source, R.id.act_demand_detail_buy_address, "field 'act_demand_detail_buy_address'", TextView.class);
    target.act_demand_detail_seller_tv = Utils.findRequiredViewAsType(source, R.id.act_demand_detail_seller_tv, "field 'act_demand_detail_seller_tv'", TextView.class);
    target.act_demand_detail_seller_rv = Utils.findRequiredViewAsType(source, R.id.act_demand_detail_seller_rv, "field 'act_demand_detail_seller_rv'", RecyclerView.class);
    // The quote view is found once, cast for the field, and kept in immQuoteView so its listener
    // can be removed later.
    View view = Utils.findRequiredView(source, R.id.act_demand_detail_imm_quote, "field 'act_demand_detail_imm_quote' and method 'onClick'");
    target.act_demand_detail_imm_quote = Utils.castView(view, R.id.act_demand_detail_imm_quote, "field 'act_demand_detail_imm_quote'", TextView.class);
    immQuoteView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to target.onClick
    // with the clicked view, whose id the activity switches on.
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
    DemandDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    target.act_demand_detail_head = null;
    target.act_demand_detail_title = null;
    target.act_demand_detail_label_gv = null;
    target.act_demand_detail_require = null;
    target.act_demand_detail_img_gv = null;
    target.act_demand_detail_time = null;
    target.act_demand_detail_buy_img = null;
    target.act_demand_detail_buy_name = null;
    target.act_demand_detail_buy_address = null;
    target.act_demand_detail_seller_tv = null;
    target.act_demand_detail_seller_rv = null;
    target.act_demand_detail_imm_quote = null;

    // Removing the listener releases the anonymous listener that captured target, so the view no
    // longer calls back into the activity.
    immQuoteView.setOnClickListener(null);
    immQuoteView = null;
  }
}
