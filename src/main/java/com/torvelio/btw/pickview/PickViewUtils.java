/*
 * Offers two pickers driven through static state: a three-column province, city and district
 * dialog over the region JSON in assets, and a date dialog. Each picker reports through a callback
 * registered beforehand. The region data is parsed once and cached for the life of the process.
 * onAddressSelect resets the preselection to 0, 0, 0, so SetSelect must come after it and before
 * ShowAddressPickerView.
 */
package com.torvelio.btw.pickview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Scanner;

/**
 * 功能描述：省市区选择器 (数据为 assets/cityPosDict.json：[{name, code, citys:[{name, code, areas:[{name, code}]}]}])
 * 与日期选择器。页面先用 onAddressSelect / onTimeSelect 注册回调，再调用 ShowAddressPickerView / showTimePicker。
 */
public class PickViewUtils {

    private static final String REGION_FILE = "cityPosDict.json";

    private static JSONArray sProvinces;
    private static Context sContext;
    /**
     * Only one address callback and one date callback exist at a time; registering again replaces
     * the previous one, so the page that registered last receives the results.
     */
    private static OnAddressSelectCallBack sAddressCallBack;
    private static OnTimeSelectCallBack sTimeCallBack;
    private static int sOption1, sOption2, sOption3;

    public static void onAddressSelect(Context context, OnAddressSelectCallBack callBack) {
        sContext = context;
        sAddressCallBack = callBack;
        SetSelect(0, 0, 0);
    }

    /** 默认选中的省、市、区下标 (超出数据范围时选第一项) */
    public static void SetSelect(int option1, int option2, int option3) {
        sOption1 = option1;
        sOption2 = option2;
        sOption3 = option3;
    }

    public static void ShowAddressPickerView() {
        // The first use reads and parses the asset on the calling thread; later calls reuse the
        // cached array.
        final JSONArray provinces = getProvinces(sContext);
        final NumberPicker provincePicker = new NumberPicker(sContext);
        final NumberPicker cityPicker = new NumberPicker(sContext);
        final NumberPicker areaPicker = new NumberPicker(sContext);
        setItems(provincePicker, provinces, sOption1);
        // The city and district lists come from the pickers' values after clamping, so an
        // out-of-range preselection still gives consistent lower columns.
        setItems(cityPicker, citys(provinces, provincePicker.getValue()), sOption2);
        setItems(areaPicker, areas(provinces, provincePicker.getValue(), cityPicker.getValue()), sOption3);
        // Changing province rebuilds both lower columns from the first city, while changing city
        // rebuilds only the districts. Example: moving to province 2 shows its cities with city 0
        // selected, and city 0's districts with district 0 selected.
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setItems(cityPicker, citys(provinces, newVal), 0);
            setItems(areaPicker, areas(provinces, newVal, 0), 0);
        });
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                setItems(areaPicker, areas(provinces, provincePicker.getValue(), newVal), 0));

        LinearLayout layout = new LinearLayout(sContext);
        for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, areaPicker}) {
            // Zero width with weight 1 gives the three columns equal shares of the dialog.
            layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(sContext)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Names and codes are read from the picker values at the moment the user
                    // confirms.
                    JSONObject province = provinces.optJSONObject(provincePicker.getValue());
                    JSONObject city = citys(provinces, provincePicker.getValue()).optJSONObject(cityPicker.getValue());
                    JSONObject area = areas(provinces, provincePicker.getValue(), cityPicker.getValue()).optJSONObject(areaPicker.getValue());
                    sAddressCallBack.onAddressSelect(province.optString("name"), city.optString("name"), area.optString("name"),
                            province.optString("code"), city.optString("code"), area.optString("code"));
                })
                .show();
    }

    public static void onTimeSelect(OnTimeSelectCallBack callBack) {
        sTimeCallBack = callBack;
    }

    public static void showTimePicker(Context context, Calendar calendar) {
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // getInstance supplies the current time of day, so only the year, month and day of the
            // Date come from the dialog; DatePicker's month is zero-based like Calendar's, so it
            // passes through unchanged.
            Calendar selected = Calendar.getInstance();
            selected.set(year, month, dayOfMonth);
            Date date = selected.getTime();
            // The string keeps only the date, in yyyy-MM-dd form.
            sTimeCallBack.onTimeSelect(date, new SimpleDateFormat("yyyy-MM-dd").format(date));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static JSONArray citys(JSONArray provinces, int province) {
        return provinces.optJSONObject(province).optJSONArray("citys");
    }

    private static JSONArray areas(JSONArray provinces, int province, int city) {
        return citys(provinces, province).optJSONObject(city).optJSONArray("areas");
    }

    private static void setItems(NumberPicker picker, JSONArray items, int selected) {
        String[] names = new String[items.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.optJSONObject(i).optString("name");
        }
        // Clearing the old names first lets min and max change without being checked against a
        // names array of the previous length; the new names are set once the range fits them.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // Example: a selection of 3 with only 2 names selects index 0.
        picker.setValue(selected < names.length ? selected : 0);
        // Turning off wrapping stops the last entry from scrolling round to the first.
        picker.setWrapSelectorWheel(false);
    }

    private static JSONArray getProvinces(Context context) {
        if (sProvinces == null) {
            try (InputStream in = context.getAssets().open(REGION_FILE)) {
                // The \A delimiter makes next() return the whole stream as one token; any read or
                // parse failure becomes an IllegalStateException naming the file.
                sProvinces = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (IOException | JSONException e) {
                throw new IllegalStateException(REGION_FILE, e);
            }
        }
        return sProvinces;
    }

    public interface OnAddressSelectCallBack {
        void onAddressSelect(String province, String city, String area, String provinceCode, String cityCode, String areaCode);
    }

    public interface OnTimeSelectCallBack {
        void onTimeSelect(Date date, String dateStr);
    }
}
