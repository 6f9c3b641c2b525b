/*
 * A message dialog with a cancel button and a confirm button, separated by a line view; its width
 * is set through setWidthPercent(0.8f). Each button first runs its optional listener, then
 * dismisses, so the listener runs while the dialog is still showing. After construction,
 * setBtnText, hiddenCancel and setCanCancel adjust the views and the cancel behaviour. Listeners
 * are read at tap time, so they may be set any time before the tap.
 */
package com.yang.base.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.yang.base.utils.StringUtil;

/**
 * A message with cancel and confirm buttons; either button closes it after its listener has run.
 */
public class PromptDialog extends BaseDialog {

    private final TextView mContentTv, mCancelTv, mConfirmTv;
    private final View mLine;
    /**
     * Both listeners may stay null. The click handlers skip a null listener and still dismiss.
     */
    private OnClickConfirmListener mConfirmListener;
    private OnClickCancelListener mCancelListener;

    public PromptDialog(Context context, String content) {
        super(context);
        setWidthPercent(0.8f);
        mContentTv = findViewById(R.id.base_prompt_content);
        mCancelTv = findViewById(R.id.base_prompt_cancel);
        mConfirmTv = findViewById(R.id.base_prompt_confirm);
        mLine = findViewById(R.id.base_prompt_line);
        mContentTv.setText(content);
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) mCancelListener.onClick();
                dismiss();
            }
        });
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) mConfirmListener.onClick();
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_dialog_prompt;
    }

    public void setContent(String content) {
        mContentTv.setText(content);
    }

    /**
     * An empty text keeps that button's text.
     */
    public void setBtnText(String cancelText, String confirmText) {
        // Each side is guarded on its own, so setBtnText(null, "OK") changes only the confirm
        // text.
        if (StringUtil.isNotEmpty(cancelText)) mCancelTv.setText(cancelText);
        if (StringUtil.isNotEmpty(confirmText)) mConfirmTv.setText(confirmText);
    }

    /**
     * Only the confirm button is left.
     */
    public void hiddenCancel() {
        mCancelTv.setVisibility(View.GONE);
        // The separator is hidden together with the cancel button; hiding only the button would
        // leave the line showing.
        mLine.setVisibility(View.GONE);
    }

    /**
     * Whether the back key or a tap outside closes it.
     */
    public void setCanCancel(boolean canCancel) {
        // One argument sets both flags: setCancelable covers the back key and
        // setCanceledOnTouchOutside covers taps outside. Neither flag affects the two buttons,
        // which dismiss in any case.
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
    }

    public void setOnClickConfirmListener(OnClickConfirmListener listener) {
        mConfirmListener = listener;
    }

    public void setOnClickCancelListener(OnClickCancelListener listener) {
        mCancelListener = listener;
    }

    public interface OnClickConfirmListener {
        void onClick();
    }

    public interface OnClickCancelListener {
        void onClick();
    }
}
