/*
 * Connects the login-password screen's layout views to its fields and sends clicks on two of them
 * to its onClick. The two-argument constructor finds three EditText fields, a LinearLayout and a
 * TextView under the given root view, using ButterKnife's required lookups, which fail when a view
 * is missing or has the wrong type. It keeps both clickable views so that unbind can detach their
 * listeners, then nulls every field it set. unbind may run only once per binding.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class UpdateLoginPwdActivity_ViewBinding implements Unbinder {
  private UpdateLoginPwdActivity target;

  /**
   * Holds the forget-password TextView so unbind can remove its click listener.
   */
  private View view2131755997;

  /**
   * Holds the confirm button, which is bound only for clicks and has no matching field.
   */
  private View view2131755998;

  @UiThread
  public UpdateLoginPwdActivity_ViewBinding(UpdateLoginPwdActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateLoginPwdActivity_ViewBinding(final UpdateLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.act_update_login_pwd_old_pwd = Utils.findRequiredViewAsType(source, R.id.act_update_login_pwd_old_pwd, "field 'act_update_login_pwd_old_pwd'", EditText.class);
    target.act_update_login_pwd_new_old = Utils.findRequiredViewAsType(source, R.id.act_update_login_pwd_new_old, "field 'act_update_login_pwd_new_old'", EditText.class);
    target.act_update_login_pwd_once_pwd = Utils.findRequiredViewAsType(source, R.id.act_update_login_pwd_once_pwd, "field 'act_update_login_pwd_once_pwd'", EditText.class);
    target.act_update_login_pwd_old_pwd_lin = Utils.findRequiredViewAsType(source, R.id.act_update_login_pwd_old_pwd_lin, "field 'act_update_login_pwd_old_pwd_lin'", LinearLayout.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.act_update_login_pwd_forget_pwd, "field 'act_update_login_pwd_forget_pwd' and method 'onClick'");
    target.act_update_login_pwd_forget_pwd = Utils.castView(view, R.id.act_update_login_pwd_forget_pwd, "field 'act_update_login_pwd_forget_pwd'", TextView.class);
    view2131755997 = view;
    // A debouncing listener ignores a quick second tap until the first has been handled, so
    // onClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_update_login_pwd_confirm, "method 'onClick'");
    view2131755998 = view;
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
    UpdateLoginPwdActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_update_login_pwd_old_pwd = null;
    target.act_update_login_pwd_new_old = null;
    target.act_update_login_pwd_once_pwd = null;
    target.act_update_login_pwd_old_pwd_lin = null;
    target.act_update_login_pwd_forget_pwd = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131755997.setOnClickListener(null);
    view2131755997 = null;
    view2131755998.setOnClickListener(null);
    view2131755998 = null;
  }
}
