/*
 * Binds LoginNewActivity to its layout with Butter Knife: a YangTitleBar, mobile and password
 * EditTexts and a LinearLayout go into the activity's fields, along with three views that also
 * take taps. Six views get click listeners; five forward the tapped view to onClick, while
 * look_pwd calls the activity's no-argument look_pwd method instead. unbind clears the seven
 * fields and all six listeners, and throws if called a second time.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.widgets.YangTitleBar;

public class LoginNewActivity_ViewBinding implements Unbinder {
  private LoginNewActivity target;

  private View frgLoginPwdForgetView;

  private View lookPwdView;

  private View getmsgCodeView;

  private View frgLoginPwdSubmitView;

  private View frgLoginPwdGoRegisterView;

  private View updateLoginPwdView;

  @UiThread
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // Searches the window's decor view, the root of everything the activity shows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    target.id_title_bar = Utils.findRequiredViewAsType(source, R.id.id_title_bar, "field 'id_title_bar'", YangTitleBar.class);
    target.frg_login_pwd_edt_mobile = Utils.findRequiredViewAsType(source, R.id.frg_login_pwd_edt_mobile, "field 'frg_login_pwd_edt_mobile'", EditText.class);
    target.frg_login_pwd_edt_pwd = Utils.findRequiredViewAsType(source, R.id.frg_login_pwd_edt_pwd, "field 'frg_login_pwd_edt_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.frg_login_pwd_forget, "field 'frg_login_pwd_forget' and method 'onClick'");
    target.frg_login_pwd_forget = Utils.castView(view, R.id.frg_login_pwd_forget, "field 'frg_login_pwd_forget'", TextView.class);
    frgLoginPwdForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names method 'look_pwd' rather than onClick, matching the listener below
    // that calls a different activity method.
    view = Utils.findRequiredView(source, R.id.look_pwd, "field 'look_pwd' and method 'look_pwd'");
    target.look_pwd = Utils.castView(view, R.id.look_pwd, "field 'look_pwd'", ImageView.class);
    lookPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, so look_pwd needs no id check; it is the only handler here not routed
        // through onClick.
        target.look_pwd();
      }
    });
    // The get-code view is stored both on the activity and here, so unbind can detach its listener
    // after nulling the activity's field.
    view = Utils.findRequiredView(source, R.id.getmsg_code, "field 'getmsg_code' and method 'onClick'");
    target.getmsg_code = Utils.castView(view, R.id.getmsg_code, "field 'getmsg_code'", TextView.class);
    getmsgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // login_layout is a field only and takes no taps; its place among the click bindings changes
    // nothing unless an id is missing, in which case bindings made before the throw stay applied.
    target.login_layout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'login_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frg_login_pwd_submit, "method 'onClick'");
    frgLoginPwdSubmitView = view;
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
    // Like submit and go-register, this view has no activity field and reaches the activity only
    // through onClick.
    view = Utils.findRequiredView(source, R.id.UpdateLoginPwd, "method 'onClick'");
    updateLoginPwdView = view;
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
    LoginNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw above rather than run
    // again.
    this.target = null;

    target.id_title_bar = null;
    target.frg_login_pwd_edt_mobile = null;
    target.frg_login_pwd_edt_pwd = null;
    target.frg_login_pwd_forget = null;
    target.look_pwd = null;
    target.getmsg_code = null;
    target.login_layout = null;

    frgLoginPwdForgetView.setOnClickListener(null);
    frgLoginPwdForgetView = null;
    lookPwdView.setOnClickListener(null);
    lookPwdView = null;
    getmsgCodeView.setOnClickListener(null);
    getmsgCodeView = null;
    frgLoginPwdSubmitView.setOnClickListener(null);
    frgLoginPwdSubmitView = null;
    frgLoginPwdGoRegisterView.setOnClickListener(null);
    frgLoginPwdGoRegisterView = null;
    updateLoginPwdView.setOnClickListener(null);
    updateLoginPwdView = null;
  }
}
