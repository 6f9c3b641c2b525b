/*
 * Binds the two views of MineTrainerActivity by id from a root view, which by default is the
 * window's decor view, and clears them again in unbind. findRequiredViewAsType fails when a view
 * is missing or has the wrong type. unbind may run only once, because target is nulled and a
 * second call throws IllegalStateException.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class MineTrainerActivity_ViewBinding implements Unbinder {
  private MineTrainerActivity target;

  @UiThread
  public MineTrainerActivity_ViewBinding(MineTrainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTrainerActivity_ViewBinding(MineTrainerActivity target, View source) {
    this.target = target;

    target.mmine_trainer_list = Utils.findRequiredViewAsType(source, R.id.mine_trainer_list, "field 'mmine_trainer_list'", RecyclerView.class);
    target.mmine_trainer_tips = Utils.findRequiredViewAsType(source, R.id.mine_trainer_tips, "field 'mmine_trainer_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTrainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mmine_trainer_list = null;
    target.mmine_trainer_tips = null;
  }
}
