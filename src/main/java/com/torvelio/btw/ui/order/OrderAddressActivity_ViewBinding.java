/*
 * Connects OrderAddressActivity's @BindView fields and @OnClick method to views in its layout
 * through ButterKnife, and undoes that in unbind. The constructor looks up each required view and
 * click target. unbind may run only once, and afterwards the bound fields are null.
 */
package com.torvelio.btw.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class OrderAddressActivity_ViewBinding implements Unbinder {
  private OrderAddressActivity target;

  private View actAddAddressSaveView;
  private View actAddAddressSsqLlView;

  @UiThread
  public OrderAddressActivity_ViewBinding(OrderAddressActivity target) {
    // With no root given, views are looked up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddressActivity_ViewBinding(final OrderAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.act_add_address_name = Utils.findRequiredViewAsType(source, R.id.act_add_address_name, "field 'act_add_address_name'", EditText.class);
    target.act_add_address_mobile = Utils.findRequiredViewAsType(source, R.id.act_add_address_mobile, "field 'act_add_address_mobile'", EditText.class);
    target.act_add_address_ssq = Utils.findRequiredViewAsType(source, R.id.act_add_address_ssq, "field 'act_add_address_ssq'", TextView.class);
    target.act_add_address_detail_address = Utils.findRequiredViewAsType(source, R.id.act_add_address_detail_address, "field 'act_add_address_detail_address'", EditText.class);
    target.act_add_address_cb_default_lin = Utils.findRequiredViewAsType(source, R.id.act_add_address_cb_default_lin, "field 'act_add_address_cb_default_lin'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.act_add_address_save, "method 'onClick'");
    actAddAddressSaveView = view;
    // Both click targets route into the single onClick, which switches on the view id;
    // DebouncingOnClickListener filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_add_address_ssq_ll, "method 'onClick'");
    actAddAddressSsqLlView = view;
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
    OrderAddressActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_add_address_name = null;
    target.act_add_address_mobile = null;
    target.act_add_address_ssq = null;
    target.act_add_address_detail_address = null;
    target.act_add_address_cb_default_lin = null;

    // The listeners are removed so these views no longer refer to the activity.
    actAddAddressSaveView.setOnClickListener(null);
    actAddAddressSaveView = null;
    actAddAddressSsqLlView.setOnClickListener(null);
    actAddAddressSsqLlView = null;
  }
}
