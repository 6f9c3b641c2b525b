/*
 * Connects ShoppingCartActivity's views to its fields through ButterKnife. The constructor looks
 * up each view by id, assigns the typed ones, and routes clicks on three of them to
 * target.onClick; unbind reverses this, and only once.
 */
package com.torvelio.btw.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  private View view2131231575;

  private View view2131231578;

  private View view2131231574;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variant throw when the id is missing from source, and
    // castView throws when the type differs, so the layout must contain every bound view.
    target.act_shopping_cart_total = Utils.findRequiredViewAsType(source, R.id.act_shopping_cart_total, "field 'act_shopping_cart_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_shopping_cart_cb_all, "field 'act_shopping_cart_cb_all' and method 'onClick'");
    target.act_shopping_cart_cb_all = Utils.castView(view, R.id.act_shopping_cart_cb_all, "field 'act_shopping_cart_cb_all'", CheckBox.class);
    // Kept so that unbind can detach the listener later.
    view2131231575 = view;
    // The debouncing listener drops further clicks until the next frame, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_shopping_cart_settlement, "field 'act_shopping_cart_settlement' and method 'onClick'");
    target.act_shopping_cart_settlement = Utils.castView(view, R.id.act_shopping_cart_settlement, "field 'act_shopping_cart_settlement'", TextView.class);
    view2131231578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mis_coupone = Utils.findRequiredViewAsType(source, R.id.is_coupone, "field 'mis_coupone'", TextView.class);
    // This view has no field; it is bound for its click only.
    view = Utils.findRequiredView(source, R.id.act_shopping_cart_go, "method 'onClick'");
    view2131231574 = view;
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
    ShoppingCartActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_shopping_cart_total = null;
    target.act_shopping_cart_cb_all = null;
    target.act_shopping_cart_settlement = null;
    target.mis_coupone = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view2131231575.setOnClickListener(null);
    view2131231575 = null;
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
    view2131231574.setOnClickListener(null);
    view2131231574 = null;
  }
}
