/*
 * Wires ApplyMerchantActivity's application form to its layout with Butter Knife. The constructor
 * fills 21 fields on the activity (text inputs, check boxes, radio buttons, text labels and image
 * views) and attaches click listeners to 11 views, each of which forwards the tapped view to the
 * activity's single onClick. Six image views and the QR code view are both fields and click
 * sources; four other views exist only as click sources and are held here. unbind clears every
 * field and listener in one pass and may be called only once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ApplyMerchantActivity_ViewBinding implements Unbinder {
  private ApplyMerchantActivity target;

  /**
   * Each of these View fields holds a clickable view so unbind can detach its listener; for the
   * image views it is the same object the activity also holds.
   */
  private View actApplyMerchantSfzzmView;

  private View actApplyMerchantSfzfmView;

  private View actApplyMerchantScsfzView;

  private View actApplyMerchantYyzzView;

  private View actApplyMerchantQyxxView;

  private View actApplyMerchantQyscView;

  private View chooseQrCodeView;

  private View actApplyMerchantTimeLlView;

  private View actApplyMerchantAddressLlView;

  private View actApplyMerchantAgreementView;

  private View actApplyMerchantSubmitView;

  @UiThread
  public ApplyMerchantActivity_ViewBinding(ApplyMerchantActivity target) {
    // Activities bind against the decor view, the root of the activity's window, so all its layout
    // ids are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMerchantActivity_ViewBinding(final ApplyMerchantActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; its value is moved into a field before the next lookup
    // overwrites it.
    View view;
    // findRequiredViewAsType looks up the id under source and casts it, throwing
    // IllegalStateException with this description if the id is absent or the type differs; binding
    // stops there, and fields set before it stay set on the activity.
    target.act_apply_merchant_name = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_name, "field 'act_apply_merchant_name'", EditText.class);
    target.act_apply_merchant_main = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_main, "field 'act_apply_merchant_main'", EditText.class);
    // Supply and service are two independent CheckBoxes, so both may be checked at once, or
    // neither.
    target.act_apply_merchant_product_supply = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_product_supply, "field 'act_apply_merchant_product_supply'", CheckBox.class);
    target.act_apply_merchant_product_service = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_product_service, "field 'act_apply_merchant_product_service'", CheckBox.class);
    // Person and enterprise are RadioButtons; this binding does not group them, so any exclusion
    // between them comes from the layout.
    target.act_apply_merchant_merchant_person = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_merchant_person, "field 'act_apply_merchant_merchant_person'", RadioButton.class);
    target.act_apply_merchant_merchant_enterprise = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_merchant_enterprise, "field 'act_apply_merchant_merchant_enterprise'", RadioButton.class);
    target.act_apply_merchant_time = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_time, "field 'act_apply_merchant_time'", TextView.class);
    target.act_apply_merchant_contact = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_contact, "field 'act_apply_merchant_contact'", EditText.class);
    target.act_apply_merchant_qq = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_qq, "field 'act_apply_merchant_qq'", EditText.class);
    target.act_apply_merchant_mobile = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_mobile, "field 'act_apply_merchant_mobile'", EditText.class);
    target.act_apply_merchant_address = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_address, "field 'act_apply_merchant_address'", TextView.class);
    target.act_apply_merchant_detailed_address = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_detailed_address, "field 'act_apply_merchant_detailed_address'", EditText.class);
    target.act_apply_merchant_id_card = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_id_card, "field 'act_apply_merchant_id_card'", EditText.class);
    // For views that are both field and click source, findRequiredView runs once and its result is
    // cast for the field and reused for the listener, so both refer to one object.
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_sfzzm, "field 'act_apply_merchant_sfzzm' and method 'onClick'");
    target.act_apply_merchant_sfzzm = Utils.castView(view, R.id.act_apply_merchant_sfzzm, "field 'act_apply_merchant_sfzzm'", ImageView.class);
    actApplyMerchantSfzzmView = view;
    // The debouncing listener turns off all debouncing listeners after a tap and re-enables them
    // from a runnable posted to the main thread, so a quick second tap on any of these 11 views is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets the tapped view, so the activity tells the 11 sources apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_sfzfm, "field 'act_apply_merchant_sfzfm' and method 'onClick'");
    target.act_apply_merchant_sfzfm = Utils.castView(view, R.id.act_apply_merchant_sfzfm, "field 'act_apply_merchant_sfzfm'", ImageView.class);
    actApplyMerchantSfzfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_scsfz, "field 'act_apply_merchant_scsfz' and method 'onClick'");
    target.act_apply_merchant_scsfz = Utils.castView(view, R.id.act_apply_merchant_scsfz, "field 'act_apply_merchant_scsfz'", ImageView.class);
    actApplyMerchantScsfzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_yyzz, "field 'act_apply_merchant_yyzz' and method 'onClick'");
    target.act_apply_merchant_yyzz = Utils.castView(view, R.id.act_apply_merchant_yyzz, "field 'act_apply_merchant_yyzz'", ImageView.class);
    actApplyMerchantYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_qyxx, "field 'act_apply_merchant_qyxx' and method 'onClick'");
    target.act_apply_merchant_qyxx = Utils.castView(view, R.id.act_apply_merchant_qyxx, "field 'act_apply_merchant_qyxx'", ImageView.class);
    actApplyMerchantQyxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_qysc, "field 'act_apply_merchant_qysc' and method 'onClick'");
    target.act_apply_merchant_qysc = Utils.castView(view, R.id.act_apply_merchant_qysc, "field 'act_apply_merchant_qysc'", ImageView.class);
    actApplyMerchantQyscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement check box gets no listener here; a separate id, act_apply_merchant_agreement,
    // is the click source bound below.
    target.mActApplyMerchantAgreementCheck = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_agreement_check, "field 'mActApplyMerchantAgreementCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.choose_qr_code, "field 'mchoose_qr_code' and method 'onClick'");
    target.mchoose_qr_code = Utils.castView(view, R.id.choose_qr_code, "field 'mchoose_qr_code'", ImageView.class);
    chooseQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are only click sources; the activity holds no reference to them, so this
    // class is the only place their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_time_ll, "method 'onClick'");
    actApplyMerchantTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_address_ll, "method 'onClick'");
    actApplyMerchantAddressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_agreement, "method 'onClick'");
    actApplyMerchantAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit is the last lookup, so a layout missing any earlier required id throws before this
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_submit, "method 'onClick'");
    actApplyMerchantSubmitView = view;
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
    // Copying target to a local lets the method clear the field first and still reach the
    // activity's fields.
    ApplyMerchantActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 activity fields are nulled, so code touching them after unbind gets null rather than
    // a detached view.
    target.act_apply_merchant_name = null;
    target.act_apply_merchant_main = null;
    target.act_apply_merchant_product_supply = null;
    target.act_apply_merchant_product_service = null;
    target.act_apply_merchant_merchant_person = null;
    target.act_apply_merchant_merchant_enterprise = null;
    target.act_apply_merchant_time = null;
    target.act_apply_merchant_contact = null;
    target.act_apply_merchant_qq = null;
    target.act_apply_merchant_mobile = null;
    target.act_apply_merchant_address = null;
    target.act_apply_merchant_detailed_address = null;
    target.act_apply_merchant_id_card = null;
    target.act_apply_merchant_sfzzm = null;
    target.act_apply_merchant_sfzfm = null;
    target.act_apply_merchant_scsfz = null;
    target.act_apply_merchant_yyzz = null;
    target.act_apply_merchant_qyxx = null;
    target.act_apply_merchant_qysc = null;
    target.mActApplyMerchantAgreementCheck = null;
    target.mchoose_qr_code = null;

    // Listeners are detached before the references are dropped because each anonymous listener
    // holds the activity, and a view outliving unbind would otherwise keep it reachable.
    actApplyMerchantSfzzmView.setOnClickListener(null);
    actApplyMerchantSfzzmView = null;
    actApplyMerchantSfzfmView.setOnClickListener(null);
    actApplyMerchantSfzfmView = null;
    actApplyMerchantScsfzView.setOnClickListener(null);
    actApplyMerchantScsfzView = null;
    actApplyMerchantYyzzView.setOnClickListener(null);
    actApplyMerchantYyzzView = null;
    actApplyMerchantQyxxView.setOnClickListener(null);
    actApplyMerchantQyxxView = null;
    actApplyMerchantQyscView.setOnClickListener(null);
    actApplyMerchantQyscView = null;
    chooseQrCodeView.setOnClickListener(null);
    chooseQrCodeView = null;
    actApplyMerchantTimeLlView.setOnClickListener(null);
    actApplyMerchantTimeLlView = null;
    actApplyMerchantAddressLlView.setOnClickListener(null);
    actApplyMerchantAddressLlView = null;
    actApplyMerchantAgreementView.setOnClickListener(null);
    actApplyMerchantAgreementView = null;
    actApplyMerchantSubmitView.setOnClickListener(null);
    actApplyMerchantSubmitView = null;
  }
}
