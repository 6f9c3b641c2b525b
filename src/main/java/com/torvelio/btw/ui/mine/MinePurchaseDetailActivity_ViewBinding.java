/*
 * Connects MinePurchaseDetailActivity to its layout: it looks up each view field by id and sends
 * clicks on the four action views to the activity's onClick. unbind reverses both steps. The view
 * fields it fills must be set before the activity touches them, and unbind may be called only
 * once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;

/**
 * Holds the activity and the clicked views between binding and unbinding.
 */
public class MinePurchaseDetailActivity_ViewBinding implements Unbinder {
  private MinePurchaseDetailActivity target;

  /**
   * The views that received click listeners are kept here so that unbind can remove those
   * listeners afterwards.
   */
  private View view2131755660;

  private View view2131755662;

  private View view2131755663;

  private View view2131755666;

  @UiThread
  public MinePurchaseDetailActivity_ViewBinding(MinePurchaseDetailActivity target) {
    // Uses the window's decor view as the root that every id lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePurchaseDetailActivity_ViewBinding(final MinePurchaseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails straight away if the id is missing from the layout or the view has a
    // different type, instead of leaving the field null.
    target.act_mine_purchase_detail_head = Utils.findRequiredViewAsType(source, R.id.act_mine_purchase_detail_head, "field 'act_mine_purchase_detail_head'", RoundImageView.class);
    target.act_mine_purchase_detail_title = Utils.findRequiredViewAsType(source, R.id.act_mine_purchase_detail_title, "field 'act_mine_purchase_detail_title'", TextView.class);
    target.act_mine_purchase_detail_label_gv = Utils.findRequiredViewAsType(source, R.id.act_mine_purchase_detail_label_gv, "field 'act_mine_purchase_detail_label_gv'", GridViewScroll.class);
    target.act_mine_purchase_detail_require = Utils.findRequiredViewAsType(source, R.id.act_mine_purchase_detail_require, "field 'act_mine_purchase_detail_require'", TextView.class);
    target.act_mine_purchase_detail_img_gv = Utils.findRequiredViewAsType(source, R.id.act_mine_purchase_detail_img_gv, "field 'act_mine_purchase_detail_img_gv'", GridViewScroll.class);
    target.act_mine_purchase_detail_supplier_rv = Utils.findRequiredViewAsType(source, R.id.act_mine_purchase_detail_supplier_rv, "field 'act_mine_purchase_detail_supplier_rv'", RecyclerView.class);
    target.act_mine_purchase_detail_num = Utils.findRequiredViewAsType(source, R.id.act_mine_purchase_detail_num, "field 'act_mine_purchase_detail_num'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.act_mine_purchase_detail_once_release, "field 'act_mine_purchase_detail_once_release' and method 'onClick'");
    target.act_mine_purchase_detail_once_release = Utils.castView(view, R.id.act_mine_purchase_detail_once_release, "field 'act_mine_purchase_detail_once_release'", LinearLayout.class);
    view2131755660 = view;
    // The debouncing listener drops a second click that comes too soon after the first, so a
    // double tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_mine_purchase_detail_btn_ll = Utils.findRequiredViewAsType(source, R.id.act_mine_purchase_detail_btn_ll, "field 'act_mine_purchase_detail_btn_ll'", LinearLayout.class);
    target.act_mine_purchase_detail_bottom = Utils.findRequiredViewAsType(source, R.id.act_mine_purchase_detail_bottom, "field 'act_mine_purchase_detail_bottom'", LinearLayout.class);
    // The update, finish and submit views have no fields; they are looked up only to attach the
    // click forwarding.
    view = Utils.findRequiredView(source, R.id.act_mine_purchase_detail_update, "method 'onClick'");
    view2131755662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_mine_purchase_detail_finish, "method 'onClick'");
    view2131755663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_mine_purchase_detail_submit, "method 'onClick'");
    view2131755666 = view;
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
    MinePurchaseDetailActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields keeps it from holding on to views after unbinding.
    target.act_mine_purchase_detail_head = null;
    target.act_mine_purchase_detail_title = null;
    target.act_mine_purchase_detail_label_gv = null;
    target.act_mine_purchase_detail_require = null;
    target.act_mine_purchase_detail_img_gv = null;
    target.act_mine_purchase_detail_supplier_rv = null;
    target.act_mine_purchase_detail_num = null;
    target.act_mine_purchase_detail_once_release = null;
    target.act_mine_purchase_detail_btn_ll = null;
    target.act_mine_purchase_detail_bottom = null;

    // Each saved view loses its listener, which referenced the activity, before the reference to
    // the view is dropped.
    view2131755660.setOnClickListener(null);
    view2131755660 = null;
    view2131755662.setOnClickListener(null);
    view2131755662 = null;
    view2131755663.setOnClickListener(null);
    view2131755663 = null;
    view2131755666.setOnClickListener(null);
    view2131755666 = null;
  }
}
