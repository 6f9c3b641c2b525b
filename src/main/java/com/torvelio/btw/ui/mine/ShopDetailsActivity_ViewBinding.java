/*
 * Connects ShopDetailsActivity's fields and click methods to its layout. Six fields are filled
 * from views found by id and checked against their type, and six views get click listeners that
 * call the matching activity method. Three views serve as both a field and a click target; the
 * collect, buy-now and add-cart buttons are looked up only for their listeners. unbind() reverses
 * this once, nulling the fields and removing the listeners.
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

import com.gxz.PagerSlidingTabStrip;
import com.torvelio.btw.R;
import com.yang.base.widgets.NoScrollViewPager;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  private ShopDetailsActivity target;

  /**
   * Kept only so unbind() can detach each listener; for the three click-only views this is the
   * sole reference.
   */
  private View actGoodsDetailsServiceView;

  private View appTitleBackRootView;

  private View menuShopDetailsView;

  private View actGoodsDetailsCollectView;

  private View actGoodsDetailsImmBuyView;

  private View actGoodsDetailsAddCartView;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Uses the window's decor view as the root, so ids resolve anywhere in the activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The tabs and pager are bound as fields only; initFragment() connects them later with
    // psts_tabs.setViewPager().
    target.psts_tabs = Utils.findRequiredViewAsType(source, R.id.psts_tabs, "field 'psts_tabs'", PagerSlidingTabStrip.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", NoScrollViewPager.class);
    // Found once and used both as the cart-icon field and as the click source, so the animation
    // target and the tap target are the same view.
    view = Utils.findRequiredView(source, R.id.act_goods_details_service, "field 'act_goods_details_service' and method 'act_goods_details_service'");
    target.act_goods_details_service = Utils.castView(view, R.id.act_goods_details_service, "field 'act_goods_details_service'", TextView.class);
    actGoodsDetailsServiceView = view;
    // Debounced: further clicks are ignored until the main thread re-enables them, so a double tap
    // opens the cart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.act_goods_details_service();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_title_back_root, "field 'app_title_back_root' and method 'app_title_back_root'");
    target.app_title_back_root = Utils.castView(view, R.id.app_title_back_root, "field 'app_title_back_root'", LinearLayout.class);
    appTitleBackRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.app_title_back_root();
      }
    });
    // test has no click handler; the activity uses it as the starting point of the fly-to-cart
    // animation.
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_shopDetails, "field 'menu_shopDetails' and method 'menu_shopDetails'");
    target.menu_shopDetails = Utils.castView(view, R.id.menu_shopDetails, "field 'menu_shopDetails'", LinearLayout.class);
    menuShopDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_shopDetails();
      }
    });
    // This button opens the store-call dialog. Only its listener is bound, since the activity
    // declares no field for it.
    view = Utils.findRequiredView(source, R.id.act_goods_details_collect, "method 'act_goods_details_collect'");
    actGoodsDetailsCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.act_goods_details_collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_goods_details_imm_buy, "method 'act_goods_details_imm_buy'");
    actGoodsDetailsImmBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.act_goods_details_imm_buy();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_goods_details_add_cart, "method 'act_goods_details_add_cart'");
    actGoodsDetailsAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.act_goods_details_add_cart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // A second call throws, because this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psts_tabs = null;
    target.vp_content = null;
    target.act_goods_details_service = null;
    target.app_title_back_root = null;
    target.test = null;
    target.menu_shopDetails = null;

    // Each listener captures target, so removing them drops those references from the views.
    actGoodsDetailsServiceView.setOnClickListener(null);
    actGoodsDetailsServiceView = null;
    appTitleBackRootView.setOnClickListener(null);
    appTitleBackRootView = null;
    menuShopDetailsView.setOnClickListener(null);
    menuShopDetailsView = null;
    actGoodsDetailsCollectView.setOnClickListener(null);
    actGoodsDetailsCollectView = null;
    actGoodsDetailsImmBuyView.setOnClickListener(null);
    actGoodsDetailsImmBuyView = null;
    actGoodsDetailsAddCartView.setOnClickListener(null);
    actGoodsDetailsAddCartView = null;
  }
}
