/*
 * Butter Knife binding for CashierActivity. It finds four views by id and stores them in the
 * activity's fields, and attaches debouncing click listeners to three row views that call the
 * matching activity methods. Each row view is kept in its own field so that unbind can remove its
 * listener. unbind also nulls the activity's fields and throws if it is called a second time.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class CashierActivity_ViewBinding implements Unbinder {
  private CashierActivity target;

  /**
   * Each of these three fields holds one clickable row, so its listener can be detached in unbind.
   */
  private View view2131756027;

  private View view2131756029;

  private View view2131756031;

  @UiThread
  public CashierActivity_ViewBinding(CashierActivity target) {
    // Uses the window decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierActivity_ViewBinding(final CashierActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has a different type. The
    // quoted text names the field in the error message.
    target.mjifen_check = Utils.findRequiredViewAsType(source, R.id.jifen_check, "field 'mjifen_check'", ImageView.class);
    target.mwechat_pay_check = Utils.findRequiredViewAsType(source, R.id.wechat_pay_check, "field 'mwechat_pay_check'", ImageView.class);
    target.malipy_image = Utils.findRequiredViewAsType(source, R.id.alipy_image, "field 'malipy_image'", ImageView.class);
    target.myuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'myuanjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_jifen_pay, "method 'choose_jifen_pay'");
    view2131756027 = view;
    // The debouncing listener ignores clicks that arrive before the previous one is released, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_jifen_pay();
      }
    });
    // The local view variable is reused. Each view is saved to its own field before the variable
    // is reassigned.
    view = Utils.findRequiredView(source, R.id.wechat_pay_layout, "method 'wechat_pay_layout'");
    view2131756029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechat_pay_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.alipy_layout, "method 'alipy_layout'");
    view2131756031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipy_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mjifen_check = null;
    target.mwechat_pay_check = null;
    target.malipy_image = null;
    target.myuanjia = null;

    // Clearing each listener drops the anonymous callback's reference to the activity.
    view2131756027.setOnClickListener(null);
    view2131756027 = null;
    view2131756029.setOnClickListener(null);
    view2131756029 = null;
    view2131756031.setOnClickListener(null);
    view2131756031 = null;
  }
}
