/*
 * Binds an IntegralmallIndexActivity to its layout. Required views are looked up by id and stored
 * in the activity's annotated fields. Six views get debounced click listeners that call the
 * activity's arrow_left, eranpoints_tv, my_order, duihaoli, select_jifen and more_goods methods.
 * unbind may run only once; it nulls each field and removes each listener, using views this class
 * kept for that purpose.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.ObservableScrollView;
import com.torvelio.btw.widget.banner.Banner;

public class IntegralmallIndexActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private IntegralmallIndexActivity target;

  /**
   * Kept for unbind, which needs these views to detach their listeners. Of them, only the back
   * arrow is also held in an activity field.
   */
  private View arrowLeftView;
  private View eranpointsTvView;
  private View myOrderView;
  private View duihaoliView;
  private View selectJifenView;
  private View moreGoodsView;

  @UiThread
  public IntegralmallIndexActivity_ViewBinding(IntegralmallIndexActivity target) {
    // Searches the window's decor view, so the content layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralmallIndexActivity_ViewBinding(final IntegralmallIndexActivity target, View source) {
    this.target = target;

    View view;
    target.mintegral_title = Utils.findRequiredViewAsType(source, R.id.integral_title, "field 'mintegral_title'", TextView.class);
    // arrow_left is both a field and a click target, so it is found once as a plain View and then
    // cast. castView throws if that view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.arrow_left, "field 'marrow_left' and method 'arrow_left'");
    target.marrow_left = Utils.castView(view, R.id.arrow_left, "field 'marrow_left'", ImageView.class);
    arrowLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arrow_left();
      }
    });
    // A missing id or a view of the wrong class throws IllegalStateException here, naming the
    // quoted field.
    target.mmessag_right = Utils.findRequiredViewAsType(source, R.id.messag_right, "field 'mmessag_right'", ImageView.class);
    target.mshop_list = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'mshop_list'", RecyclerView.class);
    target.mscrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mscrollView'", ObservableScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banmer, "field 'mBanner'", Banner.class);
    target.mintergral_menu = Utils.findRequiredViewAsType(source, R.id.intergral_menu, "field 'mintergral_menu'", RecyclerView.class);
    // These click targets have no activity field; the view is kept only in this binding for
    // unbind.
    view = Utils.findRequiredView(source, R.id.eranpoints_tv, "method 'eranpoints_tv'");
    eranpointsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eranpoints_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'my_order'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_order();
      }
    });
    view = Utils.findRequiredView(source, R.id.duihaoli, "method 'duihaoli'");
    duihaoliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.duihaoli();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jifen, "method 'select_jifen'");
    selectJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_jifen();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_goods, "method 'more_goods'");
    moreGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more_goods();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralmallIndexActivity target = this.target;
    // Stops a second unbind. The local copy keeps the activity reachable while its fields are
    // cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mintegral_title = null;
    target.marrow_left = null;
    target.mmessag_right = null;
    target.mshop_list = null;
    target.mscrollView = null;
    target.mBanner = null;
    target.mintergral_menu = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    arrowLeftView.setOnClickListener(null);
    arrowLeftView = null;
    eranpointsTvView.setOnClickListener(null);
    eranpointsTvView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    duihaoliView.setOnClickListener(null);
    duihaoliView = null;
    selectJifenView.setOnClickListener(null);
    selectJifenView = null;
    moreGoodsView.setOnClickListener(null);
    moreGoodsView = null;
  }
}
