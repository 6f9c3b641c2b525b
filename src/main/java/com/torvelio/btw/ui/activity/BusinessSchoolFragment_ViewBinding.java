/*
 * Wires the six view fields of BusinessSchoolFragment to views found by id in a root view, then
 * clears them again on unbind. Constructing it binds right away; unbind must be called at most
 * once.
 */
package com.torvelio.btw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.marquee.XMarqueeView;
import com.yang.base.tablayout.SlidingTabLayout;

public class BusinessSchoolFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null on unbind, which marks the bindings as cleared.
   */
  private BusinessSchoolFragment target;

  @UiThread
  public BusinessSchoolFragment_ViewBinding(BusinessSchoolFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used in
    // the error raised otherwise.
    target.mact_business_school_gridview = Utils.findRequiredViewAsType(source, R.id.act_business_school_gridview, "field 'mact_business_school_gridview'", RecyclerView.class);
    target.mbusiness_schoolBanner = Utils.findRequiredViewAsType(source, R.id.mbusiness_schoolBanner, "field 'mbusiness_schoolBanner'", BGABanner.class);
    target.mnews_image = Utils.findRequiredViewAsType(source, R.id.news_image, "field 'mnews_image'", ImageView.class);
    target.mbusiness_school_marquee = Utils.findRequiredViewAsType(source, R.id.business_school_marquee, "field 'mbusiness_school_marquee'", XMarqueeView.class);
    target.act_business_list_tab = Utils.findRequiredViewAsType(source, R.id.act_business_list_tab, "field 'act_business_list_tab'", SlidingTabLayout.class);
    target.act_business_list_vp = Utils.findRequiredViewAsType(source, R.id.act_business_list_vp, "field 'act_business_list_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSchoolFragment target = this.target;
    // Clearing the target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references keeps the fragment from holding views after they are released.
    target.mact_business_school_gridview = null;
    target.mbusiness_schoolBanner = null;
    target.mnews_image = null;
    target.mbusiness_school_marquee = null;
    target.act_business_list_tab = null;
    target.act_business_list_vp = null;
  }
}
