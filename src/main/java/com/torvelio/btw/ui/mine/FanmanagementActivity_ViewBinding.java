/*
 * Connects FanmanagementActivity to its layout. The constructor looks up the tab bar, the pager
 * and the code text view, and routes the copy button's clicks to copy_invitationCode. unbind
 * clears the three fields and detaches the click listener; a second call throws.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class FanmanagementActivity_ViewBinding implements Unbinder {
  private FanmanagementActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View copyInvitationCodeView;

  @UiThread
  public FanmanagementActivity_ViewBinding(FanmanagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listener below calls into it.
   */
  @UiThread
  public FanmanagementActivity_ViewBinding(final FanmanagementActivity target, View source) {
    this.target = target;

    target.act_fans_manage_list_tab = Utils.findRequiredViewAsType(source, R.id.act_fans_manage_list_tab, "field 'act_fans_manage_list_tab'", SlidingTabLayout.class);
    target.act_fans_manage_list_vp = Utils.findRequiredViewAsType(source, R.id.act_fans_manage_list_vp, "field 'act_fans_manage_list_vp'", ViewPager.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.copy_invitationCode, "method 'copy_invitationCode'");
    copyInvitationCodeView = view;
    // The debouncing listener ignores further taps that arrive before the next frame, so a rapid
    // double tap copies only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy_invitationCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FanmanagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_fans_manage_list_tab = null;
    target.act_fans_manage_list_vp = null;
    target.code = null;

    // Removing the listener stops the button from calling into the activity after unbind has
    // cleared its fields.
    copyInvitationCodeView.setOnClickListener(null);
    copyInvitationCodeView = null;
  }
}
