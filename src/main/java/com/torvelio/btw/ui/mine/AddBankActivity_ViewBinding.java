/*
 * Connects AddBankActivity's annotated fields and click handlers to the views in its layout for
 * ButterKnife. The constructor finds each required view by its ID, casts it to the declared type
 * and installs debouncing listeners on next_btn and on both scan controls. The views that carry
 * listeners are kept so that unbind can detach them. unbind clears every field and listener, and
 * it may be called only once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.BankCardNumEditText;

public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings were already
   * cleared.
   */
  private AddBankActivity target;

  /**
   * These keep the three views that received click listeners, only so that unbind can remove those
   * listeners.
   */
  private View view2131756016;

  private View view2131756008;

  private View view2131756007;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the ID or the view has another type. A
    // layout change that drops any of these views therefore fails when binding, not later.
    target.minput_bank_num = Utils.findRequiredViewAsType(source, R.id.input_bank_num, "field 'minput_bank_num'", BankCardNumEditText.class);
    target.minput_bank_name = Utils.findRequiredViewAsType(source, R.id.input_bank_name, "field 'minput_bank_name'", EditText.class);
    target.minput_bank_zhi_name = Utils.findRequiredViewAsType(source, R.id.input_bank_zhi_name, "field 'minput_bank_zhi_name'", EditText.class);
    target.minput_name = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'minput_name'", EditText.class);
    // next_btn is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mnext_btn' and method 'next_btn'");
    target.mnext_btn = Utils.castView(view, R.id.next_btn, "field 'mnext_btn'", TextView.class);
    view2131756016 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted on the main
    // thread, so a quick double tap calls next_btn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_btn();
      }
    });
    target.morder_details_tips = Utils.findRequiredViewAsType(source, R.id.order_details_tips, "field 'morder_details_tips'", TextView.class);
    target.mbank_image = Utils.findRequiredViewAsType(source, R.id.bank_image, "field 'mbank_image'", ImageView.class);
    target.mbank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mbank_name'", TextView.class);
    target.mshow_bank_layout = Utils.findRequiredViewAsType(source, R.id.show_bank_layout, "field 'mshow_bank_layout'", LinearLayout.class);
    // Both scan views call the same scan_bank method, each through its own listener.
    view = Utils.findRequiredView(source, R.id.scan_bank_tv, "method 'scan_bank'");
    view2131756008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan_bank();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_bank, "method 'scan_bank'");
    view2131756007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan_bank();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minput_bank_num = null;
    target.minput_bank_name = null;
    target.minput_bank_zhi_name = null;
    target.minput_name = null;
    target.mnext_btn = null;
    target.morder_details_tips = null;
    target.mbank_image = null;
    target.mbank_name = null;
    target.mshow_bank_layout = null;

    // Removing the listeners releases the references that their anonymous classes hold to the
    // activity.
    view2131756016.setOnClickListener(null);
    view2131756016 = null;
    view2131756008.setOnClickListener(null);
    view2131756008 = null;
    view2131756007.setOnClickListener(null);
    view2131756007 = null;
  }
}
