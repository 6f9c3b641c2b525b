/*
 * Supplies the twelve keys of a payment-password keypad to a grid-style AdapterView in reading
 * order, so a three-column grid shows 1 to 9, then 清空, 0 and 删除; each cell is a centred TextView
 * whose label is the key string, which getItem also returns.
 */
package com.torvelio.btw.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvelio.btw.utils.DisplayUtil;

/**
 * 功能描述：支付密码数字键盘，12 格：1-9、清空、0、删除
 */
public class InputPwdNumberAdapter extends BaseAdapter {

    /**
     * Position doubles as the key index: position 9 is 清空 and position 11 is 删除, so a click
     * handler can branch on either the position or the string.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "清空", "0", "删除"};

    private final Context mContext;

    public InputPwdNumberAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return KEYS.length;
    }

    @Override
    public Object getItem(int position) {
        return KEYS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell already has its gravity, text size and minimum height, so only its text
        // is reset below.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(20);
            textView.setMinHeight(DisplayUtil.dip2px(50));
        }
        textView.setText(KEYS[position]);
        return textView;
    }
}
