/*
 * Binds the fragment's web view field from the given root and clears it on unbind. The lookup
 * fails if the view is absent or is not an AppProgressWebView, and a second unbind throws because
 * target is already null.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.AppProgressWebView;

public class GoodsDetailFragment_ViewBinding implements Unbinder {
  private GoodsDetailFragment target;

  @UiThread
  public GoodsDetailFragment_ViewBinding(GoodsDetailFragment target, View source) {
    this.target = target;

    target.mappwebview = Utils.findRequiredViewAsType(source, R.id.appwebview, "field 'mappwebview'", AppProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mappwebview = null;
  }
}
