/*
 * Binds the views of GoodsDetailsActivity to the activity's fields and connects their click
 * handlers, following the pattern of ButterKnife binding classes. The constructor looks up each
 * view by id under a source view, casts it to the field's type and stores it on the activity. Ten
 * of the views also get a debounced click listener, and every one of those listeners forwards to
 * the activity's single onClick method. The views that carry listeners are also kept in this
 * object's own fields, so unbind can later detach the listeners and drop every reference. After
 * unbind has run once, this binding cannot be used again.
 */
package com.torvelio.btw.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

/**
 * 商品详情
 */

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind sets it back to null; unbind
     * relies on that null to detect a second call.
     */
    private GoodsDetailsActivity target;
    /**
     * This field and the nine below hold the views that got click listeners. They exist only so
     * unbind can remove those listeners. Four of these views are also stored on activity fields;
     * the other six are held only here.
     */
    private View viewBack;
    private View viewAddCart;
    private View viewImmBuy;
    private  View viewCoupone;
    private View viewCarLl;
    private View viewSku;
    private View viewParams;
    private View viewShop;
    private View viewCollectLl;
    private View viewService;



    @UiThread
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // Uses the window's decor view as the root for every lookup, so each id below must exist
        // somewhere in the activity's whole window hierarchy. The activity's content view
        // therefore has to be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        // Stored first so that unbind can reach the activity later and so the anonymous listeners
        // below can call back into it.
        this.target = target;

        // Each findRequiredViewAsType call throws an exception naming the quoted field if the id
        // is not found or the view has a different type. A layout edit that drops or retypes one
        // of these views therefore fails here at bind time, not later when the field is used.
        target.act_goods_details_bar = Utils.findRequiredViewAsType(source, R.id.act_goods_details_bar, "field 'act_goods_details_bar'", AppBarLayout.class);
        target.mBGABanner = Utils.findRequiredViewAsType(source, R.id.mBGABanner, "field 'mBGABanner'", BGABanner.class);
        target.act_goods_details_title = Utils.findRequiredViewAsType(source, R.id.act_goods_details_title, "field 'act_goods_details_title'", TextView.class);
        target.act_goods_details_price = Utils.findRequiredViewAsType(source, R.id.act_goods_details_price, "field 'act_goods_details_price'", TextView.class);
        target.act_goods_details_price_ll = Utils.findRequiredViewAsType(source, R.id.act_goods_details_price_ll, "field 'act_goods_details_price_ll'", LinearLayout.class);
        target.act_goods_details_price_one = Utils.findRequiredViewAsType(source, R.id.act_goods_details_price_one, "field 'act_goods_details_price_one'", TextView.class);
        target.act_goods_details_num_one = Utils.findRequiredViewAsType(source, R.id.act_goods_details_num_one, "field 'act_goods_details_num_one'", TextView.class);
        target.act_goods_details_price_two = Utils.findRequiredViewAsType(source, R.id.act_goods_details_price_two, "field 'act_goods_details_price_two'", TextView.class);
        target.act_goods_details_num_two = Utils.findRequiredViewAsType(source, R.id.act_goods_details_num_two, "field 'act_goods_details_num_two'", TextView.class);
        target.act_goods_details_price_three = Utils.findRequiredViewAsType(source, R.id.act_goods_details_price_three, "field 'act_goods_details_price_three'", TextView.class);
        target.act_goods_details_num_three = Utils.findRequiredViewAsType(source, R.id.act_goods_details_num_three, "field 'act_goods_details_num_three'", TextView.class);
        target.act_goods_details_min_order = Utils.findRequiredViewAsType(source, R.id.act_goods_details_min_order, "field 'act_goods_details_min_order'", TextView.class);
        target.act_goods_details_address = Utils.findRequiredViewAsType(source, R.id.act_goods_details_address, "field 'act_goods_details_address'", TextView.class);
        target.act_goods_details_car_num = Utils.findRequiredViewAsType(source, R.id.act_goods_details_car_num, "field 'act_goods_details_car_num'", TextView.class);
        target.act_goods_details_tab = Utils.findRequiredViewAsType(source, R.id.act_goods_details_tab, "field 'act_goods_details_tab'", SlidingTabLayout.class);
        target.act_goods_details_vp = Utils.findRequiredViewAsType(source, R.id.act_goods_details_vp, "field 'act_goods_details_vp'", ViewPager.class);
        target.act_goods_details_collect = Utils.findRequiredViewAsType(source, R.id.act_goods_details_collect, "field 'act_goods_details_collect'", CheckBox.class);
        target.act_goods_details_title_ll = Utils.findRequiredViewAsType(source, R.id.act_goods_details_title_ll, "field 'act_goods_details_title_ll'", LinearLayout.class);
        target.act_goods_details_bar_title = Utils.findRequiredViewAsType(source, R.id.act_goods_details_bar_title, "field 'act_goods_details_bar_title'", TextView.class);
        // A view that needs both a field and a click handler is looked up once as a plain View. It
        // is then cast for the field, and that same instance receives the listener, so the field
        // and the clickable view are always one object.
        View view = Utils.findRequiredView(source, R.id.act_goods_details_back, "field 'act_goods_details_back' and method 'onClick'");
        target.act_goods_details_back = Utils.castView(view, R.id.act_goods_details_back, "field 'act_goods_details_back'", ImageView.class);
        viewBack = view;
        // The debouncing listener ignores a repeat click that arrives before the previous click
        // has been released, so a fast double tap does not run onClick twice. All ten listeners
        // call the same method, so the activity must tell the buttons apart by the id of the view
        // it is passed.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.act_goods_details_car = Utils.findRequiredViewAsType(source, R.id.act_goods_details_car, "field 'act_goods_details_car'", ImageView.class);
        target.act_goods_details_down = Utils.findRequiredViewAsType(source, R.id.act_goods_details_down, "field 'act_goods_details_down'", TextView.class);
        target.act_goods_details_number = Utils.findRequiredViewAsType(source, R.id.act_goods_details_number, "field 'act_goods_details_number'", TextView.class);
        target.act_goods_details_number1 = Utils.findRequiredViewAsType(source, R.id.act_goods_details_number1, "field 'act_goods_details_number1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.act_goods_details_add_cart, "field 'act_goods_details_add_cart' and method 'onClick'");
        target.act_goods_details_add_cart = Utils.castView(view, R.id.act_goods_details_add_cart, "field 'act_goods_details_add_cart'", TextView.class);
        viewAddCart = view;
        viewAddCart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_goods_details_imm_buy, "field 'act_goods_details_imm_buy' and method 'onClick'");
        target.act_goods_details_imm_buy = Utils.castView(view, R.id.act_goods_details_imm_buy, "field 'act_goods_details_imm_buy'", TextView.class);
        viewImmBuy = view;
        viewImmBuy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The layout id and the activity field have different names here. The error text quotes
        // the field name, so an error message would not match the id exactly.
        view = Utils.findRequiredView(source, R.id.is_coupone_layout, "field 'mis_coupone_layout' and method 'onClick'");
        target.mis_coupone_layout = Utils.castView(view, R.id.is_coupone_layout, "field 'mis_coupone_layout'", LinearLayout.class);
        viewCoupone = view;
        viewCoupone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // From this point the views are only made clickable and are never assigned to an activity
        // field. The activity can reach them only through the view passed to onClick.
        viewCarLl = Utils.findRequiredView(source, R.id.act_goods_details_car_ll, "method 'onClick'");
        viewCarLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewSku = Utils.findRequiredView(source, R.id.act_goods_details_sku, "method 'onClick'");
        viewSku.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        
        viewParams = Utils.findRequiredView(source, R.id.act_goods_details_params, "method 'onClick'");
        viewParams.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewShop = Utils.findRequiredView(source, R.id.act_goods_details_shop, "method 'onClick'");
        viewShop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewCollectLl = Utils.findRequiredView(source, R.id.act_goods_details_collect_ll, "method 'onClick'");
        viewCollectLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewService = Utils.findRequiredView(source, R.id.act_goods_details_service, "method 'onClick'");
        viewService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Takes a local copy of target and clears the field before doing anything else. A second
        // call therefore finds null and throws IllegalStateException instead of clearing the
        // fields twice.
        GoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field that the constructor assigned, so the activity keeps no view
        // references once unbinding is done.
        target.act_goods_details_bar = null;
        target.mBGABanner = null;
        target.act_goods_details_title = null;
        target.act_goods_details_price = null;
        target.act_goods_details_price_ll = null;
        target.act_goods_details_price_one = null;
        target.act_goods_details_num_one = null;
        target.act_goods_details_price_two = null;
        target.act_goods_details_num_two = null;
        target.act_goods_details_price_three = null;
        target.act_goods_details_num_three = null;
        target.act_goods_details_min_order = null;
        target.act_goods_details_address = null;
        target.act_goods_details_car_num = null;
        target.act_goods_details_tab = null;
        target.act_goods_details_vp = null;
        target.act_goods_details_collect = null;
        target.act_goods_details_title_ll = null;
        target.act_goods_details_bar_title = null;
        target.act_goods_details_back = null;
        target.act_goods_details_car = null;
        target.act_goods_details_down = null;
        target.act_goods_details_number = null;
        target.act_goods_details_number1 = null;
        target.act_goods_details_add_cart = null;
        target.act_goods_details_imm_buy = null;
        target.mis_coupone_layout = null;
        // The listeners are removed too, because each anonymous listener captures the activity. If
        // they stayed on the views, the view tree would keep the activity reachable even after its
        // fields were cleared.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAddCart.setOnClickListener(null);
        viewAddCart = null;
        viewImmBuy.setOnClickListener(null);
        viewImmBuy = null;
        viewCoupone.setOnClickListener(null);
        viewCoupone = null;
        viewCarLl.setOnClickListener(null);
        viewCarLl = null;
        viewSku.setOnClickListener(null);
        viewSku = null;
        viewParams.setOnClickListener(null);
        viewParams = null;
        viewShop.setOnClickListener(null);
        viewShop = null;
        viewCollectLl.setOnClickListener(null);
        viewCollectLl = null;
        viewService.setOnClickListener(null);
        viewService = null;
    }
}
