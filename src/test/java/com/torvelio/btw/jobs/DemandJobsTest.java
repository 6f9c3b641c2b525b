/*
 * Tests the demand and quote screens end to end under Robolectric against a ShopServer built per
 * test from demand.json. data lays a variant's replies over the base replies, serve starts a
 * server from that JSON, and a test may change it through demandOf and serve again to see another
 * state, such as status 2. row, count and field read the screen and the recorded calls: row climbs
 * from a text to its list item, count proves a screen reloaded, field reads one posted value.
 * Tests log in again with different arguments to show who may quote.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.demand.DemandDetailActivity;
import com.torvelio.btw.ui.demand.ImmQuoteActivity;
import com.torvelio.btw.ui.demand.ReleaseDemandActivity;
import com.torvelio.btw.ui.demand.SetPriceActivity;
import com.torvelio.btw.ui.merchant.MineQuoteOrderActivity;
import com.torvelio.btw.ui.merchant.PurchaseFinishActivity;
import com.torvelio.btw.ui.merchant.QuoteDetailsActivity;
import com.torvelio.btw.ui.merchant.UpdateQuoteActivity;
import com.torvelio.btw.ui.mine.MinePurchaseDetailActivity;
import com.torvelio.btw.ui.mine.MinePurchaseOrderActivity;
import com.torvelio.btw.ui.mine.ProcurementCompletionActivity;
import com.torvelio.btw.ui.order.ConfirmOrderActivity;
import com.torvelio.btw.ui.order.OrderListActivity;
import com.torvelio.btw.ui.order.PayMethodActivity;
import com.torvelio.btw.ui.supply.ClassifyActivity;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * There is no setUp, so each test must call serve before anything else; tearDown stops the server
 * field.
 */
@RunWith(RobolectricTestRunner.class)
public class DemandJobsTest {

    /**
     * Set by serve; tests that restart stop it first, and tearDown stops the last one.
     */
    private ShopServer server;

    /** demand.json's replies, with the replies of this variant ("purchase", "quote") over them. */
    private static JsonObject data(String variant) {
        // The file is read again on each call, so changes one test makes to the returned object
        // never reach another test.
        JsonObject all;
        try {
            all = new JsonParser().parse(new String(Files.readAllBytes(
                    Paths.get("src/test/resources/jobs/demand.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            // Rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        // Each entry of the variant object is added into "replies", replacing any reply with the
        // same key; data("purchase") serves the base replies with the purchase ones over them, and
        // null keeps the base replies.
        if (variant != null) {
            for (Map.Entry<String, JsonElement> e : all.getAsJsonObject(variant).entrySet()) {
                all.getAsJsonObject("replies").add(e.getKey(), e.getValue());
            }
        }
        return all;
    }

    /** The demand that reply 11014 describes. */
    private static JsonObject demandOf(JsonObject data) {
        // Returns the live object inside the data, so addProperty("status", "2") changes what the
        // next serve of that data sends.
        return data.getAsJsonObject("replies").getAsJsonObject("11014").getAsJsonObject("data").getAsJsonObject("list");
    }

    private void serve(JsonObject data) {
        // Serializes the data as it stands now, so changes must be made before this call.
        server = server(data.toString());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }


    private static Intent demand(String id) {
        // Detail screens read demand_id from the intent and post it with their 11014 request.
        return new Intent().putExtra("demand_id", id);
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    private static View row(Activity activity, String text) {
        // find searches the whole window; the assert names the missing text when nothing matches.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        // Climbs parents until the parent is the RecyclerView, so the returned view is the whole
        // row and long-clicks or findViewById act on that row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private long count(String key) {
        // Counts every recorded call with this exact key, so a test can compare counts before and
        // after handing a result back.
        return server.calls().stream().filter(c -> c.key.equals(key)).count();
    }

    private String field(String key, String name) {
        // Needs at least one call of the key to have been made; null checks use server.last
        // directly.
        return server.last(key).fields.get(name);
    }

    @Test
    public void job87_viewDemandAndCollect() {
        serve(data(null));
        login("5", "2", "9");
        DemandDetailActivity detail = start(DemandDetailActivity.class, demand("301"));
        assertEquals("301", field("11014", "demand_id"));
        String shown = texts(detail);
        // The expected texts are newline-joined runs, so they also fix the order of title,
        // categories, requirement, buyer and shop.
        assertTrue(shown, shown.contains("采购碧根果500斤\n碧根果\n夏威夷果\n采购要求: 要当季新货"));
        assertTrue(shown, shown.contains("李采购\n浙江省杭州市\n联系卖家\n山货铺\n安徽省宣城市\n立即报价"));
        View collect = detail.findViewById(R.id.base_title_bar_right_icon);
        assertEquals(View.VISIBLE, collect.getVisibility());
        // The first click collects (11009, type 3); the second click on the same icon cancels it
        // through 11047.
        click(collect);
        assertEquals("301", field("11009", "all_id"));
        assertEquals("3", field("11009", "type"));
        assertEquals("收藏成功", toast());
        click(collect);
        assertEquals("301", field("11047", "all_id"));
        assertEquals("取消收藏成功", toast());
        AdapterView<?> images = detail.findViewById(R.id.act_demand_detail_img_gv);
        // Clicking image 0 in the grid opens the large-image viewer.
        images.performItemClick(null, 0, 0);
        next(detail, ShowLargerActivity.class);
    }

    @Test
    public void job88_postDemand() throws Exception {
        serve(data(null));
        login("5", "1", "");
        ReleaseDemandActivity release = start(ReleaseDemandActivity.class);
        // The posted fields and toasts follow what is typed here.
        type(release, R.id.act_release_demand_title, "收购夏威夷果");
        type(release, R.id.act_release_demand_content, "要当季新货");
        pickCategory(release, "夏威夷果");
        // Adding a category loads the list with type 3 before the leaf is picked.
        assertEquals("3", field("11012", "type"));
        assertTrue(texts(release).contains("夏威夷果"));

        // Confirms the region picker unmoved, which fills the first entry.
        click(release.findViewById(R.id.act_release_demand_address_ll));
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("北京市市辖区东城区", ((TextView) release.findViewById(R.id.act_release_demand_address)).getText().toString());

        // The photo is sent as a multipart part named pics0.
        pickPhoto(release, R.id.act_release_demand_img_gv);

        click(release, "发布");
        ShopServer.Call call = server.last("11011");
        assertEquals("收购夏威夷果", call.fields.get("title"));
        assertEquals("要当季新货", call.fields.get("content"));
        assertEquals("北京市/市辖区/东城区", call.fields.get("province") + "/" + call.fields.get("city") + "/" + call.fields.get("area"));
        // The category goes out as a JSON list of id and name.
        assertEquals("[{\"id\":\"12\",\"name\":\"夏威夷果\"}]", call.fields.get("sku"));
        assertTrue(call.parts.contains("pics0"));
        // The commit button of the follow-up dialog finishes the screen with RESULT_OK.
        click(dialog().findViewById(R.id.dialog_release_requirement_tv_commit));
        assertTrue(release.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(release).getResultCode());
    }

    /** 添加分类, then the leaf with this name in ClassifyActivity, handed back. */
    private static void pickCategory(ReleaseDemandActivity release, String name) {
        // The picked leaf comes back through result; picking the same name twice toasts 请不要重复添加.
        click(release.findViewById(R.id.act_release_demand_add_classify));
        ClassifyActivity classify = next(release, ClassifyActivity.class);
        clickItem(classify, name);
        result(release, classify);
    }

    @Test
    public void job89_myPurchaseOrders() {
        serve(data(null));
        login("5", "1", "");
        MinePurchaseOrderActivity orders = start(MinePurchaseOrderActivity.class);
        // The buyer's list is loaded with type 3.
        assertEquals("3", field("11013", "type"));
        String shown = texts(orders);
        assertTrue(shown, shown.contains("采购碧根果500斤") && shown.contains("0人报价"));
        assertTrue(shown, shown.contains("采购核桃200斤") && shown.contains("2人报价"));
        // No delete button is shown; rows are deleted by long-press.
        assertFalse(shown.contains("删除"));
        // A demand that already has quotes can't be deleted; the one with none asks to confirm,
        // posts 11046 and leaves the list.
        row(orders, "采购核桃200斤").performLongClick();
        assertEquals("有人报价不能删除", toast());
        row(orders, "采购碧根果500斤").performLongClick();
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("301", field("11046", "id"));
        assertEquals("删除成功", toast());
        assertFalse(texts(orders).contains("采购碧根果500斤"));
        click(orders, "采购核桃200斤");
        next(orders, MinePurchaseDetailActivity.class);
        // Opening the remaining row loads its own demand, 302.
        assertEquals("302", field("11014", "demand_id"));
    }

    @Test
    public void job90_orderFromQuotes() {
        // The purchase variant gives demand 301 two quotes, 28.00 in stock and 26.50 on order.
        serve(data("purchase"));
        login("5", "1", "");
        MinePurchaseDetailActivity detail = start(MinePurchaseDetailActivity.class, demand("301"));
        assertEquals("3", field("11014", "type"));
        String shown = texts(detail);
        assertTrue(shown, shown.contains("山货铺\n碧根果\n¥ 28.00\n现货\n+\n坚果仓\n碧根果\n¥ 26.50\n预定\n+"));
        click(detail, "提交");
        // Submitting before any quantity is set is refused.
        assertEquals("请选择商品数量", toast());
        // The "+" of the 山货铺 row opens a quantity editor; entering 3 sets the row to - 3 +.
        click(row(detail, "山货铺").findViewById(R.id.dialog_product_specification_btn_increase));
        Dialog num = dialog();
        ((EditText) num.findViewById(R.id.dialog_purchase_editor_ed_content)).setText("3");
        click(num.findViewById(R.id.dialog_purchase_editor_confirm));
        assertTrue(texts(detail).contains("¥ 28.00\n现货\n-\n3\n+"));
        // The counter reads 1 while that row's quantity is 3.
        assertEquals("1", ((TextView) detail.findViewById(R.id.act_mine_purchase_detail_num)).getText().toString());
        click(detail, "提交");
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        // The order preview groups items by shop: shop 7 with quote 501 at quantity 3.
        assertEquals("[{\"shop_id\":\"7\",\"item\":[{\"id\":\"501\",\"num\":3}]}]", field("20037", "digital"));
        shown = texts(confirm);
        // Totals: 28.00 x 3 = 84.00, plus 10.00 fare, gives 94.00.
        assertTrue(shown, shown.contains("收货人：李采购") && shown.contains("山货铺\n¥10.00\nx3\n¥94.00\n碧根果\n28.00\nx3"));
        click(confirm, "提交订单");
        ShopServer.Call call = server.last("20038");
        assertEquals("301", call.fields.get("demand_id"));
        assertEquals("21", call.fields.get("cid"));
        // The placed order repeats those numbers: tmoney 84 and fare 10 for shop 7.
        assertTrue(call.fields.get("digital").contains("\"shop_id\":\"7\",\"tmoney\":\"84\",\"fare\":\"10\""));
        assertEquals("下单成功", toast());
        PayMethodActivity pay = next(confirm, PayMethodActivity.class);
        // The pay screen receives the order number from the reply and the 94.00 total.
        assertEquals("D20240001", pay.getIntent().getStringExtra("ORDER_SN"));
        assertEquals("94.00", pay.getIntent().getStringExtra("MONEY"));

        // Back on the detail screen, finishing the purchase needs confirmation and sets RESULT_OK.
        click(detail, "采购完成");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("301", field("11017", "demand_id"));
        assertEquals("采购完成", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        ProcurementCompletionActivity done = start(ProcurementCompletionActivity.class);
        click(done, "完成");
        assertTrue(done.isFinishing());
    }

    @Test
    public void job91_quoteOnDemand() {
        serve(data(null));
        login("5", "2", "9");
        DemandDetailActivity detail = start(DemandDetailActivity.class, demand("301"));
        click(detail, "立即报价");
        ImmQuoteActivity quote = next(detail, ImmQuoteActivity.class);
        // Both categories start as 未报价.
        assertTrue(texts(quote).contains("采购碧根果500斤\n碧根果\n未报价\n夏威夷果\n未报价"));
        click(quote, "碧根果");
        SetPriceActivity price = next(quote, SetPriceActivity.class);
        // The price screen needs both a price and a stock option before it confirms.
        type(price, R.id.act_set_price_edt, "28.5");
        click(price, "现货");
        click(price, "确认");
        result(quote, price);
        assertTrue(texts(quote).contains("碧根果\n¥ 28.5\n夏威夷果\n未报价"));
        // Only the priced category is sent; 夏威夷果, still unpriced, is left out of item.
        click(quote.findViewById(R.id.act_imm_quote_confirm));
        ShopServer.Call call = server.last("11015");
        assertEquals("301", call.fields.get("demand_id"));
        assertEquals("9", call.fields.get("shop_id"));
        assertEquals("[{\"name\":\"碧根果\",\"price\":\"28.5\",\"status\":\"1\",\"cate_id\":\"11\"}]", call.fields.get("item"));
        assertEquals("报价成功", toast());
        // Handing the result back to the detail screen reloads the demand exactly once.
        long asked = count("11014");
        result(detail, quote);
        assertEquals(asked + 1, count("11014"));
    }

    @Test
    public void job92_myQuotes() {
        // The quote variant serves the merchant's quote list.
        serve(data("quote"));
        login("5", "2", "9");
        MineQuoteOrderActivity quotes = start(MineQuoteOrderActivity.class);
        // The merchant's list is loaded with type 2 and the logged-in shop 9.
        assertEquals("2", field("11013", "type"));
        assertEquals("9", field("11013", "shop_id"));
        // Deleting through the row's delete icon posts 20062 for demand 301 and shop 9.
        click(row(quotes, "采购碧根果500斤").findViewById(R.id.frg_demand_item_delete));
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("301", field("20062", "demand_id"));
        assertEquals("9", field("20062", "shop_id"));
        assertEquals("删除成功", toast());
        assertFalse(texts(quotes).contains("采购碧根果500斤"));

        click(quotes, "采购核桃200斤");
        QuoteDetailsActivity details = next(quotes, QuoteDetailsActivity.class);
        assertEquals("302", field("11014", "demand_id"));
        assertTrue(texts(details).contains("李采购\n浙江省杭州市\n碧根果\n¥ 28.00\n现货"));
        click(details, "¥ 28.00");
        UpdateQuoteActivity update = next(details, UpdateQuoteActivity.class);
        // The update screen opens with the current price filled in.
        assertEquals("28.00", ((TextView) update.findViewById(R.id.act_update_quote_edt)).getText().toString());
        type(update, R.id.act_update_quote_edt, "27.5");
        click(update, "确认");
        // The update posts the quote's supplier id with the new price, and handing the result back
        // reloads the demand once.
        assertEquals("601", field("11018", "supplier_id"));
        assertEquals("27.5", field("11018", "price"));
        assertEquals("修改成功", toast());
        long asked = count("11014");
        result(details, update);
        assertEquals(asked + 1, count("11014"));

        click(quotes, "采购腰果100斤");
        // 采购腰果100斤 opens PurchaseFinishActivity rather than the quote details.
        PurchaseFinishActivity finish = next(quotes, PurchaseFinishActivity.class);
        assertTrue(texts(finish).contains("采购完成\n查看订单"));
        click(finish, "查看订单");
        // 查看订单 opens the order list with TYPE "2".
        assertEquals("2", next(finish, OrderListActivity.class).getIntent().getStringExtra("TYPE"));
    }

    @Test
    public void editAndRepostKeepTheServerImagesById() throws Exception {
        JsonObject data = data("purchase");
        serve(data);
        login("5", "1", "");
        MinePurchaseDetailActivity detail = start(MinePurchaseDetailActivity.class, demand("301"));
        // With the demand's default status the screen offers 修改需求 but not 再次发布.
        assertFalse(texts(detail).contains("再次发布"));
        click(detail, "修改需求");
        ReleaseDemandActivity edit = next(detail, ReleaseDemandActivity.class);
        assertEquals("采购碧根果500斤", ((TextView) edit.findViewById(R.id.act_release_demand_title)).getText().toString());
        String shown = texts(edit);
        // The edit form is filled from the demand: category, requirement, two server images each
        // with 删除, and the add tile.
        assertTrue(shown, shown.contains("碧根果\n继续添加分类\n要当季新货\n删除\n删除\n+ 添加图片\n所在地区\n浙江省杭州市西湖区"));
        AdapterView<?> grid = edit.findViewById(R.id.act_release_demand_img_gv);
        // Three grid cells: the two server images plus the add tile.
        assertEquals(3, grid.getCount());
        // Removing the first server image is sent as its id in delete_img_ids rather than as a new
        // upload.
        click(grid.getChildAt(0).findViewById(R.id.base_photo_delete));
        type(edit, R.id.act_release_demand_title, "采购碧根果800斤");
        click(edit, "发布");
        ShopServer.Call call = server.last("11016");
        assertEquals("301", call.fields.get("demand_id"));
        assertEquals("采购碧根果800斤", call.fields.get("title"));
        assertEquals("浙江省", call.fields.get("province"));
        assertEquals("[{\"id\":\"11\",\"name\":\"碧根果\"}]", call.fields.get("sku"));
        assertEquals("71", call.fields.get("delete_img_ids"));
        assertEquals("修改成功", toast());
        long asked = count("11014");
        result(detail, edit);
        assertEquals(asked + 1, count("11014"));

        // Status 2 is set on the same data, which this edit never changed, so the reserved demand
        // still holds both images and the old title.
        server.stop();
        demandOf(data).addProperty("status", "2");
        serve(data);
        detail = start(MinePurchaseDetailActivity.class, demand("301"));
        assertFalse(texts(detail).contains("修改需求"));
        click(detail, "再次发布");
        ReleaseDemandActivity again = next(detail, ReleaseDemandActivity.class);
        click(again, "发布");
        call = server.last("20071");
        // Reposting names both kept images in old_img_ids and goes out under 20071.
        assertEquals("71,72", call.fields.get("old_img_ids"));
        assertEquals("采购碧根果500斤", call.fields.get("title"));
        click(dialog().findViewById(R.id.dialog_release_requirement_tv_commit));
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    @Test
    public void releaseChecksEachFieldInTurn() {
        serve(data(null));
        login("5", "1", "");
        ReleaseDemandActivity release = start(ReleaseDemandActivity.class);
        // Each press of 发布 reports only the first missing field: title, category, duplicate
        // category, description, then region.
        click(release, "发布");
        assertEquals("需求标题不能为空", toast());
        type(release, R.id.act_release_demand_title, "收购碧根果");
        click(release, "发布");
        assertEquals("需求分类未选择", toast());
        pickCategory(release, "碧根果");
        pickCategory(release, "碧根果");
        assertEquals("请不要重复添加", toast());
        click(release, "发布");
        assertEquals("需求说明不能为空", toast());
        type(release, R.id.act_release_demand_content, "明前茶");
        click(release, "发布");
        assertEquals("地区未选择", toast());
        // No failed check posts the demand.
        assertNull(server.last("11011"));
    }

    @Test
    public void quoteIsRefusedToOwnersPersonsAndFinishedDemands() throws Exception {
        JsonObject data = data(null);
        serve(data);
        // The detail screen checks the logged-in user at each click: its own demand is refused
        // first, then a user who is not a merchant.
        login("8", "2", "9");
        DemandDetailActivity detail = start(DemandDetailActivity.class, demand("301"));
        click(detail, "立即报价");
        assertEquals("不能给自己报价", toast());
        login("5", "1", "");
        click(detail, "立即报价");
        assertEquals("申请成为商家才能报价", toast());
        login("5", "2", "9");
        click(detail, "立即报价");
        ImmQuoteActivity quote = next(detail, ImmQuoteActivity.class);
        // An empty quote is refused, then a price screen without a price, then one without a stock
        // option.
        click(quote.findViewById(R.id.act_imm_quote_confirm));
        assertEquals("至少要有一个报价", toast());
        click(quote, "夏威夷果");
        SetPriceActivity price = next(quote, SetPriceActivity.class);
        click(price, "确认");
        assertEquals("请先填写价格", toast());
        type(price, R.id.act_set_price_edt, "30");
        click(price, "确认");
        assertEquals("请选择报价选择", toast());
        // No quote was posted by any of the refusals.
        assertNull(server.last("11015"));

        server.stop();
        // A demand with status 2 shows 已完成 on the quote button, which can't be clicked.
        demandOf(data).addProperty("status", "2");
        serve(data);
        detail = start(DemandDetailActivity.class, demand("301"));
        TextView button = detail.findViewById(R.id.act_demand_detail_imm_quote);
        assertEquals("已完成", button.getText().toString());
        assertFalse(button.isClickable());
    }

    @Test
    public void serverErrorsShowTheirMessage() {
        JsonObject data = data(null);
        // Error replies for delete (11046) and collect (11009) replace the base replies before
        // serving.
        data.getAsJsonObject("replies").add("11046", new JsonParser().parse("{\"code\": 500, \"msg\": \"采购单已关闭\"}"));
        data.getAsJsonObject("replies").add("11009", new JsonParser().parse("{\"code\": 500, \"msg\": \"收藏失败\"}"));
        serve(data);
        login("5", "1", "");
        MinePurchaseOrderActivity orders = start(MinePurchaseOrderActivity.class);
        row(orders, "采购碧根果500斤").performLongClick();
        click(dialog().findViewById(R.id.base_prompt_confirm));
        // The server's msg is shown and the row stays in the list.
        assertEquals("采购单已关闭", toast());
        assertTrue(texts(orders).contains("采购碧根果500斤"));
        DemandDetailActivity detail = start(DemandDetailActivity.class, demand("301"));
        click(detail.findViewById(R.id.base_title_bar_right_icon));
        assertEquals("收藏失败", toast());
    }
}
