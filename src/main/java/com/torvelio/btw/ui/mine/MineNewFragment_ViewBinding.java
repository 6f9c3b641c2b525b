/*
 * Wires a MineNewFragment to the views of an inflated layout, and later undoes that wiring. The
 * constructor looks up each required view in source, casts it to the declared type and stores it
 * in a field of the fragment. It also attaches debounced click listeners that forward to the
 * fragment's handlers, and keeps each clicked view in its own field here. unbind() then nulls the
 * fragment's fields, removes those listeners and drops the kept views, so it must run only after
 * the constructor and only once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.CustomScrollView;
import com.torvelio.btw.widget.TipView;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.GridViewScroll;

public class MineNewFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind() clears it.
   */
  private MineNewFragment target;

  /**
   * Each of these eight fields keeps one view that has a click listener, only so that unbind() can
   * detach that listener later.
   */
  private View view2131821738;

  private View view2131821740;

  private View view2131821753;

  private View view2131821752;

  private View view2131821749;

  private View view2131821750;

  private View view2131821751;

  private View view2131821736;

  /**
   * Must run on the UI thread. Every lookup is "required", so source must contain each id with a
   * compatible view type, or construction stops with an exception naming the field or method in
   * the quoted description.
   */
  @UiThread
  public MineNewFragment_ViewBinding(final MineNewFragment target, View source) {
    this.target = target;

    View view;
    // Plain fields use a single lookup-and-cast; the quoted text only shapes the error message
    // when the view is absent or of the wrong class.
    target.CommonlyList = Utils.findRequiredViewAsType(source, R.id.CommonlyList, "field 'CommonlyList'", GridViewScroll.class);
    // Views that are both a field and a click target are found once as View, cast for the field,
    // then kept uncast for the listener and for unbind().
    view = Utils.findRequiredView(source, R.id.sign, "field 'sign' and method 'onClick'");
    target.sign = Utils.castView(view, R.id.sign, "field 'sign'", TextView.class);
    view2131821738 = view;
    // The debouncing listener drops further clicks until its reset runs on the main thread, so a
    // fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so a single onClick in the fragment serves sign, top_bar,
        // Browse and the four click-only views, and must tell them apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_bar, "field 'top_bar' and method 'onClick'");
    target.top_bar = Utils.castView(view, R.id.top_bar, "field 'top_bar'", LinearLayout.class);
    view2131821740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolbar'", FrameLayout.class);
    target.frg_mine_title_header = Utils.findRequiredViewAsType(source, R.id.frg_mine_title_header, "field 'frg_mine_title_header'", CircleImageView.class);
    target.frg_mine_header = Utils.findRequiredViewAsType(source, R.id.frg_mine_header, "field 'frg_mine_header'", CircleImageView.class);
    target.rights = Utils.findRequiredViewAsType(source, R.id.rights, "field 'rights'", TextView.class);
    target.rechargeTips = Utils.findRequiredViewAsType(source, R.id.rechargeTips, "field 'rechargeTips'", TextView.class);
    target.mscrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mscrollView'", CustomScrollView.class);
    target.cartNum = Utils.findRequiredViewAsType(source, R.id.cartNum, "field 'cartNum'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'goodsNum'", TextView.class);
    target.storeNum = Utils.findRequiredViewAsType(source, R.id.storeNum, "field 'storeNum'", TextView.class);
    target.browseNum = Utils.findRequiredViewAsType(source, R.id.browseNum, "field 'browseNum'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.couponsNum = Utils.findRequiredViewAsType(source, R.id.couponsNum, "field 'couponsNum'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.advert_image = Utils.findRequiredViewAsType(source, R.id.advert_image, "field 'advert_image'", ImageView.class);
    target.mintegral_title = Utils.findRequiredViewAsType(source, R.id.integral_title, "field 'mintegral_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scrool_to_top, "field 'scrool_to_top' and method 'scrool_to_top'");
    target.scrool_to_top = Utils.castView(view, R.id.scrool_to_top, "field 'scrool_to_top'", CardView.class);
    view2131821753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other listeners, this one calls a handler that takes no argument, so the
        // clicked view is not passed on.
        target.scrool_to_top();
      }
    });
    target.buyGoods = Utils.findRequiredViewAsType(source, R.id.buyGoods, "field 'buyGoods'", GridViewScroll.class);
    target.Invitation = Utils.findRequiredViewAsType(source, R.id.Invitation, "field 'Invitation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.Browse, "field 'Browse' and method 'onClick'");
    target.Browse = Utils.castView(view, R.id.Browse, "field 'Browse'", LinearLayout.class);
    view2131821752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msgNum = Utils.findRequiredViewAsType(source, R.id.msgNum, "field 'msgNum'", TipView.class);
    // From here on, views are bound only for clicks: the fragment gets no field for them, and the
    // kept reference is the only handle unbind() has.
    view = Utils.findRequiredView(source, R.id.frg_mine_message_ll, "method 'onClick'");
    view2131821749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_car, "method 'onClick'");
    view2131821750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection, "method 'onClick'");
    view2131821751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'onClick'");
    view2131821736 = view;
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
    MineNewFragment target = this.target;
    // A second unbind() fails here instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeated call still fails
    // at the check above.
    this.target = null;

    // Nulling these releases the fragment's hold on the view tree, so a destroyed layout is not
    // kept alive through the fragment's fields.
    target.CommonlyList = null;
    target.sign = null;
    target.top_bar = null;
    target.mtoolbar = null;
    target.frg_mine_title_header = null;
    target.frg_mine_header = null;
    target.rights = null;
    target.rechargeTips = null;
    target.mscrollView = null;
    target.cartNum = null;
    target.goodsNum = null;
    target.storeNum = null;
    target.browseNum = null;
    target.nickname = null;
    target.mobile = null;
    target.couponsNum = null;
    target.integral = null;
    target.balance = null;
    target.advert_image = null;
    target.mintegral_title = null;
    target.scrool_to_top = null;
    target.buyGoods = null;
    target.Invitation = null;
    target.Browse = null;
    target.msgNum = null;

    // Each anonymous listener captures target, so a view that outlived this call would otherwise
    // keep the fragment reachable and could still call into it.
    view2131821738.setOnClickListener(null);
    view2131821738 = null;
    view2131821740.setOnClickListener(null);
    view2131821740 = null;
    view2131821753.setOnClickListener(null);
    view2131821753 = null;
    view2131821752.setOnClickListener(null);
    view2131821752 = null;
    view2131821749.setOnClickListener(null);
    view2131821749 = null;
    view2131821750.setOnClickListener(null);
    view2131821750 = null;
    view2131821751.setOnClickListener(null);
    view2131821751 = null;
    view2131821736.setOnClickListener(null);
    view2131821736 = null;
  }
}
