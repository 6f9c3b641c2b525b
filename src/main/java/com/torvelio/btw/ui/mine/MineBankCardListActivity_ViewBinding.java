/*
 * Binds the empty-state "go" TextView of MineBankCardListActivity by its id and nulls it on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. The lookup fails at bind time if the id is missing or the view is not a
 * TextView. A second call to unbind throws IllegalStateException.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class MineBankCardListActivity_ViewBinding implements Unbinder {
  private MineBankCardListActivity target;

  @UiThread
  public MineBankCardListActivity_ViewBinding(MineBankCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBankCardListActivity_ViewBinding(MineBankCardListActivity target, View source) {
    this.target = target;

    target.mBankCardImgEmptyTvGo = Utils.findRequiredViewAsType(source, R.id.bank_card_img_empty_tv_go, "field 'mBankCardImgEmptyTvGo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBankCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankCardImgEmptyTvGo = null;
  }
}
