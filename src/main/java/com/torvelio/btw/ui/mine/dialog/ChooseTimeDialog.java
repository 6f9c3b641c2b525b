/*
 * Bottom dialog that lets the user pick a start day and an end day on a CalendarView and hands
 * both back as timestamp strings. The calendar's range-select callback fills startTime and
 * stopTime and shows each chosen day in its own text view. The confirm button reads those two
 * fields, refuses to continue until both are set, and then passes them to the confirm listener.
 * Views are bound in the constructor, so the text and button setters can be called any time after
 * construction.
 */
package com.torvelio.btw.ui.mine.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.torvelio.btw.R;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.ToastUitl;
import com.yang.base.widgets.dialog.BaseDialog;

/**
 * 选择起止时间
 */
public class ChooseTimeDialog extends BaseDialog implements CalendarView.OnCalendarInterceptListener,
        CalendarView.OnCalendarRangeSelectListener,
        CalendarView.OnMonthChangeListener {


    private TextView dialog_prompt_title;
    private TextView dialog_prompt_content;
    private TextView dialog_prompt_cancel;
    private View dialog_prompt_line;
    private TextView dialog_prompt_confirm;
    private CalendarView mCalendarView;
    private TextView mstart_time, mstop_time;
    private OnClickConfirmListener onClickConfirmListener;
    private OnClickCancelListener onClickCancelListener;
    /**
     * Timestamp strings built from the chosen days. Both are null until a day is picked, and
     * stopTime is reset to null whenever a new start is chosen.
     */
    private String startTime, stopTime;


    public ChooseTimeDialog(Context mContext) {
        super(mContext);
        // The width factor 0.95 and bottom gravity are passed to BaseDialog before the views are
        // bound.
        setWidthPercent(0.95f);
        setGravity(Gravity.BOTTOM);
        initView();
        setAnimation(R.style.DialogBottomAnim);//动画效果
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_choosetime;
    }


    private void initView() {
        dialog_prompt_title = (TextView) findViewById(R.id.dialog_prompt_title);
        dialog_prompt_content = (TextView) findViewById(R.id.dialog_prompt_content);
        dialog_prompt_cancel = (TextView) findViewById(R.id.dialog_prompt_cancel);
        dialog_prompt_line = findViewById(R.id.dialog_prompt_line);
        dialog_prompt_confirm = (TextView) findViewById(R.id.dialog_prompt_confirm);
        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        mstart_time = (TextView) findViewById(R.id.start_time);
        mstop_time = (TextView) findViewById(R.id.stop_time);
        // The title starts as the calendar's current year and month. It is set only here:
        // onMonthChange leaves it unchanged while the user pages through months, and setTitle can
        // replace it.
        dialog_prompt_title.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");

        dialog_prompt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCancelListener != null) {
                    onClickCancelListener.onClick();
                }
                dismiss();
            }
        });
        dialog_prompt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs only when a confirm listener is set; without one, the button
                // just dismisses the dialog.
                if (onClickConfirmListener != null) {
                    if (TextUtils.isEmpty(startTime)) {
                        ToastUitl.showShort(getContext(), "请选择开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(stopTime)) {
                        ToastUitl.showShort(getContext(), "请选择结束时间");
                        return;
                    }
                    // This point is reached only when both values are present, so the listener
                    // never receives a null start or stop.
                    onClickConfirmListener.onClick(startTime, stopTime);
                }
                dismiss();
            }
        });
        // Registering this dialog as range, month and intercept listener routes taps into
        // onCalendarRangeSelect and onCalendarIntercept below.
        mCalendarView.setOnCalendarRangeSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);

    }

    /**
     * Hides both the cancel button and its divider line, leaving confirm as the only action.
     */
    public void hiddenCancel() {
        dialog_prompt_cancel.setVisibility(View.GONE);
        dialog_prompt_line.setVisibility(View.GONE);
    }

    /**
     * A null or empty string keeps that button's current label, so either button can be changed on
     * its own.
     */
    public void setBtnText(String cancelText, String confirmText) {
        if (StringUtil.isNotEmpty(cancelText)) {
            dialog_prompt_cancel.setText(cancelText);
        }
        if (StringUtil.isNotEmpty(confirmText)) {
            dialog_prompt_confirm.setText(confirmText);
        }
    }

    /**
     * Makes the title visible and replaces the year-month text; an empty value changes nothing.
     */
    public void setTitle(String titleText) {
        if (StringUtil.isNotEmpty(titleText)) {
            dialog_prompt_title.setVisibility(View.VISIBLE);
            dialog_prompt_title.setText(titleText);
        }
    }

    /**
     * 设置dialog里面的内容
     */
    public void setContent(String content) {
        // Empty content is ignored and the previous text stays.
        if (StringUtil.isNotEmpty(content)) {
            dialog_prompt_content.setText(content);
        }
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Days that carry a scheme are intercepted, so they cannot be picked as a range start or
        // end.
        return calendar.hasScheme();
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }


    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // The first tap of a range arrives with isEnd false. It becomes the new start and any
        // earlier end is cleared, so a stale stopTime is never paired with a new start. The second
        // tap, with isEnd true, sets only the end.
        if (!isEnd) {
            mstart_time.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());

            mstop_time.setText("");
            stopTime = null;
            // The year-month-day string is converted by DateUtil using the pattern yyyy-MM-dd, and
            // the returned string is what the confirm listener later receives.
            startTime = DateUtil.date2TimeStamp(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay(), "yyyy-MM-dd");
        } else {
            mstop_time.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
            stopTime = DateUtil.date2TimeStamp(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay(), "yyyy-MM-dd");
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
    }

    /**
     * 确定的监听
     */
    public interface OnClickConfirmListener {
        /**
         * Receives the two DateUtil timestamp strings, start first, and only after both days are
         * chosen.
         */
        void onClick(String startTime, String stopTime);
    }

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }

    /**
     * 取消的监听
     */
    public interface OnClickCancelListener {
        void onClick();
    }

    public void setOnClickCancelListener(OnClickCancelListener onClickCancelListener) {
        this.onClickCancelListener = onClickCancelListener;
    }

}
