/*
 * Connects ContactserviceActivity to its layout with Butter Knife. The constructor looks up the
 * list, the two time labels and the call button by id, and throws if an id is missing or has the
 * wrong type. The one-argument form searches the activity's decor view. The call button gets a
 * debouncing listener that forwards to callmobile, and the button is kept in a field so unbind can
 * detach that listener and clear the activity's fields.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ContactserviceActivity_ViewBinding implements Unbinder {
  private ContactserviceActivity target;

  /**
   * Held only so unbind can remove the click listener it was given.
   */
  private View view2131756052;

  @UiThread
  public ContactserviceActivity_ViewBinding(ContactserviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactserviceActivity_ViewBinding(final ContactserviceActivity target, View source) {
    this.target = target;

    View view;
    target.contactsList = Utils.findRequiredViewAsType(source, R.id.contactsList, "field 'contactsList'", RecyclerView.class);
    target.online_service_time = Utils.findRequiredViewAsType(source, R.id.online_service_time, "field 'online_service_time'", TextView.class);
    target.tel_service_time = Utils.findRequiredViewAsType(source, R.id.tel_service_time, "field 'tel_service_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.callmobile, "method 'callmobile'");
    view2131756052 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens the call dialog
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callmobile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactserviceActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactsList = null;
    target.online_service_time = null;
    target.tel_service_time = null;

    // Removing the listener stops the button from holding a reference to the unbound activity.
    view2131756052.setOnClickListener(null);
    view2131756052 = null;
  }
}
