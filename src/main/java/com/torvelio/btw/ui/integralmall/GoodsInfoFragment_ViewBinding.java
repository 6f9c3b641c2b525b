/*
 * Finds the goods-info fragment's views by resource id in a source view tree and stores them in
 * the fragment's fields. It also attaches debounced click listeners that forward to the fragment's
 * favorite_goods and go_to_store methods. The constructor must run before the fragment reads any
 * of these fields. unbind reverses the work by nulling the fields and detaching both listeners. It
 * works only once, because the first call clears the held target and a second call sees null. The
 * two clickable views are kept in separate fields so unbind can still reach them after the
 * fragment's own references are cleared.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.widget.ViewPagerNoTouch;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private GoodsInfoFragment target;

    /**
     * Held apart from target.favorite_goods because unbind nulls that field before it detaches
     * this view's listener.
     */
    private View favoriteGoodsView;
    /**
     * go_to_store has no matching fragment field, so this is the only reference to that view.
     */
    private View goToStoreView;

    @UiThread
    public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the requested
        // class; the quoted text only names the field in that error message.
        target.goods_detail_top_img_root_num_id = Utils.findRequiredViewAsType(source, R.id.goods_detail_top_img_root_num_id, "field 'goods_detail_top_img_root_num_id'", FrameLayout.class);
        target.sv_goods_info = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'sv_goods_info'", ScrollView.class);
        target.mImageNum = Utils.findRequiredViewAsType(source, R.id.goods_detail_top_img_num_id, "field 'mImageNum'", TextView.class);
        target.minfinite_anim_circle = Utils.findRequiredViewAsType(source, R.id.infinite_anim_circle, "field 'minfinite_anim_circle'", ViewPagerNoTouch.class);
        target.mpingjia_type = Utils.findRequiredViewAsType(source, R.id.pingjia_type, "field 'mpingjia_type'", TagFlowLayout.class);
        target.mpingjia_content_list = Utils.findRequiredViewAsType(source, R.id.pingjia_content_list, "field 'mpingjia_content_list'", RecyclerView.class);
        target.mgoods_serve = Utils.findRequiredViewAsType(source, R.id.goods_serve, "field 'mgoods_serve'", TextView.class);
        target.msales_count = Utils.findRequiredViewAsType(source, R.id.sales_count, "field 'msales_count'", TextView.class);
        target.shelves = Utils.findRequiredViewAsType(source, R.id.shelves, "field 'shelves'", TextView.class);
        target.store_nums = Utils.findRequiredViewAsType(source, R.id.store_nums, "field 'store_nums'", TextView.class);
        target.mgoods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mgoods_name'", TextView.class);
        target.make_price = Utils.findRequiredViewAsType(source, R.id.make_price, "field 'make_price'", TextView.class);
        target.sell_price = Utils.findRequiredViewAsType(source, R.id.sell_price, "field 'sell_price'", TextView.class);
        target.basis_list = Utils.findRequiredViewAsType(source, R.id.basis_list, "field 'basis_list'", RecyclerView.class);
        target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", TextView.class);
        target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.true_name = Utils.findRequiredViewAsType(source, R.id.true_name, "field 'true_name'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.storeGoods = Utils.findRequiredViewAsType(source, R.id.storeGoods, "field 'storeGoods'", RecyclerView.class);
        target.buyGoods = Utils.findRequiredViewAsType(source, R.id.buyGoods, "field 'buyGoods'", RecyclerView.class);
        target.bottomTips = Utils.findRequiredViewAsType(source, R.id.bottomTips, "field 'bottomTips'", TextView.class);
        View view;
        // favorite_goods is both a field and a click target, so the view is found once, cast for
        // the field, and then given a listener; its error text names both uses.
        view = Utils.findRequiredView(source, R.id.favorite_goods, "field 'favorite_goods' and method 'favorite_goods'");
        target.favorite_goods = Utils.castView(view, R.id.favorite_goods, "field 'favorite_goods'", TextView.class);
        favoriteGoodsView = view;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap
        // reaches favorite_goods once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favorite_goods();
            }
        });
        // Only the click is bound here; the view is not cast or stored on the fragment.
        view = Utils.findRequiredView(source, R.id.go_to_store, "method 'go_to_store'");
        goToStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.go_to_store();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoFragment target = this.target;
        // A second unbind fails here instead of reaching the already-nulled listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as spent from this point.
        this.target = null;

        target.goods_detail_top_img_root_num_id = null;
        target.sv_goods_info = null;
        target.mImageNum = null;
        target.minfinite_anim_circle = null;
        target.mpingjia_type = null;
        target.mpingjia_content_list = null;
        target.mgoods_serve = null;
        target.msales_count = null;
        target.shelves = null;
        target.store_nums = null;
        target.mgoods_name = null;
        target.make_price = null;
        target.sell_price = null;
        target.basis_list = null;
        target.evaluation = null;
        target.rating = null;
        target.logo = null;
        target.true_name = null;
        target.desc = null;
        target.storeGoods = null;
        target.buyGoods = null;
        target.bottomTips = null;
        target.favorite_goods = null;

        // Removing the listeners drops the anonymous classes, which capture the fragment, so the
        // views stop keeping it reachable.
        favoriteGoodsView.setOnClickListener(null);
        favoriteGoodsView = null;
        goToStoreView.setOnClickListener(null);
        goToStoreView = null;
    }
}
