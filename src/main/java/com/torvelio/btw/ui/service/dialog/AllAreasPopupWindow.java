/*
 * Shows a three-column area picker in a popup as wide as the screen and half as tall, with
 * provinces on the left, cities in the centre and districts on the right. The area data is parsed
 * once from a bundled JSON asset on a background thread into static lists that every instance
 * shares, and isLoaded is set through mHandler when parsing ends. Clicking a province refills the
 * centre and right columns by matching the string ids stored on each parsed entry, and clicking a
 * city refills the right column. The chosen names and row indexes reach OnGotoListener either
 * directly from a click handler, which marks this with isReported, or from the dismiss listener.
 */
package com.torvelio.btw.ui.service.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.service.bean.CusterBean;
import com.torvelio.btw.ui.service.bean.quxianbean;
import com.torvelio.btw.widget.FixedPopupWindow;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.utils.SystemUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllAreasPopupWindow extends FixedPopupWindow {

    private Context mContext;
    private ListView mActClassificationListLeft;
    private ListView mActClassificationListRight;
    private ListView mActClassificationListCenter;
    private BaseCommonAdapter<String> mLeftBaseCommonAdapter;
    private BaseCommonAdapter<String> mRightBaseCommonAdapter;
    private BaseCommonAdapter<String> mCenterBaseCommonAdapter;

    /**
     * Selected row of each column. The constructor receives them so a reopened popup highlights
     * the previous choice, and the dismiss listener reads them to build its report.
     */
    private int leftPosition = 0;
    private int rightPosition = 0;
    private int centerPosition = 0;
    /**
     * Set when a click handler has already called the listener. The dismiss listener that follows
     * then skips reporting a second time and resets the flag.
     */
    private boolean isReported = false;

    /**
     * Becomes true only when mHandler handles MSG_LOAD_SUCCESS, and showAddress fills the left
     * column only after that.
     */
    private static boolean isLoaded = false;

    /**
     * Parsed data, filled once by initJsonData: province names in JSON order, city rows tagged
     * with their province index as id, and districts tagged with the province index and their
     * city's centre row index.
     */
    private static List<String> addressProvince = new ArrayList<>();
    private static List<CusterBean> addressCity = new ArrayList<>();
    private static List<quxianbean> addressArea = new ArrayList<>();

    /**
     * Current contents of the centre and right columns, rebuilt by the click handlers. Because
     * they are static, they keep the last selection's lists for the next instance.
     */
    private static List<String> NextCity = new ArrayList<>();
    private static List<String> NextaddressArea = new ArrayList<>();

    /**
     * Left column contents: a leading all-areas entry followed by every province, so left row n is
     * province n - 1.
     */
    private static List<String> NextProvince = new ArrayList<>();

    /**
     * Selected province index and centre row index, held as strings so they can be compared with
     * the ids and itemids of the parsed beans.
     */
    private static String WhatPosition = "0";
    private static String WhatPositionOfXian = "0";

    /**
     * Starts the single parse thread. Later calls do no work because thread stays non-null after
     * the first call.
     */
    public static void initAddressData(final Context context) {
        if (thread == null) {//如果已创建就不再重新创建子线程了
            Log.e("开始解析数据", "开始解析数据");
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    initJsonData(context);
                }
            });
            thread.start();
        }

    }

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Receives the parse outcome. MSG_LOAD_DATA triggers no action, MSG_LOAD_SUCCESS marks the
     * data ready, and MSG_LOAD_FAILED only logs.
     */
    public static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    break;
                case MSG_LOAD_SUCCESS:
                    Log.e("解析成功", "解析成功");
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    Log.e("解析失败", "解析失败");
                    break;
            }
        }
    };

    private static Thread thread;

    /**
     * The three positions restore the highlighted rows. The popup is focusable and sized to the
     * full screen width and half the screen height.
     */
    public AllAreasPopupWindow(Context mContext, int positionLeft, int positionRight, int positionCenter) {
        this.mContext = mContext;
        this.leftPosition = positionLeft;
        this.rightPosition = positionRight;
        this.centerPosition = positionCenter;
        setAnimationStyle(R.style.DialogCentreAnim);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_all_areas, null, false);
        setContentView(view);
        setWidth(SystemUtil.getScreenWidth());
        setHeight(SystemUtil.getScreenHeight() / 2);
        // Reports the selection unless a click handler already did. When the city has no
        // districts, the province name is passed as both province and city and the city as the
        // area, the same shape the centre click handler reports.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isReported) {
                    isReported = false;
                } else if (onGotoListener != null && leftPosition < NextProvince.size()) {
                    if ("全部地区".equals(NextProvince.get(leftPosition))) {
                        if (onGotoListener != null) {
                            onGotoListener.selectPosition("全部地区", "全部地区", "全部地区", 0, 0, 0);
                        }
                    } else if (NextaddressArea.size() == 0) {
                        onGotoListener.selectPosition(NextProvince.get(leftPosition), NextProvince.get(leftPosition), NextCity.get(centerPosition), leftPosition, rightPosition, centerPosition);
                    } else {
                        onGotoListener.selectPosition(NextProvince.get(leftPosition), NextCity.get(centerPosition), NextaddressArea.get(rightPosition), leftPosition, rightPosition, centerPosition);
                    }
                }

                dismiss();
            }
        });

        initView(view);
    }

    private void initView(View view) {
        mActClassificationListLeft = (ListView) view.findViewById(R.id.act_classification_list_left);
        mActClassificationListRight = (ListView) view.findViewById(R.id.act_classification_list_right);
        mActClassificationListCenter = (ListView) view.findViewById(R.id.act_classification_list_center);

        // The adapters must exist before showAddress, which clears and refreshes them.
        initLeftListView();
        initCenterListView();
        initRightListView();


        showAddress();

    }

    /**
     * Fills the left column once parsing is done; until then it arranges to call itself again when
     * the parse thread ends.
     */
    public void showAddress() {
        if (isLoaded) {
            NextProvince.clear();
            NextProvince.add("全部地区");
            for (int i = 0; i < addressProvince.size(); i++) {
                NextProvince.add(addressProvince.get(i));
            }

            mLeftBaseCommonAdapter.clearData();
            mLeftBaseCommonAdapter.addAllData(NextProvince);

            mRightBaseCommonAdapter.notifyDataSetChanged();
            mCenterBaseCommonAdapter.notifyDataSetChanged();
        } else {
            // The left column is filled once the parse thread has finished.
            final Thread parseThread = thread;
            // initJsonData sends MSG_LOAD_SUCCESS before its thread ends, so by the time join
            // returns that message is queued ahead of the posted runnable, and isLoaded is true
            // when showAddress runs again. If initAddressData was never called, thread is null and
            // the left column stays empty.
            if (parseThread != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            parseThread.join();
                        } catch (InterruptedException e) {
                            return;
                        }
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showAddress();
                            }
                        });
                    }
                }).start();
            }
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        }
    }

    /**
     * The right column lists the chosen city's districts. It starts empty and is filled only by
     * the left and centre click handlers. Tapping a district records it and dismisses the popup,
     * leaving the report to the dismiss listener.
     */
    private void initRightListView() {
        mRightBaseCommonAdapter = new BaseCommonAdapter<String>(mContext, R.layout.item_classification_left_list) {
            @Override
            protected void convert(BaseViewHolder mHolder, String item, int position) {
                View item_classification_left_view_vertical = mHolder.getView(R.id.item_classification_left_view_vertical);
                View item_classification_left_view_horizontal = mHolder.getView(R.id.item_classification_left_view_horizontal);
                LinearLayout item_classification_left_lr_title = (LinearLayout) mHolder.getView(R.id.item_classification_left_lr_title);
                item_classification_left_lr_title.setBackgroundColor(ContextCompat.getColor(mContext, R.color.layout_gray_bg));

                TextView item_classification__left_tv_title = (TextView) mHolder.getView(R.id.item_classification__left_tv_title);
                item_classification__left_tv_title.setText(item);
                item_classification_left_view_horizontal.setVisibility(View.GONE);
                item_classification_left_view_vertical.setVisibility(View.GONE);
                // Only the selected row is drawn in the theme colour.
                if (position == rightPosition) {
                    item_classification__left_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                } else {
                    item_classification__left_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
            }
        };
        mActClassificationListRight.setAdapter(mRightBaseCommonAdapter);
        mActClassificationListRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rightPosition = position;
                dismiss();
            }
        });
    }

    private OnGotoListener onGotoListener;

    /**
     * Receives the chosen names plus the three row indexes, which callers can pass back into the
     * constructor.
     */
    public interface OnGotoListener {
        void selectPosition(String Province, String city, String Area, int leftPosition, int rightPosition, int centerPosition);
    }

    public void setOnGotoListener(OnGotoListener onGotoListener) {
        this.onGotoListener = onGotoListener;
    }

    private void initCenterListView() {
        mCenterBaseCommonAdapter = new BaseCommonAdapter<String>(mContext, R.layout.item_classification_left_list) {
            @Override
            protected void convert(BaseViewHolder mHolder, String item, int position) {
                View item_classification_left_view_vertical = mHolder.getView(R.id.item_classification_left_view_vertical);
                View item_classification_left_view_horizontal = mHolder.getView(R.id.item_classification_left_view_horizontal);
                LinearLayout item_classification_left_lr_title = (LinearLayout) mHolder.getView(R.id.item_classification_left_lr_title);
                item_classification_left_lr_title.setBackgroundColor(ContextCompat.getColor(mContext, R.color.layout_gray_bg));

                TextView item_classification__left_tv_title = (TextView) mHolder.getView(R.id.item_classification__left_tv_title);
                item_classification__left_tv_title.setText(item);
                item_classification_left_view_horizontal.setVisibility(View.GONE);
                item_classification_left_view_vertical.setVisibility(View.GONE);
                if (position == centerPosition) {
                    item_classification__left_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                } else {
                    item_classification__left_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
            }
        };
        mActClassificationListCenter.setAdapter(mCenterBaseCommonAdapter);

        // Shows the city list left over from the previous selection, since NextCity is static.
        mCenterBaseCommonAdapter.addAllData(NextCity);

        mActClassificationListCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                centerPosition = position;
                // A new city invalidates the district choice, so the right selection goes back to
                // the first row.
                rightPosition = 0;

                // Example: with the third province selected, WhatPosition is "2", and tapping
                // centre row 1 keeps only districts whose id is "2" and whose itemid is "1".
                WhatPositionOfXian = position + "";
                NextaddressArea.clear();
                for (int i = 0; i < addressArea.size(); i++) {
                    // Districts carry their province index and their city's centre row index.
                    if (WhatPosition.equals(addressArea.get(i).getId()) && WhatPositionOfXian.equals(addressArea.get(i).getItemid())) {
                        NextaddressArea.add(addressArea.get(i).getName());
                    }
                }

                mCenterBaseCommonAdapter.notifyDataSetChanged();

                mRightBaseCommonAdapter.clearData();
                mRightBaseCommonAdapter.addAllData(NextaddressArea);

                // A city without districts is a final choice, so it is reported here, and
                // isReported stops the dismiss listener from reporting it again.
                if (NextaddressArea.size() == 0) {
                    if (onGotoListener != null) {
                        onGotoListener.selectPosition(NextProvince.get(leftPosition), NextProvince.get(leftPosition), NextCity.get(centerPosition), leftPosition, rightPosition, centerPosition);
                    }
                    isReported = true;
                    dismiss();
                }
            }
        });
    }

    /**
     * Left column of provinces; the selected row is marked by both text colour and background.
     */
    private void initLeftListView() {
        mLeftBaseCommonAdapter = new BaseCommonAdapter<String>(mContext, R.layout.item_classification_left_list) {
            @Override
            protected void convert(BaseViewHolder mHolder, String item, int position) {
                TextView item_classification__left_tv_title = (TextView) mHolder.getView(R.id.item_classification__left_tv_title);
                item_classification__left_tv_title.setText(item);
                if (position == leftPosition) {
                    item_classification__left_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    item_classification__left_tv_title.setBackgroundColor(ContextCompat.getColor(mContext, R.color.layout_gray_bg));
                } else {
                    item_classification__left_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    item_classification__left_tv_title.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }
        };
        mActClassificationListLeft.setAdapter(mLeftBaseCommonAdapter);

        mActClassificationListLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                leftPosition = position;
                centerPosition = 0;
                rightPosition = 0;

                // The all-areas entry reports immediately. Execution still continues below, where
                // WhatPosition becomes "-1", which matches no parsed city, so the centre and right
                // columns end up empty.
                if ("全部地区".equals(NextProvince.get(position))) {
                    if (onGotoListener != null) {
                        onGotoListener.selectPosition("全部地区", "全部地区", "全部地区", 0, 0, 0);

                    }
                    isReported = true;
                    dismiss();
                }

                // Left row n maps to province index n - 1 because of the leading all-areas entry;
                // for example, row 1 selects province 0.
                WhatPosition = (position - 1) + "";
                NextCity.clear();
                for (int i = 0; i < addressCity.size(); i++) {
                    if (WhatPosition.equals(addressCity.get(i).getId())) {
                        NextCity.add(addressCity.get(i).getName());
                    }

                }

                mCenterBaseCommonAdapter.clearData();
                mCenterBaseCommonAdapter.addAllData(NextCity);

                // Redraws the left column so the highlight moves to the tapped row.
                mLeftBaseCommonAdapter.notifyDataSetChanged();


                NextaddressArea.clear();
                for (int i = 0; i < addressArea.size(); i++) {
                    // This pre-fills the districts of the province's first centre row (item id
                    // "0"), matching centerPosition being reset to 0.
                    if (WhatPosition.equals(addressArea.get(i).getId()) && "0".equals(addressArea.get(i).getItemid())) {
                        NextaddressArea.add(addressArea.get(i).getName());
                    }

                }
                mRightBaseCommonAdapter.clearData();
                mRightBaseCommonAdapter.addAllData(NextaddressArea);
            }
        });
    }

    /**
     * Reads the whole asset into one string, then walks each province's citys array. A city whose
     * name is one of the three listed placeholder names is replaced by its areas, each becoming
     * its own centre row with no districts. Any other city becomes one centre row, and its areas,
     * except those carrying the first listed name, become its districts.
     */
    public static void initJsonData(Context context) {//解析数据
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getAssets().open("cityPosDict.json"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String text = "";
            String line = "";
            try {
                while ((line = bufReader.readLine()) != null) {
                    text = text + line;
                }
            } finally {
                // Closing in finally releases the asset stream even when reading throws.
                bufReader.close();
            }
            JSONArray provinces = new JSONArray(text);


            for (int i = 0; i < provinces.length(); i++) {
                JSONObject json = provinces.getJSONObject(i);
                addressProvince.add(json.optString("name"));

                JSONArray areas = json.getJSONArray("citys");
                // Counts centre rows within this province so each district can point at its city's
                // row. Example: city A with two areas, then a placeholder city with three areas,
                // then city B. A is row 0 and its districts get itemid "0", the placeholder's
                // areas take rows 1 to 3, and B's districts get itemid "4".
                int row = 0;
                for (int j = 0; j < areas.length(); j++) {
                    JSONObject jsons = areas.getJSONObject(j);
                    String cityName = jsons.optString("name");
                    if (cityName.equals("市辖区") || cityName.equals("县") || cityName.equals("市")) {
                        JSONArray jsonArray = jsons.getJSONArray("areas");
                        for (int w = 0; w < jsonArray.length(); w++) {
                            CusterBean Custer = new CusterBean();
                            Custer.setId(i + "");
                            Custer.setName(jsonArray.getJSONObject(w).optString("name"));
                            addressCity.add(Custer);
                            row++;
                        }

                    } else {
                        CusterBean Custer = new CusterBean();
                        Custer.setId(i + "");
                        Custer.setName(jsons.optString("name"));

                        addressCity.add(Custer);


                        JSONArray xianareas = jsons.getJSONArray("areas");
                        for (int k = 0; k < xianareas.length(); k++) {
                            JSONObject values = xianareas.getJSONObject(k);
                            if (!"市辖区".equals(values.getString("name"))) {
                                quxianbean quxianbeans = new quxianbean();
                                quxianbeans.setId(i + "");
                                // The itemid is the city's centre row index, which counts the rows
                                // placeholder entries expand into.
                                quxianbeans.setItemid(row + "");
                                quxianbeans.setName(values.getString("name"));
                                addressArea.add(quxianbeans);
                            }
                        }
                        row++;


                    }

                }


            }


        } catch (Exception e) {
            // Any read or parse error is printed and parsing stops, and the entries already added
            // stay in the static lists.
            e.printStackTrace();
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }
}
