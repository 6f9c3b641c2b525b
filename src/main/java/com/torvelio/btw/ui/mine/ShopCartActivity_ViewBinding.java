/*
 * Binds ShopCartActivity's seven view fields to views found by id in its layout, checking each one
 * against the field's widget type. unbind() nulls those fields again. No click listeners are
 * attached here, so unbind() has only fields to clear, and it throws if called a second time.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.widgets.YangTitleBar;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // The decor view is the search root, so ids resolve anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target, View source) {
    this.target = target;

    target.act_apply_merchant_product_service = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_product_service, "field 'act_apply_merchant_product_service'", ImageView.class);
    // The titleBar field is filled from the id_title_bar view, so the field name and the id
    // differ. findRequiredViewAsType throws if that view is missing or is not a YangTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.id_title_bar, "field 'titleBar'", YangTitleBar.class);
    target.all_check = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'all_check'", LinearLayout.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.make = Utils.findRequiredViewAsType(source, R.id.make, "field 'make'", TextView.class);
    target.buyGoods = Utils.findRequiredViewAsType(source, R.id.buyGoods, "field 'buyGoods'", RecyclerView.class);
    target.settlement = Utils.findRequiredViewAsType(source, R.id.settlement, "field 'settlement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_apply_merchant_product_service = null;
    target.titleBar = null;
    target.all_check = null;
    target.total = null;
    target.make = null;
    target.buyGoods = null;
    target.settlement = null;
  }
}
