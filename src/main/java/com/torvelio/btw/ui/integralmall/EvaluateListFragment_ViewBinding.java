/*
 * Binds three views of EvaluateListFragment into the fragment's fields: a TagFlowLayout and two
 * TextViews. No click handlers are attached, so unbind only nulls those fields and throws on a
 * second call.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.TagFlowLayout;

public class EvaluateListFragment_ViewBinding implements Unbinder {
  private EvaluateListFragment target;

  @UiThread
  public EvaluateListFragment_ViewBinding(EvaluateListFragment target, View source) {
    this.target = target;

    // The field mpingjia_type is bound from R.id.pingjia_type; the names differ by the leading m,
    // so renaming one does not rename the other.
    target.mpingjia_type = Utils.findRequiredViewAsType(source, R.id.pingjia_type, "field 'mpingjia_type'", TagFlowLayout.class);
    target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpingjia_type = null;
    target.evaluation = null;
    target.rating = null;
  }
}
