/*
 * Binds the six view fields of MinePutForwardActivity from its layout and sends clicks on the card
 * row, the "all" button and the commit button to the activity's onClick. The three clickable views
 * are also kept here so unbind can remove their listeners after the activity's fields are cleared.
 * The constructor must run on the UI thread after the layout is set, and unbind may be called only
 * once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class MinePutForwardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MinePutForwardActivity target;

  /**
   * Kept separately because unbind has already nulled the activity's fields by the time it removes
   * the listeners.
   */
  private View lrBankCardNameView;
  private View tvAllView;
  private View tvCommitView;

  @UiThread
  public MinePutForwardActivity_ViewBinding(MinePutForwardActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePutForwardActivity_ViewBinding(final MinePutForwardActivity target, View source) {
    this.target = target;

    View view;
    // This lookup throws if the id is missing or the view has the wrong type, and the error names
    // the given field.
    target.mPuForwardTvBankCardName = Utils.findRequiredViewAsType(source, R.id.pu_forward_tv_bank_card_name, "field 'mPuForwardTvBankCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pu_forward_lr_bank_card_name, "field 'mPuForwardLrBankCardName' and method 'onClick'");
    target.mPuForwardLrBankCardName = Utils.castView(view, R.id.pu_forward_lr_bank_card_name, "field 'mPuForwardLrBankCardName'", LinearLayout.class);
    lrBankCardNameView = view;
    // The debouncing listener drops a click that comes right after another one, across all views
    // using it, so a double tap on commit submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPuForwardEdMoney = Utils.findRequiredViewAsType(source, R.id.pu_forward_ed_money, "field 'mPuForwardEdMoney'", EditText.class);
    target.mPuForwardTvSumMoney = Utils.findRequiredViewAsType(source, R.id.pu_forward_tv_sum_money, "field 'mPuForwardTvSumMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pu_forward_tv_all, "field 'mPuForwardTvAll' and method 'onClick'");
    target.mPuForwardTvAll = Utils.castView(view, R.id.pu_forward_tv_all, "field 'mPuForwardTvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pu_forward_tv_commit, "field 'mPuForwardTvCommit' and method 'onClick'");
    target.mPuForwardTvCommit = Utils.castView(view, R.id.pu_forward_tv_commit, "field 'mPuForwardTvCommit'", TextView.class);
    tvCommitView = view;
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
    MinePutForwardActivity target = this.target;
    // A second call fails at once instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPuForwardTvBankCardName = null;
    target.mPuForwardLrBankCardName = null;
    target.mPuForwardEdMoney = null;
    target.mPuForwardTvSumMoney = null;
    target.mPuForwardTvAll = null;
    target.mPuForwardTvCommit = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    lrBankCardNameView.setOnClickListener(null);
    lrBankCardNameView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
