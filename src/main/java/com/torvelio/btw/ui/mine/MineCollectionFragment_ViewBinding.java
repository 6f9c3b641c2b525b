/*
 * Connects a MineCollectionFragment to its inflated layout. The constructor looks up each required
 * view by id, stores the typed views in the fragment's fields and routes clicks on two views to
 * the fragment's onClick. unbind reverses both steps. Unlike the activity bindings, it has no
 * one-argument constructor, so the caller must pass the fragment's root view.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class MineCollectionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, so a second unbind call finds null and throws.
   */
  private MineCollectionFragment target;

  private View frgMineCollectCheckAllView;

  private View mineDetailTvCancelView;

  @UiThread
  public MineCollectionFragment_ViewBinding(final MineCollectionFragment target, View source) {
    this.target = target;

    View view;
    target.frg_mine_collect_bottom = Utils.findRequiredViewAsType(source, R.id.frg_mine_collect_bottom, "field 'frg_mine_collect_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frg_mine_collect_check_all, "field 'frg_mine_collect_check_all' and method 'onClick'");
    target.frg_mine_collect_check_all = Utils.castView(view, R.id.frg_mine_collect_check_all, "field 'frg_mine_collect_check_all'", CheckBox.class);
    frgMineCollectCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel view only gets a click handler and is not assigned to any fragment field, so this
    // binding keeps it solely to detach the listener later.
    view = Utils.findRequiredView(source, R.id.mine_detail_tv_cancel, "method 'onClick'");
    mineDetailTvCancelView = view;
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
    MineCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_mine_collect_bottom = null;
    target.frg_mine_collect_check_all = null;

    frgMineCollectCheckAllView.setOnClickListener(null);
    frgMineCollectCheckAllView = null;
    mineDetailTvCancelView.setOnClickListener(null);
    mineDetailTvCancelView = null;
  }
}
