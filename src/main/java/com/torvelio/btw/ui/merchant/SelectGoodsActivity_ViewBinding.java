/*
 * Connects SelectGoodsActivity to its layout. The search box, the search button on its right and
 * the count label go into the activity's fields. Both the search button and the confirm button
 * send clicks to the same onClick, which must tell them apart by the view it receives. unbind
 * clears the fields and listeners and may be called once.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class SelectGoodsActivity_ViewBinding implements Unbinder {
  private SelectGoodsActivity target;

  private View view2131231218;

  private View view2131231474;

  @UiThread
  public SelectGoodsActivity_ViewBinding(SelectGoodsActivity target) {
    // Uses the window's decor view as the search root, so the layout has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGoodsActivity_ViewBinding(final SelectGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.view_goods_search_edt = Utils.findRequiredViewAsType(source, R.id.view_goods_search_edt, "field 'view_goods_search_edt'", EditText.class);
    // The search button is both a field and a click source, so one lookup feeds a cast to TextView
    // and a DebouncingOnClickListener, which drops repeat taps that arrive before the first is
    // handled. The cast throws if the layout holds another view type under that id.
    view = Utils.findRequiredView(source, R.id.view_goods_search_right, "field 'view_goods_search_right' and method 'onClick'");
    target.view_goods_search_right = Utils.castView(view, R.id.view_goods_search_right, "field 'view_goods_search_right'", TextView.class);
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_select_goods_show_num = Utils.findRequiredViewAsType(source, R.id.act_select_goods_show_num, "field 'act_select_goods_show_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_select_goods_confirm, "method 'onClick'");
    view2131231474 = view;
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
    SelectGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_goods_search_edt = null;
    target.view_goods_search_right = null;
    target.act_select_goods_show_num = null;

    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231474.setOnClickListener(null);
    view2131231474 = null;
  }
}
