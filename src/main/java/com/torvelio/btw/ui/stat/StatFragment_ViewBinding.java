/*
 * Binds StatFragment's pie list, bar chart and two scrolling lists into its fields and routes
 * clicks on three title views to its onClick, then reverses this in unbind. Field views are looked
 * up and cast to their declared types, and the clickable views are kept here only so their
 * debouncing listeners can be removed. unbind throws if called a second time.
 */
package com.torvelio.btw.ui.stat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.torvelio.btw.R;
import com.yang.base.widgets.ListViewScroll;

public class StatFragment_ViewBinding implements Unbinder {
  private StatFragment target;

  private View view2131232169;

  private View view2131232170;

  private View view2131232171;

  @UiThread
  public StatFragment_ViewBinding(final StatFragment target, View source) {
    this.target = target;

    View view;
    target.frg_stat_pie_rv = Utils.findRequiredViewAsType(source, R.id.frg_stat_pie_rv, "field 'frg_stat_pie_rv'", RecyclerView.class);
    // Cast to BarChart from the MPAndroidChart library, so the view at R.id.frg_stat_bar_chart
    // must be that chart type.
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.frg_stat_bar_chart, "field 'mBarChart'", BarChart.class);
    target.frg_stat_keyword_lv = Utils.findRequiredViewAsType(source, R.id.frg_stat_keyword_lv, "field 'frg_stat_keyword_lv'", ListViewScroll.class);
    target.frg_stat_shop_lv = Utils.findRequiredViewAsType(source, R.id.frg_stat_shop_lv, "field 'frg_stat_shop_lv'", ListViewScroll.class);
    // All three title views share onClick, which tells them apart by id; debouncing drops repeated
    // clicks in quick succession.
    view = Utils.findRequiredView(source, R.id.frg_stat_goods_title, "method 'onClick'");
    view2131232169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_stat_keyword_title, "method 'onClick'");
    view2131232170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_stat_shop_title, "method 'onClick'");
    view2131232171 = view;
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
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    StatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_stat_pie_rv = null;
    target.mBarChart = null;
    target.frg_stat_keyword_lv = null;
    target.frg_stat_shop_lv = null;

    // Removing each listener stops the view from holding the fragment through it.
    view2131232169.setOnClickListener(null);
    view2131232169 = null;
    view2131232170.setOnClickListener(null);
    view2131232170 = null;
    view2131232171.setOnClickListener(null);
    view2131232171 = null;
  }
}
