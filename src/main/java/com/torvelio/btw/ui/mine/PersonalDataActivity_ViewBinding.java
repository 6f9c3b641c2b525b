/*
 * Binds PersonalDataActivity to its layout in two groups. Six display views, a circular image and
 * five text views, are stored on the activity. Five separate row views, assigned to no activity
 * field, then send clicks to the activity's onClick. unbind clears the six fields and detaches the
 * five listeners.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.yang.base.widgets.CircleImageView;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  private View actPersonalDataHeaderLlView;

  private View actPersonalDataNicknameLlView;

  private View actPersonalDataQqLlView;

  private View actPersonalDataSexLlView;

  private View actPersonalDataBriLlView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing or the view is another widget type, so a
    // layout mismatch stops binding at the first bad view and leaves later fields unset.
    target.act_personal_data_header = Utils.findRequiredViewAsType(source, R.id.act_personal_data_header, "field 'act_personal_data_header'", CircleImageView.class);
    target.act_personal_data_nickname = Utils.findRequiredViewAsType(source, R.id.act_personal_data_nickname, "field 'act_personal_data_nickname'", TextView.class);
    target.act_personal_data_sex = Utils.findRequiredViewAsType(source, R.id.act_personal_data_sex, "field 'act_personal_data_sex'", TextView.class);
    // The mobile text view is display only; unlike the other five display views, it has no
    // clickable row below.
    target.act_personal_data_mobile = Utils.findRequiredViewAsType(source, R.id.act_personal_data_mobile, "field 'act_personal_data_mobile'", TextView.class);
    target.act_personal_data_bri = Utils.findRequiredViewAsType(source, R.id.act_personal_data_bri, "field 'act_personal_data_bri'", TextView.class);
    target.act_personal_data_qq = Utils.findRequiredViewAsType(source, R.id.act_personal_data_qq, "field 'act_personal_data_qq'", TextView.class);
    // All five rows call the same onClick, passing the tapped view as its only argument.
    view = Utils.findRequiredView(source, R.id.act_personal_data_header_ll, "method 'onClick'");
    actPersonalDataHeaderLlView = view;
    // The debouncing listener ignores clicks until a task it posts to the view re-enables them, so
    // rapid repeat taps on a row reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_personal_data_nickname_ll, "method 'onClick'");
    actPersonalDataNicknameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_personal_data_qq_ll, "method 'onClick'");
    actPersonalDataQqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_personal_data_sex_ll, "method 'onClick'");
    actPersonalDataSexLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_personal_data_bri_ll, "method 'onClick'");
    actPersonalDataBriLlView = view;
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
    PersonalDataActivity target = this.target;
    // A repeat unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_personal_data_header = null;
    target.act_personal_data_nickname = null;
    target.act_personal_data_sex = null;
    target.act_personal_data_mobile = null;
    target.act_personal_data_bri = null;
    target.act_personal_data_qq = null;

    // Listeners are removed after the fields are nulled, through this binding's own references,
    // because no activity field holds these rows.
    actPersonalDataHeaderLlView.setOnClickListener(null);
    actPersonalDataHeaderLlView = null;
    actPersonalDataNicknameLlView.setOnClickListener(null);
    actPersonalDataNicknameLlView = null;
    actPersonalDataQqLlView.setOnClickListener(null);
    actPersonalDataQqLlView = null;
    actPersonalDataSexLlView.setOnClickListener(null);
    actPersonalDataSexLlView = null;
    actPersonalDataBriLlView.setOnClickListener(null);
    actPersonalDataBriLlView = null;
  }
}
