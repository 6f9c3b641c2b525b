/*
 * Opens the PictureSelector camera to take one image for a user avatar, then has it cropped to a
 * fixed 1:1 square and compressed. The result comes back to the activity's onActivityResult under
 * request code 188.
 */
package com.torvelio.btw.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectorUtil {


    public void userAvatar(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .rotateEnabled(false)
                .compress(true)
                .forResult(188);
    }

}
