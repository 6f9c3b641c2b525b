/*
 * Binds MineWalletActivity to its layout. Two text views, the price and the card number, are only
 * stored. The recharge and put-forward text views and the bank-card row are stored and also send
 * clicks to the activity's onClick. unbind nulls the activity's view fields, then detaches each
 * listener through the copies kept here.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class MineWalletActivity_ViewBinding implements Unbinder {
  private MineWalletActivity target;

  private View myWalletTvRechargeView;

  private View myWalletTvPutForwardView;

  private View myWalletTvBankCardView;

  @UiThread
  public MineWalletActivity_ViewBinding(MineWalletActivity target) {
    // This one-argument form searches from the window's decor view, so it belongs after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWalletActivity_ViewBinding(final MineWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so layout
    // changes fail here at bind time rather than later.
    target.mMyWalletTvPrice = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_price, "field 'mMyWalletTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wallet_tv_recharge, "field 'mMyWalletTvRecharge' and method 'onClick'");
    target.mMyWalletTvRecharge = Utils.castView(view, R.id.my_wallet_tv_recharge, "field 'mMyWalletTvRecharge'", TextView.class);
    myWalletTvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_tv_put_forward, "field 'mMyWalletTvPutForward' and method 'onClick'");
    target.mMyWalletTvPutForward = Utils.castView(view, R.id.my_wallet_tv_put_forward, "field 'mMyWalletTvPutForward'", TextView.class);
    myWalletTvPutForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_tv_bank_card, "field 'mMyWalletTvBankCard' and method 'onClick'");
    target.mMyWalletTvBankCard = Utils.castView(view, R.id.my_wallet_tv_bank_card, "field 'mMyWalletTvBankCard'", LinearLayout.class);
    myWalletTvBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up after the clickable views; each lookup is independent, so this order has no effect
    // on the result.
    target.mMyWalletTvBankCardNum = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_bank_card_num, "field 'mMyWalletTvBankCardNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes any later unbind call throw at the check
    // above.
    this.target = null;

    target.mMyWalletTvPrice = null;
    target.mMyWalletTvRecharge = null;
    target.mMyWalletTvPutForward = null;
    target.mMyWalletTvBankCard = null;
    target.mMyWalletTvBankCardNum = null;

    // Listener removal uses this binding's own copies because the activity fields were just
    // nulled.
    myWalletTvRechargeView.setOnClickListener(null);
    myWalletTvRechargeView = null;
    myWalletTvPutForwardView.setOnClickListener(null);
    myWalletTvPutForwardView = null;
    myWalletTvBankCardView.setOnClickListener(null);
    myWalletTvBankCardView = null;
  }
}
