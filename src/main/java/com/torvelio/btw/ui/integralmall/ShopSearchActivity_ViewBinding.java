/*
 * Connects ShopSearchActivity's annotated fields and click methods to views in its layout, and
 * disconnects them again. The two-argument constructor looks up each required view under source
 * and writes it into the activity's package-level fields, then attaches debouncing click listeners
 * to four views that call the matching activity methods. Those four views are kept in fields so
 * unbind can strip their listeners before it drops every reference.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.TagFlowLayout;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  private View view2131755957;

  private View view2131755958;

  private View view2131755020;

  private View view2131755955;

  @UiThread
  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    // Uses the window's decor view as the search root. It must therefore run after the content
    // view is set, because each required lookup throws when its view is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mserach_hisory = Utils.findRequiredViewAsType(source, R.id.serach_hisory, "field 'mserach_hisory'", TagFlowLayout.class);
    target.mserach_hot = Utils.findRequiredViewAsType(source, R.id.serach_hot, "field 'mserach_hot'", TagFlowLayout.class);
    target.minput_serach = Utils.findRequiredViewAsType(source, R.id.input_serach, "field 'minput_serach'", EditText.class);
    target.mdelete_serach = Utils.findRequiredViewAsType(source, R.id.delete_serach, "field 'mdelete_serach'", ImageView.class);
    target.mnear_search = Utils.findRequiredViewAsType(source, R.id.near_search, "field 'mnear_search'", LinearLayout.class);
    target.hot_search = Utils.findRequiredViewAsType(source, R.id.hot_search, "field 'hot_search'", LinearLayout.class);
    target.search_result_list = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'search_result_list'", RecyclerView.class);
    // delete_history and delete_image both forward to the same activity method.
    view = Utils.findRequiredView(source, R.id.delete_history, "method 'delete_history'");
    view2131755957 = view;
    // The debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_history();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_image, "method 'delete_history'");
    view2131755958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_history();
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
    view = Utils.findRequiredView(source, R.id.calcne_search, "method 'calcne_search'");
    view2131755955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calcne_search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSearchActivity target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mserach_hisory = null;
    target.mserach_hot = null;
    target.minput_serach = null;
    target.mdelete_serach = null;
    target.mnear_search = null;
    target.hot_search = null;
    target.search_result_list = null;

    // Removing each listener drops the listener's reference to the activity, so the views no
    // longer keep it reachable after unbinding.
    view2131755957.setOnClickListener(null);
    view2131755957 = null;
    view2131755958.setOnClickListener(null);
    view2131755958 = null;
    view2131755020.setOnClickListener(null);
    view2131755020 = null;
    view2131755955.setOnClickListener(null);
    view2131755955 = null;
  }
}
