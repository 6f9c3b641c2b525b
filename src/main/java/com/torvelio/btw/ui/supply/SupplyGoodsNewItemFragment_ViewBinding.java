/*
 * Fills the fragment's annotated view fields from a given root view and routes clicks on the
 * back-to-top card to the fragment's scrool_to_top method. unbind undoes both, nulling each field
 * and removing the click listener, and may run only once per instance.
 */
package com.torvelio.btw.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvelio.btw.R;

public class SupplyGoodsNewItemFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private SupplyGoodsNewItemFragment target;

  /**
   * Kept so unbind can remove the click listener set on the card.
   */
  private View view2131756508;

  @UiThread
  public SupplyGoodsNewItemFragment_ViewBinding(final SupplyGoodsNewItemFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so the layout and the fields must agree.
    target.mzonghe = Utils.findRequiredViewAsType(source, R.id.zonghe, "field 'mzonghe'", TextView.class);
    target.xiaoliang = Utils.findRequiredViewAsType(source, R.id.xiaoliang, "field 'xiaoliang'", LinearLayout.class);
    target.mjifenzhi = Utils.findRequiredViewAsType(source, R.id.jifenzhi, "field 'mjifenzhi'", LinearLayout.class);
    target.mqiehuan = Utils.findRequiredViewAsType(source, R.id.qiehuan, "field 'mqiehuan'", ImageView.class);
    target.mdh_tv = Utils.findRequiredViewAsType(source, R.id.dh_tv, "field 'mdh_tv'", TextView.class);
    target.mjifen_tv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'mjifen_tv'", TextView.class);
    target.mBGABanner = Utils.findRequiredViewAsType(source, R.id.mBGABanner, "field 'mBGABanner'", BGABanner.class);
    target.supply_scroolView = Utils.findRequiredViewAsType(source, R.id.supply_scroolView, "field 'supply_scroolView'", NestedScrollView.class);
    target.frg_supply_goods_classify_rv = Utils.findRequiredViewAsType(source, R.id.frg_supply_goods_classify_rv, "field 'frg_supply_goods_classify_rv'", RecyclerView.class);
    // The card is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.scrool_to_top, "field 'scrool_to_top' and method 'scrool_to_top'");
    target.scrool_to_top = Utils.castView(view, R.id.scrool_to_top, "field 'scrool_to_top'", CardView.class);
    view2131756508 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps on the
    // card trigger one scroll.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrool_to_top();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyGoodsNewItemFragment target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzonghe = null;
    target.xiaoliang = null;
    target.mjifenzhi = null;
    target.mqiehuan = null;
    target.mdh_tv = null;
    target.mjifen_tv = null;
    target.mBGABanner = null;
    target.supply_scroolView = null;
    target.frg_supply_goods_classify_rv = null;
    target.scrool_to_top = null;

    view2131756508.setOnClickListener(null);
    view2131756508 = null;
  }
}
