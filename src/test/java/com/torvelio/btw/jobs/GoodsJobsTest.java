/*
 * Robolectric tests for browsing goods, run against a local ShopServer built from
 * ShopServer.DEFAULT_DATA and goods.json. They cover the supply tab, category pages, sorting and
 * filtering, search, the goods detail, reviews, favourites, sharing and the store page. Most tests
 * start from startApp's main screen, tap through it and check the texts shown and the fields of
 * the requests the server recorded. openDetail is the common way into the first goods row's
 * detail. settle runs the filter drawer's animation to its end before that drawer is tapped, and
 * tapShare fires an item click on the share grid's cell.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;

import com.torvelio.btw.AppHost;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.previewlibrary.GPreviewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superplayer.library.playvideo.NiceVideoPlayer;
import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.integralmall.ShopSearchActivity;
import com.torvelio.btw.ui.integralmall.StoredetailsActivity;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.IntegralShopListActivity;
import com.torvelio.btw.ui.mine.LoginActivity;
import com.torvelio.btw.ui.mine.ShopDetailsActivity;
import com.torvelio.btw.ui.supply.CateGoryMoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    /**
     * Key of the goods-list request that the category, filter, search-history and error tests
     * check.
     */
    private static final String LIST = "v101/items#20001";

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // An empty override object, so every reply comes from the default data and goods.json.
        server = server(data("{}"));
    }

    /** The stand-in's start data (the other tabs) with goods.json's replies and then these over it. */
    private static String data(String replies) throws Exception {
        return AppHost.data(replies, ShopServer.DEFAULT_DATA, "src/test/resources/jobs/goods.json");
    }


    /** Lets the screen's animations (the drawer's slide) run to their end, as frames would. */
    private static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Two rounds of one second of looper time followed by a draw into an off-screen bitmap, so
        // animations that advance on drawing also move on.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The bitmap takes the decor's size; a decor not yet laid out, with zero width or
            // height, makes createBitmap throw.
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        idle();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void job26_supplyTabsGridSortAndLayout() {
        MainActivity main = startApp();
        String shown = texts(main);
        // One assertion over the whole shown text, with that text as the failure message.
        assertTrue(shown, shown.contains("食品") && shown.contains("坚果") && shown.contains("更多")
                && shown.contains("核桃礼盒") && shown.contains("￥79.00"));
        click(main.findViewById(R.id.xiaoliang));
        // The sales sort sends the first tab's cate_id with sales_top, and a second tap flips it
        // to sales_bottom.
        assertEquals("1", server.last("v101/items").fields.get("cate_id"));
        assertEquals("sales_top", server.last("v101/items").fields.get("keyOrder"));
        click(main.findViewById(R.id.xiaoliang));
        assertEquals("sales_bottom", server.last("v101/items").fields.get("keyOrder"));
        click(main.findViewById(R.id.qiehuan));
        RecyclerView list = main.findViewById(R.id.mRefreshView);
        // The switch button replaces the list's layout manager with a grid one, and the rows stay
        // shown.
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(texts(list).contains("柠檬茶"));
    }

    @Test
    public void job27_allCategoriesLeftListAndGroups() {
        MainActivity main = startApp();
        click(main, "更多");
        CateGoryMoreActivity more = next(main, CateGoryMoreActivity.class);
        // The all-categories screen asks for cate 1 first, then for cate 2 after the left-hand
        // item is tapped.
        assertEquals("1", server.last("shop/v101/Home/categoryMore").fields.get("cate_id"));
        assertEquals("搜零食", ((EditText) more.findViewById(R.id.keyword)).getHint().toString());
        assertTrue(texts(more).contains("炒货\n瓜子\n花生"));
        click(more, "食品");
        assertEquals("2", server.last("shop/v101/Home/categoryMore").fields.get("cate_id"));
        click(more, "花生");
        IntegralShopListActivity list = next(more, IntegralShopListActivity.class);
        // The chosen subcategory's name becomes the list screen's hint, and its id 22 goes into
        // the list request.
        assertEquals("花生", ((TextView) list.findViewById(R.id.input_hint)).getText().toString());
        assertEquals("22", server.last(LIST).fields.get("cate_id"));
    }

    @Test
    public void job28_categoryGoodsSortAndFilter() {
        MainActivity main = startApp();
        click(main, "坚果");
        IntegralShopListActivity list = next(main, IntegralShopListActivity.class);
        ShopServer.Call call = server.last(LIST);
        assertEquals("11", call.fields.get("cate_id"));
        // The category list asks for pages of 20.
        assertEquals("20", call.fields.get("pageSize"));
        assertTrue(texts(list).contains("核桃礼盒"));
        click(list, "佣金");
        assertEquals("commission_top", server.last(LIST).fields.get("keyOrder"));
        click(list, "筛选");
        assertEquals("11", server.last("money/v100/commission/screeningSetup").fields.get("cate_id"));
        // The filter drawer opens with an animation and is only tapped after it has fully slid in.
        settle(list);
        click(list, "0-50");
        // Choosing the price range sends maxPrice 50 at once, and the confirm button shows the
        // count from that reply.
        assertEquals("50", server.last(LIST).fields.get("maxPrice"));
        assertEquals("确定(2件商品)", ((TextView) list.findViewById(R.id.confirm_saixuan)).getText().toString());
        click(list, "干果");
        // Tapping a group loads its children with its id as parent_id, and tapping a child sends
        // that child's id as cate_id.
        assertEquals("30", server.last("money/v100/commission/screeningCate").fields.get("parent_id"));
        click(list, "盐焗腰果");
        assertEquals("41", server.last(LIST).fields.get("cate_id"));
        click(list, "筛选");
        assertEquals("11", server.last("money/v100/commission/screeningSetup").fields.get("cate_id"));
        // Reopening the filter asks for setup with the page's own category but keeps the chosen
        // child's id in the list request.
        assertEquals("41", server.last(LIST).fields.get("cate_id"));
        click(list, "确定(2件商品)");
        click(list, "柠檬茶");
        assertEquals("102", next(list, ShopDetailsActivity.class).getIntent().getStringExtra("good_id"));
    }

    @Test
    public void job29_searchHotWordsHistoryAndResults() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.keyword));
        ShopSearchActivity search = next(main, ShopSearchActivity.class);
        EditText input = search.findViewById(R.id.input_serach);
        assertEquals("搜搜看", input.getHint().toString());
        input.setText("碧根");
        // Typing alone, without the search action, sends the suggestion request, and the
        // suggestions replace the hot-word section.
        idle();
        ShopServer.Call call = server.last("shop/v100/requestPost/api#200001");
        assertEquals("碧根", call.fields.get("keyword"));
        assertTrue(texts(search).contains("碧根果"));
        assertFalse(texts(search).contains("热门搜索"));
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        click(search, "碧根果");
        assertEquals("103", next(search, ShopDetailsActivity.class).getIntent().getStringExtra("good_id"));
        // The cancel tap ends the search; then the typed word and a hot word each open the list,
        // with the tapped word as the search field.
        click(search, "取消");
        click(search, "碧根");
        next(search, IntegralShopListActivity.class);
        assertEquals("碧根", server.last(LIST).fields.get("search"));
        click(search, "坚果");
        next(search, IntegralShopListActivity.class);
        assertEquals("坚果", server.last(LIST).fields.get("search"));
        click(search, "清空");
        // Clearing asks for confirmation in a dialog, and only after that tap is the history gone.
        click(dialog().getWindow().getDecorView(), "确定");
        assertFalse(texts(search).contains("碧根"));
    }

    @Test
    public void job30_goodsDetailPicturesVideoPromotionsAndPage() {
        ShopDetailsActivity detail = openDetail();
        // The detail loads goods 101, the first goods row in goods.json.
        assertEquals("101", server.last("shop/v100/goods/item").fields.get("goods_id"));
        String shown = texts(detail);
        for (String text : new String[]{"核桃礼盒", "59.00", "/ 赚 6.00", "320人已买", "库存剩20件", "1/2",
                "满100减10", "坚果铺", "开心果", "杏仁", "买家评价(2)", "98%", "全部(2)", "很香"}) {
            assertTrue(text, shown.contains(text));
        }
        WebView page = detail.findViewById(R.id.appwebview);
        // The description WebView's last load is about:blank.
        assertEquals("about:blank", shadowOf(page).getLastLoadedUrl());

        click(detail, "满100减10");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("满减"));
        dialog().dismiss();

        ViewPager pictures = detail.findViewById(R.id.infinite_anim_circle);
        // Moving to the second picture updates the counter to 2/2.
        pictures.setCurrentItem(1);
        idle();
        assertTrue(texts(detail).contains("2/2"));
        NiceVideoPlayer player = detail.findViewById(R.id.nice_video_player);
        click(detail.findViewById(R.id.paly_video));
        // Playing hides the cover image and puts exactly one child view into the player.
        assertEquals(View.GONE, detail.findViewById(R.id.defalut_image).getVisibility());
        assertEquals(1, player.getChildCount());

        RecyclerView reviews = detail.findViewById(R.id.pingjia_content_list);
        // Tapping a review's first image opens the preview with that review's image count and
        // text.
        click(((RecyclerView) reviews.findViewById(R.id.imageList)).getChildAt(0));
        GPreviewActivity preview = next(detail, GPreviewActivity.class);
        assertTrue(texts(preview).contains("1/1") && texts(preview).contains("很香"));

        click(detail, "客服");
        click(dialog().getWindow().getDecorView(), "呼叫13800000000");
        // The call dialog's button starts an intent whose data is the tel: URI of the number shown
        // on it.
        assertEquals("tel:13800000000", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void job31_reviewsFilteredByTag() {
        ShopDetailsActivity detail = openDetail();
        // The reviews first ask for all; the tag with pictures moves the pager to index 2 and asks
        // for img on page 1 of goods 101.
        assertEquals("all", server.last("shop/v100/goods/comments").fields.get("search"));
        click(detail, "有图(1)");
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.vp_content)).getCurrentItem());
        ShopServer.Call call = server.last("shop/v100/goods/comments");
        assertEquals("img", call.fields.get("search"));
        assertEquals("101", call.fields.get("goods_id"));
        assertEquals("1", call.fields.get("page"));
        RecyclerView reviews = detail.findViewById(R.id.mRefreshView);
        assertTrue(texts(reviews).contains("包装好"));
    }

    @Test
    public void job32_favouriteTogglesTheGoods() {
        ShopDetailsActivity detail = openDetail();
        click(detail, "收藏");
        // The first favourite tap sends the goods id and confirms; the second shows the cancel
        // toast.
        assertEquals("101", server.last("v101/favorite").fields.get("goods_id"));
        assertEquals("收藏成功", toast());
        click(detail, "收藏");
        assertEquals("取消收藏成功", toast());
    }

    @Test
    public void job33_shareOrCopyTheLink() {
        ShopDetailsActivity detail = openDetail();
        click(detail, "分享赚6元");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("分享给好友"));
        // Sharing to a friend without the messaging app installed only shows a toast.
        tapShare("分享好友");
        assertEquals("请先安装微信客户端", toast());
        click(detail, "分享赚6元");
        tapShare("复制链接");
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the goods title followed directly by the share link, with no
        // separator.
        assertEquals("核桃礼盒https://s.example/101", clip.getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void job34_storeSortFollowAndCall() {
        ShopDetailsActivity detail = openDetail();
        click(detail, "进店逛逛");
        StoredetailsActivity store = next(detail, StoredetailsActivity.class);
        // The store screen sends the seller id of the goods to both its info request and its goods
        // request.
        assertEquals("7", server.last("v101/store").fields.get("seller_id"));
        assertEquals("7", server.last("shop/v100/Store/items").fields.get("seller_id"));
        String shown = texts(store);
        assertTrue(shown, shown.contains("坚果铺") && shown.contains("1200|88") && shown.contains("松子"));
        click(store, "价格");
        // The price sort sends price_top as the order field.
        assertEquals("price_top", server.last("shop/v100/Store/items").fields.get("order"));

        click(store, "关注");
        // Following while logged out shows a toast and opens the login screen; after the login
        // call, following sends the seller id and the button shows the followed text.
        assertEquals("请先登录", toast());
        next(store, LoginActivity.class);
        login("5", "1", "");
        click(store, "关注");
        assertEquals("7", server.last("v101/sellerFocus").fields.get("seller_id"));
        assertTrue(texts(store).contains("已关注"));

        click(store, "客服");
        click(dialog().getWindow().getDecorView(), "呼叫13900000000");
        Intent call = shadowOf(store).getNextStartedActivity();
        // The store's call button starts a dial intent, not a direct call, carrying the store's
        // number.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13900000000", call.getDataString());
    }

    /** A pull on the reviews refreshes each time (the first page is 1) and a pull up asks for page 2. */
    @Test
    public void reviewsRefreshAgainAndLoadMore() {
        ShopDetailsActivity detail = openDetail();
        SmartRefreshLayout pull = detail.findViewById(R.id.mSmartRefreshLayout);
        assertTrue(pull.autoRefresh());
        idle();
        // A second refresh can only start if the first one ended, and it asks for page 1 again.
        assertTrue(pull.autoRefresh());
        idle();
        assertEquals("1", server.last("shop/v100/goods/comments").fields.get("page"));
        assertTrue(pull.autoLoadmore());
        idle();
        // Load-more then asks for page 2, and the review from the earlier pages is still listed.
        assertEquals("2", server.last("shop/v100/goods/comments").fields.get("page"));
        assertTrue(texts(detail.findViewById(R.id.mRefreshView)).contains("包装好"));
    }

    /** Error replies end in the screen's own toast and leave the shown state as it was. */
    @Test
    public void serverErrorsEndInTheToast() throws Exception {
        server.stop();
        // Three keys are replaced at once, each with code 500 and its own message.
        server = server(data("{\"" + LIST + "\": {\"code\": 500, \"msg\": \"分类已下架\"},"
                + " \"v101/favorite\": {\"code\": 500, \"msg\": \"收藏失败\"},"
                + " \"v101/sellerFocus\": {\"code\": 500, \"msg\": \"关注失败\"}}"));
        // The list is started directly with the category extras instead of through the main
        // screen.
        start(IntegralShopListActivity.class, new Intent().putExtra("cate_id", "11").putExtra("name", "坚果"));
        assertEquals("分类已下架", toast());
        ShopDetailsActivity detail = start(ShopDetailsActivity.class, new Intent().putExtra("good_id", "101"));
        click(detail, "收藏");
        assertEquals("收藏失败", toast());
        login("5", "1", "");
        StoredetailsActivity store = start(StoredetailsActivity.class, new Intent().putExtra("store_id", "7"));
        click(store, "关注");
        assertEquals("关注失败", toast());
        // After the failed follow, the follow text is still shown.
        assertTrue(texts(store).contains("关注"));
    }

    /** Taps a target of the share dialog's grid. */
    private static void tapShare(String title) {
        GridView grid = dialog().findViewById(R.id.view_dialog_gv);
        // find returns the title's own view, which may be nested inside the grid's cell.
        View cell = find(grid, title);
        // Climbs from the title to the grid's direct child, the view getPositionForView and
        // performItemClick expect.
        while (cell.getParent() != grid) {
            cell = (View) cell.getParent();
        }
        int position = grid.getPositionForView(cell);
        // performItemClick calls the grid's item click listener, as a tap on that cell would.
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
        idle();
    }

    /** 货源 > the first goods row: the new goods detail. */
    private ShopDetailsActivity openDetail() {
        MainActivity main = startApp();
        // Taps the first goods row on the main screen, whose detail is goods 101.
        click(main, "核桃礼盒");
        return next(main, ShopDetailsActivity.class);
    }
}
