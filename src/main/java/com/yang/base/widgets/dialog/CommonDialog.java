/*
 * A list dialog anchored to the bottom of the screen. The constructor inflates one
 * base_dialog_list_item TextView per title into base_dialog_list and wires the base_dialog_cancel
 * row; getLayoutResId returns base_dialog_common, which must hold both ids. A click on a title
 * dismisses the dialog, then passes the title's index to the listener if one is set; the cancel
 * row only dismisses.
 */
package com.yang.base.widgets.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.btw.R;

/**
 * A sheet at the bottom with one row per title and a cancel row; a tap on a title closes it and
 * reports the title's index.
 */
public class CommonDialog extends BaseDialog {

    /**
     * Null until setOnClickListener is called. Clicks read it when they happen, so it can be set
     * after construction.
     */
    private OnClickListener mListener;

    public CommonDialog(Context context, String[] titles) {
        super(context);
        setGravity(Gravity.BOTTOM);
        LinearLayout list = findViewById(R.id.base_dialog_list);
        for (int i = 0; i < titles.length; i++) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.base_dialog_list_item, list, false);
            tv.setText(titles[i]);
            // The loop index is copied into a final local so that each anonymous listener keeps
            // its own row's index. With titles {"A","B"}, the second row reports 1.
            final int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback runs, so the listener sees it
                    // already closing. With a null listener the tap only closes the dialog.
                    dismiss();
                    if (mListener != null) mListener.onItemClick(position);
                }
            });
            list.addView(tv);
        }
        findViewById(R.id.base_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_dialog_common;
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }
}
