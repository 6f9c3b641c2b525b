/*
 * Connects MyCollectionActivity to its layout. The constructor finds each view in the given root,
 * stores it in the activity's fields and routes clicks on the cancel and menu views to the
 * activity's two handler methods. Both click handlers use DebouncingOnClickListener, which ignores
 * rapid repeat clicks. unbind reverses all of this and may run only once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gxz.PagerSlidingTabStrip;
import com.torvelio.btw.R;
import com.yang.base.widgets.NoScrollViewPager;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  private View cancleCollectionView;

  private View menuShopDetailsView;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field or method for that error message.
    target.mpsts_tabs = Utils.findRequiredViewAsType(source, R.id.psts_tabs, "field 'mpsts_tabs'", PagerSlidingTabStrip.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", NoScrollViewPager.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancle_collection, "field 'cancle_collection' and method 'cancle_collection'");
    target.cancle_collection = Utils.castView(view, R.id.cancle_collection, "field 'cancle_collection'", TextView.class);
    // Kept only so that unbind can remove this view's click listener.
    cancleCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle_collection();
      }
    });
    // menu_shopDetails has no field on the activity, so this reference is held only here, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.menu_shopDetails, "method 'menu_shopDetails'");
    menuShopDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_shopDetails();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpsts_tabs = null;
    target.vp_content = null;
    target.edit = null;
    target.cancle_collection = null;

    // Removing the listeners means the views no longer refer to the activity once it is unbound.
    cancleCollectionView.setOnClickListener(null);
    cancleCollectionView = null;
    menuShopDetailsView.setOnClickListener(null);
    menuShopDetailsView = null;
  }
}
