/*
 * Binds five TextViews of a MineDetailDetailsActivity to its fields by resource id and later
 * clears them again. A constructor looks up each view under a root view, and unbind drops the
 * activity reference and nulls the same fields, so it works only once per binding.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class MineDetailDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the binding as already cleared.
     */
    private MineDetailDetailsActivity target;

    @UiThread
    public MineDetailDetailsActivity_ViewBinding(MineDetailDetailsActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineDetailDetailsActivity_ViewBinding(MineDetailDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails right away if the id is missing from the layout or the view there is
        // not a TextView, instead of leaving a null field.
        target.mMineDetailDetailsTvMoney = Utils.findRequiredViewAsType(source, R.id.mine_detail_details_tv_money, "field 'mMineDetailDetailsTvMoney'", TextView.class);
        target.mMineDetailDetailsTvType = Utils.findRequiredViewAsType(source, R.id.mine_detail_details_tv_type, "field 'mMineDetailDetailsTvType'", TextView.class);
        target.mMineDetailDetailsTvTimer = Utils.findRequiredViewAsType(source, R.id.mine_detail_details_tv_timer, "field 'mMineDetailDetailsTvTimer'", TextView.class);
        target.mMineDetailDetailsTvMode = Utils.findRequiredViewAsType(source, R.id.mine_detail_details_tv_mode, "field 'mMineDetailDetailsTvMode'", TextView.class);
        target.mMineDetailDetailsTvNumber = Utils.findRequiredViewAsType(source, R.id.mine_detail_details_tv_number, "field 'mMineDetailDetailsTvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineDetailDetailsActivity target = this.target;
        // A second unbind call hits this check because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.mMineDetailDetailsTvMoney = null;
        target.mMineDetailDetailsTvType = null;
        target.mMineDetailDetailsTvTimer = null;
        target.mMineDetailDetailsTvMode = null;
        target.mMineDetailDetailsTvNumber = null;
    }
}
