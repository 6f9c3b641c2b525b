/*
 * Connects MyBenefitsActivity's twelve @BindView fields to their views. The constructor finds each
 * view by id under the source view, casts it and assigns it to the activity. unbind sets the same
 * fields back to null. Views must be bound before initView or any click handler uses these fields.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class MyBenefitsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null to mark the bindings as cleared.
   */
  private MyBenefitsActivity target;

  @UiThread
  public MyBenefitsActivity_ViewBinding(MyBenefitsActivity target) {
    // Uses the window's decor view, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBenefitsActivity_ViewBinding(MyBenefitsActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
    // view has another type. The quoted field name is used in that error message.
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolbar'", RelativeLayout.class);
    target.mintegral_title = Utils.findRequiredViewAsType(source, R.id.integral_title, "field 'mintegral_title'", TextView.class);
    target.marrow_left = Utils.findRequiredViewAsType(source, R.id.arrow_left, "field 'marrow_left'", ImageView.class);
    target.maccumulatedincome_layout = Utils.findRequiredViewAsType(source, R.id.accumulatedincome_layout, "field 'maccumulatedincome_layout'", LinearLayout.class);
    target.maccumulatedincome_value = Utils.findRequiredViewAsType(source, R.id.accumulatedincome_value, "field 'maccumulatedincome_value'", TextView.class);
    // The underline fields are declared as plain View, so they are found without a type cast.
    target.maccumulatedincome_line = Utils.findRequiredView(source, R.id.accumulatedincome_line, "field 'maccumulatedincome_line'");
    target.mearningsmonth_layout = Utils.findRequiredViewAsType(source, R.id.earningsmonth_layout, "field 'mearningsmonth_layout'", LinearLayout.class);
    target.mearningsmonth_value = Utils.findRequiredViewAsType(source, R.id.earningsmonth_value, "field 'mearningsmonth_value'", TextView.class);
    target.mearningsmonth_line = Utils.findRequiredView(source, R.id.earningsmonth_line, "field 'mearningsmonth_line'");
    target.mbennefits_tips = Utils.findRequiredViewAsType(source, R.id.bennefits_tips, "field 'mbennefits_tips'", TextView.class);
    target.mmbennefit_list = Utils.findRequiredViewAsType(source, R.id.mbennefit_list, "field 'mmbennefit_list'", RecyclerView.class);
    target.mbennefits_right = Utils.findRequiredViewAsType(source, R.id.bennefits_right, "field 'mbennefits_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBenefitsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the views.
    target.mtoolbar = null;
    target.mintegral_title = null;
    target.marrow_left = null;
    target.maccumulatedincome_layout = null;
    target.maccumulatedincome_value = null;
    target.maccumulatedincome_line = null;
    target.mearningsmonth_layout = null;
    target.mearningsmonth_value = null;
    target.mearningsmonth_line = null;
    target.mbennefits_tips = null;
    target.mmbennefit_list = null;
    target.mbennefits_right = null;
  }
}
