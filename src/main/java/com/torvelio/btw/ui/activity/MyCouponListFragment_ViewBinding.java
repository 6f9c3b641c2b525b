/*
 * Binds the coupon RecyclerView of MyCouponListFragment by id from the fragment's root view,
 * throwing if the view is missing or is not a RecyclerView. unbind clears the binding's target
 * first, so a second call throws, and then nulls the field.
 */
package com.torvelio.btw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class MyCouponListFragment_ViewBinding implements Unbinder {
  private MyCouponListFragment target;

  @UiThread
  public MyCouponListFragment_ViewBinding(MyCouponListFragment target, View source) {
    this.target = target;

    target.mCoupone_list = Utils.findRequiredViewAsType(source, R.id.act_list, "field 'mCoupone_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoupone_list = null;
  }
}
