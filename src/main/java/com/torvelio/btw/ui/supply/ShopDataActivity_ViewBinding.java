/*
 * Binds the shop-data activity's eight views (seven text views and a RecyclerView) to its fields
 * and routes clicks from two more views to its single onClick method. The constructor looks up
 * each id under a root view and assigns the target's fields. unbind reverses this by nulling the
 * fields and detaching both click listeners. The two click-source views are kept in fields so
 * unbind can reach them later, and unbind may run only once per instance.
 */
package com.torvelio.btw.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ShopDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ShopDataActivity target;

  private View view2131755923;

  private View view2131755924;

  @UiThread
  public ShopDataActivity_ViewBinding(ShopDataActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDataActivity_ViewBinding(final ShopDataActivity target, View source) {
    this.target = target;

    View view;
    target.act_shop_data_company_name = Utils.findRequiredViewAsType(source, R.id.act_shop_data_company_name, "field 'act_shop_data_company_name'", TextView.class);
    target.act_shop_data_type = Utils.findRequiredViewAsType(source, R.id.act_shop_data_type, "field 'act_shop_data_type'", TextView.class);
    target.act_shop_data_product = Utils.findRequiredViewAsType(source, R.id.act_shop_data_product, "field 'act_shop_data_product'", TextView.class);
    target.act_shop_data_num = Utils.findRequiredViewAsType(source, R.id.act_shop_data_num, "field 'act_shop_data_num'", TextView.class);
    target.act_shop_data_contact = Utils.findRequiredViewAsType(source, R.id.act_shop_data_contact, "field 'act_shop_data_contact'", TextView.class);
    target.act_shop_data_address = Utils.findRequiredViewAsType(source, R.id.act_shop_data_address, "field 'act_shop_data_address'", TextView.class);
    target.act_shop_data_company_profile = Utils.findRequiredViewAsType(source, R.id.act_shop_data_company_profile, "field 'act_shop_data_company_profile'", TextView.class);
    target.act_shop_data_rv = Utils.findRequiredViewAsType(source, R.id.act_shop_data_rv, "field 'act_shop_data_rv'", RecyclerView.class);
    // These two clickable views have no field on the activity; they are looked up only to attach
    // listeners, and both feed the same onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.act_shop_data_online, "method 'onClick'");
    view2131755923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_shop_data_mobile, "method 'onClick'");
    view2131755924 = view;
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
    ShopDataActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_shop_data_company_name = null;
    target.act_shop_data_type = null;
    target.act_shop_data_product = null;
    target.act_shop_data_num = null;
    target.act_shop_data_contact = null;
    target.act_shop_data_address = null;
    target.act_shop_data_company_profile = null;
    target.act_shop_data_rv = null;

    view2131755923.setOnClickListener(null);
    view2131755923 = null;
    view2131755924.setOnClickListener(null);
    view2131755924 = null;
  }
}
