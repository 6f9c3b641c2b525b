/*
 * Links the ten view fields of EvaluationManageDetailsActivity to their layout views by id, and
 * clears them again. The one-argument constructor searches the activity window's decor view, and
 * the two-argument constructor searches any given root view. Each lookup both finds the view and
 * checks its type. unbind nulls the target and every field, so it may run only once per binding.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;

public class EvaluationManageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, which is what makes a second unbind fail.
   */
  private EvaluationManageDetailsActivity target;

  @UiThread
  public EvaluationManageDetailsActivity_ViewBinding(EvaluationManageDetailsActivity target) {
    // The window's decor view is the root of the whole activity layout, so every id in
    // act_evaluation_details can be found from it. This must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationManageDetailsActivity_ViewBinding(EvaluationManageDetailsActivity target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error message when a required view with this id is
    // missing or is not of the expected class.
    target.act_evaluation_details_header = Utils.findRequiredViewAsType(source, R.id.act_evaluation_details_header, "field 'act_evaluation_details_header'", RoundImageView.class);
    target.act_evaluation_details_nickname = Utils.findRequiredViewAsType(source, R.id.act_evaluation_details_nickname, "field 'act_evaluation_details_nickname'", TextView.class);
    target.act_evaluation_details_time = Utils.findRequiredViewAsType(source, R.id.act_evaluation_details_time, "field 'act_evaluation_details_time'", TextView.class);
    target.act_evaluation_details_content = Utils.findRequiredViewAsType(source, R.id.act_evaluation_details_content, "field 'act_evaluation_details_content'", TextView.class);
    target.act_evaluation_details_gv = Utils.findRequiredViewAsType(source, R.id.act_evaluation_details_gv, "field 'act_evaluation_details_gv'", GridViewScroll.class);
    target.act_evaluation_details_merchant_reply = Utils.findRequiredViewAsType(source, R.id.act_evaluation_details_merchant_reply, "field 'act_evaluation_details_merchant_reply'", TextView.class);
    target.act_evaluation_details_goods_img = Utils.findRequiredViewAsType(source, R.id.act_evaluation_details_goods_img, "field 'act_evaluation_details_goods_img'", ImageView.class);
    target.act_evaluation_details_goods_title = Utils.findRequiredViewAsType(source, R.id.act_evaluation_details_goods_title, "field 'act_evaluation_details_goods_title'", TextView.class);
    target.act_evaluation_details_goods_price = Utils.findRequiredViewAsType(source, R.id.act_evaluation_details_goods_price, "field 'act_evaluation_details_goods_price'", TextView.class);
    target.act_evaluation_details_reply = Utils.findRequiredViewAsType(source, R.id.act_evaluation_details_reply, "field 'act_evaluation_details_reply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationManageDetailsActivity target = this.target;
    // Unbinding twice is an error, not a silent no-op, because the first call has already cleared
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released together with the layout, even if the
    // activity object lives on.
    target.act_evaluation_details_header = null;
    target.act_evaluation_details_nickname = null;
    target.act_evaluation_details_time = null;
    target.act_evaluation_details_content = null;
    target.act_evaluation_details_gv = null;
    target.act_evaluation_details_merchant_reply = null;
    target.act_evaluation_details_goods_img = null;
    target.act_evaluation_details_goods_title = null;
    target.act_evaluation_details_goods_price = null;
    target.act_evaluation_details_reply = null;
  }
}
