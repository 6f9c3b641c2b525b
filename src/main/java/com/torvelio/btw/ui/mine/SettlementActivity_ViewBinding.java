/*
 * Wires SettlementActivity's views from its layout. Each required view is looked up by id, cast to
 * the field's widget type and stored on the activity, and five views get click listeners that call
 * back into the activity. The constructor runs on the UI thread once the layout is in place.
 * unbind() may be called only once: it nulls the activity's view fields and removes every listener
 * this class attached.
 */
package com.torvelio.btw.ui.mine;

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

public class SettlementActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); null afterwards marks the binding as cleared.
   */
  private SettlementActivity target;

  /**
   * Views with click listeners are kept here so unbind() can detach them. The coupons, invoice and
   * confirm views have no field on the activity, so these fields are their only reference.
   */
  private View actConfirmOrderHaveAddressView;

  private View actConfirmOrderNotAddressView;

  private View chooseCouponsView;

  private View invoiceSelectionView;

  private View actConfirmOrderConfirmView;

  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.act_confirm_order_have_address, "field 'act_confirm_order_have_address' and method 'act_confirm_order_have_address'");
    // castView checks that the found view is a LinearLayout and fails with a message naming the
    // field if it is not.
    target.act_confirm_order_have_address = Utils.castView(view, R.id.act_confirm_order_have_address, "field 'act_confirm_order_have_address'", LinearLayout.class);
    actConfirmOrderHaveAddressView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // re-enables them, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.act_confirm_order_have_address();
      }
    });
    target.act_confirm_order_name = Utils.findRequiredViewAsType(source, R.id.act_confirm_order_name, "field 'act_confirm_order_name'", TextView.class);
    target.act_confirm_order_mobile = Utils.findRequiredViewAsType(source, R.id.act_confirm_order_mobile, "field 'act_confirm_order_mobile'", TextView.class);
    target.act_confirm_order_address = Utils.findRequiredViewAsType(source, R.id.act_confirm_order_address, "field 'act_confirm_order_address'", TextView.class);
    // The no-address text is wired to the same act_confirm_order_have_address() handler as the
    // address block, so tapping either one takes the same path.
    view = Utils.findRequiredView(source, R.id.act_confirm_order_not_address, "field 'act_confirm_order_not_address' and method 'act_confirm_order_have_address'");
    target.act_confirm_order_not_address = Utils.castView(view, R.id.act_confirm_order_not_address, "field 'act_confirm_order_not_address'", TextView.class);
    actConfirmOrderNotAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.act_confirm_order_have_address();
      }
    });
    target.act_confirm_order_rv = Utils.findRequiredViewAsType(source, R.id.act_confirm_order_rv, "field 'act_confirm_order_rv'", RecyclerView.class);
    target.act_confirm_order_goods_rv = Utils.findRequiredViewAsType(source, R.id.act_confirm_order_goods_rv, "field 'act_confirm_order_goods_rv'", RecyclerView.class);
    target.act_confirm_order_total_price = Utils.findRequiredViewAsType(source, R.id.act_confirm_order_total_price, "field 'act_confirm_order_total_price'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.priceList = Utils.findRequiredViewAsType(source, R.id.priceList, "field 'priceList'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.credit_amount = Utils.findRequiredViewAsType(source, R.id.credit_amount, "field 'credit_amount'", TextView.class);
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.choose_coupons, "method 'choose_coupons'");
    chooseCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_coupons();
      }
    });
    view = Utils.findRequiredView(source, R.id.invoiceSelection, "method 'invoiceSelection'");
    invoiceSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invoiceSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_confirm_order_confirm, "method 'act_confirm_order_confirm'");
    actConfirmOrderConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.act_confirm_order_confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the method clear this.target before nulling the fields, so a second
    // unbind() fails the null check and throws instead of repeating the work.
    SettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_confirm_order_have_address = null;
    target.act_confirm_order_name = null;
    target.act_confirm_order_mobile = null;
    target.act_confirm_order_address = null;
    target.act_confirm_order_not_address = null;
    target.act_confirm_order_rv = null;
    target.act_confirm_order_goods_rv = null;
    target.act_confirm_order_total_price = null;
    target.count = null;
    target.priceList = null;
    target.name = null;
    target.credit_amount = null;

    // Each anonymous listener captures target, so removing them stops these views from holding the
    // activity after unbind().
    actConfirmOrderHaveAddressView.setOnClickListener(null);
    actConfirmOrderHaveAddressView = null;
    actConfirmOrderNotAddressView.setOnClickListener(null);
    actConfirmOrderNotAddressView = null;
    chooseCouponsView.setOnClickListener(null);
    chooseCouponsView = null;
    invoiceSelectionView.setOnClickListener(null);
    invoiceSelectionView = null;
    actConfirmOrderConfirmView.setOnClickListener(null);
    actConfirmOrderConfirmView = null;
  }
}
