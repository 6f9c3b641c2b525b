/*
 * Connects one required LinearLayout to SystemMessageCenterDetailsActivity: the constructor finds
 * the view in a view tree and stores it on the activity's field, and unbind clears that field
 * again. A second call to unbind throws.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class SystemMessageCenterDetailsActivity_ViewBinding implements Unbinder {
  private SystemMessageCenterDetailsActivity target;

  @UiThread
  public SystemMessageCenterDetailsActivity_ViewBinding(SystemMessageCenterDetailsActivity target) {
    // With no view given, it searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageCenterDetailsActivity_ViewBinding(
      SystemMessageCenterDetailsActivity target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is missing or the view is not a
    // LinearLayout.
    target.act_system_message_details_ll = Utils.findRequiredViewAsType(source, R.id.act_system_message_details_ll, "field 'act_system_message_details_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageCenterDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_system_message_details_ll = null;
  }
}
