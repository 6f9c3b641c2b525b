/*
 * Binds ServiceDetailsActivity to its layout for ButterKnife. The constructor finds each annotated
 * view by id under a root view (the window's decor view by default) and assigns it to the
 * activity's field. It also attaches debouncing click listeners that forward to the activity's
 * onClick. The five clickable views are kept in fields so that unbind can detach their listeners,
 * and unbind works once: it clears the activity's view fields and listeners, and a second call
 * throws.
 */
package com.torvelio.btw.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.SafetyWebView;
import com.torvelio.btw.widget.SquareImgView;

public class ServiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ServiceDetailsActivity target;

  /**
   * Holds the back button so unbind can remove its listener; the next four fields do the same for
   * the shop, collect, online and phone views.
   */
  private View view2131755875;

  private View view2131755878;

  private View view2131755879;

  private View view2131755882;

  private View view2131755883;

  @UiThread
  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target) {
    // The decor view is used as the root so that any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailsActivity_ViewBinding(final ServiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.act_service_detail_top_img = Utils.findRequiredViewAsType(source, R.id.act_service_detail_top_img, "field 'act_service_detail_top_img'", SquareImgView.class);
    target.act_service_detail_title = Utils.findRequiredViewAsType(source, R.id.act_service_detail_title, "field 'act_service_detail_title'", TextView.class);
    target.act_service_detail_price = Utils.findRequiredViewAsType(source, R.id.act_service_detail_price, "field 'act_service_detail_price'", TextView.class);
    target.act_service_detail_look = Utils.findRequiredViewAsType(source, R.id.act_service_detail_look, "field 'act_service_detail_look'", TextView.class);
    target.act_service_detail_time = Utils.findRequiredViewAsType(source, R.id.act_service_detail_time, "field 'act_service_detail_time'", TextView.class);
    target.act_service_detail_address = Utils.findRequiredViewAsType(source, R.id.act_service_detail_address, "field 'act_service_detail_address'", TextView.class);
    target.act_service_detail_wv = Utils.findRequiredViewAsType(source, R.id.act_service_detail_wv, "field 'act_service_detail_wv'", SafetyWebView.class);
    target.act_service_detail_collect_img = Utils.findRequiredViewAsType(source, R.id.act_service_detail_collect_img, "field 'act_service_detail_collect_img'", ImageView.class);
    target.act_service_detail_collect_tv = Utils.findRequiredViewAsType(source, R.id.act_service_detail_collect_tv, "field 'act_service_detail_collect_tv'", TextView.class);
    target.act_service_detail_bar = Utils.findRequiredViewAsType(source, R.id.act_service_detail_bar, "field 'act_service_detail_bar'", AppBarLayout.class);
    target.act_service_detail_title_ll = Utils.findRequiredViewAsType(source, R.id.act_service_detail_title_ll, "field 'act_service_detail_title_ll'", LinearLayout.class);
    target.act_service_detail_bar_title = Utils.findRequiredViewAsType(source, R.id.act_service_detail_bar_title, "field 'act_service_detail_bar_title'", TextView.class);
    // The back button is both a field and a click target, so it is found once, cast for the field,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.act_service_detail_back, "field 'act_service_detail_back' and method 'onClick'");
    target.act_service_detail_back = Utils.castView(view, R.id.act_service_detail_back, "field 'act_service_detail_back'", ImageView.class);
    view2131755875 = view;
    // DebouncingOnClickListener lets only the first of several taps in the same frame reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shop, collect, online and phone views are only click targets, so they are kept here and
    // not on the activity.
    view = Utils.findRequiredView(source, R.id.act_service_detail_shop, "method 'onClick'");
    view2131755878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_service_detail_collect_ll, "method 'onClick'");
    view2131755879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_service_detail_online, "method 'onClick'");
    view2131755882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_service_detail_mobile, "method 'onClick'");
    view2131755883 = view;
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
    ServiceDetailsActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views; onDestroy in the activity
    // null-checks the web view because of this.
    target.act_service_detail_top_img = null;
    target.act_service_detail_title = null;
    target.act_service_detail_price = null;
    target.act_service_detail_look = null;
    target.act_service_detail_time = null;
    target.act_service_detail_address = null;
    target.act_service_detail_wv = null;
    target.act_service_detail_collect_img = null;
    target.act_service_detail_collect_tv = null;
    target.act_service_detail_bar = null;
    target.act_service_detail_title_ll = null;
    target.act_service_detail_bar_title = null;
    target.act_service_detail_back = null;

    // Removing each listener ends the views' hold on the activity through the anonymous listener
    // classes.
    view2131755875.setOnClickListener(null);
    view2131755875 = null;
    view2131755878.setOnClickListener(null);
    view2131755878 = null;
    view2131755879.setOnClickListener(null);
    view2131755879 = null;
    view2131755882.setOnClickListener(null);
    view2131755882 = null;
    view2131755883.setOnClickListener(null);
    view2131755883 = null;
  }
}
