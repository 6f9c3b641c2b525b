/*
 * Connects ServiceFragment to its layout. The constructor looks up each annotated view in source,
 * writes it into the matching fragment field, and attaches the three filter rows to
 * ServiceFragment.onClick. unbind undoes all of this by clearing the fields and the listeners, and
 * it may run only once per binding.
 */
package com.torvelio.btw.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment and the three clickable rows are held here so that unbind can detach them later.
   */
  private ServiceFragment target;

  private View view2131757101;

  private View view2131757104;

  private View view2131757107;

  /**
   * Must run on the UI thread. Each findRequired call fails with its description string if the
   * view is missing or has another type, so binding stops at the first absent id.
   */
  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    target.mSupplySearchListTvComprehensive = Utils.findRequiredViewAsType(source, R.id.supply_search_list_tv_comprehensive, "field 'mSupplySearchListTvComprehensive'", TextView.class);
    target.mSupplySearchListImgComprehensive = Utils.findRequiredViewAsType(source, R.id.supply_search_list_img_comprehensive, "field 'mSupplySearchListImgComprehensive'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.supply_search_list_lr_comprehensive, "field 'mSupplySearchListLrComprehensive' and method 'onClick'");
    target.mSupplySearchListLrComprehensive = Utils.castView(view, R.id.supply_search_list_lr_comprehensive, "field 'mSupplySearchListLrComprehensive'", LinearLayout.class);
    view2131757101 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one is
    // handled, then forwards the view to onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSupplySearchListTvSale = Utils.findRequiredViewAsType(source, R.id.supply_search_list_tv_sale, "field 'mSupplySearchListTvSale'", TextView.class);
    target.mSupplySearchListImgSale = Utils.findRequiredViewAsType(source, R.id.supply_search_list_img_sale, "field 'mSupplySearchListImgSale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.supply_search_list_lr_sale, "field 'mSupplySearchListLrSale' and method 'onClick'");
    target.mSupplySearchListLrSale = Utils.castView(view, R.id.supply_search_list_lr_sale, "field 'mSupplySearchListLrSale'", LinearLayout.class);
    view2131757104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSupplySearchListTvPrice = Utils.findRequiredViewAsType(source, R.id.supply_search_list_tv_price, "field 'mSupplySearchListTvPrice'", TextView.class);
    target.mSupplySearchListImgPriceUp = Utils.findRequiredViewAsType(source, R.id.supply_search_list_img_price_up, "field 'mSupplySearchListImgPriceUp'", ImageView.class);
    target.mSupplySearchListImgPriceDown = Utils.findRequiredViewAsType(source, R.id.supply_search_list_img_price_down, "field 'mSupplySearchListImgPriceDown'", ImageView.class);
    target.mSupplySearchListLrPriceUpDown = Utils.findRequiredViewAsType(source, R.id.supply_search_list_lr_price_up_down, "field 'mSupplySearchListLrPriceUpDown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.supply_search_list_lr_price, "field 'mSupplySearchListLrPrice' and method 'onClick'");
    target.mSupplySearchListLrPrice = Utils.castView(view, R.id.supply_search_list_lr_price, "field 'mSupplySearchListLrPrice'", LinearLayout.class);
    view2131757107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row has no click handling and is kept only as the popups' drop-down anchor.
    target.supply_search_list_lr_sort = Utils.findRequiredViewAsType(source, R.id.supply_search_list_lr_sort, "field 'supply_search_list_lr_sort'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // Clearing target first makes a second call to unbind throw instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's references to views from the destroyed layout.
    target.mSupplySearchListTvComprehensive = null;
    target.mSupplySearchListImgComprehensive = null;
    target.mSupplySearchListLrComprehensive = null;
    target.mSupplySearchListTvSale = null;
    target.mSupplySearchListImgSale = null;
    target.mSupplySearchListLrSale = null;
    target.mSupplySearchListTvPrice = null;
    target.mSupplySearchListImgPriceUp = null;
    target.mSupplySearchListImgPriceDown = null;
    target.mSupplySearchListLrPriceUpDown = null;
    target.mSupplySearchListLrPrice = null;
    target.supply_search_list_lr_sort = null;

    // Removing the listeners from the saved rows stops them from holding on to the fragment.
    view2131757101.setOnClickListener(null);
    view2131757101 = null;
    view2131757104.setOnClickListener(null);
    view2131757104 = null;
    view2131757107.setOnClickListener(null);
    view2131757107 = null;
  }
}
