/*
 * Connects the payment-password screen's three EditText fields and its confirm button to the
 * activity. The constructor looks each one up under the root view and routes confirm clicks to
 * onClick. unbind clears the fields and the listener and may run only once.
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

public class UpdatePaymentPwdActivity_ViewBinding implements Unbinder {
  private UpdatePaymentPwdActivity target;

  /**
   * Keeps the confirm button so unbind can detach its listener.
   */
  private View view2131756002;

  @UiThread
  public UpdatePaymentPwdActivity_ViewBinding(UpdatePaymentPwdActivity target) {
    // Searches the window's decor view, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePaymentPwdActivity_ViewBinding(final UpdatePaymentPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mUpdateLoginPwdEdOldPwd = Utils.findRequiredViewAsType(source, R.id.act_update_payment_pwd_old_pwd, "field 'mUpdateLoginPwdEdOldPwd'", EditText.class);
    target.mUpdateLoginPwdEdNewPwd = Utils.findRequiredViewAsType(source, R.id.act_update_payment_pwd_new_old, "field 'mUpdateLoginPwdEdNewPwd'", EditText.class);
    target.mUpdateLoginPwdEdOncePwd = Utils.findRequiredViewAsType(source, R.id.act_update_payment_pwd_once_pwd, "field 'mUpdateLoginPwdEdOncePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_update_payment_pwd_confirm, "method 'onClick'");
    view2131756002 = view;
    // Debouncing ignores a quick repeat tap, so a double tap cannot start updataPayPsd twice.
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
    UpdatePaymentPwdActivity target = this.target;
    // Throws if unbind already ran, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdateLoginPwdEdOldPwd = null;
    target.mUpdateLoginPwdEdNewPwd = null;
    target.mUpdateLoginPwdEdOncePwd = null;

    // Detaching the listener drops its reference to the activity.
    view2131756002.setOnClickListener(null);
    view2131756002 = null;
  }
}
