package com.yang.base.versionUpdate;

import android.app.Dialog;
import android.content.Context;

import com.torvelio.btw.R;

import butterknife.ButterKnife;

/**
 * A centred dialog showing getdialogLayoutId(); its views are bound (ButterKnife) in the constructor,
 * which then calls initdata().
 */
public abstract class LocalDialog extends Dialog {

    public LocalDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(getdialogLayoutId());
        ButterKnife.bind(this);
        initdata();
    }

    public abstract int getdialogLayoutId();

    public void initdata() {
    }
}
