/*
 * Checks under Robolectric how the app handles JPush broadcasts. Each case sends a broadcast to
 * the application with a JSON extra, lets the main looper run, then reads the next activity the
 * application started. The table-driven test starts that activity from the captured intent against
 * a ShopServer loaded from push.json, and checks the request the screen made and the text it
 * shows. Other cases cover the message page's web view, the download queued by an update push, the
 * tab that holds the coupon fragment, and pushes that must open nothing. Every test assigns
 * server, which tearDown then stops.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.UrlParam;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.activity.CouponIndexFragment;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.merchant.EvaluationManageDetailsActivity;
import com.torvelio.btw.ui.mine.MinePurchaseDetailActivity;
import com.torvelio.btw.ui.mine.SystemMessageCenterDetailsActivity;
import com.torvelio.btw.ui.order.PersonAfterOrderDetailsActivity;
import com.torvelio.btw.ui.order.PersonOrderDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * Assigned at the start of each test; tearDown stops whichever server that test started.
     */
    private ShopServer server;
    /**
     * Robolectric's application for the running test. Broadcasts are sent through it, and its
     * shadow records every activity it starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A relative path, so the tests must run with the module directory as the working directory.
     */
    private static String data() throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/test/resources/jobs/push.json")), "UTF-8");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The host delivers a push of this action and extra to MyReceiver; the screen it started, or null. */
    private Intent push(String action, String extra) {
        // The extra is the JSON text of the push, for example {"type": "user_order_ship",
        // "order_id": "5"}.
        app.sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, extra));
        // The broadcast is delivered on the main looper, so without this step the receiver would
        // not have run and no started activity would be recorded yet.
        idle();
        // Pops the oldest recorded start, or gives null when nothing was started; the negative
        // cases rely on that null.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The notification-opened action is the only one of the three push actions expected to open a
     * screen.
     */
    private Intent open(String extra) {
        return push(JPushInterface.ACTION_NOTIFICATION_OPENED, extra);
    }

    @Test
    public void job120_openedNotificationLandsOnItsTarget() throws Exception {
        server = server(data());
        // type, id field, target, its FLAG, the target's request, the field carrying the id, a text it shows
        Object[][] types = {
                {"business_order_new", "order_id", PersonOrderDetailsActivity.class, "MERCHANT_NORMAL", "20044", "id", "订单编号：SN1001"},
                {"business_order_receipt", "order_id", PersonOrderDetailsActivity.class, "MERCHANT_NORMAL", "20044", "id", "订单编号：SN1001"},
                {"business_order_cancle", "order_id", PersonOrderDetailsActivity.class, "MERCHANT_NORMAL", "20044", "id", "订单编号：SN1001"},
                {"business_demand_confirm", "order_id", PersonOrderDetailsActivity.class, "MERCHANT_NORMAL", "20044", "id", "订单编号：SN1001"},
                {"business_order_pay", "order_id", PersonOrderDetailsActivity.class, "MERCHANT_NORMAL", "20044", "id", "订单编号：SN1001"},
                {"user_order_ship", "order_id", PersonOrderDetailsActivity.class, "PERSON_NORMAL", "20044", "id", "订单编号：SN1001"},
                {"business_order_review", "gl_id", EvaluationManageDetailsActivity.class, null, "20051", "id", "坚果很新鲜"},
                {"business_order_refund", "refund_id", PersonAfterOrderDetailsActivity.class, "MERCHANT_REFUND", "20084", "refund_id", "坚果受潮"},
                {"user_order_check", "refund_id", PersonAfterOrderDetailsActivity.class, "PERSON_REFUND", "20084", "refund_id", "坚果受潮"},
                {"user_quote_price", "purchase_id", MinePurchaseDetailActivity.class, null, "11014", "demand_id", "求购坚果礼盒 200 盒"},
        };
        // Row i gets id "70" + i, so ids run from "700" to "709". Each row has a different id, so
        // a request left over from an earlier row cannot satisfy the id check.
        for (int i = 0; i < types.length; i++) {
            Object[] t = types[i];
            String id = "70" + i;
            // Row 6, for example, sends {"type": "business_order_review", "gl_id": "706"}.
            Intent intent = open("{\"type\": \"" + t[0] + "\", \"" + t[1] + "\": \"" + id + "\"}");
            // The push type is the failure message, so a failing assertion names its row.
            assertEquals((String) t[0], ((Class<?>) t[2]).getName(), intent.getComponent().getClassName());
            // Rows whose FLAG is null expect the intent to carry no FLAG extra at all.
            assertEquals((String) t[0], t[3], intent.getStringExtra("FLAG"));
            Activity target = start((Class<? extends Activity>) t[2], intent);
            // The target's own request must carry the pushed id under the field given in the row.
            // The refund rows send it as refund_id, and the quote row sends purchase_id's value as
            // demand_id.
            assertEquals((String) t[0], id, server.last((String) t[4]).fields.get((String) t[5]));
            assertTrue((String) t[0], texts(target).contains((String) t[6]));
        }

        Intent message = open("{\"type\": \"all_message\", \"message_id\": \"88\"}");
        // The web view is read as the first child of this layout.
        ViewGroup page = start(SystemMessageCenterDetailsActivity.class, message).findViewById(R.id.act_system_message_details_ll);
        // The page loads the message-detail base URL with the pushed message_id, "88", appended.
        assertEquals(UrlParam.MassageDetails.URL + "88", shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());

        // A download push starts no screen. Instead it enqueues a DownloadManager request for
        // app_url.
        assertNull(open("{\"type\": \"all_download\", \"app_url\": \"http://dl.example/btw.apk\"}"));
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Request index 0 is the first download enqueued during this test.
        assertEquals("http://dl.example/btw.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    /** ActivityFragment (modes "1" and "2") stays unhosted; the tab 活动 holds CouponIndexFragment "1". */
    @Test
    public void job121_activityTabIsCouponIndexModeOne() {
        server = server(null);
        MainActivity main = startApp();
        click(main.findViewById(R.id.act_main_ntb), "活动");
        ViewPager pager = main.findViewById(R.id.act_main_vp);
        // FragmentPagerAdapter.getItem builds the fragment for a position. This checks what the
        // adapter supplies for the current page, not an attached instance.
        Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(shown instanceof CouponIndexFragment);
        // STATUS "1" is the mode expected for the 活动 tab.
        assertEquals("1", shown.getArguments().getString("STATUS"));
    }

    /** Only an opened notification of a known type, with its id where the code asks for one, opens a screen. */
    @Test
    public void otherPushesOpenNothing() {
        server = server(null);
        // The same valid extra is used for every action, so only the action differs between the
        // first two checks.
        String extra = "{\"type\": \"user_order_ship\", \"order_id\": \"5\"}";
        assertNull(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extra));
        assertNull(push(JPushInterface.ACTION_MESSAGE_RECEIVED, extra));
        // A known type without the id field it needs opens nothing.
        assertNull(open("{\"type\": \"user_quote_price\"}"));
        // A type outside the known set opens nothing.
        assertNull(open("{\"type\": \"shop_news\"}"));
    }
}
