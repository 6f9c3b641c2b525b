/*
 * Looks up each view the visitor screen uses in an inflated view tree and stores it in the
 * activity's package-visible fields, then clears those fields again on unbind. A binding is built
 * either from the activity alone, using its window's decor view as the root, or from an explicit
 * root view. Unbind may run at most once per binding.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.torvelio.btw.R;
import com.torvelio.btw.widget.CustomScrollView;

public class VisitorshoppingguideActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats null as the sign that the bindings
   * are already gone.
   */
  private VisitorshoppingguideActivity target;

  @UiThread
  public VisitorshoppingguideActivity_ViewBinding(VisitorshoppingguideActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root, so every id is
    // searched across the whole window content. The activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorshoppingguideActivity_ViewBinding(VisitorshoppingguideActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils throws naming the quoted field if the id is
    // absent from source or the view found is not of the given class. Ids and field names differ
    // by the m prefix, so rename both sides together.
    target.mintegral_title = Utils.findRequiredViewAsType(source, R.id.integral_title, "field 'mintegral_title'", TextView.class);
    target.mvisitor = Utils.findRequiredViewAsType(source, R.id.visitor, "field 'mvisitor'", TextView.class);
    target.mpv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'mpv'", TextView.class);
    target.mtips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mtips'", TextView.class);
    target.mtodayVisitor_list = Utils.findRequiredViewAsType(source, R.id.todayVisitor_list, "field 'mtodayVisitor_list'", RecyclerView.class);
    target.mpromote_list = Utils.findRequiredViewAsType(source, R.id.promote_list, "field 'mpromote_list'", RecyclerView.class);
    target.msharelike_list = Utils.findRequiredViewAsType(source, R.id.sharelike_list, "field 'msharelike_list'", RecyclerView.class);
    target.marrow_left = Utils.findRequiredViewAsType(source, R.id.arrow_left, "field 'marrow_left'", ImageView.class);
    target.mscrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mscrollView'", CustomScrollView.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolbar'", FrameLayout.class);
    target.mopen_sevendays = Utils.findRequiredViewAsType(source, R.id.open_sevendays, "field 'mopen_sevendays'", LinearLayout.class);
    // Bound as a TextView despite the _image id, so the layout must declare open_sevendays_image
    // as a TextView or a subclass of it.
    target.mopen_sevendays_image = Utils.findRequiredViewAsType(source, R.id.open_sevendays_image, "field 'mopen_sevendays_image'", TextView.class);
    // The layout must use MPAndroidChart's CombinedChart or a subclass of it for lineChart, or the
    // typed lookup fails.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", CombinedChart.class);
    target.mtodayvisitro_tv = Utils.findRequiredViewAsType(source, R.id.todayvisitro_tv, "field 'mtodayvisitro_tv'", TextView.class);
    target.mpromote_title = Utils.findRequiredViewAsType(source, R.id.promote_title, "field 'mpromote_title'", TextView.class);
    target.mshare_like_title = Utils.findRequiredViewAsType(source, R.id.share_like_title, "field 'mshare_like_title'", LinearLayout.class);
    target.mvisitor_yesday = Utils.findRequiredViewAsType(source, R.id.visitor_yesday, "field 'mvisitor_yesday'", TextView.class);
    target.mpv_yesday = Utils.findRequiredViewAsType(source, R.id.pv_yesday, "field 'mpv_yesday'", TextView.class);
    target.mbottomTips = Utils.findRequiredViewAsType(source, R.id.bottomTips, "field 'mbottomTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before nulling views, so a second call
    // sees null and throws instead of running twice.
    VisitorshoppingguideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor so the activity keeps no references into the
    // view tree after unbind. A field added to the constructor needs a matching line here.
    target.mintegral_title = null;
    target.mvisitor = null;
    target.mpv = null;
    target.mtips = null;
    target.mtodayVisitor_list = null;
    target.mpromote_list = null;
    target.msharelike_list = null;
    target.marrow_left = null;
    target.mscrollView = null;
    target.mtoolbar = null;
    target.mopen_sevendays = null;
    target.mopen_sevendays_image = null;
    target.mLineChart = null;
    target.mtodayvisitro_tv = null;
    target.mpromote_title = null;
    target.mshare_like_title = null;
    target.mvisitor_yesday = null;
    target.mpv_yesday = null;
    target.mbottomTips = null;
  }
}
