package com.torvelio.btw.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * Class: WXEntryActivity <br>
 * Description: 微信登录回调
 */

public class WXEntryActivity extends WXCallbackActivity {

}
