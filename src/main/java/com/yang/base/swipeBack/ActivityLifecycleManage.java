package com.yang.base.swipeBack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first (BaseActivity adds and removes itself), so that a screen can
 * close others.
 */
public class ActivityLifecycleManage {

    private static final ActivityLifecycleManage INSTANCE = new ActivityLifecycleManage();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityLifecycleManage getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every open activity of that class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == cls) activity.finish();
        }
    }

    /**
     * Finishes every activity opened after the newest one of that class, so that one is on top; with
     * none open, the newest activity opens one.
     */
    public void returnToActivity(Class<?> cls) {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            if (mActivities.get(i).getClass() == cls) {
                for (Activity activity : new ArrayList<>(mActivities.subList(i + 1, mActivities.size()))) activity.finish();
                return;
            }
        }
        if (!mActivities.isEmpty()) {
            Activity top = mActivities.get(mActivities.size() - 1);
            top.startActivity(new Intent(top, cls));
        }
    }

    /**
     * Finishes every open activity.
     */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(mActivities)) activity.finish();
    }
}
