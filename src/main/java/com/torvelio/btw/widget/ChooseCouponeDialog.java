/*
 * Coupon dialog that shows an amount and a usage-type text and closes from its close icon. Its
 * three view fields are filled by ChooseCouponeDialog_ViewBinding, so initdata and
 * setCouponeDialogMoney need that binding to have run first, or the fields are still null.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.yang.base.versionUpdate.LocalDialog;

public class ChooseCouponeDialog extends LocalDialog {

    @BindView(R.id.close_dialog)
    ImageView mclose_dialog;
    @BindView(R.id.dialog_money)
    TextView mdialog_money;
    @BindView(R.id.use_type)
    TextView muse_type;

    public ChooseCouponeDialog(Context context) {
        super(context);
    }

    @Override
    public int getdialogLayoutId() {
        return R.layout.layout_choosecoupone;
    }

    @Override
    public void initdata() {
        super.initdata();

        mclose_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Both strings are shown exactly as given, and the amount is not formatted here.
     */
    public void setCouponeDialogMoney(String money, String use_type) {
        mdialog_money.setText(money);
        muse_type.setText(use_type);
    }
}
