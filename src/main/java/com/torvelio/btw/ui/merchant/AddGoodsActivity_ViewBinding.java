/*
 * Wires the add-goods screen's views into its activity. It finds each required view under the
 * root, casts and stores the ten that the activity keeps as fields, and gives seven views a
 * debouncing click listener that calls the activity's single onClick. Three of the clickable views
 * are never stored in the activity and are remembered here only so unbind can detach them. unbind
 * may run once: it nulls the ten fields, then clears and drops each listener.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.ImageGridView;
import com.torvelio.btw.widget.ImageGridViewhasText;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  private AddGoodsActivity target;

  /**
   * The seven view fields here hold each clickable view only so unbind can remove its listener.
   * Three of these views are never stored in the activity.
   */
  private View view2131230924;

  private View view2131230931;

  private View view2131230932;

  private View view2131230933;

  private View view2131230934;

  private View view2131230935;

  private View view2131230936;

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // Uses the window's decor view as root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method. If the id is missing, the lookup throws
    // with that description, and the cast below also throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.act_add_goods_classify, "field 'act_add_goods_classify' and method 'onClick'");
    target.act_add_goods_classify = Utils.castView(view, R.id.act_add_goods_classify, "field 'act_add_goods_classify'", TextView.class);
    view2131230924 = view;
    // Every listener here calls the same onClick, which must tell the seven views apart by the
    // view it receives. Debouncing drops a repeat tap that follows too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_add_goods_title = Utils.findRequiredViewAsType(source, R.id.act_add_goods_title, "field 'act_add_goods_title'", EditText.class);
    target.act_add_goods_spec_rv = Utils.findRequiredViewAsType(source, R.id.act_add_goods_spec_rv, "field 'act_add_goods_spec_rv'", RecyclerView.class);
    // Looked up by the id act_add_goods_param_rv but stored in the m-prefixed field. The same
    // split between id and field name applies to the details image grid, add_param, dan_price and
    // qipi_price.
    target.mact_add_goods_param_rv = Utils.findRequiredViewAsType(source, R.id.act_add_goods_param_rv, "field 'mact_add_goods_param_rv'", RecyclerView.class);
    target.act_add_goods_cost_price = Utils.findRequiredViewAsType(source, R.id.act_add_goods_cost_price, "field 'act_add_goods_cost_price'", EditText.class);
    target.act_add_goods_image_gv = Utils.findRequiredViewAsType(source, R.id.act_add_goods_image_gv, "field 'act_add_goods_image_gv'", ImageGridView.class);
    target.mact_add_goods_detailsimage_gv = Utils.findRequiredViewAsType(source, R.id.act_add_goods_detailsimage_gv, "field 'mact_add_goods_detailsimage_gv'", ImageGridViewhasText.class);
    view = Utils.findRequiredView(source, R.id.act_add_goods_add_param, "field 'mact_add_goods_add_param' and method 'onClick'");
    target.mact_add_goods_add_param = Utils.castView(view, R.id.act_add_goods_add_param, "field 'mact_add_goods_add_param'", TextView.class);
    view2131230931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dan_price, "field 'mdan_price' and method 'onClick'");
    target.mdan_price = Utils.castView(view, R.id.dan_price, "field 'mdan_price'", TextView.class);
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qipi_price, "field 'mqipi_price' and method 'onClick'");
    target.mqipi_price = Utils.castView(view, R.id.qipi_price, "field 'mqipi_price'", TextView.class);
    view2131230933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only views: each is found by id and given a listener, but not stored in any activity
    // field.
    view = Utils.findRequiredView(source, R.id.act_add_goods_add_spec, "method 'onClick'");
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruku, "method 'onClick'");
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_add_goods_save, "method 'onClick'");
    view2131230936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run once. Afterwards the ten activity fields are null, so code that runs later in the
   * activity must not use them.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_add_goods_classify = null;
    target.act_add_goods_title = null;
    target.act_add_goods_spec_rv = null;
    target.mact_add_goods_param_rv = null;
    target.act_add_goods_cost_price = null;
    target.act_add_goods_image_gv = null;
    target.mact_add_goods_detailsimage_gv = null;
    target.mact_add_goods_add_param = null;
    target.mdan_price = null;
    target.mqipi_price = null;

    // The listeners hold the activity through the constructor's final parameter, not this.target.
    // Removing them is what stops the views from calling onClick afterwards.
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230931.setOnClickListener(null);
    view2131230931 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
  }
}
