/*
 * Centered dialog with a text field for entering a quantity; the confirm button passes the typed
 * text to OnClickConfirmListener after checking that it is not empty. The constructor sets the
 * layout and the window width before binding views, so the title and click handlers are in place
 * once construction returns.
 */
package com.torvelio.btw.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;
import com.yang.base.utils.ToastUitl;

/**
 * 编辑数量
 */
public class PurchaseEditorNumDialog extends Dialog implements View.OnClickListener {

    private TextView dialog_purchase_editor_title;
    private EditText dialog_purchase_editor_ed_content;
    private TextView dialog_purchase_editor_cancel,dialog_purchase_editor_confirm;
    private OnClickConfirmListener onClickConfirmListener;


    public PurchaseEditorNumDialog(Context mContext, String content) {
        super(mContext, R.style.style_dialog_fuzzy);
        setContentView(R.layout.dialog_purchase_editor_num);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Multiplying before dividing means integer division rounds only once: a 1082-pixel screen
        // gives 3246 / 4 = 811.
        lp.width = SystemUtil.getScreenWidth() * 3 / 4;//对话框宽度为屏幕宽度的3/4
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.DialogCentreAnim);
        initView(content);
    }


    private void initView(String content) {
        dialog_purchase_editor_title = (TextView) findViewById(R.id.dialog_purchase_editor_title);
        dialog_purchase_editor_ed_content = (EditText) findViewById(R.id.dialog_purchase_editor_ed_content);
        dialog_purchase_editor_cancel = (TextView) findViewById(R.id.dialog_purchase_editor_cancel);
        dialog_purchase_editor_confirm = (TextView) findViewById(R.id.dialog_purchase_editor_confirm);
        // The constructor's content string is shown as the title; it is not placed in the input
        // field.
        dialog_purchase_editor_title.setText(content);

        dialog_purchase_editor_confirm.setOnClickListener(this);
        dialog_purchase_editor_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_purchase_editor_cancel:
                dismiss();
                break;
            case R.id.dialog_purchase_editor_confirm:
                String num = dialog_purchase_editor_ed_content.getText().toString();
                // Empty input shows a toast and returns before dismiss, so the dialog stays open
                // for another try.
                if (StringUtil.isEmpty(num)) {
                    ToastUitl.showShort(getContext(), "请输入数量");
                    return;
                }
                // The dialog is dismissed before the listener runs, and the raw text is passed on
                // without being parsed as a number.
                dismiss();
                if (onClickConfirmListener != null) {
                    onClickConfirmListener.onClick(num);
                }
                break;
        }
    }

    /**
     * 确定的监听
     */
    public interface OnClickConfirmListener {
        void onClick(String num);
    }

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }


}
