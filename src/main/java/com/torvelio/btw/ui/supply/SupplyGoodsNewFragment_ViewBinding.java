package com.torvelio.btw.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

/**
 * Connects SupplyGoodsNewFragment's fields and click methods to views found in the given root, and
 * undoes this in unbind. The keyword and more-goods views are kept so their listeners can be
 * detached when unbinding.
 */
public class SupplyGoodsNewFragment_ViewBinding implements Unbinder {
  private SupplyGoodsNewFragment target;

  private View keywordView;
  private View moreGoodsView;

  @UiThread
  public SupplyGoodsNewFragment_ViewBinding(final SupplyGoodsNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.keyword, "field 'keyword' and method 'keyword'");
    target.keyword = Utils.castView(view, R.id.keyword, "field 'keyword'", EditText.class);
    keywordView = view;
    // The debouncing listener routes taps on the keyword box to the fragment's keyword() method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyword();
      }
    });
    target.supply_goods_tablayout = Utils.findRequiredViewAsType(source, R.id.supply_goods_tablayout, "field 'supply_goods_tablayout'", SlidingTabLayout.class);
    target.frg_supply_list_vp = Utils.findRequiredViewAsType(source, R.id.frg_supply_list_vp, "field 'frg_supply_list_vp'", ViewPager.class);
    // This view is only used for its click, so it is kept in a field and no field on the target is
    // set.
    view = Utils.findRequiredView(source, R.id.more_goods, "method 'more_goods'");
    moreGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more_goods();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyGoodsNewFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyword = null;
    target.supply_goods_tablayout = null;
    target.frg_supply_list_vp = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the fragment after unbinding.
    keywordView.setOnClickListener(null);
    keywordView = null;
    moreGoodsView.setOnClickListener(null);
    moreGoodsView = null;
  }
}
