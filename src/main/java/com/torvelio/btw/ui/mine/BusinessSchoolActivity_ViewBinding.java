/*
 * Connects BusinessSchoolActivity's six @BindView fields to views found by id under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that root; the two-argument form accepts any root. Lookups throw when a required id is
 * missing or has the wrong view type, so a layout change that drops one of these ids fails at bind
 * time.
 */
package com.torvelio.btw.ui.mine;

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

public class BusinessSchoolActivity_ViewBinding implements Unbinder {

    private BusinessSchoolActivity target;

    @UiThread
    public BusinessSchoolActivity_ViewBinding(BusinessSchoolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessSchoolActivity_ViewBinding(BusinessSchoolActivity target, View source) {
        // The target is kept only so unbind can null its fields later.
        this.target = target;

        // The quoted text names the field in the error raised when the view is absent or of
        // another type.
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
        BusinessSchoolActivity target = this.target;
        // Reading and clearing target first makes a second unbind call throw instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mact_business_school_gridview = null;
        target.mbusiness_schoolBanner = null;
        target.mnews_image = null;
        target.mbusiness_school_marquee = null;
        target.act_business_list_tab = null;
        target.act_business_list_vp = null;

    }
}
