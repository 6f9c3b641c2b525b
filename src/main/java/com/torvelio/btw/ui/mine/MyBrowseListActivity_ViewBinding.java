/*
 * Connects MyBrowseListActivity's title bar field to the id_title_bar view in the window's decor
 * view. unbind sets that field back to null. The activity's other views come from its base class,
 * not from here.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.widgets.YangTitleBar;

public class MyBrowseListActivity_ViewBinding implements Unbinder {
  private MyBrowseListActivity target;

  @UiThread
  public MyBrowseListActivity_ViewBinding(MyBrowseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrowseListActivity_ViewBinding(MyBrowseListActivity target, View source) {
    this.target = target;

    target.id_title_bar = Utils.findRequiredViewAsType(source, R.id.id_title_bar, "field 'id_title_bar'", YangTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBrowseListActivity target = this.target;
    // A second unbind throws, because the stored target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_title_bar = null;
  }
}
