/*
 * Connects ReleaseServiceActivity's fields and click handling to its layout. Each bound view is
 * looked up under source by id and cast to the field's type. Four views get a listener that
 * forwards to the activity's onClick. The clickable views are also kept in fields, so unbind can
 * remove their listeners after nulling the activity's view fields.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.ImageGridView;

public class ReleaseServiceActivity_ViewBinding implements Unbinder {
  private ReleaseServiceActivity target;

  /**
   * These references are held only so unbind can detach the click listeners; the two row
   * containers have no activity field of their own.
   */
  private View view2131755885;

  private View view2131755893;

  private View view2131755886;

  private View view2131755889;

  @UiThread
  public ReleaseServiceActivity_ViewBinding(ReleaseServiceActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseServiceActivity_ViewBinding(final ReleaseServiceActivity target, View source) {
    this.target = target;

    View view;
    target.act_service_release_title = Utils.findRequiredViewAsType(source, R.id.act_service_release_title, "field 'act_service_release_title'", EditText.class);
    // The description names the field and the method, and appears in the error thrown when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.act_service_release_main_img, "field 'act_service_release_main_img' and method 'onClick'");
    target.act_service_release_main_img = Utils.castView(view, R.id.act_service_release_main_img, "field 'act_service_release_main_img'", ImageView.class);
    view2131755885 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before passing
    // the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_service_release_type = Utils.findRequiredViewAsType(source, R.id.act_service_release_type, "field 'act_service_release_type'", TextView.class);
    target.act_service_release_price = Utils.findRequiredViewAsType(source, R.id.act_service_release_price, "field 'act_service_release_price'", EditText.class);
    target.act_service_release_address = Utils.findRequiredViewAsType(source, R.id.act_service_release_address, "field 'act_service_release_address'", TextView.class);
    target.act_service_release_content = Utils.findRequiredViewAsType(source, R.id.act_service_release_content, "field 'act_service_release_content'", EditText.class);
    target.act_service_release_img = Utils.findRequiredViewAsType(source, R.id.act_service_release_img, "field 'act_service_release_img'", ImageGridView.class);
    view = Utils.findRequiredView(source, R.id.act_service_release_submit, "field 'act_service_release_submit' and method 'onClick'");
    target.act_service_release_submit = Utils.castView(view, R.id.act_service_release_submit, "field 'act_service_release_submit'", TextView.class);
    view2131755893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click handler is bound for this row; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.act_service_release_type_ll, "method 'onClick'");
    view2131755886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_service_release_address_ll, "method 'onClick'");
    view2131755889 = view;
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
    ReleaseServiceActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_service_release_title = null;
    target.act_service_release_main_img = null;
    target.act_service_release_type = null;
    target.act_service_release_price = null;
    target.act_service_release_address = null;
    target.act_service_release_content = null;
    target.act_service_release_img = null;
    target.act_service_release_submit = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131755885.setOnClickListener(null);
    view2131755885 = null;
    view2131755893.setOnClickListener(null);
    view2131755893 = null;
    view2131755886.setOnClickListener(null);
    view2131755886 = null;
    view2131755889.setOnClickListener(null);
    view2131755889 = null;
  }
}
