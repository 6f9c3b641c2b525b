/*
 * Binds ReleaseDemandActivity's form views into its fields: a title EditText, a ListViewScroll, a
 * content EditText, an address TextView and an ImageGridView. It also routes four clickable views
 * to the activity's single onClick. Each clickable view is kept in its own field so that unbind
 * can detach its listener. unbind then nulls the five form fields on the activity and the four
 * stored views. A binding can be used once: after unbind, target is null and any further unbind
 * throws IllegalStateException.
 */
package com.torvelio.btw.ui.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.ImageGridView;
import com.yang.base.widgets.ListViewScroll;

public class ReleaseDemandActivity_ViewBinding implements Unbinder {
  private ReleaseDemandActivity target;

  private View view2131231434;

  private View view2131231435;

  private View view2131231436;

  private View view2131231437;

  @UiThread
  public ReleaseDemandActivity_ViewBinding(ReleaseDemandActivity target) {
    // Views are looked up under the decor view, so calling this before the content view is set
    // makes the first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDemandActivity_ViewBinding(final ReleaseDemandActivity target, View source) {
    this.target = target;

    View view;
    target.act_release_demand_title = Utils.findRequiredViewAsType(source, R.id.act_release_demand_title, "field 'act_release_demand_title'", EditText.class);
    // The type check passes only if the view bound to this ID in the layout is a ListViewScroll or
    // a subclass of it; the ImageGridView below is checked the same way.
    target.act_release_demand_lv = Utils.findRequiredViewAsType(source, R.id.act_release_demand_lv, "field 'act_release_demand_lv'", ListViewScroll.class);
    target.act_release_demand_content = Utils.findRequiredViewAsType(source, R.id.act_release_demand_content, "field 'act_release_demand_content'", EditText.class);
    target.act_release_demand_address = Utils.findRequiredViewAsType(source, R.id.act_release_demand_address, "field 'act_release_demand_address'", TextView.class);
    target.act_release_demand_img_gv = Utils.findRequiredViewAsType(source, R.id.act_release_demand_img_gv, "field 'act_release_demand_img_gv'", ImageGridView.class);
    // The submit view, both add-classify views and the address row all share one onClick, so
    // onClick must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.act_release_demand_add_classify, "method 'onClick'");
    view2131231434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_release_demand_submit, "method 'onClick'");
    view2131231435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_release_demand_add_classify_two, "method 'onClick'");
    view2131231436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_release_demand_address_ll, "method 'onClick'");
    view2131231437 = view;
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
    ReleaseDemandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_release_demand_title = null;
    target.act_release_demand_lv = null;
    target.act_release_demand_content = null;
    target.act_release_demand_address = null;
    target.act_release_demand_img_gv = null;

    // Every stored view is non-null here, because the constructor either assigned all four or
    // threw before the binding was returned.
    view2131231434.setOnClickListener(null);
    view2131231434 = null;
    view2131231435.setOnClickListener(null);
    view2131231435 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
    view2131231437.setOnClickListener(null);
    view2131231437 = null;
  }
}
