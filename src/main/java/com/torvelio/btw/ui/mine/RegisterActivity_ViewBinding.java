/*
 * Binds RegisterActivity to its layout. Four EditText fields and the get-code TextView are stored
 * on the activity. The get-code view and the confirm, go-login and agreement views send clicks to
 * the activity's single onClick. unbind clears the five stored fields, then detaches all four
 * listeners through references kept in this binding.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View actRegisterGetCodeView;

  private View actRegisterConfirmView;

  private View actRegisterGoLoginView;

  private View actRegisterAgreementView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.act_register_mobile = Utils.findRequiredViewAsType(source, R.id.act_register_mobile, "field 'act_register_mobile'", EditText.class);
    target.act_register_code = Utils.findRequiredViewAsType(source, R.id.act_register_code, "field 'act_register_code'", EditText.class);
    // This view is both a field and a click source, so it is looked up once untyped and then cast,
    // and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.act_register_get_code, "field 'act_register_get_code' and method 'onClick'");
    target.act_register_get_code = Utils.castView(view, R.id.act_register_get_code, "field 'act_register_get_code'", TextView.class);
    actRegisterGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so quick repeated taps on get-code reach onClick once until the listener
        // re-enables clicks.
        target.onClick(p0);
      }
    });
    target.act_register_pwd = Utils.findRequiredViewAsType(source, R.id.act_register_pwd, "field 'act_register_pwd'", EditText.class);
    target.act_register_once_pwd = Utils.findRequiredViewAsType(source, R.id.act_register_once_pwd, "field 'act_register_once_pwd'", EditText.class);
    // The confirm, go-login and agreement views are assigned to no activity field; only this
    // binding references them.
    view = Utils.findRequiredView(source, R.id.act_register_confirm, "method 'onClick'");
    actRegisterConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_register_go_login, "method 'onClick'");
    actRegisterGoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_register_agreement, "method 'onClick'");
    actRegisterAgreementView = view;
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
    RegisterActivity target = this.target;
    // Throws on a second unbind because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_register_mobile = null;
    target.act_register_code = null;
    target.act_register_get_code = null;
    target.act_register_pwd = null;
    target.act_register_once_pwd = null;

    // Listeners are detached after the fields are cleared, through the references this binding
    // kept.
    actRegisterGetCodeView.setOnClickListener(null);
    actRegisterGetCodeView = null;
    actRegisterConfirmView.setOnClickListener(null);
    actRegisterConfirmView = null;
    actRegisterGoLoginView.setOnClickListener(null);
    actRegisterGoLoginView = null;
    actRegisterAgreementView.setOnClickListener(null);
    actRegisterAgreementView = null;
  }
}
