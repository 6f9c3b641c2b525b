/*
 * Finds the ListView that ChooseLogisticsCompanyActivity declares with @BindView and assigns it to
 * that field, then clears the field on unbind.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ChooseLogisticsCompanyActivity_ViewBinding implements Unbinder {
  private ChooseLogisticsCompanyActivity target;

  @UiThread
  public ChooseLogisticsCompanyActivity_ViewBinding(ChooseLogisticsCompanyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLogisticsCompanyActivity_ViewBinding(ChooseLogisticsCompanyActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or is not a ListView.
    target.act_choose_logistics_company_lv = Utils.findRequiredViewAsType(source, R.id.act_choose_logistics_company_lv, "field 'act_choose_logistics_company_lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLogisticsCompanyActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_choose_logistics_company_lv = null;
  }
}
