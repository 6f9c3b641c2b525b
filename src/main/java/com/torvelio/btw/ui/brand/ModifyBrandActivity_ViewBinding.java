/*
 * Binds ModifyBrandActivity's brand-name EditText and attaches click listeners to a save view and
 * a delete view, both forwarding to the activity's single onClick. unbind nulls the EditText
 * field, removes both listeners and drops the stored views. Calling unbind twice throws
 * IllegalStateException.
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

public class ModifyBrandActivity_ViewBinding implements Unbinder {
  private ModifyBrandActivity target;

  private View view2131231308;

  private View view2131231309;

  @UiThread
  public ModifyBrandActivity_ViewBinding(ModifyBrandActivity target) {
    // Views are found under the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBrandActivity_ViewBinding(final ModifyBrandActivity target, View source) {
    this.target = target;

    View view;
    target.act_modify_brand_name = Utils.findRequiredViewAsType(source, R.id.act_modify_brand_name, "field 'act_modify_brand_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_modify_brand_save, "method 'onClick'");
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_modify_brand_delete, "method 'onClick'");
    view2131231309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the same onClick the save view calls; the method receives the clicked view and
        // must branch on it to tell save from delete.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_modify_brand_name = null;

    // Removing the listeners frees the views from the anonymous listeners, which capture the
    // activity through target.
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
  }
}
