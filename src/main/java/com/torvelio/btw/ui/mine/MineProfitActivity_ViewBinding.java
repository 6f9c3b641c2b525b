/*
 * Connects a MineProfitActivity to the views of its layout and routes clicks on some of those
 * views to the activity's handler methods. The constructor looks up each view by ID under a root
 * view. It stores most of them in the activity's fields. For clickable views it also attaches a
 * listener that drops rapid repeat clicks. unbind reverses this by clearing the activity's fields
 * and detaching every listener, and it can run only once per binding.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.torvelio.btw.R;
import com.torvelio.btw.widget.CustomScrollView;
import com.torvelio.btw.widget.FlowLayout;
import com.torvelio.btw.widget.TipView;
import com.torvelio.btw.widget.marquee.XMarqueeView;
import com.yang.base.widgets.CircleImageView;

/**
 * Implements the library's Unbinder, so the activity can keep this object and call unbind when its
 * views should be released.
 */
public class MineProfitActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect that the
     * bindings were already cleared.
     */
    private MineProfitActivity target;

    /**
     * Each of these fields holds one view that got a click listener in the constructor, kept only
     * so unbind can detach that listener later.
     */
    private View view2131755645;
    private View view2131756123;
    private View view2131756179;
    private View view2131756168;
    private View view2131756188;
    private View view2131756171;
    private View view2131756173;
    private View view2131756175;
    private View view2131756180;
    private View view2131756183;

    @UiThread
    public MineProfitActivity_ViewBinding(MineProfitActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set; otherwise a required lookup below fails with an exception.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineProfitActivity_ViewBinding(final MineProfitActivity target, View source) {
        // Stored before any lookup so that unbind has the activity whose fields it must clear.
        this.target = target;

        // A required lookup throws if the ID is absent or the view is not of the given class; the
        // quoted text only names the field in that error message.
        target.mtop_image = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'mtop_image'", LinearLayout.class);
        View view;
        // Views used both as a field and a click source are first found as a plain View, then cast
        // for the field, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.sale_layout, "field 'msale_layout' and method 'sales_month'");
        target.msale_layout = Utils.castView(view, R.id.sale_layout, "field 'msale_layout'", LinearLayout.class);
        // Kept so unbind can remove this listener; the activity field alone would be cleared
        // first.
        view2131756168 = view;
        // The anonymous listener captures target, so the view keeps a reference to the activity
        // until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sales_month();
            }
        });
        view = Utils.findRequiredView(source, R.id.arrow_left, "field 'marrow_left' and method 'arrowLeft'");
        target.marrow_left = Utils.castView(view, R.id.arrow_left, "field 'marrow_left'", ImageView.class);
        view2131755645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.arrowLeft();
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_code, "field 'mcopy_code' and method 'mcopy_code'");
        target.mcopy_code = Utils.castView(view, R.id.copy_code, "field 'mcopy_code'", TextView.class);
        view2131756123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mcopy_code();
            }
        });
        // From here to spokesman_tips, views that only fill fields are bound by direct typed
        // lookups, with listeners attached only where a handler is named.
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
        target.act_mineprofit_gridview = Utils.findRequiredViewAsType(source, R.id.act_mineprofit_gridview, "field 'act_mineprofit_gridview'", RecyclerView.class);
        target.mscrollView = Utils.findRequiredViewAsType(source, R.id.custom_scrollview_profit, "field 'mscrollView'", CustomScrollView.class);
        target.frg_profit_marquee = Utils.findRequiredViewAsType(source, R.id.frg_profit_marquee, "field 'frg_profit_marquee'", XMarqueeView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.Tips, "field 'mTips'", TextView.class);
        target.mpayment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'mpayment'", TipView.class);
        target.mreceiving = Utils.findRequiredViewAsType(source, R.id.receiving, "field 'mreceiving'", TipView.class);
        target.mcomplete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'mcomplete'", TipView.class);
        target.mrefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mrefund'", TipView.class);
        target.mfrg_mine_header = Utils.findRequiredViewAsType(source, R.id.frg_mine_header, "field 'mfrg_mine_header'", CircleImageView.class);
        target.msale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'msale'", TextView.class);
        target.mtotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mtotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.earning, "field 'mearning' and method 'profit_details'");
        target.mearning = Utils.castView(view, R.id.earning, "field 'mearning'", TextView.class);
        view2131756188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profit_details();
            }
        });
        target.mbalance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'mbalance_tv'", TextView.class);
        target.mid_code = Utils.findRequiredViewAsType(source, R.id.id_code, "field 'mid_code'", TextView.class);
        target.musername = Utils.findRequiredViewAsType(source, R.id.username, "field 'musername'", TextView.class);
        target.mactivity_list = Utils.findRequiredViewAsType(source, R.id.activity_list, "field 'mactivity_list'", RecyclerView.class);
        target.mfance_list = Utils.findRequiredViewAsType(source, R.id.fance_list, "field 'mfance_list'", FlowLayout.class);
        target.My_fans_count = Utils.findRequiredViewAsType(source, R.id.My_fans_count, "field 'My_fans_count'", TextView.class);
        // The field and the handler share the name advert_image, but they are separate members:
        // one holds the ImageView and the other runs on its click.
        view = Utils.findRequiredView(source, R.id.advert_image, "field 'advert_image' and method 'advert_image'");
        target.advert_image = Utils.castView(view, R.id.advert_image, "field 'advert_image'", ImageView.class);
        view2131756179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.advert_image();
            }
        });
        target.spokesman_tips = Utils.findRequiredViewAsType(source, R.id.spokesman_tips, "field 'spokesman_tips'", TextView.class);
        // These four views have no field and share the accumulatedincome handler, which receives
        // the clicked view; tapping balance, for example, calls accumulatedincome with the balance
        // view.
        view = Utils.findRequiredView(source, R.id.accumulatedincome, "method 'accumulatedincome'");
        view2131756171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accumulatedincome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.earningsmonth, "method 'accumulatedincome'");
        view2131756173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accumulatedincome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.balance, "method 'accumulatedincome'");
        view2131756175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accumulatedincome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_fans, "method 'accumulatedincome'");
        view2131756180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accumulatedincome(p0);
            }
        });
        // Clicks on the view with ID profit_details call merchantorders. The profit_details
        // handler is reached from the earning view.
        view = Utils.findRequiredView(source, R.id.profit_details, "method 'merchantorders'");
        view2131756183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.merchantorders();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local because the field is nulled before the activity's fields are cleared.
        MineProfitActivity target = this.target;
        // A second unbind call finds target null and fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as unbound even though the field clearing below
        // continues.
        this.target = null;

        // Nulls every view field the constructor set, so the activity stops holding its views
        // after unbind; views bound only for clicks have no field here.
        target.mtop_image = null;
        target.msale_layout = null;
        target.marrow_left = null;
        target.mcopy_code = null;
        target.mLineChart = null;
        target.act_mineprofit_gridview = null;
        target.mscrollView = null;
        target.frg_profit_marquee = null;
        target.mTips = null;
        target.mpayment = null;
        target.mreceiving = null;
        target.mcomplete = null;
        target.mrefund = null;
        target.mfrg_mine_header = null;
        target.msale = null;
        target.mtotal = null;
        target.mearning = null;
        target.mbalance_tv = null;
        target.mid_code = null;
        target.musername = null;
        target.mactivity_list = null;
        target.mfance_list = null;
        target.My_fans_count = null;
        target.advert_image = null;
        target.spokesman_tips = null;

        // Each listener is detached before its view field is nulled, since only this field still
        // reaches the view; skipping this would leave views pointing back at the activity through
        // the captured target.
        view2131755645.setOnClickListener(null);
        view2131755645 = null;
        view2131756123.setOnClickListener(null);
        view2131756123 = null;
        view2131756179.setOnClickListener(null);
        view2131756179 = null;
        view2131756168.setOnClickListener(null);
        view2131756168 = null;
        view2131756188.setOnClickListener(null);
        view2131756188 = null;
        view2131756171.setOnClickListener(null);
        view2131756171 = null;
        view2131756173.setOnClickListener(null);
        view2131756173 = null;
        view2131756175.setOnClickListener(null);
        view2131756175 = null;
        view2131756180.setOnClickListener(null);
        view2131756180 = null;
        // The last of the ten listener views handled; any new click binding in the constructor
        // needs a matching pair of lines here.
        view2131756183.setOnClickListener(null);
        view2131756183 = null;
    }
}
