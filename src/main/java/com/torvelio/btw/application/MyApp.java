package com.torvelio.btw.application;

import android.app.Application;
import android.content.Context;

import com.umeng.socialize.utils.ContextUtil;

/**
 * The application: keeps the application context for the classes that have none of their own.
 */
public class MyApp extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // the share SDK's own start-up: it keeps the application context for its callers
        ContextUtil.setContext(this);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
