/*
 * Wires four views of a ProfitBalanceActivity to its fields and clears them again. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. Both look up each id and cast the view, throwing if a view is missing
 * or of the wrong type. unbind may run once after binding, since a second call throws.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ProfitBalanceActivity_ViewBinding implements Unbinder {
  private ProfitBalanceActivity target;

  @UiThread
  public ProfitBalanceActivity_ViewBinding(ProfitBalanceActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitBalanceActivity_ViewBinding(ProfitBalanceActivity target, View source) {
    this.target = target;

    target.mbalance_value = Utils.findRequiredViewAsType(source, R.id.balance_value, "field 'mbalance_value'", TextView.class);
    target.mintegral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'mintegral'", TextView.class);
    target.mtoberecorded = Utils.findRequiredViewAsType(source, R.id.toberecorded, "field 'mtoberecorded'", TextView.class);
    target.mprofitbalance_list = Utils.findRequiredViewAsType(source, R.id.profitbalance_list, "field 'mprofitbalance_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbalance_value = null;
    target.mintegral = null;
    target.mtoberecorded = null;
    target.mprofitbalance_list = null;
  }
}
