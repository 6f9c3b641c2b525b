/*
 * Shows a bottom sheet with camera, album and cancel. Camera and album each launch the picture
 * selector for images with the current count, mode and crop settings and with compression on; then
 * the sheet closes. The activity later hands its result to handleResult or handleResultSuper.
 */
package com.torvelio.btw.ui.mine.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.torvelio.btw.R;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照或从相册选择图片的弹窗。选择结果回到 Activity 的 onActivityResult，由 handleResult 取出
 * (压缩后的图片在 LocalMedia.getCompressPath())。
 */
public class PhotoPickerDialog extends BaseDialog implements View.OnClickListener {

    /** 最多选择的张数 */
    public int maxSelectNum = 9;
    /** 1 单选，2 多选 */
    public int selectionMode = 2;
    /** 是否裁剪 */
    public boolean enableCrop = false;

    private final Activity mActivity;

    public PhotoPickerDialog(Activity activity) {
        super(activity);
        setGravity(Gravity.BOTTOM);
        setAnimation(R.style.DialogBottomAnim);
        this.mActivity = activity;
        // The click targets are looked up right after super(activity), so the layout from
        // getLayoutResId must already be in place by then, or findViewById returns null.
        findViewById(R.id.dialog_photo_picker_photograph).setOnClickListener(this);
        findViewById(R.id.dialog_photo_picker_album).setOnClickListener(this);
        findViewById(R.id.dialog_photo_picker_cancel).setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_photo_picker;
    }

    @Override
    public void onClick(View v) {
        // The cancel button matches no case, so it only reaches dismiss.
        switch (v.getId()) {
            case R.id.dialog_photo_picker_photograph:
                select(true);
                break;
            case R.id.dialog_photo_picker_album:
                select(false);
                break;
        }
        // Every button dismisses the sheet, after select has launched the selector for camera or
        // album.
        dismiss();
    }

    /**
     * Reads the public fields at click time, so changes made before the user taps take effect.
     * compress(true) is what fills the compress path that handleResultSuper reads.
     */
    private void select(boolean camera) {
        PictureSelector selector = PictureSelector.create(mActivity);
        (camera ? selector.openCamera(PictureMimeType.ofImage()) : selector.openGallery(PictureMimeType.ofImage()))
                .maxSelectNum(maxSelectNum)
                .selectionMode(selectionMode)
                .enableCrop(enableCrop)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** 取出本弹窗发起的选择结果；其他请求或未选择时为 null */
    public List<LocalMedia> handleResult(int requestCode, int resultCode, Intent data) {
        // Both checks are needed: a cancelled pick or another request code yields null instead of
        // parsing an unrelated intent.
        if (resultCode != Activity.RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return null;
        }
        return PictureSelector.obtainMultipleResult(data);
    }

    /** 同 handleResult，只取压缩后的图片路径 */
    public List<String> handleResultSuper(int requestCode, int resultCode, Intent data) {
        List<LocalMedia> mediaList = handleResult(requestCode, resultCode, data);
        if (mediaList == null) {
            return null;
        }
        // The paths keep the order of the media list, so index i matches the i-th selected image.
        List<String> paths = new ArrayList<>(mediaList.size());
        for (LocalMedia media : mediaList) {
            paths.add(media.getCompressPath());
        }
        return paths;
    }

    /** 删除拍照、裁剪、压缩产生的缓存文件 */
    public void clearCacheFile() {
        // Call this only once the returned paths are no longer needed, since the compressed files
        // are among those deleted.
        PictureFileUtils.deleteCacheDirFile(mActivity);
    }
}
