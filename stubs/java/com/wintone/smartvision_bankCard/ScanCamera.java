// Stand-in for the wintone bank card scanner: there is no camera OCR, so it closes at once without a
// card number (result code RESULT_CANCELED).
package com.wintone.smartvision_bankCard;

import android.app.Activity;
import android.os.Bundle;

public class ScanCamera extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
