/*
 * Binds the two LineChart fields of RevenueStatisticsActivity from a source view with ButterKnife,
 * throwing if either id is missing or is not a LineChart. unbind nulls both fields and works only
 * once; a second call throws.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.torvelio.btw.R;

public class RevenueStatisticsActivity_ViewBinding implements Unbinder {
  private RevenueStatisticsActivity target;

  @UiThread
  public RevenueStatisticsActivity_ViewBinding(RevenueStatisticsActivity target) {
    // Uses the window's decor view as the source, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevenueStatisticsActivity_ViewBinding(RevenueStatisticsActivity target, View source) {
    this.target = target;

    target.mlineChart_money = Utils.findRequiredViewAsType(source, R.id.lineChart_money, "field 'mlineChart_money'", LineChart.class);
    target.mlineChart_count = Utils.findRequiredViewAsType(source, R.id.lineChart_count, "field 'mlineChart_count'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevenueStatisticsActivity target = this.target;
    // The target is nulled at once, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlineChart_money = null;
    target.mlineChart_count = null;
  }
}
