/*
 * Connects UpdateQuoteActivity to its layout: the quote text box goes into the activity's field,
 * and the confirm button's clicks go to the activity's onClick. unbind nulls the field, detaches
 * the listener and may run once.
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

public class UpdateQuoteActivity_ViewBinding implements Unbinder {
  private UpdateQuoteActivity target;

  private View view2131231627;

  @UiThread
  public UpdateQuoteActivity_ViewBinding(UpdateQuoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateQuoteActivity_ViewBinding(final UpdateQuoteActivity target, View source) {
    this.target = target;

    View view;
    target.act_update_quote_edt = Utils.findRequiredViewAsType(source, R.id.act_update_quote_edt, "field 'act_update_quote_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_update_quote_confirm, "method 'onClick'");
    view2131231627 = view;
    // The anonymous DebouncingOnClickListener captures target, so the button keeps the activity
    // reachable until unbind clears the listener.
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
    // Copied to a local before this.target is cleared, so the activity's fields can still be
    // nulled afterwards.
    UpdateQuoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_update_quote_edt = null;

    view2131231627.setOnClickListener(null);
    view2131231627 = null;
  }
}
