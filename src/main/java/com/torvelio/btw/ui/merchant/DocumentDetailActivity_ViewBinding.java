/*
 * Finds the five views that DocumentDetailActivity declares with @BindView, checks their types and
 * assigns them to its fields; unbind nulls all five and may run only once per binding.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class DocumentDetailActivity_ViewBinding implements Unbinder {
  private DocumentDetailActivity target;

  @UiThread
  public DocumentDetailActivity_ViewBinding(DocumentDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentDetailActivity_ViewBinding(DocumentDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class, so a layout change that drops one of these ids fails here.
    target.act_document_detail_time_type = Utils.findRequiredViewAsType(source, R.id.act_document_detail_time_type, "field 'act_document_detail_time_type'", TextView.class);
    target.act_document_detail_rv = Utils.findRequiredViewAsType(source, R.id.act_document_detail_rv, "field 'act_document_detail_rv'", RecyclerView.class);
    target.act_document_detail_no = Utils.findRequiredViewAsType(source, R.id.act_document_detail_no, "field 'act_document_detail_no'", TextView.class);
    target.act_document_detail_time = Utils.findRequiredViewAsType(source, R.id.act_document_detail_time, "field 'act_document_detail_time'", TextView.class);
    target.act_document_detail_info = Utils.findRequiredViewAsType(source, R.id.act_document_detail_info, "field 'act_document_detail_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.act_document_detail_time_type = null;
    target.act_document_detail_rv = null;
    target.act_document_detail_no = null;
    target.act_document_detail_time = null;
    target.act_document_detail_info = null;
  }
}
