/*
 * Lets the user pick a start date and an end date, each held as yyyy-MM-dd text in its own field.
 * A wheel picker built in initView reports each chosen date through onTime. selectType, switched
 * by tapping either row in onClick, decides which field receives that date, and the tapped row is
 * highlighted in the theme color. Initial values come from the Bundle made by getBundle, or else
 * today. The title bar's done button checks that start is not after end, then returns both strings
 * to the caller as an activity result under the same keys.
 */
package com.torvelio.btw.ui.stat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.lib.WheelView;
import com.torvelio.btw.R;
import com.torvelio.btw.ui.stat.time.CustomWheelTime;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelectTimeActivity extends BaseActivity {

    @BindView(R.id.act_select_time_start_line)
    View act_select_time_start_line;
    @BindView(R.id.act_select_time_start_tv)
    TextView act_select_time_start_tv;
    @BindView(R.id.act_select_time_end_line)
    View act_select_time_end_line;
    @BindView(R.id.act_select_time_end_tv)
    TextView act_select_time_end_tv;
    @BindView(R.id.timepicker)
    LinearLayout mTimePickerView;
    private CustomWheelTime wheelTime;
    /**
     * The order is year, month, day, hour, minute, second; the three time columns are hidden.
     */
    private boolean[] type = new boolean[]{true, true, true, false, false, false};//显示年月日
    private int gravity = Gravity.CENTER;
    private int startYear;
    private int endYear;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar currentDate;
    private int grayColor;
    private int lineDarkColor;
    private int themeColor;
    private int contentSize = 18;
    /**
     * The hour, minute and second labels are empty because those columns are hidden.
     */
    private String label_year = "年", label_month = "月", label_day = "日", label_hours = "", label_mins = "", label_seconds = "";
    // 1 = 开始时间, 2 = 结束时间
    private int selectType = 1;

    /**
     * Builds the extras this screen reads in initView. The keys match those of the result intent,
     * so a returned pair can be passed straight back in.
     */
    public static Bundle getBundle(String start, String end) {
        Bundle bundle = new Bundle();
        bundle.putString("DOUBLE_TIME_START", start);
        bundle.putString("DOUBLE_TIME_END", end);
        return bundle;
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_select_time;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        grayColor = ContextCompat.getColor(mContext, R.color.gray1);
        lineDarkColor = ContextCompat.getColor(mContext, R.color.line_dark_color);
        themeColor = ContextCompat.getColor(mContext, R.color.theme_color);
        currentDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 means February; the hour and minute stay at
        // the current time because only year, month and day are set.
        startDate.set(1900, 1, 1);
        // The upper bound is the moment this screen opens, taken just after currentDate, so
        // currentDate does not lie past it.
        endDate = Calendar.getInstance();

        // The start row begins highlighted to match selectType 1.
        act_select_time_start_tv.setTextColor(themeColor);
        act_select_time_start_line.setBackgroundColor(themeColor);
        selectType = 1;

        // Both fields show today until a non-empty value from the extras replaces them.
        act_select_time_start_tv.setText(getTime(currentDate.getTime()));
        act_select_time_end_tv.setText(getTime(currentDate.getTime()));

        String startTime = null;
        String endTime = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startTime = bundle.getString("DOUBLE_TIME_START");
            endTime = bundle.getString("DOUBLE_TIME_END");
            if (StringUtil.isNotEmpty(startTime)) {
                act_select_time_start_tv.setText(startTime);
            }
            if (StringUtil.isNotEmpty(endTime)) {
                act_select_time_end_tv.setText(endTime);
            }
        }

        setTitleBar("选择日期");
        mYangTitleBar.setRightText("完成");
        mYangTitleBar.setRightTextVisible(true);
        mYangTitleBar.setRightTextColor(themeColor);
        // If either field is empty, the order check is skipped and the strings, possibly empty,
        // are returned as they are. A ParseException is only printed, and the result is still
        // returned. For example, a start one day after the end gives start > end, so a toast
        // appears and the screen stays open.
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startTime = act_select_time_start_tv.getText().toString().trim();
                String endTime = act_select_time_end_tv.getText().toString().trim();
                if (StringUtil.isNotEmpty(startTime) && StringUtil.isNotEmpty(endTime)) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        long start = format.parse(startTime).getTime();
                        long end = format.parse(endTime).getTime();
                        if (start > end) {
                            showToast("开始时间不能大于结束时间");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("DOUBLE_TIME_START", startTime);
                intent.putExtra("DOUBLE_TIME_END", endTime);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // 时间选择器
        wheelTime = new CustomWheelTime(mTimePickerView, type, gravity, contentSize);
        // 默认选中当前时间
        // 设置时间的有效范围
        if (startYear != 0 && endYear != 0
                && startYear <= endYear) {
            setRange();
        }
        // 设置日期范围
        if (startDate != null && endDate != null) {
            // startDate and endDate are both set in initView, so this branch runs and the wheel
            // range is applied when start is not after end.
            if (startDate.getTimeInMillis() <= endDate.getTimeInMillis()) {
                setRangDate();
            }
        } else if (startDate != null && endDate == null) {
            setRangDate();
        } else if (startDate == null && endDate != null) {
            setRangDate();
        }

        //设置回显值
        setTime();
        wheelTime.setLabels(label_year, label_month, label_day, label_hours, label_mins, label_seconds);
        wheelTime.setCyclic(false);
        wheelTime.setDividerColor(Color.parseColor("#ACABAC"));
        wheelTime.setDividerType(WheelView.DividerType.FILL);
        wheelTime.setLineSpacingMultiplier(1.6f);
        wheelTime.isCenterLabel(false);
        //时间选中回调
        wheelTime.setOnTimeListener(new CustomWheelTime.OnTimeListener() {
            @Override
            public void onTime(String time) {
                // Any other selectType value leaves both fields unchanged.
                switch (selectType) {
                    case 1:
                        act_select_time_start_tv.setText(time);
                        break;
                    case 2:
                        act_select_time_end_tv.setText(time);
                        break;
                }

            }
        });
    }

    @Override
    public void requestData() {
    }

    @OnClick({R.id.act_select_time_start_ll, R.id.act_select_time_end_ll, R.id.act_select_time_delete})
    public void onClick(View v) {
        // Both rows are reset to gray first so that only the tapped row ends up highlighted. After
        // delete, neither row is highlighted, although selectType keeps its last value.
        resetColor();
        switch (v.getId()) {
            case R.id.act_select_time_start_ll://开始时间
                act_select_time_start_tv.setTextColor(themeColor);
                act_select_time_start_line.setBackgroundColor(themeColor);
                selectType = 1;
                break;
            case R.id.act_select_time_end_ll://结束时间
                act_select_time_end_tv.setTextColor(themeColor);
                act_select_time_end_line.setBackgroundColor(themeColor);
                selectType = 2;
                break;
            case R.id.act_select_time_delete://清除
                // Empty fields make the done button skip the order check and return empty strings.
                act_select_time_start_tv.setText("");
                act_select_time_end_tv.setText("");
                break;
        }
    }

    //格式化日期
    private String getTime(Date date) {
        // A new SimpleDateFormat is made on each call; its pattern is the one the done button
        // parses.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Positions the wheel on currentDate, or on the current time if currentDate is null; the month
     * passed on is Calendar's zero-based value.
     */
    private void setTime() {
        int year, month, day, hours, minute, seconds;
        Calendar calendar = Calendar.getInstance();

        if (currentDate == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = currentDate.get(Calendar.YEAR);
            month = currentDate.get(Calendar.MONTH);
            day = currentDate.get(Calendar.DAY_OF_MONTH);
            hours = currentDate.get(Calendar.HOUR_OF_DAY);
            minute = currentDate.get(Calendar.MINUTE);
            seconds = currentDate.get(Calendar.SECOND);
        }
        wheelTime.setPicker(year, month, day, hours, minute, seconds);
    }

    private void setRange() {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }

    /**
     * After passing the range to the wheel, this moves currentDate to startDate when it is null or
     * outside the range, so setTime positions the wheel inside the bounds. The assignment shares
     * the same Calendar object rather than copying it.
     */
    private void setRangDate() {
        wheelTime.setRangDate(startDate, endDate);
        //设置时间起始值
        if (startDate != null && endDate != null) {
            if (currentDate == null) {
                currentDate = startDate;
            } else if (currentDate.getTimeInMillis() < startDate.getTimeInMillis() ||
                    currentDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                currentDate = startDate;
            }
        } else if (startDate != null) {
            currentDate = startDate;
        } else if (endDate != null) {
            currentDate = endDate;
        }
    }

    private void resetColor() {
        // Gray text and dark lines mark an unselected row; onClick calls this before highlighting
        // one.
        act_select_time_start_tv.setTextColor(grayColor);
        act_select_time_end_tv.setTextColor(grayColor);
        act_select_time_start_line.setBackgroundColor(lineDarkColor);
        act_select_time_end_line.setBackgroundColor(lineDarkColor);
    }
}
