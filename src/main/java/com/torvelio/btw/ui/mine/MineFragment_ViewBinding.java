/*
 * Binds MineFragment's views from an inflated layout into the fragment's fields, and routes taps
 * on six of those views to the fragment's single onClick through debouncing listeners. The
 * constructor looks up each required view by resource id; the description string passed with each
 * lookup names the field or method in the error raised when the view is absent. The six tapped
 * views are also kept in this binding's own fields, so that unbind can detach their listeners.
 * unbind must run once, after the constructor; a second call throws because the target has already
 * been cleared.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.marquee.XMarqueeView;
import com.yang.base.widgets.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, which is what unbind checks.
   */
  private MineFragment target;

  /**
   * Views that carry a click listener, kept only so unbind can remove those listeners; the
   * message, share and marquee views have no fragment field and are reachable only through these.
   */
  private View frgMineHeaderView;
  private View frgMineMerchantEnterView;
  private View frgMineProfitLlView;
  private View frgMineMessageLlView;
  private View frgMineShareImgView;
  private View frgMineMarqueeLlView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.frg_mine_top_rl = Utils.findRequiredViewAsType(source, R.id.frg_mine_top_rl, "field 'frg_mine_top_rl'", RelativeLayout.class);
    View view;
    // The view is looked up once, then cast for the field and reused for the listener, so the
    // field and the listener refer to the same View instance.
    view = Utils.findRequiredView(source, R.id.frg_mine_header, "field 'frg_mine_header' and method 'onClick'");
    target.frg_mine_header = Utils.castView(view, R.id.frg_mine_header, "field 'frg_mine_header'", CircleImageView.class);
    frgMineHeaderView = view;
    // A debouncing listener drops rapid repeat taps, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick, which has to tell the views apart by the
        // View it receives.
        target.onClick(p0);
      }
    });
    target.frg_mine_nickname = Utils.findRequiredViewAsType(source, R.id.frg_mine_nickname, "field 'frg_mine_nickname'", TextView.class);
    target.frg_mine_message_num = Utils.findRequiredViewAsType(source, R.id.frg_mine_message_num, "field 'frg_mine_message_num'", TextView.class);
    target.frg_mine_person_rv = Utils.findRequiredViewAsType(source, R.id.frg_mine_person_rv, "field 'frg_mine_person_rv'", RecyclerView.class);
    target.frg_mine_merchant_ll = Utils.findRequiredViewAsType(source, R.id.frg_mine_merchant_ll, "field 'frg_mine_merchant_ll'", LinearLayout.class);
    target.frg_mine_merchant_rv = Utils.findRequiredViewAsType(source, R.id.frg_mine_merchant_rv, "field 'frg_mine_merchant_rv'", RecyclerView.class);
    target.frg_mine_marquee = Utils.findRequiredViewAsType(source, R.id.frg_mine_marquee, "field 'frg_mine_marquee'", XMarqueeView.class);
    target.frg_mine_merchant_enter_ll = Utils.findRequiredViewAsType(source, R.id.frg_mine_merchant_enter_ll, "field 'frg_mine_merchant_enter_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frg_mine_merchant_enter, "field 'frg_mine_merchant_enter' and method 'onClick'");
    target.frg_mine_merchant_enter = Utils.castView(view, R.id.frg_mine_merchant_enter, "field 'frg_mine_merchant_enter'", ImageView.class);
    frgMineMerchantEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resource id and the field name differ by the leading m; the description string uses the
    // field name, so a lookup error points at the field.
    view = Utils.findRequiredView(source, R.id.frg_mine_profit_ll, "field 'mfrg_mine_profit_ll' and method 'onClick'");
    target.mfrg_mine_profit_ll = Utils.castView(view, R.id.frg_mine_profit_ll, "field 'mfrg_mine_profit_ll'", LinearLayout.class);
    frgMineProfitLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View with no cast, so any view type under this id is accepted.
    target.mfrg_mine_profit_ll_line = Utils.findRequiredView(source, R.id.frg_mine_profit_ll_line, "field 'mfrg_mine_profit_ll_line'");
    target.user_type = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", TextView.class);
    // Only a listener is attached here; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.frg_mine_message_ll, "method 'onClick'");
    frgMineMessageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_mine_share_img, "method 'onClick'");
    frgMineShareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_mine_marquee_ll, "method 'onClick'");
    frgMineMarqueeLlView = view;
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
    MineFragment target = this.target;
    // A second unbind, or one on a binding whose target was never set, fails here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the fragment's hold on the view hierarchy once its views
    // are gone.
    target.frg_mine_top_rl = null;
    target.frg_mine_header = null;
    target.frg_mine_nickname = null;
    target.frg_mine_message_num = null;
    target.frg_mine_person_rv = null;
    target.frg_mine_merchant_ll = null;
    target.frg_mine_merchant_rv = null;
    target.frg_mine_marquee = null;
    target.frg_mine_merchant_enter_ll = null;
    target.frg_mine_merchant_enter = null;
    target.mfrg_mine_profit_ll = null;
    target.mfrg_mine_profit_ll_line = null;
    target.user_type = null;

    // Each listener captures the fragment through the final constructor parameter, so removing the
    // listeners drops those references from the views.
    frgMineHeaderView.setOnClickListener(null);
    frgMineHeaderView = null;
    frgMineMerchantEnterView.setOnClickListener(null);
    frgMineMerchantEnterView = null;
    frgMineProfitLlView.setOnClickListener(null);
    frgMineProfitLlView = null;
    frgMineMessageLlView.setOnClickListener(null);
    frgMineMessageLlView = null;
    frgMineShareImgView.setOnClickListener(null);
    frgMineShareImgView = null;
    frgMineMarqueeLlView.setOnClickListener(null);
    frgMineMarqueeLlView = null;
  }
}
