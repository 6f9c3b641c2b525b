/*
 * Binds the order-search screen, storing the search input and the result pager in the activity.
 * Clicks on the back and search views go to the activity's onClick through debouncing listeners.
 * unbind may run once: it nulls both fields and removes both listeners.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  /**
   * Held only so unbind can remove the back and search listeners.
   */
  private View view2131231322;

  private View view2131231324;

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    // Root is the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a field only, so typing in the edit text triggers nothing from this class.
    target.view_search_edt = Utils.findRequiredViewAsType(source, R.id.view_search_edt, "field 'view_search_edt'", EditText.class);
    target.act_order_search_vp = Utils.findRequiredViewAsType(source, R.id.act_order_search_vp, "field 'act_order_search_vp'", ViewPager.class);
    // Back and search share onClick, which tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.view_search_back, "method 'onClick'");
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_search_btn, "method 'onClick'");
    view2131231324 = view;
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
    OrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_search_edt = null;
    target.act_order_search_vp = null;

    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
  }
}
