/*
 * Connects MerchantOrdersActivity to its layout. The constructor finds the tab strip, pager and
 * right icon by id and assigns them to the activity's fields, then attaches click listeners that
 * forward to the activity's three click methods. The clicked views are kept in fields so that
 * unbind can detach their listeners and drop every reference. unbind can run only once; a second
 * call throws IllegalStateException.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class MerchantOrdersActivity_ViewBinding implements Unbinder {
  private MerchantOrdersActivity target;

  private View idImageRightIconView;

  private View idImageBackView;

  private View merchantInputView;

  @UiThread
  public MerchantOrdersActivity_ViewBinding(MerchantOrdersActivity target) {
    // The one-argument form searches the whole window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantOrdersActivity_ViewBinding(final MerchantOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.act_order_list_tab = Utils.findRequiredViewAsType(source, R.id.act_order_list_tab, "field 'act_order_list_tab'", SlidingTabLayout.class);
    target.act_order_list_vp = Utils.findRequiredViewAsType(source, R.id.act_order_list_vp, "field 'act_order_list_vp'", ViewPager.class);
    // This view is both bound to a field and given a click handler, so it is looked up once, cast
    // for the field, and the same reference is reused for the listener.
    view = Utils.findRequiredView(source, R.id.id_image_right_icon, "field 'mid_image_right_icon' and method 'id_image_right_icon'");
    target.mid_image_right_icon = Utils.castView(view, R.id.id_image_right_icon, "field 'mid_image_right_icon'", ImageView.class);
    idImageRightIconView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // is still pending, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.id_image_right_icon();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_image_back, "method 'id_image_back'");
    idImageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.id_image_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_input, "method 'merchant_input'");
    merchantInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchant_input();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantOrdersActivity target = this.target;
    // A null target means the bindings were already released; this guard turns a repeat call into
    // an exception instead of a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_order_list_tab = null;
    target.act_order_list_vp = null;
    target.mid_image_right_icon = null;

    idImageRightIconView.setOnClickListener(null);
    idImageRightIconView = null;
    idImageBackView.setOnClickListener(null);
    idImageBackView = null;
    merchantInputView.setOnClickListener(null);
    merchantInputView = null;
  }
}
