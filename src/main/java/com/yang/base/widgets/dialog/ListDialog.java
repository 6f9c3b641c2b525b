package com.yang.base.widgets.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.btw.R;

/**
 * A titled sheet at the bottom for choosing one of the titles; the chosen row is marked. A tap on a
 * row marks it, closes the sheet and reports the row's index.
 */
public class ListDialog extends BaseDialog {

    private final LinearLayout mList;
    private int mSelectPosition = -1;
    private int mMarkVisibility = View.GONE;
    private OnClickListener mListener;

    public ListDialog(Context context, String[] titles, String title) {
        super(context);
        setGravity(Gravity.BOTTOM);
        ((TextView) findViewById(R.id.base_dialog_title)).setText(title);
        mList = findViewById(R.id.base_dialog_list);
        for (int i = 0; i < titles.length; i++) {
            View row = LayoutInflater.from(context).inflate(R.layout.base_dialog_choice_item, mList, false);
            ((TextView) row.findViewById(R.id.base_dialog_choice_text)).setText(titles[i]);
            final int position = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectPosition(position);
                    dismiss();
                    if (mListener != null) mListener.onItemClick(position);
                }
            });
            mList.addView(row);
        }
        updateMarks();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_dialog_list;
    }

    /**
     * Visibility (View.VISIBLE, GONE...) of the mark of the chosen row.
     */
    public void setShowHidden(int visibility) {
        mMarkVisibility = visibility;
        updateMarks();
    }

    /**
     * The row marked as chosen; -1 for none.
     */
    public void setSelectPosition(int position) {
        mSelectPosition = position;
        updateMarks();
    }

    private void updateMarks() {
        for (int i = 0; i < mList.getChildCount(); i++) {
            mList.getChildAt(i).findViewById(R.id.base_dialog_choice_mark)
                    .setVisibility(i == mSelectPosition ? mMarkVisibility : View.GONE);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }
}
