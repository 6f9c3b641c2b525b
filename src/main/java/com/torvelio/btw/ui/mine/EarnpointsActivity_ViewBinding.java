/*
 * Connects EarnpointsActivity to its layout. The constructor looks up the banner and the points
 * list by id and stores them in the activity, and unbind clears both. Unbinding twice throws.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.banner.Banner;

public class EarnpointsActivity_ViewBinding implements Unbinder {
  private EarnpointsActivity target;

  @UiThread
  public EarnpointsActivity_ViewBinding(EarnpointsActivity target) {
    // When no root is given, the search starts at the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnpointsActivity_ViewBinding(EarnpointsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view's type differs from
    // the one asked for.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banmer, "field 'mBanner'", Banner.class);
    target.mearnpoints_list = Utils.findRequiredViewAsType(source, R.id.earnpoints_list, "field 'mearnpoints_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnpointsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mearnpoints_list = null;
  }
}
