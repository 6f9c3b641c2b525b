/*
 * Binds LoginPwdFragment to its root view with Butter Knife: the mobile and password EditTexts go
 * into the fragment's fields, and the submit, forget and go-register views each forward taps to
 * the fragment's onClick. The only constructor takes the source view explicitly, so it can only
 * work once the fragment's layout is inflated.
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

public class LoginPwdFragment_ViewBinding implements Unbinder {
  private LoginPwdFragment target;

  private View frgLoginPwdSubmitView;

  private View frgLoginPwdForgetView;

  private View frgLoginPwdGoRegisterView;

  @UiThread
  public LoginPwdFragment_ViewBinding(final LoginPwdFragment target, View source) {
    this.target = target;

    View view;
    target.frg_login_pwd_edt_mobile = Utils.findRequiredViewAsType(source, R.id.frg_login_pwd_edt_mobile, "field 'frg_login_pwd_edt_mobile'", EditText.class);
    target.frg_login_pwd_edt_pwd = Utils.findRequiredViewAsType(source, R.id.frg_login_pwd_edt_pwd, "field 'frg_login_pwd_edt_pwd'", EditText.class);
    // None of the three click sources has a fragment field; this class keeps them so unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.frg_login_pwd_submit, "method 'onClick'");
    frgLoginPwdSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener forwards the tapped view, so onClick must tell submit, forget and
        // go-register apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_login_pwd_forget, "method 'onClick'");
    frgLoginPwdForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_login_pwd_go_register, "method 'onClick'");
    frgLoginPwdGoRegisterView = view;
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
    LoginPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.frg_login_pwd_edt_mobile = null;
    target.frg_login_pwd_edt_pwd = null;

    // Detaching listeners drops the fragment reference each one captured, so views that outlive
    // unbind do not keep the fragment reachable.
    frgLoginPwdSubmitView.setOnClickListener(null);
    frgLoginPwdSubmitView = null;
    frgLoginPwdForgetView.setOnClickListener(null);
    frgLoginPwdForgetView = null;
    frgLoginPwdGoRegisterView.setOnClickListener(null);
    frgLoginPwdGoRegisterView = null;
  }
}
