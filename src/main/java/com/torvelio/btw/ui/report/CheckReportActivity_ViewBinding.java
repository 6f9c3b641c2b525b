/*
 * Implements butterknife's Unbinder for CheckReportActivity. The constructors fill the activity's
 * four @BindView fields from a view tree, and unbind sets them back to null. The one-argument
 * constructor looks the views up in the activity window's decor view. unbind clears target before
 * nulling the fields, so a second call throws IllegalStateException.
 */
package com.torvelio.btw.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.CommonTabLayout;

public class CheckReportActivity_ViewBinding implements Unbinder {
    private CheckReportActivity target;

    @UiThread
    public CheckReportActivity_ViewBinding(CheckReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckReportActivity_ViewBinding(CheckReportActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view is not of the given class.
        // The layout must therefore contain all four ids with these types. The quoted field name
        // appears in that error.
        target.act_check_report_tab_layout = Utils.findRequiredViewAsType(source, R.id.act_check_report_tab_layout, "field 'act_check_report_tab_layout'", CommonTabLayout.class);
        target.act_check_report_rv = Utils.findRequiredViewAsType(source, R.id.act_check_report_rv, "field 'act_check_report_rv'", RecyclerView.class);
        target.act_check_report_loss_num = Utils.findRequiredViewAsType(source, R.id.act_check_report_loss_num, "field 'act_check_report_loss_num'", TextView.class);
        target.act_check_report_loss_money = Utils.findRequiredViewAsType(source, R.id.act_check_report_loss_money, "field 'act_check_report_loss_money'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, the activity holds no references to these views.
        target.act_check_report_tab_layout = null;
        target.act_check_report_rv = null;
        target.act_check_report_loss_num = null;
        target.act_check_report_loss_money = null;
    }
}
