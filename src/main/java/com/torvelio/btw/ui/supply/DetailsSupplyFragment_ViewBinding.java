/*
 * Binds the fragment's tag RecyclerView with ButterKnife. The constructor finds the required view
 * by id in the inflated layout and assigns it to the field, and unbind clears that field. unbind
 * may run only once: a second call throws, because the target reference is already null.
 */
package com.torvelio.btw.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class DetailsSupplyFragment_ViewBinding implements Unbinder {
  private DetailsSupplyFragment target;

  @UiThread
  public DetailsSupplyFragment_ViewBinding(DetailsSupplyFragment target, View source) {
    this.target = target;

    target.mTagRefreshView = Utils.findRequiredViewAsType(source, R.id.mTagRefreshView, "field 'mTagRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsSupplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagRefreshView = null;
  }
}
