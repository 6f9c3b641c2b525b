// Stand-in for Umeng U-Share's WXCallbackActivity: the WeChat sign-in/share callback screen. No WeChat
// answer ever comes, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
