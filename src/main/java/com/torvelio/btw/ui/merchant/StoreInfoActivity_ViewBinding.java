/*
 * Wires StoreInfoActivity's fields and click handler to its layout. The constructor finds each
 * required view by id, casts it to the field's type and stores it. The logo, WeChat image, address
 * row and save button each get a debouncing listener that forwards to target.onClick. unbind
 * clears every field and listener, and a second call throws because target is already null.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.widget.ImageGridView;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private StoreInfoActivity target;

  /**
   * These clickable views are kept so unbind can detach their listeners; the address row and save
   * button have no field in the activity.
   */
  private View logoView;
  private View wechatImgView;
  private View addressLlView;
  private View saveView;

  @UiThread
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // Binds against the activity's window decor view, so every id is looked up in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing or has another
    // type.
    target.act_store_info_name = Utils.findRequiredViewAsType(source, R.id.act_store_info_name, "field 'act_store_info_name'", TextView.class);
    // The logo needs both a field and a click listener, so the view is found once and then cast.
    view = Utils.findRequiredView(source, R.id.act_store_info_logo, "field 'act_store_info_logo' and method 'onClick'");
    target.act_store_info_logo = Utils.castView(view, R.id.act_store_info_logo, "field 'act_store_info_logo'", ImageView.class);
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_store_info_item_info = Utils.findRequiredViewAsType(source, R.id.act_store_info_item_info, "field 'act_store_info_item_info'", EditText.class);
    target.act_store_info_label = Utils.findRequiredViewAsType(source, R.id.act_store_info_label, "field 'act_store_info_label'", TagFlowLayout.class);
    target.act_store_info_phone = Utils.findRequiredViewAsType(source, R.id.act_store_info_phone, "field 'act_store_info_phone'", EditText.class);
    target.act_store_info_address = Utils.findRequiredViewAsType(source, R.id.act_store_info_address, "field 'act_store_info_address'", TextView.class);
    target.act_store_info_detailed_address = Utils.findRequiredViewAsType(source, R.id.act_store_info_detailed_address, "field 'act_store_info_detailed_address'", EditText.class);
    target.act_store_info_wechat_code = Utils.findRequiredViewAsType(source, R.id.act_store_info_wechat_code, "field 'act_store_info_wechat_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_store_info_wechat_img, "field 'act_store_info_wechat_img' and method 'onClick'");
    target.act_store_info_wechat_img = Utils.castView(view, R.id.act_store_info_wechat_img, "field 'act_store_info_wechat_img'", ImageView.class);
    wechatImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_store_info_gv = Utils.findRequiredViewAsType(source, R.id.act_store_info_gv, "field 'act_store_info_gv'", ImageGridView.class);
    // The address row and save button are only click targets, so they are found but not cast or
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.act_store_info_address_ll, "method 'onClick'");
    addressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_store_info_save, "method 'onClick'");
    saveView = view;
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
    StoreInfoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_store_info_name = null;
    target.act_store_info_logo = null;
    target.act_store_info_item_info = null;
    target.act_store_info_label = null;
    target.act_store_info_phone = null;
    target.act_store_info_address = null;
    target.act_store_info_detailed_address = null;
    target.act_store_info_wechat_code = null;
    target.act_store_info_wechat_img = null;
    target.act_store_info_gv = null;

    // Removing the listeners stops these views from holding the activity through the forwarding
    // callbacks.
    logoView.setOnClickListener(null);
    logoView = null;
    wechatImgView.setOnClickListener(null);
    wechatImgView = null;
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
