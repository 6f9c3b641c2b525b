/*
 * Wires click handling for two views of SettingNewActivity and undoes it again on unbind. The
 * constructor finds each view by id inside the source view, keeps a reference to it and attaches a
 * debouncing listener that forwards the click to the activity's single onClick, which must tell
 * the two views apart by the view it receives. unbind may run once after construction; it detaches
 * both listeners and drops the references.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class SettingNewActivity_ViewBinding implements Unbinder {
  private SettingNewActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View actSettingAboutView;

  private View actSettingOutLoginView;

  @UiThread
  public SettingNewActivity_ViewBinding(SettingNewActivity target) {
    // This form searches the activity's whole decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingNewActivity_ViewBinding(final SettingNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the binding in that error.
    view = Utils.findRequiredView(source, R.id.act_setting_about, "method 'onClick'");
    actSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_setting_out_login, "method 'onClick'");
    actSettingOutLoginView = view;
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
    SettingNewActivity target = this.target;
    // A second unbind fails here instead of reaching the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    actSettingAboutView.setOnClickListener(null);
    actSettingAboutView = null;
    actSettingOutLoginView.setOnClickListener(null);
    actSettingOutLoginView = null;
  }
}
