/*
 * Connects the eighteen views that TobeearnedDetailsActivity declares with @BindView. The
 * constructor looks up each view by id in a view tree and writes it straight into the activity's
 * field. unbind sets the same eighteen fields back to null, so the activity stops holding the
 * views. A second unbind fails fast.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.widgets.CircleImageView;

public class TobeearnedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity's fields; it is set to null once unbinding starts.
   */
  private TobeearnedDetailsActivity target;

  @UiThread
  public TobeearnedDetailsActivity_ViewBinding(TobeearnedDetailsActivity target) {
    // With no view given, the lookups search the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TobeearnedDetailsActivity_ViewBinding(TobeearnedDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type. One bad id stops the binding, and any fields after it stay unset.
    target.mtips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mtips'", TextView.class);
    target.mcompleted = Utils.findRequiredViewAsType(source, R.id.completed, "field 'mcompleted'", TextView.class);
    target.mafter = Utils.findRequiredViewAsType(source, R.id.after, "field 'mafter'", TextView.class);
    target.mdelivery_time = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'mdelivery_time'", TextView.class);
    target.mconfirm_time = Utils.findRequiredViewAsType(source, R.id.confirm_time, "field 'mconfirm_time'", TextView.class);
    target.mcompleted_time = Utils.findRequiredViewAsType(source, R.id.completed_time, "field 'mcompleted_time'", TextView.class);
    target.mpro_yuan_one = Utils.findRequiredViewAsType(source, R.id.pro_yuan_one, "field 'mpro_yuan_one'", ImageView.class);
    target.mpro_yuan_two = Utils.findRequiredViewAsType(source, R.id.pro_yuan_two, "field 'mpro_yuan_two'", ImageView.class);
    target.mpro_yuan_three = Utils.findRequiredViewAsType(source, R.id.pro_yuan_three, "field 'mpro_yuan_three'", ImageView.class);
    target.mprocessOne = Utils.findRequiredViewAsType(source, R.id.processOne, "field 'mprocessOne'", ProgressBar.class);
    target.mprocessSecond = Utils.findRequiredViewAsType(source, R.id.processSecond, "field 'mprocessSecond'", ProgressBar.class);
    // This cast is checked against the CircleImageView widget class, so a plain ImageView with
    // this id in the layout would fail.
    target.mtobeearn_image = Utils.findRequiredViewAsType(source, R.id.tobeearn_image, "field 'mtobeearn_image'", CircleImageView.class);
    target.mshop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mshop_name'", TextView.class);
    target.mtobeearn_name = Utils.findRequiredViewAsType(source, R.id.tobeearn_name, "field 'mtobeearn_name'", TextView.class);
    target.mtobeearn_address = Utils.findRequiredViewAsType(source, R.id.tobeearn_address, "field 'mtobeearn_address'", TextView.class);
    target.morder_sn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'morder_sn'", TextView.class);
    target.madd_time = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'madd_time'", TextView.class);
    // The RecyclerView that initContentRv fills later; it must exist here or the detail reply
    // cannot show its list.
    target.mtobeearned_list = Utils.findRequiredViewAsType(source, R.id.tobeearned_list, "field 'mtobeearned_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TobeearnedDetailsActivity target = this.target;
    // A repeat call lands here because target was cleared on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    // These nulls match the lookups one for one; a new @BindView field needs both a lookup in the
    // constructor and a null here.
    target.mtips = null;
    target.mcompleted = null;
    target.mafter = null;
    target.mdelivery_time = null;
    target.mconfirm_time = null;
    target.mcompleted_time = null;
    target.mpro_yuan_one = null;
    target.mpro_yuan_two = null;
    target.mpro_yuan_three = null;
    target.mprocessOne = null;
    target.mprocessSecond = null;
    target.mtobeearn_image = null;
    target.mshop_name = null;
    target.mtobeearn_name = null;
    target.mtobeearn_address = null;
    target.morder_sn = null;
    target.madd_time = null;
    target.mtobeearned_list = null;
  }
}
