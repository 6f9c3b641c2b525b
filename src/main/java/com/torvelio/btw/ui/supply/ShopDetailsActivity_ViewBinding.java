/*
 * Connects the shop-details activity's annotated fields to their views and wires three clickable
 * views (back, favourite and shop-info) to its onClick. Plain fields are looked up and
 * type-checked in one step. The back and favourite views are both fields and click sources, so
 * each is looked up once, cast and given a listener. The three click sources are held in fields so
 * unbind can detach their listeners after nulling every field.
 */
package com.torvelio.btw.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.widget.SquareImgView;
import com.yang.base.tablayout.SlidingTabLayout;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings were already released.
     */
    private ShopDetailsActivity target;

    private View view2131755935;

    private View view2131755936;

    private View view2131755928;

    @UiThread
    public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
        // The decor view is the lookup root, so the ids must exist somewhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception if the id is absent or the view is not of the named
        // type, so the layout must contain all of these views.
        target.act_shop_detail_bar = Utils.findRequiredViewAsType(source, R.id.act_shop_detail_bar, "field 'act_shop_detail_bar'", AppBarLayout.class);
        target.act_shop_detail_img = Utils.findRequiredViewAsType(source, R.id.act_shop_detail_img, "field 'act_shop_detail_img'", SquareImgView.class);
        target.act_shop_detail_shop_name = Utils.findRequiredViewAsType(source, R.id.act_shop_detail_shop_name, "field 'act_shop_detail_shop_name'", TextView.class);
        target.act_shop_detail_tag = Utils.findRequiredViewAsType(source, R.id.act_shop_detail_tag, "field 'act_shop_detail_tag'", TagFlowLayout.class);
        target.act_shop_detail_address = Utils.findRequiredViewAsType(source, R.id.act_shop_detail_address, "field 'act_shop_detail_address'", TextView.class);
        target.act_shop_detail_title_ll = Utils.findRequiredViewAsType(source, R.id.act_shop_detail_title_ll, "field 'act_shop_detail_title_ll'", LinearLayout.class);
        target.act_shop_detail_title = Utils.findRequiredViewAsType(source, R.id.act_shop_detail_title, "field 'act_shop_detail_title'", TextView.class);
        target.act_shop_detail_tab = Utils.findRequiredViewAsType(source, R.id.act_shop_detail_tab, "field 'act_shop_detail_tab'", SlidingTabLayout.class);
        target.act_shop_detail_vp = Utils.findRequiredViewAsType(source, R.id.act_shop_detail_vp, "field 'act_shop_detail_vp'", ViewPager.class);
        // The description names both the field and the method, so a lookup failure points to both
        // uses of this id.
        view = Utils.findRequiredView(source, R.id.act_shop_detail_back, "field 'act_shop_detail_back' and method 'onClick'");
        // The cast checks the view already found against ImageView, and that same instance gets
        // the listener, so the field and the click source are always one view.
        target.act_shop_detail_back = Utils.castView(view, R.id.act_shop_detail_back, "field 'act_shop_detail_back'", ImageView.class);
        view2131755935 = view;
        // The listener drops rapid repeated clicks and forwards the rest to onClick, which
        // branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_shop_detail_coll, "field 'act_shop_detail_coll' and method 'onClick'");
        target.act_shop_detail_coll = Utils.castView(view, R.id.act_shop_detail_coll, "field 'act_shop_detail_coll'", ImageView.class);
        view2131755936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.item_store_integrity = Utils.findRequiredViewAsType(source, R.id.item_store_integrity, "field 'item_store_integrity'", TextView.class);
        target.item_store_sign = Utils.findRequiredViewAsType(source, R.id.item_store_sign, "field 'item_store_sign'", TextView.class);
        // Shop-info has no field; it is looked up only for its click listener, which opens the
        // shop-data screen through onClick.
        view = Utils.findRequiredView(source, R.id.act_shop_detail_shop_info, "method 'onClick'");
        view2131755928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopDetailsActivity target = this.target;
        // A second unbind throws instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_shop_detail_bar = null;
        target.act_shop_detail_img = null;
        target.act_shop_detail_shop_name = null;
        target.act_shop_detail_tag = null;
        target.act_shop_detail_address = null;
        target.act_shop_detail_title_ll = null;
        target.act_shop_detail_title = null;
        target.act_shop_detail_tab = null;
        target.act_shop_detail_vp = null;
        target.act_shop_detail_back = null;
        target.act_shop_detail_coll = null;
        target.item_store_integrity = null;
        target.item_store_sign = null;

        // Listeners are removed so the views no longer reach the activity through the anonymous
        // click handlers.
        view2131755935.setOnClickListener(null);
        view2131755935 = null;
        view2131755936.setOnClickListener(null);
        view2131755936 = null;
        view2131755928.setOnClickListener(null);
        view2131755928 = null;
    }
}
