/*
 * Bottom-anchored reply dialog. The caller sets a hint with the replied-to nickname and shows the
 * dialog, then receives the trimmed text through OnTextListener when send is tapped. Showing the
 * dialog posts a delayed message to a static handler, which focuses the input and opens the soft
 * keyboard about 100 ms later. Empty input is rejected with a toast and is not passed on. The
 * dialog does not dismiss itself after sending.
 */
package com.torvelio.btw.ui.merchant.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.yang.base.utils.InputUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.ToastUitl;
import com.yang.base.widgets.dialog.BaseDialog;

import java.lang.ref.WeakReference;

/**
 * <p>描述：评论 - 回复</p>
 */
public class AddCommentDialog extends BaseDialog implements View.OnClickListener {
    private EditText dialog_add_comment_edt;
    private TextView dialog_add_comment_send;

    public AddCommentDialog(@NonNull Context mContext) {
        super(mContext);
        super.setGravity(Gravity.BOTTOM);
        dialog_add_comment_edt = (EditText) findViewById(R.id.dialog_add_comment_edt);
        dialog_add_comment_send = (TextView) findViewById(R.id.dialog_add_comment_send);

        dialog_add_comment_send.setOnClickListener(this);

        // The handler holds the dialog only weakly, so a pending message does not keep the dialog
        // reachable.
        mDelayedHandler = new DelayedHandler(this);
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_add_comment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_add_comment_send:
                String content = dialog_add_comment_edt.getText().toString().trim();
                // Whitespace-only input trims to empty and stops here, so the listener is never
                // called.
                if (StringUtil.isEmpty(content)) {
                    ToastUitl.showShort(getContext(), "回复内容不能为空");
                    return;
                }
                // Without a listener the text is dropped, and the dialog stays open in both cases.
                if (onTextListener != null)
                    onTextListener.onText(content);
                break;
        }
    }

    /**
     * 设置提示语
     *
     * @param nickName 昵称
     */
    public void setHintText(String nickName) {
        // A null nickname becomes empty, giving the hint "回复 " with nothing after it. The old text
        // is cleared so each reply starts blank.
        nickName = nickName == null ? "" : nickName;
        dialog_add_comment_edt.setHint(String.format("回复 %s", nickName));
        dialog_add_comment_edt.setText("");
    }

    @Override
    public void show() {
        super.show();
        // The keyboard request is deferred by 100 ms after show. Message code 0 is the only one
        // the handler acts on.
        mDelayedHandler.sendEmptyMessageDelayed(0, 100);
    }

    private DelayedHandler mDelayedHandler;

    private static class DelayedHandler extends Handler {

        private WeakReference<AddCommentDialog> reference;

        public DelayedHandler(AddCommentDialog dialog) {
            reference = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // If the dialog has already been collected, the message does nothing.
                AddCommentDialog dialog = reference.get();
                if (dialog != null)
                    dialog.showKeyboard();
            }
        }
    }

    private void showKeyboard() {
        if (dialog_add_comment_edt != null) {
            dialog_add_comment_edt.requestFocus();
            InputUtil.showKeyboard(dialog_add_comment_edt);
        }
    }

    private OnTextListener onTextListener;

    public void setOnTextListener(OnTextListener onTextListener) {
        this.onTextListener = onTextListener;
    }

    public interface OnTextListener {
        void onText(String content);
    }
}
