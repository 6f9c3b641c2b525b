/*
 * Drives the older shop screens under Robolectric against a ShopServer seeded from legacy.json,
 * checking both what each screen shows and which request fields it sends. Each test starts an
 * activity through the AppHost helpers and follows taps into the activities it starts. field reads
 * one field from the last request recorded for a key, and sent gathers a field across all such
 * requests. setUp creates the server before calling login, and tearDown stops it, so each test
 * gets its own server.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.integralmall.WebviewActivity;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.MessageCenterActivity;
import com.torvelio.btw.ui.mine.MineCollectionActivity;
import com.torvelio.btw.ui.mine.MyMessageActivity;
import com.torvelio.btw.ui.mine.SystemMessageCenterDetailsActivity;
import com.torvelio.btw.ui.mine.WholesalemarketActivity;
import com.torvelio.btw.ui.order.PersonOrderDetailsActivity;
import com.torvelio.btw.ui.search.SearchActivity;
import com.torvelio.btw.ui.search.SearchGoodsActivity;
import com.torvelio.btw.ui.search.SearchStoreActivity;
import com.torvelio.btw.ui.service.ServiceDetailsActivity;
import com.torvelio.btw.ui.supply.ClassifyActivity;
import com.torvelio.btw.ui.supply.GoodsDetailsActivity;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.torvelio.btw.ui.supply.dialog.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LegacyJobsTest {

    /**
     * Created in setUp and stopped in tearDown; every helper below reads its recorded calls.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // The canned replies are decoded as UTF-8 so the Chinese labels the assertions look for
        // come through intact.
        server = server(new String(Files.readAllBytes(Paths.get("src/test/resources/jobs/legacy.json")), "UTF-8"));
        login("5", "1", "7");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * A null result means the last request with this key left the field out; job95 relies on this
     * for keyword. If no request with the key was recorded, server.last gives null, as the
     * merchant tests assert, and this throws instead of returning.
     */
    private String field(String key, String name) {
        return server.last(key).fields.get(name);
    }

    /**
     * Screens that send one request per tab can be checked without depending on request order.
     * Equal values collapse, so two requests that both carry type "1" count once.
     */
    private Set<String> sent(String key, String name) {
        return server.calls().stream().filter(c -> c.key.equals(key)).map(c -> c.fields.get(name)).collect(Collectors.toSet());
    }

    /**
     * The host must be a FragmentActivity, or the cast fails. The index follows the fragment
     * manager's list, so it depends on the order in which the activity adds its pages.
     */
    private static View page(Activity host, int index) {
        return ((FragmentActivity) host).getSupportFragmentManager().getFragments().get(index).getView();
    }

    /**
     * The whole text is gathered once and used as the failure message, so a miss shows what was on
     * screen. A part containing \n must match consecutive texts in the order texts(root) yields
     * them.
     */
    private static void assertShows(View root, String... parts) {
        String shown = texts(root);
        for (String part : parts) {
            assertTrue(shown, shown.contains(part));
        }
    }

    private static SearchActivity search(String type) {
        return start(SearchActivity.class, new Intent().putExtras(SearchActivity.getBundle(type, null)));
    }

    @Test
    public void job94_wholesaleMarket() {
        WholesalemarketActivity market = start(WholesalemarketActivity.class);
        // The first list request asks for page "0", so paging is zero-based.
        assertEquals("0", field("200023", "page"));
        assertShows(market.getWindow().getDecorView(), "批发市场", "干果\n定制", "碧根果\n28.00\n起订量：10");
        click(market, "碧根果");
        // The tapped row passes the id from the canned reply, "501", as the GOODS_ID extra.
        assertEquals("501", next(market, GoodsDetailsActivity.class).getIntent().getStringExtra("GOODS_ID"));
        click(market, "定制");
        next(market, ClassifyActivity.class);
        // Opening the category tree from the 定制 entry sends cate "2".
        assertEquals("2", field("11012", "cate"));
        click(market.findViewById(R.id.base_title_bar_right_icon));
        next(market, SearchActivity.class);
    }

    @Test
    public void job95_categoryTreeAndTailor() {
        // This mode with category "2" makes the tree request send type "1" and cate "2".
        ClassifyActivity classify = start(ClassifyActivity.class,
                new Intent().putExtras(ClassifyActivity.getBundle(ClassifyActivity.WHOLEASEMARKET, "2")));
        assertEquals("1", field("11012", "type"));
        assertEquals("2", field("11012", "cate"));
        assertShows(classify.getWindow().getDecorView(), "干果\n定制\n服务\n私人订制\n礼盒定制");
        clickItem(classify, "礼盒定制");
        SearchGoodsActivity goods = next(classify, SearchGoodsActivity.class);
        assertEquals("22", field("20024", "cate_id"));
        // A leaf category filters by cate_id alone; keyword is absent from the request, not sent
        // empty.
        assertNull(field("20024", "keyword"));
        assertShows(goods.getWindow().getDecorView(), "礼盒定制");
        clickItem(classify, "私人订制");
        // 私人订制 opens a WebView page instead of a goods list, and its loaded URL is read through
        // the WebView shadow.
        WebviewActivity web = next(classify, WebviewActivity.class);
        assertEquals("https://www.wenjuan.com/s/naiABv", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        clickItem(classify, "干果");
        // Tapping a top-level category replaces the shown subtree.
        assertShows(classify.getWindow().getDecorView(), "坚果\n碧根果");
    }

    @Test
    public void job96_searchWithHistory() {
        SearchActivity search = search(SearchActivity.SEARCH_SUPPLY);
        // Supply mode loads search history with type "3".
        assertEquals("3", field("11004", "type"));
        assertShows(search.getWindow().getDecorView(), "搜索记录", "碧根果", "腰果\n松子");
        ((EditText) search.findViewById(R.id.view_search_edt)).setText(" 核桃 ");
        click(search, "搜索");
        SearchGoodsActivity goods = next(search, SearchGoodsActivity.class);
        assertEquals("核桃", field("20024", "keyword"));
        assertEquals("1", field("20024", "type"));
        assertShows(goods.getWindow().getDecorView(), "碧根果\n28.00\n起订量：10");
        click(goods, "价格排序");
        // Repeated taps on 价格排序 toggle the sort: the first sends order "3", the second "4".
        assertEquals("3", field("20024", "order"));
        click(goods, "价格排序");
        assertEquals("4", field("20024", "order"));
        click(goods, "碧根果");
        next(goods, GoodsDetailsActivity.class);

        // The search screen is still usable after it started results; the 店铺 tab reloads history
        // with type "4", and a history tap opens store search with type "2".
        click(search, "店铺");
        assertEquals("4", field("11004", "type"));
        clickItem(search, "碧根果");
        SearchStoreActivity stores = next(search, SearchStoreActivity.class);
        assertEquals("2", field("20024", "type"));
        assertEquals("碧根果", field("20024", "keyword"));
        assertShows(stores.getWindow().getDecorView(), "山货铺\n诚信商家\n个人\n好评率98%\u3000已售120件\n源头工厂");
        click(stores, "好评优先");
        assertEquals("5", field("20024", "order"));
        click(stores, "源头工厂");
        next(stores, ShopDetailsActivity.class);
    }

    @Test
    public void searchChecksClearsAndServices() {
        SearchActivity search = search(SearchActivity.SEARCH_SERVICE);
        assertEquals("1", field("11004", "type"));
        click(search, "搜索");
        // An empty query only shows this toast.
        assertEquals("搜索内容不能为空", toast());
        click(search, "清空");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        // Clearing needs the confirm button in the prompt; the clear request (type "1") then goes
        // out and the history items disappear.
        assertEquals("1", field("11005", "type"));
        assertFalse(texts(search).contains("碧根果"));
        click(search, "腰果");
        SearchGoodsActivity services = next(search, SearchGoodsActivity.class);
        // In service mode a history tap sends its keyword under a different request key from goods
        // search and lists services.
        assertEquals("腰果", field("11003", "keyword"));
        assertShows(services.getWindow().getDecorView(), "包装设计\n300.00\n杭州市");
        click(services, "包装设计");
        assertEquals("601", next(services, ServiceDetailsActivity.class).getIntent().getStringExtra("service_id"));
        click(search, "店铺");
        click(search, "松子");
        SearchStoreActivity stores = next(search, SearchStoreActivity.class);
        assertEquals("松子", field("11019", "keyword"));
        assertShows(stores.getWindow().getDecorView(), "设计工作室\n企业");
        // Store results reached in service mode have no 综合排序 sort option.
        assertNull(find(stores.getWindow().getDecorView(), "综合排序"));
    }

    @Test
    public void job98_favouritesEditDelete() {
        MineCollectionActivity collection = start(MineCollectionActivity.class);
        // One list request per tab; the types are compared as a set, so their order does not
        // matter.
        assertEquals(new HashSet<>(Arrays.asList("1", "4", "2")), sent("11032", "type"));
        View goods = page(collection, 0);
        assertShows(goods, "碧根果\n¥28.00\n已售120件", "夏威夷果");
        assertShows(page(collection, 1), "山货铺", "坚果仓");
        // The bottom bar stays hidden until 编辑 is tapped.
        assertEquals(View.GONE, goods.findViewById(R.id.frg_mine_collect_bottom).getVisibility());
        click(collection, "编辑");
        assertEquals(View.VISIBLE, goods.findViewById(R.id.frg_mine_collect_bottom).getVisibility());
        click(goods, "取消收藏");
        assertEquals("至少选择一个", toast());
        // Select-all checks both rows (已选(2)); a second tap clears them, so the single row check
        // that follows gives 已选(1).
        click(goods.findViewById(R.id.frg_mine_collect_check_all));
        assertShows(goods, "已选(2)");
        click(goods.findViewById(R.id.frg_mine_collect_check_all));
        click(firstCheck(goods));
        assertShows(goods, "已选(1)");
        click(goods, "取消收藏");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        // Only the one checked row's collect_id, "91", is sent, and that row then leaves the list.
        assertEquals("91", field("11010", "collect_id"));
        assertEquals("删除成功", toast());
        assertFalse(texts(goods).contains("碧根果"));
        assertShows(collection.getWindow().getDecorView(), "编辑");
        click(goods, "夏威夷果");
        assertEquals("502", next(collection, GoodsDetailsActivity.class).getIntent().getStringExtra("GOODS_ID"));
    }

    /**
     * getChildAt(0) is the first laid-out row, which is the top item only while the list is
     * scrolled to the top; an empty list makes this throw.
     */
    private static View firstCheck(View root) {
        return ((RecyclerView) root.findViewById(R.id.mRefreshView)).getChildAt(0).findViewById(R.id.item_supply_list_ck);
    }

    @Test
    public void job99_messageCentre() {
        MessageCenterActivity centre = start(MessageCenterActivity.class);
        // One message request per tab, with types 1, 2 and 3.
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3")), sent("20055", "type"));
        View system = page(centre, 0);
        assertShows(system, "平台公告\n2026/01/01\n春节放假通知\n来自示例网平台");
        click(system, "平台公告");
        // Tapping a notice sends its id, 71, and the details page loads a URL that ends with the
        // same id.
        assertEquals("71", field("20056", "id"));
        SystemMessageCenterDetailsActivity details = next(centre, SystemMessageCenterDetailsActivity.class);
        assertTrue(shadowOf((WebView) ((ViewGroup) details.findViewById(R.id.act_system_message_details_ll)).getChildAt(0))
                .getLastLoadedUrl().endsWith("a=article_info&id=71"));
        // After the notice is read, the unread dot on this page is hidden.
        assertEquals(View.GONE, system.findViewById(R.id.message_center_view_circular).getVisibility());
        View orders = page(centre, 1);
        assertShows(orders, "运单编号: D001");
        click(orders, "平台公告");
        // The order row's intent is read from the shadow, so ORDER_ID "301" can be checked without
        // building the order screen.
        Intent order = shadowOf(centre).getNextStartedActivity();
        assertEquals(PersonOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("301", order.getStringExtra("ORDER_ID"));
        MyMessageActivity messages = start(MyMessageActivity.class);
        assertShows(messages.getWindow().getDecorView(), "消息中心\n发货通知\n2026-01-02 10:00\n您的订单已发货");
        // This screen keeps its unread dot visible.
        assertEquals(View.VISIBLE, messages.findViewById(R.id.message_center_view_circular).getVisibility());
    }

    @Test
    public void job100_shareApp() {
        MainActivity host = startApp();
        ShareDialog share = new ShareDialog(host);
        // A one-element array lets the lambda record the position it receives.
        int[] picked = {-1};
        share.setOnGotoListener(pos -> picked[0] = pos);
        share.show();
        // Pending work runs before dialog() looks for the shown dialog.
        idle();
        Dialog shown = dialog();
        assertShows(shown.getWindow().getDecorView(), "微信\n微信朋友圈\nQQ好友\nQQ空间");
        clickItem(shown.getWindow().getDecorView(), "QQ好友");
        // QQ好友 is the third option, so the listener gets position 2; tapping it also closes the
        // dialog.
        assertEquals(2, picked[0]);
        assertFalse(shown.isShowing());
    }
}
