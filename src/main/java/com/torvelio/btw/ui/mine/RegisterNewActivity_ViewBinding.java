/*
 * Binds the fields of RegisterNewActivity and three click targets, and unbind undoes this. The
 * code button and the eye icon are each both a field and a click source, so each is found once and
 * then cast. The confirm button is held only for its listener. Lookups start at the given root, or
 * at the window decor view, and throw when a view is missing or of the wrong type.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class RegisterNewActivity_ViewBinding implements Unbinder {
  private RegisterNewActivity target;

  private View view2131755808;

  private View view2131756149;

  private View view2131755811;

  @UiThread
  public RegisterNewActivity_ViewBinding(RegisterNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterNewActivity_ViewBinding(final RegisterNewActivity target, View source) {
    this.target = target;

    View view;
    target.act_register_mobile = Utils.findRequiredViewAsType(source, R.id.act_register_mobile, "field 'act_register_mobile'", EditText.class);
    target.act_register_code = Utils.findRequiredViewAsType(source, R.id.act_register_code, "field 'act_register_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_register_get_code, "field 'act_register_get_code' and method 'onClick'");
    // castView reuses the view already found for the listener instead of searching again, and
    // throws if it is not a TextView.
    target.act_register_get_code = Utils.castView(view, R.id.act_register_get_code, "field 'act_register_get_code'", TextView.class);
    view2131755808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_register_pwd = Utils.findRequiredViewAsType(source, R.id.act_register_pwd, "field 'act_register_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.look_pwd, "field 'look_pwd' and method 'look_pwd'");
    target.look_pwd = Utils.castView(view, R.id.look_pwd, "field 'look_pwd'", ImageView.class);
    view2131756149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks on the eye call look_pwd with no argument, unlike the other two listeners, which
        // pass the clicked view to onClick so it can switch on its id.
        target.look_pwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_register_confirm, "method 'onClick'");
    view2131755811 = view;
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
    // A local copy lets the fields be cleared after this.target is nulled; a second unbind finds
    // null and throws.
    RegisterNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_register_mobile = null;
    target.act_register_code = null;
    target.act_register_get_code = null;
    target.act_register_pwd = null;
    target.look_pwd = null;

    // Each listener is removed so its button no longer holds the anonymous class, which refers to
    // the activity.
    view2131755808.setOnClickListener(null);
    view2131755808 = null;
    view2131756149.setOnClickListener(null);
    view2131756149 = null;
    view2131755811.setOnClickListener(null);
    view2131755811 = null;
  }
}
