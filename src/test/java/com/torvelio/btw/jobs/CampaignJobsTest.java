/*
 * Robolectric tests that drive the app's campaign, coupon, business-school, course, points-account
 * and points-mall screens against a ShopServer stub. They check the text the screens render and
 * the requests the stub records. Each test first builds the stub from a JSON reply set, usually
 * the campaign.json fixture, and stores it in the shared field; tearDown then stops it. The
 * private helpers find a tab fragment's view, open a page of the 活动 tab's banner, call the page's
 * JavaScript bridge, fake an installed WeChat, and read which activity was started last.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.activity.BusinessSchoolFragment;
import com.torvelio.btw.ui.activity.CouponIndexFragment;
import com.torvelio.btw.ui.activity.MyCouponListActivity;
import com.torvelio.btw.ui.integralmall.CashierActivity;
import com.torvelio.btw.ui.integralmall.ChooseAddressActivity;
import com.torvelio.btw.ui.integralmall.ConfimOrderaActivity;
import com.torvelio.btw.ui.integralmall.InterShopDetailsActivty;
import com.torvelio.btw.ui.integralmall.PlayVideoActivity;
import com.torvelio.btw.ui.integralmall.WebviewActivity;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.BuninessListActivity;
import com.torvelio.btw.ui.mine.CollegeActivity;
import com.torvelio.btw.ui.mine.CollegeDetailsActivity;
import com.torvelio.btw.ui.mine.CouponeListActivity;
import com.torvelio.btw.ui.mine.EarnpointsActivity;
import com.torvelio.btw.ui.mine.IntegralmallIndexActivity;
import com.torvelio.btw.ui.mine.LoginActivity;
import com.torvelio.btw.ui.mine.SelectIntegralActivity;
import com.torvelio.btw.widget.banner.Banner;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CampaignJobsTest {

    /**
     * Holds the stub for the running test. Every test assigns it before anything else, because
     * tearDown stops whatever it holds.
     */
    private ShopServer server;

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static String data() throws Exception {
        // The path is resolved against the working directory, so the tests must run from the
        // module root. UTF-8 decoding keeps the Chinese reply text intact.
        return new String(Files.readAllBytes(Paths.get("src/test/resources/jobs/campaign.json")), StandardCharsets.UTF_8);
    }

    /**
     * Returns the root view of the first attached fragment of the given class. Fails with the
     * class's simple name when no such fragment is attached, so a missing tab gives a readable
     * failure rather than a null view.
     */
    private static View tab(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /** Taps the 活动 tab's banner page: 0 activity, 1 teach, 2 coupons (campaign.json). */
    private static MainActivity activityBanner(int page) {
        MainActivity main = startApp();
        click(main, "活动");
        // The banner is looked up inside the coupon tab's fragment, so this only works after the
        // 活动 tab has been clicked.
        Banner banner = tab(main, CouponIndexFragment.class).findViewById(R.id.act_banner);
        // The page is made current before its item view is clicked, so the clicked view is the one
        // on display.
        banner.setCurrentItem(page);
        click(banner.getItemView(page));
        return main;
    }

    /** The web page calls window.zp.method(arg); WebView runs it on its own thread. */
    private static void js(WebviewActivity web, String method, String arg) throws Exception {
        // Robolectric's WebView shadow keeps the objects registered with addJavascriptInterface.
        // "zp" is the name the page uses.
        Object zp = shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("zp");
        Method call = zp.getClass().getMethod(method, String.class);
        // Reflection reaches the method even when the bridge class is not public.
        call.setAccessible(true);
        List<Throwable> failed = new ArrayList<>();
        // The call runs on a separate thread, the same way a real WebView calls the bridge off the
        // UI thread. Any UI work the bridge does must therefore hop to the main thread itself.
        Thread bridge = new Thread(() -> {
            try {
                call.invoke(zp, arg);
            } catch (Exception e) {
                // invoke wraps the method's own exception in InvocationTargetException, so the
                // cause is recorded. Other reflective failures add their cause, which may be null,
                // but they still make the list non-empty.
                failed.add(e.getCause());
            }
        });
        bridge.start();
        // join makes the list's contents visible to this thread, and the assertion prints whatever
        // was thrown.
        bridge.join();
        assertTrue(failed.toString(), failed.isEmpty());
        // idle() runs before the caller looks at the screen, so work the bridge posted has taken
        // effect.
        idle();
    }

    private static void installWeChat() {
        // The package is registered only by name. That is enough for code that checks whether
        // WeChat is installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    private static String started(Activity from) {
        // The shadow removes and returns the oldest queued start intent, so successive calls walk
        // through the starts in order.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void job63_claimCouponOnActivityTab() throws Exception {
        server = server(data());
        login("5", "1", "0");
        MainActivity main = startApp();
        click(main, "活动");
        View page = tab(main, CouponIndexFragment.class);
        // Texts are joined by newlines. The claim label appears one character per line because
        // each character is its own text line.
        assertTrue(texts(page).contains("30\n满300可用\n至领取日10天有效\n限时\n全平台\n立\n即\n领\n取"));
        click(page, "30");
        // The key is the request path plus "#" and the API code, so claim requests (#20001) and
        // order requests (#10001) to the same path are told apart. Tapping the 30 coupon sends id
        // 7.
        assertEquals("7", server.last("activity/v100/requestPost/api#20001").fields.get("id"));
        assertEquals("30\n全平台使用\n", texts(dialog().getWindow().getDecorView()));
        // After the claim succeeds, the same list item shows the claimed label instead of the
        // claim button.
        assertTrue(texts(page).contains("已\n领\n取"));
    }

    @Test
    public void couponList_loginFirstThenClaimOnce() throws Exception {
        server = server(data());
        // Banner page 2 opens the coupon list without a login.
        MainActivity main = activityBanner(2);
        CouponeListActivity list = next(main, CouponeListActivity.class);
        click(list, "30");
        assertTrue(texts(dialog().getWindow().getDecorView()).startsWith("请先登录笔淘网"));
        click(dialog().getWindow().getDecorView(), "确定");
        assertEquals(LoginActivity.class.getName(), started(list));
        // Choosing 确定 in the login prompt only opens the login screen. No claim request is sent.
        assertNull(server.last("activity/v100/requestPost/api#20001"));
        login("5", "1", "0");
        click(list, "30");
        assertEquals("30\n全平台使用\n", texts(dialog().getWindow().getDecorView()));
        click(list, "30");
        // The second tap is rejected by the client with a toast rather than sent again, as the
        // next assertion's count of one shows.
        assertEquals("您已经领取过了", toast());
        assertEquals(1, server.calls().stream().filter(c -> c.key.endsWith("#20001")).count());
    }

    @Test
    public void job64_myCouponsByStatus() throws Exception {
        server = server(data());
        login("5", "1", "0");
        MyCouponListActivity coupons = start(MyCouponListActivity.class);
        click(coupons, "已使用");
        assertTrue(texts(coupons).contains("20\n满200可用\n"));
        assertTrue(texts(coupons).contains("已用于订单\n部分商家使用\n已\n使\n用"));
        List<String> statuses = new ArrayList<>();
        for (ShopServer.Call call : server.calls()) {
            if (call.key.equals("activity/v100/coupons/myCoupons")) statuses.add(call.fields.get("status"));
        }
        // Opening the screen and switching tabs requests each status 0, 1 and 2. Only membership
        // is checked, not order or count.
        assertTrue(statuses.toString(), statuses.containsAll(java.util.Arrays.asList("0", "1", "2")));
    }

    @Test
    public void job65_campaignsFromBanner() throws Exception {
        server = server(data());
        EarnpointsActivity earn = next(activityBanner(0), EarnpointsActivity.class);
        assertTrue(texts(earn).contains("笔淘网迎新春活动\n新春抽奖\n抽奖赢积分\n推荐"));
        // Banner page 0 loads the first page of campaigns and also requests the slider.
        assertEquals("1", server.last("shop/v100/activity/integral").fields.get("page"));
        assertNotNull(server.last("shop/v100/home/slider"));
    }

    @Test
    public void job66_activityPagePayAndShare() throws Exception {
        server = server(data());
        login("5", "1", "0");
        EarnpointsActivity earn = start(EarnpointsActivity.class);
        click(earn, "新春抽奖");
        WebviewActivity web = next(earn, WebviewActivity.class);
        // The campaign URL gets the id 3, the token passed to login ("5") and the device name
        // appended as query parameters.
        assertEquals("http://act.example/a?id=3&token=5&device=Android",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        js(web, "appPay", "{\"id\":\"3\"}");
        assertTrue(texts(web).contains("请选择支付方式\n微信支付\n支付宝支付"));
        click(web, "支付宝支付");
        ShopServer.Call order = server.last("activity/v100/requestPost/api#10001");
        assertEquals("3", order.fields.get("id"));
        // Choosing 支付宝支付 sends pay_id 2 along with the activity id passed in by the page.
        assertEquals("2", order.fields.get("pay_id"));
        // The payment result arrives later and asynchronously, so the test polls until the cancel
        // toast appears.
        await(() -> "支付取消".equals(toast()));

        // WeChat must be installed before sharing. Otherwise the share goes to the not-installed
        // prompt instead of the picker.
        installWeChat();
        js(web, "appShare", "");
        assertTrue(dialog().isShowing());
        clickItem(dialog().getWindow().getDecorView(), "微信");
        assertFalse(dialog().isShowing());
        // The toast is still the earlier cancel message, so the WeChat share raised no new toast.
        assertEquals("支付取消", toast());
    }

    @Test
    public void job67_businessSchoolArticle() throws Exception {
        server = server(data());
        MainActivity main = startApp();
        click(main, "商学院");
        View school = tab(main, BusinessSchoolFragment.class);
        assertTrue(texts(school).contains("开店入门\n新手开店三步走\n推荐"));
        click(school, "开店入门");
        BuninessListActivity list = next(main, BuninessListActivity.class);
        assertEquals("21", server.last("v101/schoolNews").fields.get("cate_id"));
        assertTrue(texts(list).contains("开店入门\n置顶\n如何选品\n王老师\n已学1200"));
        click(list, "如何选品");
        CollegeDetailsActivity article = next(list, CollegeDetailsActivity.class);
        assertTrue(texts(article).contains("笔淘资讯"));
        assertEquals("http://news.example/41", shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void job68_coursesWatchReadShare() throws Exception {
        server = server(data());
        CollegeActivity college = next(activityBanner(1), CollegeActivity.class);
        // Banner page 1 opens the college screen on its second page, which loads the teach index
        // with cate_id 2.
        assertEquals(1, ((android.support.v4.view.ViewPager) college.findViewById(R.id.act_order_list_vp)).getCurrentItem());
        assertTrue(server.calls().stream().anyMatch(c -> c.key.equals("news/v101/teach/index") && "2".equals(c.fields.get("cate_id"))));
        assertTrue(texts(college).contains("直播带货入门\n播放\n02:05\n分享\n店铺运营\n分享"));
        click(college, "直播带货入门");
        PlayVideoActivity video = next(college, PlayVideoActivity.class);
        // The first clarity entry carries the video URL from the course reply.
        assertEquals("http://video.example/71.mp4", video.getClarites().get(0).videoUrl);
        click(video, "关闭");
        assertTrue(video.isFinishing());
        click(college, "店铺运营");
        CollegeDetailsActivity article = next(college, CollegeDetailsActivity.class);
        // The article URL is built from the item id 72 on the app host's news detail page.
        assertEquals("http://app.app-host.example/app/news/detail?id=72",
                shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());
        installWeChat();
        click(college, "分享");
        clickItem(dialog().getWindow().getDecorView(), "微信朋友圈");
        assertFalse(dialog().isShowing());
        // With WeChat installed, sharing to Moments must not show the install prompt.
        assertNotEquals("请先安装微信客户端", toast());
    }

    @Test
    public void job69_pointsAccount() throws Exception {
        server = server(data());
        login("5", "1", "0");
        MainActivity main = startApp();
        click(main, "我的");
        clickItem(main, "收货地址");
        ChooseAddressActivity addresses = next(main, ChooseAddressActivity.class);
        click(addresses, "张三");
        SelectIntegralActivity points = next(addresses, SelectIntegralActivity.class);
        // The points screen first loads income records, and the 支出记录 tab below reloads with type
        // expend.
        assertEquals("income", server.last("shop/v100/mine/center").fields.get("type"));
        assertTrue(texts(points).contains("积分账户\n320\n积分可兑换礼品\n"));
        assertTrue(texts(points).contains("签到\n"));
        assertTrue(texts(points).contains("\n+5\n"));
        click(points, "支出记录");
        assertEquals("expend", server.last("shop/v100/mine/center").fields.get("type"));
        assertTrue(texts(points).contains("\n5\n"));
        click(points, "赚积分");
        assertEquals(EarnpointsActivity.class.getName(), started(points));
    }

    @Test
    public void job70_pointsMallGoodsToCashier() throws Exception {
        server = server(data());
        IntegralmallIndexActivity mall = start(IntegralmallIndexActivity.class);
        assertTrue(texts(mall).contains("保温杯\n市场价: 99元\n已兑换: 12个"));
        assertTrue(texts(mall).contains("签到赚分"));
        click(mall, "保温杯");
        InterShopDetailsActivty goods = next(mall, InterShopDetailsActivty.class);
        assertEquals("81", server.last("shop/v100/goods/item").fields.get("goods_id"));
        assertTrue(texts(goods).contains("保温杯"));
        // Back on the screen (onStart again, e.g. after a call): still one page per tab.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStart(goods);
        assertEquals(3, ((android.support.v4.view.ViewPager) goods.findViewById(R.id.vp_content)).getAdapter().getCount());
        click(goods, "立即兑换");
        ConfimOrderaActivity confirm = next(goods, ConfimOrderaActivity.class);
        click(confirm, "提交订单");
        CashierActivity cashier = next(confirm, CashierActivity.class);
        assertTrue(texts(cashier).contains("积分支付\n微信支付\n支付宝支付"));
        // Pressing back at the cashier asks for confirmation before leaving, because payment is
        // unfinished.
        cashier.onBackPressed();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("付款尚未完成\n是否退出收银台"));
        click(dialog().getWindow().getDecorView(), "确定");
        assertTrue(cashier.isFinishing());
    }

    @Test
    public void serverErrors_showTheirText() throws Exception {
        // An inline reply set: only the coupon index succeeds. The claim, campaign list and points
        // center replies carry code 500 with a message.
        server = server("{\"replies\": {\"activity/v100/coupons/index\": " + "{\"data\": [{\"id\": \"7\", \"credit_amount\": \"30\"}]},"
                + " \"activity/v100/requestPost/api#20001\": {\"code\": 500, \"msg\": \"优惠券已领完\"},"
                + " \"shop/v100/activity/integral\": {\"code\": 500, \"msg\": \"活动已结束\"},"
                + " \"shop/v100/mine/center\": {\"code\": 500, \"msg\": \"积分服务繁忙\"}}}");
        login("5", "1", "0");
        CouponeListActivity coupons = start(CouponeListActivity.class);
        click(coupons, "30");
        assertEquals("优惠券已领完", toast());
        // A failed claim leaves the item's claim button in place.
        assertTrue(texts(coupons).contains("立\n即\n领\n取"));
        start(EarnpointsActivity.class);
        assertEquals("活动已结束", toast());
        start(SelectIntegralActivity.class);
        assertEquals("积分服务繁忙", toast());
    }
}
