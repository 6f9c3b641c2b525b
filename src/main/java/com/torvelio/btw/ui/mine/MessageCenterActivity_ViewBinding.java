/*
 * Binds the tab strip and pager of MessageCenterActivity by id and releases them on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. findRequiredViewAsType fails when an id is missing or its view has another type, so a
 * layout mismatch shows up at bind time. unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    target.mMineDetailTabLayout = Utils.findRequiredViewAsType(source, R.id.mine_detail_tab_layout, "field 'mMineDetailTabLayout'", SlidingTabLayout.class);
    target.mMineDetailViewPager = Utils.findRequiredViewAsType(source, R.id.mine_detail_view_pager, "field 'mMineDetailViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineDetailTabLayout = null;
    target.mMineDetailViewPager = null;
  }
}
