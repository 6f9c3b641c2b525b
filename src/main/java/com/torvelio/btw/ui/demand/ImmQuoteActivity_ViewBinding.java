/*
 * Binds ImmQuoteActivity's title TextView and RecyclerView and hooks its confirm view to the
 * activity's onClick through a debouncing listener. unbind clears both fields, detaches the
 * listener and drops the stored view. A second call throws IllegalStateException.
 */
package com.torvelio.btw.ui.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class ImmQuoteActivity_ViewBinding implements Unbinder {
  private ImmQuoteActivity target;

  private View view2131231178;

  @UiThread
  public ImmQuoteActivity_ViewBinding(ImmQuoteActivity target) {
    // Binding from the decor view needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmQuoteActivity_ViewBinding(final ImmQuoteActivity target, View source) {
    this.target = target;

    View view;
    target.act_imm_quote_title_tv = Utils.findRequiredViewAsType(source, R.id.act_imm_quote_title_tv, "field 'act_imm_quote_title_tv'", TextView.class);
    // findRequiredViewAsType also checks the view's class, so a view with this ID that is not a
    // RecyclerView fails here.
    target.act_imm_quote_rv = Utils.findRequiredViewAsType(source, R.id.act_imm_quote_rv, "field 'act_imm_quote_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_imm_quote_confirm, "method 'onClick'");
    view2131231178 = view;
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
    ImmQuoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_imm_quote_title_tv = null;
    target.act_imm_quote_rv = null;

    // Detaching the listener releases the activity from the view, since the listener captured
    // target.
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
  }
}
