/*
 * Binds FeedbackActivity to its layout with Butter Knife: the feedback EditText and an
 * ImageGridView go into the activity's fields, and a submit view forwards taps to onClick. unbind
 * nulls both fields, detaches the listener, and throws if repeated.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.ImageGridView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View actFeedbackSubmitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.act_feedback_content = Utils.findRequiredViewAsType(source, R.id.act_feedback_content, "field 'act_feedback_content'", EditText.class);
    // The image grid is looked up by id act_add_goods_image_gv and cast to the project's
    // ImageGridView; a layout with another widget class for that id throws IllegalStateException
    // here.
    target.act_add_goods_image_gv = Utils.findRequiredViewAsType(source, R.id.act_add_goods_image_gv, "field 'act_add_goods_image_gv'", ImageGridView.class);
    view = Utils.findRequiredView(source, R.id.act_feedback_submit, "method 'onClick'");
    actFeedbackSubmitView = view;
    // A second tap that comes before the main thread runs the debouncer's re-enable runnable is
    // dropped, so a quick double tap on submit calls onClick once.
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
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_feedback_content = null;
    target.act_add_goods_image_gv = null;

    actFeedbackSubmitView.setOnClickListener(null);
    actFeedbackSubmitView = null;
  }
}
