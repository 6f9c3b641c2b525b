/*
 * Connects `StoredetailsActivity`'s annotated fields to views found by id in a root view, and
 * attaches debounced click handlers for the follow, back and mobile views. Each debounced handler
 * calls the matching activity method. `unbind` reverses this: it nulls every bound field and
 * detaches the three listeners. It must be called at most once, because a second call throws.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.joooonho.SelectableRoundedImageView;

public class StoredetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which marks the bindings as cleared.
   */
  private StoredetailsActivity target;

  /**
   * The views that received click listeners are kept so `unbind` can detach their listeners.
   */
  private View view2131756267;

  private View view2131755020;

  private View view2131756271;

  @UiThread
  public StoredetailsActivity_ViewBinding(StoredetailsActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoredetailsActivity_ViewBinding(final StoredetailsActivity target, View source) {
    this.target = target;

    View view;
    target.store_goods_list = Utils.findRequiredViewAsType(source, R.id.store_goods_list, "field 'store_goods_list'", RecyclerView.class);
    target.title_bg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'title_bg'", LinearLayout.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
    target.store_image = Utils.findRequiredViewAsType(source, R.id.store_image, "field 'store_image'", SelectableRoundedImageView.class);
    target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    target.store_details = Utils.findRequiredViewAsType(source, R.id.store_details, "field 'store_details'", TextView.class);
    target.mzonghe = Utils.findRequiredViewAsType(source, R.id.zonghe, "field 'mzonghe'", TextView.class);
    target.mduihuangzhi = Utils.findRequiredViewAsType(source, R.id.duihuangliang, "field 'mduihuangzhi'", LinearLayout.class);
    target.mdh_tv = Utils.findRequiredViewAsType(source, R.id.dh_tv, "field 'mdh_tv'", TextView.class);
    target.mjifenzhi = Utils.findRequiredViewAsType(source, R.id.jifenzhi, "field 'mjifenzhi'", LinearLayout.class);
    target.mjifen_tv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'mjifen_tv'", TextView.class);
    target.msaixuan = Utils.findRequiredViewAsType(source, R.id.saixuan, "field 'msaixuan'", LinearLayout.class);
    target.saixuan_tv = Utils.findRequiredViewAsType(source, R.id.saixuan_tv, "field 'saixuan_tv'", ImageView.class);
    target.mqiehuan = Utils.findRequiredViewAsType(source, R.id.qiehuan, "field 'mqiehuan'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", LinearLayout.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    // This view is both stored in a field and given a click handler, so it is looked up once and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.ShopConcern, "field 'ShopConcern' and method 'ShopConcern'");
    target.ShopConcern = Utils.castView(view, R.id.ShopConcern, "field 'ShopConcern'", TextView.class);
    view2131756267 = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap does not send two follow
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShopConcern();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_image_back, "method 'id_image_back'");
    view2131755020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.id_image_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile, "method 'mobile'");
    view2131756271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoredetailsActivity target = this.target;
    // Guards against a second unbind, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.store_goods_list = null;
    target.title_bg = null;
    target.search_layout = null;
    target.store_image = null;
    target.store_name = null;
    target.store_details = null;
    target.mzonghe = null;
    target.mduihuangzhi = null;
    target.mdh_tv = null;
    target.mjifenzhi = null;
    target.mjifen_tv = null;
    target.msaixuan = null;
    target.saixuan_tv = null;
    target.mqiehuan = null;
    target.price = null;
    target.price_tv = null;
    target.ShopConcern = null;

    // Removing the listeners drops their references to the activity along with the view
    // references.
    view2131756267.setOnClickListener(null);
    view2131756267 = null;
    view2131755020.setOnClickListener(null);
    view2131755020 = null;
    view2131756271.setOnClickListener(null);
    view2131756271 = null;
  }
}
