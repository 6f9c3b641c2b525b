/*
 * An EditText that rewrites its whole content after every change.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 银行卡号输入框：只留数字，每4位用空格隔开，如 "6222 0000 1111 2"
 */
public class BankCardNumEditText extends AppCompatEditText {

    /**
     * Blocks re-entry, because the replace() below fires afterTextChanged again.
     */
    private boolean mFormatting;

    public BankCardNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                // Drops spaces and every other non-digit, so pasting 6222-0000 becomes 62220000.
                String digits = s.toString().replaceAll("\\D", "");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A space goes before every fourth digit except the first: 123456789 becomes
                    // "1234 5678 9".
                    if (i > 0 && i % 4 == 0) {
                        sb.append(' ');
                    }
                    sb.append(digits.charAt(i));
                }
                String formatted = sb.toString();
                // The content is replaced only when it differs, so text that is already formatted
                // is left alone.
                if (!formatted.equals(s.toString())) {
                    mFormatting = true;
                    s.replace(0, s.length(), formatted);
                    mFormatting = false;
                    // The cursor goes to the end after each rewrite, so an edit in the middle also
                    // moves the caret to the end.
                    setSelection(s.length());
                }
            }
        });
    }
}
