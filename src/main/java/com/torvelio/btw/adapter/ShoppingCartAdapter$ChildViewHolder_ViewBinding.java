/*
 * Connects each field of a ShoppingCartAdapter.ChildViewHolder to a view inside a cart child row,
 * and later releases them. The constructor looks up every view by id in the given source view and
 * assigns it to the holder. unbind clears the holder's fields and forgets the holder, so a second
 * unbind fails.
 */
package com.torvelio.btw.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ShoppingCartAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; null marks the bindings as already cleared.
   */
  private ShoppingCartAdapter.ChildViewHolder target;

  @UiThread
  public ShoppingCartAdapter$ChildViewHolder_ViewBinding(ShoppingCartAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // requested class, and the quoted field name goes into that error message. This field binds
    // R.id.id_coupone, not an id built from its own name.
    target.mid_coupone = Utils.findRequiredViewAsType(source, R.id.id_coupone, "field 'mid_coupone'", ImageView.class);
    target.adapter_shopping_cart_two_ll = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_two_ll, "field 'adapter_shopping_cart_two_ll'", LinearLayout.class);
    target.adapter_shopping_cart_two_cb = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_two_cb, "field 'adapter_shopping_cart_two_cb'", CheckBox.class);
    target.adapter_shopping_cart_two_img = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_two_img, "field 'adapter_shopping_cart_two_img'", ImageView.class);
    target.adapter_shopping_cart_two_title = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_two_title, "field 'adapter_shopping_cart_two_title'", TextView.class);
    target.adapter_shopping_cart_two_sku = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_two_sku, "field 'adapter_shopping_cart_two_sku'", TextView.class);
    target.adapter_shopping_cart_two_prompt = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_two_prompt, "field 'adapter_shopping_cart_two_prompt'", TextView.class);
    target.adapter_shopping_cart_two_price = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_two_price, "field 'adapter_shopping_cart_two_price'", TextView.class);
    target.adapter_shopping_cart_two_minus = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_two_minus, "field 'adapter_shopping_cart_two_minus'", ImageView.class);
    target.adapter_shopping_cart_two_num = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_two_num, "field 'adapter_shopping_cart_two_num'", EditText.class);
    target.adapter_shopping_cart_two_add = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_two_add, "field 'adapter_shopping_cart_two_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartAdapter.ChildViewHolder target = this.target;
    // Checked before anything is cleared, so calling unbind twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so the holder no longer
    // keeps them reachable.
    target.mid_coupone = null;
    target.adapter_shopping_cart_two_ll = null;
    target.adapter_shopping_cart_two_cb = null;
    target.adapter_shopping_cart_two_img = null;
    target.adapter_shopping_cart_two_title = null;
    target.adapter_shopping_cart_two_sku = null;
    target.adapter_shopping_cart_two_prompt = null;
    target.adapter_shopping_cart_two_price = null;
    target.adapter_shopping_cart_two_minus = null;
    target.adapter_shopping_cart_two_num = null;
    target.adapter_shopping_cart_two_add = null;
  }
}
