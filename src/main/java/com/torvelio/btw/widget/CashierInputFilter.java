/*
 * InputFilter for an amount field. It accepts only digits and a single decimal point, allows at
 * most two decimals, rejects a leading point and any digit after a lone 0, and caps the value at
 * Integer.MAX_VALUE. Android calls filter for each edit. Returning "" rejects an insertion,
 * returning the source accepts it, and returning the replaced range of dest keeps the old text.
 */
package com.torvelio.btw.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 收银台输入框限制double类型输入
 */
public class CashierInputFilter implements InputFilter {
    private Pattern mPattern;
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;// 限制小数显示位数
    private static final int MAX_VALUE = Integer.MAX_VALUE; // 可输入最大值

    public CashierInputFilter() {
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();

        CharSequence returnKey = "";
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means a deletion, and returning "" here simply lets the deletion
            // through.
            return returnKey;
        }
        //验证非数字或者小数点的情况
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return returnKey;
            } else {
                if (POINTER.equals(source.toString())) { //已经存在小数点的情况下，不能输入小数点
                    return returnKey;
                }
            }
            //限制只能输入2位小数
            int index = destText.indexOf(POINTER);
            // The count runs from the point up to where the edit ends. With dest "12.5" and the
            // cursor at the end, 4 - 2 = 2 and the edit is accepted. With "12.50", 5 - 2 = 3 and
            // the edit is rejected.
            int length = dend - index;
            if (length > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!matcher.matches()) {
                return returnKey;
            } else if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                //首位不能输入小数点
                return returnKey;
            } else if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                //0后面必须输入小数点
                return returnKey;
            }
        }
        double sumValue;
        try {
            // Parses dest with source appended. "12." parses as 12.0, so a trailing point passes.
            sumValue = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            // Text that matches the character pattern can still fail to parse. For example,
            // pasting "1.2.3" into an empty field lands here and is rejected.
            return dest.subSequence(dstart, dend);
        }
        // Integer.MAX_VALUE is widened to double for this comparison.
        if (sumValue > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }


}
