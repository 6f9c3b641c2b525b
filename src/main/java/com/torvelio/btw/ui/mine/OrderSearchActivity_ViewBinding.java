/*
 * Connects OrderSearchActivity to its views. It looks up the three fields the activity uses and
 * attaches debounced click listeners: the right title text and the back image call click, and the
 * clear button calls delete_history. The constructor must run before the activity touches those
 * fields. unbind undoes all of this and can run only once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.TagFlowLayout;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View tvRightView;

  private View imageBackView;

  private View cleanHistoryView;

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    // Finds views across the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type, and the message
    // names the field.
    target.msearch_history = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'msearch_history'", TagFlowLayout.class);
    target.mmerchant_input_search = Utils.findRequiredViewAsType(source, R.id.merchant_input_search, "field 'mmerchant_input_search'", EditText.class);
    target.msearch_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'msearch_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'click'");
    tvRightView = view;
    // The debounced listener drops repeated clicks that arrive while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_image_back, "method 'click'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_history, "method 'delete_history'");
    cleanHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_history();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msearch_history = null;
    target.mmerchant_input_search = null;
    target.msearch_layout = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    cleanHistoryView.setOnClickListener(null);
    cleanHistoryView = null;
  }
}
