/*
 * Binds the four view fields of StatGraphicalDetailActivity by resource id from a view tree, and
 * unbind sets them back to null. Unbinding may happen only once; a second call throws.
 */
package com.torvelio.btw.ui.stat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.torvelio.btw.R;
import com.yang.base.widgets.ListViewScroll;

public class StatGraphicalDetailActivity_ViewBinding implements Unbinder {
  private StatGraphicalDetailActivity target;

  @UiThread
  public StatGraphicalDetailActivity_ViewBinding(StatGraphicalDetailActivity target) {
    // Uses the activity window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatGraphicalDetailActivity_ViewBinding(StatGraphicalDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from the tree or the view has a different type, so a
    // layout lacking any of the four views cannot be shown.
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.act_stat_graphical_detail_bar_chart, "field 'mBarChart'", BarChart.class);
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.act_stat_graphical_detail_pie_chart, "field 'mPieChart'", PieChart.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.act_stat_graphical_detail_entry_lv, "field 'mListView'", ListViewScroll.class);
    target.mAreaTitle = Utils.findRequiredViewAsType(source, R.id.act_stat_graphical_detail_area_title, "field 'mAreaTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatGraphicalDetailActivity target = this.target;
    // A second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means later calls see null and hit the check above.
    this.target = null;

    target.mBarChart = null;
    target.mPieChart = null;
    target.mListView = null;
    target.mAreaTitle = null;
  }
}
