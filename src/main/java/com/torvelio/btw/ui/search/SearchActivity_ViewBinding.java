/*
 * Binds SearchActivity's tab layout, search box and record and hot views into its fields and
 * routes three views' clicks to its onClick, then reverses all of it in unbind. Field views are
 * looked up and cast to their declared types. Clickable views get a debouncing listener and are
 * kept here only so unbind can detach it. Binding needs the activity's content set first, and
 * unbind must run once, after which the activity's bound fields are null.
 */
package com.torvelio.btw.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.CommonTabLayout;
import com.yang.base.widgets.ListViewScroll;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view2131231454;

  private View view2131231322;

  private View view2131231324;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException both when the view is absent and when it
    // is not of the given class, so a layout change that swaps a widget type fails here.
    target.act_search_tab = Utils.findRequiredViewAsType(source, R.id.act_search_tab, "field 'act_search_tab'", CommonTabLayout.class);
    target.view_search_edt = Utils.findRequiredViewAsType(source, R.id.view_search_edt, "field 'view_search_edt'", EditText.class);
    target.frg_search_record_ll = Utils.findRequiredViewAsType(source, R.id.frg_search_record_ll, "field 'frg_search_record_ll'", LinearLayout.class);
    target.frg_search_record_list = Utils.findRequiredViewAsType(source, R.id.frg_search_record_list, "field 'frg_search_record_list'", ListViewScroll.class);
    target.frg_search_hot_ll = Utils.findRequiredViewAsType(source, R.id.frg_search_hot_ll, "field 'frg_search_hot_ll'", LinearLayout.class);
    // Only clicks are bound for these three views; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.frg_search_record_clear, "method 'onClick'");
    view2131231454 = view;
    // Debounced, so clicks arriving in quick succession are dropped; onClick tells the three views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_search_back, "method 'onClick'");
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_search_btn, "method 'onClick'");
    view2131231324 = view;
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
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields in the activity, such as a delayed callback, finds
    // null.
    target.act_search_tab = null;
    target.view_search_edt = null;
    target.frg_search_record_ll = null;
    target.frg_search_record_list = null;
    target.frg_search_hot_ll = null;

    // Detaching the listeners stops the views from holding the activity through them.
    view2131231454.setOnClickListener(null);
    view2131231454 = null;
    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
  }
}
