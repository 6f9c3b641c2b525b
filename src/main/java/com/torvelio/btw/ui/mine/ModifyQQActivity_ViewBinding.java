/*
 * Binds ModifyQQActivity to its layout by storing one text field on the activity and forwarding
 * clicks on a save view to the activity's onClick. unbind undoes both, and a second unbind throws.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ModifyQQActivity_ViewBinding implements Unbinder {
  private ModifyQQActivity target;

  private View actModifyNicknameSaveView;

  @UiThread
  public ModifyQQActivity_ViewBinding(ModifyQQActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyQQActivity_ViewBinding(final ModifyQQActivity target, View source) {
    this.target = target;

    View view;
    target.act_modify_nickname_edt = Utils.findRequiredViewAsType(source, R.id.act_modify_nickname_edt, "field 'act_modify_nickname_edt'", EditText.class);
    // The save view is assigned to no activity field, only to this binding, which is why unbind
    // reads this binding's field.
    view = Utils.findRequiredView(source, R.id.act_modify_nickname_save, "method 'onClick'");
    actModifyNicknameSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyQQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_modify_nickname_edt = null;

    actModifyNicknameSaveView.setOnClickListener(null);
    actModifyNicknameSaveView = null;
  }
}
