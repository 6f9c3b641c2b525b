/*
 * Binds ApplyAgreementActivity's mWebView field to the SafetyWebView in its layout for ButterKnife
 * and clears the field on unbind. unbind may run only once and throws if it is called again.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.SafetyWebView;

public class ApplyAgreementActivity_ViewBinding implements Unbinder {
  private ApplyAgreementActivity target;

  @UiThread
  public ApplyAgreementActivity_ViewBinding(ApplyAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAgreementActivity_ViewBinding(ApplyAgreementActivity target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks this ID or the view is not a SafetyWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.act_register_protocol_wv, "field 'mWebView'", SafetyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
