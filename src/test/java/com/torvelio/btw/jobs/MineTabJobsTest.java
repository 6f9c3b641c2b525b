/*
 * Robolectric tests of the 我的 tab and the screens it opens, run against a ShopServer built from
 * jobs/mine.json, that check both what is shown and which requests the app sends. Each test logs
 * in (or, in the logged-out case, does not) and calls mineTab. It then clicks through by visible
 * text and checks rendered text, toasts, dialogs, the clipboard and the server's recorded calls.
 * setUp and tearDown give each test its own server, and serverErrors replaces it with one built
 * from edited replies. Expected strings hold line breaks between neighbouring views' texts, so
 * layout order matters to these checks.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.FanmanagementActivity;
import com.torvelio.btw.ui.mine.InvitefansActivity;
import com.torvelio.btw.ui.mine.LoginNewActivity;
import com.torvelio.btw.ui.mine.MessageNotificationActivyty;
import com.torvelio.btw.ui.mine.MyBrowseListActivity;
import com.torvelio.btw.ui.mine.MyCollectionActivity;
import com.torvelio.btw.ui.mine.ShopDetailsActivity;
import com.torvelio.btw.ui.mine.SignActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MineTabJobsTest {

    /**
     * Created in setUp and stopped in tearDown; serverErrors replaces it mid-test, so tearDown
     * stops whichever instance is current then.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = server(mine());
    }

    private static String mine() throws Exception {
        // The path is relative to the working directory, so tests must run from the module root;
        // the bytes are decoded as UTF-8 because the fixture holds Chinese text.
        return new String(Files.readAllBytes(Paths.get("src/test/resources/jobs/mine.json")), "UTF-8");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The app started and its 我的 tab shown, the counters' count-up run to its end. */
    private static MainActivity mineTab() {
        MainActivity main = startApp();
        click(main, "我的");
        // Idling two seconds of Robolectric's virtual time lets the animated counters settle;
        // without it the dashboard assertions could see intermediate numbers.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return main;
    }

    private static String clipboard(Activity activity) {
        // Reads the plain text of the clip that the copy buttons set, for comparison with the
        // invite code.
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    private long calls(String key) {
        // Counts recorded calls whose key matches exactly. For example, job20 expects 2 calls to
        // v101/message: the load on opening plus one more after a message is marked read.
        return server.calls().stream().filter(c -> c.key.equals(key)).count();
    }

    @Test
    public void job19_dashboard() {
        login("1", "1", "0");
        MainActivity main = mineTab();
        String shown = texts(main);
        // Each number appears with its caption as the joined text of adjacent views, e.g.
        // "35.50\n余额" is the figure followed by its label.
        for (String text : new String[]{"小林", "13912345678", "黄金会员", "连签4天", "35.50\n余额", "3\n优惠券", "260\n积分",
                "5\n购物车", "6\n我的收藏", "7\n收藏店铺", "8\n浏览", "邀请有礼\n赚免单\n我的收藏\n好物", "松子礼盒\n12\n好评率97%"}) {
            assertTrue(text, shown.contains(text));
        }
        // The logged-in dashboard must not show 设置, which the logged-out test does find in its
        // shortcut list.
        assertFalse(shown.contains("设置"));
        click(main, "松子礼盒");
        next(main, ShopDetailsActivity.class);
        // The goods id sent to the detail request shows which product the dashboard card opened.
        assertEquals("301", server.last("shop/v100/goods/item").fields.get("goods_id"));
    }

    @Test
    public void job20_notificationsMarkRead() {
        login("1", "1", "0");
        MainActivity main = mineTab();
        click(main, "消息通知");
        MessageNotificationActivyty messages = next(main, MessageNotificationActivyty.class);
        // Each row is taken as the title's parent so that its own red-dot view is checked, not the
        // first such view in the window.
        View unread = (View) find(messages.getWindow().getDecorView(), "发货通知").getParent();
        View read = (View) find(messages.getWindow().getDecorView(), "活动提醒").getParent();
        assertEquals(View.VISIBLE, unread.findViewById(R.id.message_red).getVisibility());
        assertNotEquals(View.VISIBLE, read.findViewById(R.id.message_red).getVisibility());
        click(messages, "发货通知");
        // Tapping an unread message posts its id; the assertion reads the most recent recorded
        // call with this key.
        assertEquals("11", server.last("requestPost/api#40001").fields.get("message_id"));
        assertEquals(2, calls("v101/message"));
        assertTrue(texts(messages).contains("发货通知\n2026-01-02 10:00\n您的订单已发货\n活动提醒"));
    }

    @Test
    public void job21_browsingHistoryCleared() {
        login("1", "1", "0");
        MainActivity main = mineTab();
        click(main, "浏览");
        MyBrowseListActivity history = next(main, MyBrowseListActivity.class);
        assertTrue(texts(history).contains("松子礼盒\n￥49.00\n2026-01-05"));
        click(history, "松子礼盒");
        next(history, ShopDetailsActivity.class);
        assertEquals("301", server.last("shop/v100/goods/item").fields.get("goods_id"));
        // Clearing goes through the confirm dialog; the delete request carries type=all, and after
        // the success toast the item is gone from the list.
        click(history, "清空");
        click(dialog().getWindow().getDecorView(), "确定");
        assertEquals("all", server.last("v101/browseDel").fields.get("type"));
        assertEquals("清除成功", toast());
        assertFalse(texts(history).contains("松子礼盒"));
    }

    @Test
    public void job22_favouritesRemoved() {
        login("1", "1", "0");
        MainActivity main = mineTab();
        click(main, "我的收藏");
        MyCollectionActivity favourites = next(main, MyCollectionActivity.class);
        String shown = texts(favourites);
        assertTrue(shown, shown.contains("核桃仁") && shown.contains("腰果") && shown.contains("坚果铺\n推荐\n销量120 关注30"));
        // Items become selectable only after 编辑; the removed id is sent as an array-like string,
        // "[21]" for one item.
        click(favourites, "编辑");
        click(favourites, "核桃仁");
        click(favourites, "取消收藏");
        assertEquals("[21]", server.last("v101/collectionDel").fields.get("id"));
        assertEquals("取消收藏成功", toast());
        shown = texts(favourites);
        assertFalse(shown, shown.contains("核桃仁"));
        assertTrue(shown, shown.contains("腰果"));
    }

    @Test
    public void job23_signInScreenMakesNoRequest() {
        login("1", "1", "0");
        MainActivity main = mineTab();
        // Snapshot of the call count, so any request made by the sign-in screen would show as a
        // difference.
        int before = server.calls().size();
        click(main, "连签4天");
        SignActivity sign = next(main, SignActivity.class);
        assertTrue(texts(sign).contains("积分签到\n签\n签\n签\n签\n签\n签\n签\n签到规则"));
        assertEquals(before, server.calls().size());
    }

    @Test
    public void job24_inviteFans() {
        login("1", "1", "0");
        MainActivity main = mineTab();
        clickItem(main, "邀请有礼");
        InvitefansActivity invite = next(main, InvitefansActivity.class);
        assertTrue(texts(invite).contains("￥18.00\nAB12CD\n我的粉丝(5)人"));
        click(invite, "复制");
        assertEquals("AB12CD", clipboard(invite));
        click(invite, "明细");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("首单奖励\n粉丝首次下单\n￥10.00\n￥18.00"));
        click(invite, "开心果");
        assertEquals("401", server.last("money/v100/fans/share").fields.get("goods_id"));
        clickItem(dialog().getWindow().getDecorView(), "保存图片");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("￥39.00\n赚4.00\n开心果 500g"));
        // The list is clicked as a view, not by text; afterwards the ranking shows four fans with
        // counts in descending order.
        click(invite.findViewById(R.id.InvitationList));
        assertTrue(texts(invite).contains("阿甲\n40\n阿乙\n30\n阿丙\n20\n阿丁\n10"));
    }

    @Test
    public void job25_manageFans() {
        login("1", "1", "0");
        MainActivity main = mineTab();
        clickItem(main, "邀请有礼");
        InvitefansActivity invite = next(main, InvitefansActivity.class);
        click(invite, "查看粉丝");
        FanmanagementActivity fans = next(invite, FanmanagementActivity.class);
        String shown = texts(fans);
        assertTrue(shown, shown.contains("专属粉丝(2人)\n普通粉丝(1人)\n小王\n专属粉丝\n2026-01-01成为粉丝\n推荐坚果\n小李"));
        // Opening the fans screen requests its data with type=pt.
        assertEquals("pt", server.last("money/v100/fans/fansData").fields.get("type"));
        click(fans, "去分享");
        click(fans, "复制邀请码");
        assertEquals("AB12CD", clipboard(fans));
    }

    @Test
    public void loggedOut_dashboardShowsDefaultsAndShortcutsAskLogin() {
        MainActivity main = mineTab();
        // No login: opening the tab asks for login, and no center request is made.
        assertTrue(toast().startsWith("请先登录"));
        assertEquals(0, calls("v101/center"));
        String shown = texts(main);
        assertTrue(shown, shown.contains("我的权益\n收货地址\n邀请有礼\n联系客服\n我的收藏\n意见反馈\n设置"));
        assertTrue(shown.contains("松子礼盒"));
        click(main, "浏览");
        // Shortcuts that need an account open the login screen instead of their target.
        next(main, LoginNewActivity.class);
    }

    @Test
    public void inviteShare_wechatNeededThenLinkCopied() {
        login("1", "1", "0");
        MainActivity main = mineTab();
        clickItem(main, "邀请有礼");
        InvitefansActivity invite = next(main, InvitefansActivity.class);
        click(invite, "立即邀请");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("邀请好友赚佣金"));
        clickItem(dialog().getWindow().getDecorView(), "分享好友");
        assertEquals("请先安装微信客户端", toast());
        click(invite, "立即邀请");
        clickItem(dialog().getWindow().getDecorView(), "复制链接");
        // The copied link is the share text followed by a URL ending in the invite code.
        assertEquals("一起来省钱http://share.test/i/AB12CD", clipboard(invite));
        // Installing a package with this name through the shadow PackageManager lets the app's
        // install check pass, so the third share path reaches its copy toast.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        click(invite, "立即邀请");
        clickItem(dialog().getWindow().getDecorView(), "分享朋友圈");
        assertEquals("复制成功", toast());
    }

    @Test
    public void serverErrors_showTheirText() throws Exception {
        // Two replies in the parsed fixture are overridden with code 500 and a message, and the
        // server is restarted with the edited JSON after the first one is stopped.
        JsonObject data = new JsonParser().parse(mine()).getAsJsonObject();
        data.getAsJsonObject("replies").add("v101/center", new JsonParser().parse("{\"code\": 500, \"msg\": \"用户服务繁忙\"}"));
        data.getAsJsonObject("replies").add("v101/message", new JsonParser().parse("{\"code\": 500, \"msg\": \"消息服务繁忙\"}"));
        server.stop();
        server = server(data.toString());
        login("1", "1", "0");
        MainActivity main = mineTab();
        // The reply's msg text itself is shown as the toast, for both the dashboard and the
        // message list.
        assertEquals("用户服务繁忙", toast());
        click(main, "消息通知");
        next(main, MessageNotificationActivyty.class);
        assertEquals("消息服务繁忙", toast());
    }
}
