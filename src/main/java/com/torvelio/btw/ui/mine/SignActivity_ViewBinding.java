/*
 * Injects SignActivity's list view and rule text view by id and clears them again on unbind. Build
 * it after the activity's layout is in place; a second unbind throws, because the first call nulls
 * the target reference.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    // The lookup also casts to the given class, so a missing or wrongly typed view fails at bind
    // time rather than at first use.
    target.sign_list = Utils.findRequiredViewAsType(source, R.id.sign_list, "field 'sign_list'", RecyclerView.class);
    target.sign_rule = Utils.findRequiredViewAsType(source, R.id.sign_rule, "field 'sign_rule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, so code running after unbind must not use them.
    target.sign_list = null;
    target.sign_rule = null;
  }
}
