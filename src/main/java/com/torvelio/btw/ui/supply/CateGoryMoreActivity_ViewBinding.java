/*
 * Connects CateGoryMoreActivity to its layout in the Butter Knife manner. The constructor looks up
 * the two RecyclerViews and the EditText by id and stores them in the activity's fields. It also
 * wires both the finish and cancel views to finishActivity through DebouncingOnClickListener.
 * unbind reverses this by nulling the fields and removing both click listeners. A second call to
 * unbind throws IllegalStateException, so it can only succeed once per binding.
 */
package com.torvelio.btw.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class CateGoryMoreActivity_ViewBinding implements Unbinder {
  private CateGoryMoreActivity target;

  private View view2131756033;

  private View view2131756035;

  @UiThread
  public CateGoryMoreActivity_ViewBinding(CateGoryMoreActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CateGoryMoreActivity_ViewBinding(final CateGoryMoreActivity target, View source) {
    this.target = target;

    View view;
    target.category_list = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'category_list'", RecyclerView.class);
    target.moreCategory = Utils.findRequiredViewAsType(source, R.id.moreCategory, "field 'moreCategory'", RecyclerView.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish_category, "method 'finishActivity'");
    // The clicked view is kept so that unbind can remove its listener later.
    view2131756033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_category, "method 'finishActivity'");
    view2131756035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CateGoryMoreActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_list = null;
    target.moreCategory = null;
    target.keyword = null;

    view2131756033.setOnClickListener(null);
    view2131756033 = null;
    view2131756035.setOnClickListener(null);
    view2131756035 = null;
  }
}
