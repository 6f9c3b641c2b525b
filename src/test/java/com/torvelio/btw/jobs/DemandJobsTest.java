package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemandJobsTest {

    private ShopServer server;

    /** Serves demand.json's replies, with the 11014 reply of this variant ("purchase", "quote") over them. */
    private void serve(String variant) throws Exception {
        JsonObject all = new JsonParser().parse(new String(Files.readAllBytes(
                Paths.get("src/test/resources/jobs/demand.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        if (variant != null) {
            for (Map.Entry<String, JsonElement> e : all.getAsJsonObject(variant).entrySet()) {
                all.getAsJsonObject("replies").add(e.getKey(), e.getValue());
            }
        }
        server = server(all.toString());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent demand(String id) {
        return new Intent().putExtra("demand_id", id);
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    private static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private String field(String key, String name) {
        return server.last(key).fields.get(name);
    }

    @Test
    public void job87_viewDemandAndCollect() throws Exception {
        serve(null);
        login("5", "2", "9");
        DemandDetailActivity detail = start(DemandDetailActivity.class, demand("301"));
        assertEquals("301", field("11014", "demand_id"));
        String shown = texts(detail);
        assertTrue(shown, shown.contains("采购碧根果500斤\n碧根果\n夏威夷果\n采购要求: 要当季新货"));
        assertTrue(shown, shown.contains("李采购\n浙江省杭州市\n联系卖家\n山货铺\n安徽省宣城市\n立即报价"));
        View collect = detail.findViewById(R.id.base_title_bar_right_icon);
        assertEquals(View.VISIBLE, collect.getVisibility());
        click(collect);
        assertEquals("301", field("11009", "all_id"));
        assertEquals("3", field("11009", "type"));
        assertEquals("收藏成功", toast());
        click(collect);
        assertEquals("301", field("11047", "all_id"));
        assertEquals("取消收藏成功", toast());
    }

    @Test
    public void job88_postDemand() throws Exception {
        serve(null);
        login("5", "1", "");
        ReleaseDemandActivity release = start(ReleaseDemandActivity.class);
        type(release, R.id.act_release_demand_title, "收购碧根果");
        type(release, R.id.act_release_demand_content, "要当季新货");
        click(release.findViewById(R.id.act_release_demand_add_classify));
        ClassifyActivity classify = next(release, ClassifyActivity.class);
        assertEquals("3", field("11012", "type"));
        clickItem(classify, "夏威夷果");
        result(release, classify);
        assertTrue(texts(release).contains("夏威夷果"));

        click(release.findViewById(R.id.act_release_demand_address_ll));
        AlertDialog picker = (AlertDialog) dialog();
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("北京市市辖区东城区", ((android.widget.TextView) release.findViewById(R.id.act_release_demand_address)).getText().toString());

        AdapterView<?> grid = release.findViewById(R.id.act_release_demand_img_gv);
        grid.performItemClick(null, grid.getCount() - 1, 0);
        click(dialog().getWindow().getDecorView(), "从相册选择");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(File.createTempFile("demand", ".jpg").getPath()));
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        idle();

        click(release, "发布");
        ShopServer.Call call = server.last("11011");
        assertEquals("收购碧根果", call.fields.get("title"));
        assertEquals("要当季新货", call.fields.get("content"));
        assertEquals("北京市", call.fields.get("province"));
        assertEquals("[{\"id\":\"12\",\"name\":\"夏威夷果\"}]", call.fields.get("sku"));
        assertTrue(call.parts.contains("pics0"));
        click(dialog().findViewById(R.id.dialog_release_requirement_tv_commit));
        assertTrue(release.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(release).getResultCode());
    }

    @Test
    public void job89_myPurchaseOrders() throws Exception {
        serve(null);
        login("5", "1", "");
        MinePurchaseOrderActivity orders = start(MinePurchaseOrderActivity.class);
        assertEquals("3", field("11013", "type"));
        String shown = texts(orders);
        assertTrue(shown, shown.contains("采购碧根果500斤") && shown.contains("采购核桃200斤") && shown.contains("腰果"));
        row(orders, "采购核桃200斤").performLongClick();
        assertEquals("有人报价不能删除", toast());
        row(orders, "采购碧根果500斤").performLongClick();
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("301", field("11046", "id"));
        assertEquals("删除成功", toast());
        assertFalse(texts(orders).contains("采购碧根果500斤"));
        click(orders, "采购核桃200斤");
        MinePurchaseDetailActivity detail = next(orders, MinePurchaseDetailActivity.class);
        assertEquals("302", field("11014", "demand_id"));
    }

    @Test
    public void job90_orderFromQuotes() throws Exception {
        serve("purchase");
        login("5", "1", "");
        MinePurchaseDetailActivity detail = start(MinePurchaseDetailActivity.class, demand("301"));
        assertEquals("3", field("11014", "type"));
        String shown = texts(detail);
        System.out.println(shown);
        click(detail, "提交");
        assertEquals("请选择商品数量", toast());
        click(row(detail, "山货铺").findViewById(R.id.dialog_product_specification_btn_increase));
        Dialog num = dialog();
        ((EditText) num.findViewById(R.id.dialog_purchase_editor_ed_content)).setText("3");
        click(num.findViewById(R.id.dialog_purchase_editor_confirm));
        System.out.println(texts(detail));
        click(detail, "提交");
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        assertEquals("[{\"shop_id\":\"7\",\"item\":[{\"id\":\"501\",\"num\":3}]}]", field("20037", "digital"));
        System.out.println(texts(confirm));
        click(confirm.findViewById(R.id.act_confirm_order_confirm));
        ShopServer.Call call = server.last("20038");
        assertEquals("301", call.fields.get("demand_id"));
        assertEquals("21", call.fields.get("cid"));
        System.out.println(call.fields);
        assertEquals("下单成功", toast());
        next(confirm, PayMethodActivity.class);

        click(detail, "采购完成");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("301", field("11017", "demand_id"));
        assertEquals("采购完成", toast());
    }

    @Test
    public void job91_quoteOnDemand() throws Exception {
        serve(null);
        login("5", "2", "9");
        DemandDetailActivity detail = start(DemandDetailActivity.class, demand("301"));
        click(detail, "立即报价");
        ImmQuoteActivity quote = next(detail, ImmQuoteActivity.class);
        System.out.println(texts(quote));
        click(quote, "碧根果");
        SetPriceActivity price = next(quote, SetPriceActivity.class);
        type(price, R.id.act_set_price_edt, "28.5");
        click(price, "现货");
        click(price, "确认");
        result(quote, price);
        assertTrue(texts(quote).contains("¥ 28.5"));
        click(quote.findViewById(R.id.act_imm_quote_confirm));
        ShopServer.Call call = server.last("11015");
        System.out.println(call.fields);
        assertEquals("报价成功", toast());
        result(detail, quote);
    }

    @Test
    public void job92_myQuotes() throws Exception {
        serve("quote");
        login("5", "2", "9");
        MineQuoteOrderActivity quotes = start(MineQuoteOrderActivity.class);
        System.out.println(server.last("11013").fields);
        System.out.println(texts(quotes));
        click(row(quotes, "采购碧根果500斤").findViewById(R.id.frg_demand_item_delete));
        click(dialog().findViewById(R.id.base_prompt_confirm));
        System.out.println(server.last("20062").fields);
        click(quotes, "采购核桃200斤");
        QuoteDetailsActivity details = next(quotes, QuoteDetailsActivity.class);
        System.out.println(texts(details));
        click(details, "¥ 28.00");
        UpdateQuoteActivity update = next(details, UpdateQuoteActivity.class);
        type(update, R.id.act_update_quote_edt, "27.5");
        click(update, "确认");
        System.out.println(server.last("11018").fields);
        result(details, update);
        click(quotes, "采购腰果100斤");
        PurchaseFinishActivity finish = next(quotes, PurchaseFinishActivity.class);
        System.out.println(texts(finish));
    }
}
