/*
 * ButterKnife binding for ChooseCouponeDialog. The constructor finds the close icon, amount and
 * usage-type views and assigns them to the dialog's fields, and unbind sets those fields back to
 * null. The one-argument constructor searches the dialog window's decor view.
 */
package com.torvelio.btw.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ChooseCouponeDialog_ViewBinding implements Unbinder {
  private ChooseCouponeDialog target;

  @UiThread
  public ChooseCouponeDialog_ViewBinding(ChooseCouponeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCouponeDialog_ViewBinding(ChooseCouponeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, and it
    // names the field in the error message.
    target.mclose_dialog = Utils.findRequiredViewAsType(source, R.id.close_dialog, "field 'mclose_dialog'", ImageView.class);
    target.mdialog_money = Utils.findRequiredViewAsType(source, R.id.dialog_money, "field 'mdialog_money'", TextView.class);
    target.muse_type = Utils.findRequiredViewAsType(source, R.id.use_type, "field 'muse_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCouponeDialog target = this.target;
    // unbind can succeed only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mclose_dialog = null;
    target.mdialog_money = null;
    target.muse_type = null;
  }
}
