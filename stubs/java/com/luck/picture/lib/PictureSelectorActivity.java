// Stand-in for PictureSelector 2.x's camera and gallery screen: there is no camera or gallery, so it
// closes at once with RESULT_CANCELED. Picked files reach the caller only in a result that a run or a
// test delivers (LocalMedia list under PictureConfig.EXTRA_RESULT_SELECTION).
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

public class PictureSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
