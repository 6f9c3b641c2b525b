/*
 * Looks up three views of the FillInLogisticsActivity layout, assigns them to the activity's
 * fields, and sends clicks on the company view and the confirm view to the activity's single
 * onClick through ButterKnife's debouncing listener. The one-argument constructor hands the
 * window's decor view to the two-argument one, which does every lookup. The two clickable views
 * are kept in view2131820935 and view2131820937 only so unbind can detach their listeners. unbind
 * clears the fields and works only once.
 */
package com.torvelio.btw.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class FillInLogisticsActivity_ViewBinding implements Unbinder {
  private FillInLogisticsActivity target;

  private View view2131820935;

  private View view2131820937;

  @UiThread
  public FillInLogisticsActivity_ViewBinding(FillInLogisticsActivity target) {
    // Views are searched in the decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInLogisticsActivity_ViewBinding(final FillInLogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.act_fill_in_logistics_order_no = Utils.findRequiredViewAsType(source, R.id.act_fill_in_logistics_order_no, "field 'act_fill_in_logistics_order_no'", TextView.class);
    // This view is both a field and a click source, so it is fetched once untyped, then cast for
    // the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.act_fill_in_logistics_company, "field 'act_fill_in_logistics_company' and method 'onClick'");
    target.act_fill_in_logistics_company = Utils.castView(view, R.id.act_fill_in_logistics_company, "field 'act_fill_in_logistics_company'", TextView.class);
    view2131820935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_fill_in_logistics_odd_num = Utils.findRequiredViewAsType(source, R.id.act_fill_in_logistics_odd_num, "field 'act_fill_in_logistics_odd_num'", EditText.class);
    // The confirm view has no field on the activity; it is kept only so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.act_fill_in_logistics_confirm, "method 'onClick'");
    view2131820937 = view;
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
    FillInLogisticsActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_fill_in_logistics_order_no = null;
    target.act_fill_in_logistics_company = null;
    target.act_fill_in_logistics_odd_num = null;

    // Removing the listeners drops the anonymous instances that capture target, so the views stop
    // pointing back at the activity.
    view2131820935.setOnClickListener(null);
    view2131820935 = null;
    view2131820937.setOnClickListener(null);
    view2131820937 = null;
  }
}
