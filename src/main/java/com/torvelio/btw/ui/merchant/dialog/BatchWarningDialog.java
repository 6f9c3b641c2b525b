/*
 * Dialog at 80% of the width that asks for one warning value under a fixed title. On confirm it
 * dismisses itself, clears the input and passes the value, converted with StringUtil.getInteger,
 * to OnUpdateListener. Cancel only dismisses and keeps any typed text. Empty or whitespace-only
 * input shows a toast and leaves the dialog open.
 */
package com.torvelio.btw.ui.merchant.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.ToastUitl;
import com.yang.base.widgets.dialog.BaseDialog;

/**
 * <p>描述：商家 - 店铺 - 商品 - 全部预警值 对话框</p>
 */
public class BatchWarningDialog extends BaseDialog implements View.OnClickListener {

    private TextView dialog_batch_warning_title;
    private EditText dialog_batch_warning_edt;
    private TextView dialog_batch_warning_cancel;
    private TextView dialog_batch_warning_confirm;

    public BatchWarningDialog(@NonNull Context mContext) {
        super(mContext);
        super.setWidthPercent(0.8f);
        initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_batch_warning;
    }

    private void initView() {
        dialog_batch_warning_title = (TextView) findViewById(R.id.dialog_batch_warning_title);
        dialog_batch_warning_edt = (EditText) findViewById(R.id.dialog_batch_warning_edt);
        dialog_batch_warning_cancel = (TextView) findViewById(R.id.dialog_batch_warning_cancel);
        dialog_batch_warning_confirm = (TextView) findViewById(R.id.dialog_batch_warning_confirm);

        dialog_batch_warning_title.setText("设置/修改预警值");

        dialog_batch_warning_cancel.setOnClickListener(this);
        dialog_batch_warning_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_batch_warning_cancel:
                super.dismiss();
                break;
            case R.id.dialog_batch_warning_confirm:
                String num = dialog_batch_warning_edt.getText().toString().trim();
                // Only emptiness is checked here. Turning the text into a number is left entirely
                // to StringUtil.getInteger.
                if (StringUtil.isEmpty(num)) {
                    ToastUitl.showShort(getContext(), "预警值不能为空");
                    return;
                }
                // Dismissal happens before the listener runs, so the callback sees the dialog
                // already closed.
                super.dismiss();
                //开始更新数据
                if (onUpdateListener != null) {
                    // The field is cleared only when a listener is set. Without one, the typed
                    // value stays in the field for the next time the dialog is shown.
                    dialog_batch_warning_edt.setText("");
                    onUpdateListener.onUpdate(StringUtil.getInteger(num));
                }
                break;
        }
    }

    private OnUpdateListener onUpdateListener;

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public interface OnUpdateListener {
        /**
         * Called once for each accepted confirm, with the converted warning value.
         */
        void onUpdate(int warningNum);
    }

}
