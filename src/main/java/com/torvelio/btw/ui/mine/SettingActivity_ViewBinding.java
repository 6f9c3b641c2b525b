/*
 * Binds SettingActivity to its layout. Four display views and the update-pwd text are stored on
 * the activity. Eight views, including the update-pwd text, forward clicks to the activity's
 * onClick, and seven of those are assigned to no activity field. unbind nulls the five activity
 * fields, then removes the eight listeners through this binding's own references; calling it twice
 * throws.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.widgets.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Eight view fields, one per clickable view, exist so unbind can detach their listeners.
   */
  private View actSettingUpdatePwdView;

  private View actSettingPayPwdManageView;

  private View actSettingAddressManageView;

  private View actSettingAboutView;

  private View actSettingOutLoginView;

  private View actSettingFeedbackView;

  private View actSettingServiceLlView;

  private View actSettingHeaderLlView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong type throws here, which stops construction before any listener is
    // attached.
    target.act_setting_header = Utils.findRequiredViewAsType(source, R.id.act_setting_header, "field 'act_setting_header'", CircleImageView.class);
    target.act_setting_nickname = Utils.findRequiredViewAsType(source, R.id.act_setting_nickname, "field 'act_setting_nickname'", TextView.class);
    target.act_setting_pay_pwd_state = Utils.findRequiredViewAsType(source, R.id.act_setting_pay_pwd_state, "field 'act_setting_pay_pwd_state'", TextView.class);
    target.act_setting_service_mobile = Utils.findRequiredViewAsType(source, R.id.act_setting_service_mobile, "field 'act_setting_service_mobile'", TextView.class);
    // Looked up untyped first because the same view is both stored as a TextView and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.act_setting_update_pwd, "field 'act_setting_update_pwd' and method 'onClick'");
    target.act_setting_update_pwd = Utils.castView(view, R.id.act_setting_update_pwd, "field 'act_setting_update_pwd'", TextView.class);
    actSettingUpdatePwdView = view;
    // The debouncing listener ignores clicks until a task it posts to the view re-enables them, so
    // a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_setting_pay_pwd_manage, "method 'onClick'");
    actSettingPayPwdManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_setting_address_manage, "method 'onClick'");
    actSettingAddressManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_setting_about, "method 'onClick'");
    actSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining view calls the same onClick, which gets the tapped view as its only argument.
    view = Utils.findRequiredView(source, R.id.act_setting_out_login, "method 'onClick'");
    actSettingOutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_setting_feedback, "method 'onClick'");
    actSettingFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_setting_service_ll, "method 'onClick'");
    actSettingServiceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header row is wired last; its listener, like the others here, is removed in unbind.
    view = Utils.findRequiredView(source, R.id.act_setting_header_ll, "method 'onClick'");
    actSettingHeaderLlView = view;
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
    SettingActivity target = this.target;
    // A second unbind throws here because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five view fields are cleared on the activity; the other seven clickable views were
    // never assigned to it here.
    target.act_setting_header = null;
    target.act_setting_nickname = null;
    target.act_setting_pay_pwd_state = null;
    target.act_setting_service_mobile = null;
    target.act_setting_update_pwd = null;

    // Clearing the listeners releases the anonymous objects that capture the activity, so a view
    // kept elsewhere does not keep it reachable.
    actSettingUpdatePwdView.setOnClickListener(null);
    actSettingUpdatePwdView = null;
    actSettingPayPwdManageView.setOnClickListener(null);
    actSettingPayPwdManageView = null;
    actSettingAddressManageView.setOnClickListener(null);
    actSettingAddressManageView = null;
    actSettingAboutView.setOnClickListener(null);
    actSettingAboutView = null;
    actSettingOutLoginView.setOnClickListener(null);
    actSettingOutLoginView = null;
    actSettingFeedbackView.setOnClickListener(null);
    actSettingFeedbackView = null;
    actSettingServiceLlView.setOnClickListener(null);
    actSettingServiceLlView = null;
    actSettingHeaderLlView.setOnClickListener(null);
    actSettingHeaderLlView = null;
  }
}
