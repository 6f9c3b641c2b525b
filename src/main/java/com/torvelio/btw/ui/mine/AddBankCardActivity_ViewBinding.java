/*
 * Connects AddBankCardActivity to its layout through Butter Knife: three EditTexts and two
 * TextViews go into the activity's fields, and two views forward taps to its onClick. The commit
 * view is both a field and a click source, so one lookup feeds both; unbind nulls the five fields,
 * detaches both listeners, and throws if called twice.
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

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View addBankCardTvCommitView;

  private View addBankCardLrOpenBankView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.mAddBankCardEdOpenPay = Utils.findRequiredViewAsType(source, R.id.add_bank_card_ed_open_pay, "field 'mAddBankCardEdOpenPay'", EditText.class);
    target.mAddBankCardEdOpenName = Utils.findRequiredViewAsType(source, R.id.add_bank_card_ed_open_name, "field 'mAddBankCardEdOpenName'", EditText.class);
    target.mAddBankCardEdOpenNum = Utils.findRequiredViewAsType(source, R.id.add_bank_card_ed_open_num, "field 'mAddBankCardEdOpenNum'", EditText.class);
    target.mAddBankCardTvOpenBank = Utils.findRequiredViewAsType(source, R.id.add_bank_card_tv_open_bank, "field 'mAddBankCardTvOpenBank'", TextView.class);
    // The description names both uses, so a missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.add_bank_card_tv_commit, "field 'mAddBankCardTvCommit' and method 'onClick'");
    // castView only checks and casts the view already found; a wrong widget type throws
    // IllegalStateException here instead of a ClassCastException later.
    target.mAddBankCardTvCommit = Utils.castView(view, R.id.add_bank_card_tv_commit, "field 'mAddBankCardTvCommit'", TextView.class);
    // The same View object is kept here so unbind can still reach it after the activity's field is
    // cleared.
    addBankCardTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The open-bank view has no activity field; only its listener is set.
    view = Utils.findRequiredView(source, R.id.add_bank_card_lr_open_bank, "method 'onClick'");
    addBankCardLrOpenBankView = view;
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
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddBankCardEdOpenPay = null;
    target.mAddBankCardEdOpenName = null;
    target.mAddBankCardEdOpenNum = null;
    target.mAddBankCardTvOpenBank = null;
    target.mAddBankCardTvCommit = null;

    addBankCardTvCommitView.setOnClickListener(null);
    addBankCardTvCommitView = null;
    addBankCardLrOpenBankView.setOnClickListener(null);
    addBankCardLrOpenBankView = null;
  }
}
