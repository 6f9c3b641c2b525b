/*
 * Butter Knife binding for ChooseAddressActivity. It fills the list and empty-state fields from
 * the root view, and wires the choose_new_address view to the activity method with a debouncing
 * listener. unbind clears the fields and removes the listener, and it throws on a second call.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity target;

  /**
   * Kept so that unbind can detach the listener.
   */
  private View view2131755214;

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    // Binds against the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mchoose_address_list = Utils.findRequiredViewAsType(source, R.id.choose_address_list, "field 'mchoose_address_list'", RecyclerView.class);
    target.mno_address = Utils.findRequiredViewAsType(source, R.id.no_address, "field 'mno_address'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_new_address, "method 'choose_new_address'");
    view2131755214 = view;
    // Debouncing drops a rapid second tap that would otherwise open the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_new_address();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressActivity target = this.target;
    // A second unbind fails because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mchoose_address_list = null;
    target.mno_address = null;

    view2131755214.setOnClickListener(null);
    view2131755214 = null;
  }
}
