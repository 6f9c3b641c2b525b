/*
 * Assigns the fragment's review list and tag row from the given root view, and sets them back to
 * null on unbind. findRequiredViewAsType fails if either id is missing or has the wrong type. A
 * second unbind throws because target is already null.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.TagFlowLayout;

public class EvaluateFragment_ViewBinding implements Unbinder {
  private EvaluateFragment target;

  @UiThread
  public EvaluateFragment_ViewBinding(EvaluateFragment target, View source) {
    this.target = target;

    target.mevaluate_list = Utils.findRequiredViewAsType(source, R.id.evaluate_list, "field 'mevaluate_list'", RecyclerView.class);
    target.mpingjia_type = Utils.findRequiredViewAsType(source, R.id.pingjia_type, "field 'mpingjia_type'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the old target's views are still set to
    // null.
    EvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mevaluate_list = null;
    target.mpingjia_type = null;
  }
}
