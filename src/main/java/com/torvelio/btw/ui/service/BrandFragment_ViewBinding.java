/*
 * Binds BrandFragment's list and banner views into its fields and clears them on unbind. There is
 * no one-argument constructor, so the caller supplies the root view. No click listeners are set,
 * so unbind only nulls the two fields, and a second call throws.
 */
package com.torvelio.btw.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.banner.Banner;

public class BrandFragment_ViewBinding implements Unbinder {
  private BrandFragment target;

  @UiThread
  public BrandFragment_ViewBinding(BrandFragment target, View source) {
    this.target = target;

    // The field named mCoupone_list is filled from R.id.act_list; the description string names the
    // field, so a missing or wrong-typed view throws with that name.
    target.mCoupone_list = Utils.findRequiredViewAsType(source, R.id.act_list, "field 'mCoupone_list'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.act_banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Null marks the binding as cleared, so a second unbind throws.
    this.target = null;

    target.mCoupone_list = null;
    target.mBanner = null;
  }
}
