/*
 * Binds the activity's tab layout and pager by view id, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and a lookup fails with an exception
 * when a view is missing or has the wrong type.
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

public class MineCollectionActivity_ViewBinding implements Unbinder {
    private MineCollectionActivity target;

    @UiThread
    public MineCollectionActivity_ViewBinding(MineCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineCollectionActivity_ViewBinding(MineCollectionActivity target, View source) {
        this.target = target;

        target.mMineDetailTabLayout = Utils.findRequiredViewAsType(source, R.id.mine_detail_tab_layout, "field 'mMineDetailTabLayout'", SlidingTabLayout.class);
        target.mMineDetailViewPager = Utils.findRequiredViewAsType(source, R.id.mine_detail_view_pager, "field 'mMineDetailViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCollectionActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views after unbinding.
        target.mMineDetailTabLayout = null;
        target.mMineDetailViewPager = null;
    }
}
