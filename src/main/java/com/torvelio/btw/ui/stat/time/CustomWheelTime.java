/*
 * Keeps the selected date in one Calendar, mCurrent, which the three NumberPicker wheels both edit
 * and mirror. A wheel change goes through onWheelChanged, which writes the field and keeps the day
 * valid. It then calls update, which clamps the date into the range and resets every wheel's
 * bounds and value before the listener gets the new text. The range setters only store values, so
 * they must be called before setPicker, which is the first call that applies them.
 */
package com.torvelio.btw.ui.stat.time;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.lib.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 功能描述：年、月、日三个滚轮 (系统 NumberPicker) 选日期，滚动后回调 "yyyy-MM-dd"。
 * type 的前三项决定年月日滚轮是否显示；时分秒不显示。可选范围为 setRangDate 或 setStartYear/setEndYear。
 */
public class CustomWheelTime {

    /**
     * Wheel order is year, then month, then day; mWheels, mLabels and the first three type entries
     * are all indexed by it.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};

    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final String[] mLabels = {"", "", ""};
    private final Calendar mCurrent = Calendar.getInstance();
    private Calendar mStartDate;
    private Calendar mEndDate;
    private int mStartYear = 1900;
    private int mEndYear = 2100;
    private boolean mCyclic;
    private OnTimeListener mOnTimeListener;

    public CustomWheelTime(LinearLayout view, boolean[] type, int gravity, int textSize) {
        view.setGravity(gravity);
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            NumberPicker wheel = new NumberPicker(view.getContext());
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
            // Width 0 with weight 1 splits the row evenly between the visible wheels.
            view.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheel;
        }
        // Installs each wheel's formatter; without it the month wheel would show the 0-based
        // Calendar value.
        setLabels("", "", "", "", "", "");
    }

    /**
     * Sets only the year, the 0-based month and the day; the time arguments are ignored. update
     * then clamps the date and builds the wheel ranges.
     */
    public void setPicker(int year, int month, int day, int hours, int minute, int seconds) {
        mCurrent.set(year, month, day);
        update();
    }

    public void setStartYear(int startYear) {
        mStartYear = startYear;
    }

    public void setEndYear(int endYear) {
        mEndYear = endYear;
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
    }

    public void setLabels(String year, String month, String day, String hours, String mins, String seconds) {
        mLabels[0] = year;
        mLabels[1] = month;
        mLabels[2] = day;
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            // 月份在 Calendar 中从 0 开始，显示时加 1
            mWheels[i].setFormatter(value -> (FIELDS[index] == Calendar.MONTH ? value + 1 : value) + mLabels[index]);
        }
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        for (NumberPicker wheel : mWheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    /** NumberPicker 自己画分割线，以下外观设置不起作用 */
    public void setDividerColor(int dividerColor) {
    }

    public void setDividerType(WheelView.DividerType dividerType) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void isCenterLabel(boolean isCenterLabel) {
    }

    public void setOnTimeListener(OnTimeListener onTimeListener) {
        mOnTimeListener = onTimeListener;
    }

    public String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd").format(mCurrent.getTime());
    }

    private void onWheelChanged(int index, int value) {
        // Setting day 1 before the new field stops Calendar's lenient rollover. Moving from day 31
        // to a 30-day month would otherwise spill into the next month. Instead, the saved day is
        // cut to that month's last day, giving day 30.
        int day = mCurrent.get(Calendar.DAY_OF_MONTH);
        mCurrent.set(Calendar.DAY_OF_MONTH, 1);
        mCurrent.set(FIELDS[index], value);
        if (FIELDS[index] != Calendar.DAY_OF_MONTH) {
            mCurrent.set(Calendar.DAY_OF_MONTH, Math.min(day, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        update();
        if (mOnTimeListener != null) {
            mOnTimeListener.onTime(getTime());
        }
    }

    /** 把当前日期限制在范围内，并按它重设每个滚轮的取值范围 */
    private void update() {
        // Clamping comes first, so the per-field ranges below are built around a date that lies
        // inside the range.
        if (mStartDate != null && mCurrent.before(mStartDate)) {
            mCurrent.setTimeInMillis(mStartDate.getTimeInMillis());
        }
        if (mEndDate != null && mCurrent.after(mEndDate)) {
            mCurrent.setTimeInMillis(mEndDate.getTimeInMillis());
        }
        // atStart stays true only while every higher field so far equals the start date's; only
        // then does the next field's minimum come from the start date, and atEnd works the same
        // way for the maximum. For example, with the start in month index 3 on day 10, the month
        // wheel begins at 3 only in the start year, and the day wheel begins at 10 only in that
        // year and month.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = i == 0 ? mStartYear : mCurrent.getActualMinimum(field);
            int max = i == 0 ? mEndYear : mCurrent.getActualMaximum(field);
            if (mStartDate != null && atStart) {
                min = mStartDate.get(field);
            }
            if (mEndDate != null && atEnd) {
                max = mEndDate.get(field);
            }
            int value = mCurrent.get(field);
            atStart = mStartDate != null && atStart && value == mStartDate.get(field);
            atEnd = mEndDate != null && atEnd && value == mEndDate.get(field);
            mWheels[i].setMinValue(min);
            mWheels[i].setMaxValue(max);
            // NumberPicker.setValue does not fire the value-changed listener, so this call does
            // not re-enter onWheelChanged.
            mWheels[i].setValue(value);
            // Wrapping is set again after the range changes, since the range setters can change
            // it.
            mWheels[i].setWrapSelectorWheel(mCyclic);
        }
    }

    public interface OnTimeListener {
        void onTime(String time);
    }
}
