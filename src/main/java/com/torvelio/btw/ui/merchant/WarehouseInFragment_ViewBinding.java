/*
 * Connects WarehouseInFragment to its view. The check box, the frg_goods_batch_all_ll row, a hint
 * label, the confirm label and the bottom layout go into the fragment's fields, and clicks on the
 * row, confirm and cancel all reach one onClick. It binds the same ids as
 * SellIngFragment_ViewBinding plus frg_goods_list_hint, and it also stores the row as a field.
 * Only a root-view constructor exists, so the caller passes the inflated fragment view. unbind
 * reverses everything once.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class WarehouseInFragment_ViewBinding implements Unbinder {
  private WarehouseInFragment target;

  private View view2131232093;

  private View view2131232092;

  private View view2131232089;

  @UiThread
  public WarehouseInFragment_ViewBinding(final WarehouseInFragment target, View source) {
    this.target = target;

    View view;
    target.frg_goods_batch_all_cb = Utils.findRequiredViewAsType(source, R.id.frg_goods_batch_all_cb, "field 'frg_goods_batch_all_cb'", CheckBox.class);
    // The row is fetched once and used twice. It is cast to LinearLayout for the field, which
    // throws if the layout holds another type there, and it is given a listener.
    view = Utils.findRequiredView(source, R.id.frg_goods_batch_all_ll, "field 'frg_goods_batch_all_ll' and method 'onClick'");
    target.frg_goods_batch_all_ll = Utils.castView(view, R.id.frg_goods_batch_all_ll, "field 'frg_goods_batch_all_ll'", LinearLayout.class);
    view2131232093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frg_goods_list_hint = Utils.findRequiredViewAsType(source, R.id.frg_goods_list_hint, "field 'frg_goods_list_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frg_goods_batch_confirm, "field 'frg_goods_batch_confirm' and method 'onClick'");
    target.frg_goods_batch_confirm = Utils.castView(view, R.id.frg_goods_batch_confirm, "field 'frg_goods_batch_confirm'", TextView.class);
    view2131232092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frg_goods_batch_bottom_ll = Utils.findRequiredViewAsType(source, R.id.frg_goods_batch_bottom_ll, "field 'frg_goods_batch_bottom_ll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.frg_goods_list_cancel, "method 'onClick'");
    view2131232089 = view;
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
    // unbind nulls the five fields and then removes the three listeners. It also drops the three
    // view references, so a binding object that outlives the fragment no longer holds its views.
    WarehouseInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_goods_batch_all_cb = null;
    target.frg_goods_batch_all_ll = null;
    target.frg_goods_list_hint = null;
    target.frg_goods_batch_confirm = null;
    target.frg_goods_batch_bottom_ll = null;

    view2131232093.setOnClickListener(null);
    view2131232093 = null;
    view2131232092.setOnClickListener(null);
    view2131232092 = null;
    view2131232089.setOnClickListener(null);
    view2131232089 = null;
  }
}
