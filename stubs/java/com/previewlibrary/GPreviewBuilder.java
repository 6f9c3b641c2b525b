// Stand-in for the app's customised previewlibrary GPreviewBuilder: opens GPreviewActivity on the given
// pictures, with the optional review text of setShowData.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {

    /** The viewer always counts pictures as "2/5", the Number indicator. */
    public enum IndicatorType {
        Number
    }

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> data) {
        ArrayList<String> urls = new ArrayList<>();
        for (IThumbViewInfo info : data) {
            urls.add(info.getUrl());
        }
        intent.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls);
        return this;
    }

    public GPreviewBuilder setShowData(String nickname, String contents, String commentTime, int point,
                                       String recontents) {
        intent.putExtra(GPreviewActivity.EXTRA_SHOW_DATA, new String[]{nickname, commentTime,
                point + "分", contents, recontents});
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(GPreviewActivity.EXTRA_INDEX, index);
        return this;
    }

    /**
     * The type is ignored and never reaches the Intent, whereas previewlibrary passes the chosen
     * indicator type on to its viewer.
     */
    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
