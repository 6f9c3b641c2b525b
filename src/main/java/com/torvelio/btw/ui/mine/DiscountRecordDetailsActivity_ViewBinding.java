/*
 * Connects DiscountRecordDetailsActivity to its layout. The constructor looks up seven text views
 * by id and writes them into the activity's fields, and unbind sets those fields back to null. A
 * binding can be unbound only once; a second call throws.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class DiscountRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null also marks the
   * binding as already unbound.
   */
  private DiscountRecordDetailsActivity target;

  @UiThread
  public DiscountRecordDetailsActivity_ViewBinding(DiscountRecordDetailsActivity target) {
    // With no root given, the lookup starts at the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountRecordDetailsActivity_ViewBinding(DiscountRecordDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view found
    // is not a TextView.
    target.mstatusTips = Utils.findRequiredViewAsType(source, R.id.statusTips, "field 'mstatusTips'", TextView.class);
    target.mtips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mtips'", TextView.class);
    target.mmoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mmoney'", TextView.class);
    target.mtype = Utils.findRequiredViewAsType(source, R.id.type, "field 'mtype'", TextView.class);
    target.mtime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mtime'", TextView.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.name, "field 'mname'", TextView.class);
    target.mbank_no = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'mbank_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountRecordDetailsActivity target = this.target;
    // target is read and nulled before any field is touched, so a repeated unbind fails here and
    // changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mstatusTips = null;
    target.mtips = null;
    target.mmoney = null;
    target.mtype = null;
    target.mtime = null;
    target.mname = null;
    target.mbank_no = null;
  }
}
