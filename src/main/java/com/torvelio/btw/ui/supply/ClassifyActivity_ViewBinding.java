/*
 * Connects ClassifyActivity's two list fields to the views with ids id_left_lv and id_right_lv,
 * found in the activity's decor view by default or in a given source view. unbind clears both
 * fields and the stored target, so a second unbind call throws IllegalStateException because the
 * target is already null.
 */
package com.torvelio.btw.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
    this.target = target;

    target.id_left_lv = Utils.findRequiredViewAsType(source, R.id.id_left_lv, "field 'id_left_lv'", ListView.class);
    target.id_right_lv = Utils.findRequiredViewAsType(source, R.id.id_right_lv, "field 'id_right_lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_left_lv = null;
    target.id_right_lv = null;
  }
}
