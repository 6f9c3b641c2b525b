/*
 * Fills the four view fields of the WeChat consult screen, either from the activity's window decor
 * view or from a given root. unbind nulls them and may run only once per instance.
 */
package com.torvelio.btw.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.ShapeImageView;
import com.yang.base.widgets.RoundImageView;

public class WeChatConsultActivity_ViewBinding implements Unbinder {
  private WeChatConsultActivity target;

  @UiThread
  public WeChatConsultActivity_ViewBinding(WeChatConsultActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatConsultActivity_ViewBinding(WeChatConsultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type.
    target.mWechatConsultImg = Utils.findRequiredViewAsType(source, R.id.wechat_consult_img, "field 'mWechatConsultImg'", RoundImageView.class);
    target.mWechatConsultName = Utils.findRequiredViewAsType(source, R.id.wechat_consult_name, "field 'mWechatConsultName'", TextView.class);
    target.mWechatConsultCode = Utils.findRequiredViewAsType(source, R.id.wechat_consult_code, "field 'mWechatConsultCode'", TextView.class);
    target.mWechatConsultCodeImg = Utils.findRequiredViewAsType(source, R.id.wechat_consult_code_img, "field 'mWechatConsultCodeImg'", ShapeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatConsultActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWechatConsultImg = null;
    target.mWechatConsultName = null;
    target.mWechatConsultCode = null;
    target.mWechatConsultCodeImg = null;
  }
}
