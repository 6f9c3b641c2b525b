/*
 * Binds ChangeInventoryActivity's list, remark field and confirm button to its fields and sends
 * confirm clicks to its onClick; unbind clears the fields and detaches the listener. Views are
 * looked up under the window's decor view, and a missing or mistyped view throws during
 * construction. unbind may run only once, since the cleared target makes a second call throw.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ChangeInventoryActivity_ViewBinding implements Unbinder {
  private ChangeInventoryActivity target;

  private View view2131755393;

  @UiThread
  public ChangeInventoryActivity_ViewBinding(ChangeInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInventoryActivity_ViewBinding(final ChangeInventoryActivity target, View source) {
    this.target = target;

    View view;
    target.act_change_inventory_rv = Utils.findRequiredViewAsType(source, R.id.act_change_inventory_rv, "field 'act_change_inventory_rv'", RecyclerView.class);
    target.act_change_inventory_remark = Utils.findRequiredViewAsType(source, R.id.act_change_inventory_remark, "field 'act_change_inventory_remark'", EditText.class);
    // The confirm button is both a field and a click source, so one lookup serves both the cast
    // field and the reference that unbind uses.
    view = Utils.findRequiredView(source, R.id.act_change_inventory_confirm, "field 'act_change_inventory_confirm' and method 'onClick'");
    target.act_change_inventory_confirm = Utils.castView(view, R.id.act_change_inventory_confirm, "field 'act_change_inventory_confirm'", TextView.class);
    view2131755393 = view;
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
    ChangeInventoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_change_inventory_rv = null;
    target.act_change_inventory_remark = null;
    target.act_change_inventory_confirm = null;

    // Removing the listener drops its reference to the activity before the view reference is
    // cleared.
    view2131755393.setOnClickListener(null);
    view2131755393 = null;
  }
}
