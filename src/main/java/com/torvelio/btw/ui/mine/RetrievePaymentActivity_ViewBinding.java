/*
 * Binds the views of RetrievePaymentActivity with ButterKnife. It looks up four edit fields and
 * the code text view in a source view, and each lookup throws if the id is missing or the view has
 * the wrong type. Clicks on the code view and the confirm view go to the activity's onClick
 * through a debouncing listener. Both clicked views are kept in fields so unbind can detach their
 * listeners. unbind nulls the activity's fields and works only once; a second call throws.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class RetrievePaymentActivity_ViewBinding implements Unbinder {
  private RetrievePaymentActivity target;

  private View view2131755834;

  private View view2131755837;

  @UiThread
  public RetrievePaymentActivity_ViewBinding(RetrievePaymentActivity target) {
    // Views are searched in the whole window, so the activity's layout must already be inflated
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePaymentActivity_ViewBinding(final RetrievePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.mRetrievePaymentEdPhone = Utils.findRequiredViewAsType(source, R.id.retrieve_payment_ed_phone, "field 'mRetrievePaymentEdPhone'", EditText.class);
    target.mRetrievePaymentEdCode = Utils.findRequiredViewAsType(source, R.id.retrieve_payment_ed_code, "field 'mRetrievePaymentEdCode'", EditText.class);
    // The code view is found as a plain View first because it serves both as a field and as a
    // click target; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.retrieve_payment_tv_code, "field 'mRetrievePaymentTvCode' and method 'onClick'");
    target.mRetrievePaymentTvCode = Utils.castView(view, R.id.retrieve_payment_tv_code, "field 'mRetrievePaymentTvCode'", TextView.class);
    view2131755834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRetrievePaymentEdNewPwd = Utils.findRequiredViewAsType(source, R.id.retrieve_payment_ed_new_pwd, "field 'mRetrievePaymentEdNewPwd'", EditText.class);
    target.mRetrievePaymentEdOncePwd = Utils.findRequiredViewAsType(source, R.id.retrieve_payment_ed_once_pwd, "field 'mRetrievePaymentEdOncePwd'", EditText.class);
    // The confirm view gets no field, only a click listener, so it is kept here just so unbind can
    // remove that listener.
    view = Utils.findRequiredView(source, R.id.retrieve_payment_tv_confirm, "method 'onClick'");
    view2131755837 = view;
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
    RetrievePaymentActivity target = this.target;
    // The target is nulled at once, so a repeated unbind fails here instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetrievePaymentEdPhone = null;
    target.mRetrievePaymentEdCode = null;
    target.mRetrievePaymentTvCode = null;
    target.mRetrievePaymentEdNewPwd = null;
    target.mRetrievePaymentEdOncePwd = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which in turn
    // hold the activity.
    view2131755834.setOnClickListener(null);
    view2131755834 = null;
    view2131755837.setOnClickListener(null);
    view2131755837 = null;
  }
}
