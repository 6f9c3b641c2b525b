/*
 * Wires MineRechargeActivity to its layout. The flow layout and the amount field are only stored.
 * The two check boxes, the two rows and the commit text are stored and also forward clicks to the
 * activity's single onClick, which receives the tapped view. Each clickable view is also kept in a
 * private field here, so unbind can detach its listener after the activity's fields are nulled. A
 * missing id or a wrong widget type makes construction throw.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.TagFlowLayout;

public class MineRechargeActivity_ViewBinding implements Unbinder {
  private MineRechargeActivity target;

  /**
   * Each of these five fields mirrors one clickable view, so unbind can remove its listener; all
   * are null after unbind.
   */
  private View rechargeCkWeChatView;

  private View rechargeLrWeChatView;

  private View rechargeCkAliPayView;

  private View rechargeLrAliPayView;

  private View rechargeTvCommitView;

  @UiThread
  public MineRechargeActivity_ViewBinding(MineRechargeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRechargeActivity_ViewBinding(final MineRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.act_mine_recharge_flow = Utils.findRequiredViewAsType(source, R.id.act_mine_recharge_flow, "field 'act_mine_recharge_flow'", TagFlowLayout.class);
    target.mRechargeEdMoney = Utils.findRequiredViewAsType(source, R.id.recharge_ed_money, "field 'mRechargeEdMoney'", EditText.class);
    // The description names both the field and the method, so a missing view reports what depended
    // on it.
    view = Utils.findRequiredView(source, R.id.recharge_ck_we_chat, "field 'mRechargeCkWeChat' and method 'onClick'");
    target.mRechargeCkWeChat = Utils.castView(view, R.id.recharge_ck_we_chat, "field 'mRechargeCkWeChat'", CheckBox.class);
    rechargeCkWeChatView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a task it posts
    // to the view re-enables them, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_lr_we_chat, "field 'mRechargeLrWeChat' and method 'onClick'");
    target.mRechargeLrWeChat = Utils.castView(view, R.id.recharge_lr_we_chat, "field 'mRechargeLrWeChat'", LinearLayout.class);
    rechargeLrWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_ck_ali_pay, "field 'mRechargeCkAliPay' and method 'onClick'");
    target.mRechargeCkAliPay = Utils.castView(view, R.id.recharge_ck_ali_pay, "field 'mRechargeCkAliPay'", CheckBox.class);
    rechargeCkAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_lr_ali_pay, "field 'mRechargeLrAliPay' and method 'onClick'");
    target.mRechargeLrAliPay = Utils.castView(view, R.id.recharge_lr_ali_pay, "field 'mRechargeLrAliPay'", LinearLayout.class);
    rechargeLrAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv_commit, "field 'mRechargeTvCommit' and method 'onClick'");
    target.mRechargeTvCommit = Utils.castView(view, R.id.recharge_tv_commit, "field 'mRechargeTvCommit'", TextView.class);
    rechargeTvCommitView = view;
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
    MineRechargeActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat throws instead of
    // working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_mine_recharge_flow = null;
    target.mRechargeEdMoney = null;
    target.mRechargeCkWeChat = null;
    target.mRechargeLrWeChat = null;
    target.mRechargeCkAliPay = null;
    target.mRechargeLrAliPay = null;
    target.mRechargeTvCommit = null;

    // Removing listeners releases the anonymous listener objects, which capture the activity, so
    // views that outlive it do not keep it reachable.
    rechargeCkWeChatView.setOnClickListener(null);
    rechargeCkWeChatView = null;
    rechargeLrWeChatView.setOnClickListener(null);
    rechargeLrWeChatView = null;
    rechargeCkAliPayView.setOnClickListener(null);
    rechargeCkAliPayView = null;
    rechargeLrAliPayView.setOnClickListener(null);
    rechargeLrAliPayView = null;
    rechargeTvCommitView.setOnClickListener(null);
    rechargeTvCommitView = null;
  }
}
