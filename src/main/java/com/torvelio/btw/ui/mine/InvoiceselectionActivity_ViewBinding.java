/*
 * Binds the activity's annotated view fields and click methods to views found by id under a root
 * view. The constructor looks up each view, checks its type, assigns it to the activity, and gives
 * each clickable one a DebouncingOnClickListener that calls the matching activity method. Every
 * view that gets a listener is also kept in a field here, so unbind can detach it later. unbind
 * clears the activity's fields and listeners, and a second call throws.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class InvoiceselectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings were already cleared.
   */
  private InvoiceselectionActivity target;
  /**
   * These six fields exist only so that unbind can remove the click listeners; sign and
   * save_invocie have no activity field, so this is their only reference.
   */
  private View noInvoiceView;
  private View goodsDetailsView;
  private View paperInvoiceView;
  private View electronicInvoiceView;
  private View signView;
  private View saveInvoiceView;

  @UiThread
  public InvoiceselectionActivity_ViewBinding(InvoiceselectionActivity target) {
    // With no root given, lookups search the whole activity window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceselectionActivity_ViewBinding(InvoiceselectionActivity target, View source) {
    this.target = target;

    target.goods_detials_layout = Utils.findRequiredViewAsType(source, R.id.goods_detials_layout, "field 'goods_detials_layout'", LinearLayout.class);
    // findRequiredView throws if the id is not in the layout, and castView throws if the view has
    // the wrong type. The description string only names the field and method in that error.
    View view = Utils.findRequiredView(source, R.id.No_invoice, "field 'No_invoice' and method 'No_invoice'");
    target.No_invoice = Utils.castView(view, R.id.No_invoice, "field 'No_invoice'", TextView.class);
    noInvoiceView = view;
    // Butterknife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been released, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.No_invoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_details, "field 'goods_details' and method 'goods_details'");
    target.goods_details = Utils.castView(view, R.id.goods_details, "field 'goods_details'", TextView.class);
    goodsDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_details();
      }
    });
    target.telphone = Utils.findRequiredViewAsType(source, R.id.telphone, "field 'telphone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", EditText.class);
    target.taxcode = Utils.findRequiredViewAsType(source, R.id.taxcode, "field 'taxcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Paper_invoice, "field 'Paper_invoice' and method 'Paper_invoice'");
    target.Paper_invoice = Utils.castView(view, R.id.Paper_invoice, "field 'Paper_invoice'", TextView.class);
    paperInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Paper_invoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.Electronic_invoice, "field 'Electronic_invoice' and method 'Electronic_invoice'");
    target.Electronic_invoice = Utils.castView(view, R.id.Electronic_invoice, "field 'Electronic_invoice'", TextView.class);
    electronicInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Electronic_invoice();
      }
    });
    target.people_chebox = Utils.findRequiredViewAsType(source, R.id.people_chebox, "field 'people_chebox'", CheckBox.class);
    target.company_chebox = Utils.findRequiredViewAsType(source, R.id.company_chebox, "field 'company_chebox'", CheckBox.class);
    target.Company_layout = Utils.findRequiredViewAsType(source, R.id.Company_layout, "field 'Company_layout'", LinearLayout.class);
    // Only a method is bound here, so the view is found but never cast or stored in the activity.
    view = Utils.findRequiredView(source, R.id.sign, "method 'sign'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_invocie, "method 'save_invocie'");
    saveInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_invocie();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceselectionActivity target = this.target;
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its references to the views once the layout is gone.
    target.goods_detials_layout = null;
    target.No_invoice = null;
    target.goods_details = null;
    target.telphone = null;
    target.email = null;
    target.company_name = null;
    target.taxcode = null;
    target.Paper_invoice = null;
    target.Electronic_invoice = null;
    target.people_chebox = null;
    target.company_chebox = null;
    target.Company_layout = null;

    // Each listener captures the constructor's target, so removing it also drops the listener's
    // hold on the activity.
    noInvoiceView.setOnClickListener(null);
    noInvoiceView = null;
    goodsDetailsView.setOnClickListener(null);
    goodsDetailsView = null;
    paperInvoiceView.setOnClickListener(null);
    paperInvoiceView = null;
    electronicInvoiceView.setOnClickListener(null);
    electronicInvoiceView = null;
    signView.setOnClickListener(null);
    signView = null;
    saveInvoiceView.setOnClickListener(null);
    saveInvoiceView = null;
  }
}
