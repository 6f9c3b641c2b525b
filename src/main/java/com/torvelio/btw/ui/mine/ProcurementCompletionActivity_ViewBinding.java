/*
 * Sets ProcurementCompletionActivity's four view fields to their required views and sends clicks
 * on the commit row to target.onClick. The commit row view is kept in lrCommitView so unbind can
 * remove its listener; unbind sets every field to null and can run only once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.GridViewScroll;

public class ProcurementCompletionActivity_ViewBinding implements Unbinder {
  private ProcurementCompletionActivity target;

  private View lrCommitView;

  @UiThread
  public ProcurementCompletionActivity_ViewBinding(ProcurementCompletionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcurementCompletionActivity_ViewBinding(final ProcurementCompletionActivity target,
      View source) {
    this.target = target;

    target.mPurchaseCompletionImgHeader = Utils.findRequiredViewAsType(source, R.id.purchase_completion_img_header, "field 'mPurchaseCompletionImgHeader'", CircleImageView.class);
    target.mPurchaseCompletionTvTitle = Utils.findRequiredViewAsType(source, R.id.purchase_completion_tv_title, "field 'mPurchaseCompletionTvTitle'", TextView.class);
    target.mPurchaseCompletionGvLabel = Utils.findRequiredViewAsType(source, R.id.purchase_completion_gv_label, "field 'mPurchaseCompletionGvLabel'", GridViewScroll.class);
    View view;
    // The commit row is looked up once and serves as both the field and the click source, so if it
    // is missing the error names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.purchase_completion_lr_commit, "field 'mPurchaseCompletionLrCommit' and method 'onClick'");
    target.mPurchaseCompletionLrCommit = Utils.castView(view, R.id.purchase_completion_lr_commit, "field 'mPurchaseCompletionLrCommit'", LinearLayout.class);
    lrCommitView = view;
    // DebouncingOnClickListener ignores further clicks until the one already being handled has
    // passed, so quick repeated taps reach onClick once.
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
    ProcurementCompletionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.mPurchaseCompletionImgHeader = null;
    target.mPurchaseCompletionTvTitle = null;
    target.mPurchaseCompletionGvLabel = null;
    target.mPurchaseCompletionLrCommit = null;

    // Removing the listener drops its hold on the activity, which it keeps through the captured
    // final target.
    lrCommitView.setOnClickListener(null);
    lrCommitView = null;
  }
}
