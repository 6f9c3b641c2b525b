/*
 * Binds the goods detail screen's tab strip, title, pager and two text views to
 * InterShopDetailsActivty fields, and wires four clickable views to its mkefu, dianzan,
 * app_title_back_root and duihuan methods. Each lookup fails fast if a required view is missing or
 * has another type. Clickable views are kept in fields so unbind can detach their listeners.
 * unbind clears target first, so a second call throws.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gxz.PagerSlidingTabStrip;
import com.torvelio.btw.R;
import com.yang.base.widgets.NoScrollViewPager;

public class InterShopDetailsActivty_ViewBinding implements Unbinder {
  private InterShopDetailsActivty target;

  private View view2131755944;

  private View view2131755945;

  private View view2131755941;

  private View view2131755946;

  @UiThread
  public InterShopDetailsActivty_ViewBinding(InterShopDetailsActivty target) {
    // The decor view is the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterShopDetailsActivty_ViewBinding(final InterShopDetailsActivty target, View source) {
    this.target = target;

    View view;
    target.mpsts_tabs = Utils.findRequiredViewAsType(source, R.id.psts_tabs, "field 'mpsts_tabs'", PagerSlidingTabStrip.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mtv_title'", TextView.class);
    // The layout's vp_content must be a NoScrollViewPager, or this typed lookup throws.
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", NoScrollViewPager.class);
    // kefu is both a field and a click target, so one lookup serves the cast and the listener.
    view = Utils.findRequiredView(source, R.id.kefu, "field 'mkefu' and method 'mkefu'");
    target.mkefu = Utils.castView(view, R.id.kefu, "field 'mkefu'", TextView.class);
    view2131755944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mkefu();
      }
    });
    view = Utils.findRequiredView(source, R.id.dianzan, "field 'mdianzan' and method 'dianzan'");
    target.mdianzan = Utils.castView(view, R.id.dianzan, "field 'mdianzan'", TextView.class);
    view2131755945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dianzan();
      }
    });
    // The back and exchange views have no fields; the stored View is their only reference, kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.app_title_back_root, "method 'app_title_back_root'");
    view2131755941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.app_title_back_root();
      }
    });
    view = Utils.findRequiredView(source, R.id.duihuan, "method 'duihuan'");
    view2131755946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.duihuan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterShopDetailsActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; both steps rely on target being captured
    // before this.target was cleared.
    target.mpsts_tabs = null;
    target.mtv_title = null;
    target.vp_content = null;
    target.mkefu = null;
    target.mdianzan = null;

    // Removing each listener releases the captured activity before the view reference itself is
    // dropped.
    view2131755944.setOnClickListener(null);
    view2131755944 = null;
    view2131755945.setOnClickListener(null);
    view2131755945 = null;
    view2131755941.setOnClickListener(null);
    view2131755941 = null;
    view2131755946.setOnClickListener(null);
    view2131755946 = null;
  }
}
