/*
 * Shows an explanation dialog at 80% width, with its text taken from the invoiceexplain string
 * resource. The close view and the acknowledge button both just dismiss it.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.yang.base.widgets.dialog.BaseDialog;

public class InvoiceExplainDialog extends BaseDialog {

    private OnClickCancelListener onClickCancelListener;
    private OnClickConfirmListener onClickConfirmListener;

    public InvoiceExplainDialog(Context mContext) {
        super(mContext);
        setWidthPercent(0.8F);

        findViewById(R.id.dis_promition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });
        findViewById(R.id.ikonw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView textViewexplain = (TextView) findViewById(R.id.invoiceexplan);
        // The text is set once in the constructor from the string resource, not from the layout.
        textViewexplain.setText(getContext().getString(R.string.invoiceexplan));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_invoiceexplan;
    }

    public void hiddenCancel() {

    }

    public void setOnClickCancelListener(OnClickCancelListener onClickCancelListener) {
        this.onClickCancelListener = onClickCancelListener;
    }

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }

    public interface OnClickCancelListener{
        void onClick();
    }

    public interface OnClickConfirmListener{
        void onClick();
    }

}
