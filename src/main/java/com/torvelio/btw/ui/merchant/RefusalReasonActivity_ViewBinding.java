/*
 * Connects RefusalReasonActivity to its layout. The constructor finds the reason text box and the
 * confirm button under a root view, stores the box in the activity, and sends button clicks to the
 * activity's onClick. unbind reverses both steps and works only once.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class RefusalReasonActivity_ViewBinding implements Unbinder {
  private RefusalReasonActivity target;

  /**
   * Held only so unbind can detach the confirm button's listener.
   */
  private View view2131231421;

  @UiThread
  public RefusalReasonActivity_ViewBinding(RefusalReasonActivity target) {
    // Searches from the window's decor view, so setContentView must have run first; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefusalReasonActivity_ViewBinding(final RefusalReasonActivity target, View source) {
    this.target = target;

    View view;
    target.act_refusal_reason_content = Utils.findRequiredViewAsType(source, R.id.act_refusal_reason_content, "field 'act_refusal_reason_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_refusal_reason_confirm, "method 'onClick'");
    view2131231421 = view;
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
    RefusalReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_refusal_reason_content = null;

    view2131231421.setOnClickListener(null);
    view2131231421 = null;
  }
}
