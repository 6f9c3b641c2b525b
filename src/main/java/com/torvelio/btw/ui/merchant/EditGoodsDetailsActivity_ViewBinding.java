/*
 * Binds EditGoodsDetailsActivity's views: nineteen fields are found by id and typed, and four
 * views get click listeners that all call target.onClick. Two of the clickable views, save and
 * classify, are also fields; the add-sku and add-param views are kept only by this binding. unbind
 * nulls all nineteen fields, removes the four listeners and drops its references, and it can run
 * only once.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.ImageGridView;
import com.torvelio.btw.widget.ImageGridViewhasText;

public class EditGoodsDetailsActivity_ViewBinding implements Unbinder {
  private EditGoodsDetailsActivity target;

  /**
   * These four fields hold the clickable views so unbind can remove their listeners; for the
   * add-sku and add-param views they are the only references kept.
   */
  private View view2131755481;

  private View view2131755318;

  private View view2131755314;

  private View view2131755316;

  @UiThread
  public EditGoodsDetailsActivity_ViewBinding(EditGoodsDetailsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoodsDetailsActivity_ViewBinding(final EditGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener: the view is found once, cast for the
    // field and then stored for unbind.
    view = Utils.findRequiredView(source, R.id.act_edit_goods_details_save, "field 'act_edit_goods_details_save' and method 'onClick'");
    target.act_edit_goods_details_save = Utils.castView(view, R.id.act_edit_goods_details_save, "field 'act_edit_goods_details_save'", TextView.class);
    view2131755481 = view;
    // DebouncingOnClickListener keeps rapid repeated taps from running onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so onClick must tell them apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    target.act_edit_goods_details_title = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_title, "field 'act_edit_goods_details_title'", EditText.class);
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class.
    target.act_edit_goods_details_ad_gv = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_ad_gv, "field 'act_edit_goods_details_ad_gv'", ImageGridView.class);
    view = Utils.findRequiredView(source, R.id.act_edit_goods_details_classify, "field 'act_edit_goods_details_classify' and method 'onClick'");
    target.act_edit_goods_details_classify = Utils.castView(view, R.id.act_edit_goods_details_classify, "field 'act_edit_goods_details_classify'", TextView.class);
    view2131755314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_edit_goods_details_sku_rv = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_sku_rv, "field 'act_edit_goods_details_sku_rv'", RecyclerView.class);
    target.act_edit_goods_details_param_rv = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_param_rv, "field 'act_edit_goods_details_param_rv'", RecyclerView.class);
    target.act_edit_goods_details_multi_gv = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_multi_gv, "field 'act_edit_goods_details_multi_gv'", ImageGridViewhasText.class);
    target.act_edit_goods_details_price_type = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_price_type, "field 'act_edit_goods_details_price_type'", RadioGroup.class);
    target.act_edit_goods_details_unit_price_layout = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_unit_price_layout, "field 'act_edit_goods_details_unit_price_layout'", LinearLayout.class);
    // The field is named mact_add_goods_cost_price but is bound to id act_add_goods_cost_price, so
    // renaming either one means changing this line.
    target.mact_add_goods_cost_price = Utils.findRequiredViewAsType(source, R.id.act_add_goods_cost_price, "field 'mact_add_goods_cost_price'", EditText.class);
    target.act_edit_goods_details_min_order = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_min_order, "field 'act_edit_goods_details_min_order'", EditText.class);
    target.act_edit_goods_details_price = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_price, "field 'act_edit_goods_details_price'", EditText.class);
    target.act_edit_goods_details_since_pijia_layout = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_since_pijia_layout, "field 'act_edit_goods_details_since_pijia_layout'", LinearLayout.class);
    target.act_edit_goods_details_num_one = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_num_one, "field 'act_edit_goods_details_num_one'", EditText.class);
    target.act_edit_goods_details_price_one = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_price_one, "field 'act_edit_goods_details_price_one'", EditText.class);
    target.act_edit_goods_details_num_two = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_num_two, "field 'act_edit_goods_details_num_two'", EditText.class);
    target.act_edit_goods_details_price_two = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_price_two, "field 'act_edit_goods_details_price_two'", EditText.class);
    target.act_edit_goods_details_num_three = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_num_three, "field 'act_edit_goods_details_num_three'", EditText.class);
    target.act_edit_goods_details_price_three = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_price_three, "field 'act_edit_goods_details_price_three'", EditText.class);
    // The add-sku view has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.act_edit_goods_details_add_sku, "method 'onClick'");
    view2131755316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add-param view is handled the same way: a listener only, kept here for unbind.
    view = Utils.findRequiredView(source, R.id.act_edit_goods_details_add_param, "method 'onClick'");
    view2131755318 = view;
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
    EditGoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call hits the check above and throws.
    this.target = null;

    target.act_edit_goods_details_save = null;
    target.act_edit_goods_details_title = null;
    target.act_edit_goods_details_ad_gv = null;
    target.act_edit_goods_details_classify = null;
    target.act_edit_goods_details_sku_rv = null;
    target.act_edit_goods_details_param_rv = null;
    target.act_edit_goods_details_multi_gv = null;
    target.act_edit_goods_details_price_type = null;
    target.act_edit_goods_details_unit_price_layout = null;
    target.mact_add_goods_cost_price = null;
    target.act_edit_goods_details_min_order = null;
    target.act_edit_goods_details_price = null;
    target.act_edit_goods_details_since_pijia_layout = null;
    target.act_edit_goods_details_num_one = null;
    target.act_edit_goods_details_price_one = null;
    target.act_edit_goods_details_num_two = null;
    target.act_edit_goods_details_price_two = null;
    target.act_edit_goods_details_num_three = null;
    target.act_edit_goods_details_price_three = null;

    // Removing the listeners means the views no longer hold the activity through the captured
    // target once unbind returns.
    view2131755481.setOnClickListener(null);
    view2131755481 = null;
    view2131755314.setOnClickListener(null);
    view2131755314 = null;
    view2131755316.setOnClickListener(null);
    view2131755316 = null;
    view2131755318.setOnClickListener(null);
    view2131755318 = null;
  }
}
