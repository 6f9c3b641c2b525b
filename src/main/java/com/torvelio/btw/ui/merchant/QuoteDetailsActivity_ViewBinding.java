/*
 * Fills QuoteDetailsActivity's nine annotated view fields by id and clears them again in unbind.
 * It attaches no listeners, so unbinding only nulls fields. The single-argument constructor starts
 * its search from the activity window's decor view. A binding may be unbound only once.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;

public class QuoteDetailsActivity_ViewBinding implements Unbinder {
    private QuoteDetailsActivity target;

    @UiThread
    public QuoteDetailsActivity_ViewBinding(QuoteDetailsActivity target) {
        // Delegates with the decor view so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuoteDetailsActivity_ViewBinding(QuoteDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // description string is placed in that error. The field names here must match the
        // activity's fields.
        target.act_quote_details_head = Utils.findRequiredViewAsType(source, R.id.act_quote_details_head, "field 'act_quote_details_head'", RoundImageView.class);
        target.act_quote_details_title = Utils.findRequiredViewAsType(source, R.id.act_quote_details_title, "field 'act_quote_details_title'", TextView.class);
        target.act_quote_details_label_gv = Utils.findRequiredViewAsType(source, R.id.act_quote_details_label_gv, "field 'act_quote_details_label_gv'", GridViewScroll.class);
        target.act_quote_details_require = Utils.findRequiredViewAsType(source, R.id.act_quote_details_require, "field 'act_quote_details_require'", TextView.class);
        target.act_quote_details_img_gv = Utils.findRequiredViewAsType(source, R.id.act_quote_details_img_gv, "field 'act_quote_details_img_gv'", GridViewScroll.class);
        target.act_quote_details_buy_img = Utils.findRequiredViewAsType(source, R.id.act_quote_details_buy_img, "field 'act_quote_details_buy_img'", ImageView.class);
        target.act_quote_details_buy_name = Utils.findRequiredViewAsType(source, R.id.act_quote_details_buy_name, "field 'act_quote_details_buy_name'", TextView.class);
        target.act_quote_details_buy_address = Utils.findRequiredViewAsType(source, R.id.act_quote_details_buy_address, "field 'act_quote_details_buy_address'", TextView.class);
        target.act_quote_details_quote_rv = Utils.findRequiredViewAsType(source, R.id.act_quote_details_quote_rv, "field 'act_quote_details_quote_rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuoteDetailsActivity target = this.target;
        // Calling unbind again throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views when the activity no longer needs them. No
        // listener cleanup is needed because none was set.
        target.act_quote_details_head = null;
        target.act_quote_details_title = null;
        target.act_quote_details_label_gv = null;
        target.act_quote_details_require = null;
        target.act_quote_details_img_gv = null;
        target.act_quote_details_buy_img = null;
        target.act_quote_details_buy_name = null;
        target.act_quote_details_buy_address = null;
        target.act_quote_details_quote_rv = null;
    }
}
