/*
 * Covers app start and the version check under Robolectric. It tests the five main tabs and tab
 * switching, the double back press to exit, the update prompt with its download and install, and
 * the three web pages reached from About. It also checks when the update dialog does or does not
 * appear. data places one reply under a request key over ShopServer's default data. prompt picks
 * the update dialog out of every dialog Robolectric has seen shown.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;

import com.torvelio.btw.AppHost;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.UrlParam;
import com.torvelio.btw.event.GoStrollEvent;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.AboutActivity;
import com.torvelio.btw.ui.mine.PlatformIntroActivity;
import com.torvelio.btw.ui.mine.PrivacypolicyActivity;
import com.torvelio.btw.ui.mine.RegisterProtocolActivity;
import com.torvelio.btw.ui.mine.SettingActivity;
import com.yang.base.widgets.dialog.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /** Version 2 on offer (the app is version 1). */
    private static final String NEWER = "{\"data\": {\"info\": {\"version_code\": \"2\", \"updateinfo\": \"修复问题\","
            + " \"uploadurl\": \"http://dl.example/btw.apk\"}}}";

    /** The stand-in's data file with this reply put in. */
    private static String data(String key, String reply) throws Exception {
        // For example, data("20063", NEWER) builds {"20063": NEWER} as the reply object. 20063 is
        // the key both update tests serve.
        return AppHost.data("{\"" + key + "\": " + reply + "}", ShopServer.DEFAULT_DATA);
    }

    /**
     * Each test must assign this, because tearDown stops it.
     */
    private ShopServer server;

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void job1_guideThenFiveTabs() {
        server = server(null);
        MainActivity main = startApp();
        String shown = texts(main);
        for (String tab : new String[]{"货源", "商学院", "活动", "店铺", "我的"}) {
            assertTrue(tab, shown.contains(tab));
        }
        assertTrue(shown, shown.contains("坚果礼盒"));
        // Only checks that some permission was requested at start, not which one.
        assertNotNull(shadowOf(main).getLastRequestedPermission());

        ViewPager pager = main.findViewById(R.id.act_main_vp);
        click(main.findViewById(R.id.act_main_ntb), "店铺");
        // The tabs are indexed in the order listed above, so 店铺 is page 3.
        assertEquals(3, pager.getCurrentItem());
        // Posting the event on the default bus must switch the pager back to page 0.
        EventBus.getDefault().post(new GoStrollEvent());
        assertEquals(0, pager.getCurrentItem());

        // The first back press only shows the exit toast. A second press, with no time passing in
        // between, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("双击退出程序", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void job2_newerVersionDownloadsAndInstalls() throws Exception {
        server = server(data("20063", NEWER));
        MainActivity main = startApp();
        Dialog prompt = prompt();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("版本描述：修复问题"));
        // Tapping update must enqueue a download for uploadurl.
        click(prompt.getWindow().getDecorView(), "更新");

        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("http://dl.example/btw.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        // The completion broadcast carries id 0, which the test pairs with the request at index 0.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        // Lets the broadcast be delivered before the started activity is read.
        idle();
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent views the downloaded file with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void job3_aboutOpensTheThreePages() throws Exception {
        server = server(data("11037", "{\"data\": {\"list\": {\"tel\": \"400-800-1234\"}}}"));
        MainActivity main = startApp();
        click(main.findViewById(R.id.act_main_ntb), "我的");
        clickItem(main, "设置");
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, "关于");
        AboutActivity about = next(setting, AboutActivity.class);
        assertPage(about, "平台介绍", PlatformIntroActivity.class, R.id.act_platform_intro_wv, UrlParam.PlatformIntro.URL);
        assertPage(about, "注册协议", RegisterProtocolActivity.class, R.id.act_register_protocol_wv, UrlParam.RegisterProtocol.URL);
        // The privacy page reuses the register-protocol web view id, which is why each page passes
        // its own view id.
        assertPage(about, "隐私政策", PrivacypolicyActivity.class, R.id.act_register_protocol_wv, UrlParam.Yinsi.URL);
    }

    /**
     * Taps a row, expects that page to start, and compares the URL its web view loaded.
     */
    private static void assertPage(AboutActivity about, String tap, Class<? extends Activity> page, int webId, String url) {
        click(about, tap);
        WebView web = next(about, page).findViewById(webId);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /** The PromptDialog on screen (screens also show their loading dialog), or null. */
    private static Dialog prompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing drops dialogs that were shown earlier and have since closed.
            if (dialog instanceof PromptDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** 关于 shows whether a newer version exists; the dialog comes only after 检查更新. */
    @Test
    public void aboutOffersTheUpdateOnlyOnCheckTap() throws Exception {
        server = server(data("20063", NEWER));
        AboutActivity about = start(AboutActivity.class);
        // The About screen shows the newer-version label from the same reply without opening a
        // dialog.
        assertTrue(texts(about).contains("有新版本"));
        assertNull(prompt());
        click(about, "检查更新");
        assertNotNull(prompt());
    }

    /** A version that is not newer shows no dialog, at the start or on 检查更新. */
    @Test
    public void versionNotNewerShowsNothing() throws Exception {
        server = server(data("20063", "{\"data\": {\"info\": {\"version_code\": \"1\"}}}"));
        // Starting with an equal version code must open no dialog either.
        startApp();
        assertNull(prompt());
        AboutActivity about = start(AboutActivity.class);
        click(about, "检查更新");
        assertTrue(texts(about).contains("已是最新版本"));
        assertNull(prompt());
    }
}
