/*
 * Connects PayHonsetBusinessmanActivity's ButterKnife fields and click handler to its layout
 * views. The constructor finds the three annotated views and wires the confirm button to the
 * activity's onClick. unbind reverses this and can run only once.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class PayHonsetBusinessmanActivity_ViewBinding implements Unbinder {
  private PayHonsetBusinessmanActivity target;

  /**
   * Keeps the confirm button so unbind can detach its listener.
   */
  private View view2131755717;

  @UiThread
  public PayHonsetBusinessmanActivity_ViewBinding(PayHonsetBusinessmanActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayHonsetBusinessmanActivity_ViewBinding(final PayHonsetBusinessmanActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view has the wrong type,
    // naming the field in its message.
    target.act_pay_method_order_money = Utils.findRequiredViewAsType(source, R.id.act_pay_method_order_money, "field 'act_pay_method_order_money'", TextView.class);
    target.act_pay_method_mode = Utils.findRequiredViewAsType(source, R.id.act_pay_method_mode, "field 'act_pay_method_mode'", RadioGroup.class);
    target.act_pay_method_order_money_content = Utils.findRequiredViewAsType(source, R.id.act_pay_method_order_money_content, "field 'act_pay_method_order_money_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_pay_method_confirm, "method 'onClick'");
    view2131755717 = view;
    // The debouncing listener drops repeated taps that arrive close together before they reach
    // onClick.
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
    PayHonsetBusinessmanActivity target = this.target;
    // A second call fails because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.act_pay_method_order_money = null;
    target.act_pay_method_mode = null;
    target.act_pay_method_order_money_content = null;

    view2131755717.setOnClickListener(null);
    view2131755717 = null;
  }
}
