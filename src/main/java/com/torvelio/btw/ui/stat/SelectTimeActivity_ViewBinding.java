/*
 * Binds SelectTimeActivity's start and end markers and texts and its time picker container into
 * its fields, and routes three views' clicks to its onClick; unbind reverses both. The constructor
 * looks up and casts each field view, then keeps each clickable view so unbind can remove its
 * debouncing listener. Binding must follow setContentView, and unbind may run only once.
 */
package com.torvelio.btw.ui.stat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class SelectTimeActivity_ViewBinding implements Unbinder {
  private SelectTimeActivity target;

  private View view2131231483;

  private View view2131231486;

  private View view2131231489;

  @UiThread
  public SelectTimeActivity_ViewBinding(SelectTimeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTimeActivity_ViewBinding(final SelectTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView with no type, so the two line fields are plain Views; only the text views
    // and the picker are cast.
    target.act_select_time_start_line = Utils.findRequiredView(source, R.id.act_select_time_start_line, "field 'act_select_time_start_line'");
    target.act_select_time_start_tv = Utils.findRequiredViewAsType(source, R.id.act_select_time_start_tv, "field 'act_select_time_start_tv'", TextView.class);
    target.act_select_time_end_line = Utils.findRequiredView(source, R.id.act_select_time_end_line, "field 'act_select_time_end_line'");
    target.act_select_time_end_tv = Utils.findRequiredViewAsType(source, R.id.act_select_time_end_tv, "field 'act_select_time_end_tv'", TextView.class);
    // Bound from R.id.timepicker and cast to LinearLayout, so that view must be a LinearLayout or
    // a subclass, or binding throws.
    target.mTimePickerView = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'mTimePickerView'", LinearLayout.class);
    // Clicks on the start row, end row and delete view all go to the same onClick, which must tell
    // them apart by id; the debouncing listener drops repeats in quick succession.
    view = Utils.findRequiredView(source, R.id.act_select_time_start_ll, "method 'onClick'");
    view2131231483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_select_time_end_ll, "method 'onClick'");
    view2131231486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_select_time_delete, "method 'onClick'");
    view2131231489 = view;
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
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    SelectTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_select_time_start_line = null;
    target.act_select_time_start_tv = null;
    target.act_select_time_end_line = null;
    target.act_select_time_end_tv = null;
    target.mTimePickerView = null;

    // Detaching each listener stops the view from holding the activity through it.
    view2131231483.setOnClickListener(null);
    view2131231483 = null;
    view2131231486.setOnClickListener(null);
    view2131231486 = null;
    view2131231489.setOnClickListener(null);
    view2131231489 = null;
  }
}
