/*
 * Assigns the check box and title of a cart group row to a ShoppingCartAdapter.GroupViewHolder,
 * and clears both again in unbind.
 */
package com.torvelio.btw.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ShoppingCartAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartAdapter.GroupViewHolder target;

  @UiThread
  public ShoppingCartAdapter$GroupViewHolder_ViewBinding(
      ShoppingCartAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class.
    target.adapter_shopping_cart_one_cb = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_one_cb, "field 'adapter_shopping_cart_one_cb'", CheckBox.class);
    target.adapter_shopping_cart_one_title = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_one_title, "field 'adapter_shopping_cart_one_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartAdapter.GroupViewHolder target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_shopping_cart_one_cb = null;
    target.adapter_shopping_cart_one_title = null;
  }
}
