/*
 * A Runnable that fetches a bitmap through CommonUtil, inserts it into the system gallery and
 * reports the result to the callback. The callback runs on whichever thread executes run().
 */
package com.torvelio.btw.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;

/**
 * 功能描述：下载网络图片并保存到系统相册 (在子线程中运行)
 */
public class DownLoadImageService implements Runnable {

    private final Context context;
    private final String url;
    private final ImageDownLoadCallBack callBack;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        Bitmap bitmap = CommonUtil.getBitMBitmap(url);
        // Failure covers both a null bitmap and a null result from insertImage. The gallery title
        // is the current time in ms, and the description is null.
        if (bitmap != null && MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                String.valueOf(System.currentTimeMillis()), null) != null) {
            callBack.onDownLoadSuccess(bitmap);
        } else {
            callBack.onDownLoadFailed();
        }
    }

    public interface ImageDownLoadCallBack {

        /**
         * run() calls only the Bitmap overload and onDownLoadFailed, but implementers must still
         * define this one.
         */
        void onDownLoadSuccess(File file);

        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadFailed();
    }
}
