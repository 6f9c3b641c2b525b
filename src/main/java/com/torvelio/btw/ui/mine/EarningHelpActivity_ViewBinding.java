/*
 * Connects EarningHelpActivity to its layout by looking up the help RecyclerView and storing it in
 * the activity's field. unbind clears the field, and a second unbind throws.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class EarningHelpActivity_ViewBinding implements Unbinder {
  private EarningHelpActivity target;

  @UiThread
  public EarningHelpActivity_ViewBinding(EarningHelpActivity target) {
    // Without an explicit root, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarningHelpActivity_ViewBinding(EarningHelpActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is absent or the view is not a RecyclerView.
    target.mearningHelp_list = Utils.findRequiredViewAsType(source, R.id.earningHelp_list, "field 'mearningHelp_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mearningHelp_list = null;
  }
}
