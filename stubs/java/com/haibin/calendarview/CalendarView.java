// Stand-in for haibin CalendarView (range mode): a month grid with ‹ › to change month; the first tap
// starts a range, the next tap on the same or a later day ends it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Months change only through the ‹ › header built here; the library's CalendarView has no such
 * header and changes month by swiping its own pager.
 */
public class CalendarView extends LinearLayout {

    private static final int RANGE_END_COLOR = Color.parseColor("#3F7FE0");
    private static final int IN_RANGE_COLOR = Color.parseColor("#D5E4FA");
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private int shownYear;
    private int shownMonth;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private final TextView monthTitle;
    private final LinearLayout grid;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    /**
     * The XML attributes go to LinearLayout only, so colours, text sizes and the Sunday-first week
     * are fixed, unlike the library, which styles its grid from them.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        shownYear = curYear;
        shownMonth = curMonth;

        LinearLayout header = new LinearLayout(context);
        header.addView(cell("‹", new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        }));
        monthTitle = cell("", null);
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(cell("›", new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        }));
        addView(header);
        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            week.addView(cell(w, null), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        showMonth();
    }

    private TextView cell(String text, OnClickListener click) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#333333"));
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(click);
        return tv;
    }

    private void moveMonth(int delta) {
        int index = shownYear * 12 + shownMonth - 1 + delta;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        showMonth();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    private void showMonth() {
        monthTitle.setText(shownYear + "-" + shownMonth);
        grid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(7);
                grid.addView(row);
            }
            if (i < offset) {
                row.addView(cell("", null), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                continue;
            }
            final Calendar day = new Calendar(shownYear, shownMonth, i - offset + 1);
            TextView tv = cell(String.valueOf(day.getDay()), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(day);
                }
            });
            int key = day.key();
            boolean isEnd = (rangeStart != null && key == rangeStart.key()) || (rangeEnd != null && key == rangeEnd.key());
            if (isEnd) {
                tv.setBackgroundColor(RANGE_END_COLOR);
                tv.setTextColor(Color.WHITE);
            } else if (rangeStart != null && rangeEnd != null && key > rangeStart.key() && key < rangeEnd.key()) {
                tv.setBackgroundColor(IN_RANGE_COLOR);
            }
            row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && day.key() >= rangeStart.key();
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        showMonth();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    /** This stand-in sets no minimum or maximum range, so the out-of-range calls never come. */
    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
