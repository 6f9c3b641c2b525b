/*
 * Bottom dialog offering two actions on one string: download it as an image on a background
 * thread, or copy it to the clipboard as plain text. It reuses the photo-picker layout and
 * relabels that layout's two action buttons. Cancel always closes the dialog through
 * super.dismiss(); save and copy close it only when the string is non-empty.
 */
package com.torvelio.btw.ui.mine.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.utils.DownLoadImageService;
import com.yang.base.utils.ToastUitl;
import com.yang.base.widgets.dialog.BaseDialog;

import java.io.File;

/**
 * 保存图片或复制文字弹窗
 */

public class SaveWxImageDialog extends BaseDialog implements
        View.OnClickListener {


    private Activity mActivity;
    private TextView dialog_photo_picker_album;
    private TextView dialog_photo_picker_cancel;
    private TextView dialog_photo_picker_photograph;
    /**
     * String used by both actions; when it is null or empty, save and copy do nothing and the
     * dialog stays open.
     */
    private String Imageurl;

    public SaveWxImageDialog(@NonNull Activity mActivity, String imageUrl) {
        super(mActivity);
        setGravity(Gravity.BOTTOM);
        setAnimation(R.style.DialogBottomAnim);
        this.mActivity = mActivity;
        this.Imageurl = imageUrl;
        initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_photo_picker;
    }


    private void initView() {
        dialog_photo_picker_photograph = (TextView) findViewById(R.id.dialog_photo_picker_photograph);
        dialog_photo_picker_album = (TextView) findViewById(R.id.dialog_photo_picker_album);
        dialog_photo_picker_cancel = (TextView) findViewById(R.id.dialog_photo_picker_cancel);
        dialog_photo_picker_photograph.setOnClickListener(this);
        // The photograph button becomes the save action and the album button becomes the copy
        // action.
        dialog_photo_picker_photograph.setText("保存图片");
        dialog_photo_picker_album.setOnClickListener(this);
        dialog_photo_picker_album.setText("拷贝");

        dialog_photo_picker_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_photo_picker_photograph:
                // The download is started before the dialog is dismissed. It runs on its own
                // thread, so closing the dialog does not stop it.
                if (!TextUtils.isEmpty(Imageurl)) {
                    onDownLoad(Imageurl);
                    super.dismiss();
                }
                break;
            case R.id.dialog_photo_picker_album:
                // 文字复制到粘贴板
                if (!TextUtils.isEmpty(Imageurl)) {
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The same string that the save action downloads is placed on the clipboard as
                    // plain text, under the label "Label".
                    ClipData mClipData = ClipData.newPlainText("Label", Imageurl);
                    cm.setPrimaryClip(mClipData);
                    ToastUitl.showShort(getContext(), "复制成功");
                    super.dismiss();
                }
                break;
            case R.id.dialog_photo_picker_cancel:
                super.dismiss();
                break;
        }


    }

    // 下载图片并保存
    private void onDownLoad(String url) {
        // The service gets the dialog's context and the URL, and reports the outcome through the
        // file, bitmap and failure callbacks below.
        DownLoadImageService service = new DownLoadImageService(getContext(), url, new DownLoadImageService.ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {

            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {

            }

            @Override
            public void onDownLoadFailed() {

            }
        });
        //启动图片下载线程
        new Thread(service).start();
    }
}
