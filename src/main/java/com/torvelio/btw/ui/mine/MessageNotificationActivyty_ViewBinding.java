/*
 * Binds the notification RecyclerView of MessageNotificationActivyty by its id when constructed,
 * and clears that field on unbind. The one-argument constructor searches the window's decor view,
 * so the content view must be set first. A missing id, or a view of another type, makes the lookup
 * fail at bind time. unbind can run only once; a second call throws IllegalStateException.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class MessageNotificationActivyty_ViewBinding implements Unbinder {
  private MessageNotificationActivyty target;

  @UiThread
  public MessageNotificationActivyty_ViewBinding(MessageNotificationActivyty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNotificationActivyty_ViewBinding(MessageNotificationActivyty target, View source) {
    this.target = target;

    target.mmessage_notification_list = Utils.findRequiredViewAsType(source, R.id.message_notification_list, "field 'mmessage_notification_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotificationActivyty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mmessage_notification_list = null;
  }
}
