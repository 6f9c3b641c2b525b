/*
 * Binds the tab strip and ViewPager of a MineDetailedActivity to its fields by resource id and
 * clears them again on unbind. Lookups happen once in the constructor, and unbind may run only
 * once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class MineDetailedActivity_ViewBinding implements Unbinder {
    private MineDetailedActivity target;

    @UiThread
    public MineDetailedActivity_ViewBinding(MineDetailedActivity target) {
        // Searches from the window's decor view, covering the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineDetailedActivity_ViewBinding(MineDetailedActivity target, View source) {
        this.target = target;

        // Fails at once if the id is missing or the view has a different type, so initTab can use
        // both fields without null checks.
        target.mMineDetailTabLayout = Utils.findRequiredViewAsType(source, R.id.mine_detail_tab_layout, "field 'mMineDetailTabLayout'", SlidingTabLayout.class);
        target.mMineDetailViewPager = Utils.findRequiredViewAsType(source, R.id.mine_detail_view_pager, "field 'mMineDetailViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineDetailedActivity target = this.target;
        // Throws on a repeated unbind, since the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing both fields releases the views from the activity after unbinding.
        target.mMineDetailTabLayout = null;
        target.mMineDetailViewPager = null;
    }
}
