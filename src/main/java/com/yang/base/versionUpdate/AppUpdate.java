/*
 * updateApp deletes any earlier update.apk in the app's external downloads folder, enqueues the
 * new download to that same file, and registers a one-shot receiver for download-complete
 * broadcasts. The receiver ignores other downloads and unregisters itself. It posts the event only
 * when the download's status is not FAILED. installApk is separate and can be called with the
 * event's path.
 */
package com.yang.base.versionUpdate;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.torvelio.btw.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Downloads a new version of the app with the system's DownloadManager and, when done, posts a
 * DownloadCompleteEvent with the file's path; installApk hands such a file to the installer.
 */
public class AppUpdate {

    private final Context mContext;

    public AppUpdate(Context context) {
        mContext = context.getApplicationContext();
    }

    public void updateApp(String url) {
        updateApp(url, null);
    }

    /**
     * info is shown as the download's description.
     */
    public void updateApp(String url, String info) {
        final File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // Removes the previous download first. The boolean result is ignored, so a missing file
        // causes no error.
        file.delete();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(mContext.getString(R.string.app_name))
                .setDescription(info)
                .setDestinationUri(Uri.fromFile(file));
        final DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        final long id = manager.enqueue(request);
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This broadcast arrives for every completed download, so only the id returned by
                // enqueue is handled.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return;
                context.unregisterReceiver(this);
                boolean ok = false;
                // A null cursor, or a cursor with no row, leaves ok false, so no event is posted.
                Cursor c = manager.query(new DownloadManager.Query().setFilterById(id));
                if (c != null) {
                    if (c.moveToFirst()) {
                        ok = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_FAILED;
                    }
                    c.close();
                }
                if (!ok) return;
                EventBus.getDefault().post(new DownloadCompleteEvent(file.getPath()));
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // Needed because the given context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
