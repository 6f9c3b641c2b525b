/*
 * Binds AddBrandActivity's brand-name EditText and wires its save view to the activity's onClick.
 * unbind releases both, and a second call throws.
 */
package com.torvelio.btw.ui.brand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class AddBrandActivity_ViewBinding implements Unbinder {
  private AddBrandActivity target;

  private View view2131230923;

  @UiThread
  public AddBrandActivity_ViewBinding(AddBrandActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBrandActivity_ViewBinding(final AddBrandActivity target, View source) {
    this.target = target;

    View view;
    target.act_add_brand_name = Utils.findRequiredViewAsType(source, R.id.act_add_brand_name, "field 'act_add_brand_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_add_brand_save, "method 'onClick'");
    view2131230923 = view;
    // The debouncing listener ignores further clicks until a runnable it posts re-enables them,
    // then forwards the click to doClick and on to onClick.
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
    AddBrandActivity target = this.target;
    // A second unbind throws here, because the first one already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_add_brand_name = null;

    view2131230923.setOnClickListener(null);
    view2131230923 = null;
  }
}
