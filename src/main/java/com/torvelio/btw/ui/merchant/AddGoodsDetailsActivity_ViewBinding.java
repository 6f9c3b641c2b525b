/*
 * Binds views from an AddGoodsDetailsActivity layout onto the activity's fields, sends clicks on
 * five views to its single onClick method, and undoes both in unbind. The constructor looks each
 * view up by id under the source view. ButterKnife's required lookups throw if a view is absent or
 * has the wrong type, so binding fails at construction rather than later. Views that carry a click
 * handler are also kept in the view2131755… fields so that unbind can detach their listeners. The
 * binder and the activity share the target reference, and unbind may run only once after
 * construction, since a second call throws.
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

public class AddGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AddGoodsDetailsActivity target;

  /**
   * This field and the four below are kept only so unbind can clear each click source's listener.
   */
  private View view2131755314;

  private View view2131755316;

  private View view2131755318;

  private View view2131755310;

  private View view2131755311;

  @UiThread
  public AddGoodsDetailsActivity_ViewBinding(AddGoodsDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsDetailsActivity_ViewBinding(final AddGoodsDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, so each listener is attached to the view that
    // was just looked up.
    View view;
    target.act_edit_goods_details_title = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_title, "field 'act_edit_goods_details_title'", EditText.class);
    target.act_edit_goods_details_ad_gv = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_ad_gv, "field 'act_edit_goods_details_ad_gv'", ImageGridView.class);
    // The classify view is both a field and a click source. It is looked up untyped once, so the
    // same reference can be cast into the field and stored for listener removal.
    view = Utils.findRequiredView(source, R.id.act_edit_goods_details_classify, "field 'act_edit_goods_details_classify' and method 'onClick'");
    target.act_edit_goods_details_classify = Utils.castView(view, R.id.act_edit_goods_details_classify, "field 'act_edit_goods_details_classify'", TextView.class);
    view2131755314 = view;
    // Every listener forwards to the same target.onClick, which tells the sources apart by view
    // id. The debouncing base class ignores a click that arrives too soon after the previous one.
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
    target.act_edit_goods_details_min_order = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_min_order, "field 'act_edit_goods_details_min_order'", EditText.class);
    target.act_edit_goods_details_price = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_price, "field 'act_edit_goods_details_price'", EditText.class);
    target.act_edit_goods_details_since_pijia_layout = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_since_pijia_layout, "field 'act_edit_goods_details_since_pijia_layout'", LinearLayout.class);
    target.act_edit_goods_details_num_one = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_num_one, "field 'act_edit_goods_details_num_one'", EditText.class);
    target.act_edit_goods_details_price_one = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_price_one, "field 'act_edit_goods_details_price_one'", EditText.class);
    target.act_edit_goods_details_num_two = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_num_two, "field 'act_edit_goods_details_num_two'", EditText.class);
    target.act_edit_goods_details_price_two = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_price_two, "field 'act_edit_goods_details_price_two'", EditText.class);
    target.act_edit_goods_details_num_three = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_num_three, "field 'act_edit_goods_details_num_three'", EditText.class);
    target.act_edit_goods_details_price_three = Utils.findRequiredViewAsType(source, R.id.act_edit_goods_details_price_three, "field 'act_edit_goods_details_price_three'", EditText.class);
    target.act_add_goods_cost_price = Utils.findRequiredViewAsType(source, R.id.act_add_goods_cost_price, "field 'act_add_goods_cost_price'", EditText.class);
    // The add-SKU, add-param, ruku and save views have no field on the activity. Only their
    // listener is bound, and the reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.act_edit_goods_details_add_sku, "method 'onClick'");
    view2131755316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_edit_goods_details_add_param, "method 'onClick'");
    view2131755318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruku, "method 'onClick'");
    view2131755310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_add_goods_save, "method 'onClick'");
    view2131755311 = view;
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
    // Copies target to a local and nulls the field first, so any later unbind call sees null and
    // throws instead of clearing twice.
    AddGoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.act_edit_goods_details_title = null;
    target.act_edit_goods_details_ad_gv = null;
    target.act_edit_goods_details_classify = null;
    target.act_edit_goods_details_sku_rv = null;
    target.act_edit_goods_details_param_rv = null;
    target.act_edit_goods_details_multi_gv = null;
    target.act_edit_goods_details_price_type = null;
    target.act_edit_goods_details_unit_price_layout = null;
    target.act_edit_goods_details_min_order = null;
    target.act_edit_goods_details_price = null;
    target.act_edit_goods_details_since_pijia_layout = null;
    target.act_edit_goods_details_num_one = null;
    target.act_edit_goods_details_price_one = null;
    target.act_edit_goods_details_num_two = null;
    target.act_edit_goods_details_price_two = null;
    target.act_edit_goods_details_num_three = null;
    target.act_edit_goods_details_price_three = null;
    target.act_add_goods_cost_price = null;

    // Listeners are removed before the references are dropped because the anonymous listeners
    // capture the activity.
    view2131755314.setOnClickListener(null);
    view2131755314 = null;
    view2131755316.setOnClickListener(null);
    view2131755316 = null;
    view2131755318.setOnClickListener(null);
    view2131755318 = null;
    view2131755310.setOnClickListener(null);
    view2131755310 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;
  }
}
