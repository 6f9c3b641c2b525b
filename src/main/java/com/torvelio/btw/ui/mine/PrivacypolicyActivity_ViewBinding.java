/*
 * Binds PrivacypolicyActivity's mWebView to the required SafetyWebView act_register_protocol_wv,
 * found under the window's decor view unless another root view is given, and sets it back to null
 * in unbind.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.SafetyWebView;

public class PrivacypolicyActivity_ViewBinding implements Unbinder {
  private PrivacypolicyActivity target;

  @UiThread
  public PrivacypolicyActivity_ViewBinding(PrivacypolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacypolicyActivity_ViewBinding(PrivacypolicyActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.act_register_protocol_wv, "field 'mWebView'", SafetyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacypolicyActivity target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
