/*
 * Binds the fragment's two view fields to views looked up by id in the given root view, and clears
 * them again on unbind.
 */
package com.torvelio.btw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.banner.Banner;

public class CouponIndexFragment_ViewBinding implements Unbinder {
  private CouponIndexFragment target;

  @UiThread
  public CouponIndexFragment_ViewBinding(CouponIndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.act_banner, "field 'mBanner'", Banner.class);
    target.mCoupone_list = Utils.findRequiredViewAsType(source, R.id.act_list, "field 'mCoupone_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponIndexFragment target = this.target;
    // A second unbind throws, since target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mCoupone_list = null;
  }
}
