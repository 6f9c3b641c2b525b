/*
 * Binds the details screen's web view and progress bar fields to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, and
 * unbind may run only once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class CollegeDetailsActivity_ViewBinding implements Unbinder {
  private CollegeDetailsActivity target;

  @UiThread
  public CollegeDetailsActivity_ViewBinding(CollegeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeDetailsActivity_ViewBinding(CollegeDetailsActivity target, View source) {
    this.target = target;

    target.mwebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mwebview'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of touching
    // the released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mwebview = null;
    target.mProgressBar = null;
  }
}
