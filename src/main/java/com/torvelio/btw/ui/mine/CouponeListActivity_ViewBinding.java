/*
 * Binds CouponeListActivity's RecyclerView field by id with Butter Knife and sets it to null in
 * unbind. The one-argument constructor uses the activity's decor view as the root. The lookup
 * throws if the id is missing or is not a RecyclerView.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class CouponeListActivity_ViewBinding implements Unbinder {
  private CouponeListActivity target;

  @UiThread
  public CouponeListActivity_ViewBinding(CouponeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponeListActivity_ViewBinding(CouponeListActivity target, View source) {
    this.target = target;

    target.mact_list = Utils.findRequiredViewAsType(source, R.id.act_list, "field 'mact_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponeListActivity target = this.target;
    // A second unbind throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mact_list = null;
  }
}
