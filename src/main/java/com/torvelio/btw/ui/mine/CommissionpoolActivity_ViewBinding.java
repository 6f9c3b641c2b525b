/*
 * Binds the commission pool screen's toolbar, title, back arrow, category grid, goods list, goods
 * category block and scroll view to views found by id. It also sends clicks on the back arrow to
 * arrow_left. unbind reverses this: it clears the fields, removes the arrow's listener, and throws
 * if called a second time.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.CustomScrollView;
import com.yang.base.widgets.ListViewScroll;

public class CommissionpoolActivity_ViewBinding implements Unbinder {
  private CommissionpoolActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View arrowLeftView;

  @UiThread
  public CommissionpoolActivity_ViewBinding(CommissionpoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionpoolActivity_ViewBinding(final CommissionpoolActivity target, View source) {
    this.target = target;

    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolbar'", FrameLayout.class);
    target.mintegral_title = Utils.findRequiredViewAsType(source, R.id.integral_title, "field 'mintegral_title'", TextView.class);
    // The arrow view is looked up once and serves both as the marrow_left field and as the click
    // source.
    View view = Utils.findRequiredView(source, R.id.arrow_left, "field 'marrow_left' and method 'arrow_left'");
    target.marrow_left = Utils.castView(view, R.id.arrow_left, "field 'marrow_left'", ImageView.class);
    arrowLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then calls arrow_left.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arrow_left();
      }
    });
    target.goods_type = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goods_type'", RelativeLayout.class);
    target.todayVisitor_list = Utils.findRequiredViewAsType(source, R.id.todayVisitor_list, "field 'todayVisitor_list'", ListViewScroll.class);
    target.mbennefit_list = Utils.findRequiredViewAsType(source, R.id.mbennefit_list, "field 'mbennefit_list'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionpoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtoolbar = null;
    target.mintegral_title = null;
    target.marrow_left = null;
    target.goods_type = null;
    target.todayVisitor_list = null;
    target.mbennefit_list = null;
    target.scrollView = null;

    // Clearing the listener drops the reference to the activity that the listener held.
    arrowLeftView.setOnClickListener(null);
    arrowLeftView = null;
  }
}
