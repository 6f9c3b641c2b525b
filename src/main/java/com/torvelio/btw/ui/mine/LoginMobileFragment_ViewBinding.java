/*
 * Binds LoginMobileFragment to the fragment's own root view with Butter Knife: two EditTexts and a
 * get-code TextView go into the fragment's fields, and three views forward taps to its onClick.
 * Unlike the activity bindings it has no one-argument constructor, so the caller must pass the
 * inflated view; unbind clears fields and listeners once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class LoginMobileFragment_ViewBinding implements Unbinder {
  private LoginMobileFragment target;

  private View frgLoginMobileGetCodeView;

  private View frgLoginMobileLoginView;

  private View frgLoginMobileGoRegisterView;

  @UiThread
  public LoginMobileFragment_ViewBinding(final LoginMobileFragment target, View source) {
    this.target = target;

    View view;
    target.frg_login_mobile_edt_code = Utils.findRequiredViewAsType(source, R.id.frg_login_mobile_edt_code, "field 'frg_login_mobile_edt_code'", EditText.class);
    target.frg_login_mobile_edt_mobile = Utils.findRequiredViewAsType(source, R.id.frg_login_mobile_edt_mobile, "field 'frg_login_mobile_edt_mobile'", EditText.class);
    // The get-code view is both a field and a click source, so one lookup serves the cast field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.frg_login_mobile_get_code, "field 'frg_login_mobile_get_code' and method 'onClick'");
    target.frg_login_mobile_get_code = Utils.castView(view, R.id.frg_login_mobile_get_code, "field 'frg_login_mobile_get_code'", TextView.class);
    frgLoginMobileGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Login and go-register are click sources only; the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.frg_login_mobile_login, "method 'onClick'");
    frgLoginMobileLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_login_mobile_go_register, "method 'onClick'");
    frgLoginMobileGoRegisterView = view;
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
    LoginMobileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw above instead of repeating the clearing.
    this.target = null;

    target.frg_login_mobile_edt_code = null;
    target.frg_login_mobile_edt_mobile = null;
    target.frg_login_mobile_get_code = null;

    frgLoginMobileGetCodeView.setOnClickListener(null);
    frgLoginMobileGetCodeView = null;
    frgLoginMobileLoginView.setOnClickListener(null);
    frgLoginMobileLoginView = null;
    frgLoginMobileGoRegisterView.setOnClickListener(null);
    frgLoginMobileGoRegisterView = null;
  }
}
