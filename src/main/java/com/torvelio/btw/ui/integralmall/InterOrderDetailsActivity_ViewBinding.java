/*
 * Connects the order-details layout to the fields of an InterOrderDetailsActivity, routes four
 * clicks to its methods, and undoes all of it on unbind. The constructor looks up each required
 * view under the given root and casts it to the field's type. For clickable views it also keeps
 * the View in a private field, so that unbind can later detach the listener. Clicks go through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks, and each doClick forwards to
 * one target method. unbind can succeed only once, because it clears target first and a second
 * call then throws IllegalStateException.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class InterOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is what marks the binding as cleared.
   */
  private InterOrderDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's listener, which captures target and would otherwise
   * keep referring to the activity.
   */
  private View view2131755561;

  /**
   * Same role as the field above, for the first merchant order button.
   */
  private View view2131755578;

  /**
   * Same role, for the second merchant order button.
   */
  private View view2131755579;

  /**
   * Same role, for the copy-order-number view, which has no activity field of its own.
   */
  private View view2131755571;

  @UiThread
  public InterOrderDetailsActivity_ViewBinding(InterOrderDetailsActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterOrderDetailsActivity_ViewBinding(final InterOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // requested class; the quoted text only names the field in that error.
    target.morder_details_tips = Utils.findRequiredViewAsType(source, R.id.order_details_tips, "field 'morder_details_tips'", TextView.class);
    target.morder_status_details = Utils.findRequiredViewAsType(source, R.id.order_status_details, "field 'morder_status_details'", TextView.class);
    target.morder_status_content = Utils.findRequiredViewAsType(source, R.id.order_status_content, "field 'morder_status_content'", TextView.class);
    // logistics_layout is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.logistics_layout, "field 'mlogistics_layout' and method 'logistics_layout'");
    target.mlogistics_layout = Utils.castView(view, R.id.logistics_layout, "field 'mlogistics_layout'", LinearLayout.class);
    view2131755561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logistics_layout();
      }
    });
    target.mlogistics_tv = Utils.findRequiredViewAsType(source, R.id.logistics_tv, "field 'mlogistics_tv'", TextView.class);
    target.mlogistics_time = Utils.findRequiredViewAsType(source, R.id.logistics_time, "field 'mlogistics_time'", TextView.class);
    target.mconsignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'mconsignee'", TextView.class);
    target.mconsignee_phone_num = Utils.findRequiredViewAsType(source, R.id.consignee_phone_num, "field 'mconsignee_phone_num'", TextView.class);
    target.mconsignee_address = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'mconsignee_address'", TextView.class);
    target.mcompany_name_order_details = Utils.findRequiredViewAsType(source, R.id.company_name_order_details, "field 'mcompany_name_order_details'", TextView.class);
    target.mgoods_list_order_details = Utils.findRequiredViewAsType(source, R.id.goods_list_order_details, "field 'mgoods_list_order_details'", RecyclerView.class);
    target.mgoods_list_money_details = Utils.findRequiredViewAsType(source, R.id.goods_list_money_details, "field 'mgoods_list_money_details'", RecyclerView.class);
    target.morder_sn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'morder_sn'", TextView.class);
    target.madd_time = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'madd_time'", TextView.class);
    target.mpay_time = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'mpay_time'", TextView.class);
    target.mthree_pay = Utils.findRequiredViewAsType(source, R.id.three_pay, "field 'mthree_pay'", TextView.class);
    target.mpay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'mpay_type'", TextView.class);
    // Same field-plus-listener pattern as the logistics layout, here forwarding to
    // mmerchantOrder_btn_one.
    view = Utils.findRequiredView(source, R.id.merchantOrder_btn_one, "field 'mmerchantOrder_btn_one' and method 'mmerchantOrder_btn_one'");
    target.mmerchantOrder_btn_one = Utils.castView(view, R.id.merchantOrder_btn_one, "field 'mmerchantOrder_btn_one'", TextView.class);
    view2131755578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mmerchantOrder_btn_one();
      }
    });
    view = Utils.findRequiredView(source, R.id.merchantOrder_btn_two, "field 'mmerchantOrder_btn_two' and method 'merchantOrder_btn_two'");
    target.mmerchantOrder_btn_two = Utils.castView(view, R.id.merchantOrder_btn_two, "field 'mmerchantOrder_btn_two'", TextView.class);
    view2131755579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantOrder_btn_two();
      }
    });
    target.mbottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mbottom_layout'", LinearLayout.class);
    target.mlike_buy_list = Utils.findRequiredViewAsType(source, R.id.like_buy_list, "field 'mlike_buy_list'", RecyclerView.class);
    // Only a listener is bound here; the view is stored solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.copy_order_sn, "method 'copy_order_sn'");
    view2131755571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy_order_sn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterOrderDetailsActivity target = this.target;
    // A repeated unbind ends here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of the fields in the activity fails with
    // NullPointerException instead of touching the old views.
    target.morder_details_tips = null;
    target.morder_status_details = null;
    target.morder_status_content = null;
    target.mlogistics_layout = null;
    target.mlogistics_tv = null;
    target.mlogistics_time = null;
    target.mconsignee = null;
    target.mconsignee_phone_num = null;
    target.mconsignee_address = null;
    target.mcompany_name_order_details = null;
    target.mgoods_list_order_details = null;
    target.mgoods_list_money_details = null;
    target.morder_sn = null;
    target.madd_time = null;
    target.mpay_time = null;
    target.mthree_pay = null;
    target.mpay_type = null;
    target.mmerchantOrder_btn_one = null;
    target.mmerchantOrder_btn_two = null;
    target.mbottom_layout = null;
    target.mlike_buy_list = null;

    // Listeners are detached before the references are dropped, because once nulled these views
    // could no longer be reached to remove them.
    view2131755561.setOnClickListener(null);
    view2131755561 = null;
    view2131755578.setOnClickListener(null);
    view2131755578 = null;
    view2131755579.setOnClickListener(null);
    view2131755579 = null;
    view2131755571.setOnClickListener(null);
    view2131755571 = null;
  }
}
