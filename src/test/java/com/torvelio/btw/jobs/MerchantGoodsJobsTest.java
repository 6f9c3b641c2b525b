/*
 * Drives the merchant screens under Robolectric against a ShopServer seeded from merchant.json:
 * adding and editing goods, inventory lists and batch actions, stock in, out and checks, brands,
 * reports, the deposit payment and statistics. Tests type into fields, tap through screens with
 * the AppHost helpers, then assert the fields of the last request recorded for a key, toasts, and
 * whether a screen finished. serve restarts the server with per-key replies laid over the file,
 * such as a code 400 refusal, so tests call it before starting any activity. page, batch and views
 * find fragments, popup options and repeated views by id.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;

import com.torvelio.btw.AppHost;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.brand.*;
import com.torvelio.btw.ui.merchant.*;
import com.torvelio.btw.ui.mine.SettingPaymentPwdActivity;
import com.torvelio.btw.ui.report.*;
import com.torvelio.btw.ui.stat.*;
import com.torvelio.btw.ui.supply.ClassifyActivity;
import com.yang.base.utils.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MerchantGoodsJobsTest {

    /**
     * Replaced whenever serve runs; tearDown stops whichever server is current.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // Every test starts with no overrides; the refusal tests call serve again to add theirs.
        // Requests below are expected to carry shop_id "9".
        serve("{}");
        login("5", "2", "9");
    }

    /** Serves merchant.json with these replies (a JSON object by key) over its own. */
    private void serve(String replies) throws Exception {
        // The previous server is stopped first, so only one runs at a time.
        if (server != null) {
            server.stop();
        }
        server = server(AppHost.data(replies, "src/test/resources/jobs/merchant.json"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    /**
     * The view must be an EditText or the cast fails. setText replaces the whole content, so
     * typing "" empties a field, as brandChecksAndServerRefusal does.
     */
    private static void type(View view, String text) {
        ((EditText) view).setText(text);
    }

    /** The shown page of this type in the inventory list's pager. */
    private static View page(InventoryListActivity list, Class<? extends Fragment> type) {
        // The whole fragment list is searched, so the order of the pages does not matter. A
        // fragment that the manager does not hold ends in an AssertionError that names the type.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** 批量 in the title bar, then this option of the popup. */
    private static void batch(InventoryListActivity list, String option) {
        click(list, "批量");
        // The latest popup is read, so this must come straight after the 批量 tap that opens it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickItem(pop.getContentView(), option);
    }

    /** The views with this id under root, in layout order. */
    private static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        // The root itself counts, and children are visited depth-first in child order. For
        // example, index 0 of the parameter value boxes is the first parameter row on screen.
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    private long calls(String key) {
        // Tests take this count before saving and expect exactly one more afterwards, which shows
        // the goods list reloads once.
        return server.calls().stream().filter(c -> c.key.equals(key)).count();
    }

    @Test
    public void job110_addGoods() throws Exception {
        InventoryListActivity list = start(InventoryListActivity.class);
        click(page(list, GoodsListFragment.class), "添加商品");
        AddGoodsDetailsActivity add = next(list, AddGoodsDetailsActivity.class);
        View root = add.getWindow().getDecorView();
        type(add, R.id.act_edit_goods_details_title, "湖笔狼毫小楷");
        // At least one main picture is required before saving, as addGoodsChecksAndServerRefusal
        // shows.
        pickPhoto(add, R.id.act_edit_goods_details_ad_gv);
        click(root.findViewById(R.id.act_edit_goods_details_classify));
        ClassifyActivity classify = next(add, ClassifyActivity.class);
        // The category tree opened from this form sends cate "3".
        assertEquals("3", server.last("11012").fields.get("cate"));
        clickItem(classify, "狼毫");
        // The category picker's result is handed back to the add screen. The form then shows the
        // path together with that category's preset specs and parameters.
        result(add, classify);
        String shown = texts(add);
        assertTrue(shown, shown.contains("文房>笔>狼毫\n小楷\n中楷\n大楷\n联笔\n添加规格\n笔头材质\n删除\n笔头尺寸\n删除\n添加参数"));
        // findViewById deletes the first spec, 小楷, leaving 中楷, 大楷 and 联笔. The row that 添加规格 adds
        // is therefore at index 3, and the sku sent is "中楷,大楷,联笔,特大楷".
        click(root.findViewById(R.id.act_edit_goods_details_item_delete));
        click(add, "添加规格");
        type(views(root, R.id.act_edit_goods_details_item_edt).get(3), "特大楷");
        // Parameter values follow the row order, 笔头材质 then 笔头尺寸, which gives the params JSON
        // asserted below.
        type(views(root, R.id.act_edit_goods_details_param_item_value).get(0), "狼毫");
        type(views(root, R.id.act_edit_goods_details_param_item_value).get(1), "中号");
        type(add, R.id.act_add_goods_cost_price, "6.5");
        // Tier pricing makes price_type "2". The fields are filled in pairs: 10 at 12, 50 at 11
        // and 100 at 10, so num2 is "50" and price3 is "10".
        click(add, "阶梯价格");
        String[] tiers = {"10", "12", "50", "11", "100", "10"};
        int[] ids = {R.id.act_edit_goods_details_num_one, R.id.act_edit_goods_details_price_one, R.id.act_edit_goods_details_num_two,
                R.id.act_edit_goods_details_price_two, R.id.act_edit_goods_details_num_three, R.id.act_edit_goods_details_price_three};
        for (int i = 0; i < ids.length; i++) {
            type(add, ids[i], tiers[i]);
        }
        pickPhoto(add, R.id.act_edit_goods_details_multi_gv);
        long loads = calls("20006");
        // 入库 sends is_depot "1", and the pictures go as the parts pics0 and infoimages0. This path
        // makes no 20016 request, and the screen finishes after the success toast.
        click(add, "入库");
        ShopServer.Call call = server.last("200017");
        assertEquals("湖笔狼毫小楷", call.fields.get("title"));
        assertEquals("101", call.fields.get("cate_id"));
        assertEquals("中楷,大楷,联笔,特大楷", call.fields.get("sku"));
        assertEquals("[{\"attr_name\":\"笔头材质\",\"attr_value\":\"狼毫\"},{\"attr_name\":\"笔头尺寸\",\"attr_value\":\"中号\"}]",
                call.fields.get("params"));
        assertEquals("6.5", call.fields.get("cost_price"));
        assertEquals("2", call.fields.get("price_type"));
        assertEquals("50", call.fields.get("num2"));
        assertEquals("10", call.fields.get("price3"));
        assertEquals("1", call.fields.get("is_depot"));
        assertEquals("9", call.fields.get("shop_id"));
        assertTrue(call.parts.contains("pics0") && call.parts.contains("infoimages0"));
        assertNull(server.last("20016"));
        assertEquals("上架成功", toast());
        assertTrue(add.isFinishing());
        assertEquals(loads + 1, calls("20006"));

        // The older form saves under a different key, 20005, and uses 单价 pricing, with the
        // parameter name and value in separate boxes.
        AddGoodsActivity older = start(AddGoodsActivity.class);
        View form = older.getWindow().getDecorView();
        type(older, R.id.act_add_goods_title, "湖笔");
        click(form.findViewById(R.id.act_add_goods_classify));
        classify = next(older, ClassifyActivity.class);
        clickItem(classify, "狼毫");
        result(older, classify);
        click(older, "添加参数");
        type(older, R.id.act_add_goodsparam_item_one, "产地");
        type(older, R.id.act_add_goodsparam_item_two, "湖州");
        click(older, "添加规格");
        type(form.findViewById(R.id.act_add_goods_item_edt), "小楷");
        type(older, R.id.act_add_goods_cost_price, "6.5");
        click(older, "单价");
        pickPhoto(older, R.id.act_add_goods_image_gv);
        click(older, "保存");
        assertEquals("商品添加成功", toast());
        assertEquals("湖笔", server.last("20005").fields.get("title"));
    }

    @Test
    public void job111_editAndShelveGoods() throws Exception {
        InventoryListActivity list = start(InventoryListActivity.class);
        click(list, "仓库中");
        // 编辑上架 opens the edit screen, which requests goods id "1" and fills in the form from the
        // reply.
        click(page(list, WarehouseInFragment.class), "编辑上架");
        EditGoodsDetailsActivity edit = next(list, EditGoodsDetailsActivity.class);
        View root = edit.getWindow().getDecorView();
        assertEquals("1", server.last("20016").fields.get("id"));
        String shown = texts(edit);
        assertTrue(shown, shown.contains("上架\n湖笔狼毫小楷") && shown.contains("文房>笔>狼毫\n小楷\n库存：10\n添加规格\n笔头材质\n狼毫\n删除\n添加参数"));
        assertTrue(shown, shown.contains("阶梯价格\n10\n12.00") && shown.contains("6.50"));
        type(edit, R.id.act_edit_goods_details_title, "湖笔狼毫中楷");
        // The deleted existing photo's id, 51, goes into delete_img_ids, and the newly picked
        // photo is uploaded as pics0.
        click(root.findViewById(R.id.base_photo_delete));
        pickPhoto(edit, R.id.act_edit_goods_details_ad_gv);
        click(edit, "添加规格");
        // The added spec follows the existing 小楷 at index 1. newsku lists every name, while oldsku
        // lists only the server's row with id 11.
        type(views(root, R.id.act_edit_goods_details_item_edt).get(1), "中楷");
        // A single price gives price_type "1", and the typed "11.50" is sent unchanged.
        type(edit, R.id.act_edit_goods_details_price, "11.50");
        long loads = calls("20006");
        click(root.findViewById(R.id.act_edit_goods_details_save));
        ShopServer.Call call = server.last("20017");
        // Saving from 编辑上架 sends type "2" and shows 上架成功; the plain 编辑 path in
        // editSaveKeepsServerRowsForItsCategory sends "1".
        assertEquals("2", call.fields.get("type"));
        assertEquals("1", call.fields.get("id"));
        assertEquals("湖笔狼毫中楷", call.fields.get("title"));
        assertEquals("小楷,中楷", call.fields.get("newsku"));
        assertEquals("[{\"id\":\"11\",\"name\":\"小楷\"}]", call.fields.get("oldsku"));
        assertEquals("1", call.fields.get("price_type"));
        assertEquals("11.50", call.fields.get("price"));
        assertEquals("51", call.fields.get("delete_img_ids"));
        assertEquals(Collections.singletonList("pics0"), call.parts.subList(1, call.parts.size()));
        assertEquals("上架成功", toast());
        assertTrue(edit.isFinishing());
        assertEquals(loads + 1, calls("20006"));
    }

    @Test
    public void job112_inventoryListsAndBatchActions() {
        InventoryManageActivity manage = start(InventoryManageActivity.class);
        click(manage, "库存列表");
        InventoryListActivity list = next(manage, InventoryListActivity.class);
        // One list request per tab, types 1 to 4. They are sorted as strings before comparing, so
        // request order does not matter.
        assertEquals("[1, 2, 3, 4]", server.calls().stream().filter(c -> c.key.equals("20006"))
                .map(c -> c.fields.get("type")).sorted().collect(Collectors.toList()).toString());
        assertEquals("9", server.last("20006").fields.get("shop_id"));
        View goods = page(list, GoodsListFragment.class);
        assertTrue(texts(goods).contains("狼毫毛笔\n浏览量: 12\n8.50\n预警值: 5"));

        batch(list, "批量预警");
        click(goods.findViewById(R.id.frg_goods_batch_all_ll));
        click(goods, "批量预警");
        type(dialog().findViewById(R.id.dialog_batch_warning_edt), "6");
        click(dialog().findViewById(R.id.dialog_batch_warning_confirm));
        assertEquals("6", server.last("20009").fields.get("warnnum"));
        // Select-all sends both goods ids joined by a comma, together with the typed warning
        // value.
        assertEquals("1,2", server.last("20009").fields.get("ids"));
        assertEquals("预警值设置成功", toast());

        click(page(list, InventoryWarningFragment.class), "取消预警");
        // Cancelling a warning on the warning tab needs the prompt confirmed before id "1" is
        // sent.
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("1", server.last("20078").fields.get("id"));
        assertEquals("取消成功", toast());

        click(list, "仓库中");
        View warehouse = page(list, WarehouseInFragment.class);
        batch(list, "批量上架");
        // In batch-shelve mode the warehouse tab warns that unpriced or shelved goods cannot be
        // picked; the one selectable item is then sent as ids "1".
        assertTrue(texts(warehouse).contains("未设置价格或已上架的商品不可选"));
        click(warehouse.findViewById(R.id.view_goods_info_select));
        click(warehouse, "批量上架");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("1", server.last("20014").fields.get("ids"));
        assertEquals("上架成功", toast());

        click(list, "出售中");
        click(page(list, SellIngFragment.class), "下架");
        // The confirmation counts the selected goods: one here.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定要下架这1件商品吗？"));
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("1", server.last("20015").fields.get("ids"));
        assertEquals("下架成功", toast());

        click(list, "商品列表");
        batch(list, "批量删除");
        // The goods page found earlier is reused after the tab switch, and the deleted row
        // disappears from it.
        click(goods.findViewById(R.id.view_goods_info_select));
        click(goods, "批量删除");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定要删除这1件商品吗？"));
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("1", server.last("20013").fields.get("ids"));
        assertEquals("删除成功", toast());
        assertFalse(texts(goods).contains("狼毫毛笔"));
    }

    @Test
    public void job113_stockInAndOut() {
        InventoryListActivity list = start(InventoryListActivity.class);
        click(page(list, GoodsListFragment.class), "入库");
        ChangeInventoryActivity change = next(list, ChangeInventoryActivity.class);
        // Opening stock-in for the row requests that goods' SKU details, id "1".
        assertEquals("1", server.last("20007").fields.get("ids"));
        assertTrue(texts(change).contains("狼毫毛笔\n入库数量\n小楷(库存:10)"));
        // The first row's add button is tapped twice, raising that SKU from 0 to 2. The second row
        // is typed as 5, so item carries gui_id 11 with num "2" and 12 with num "5", both grouped
        // under goods id 1.
        click(change.findViewById(R.id.act_change_inventory_rv_item_add));
        click(change.findViewById(R.id.act_change_inventory_rv_item_add));
        type(views(change.getWindow().getDecorView(), R.id.act_change_inventory_rv_item_num).get(1), "5");
        type(change, R.id.act_change_inventory_remark, "补货");
        long loads = calls("20006");
        click(change, "确定入库");
        ShopServer.Call call = server.last("20008");
        assertEquals("1", call.fields.get("type"));
        assertEquals("补货", call.fields.get("memos"));
        assertEquals("[{\"id\":\"1\",\"sku\":[{\"gui_id\":\"11\",\"num\":\"2\"},{\"gui_id\":\"12\",\"num\":\"5\"}]}]",
                call.fields.get("item"));
        assertEquals("入库成功", toast());
        assertTrue(change.isFinishing());
        assertEquals(loads + 1, calls("20006"));

        click(list, "仓库中");
        click(page(list, WarehouseInFragment.class), "出库");
        change = next(list, ChangeInventoryActivity.class);
        // Stock-out sends type "2" through the same request key as stock-in.
        type(change, R.id.act_change_inventory_rv_item_num, "3");
        click(change, "确定出库");
        assertEquals("2", server.last("20008").fields.get("type"));
        assertEquals("出库成功", toast());
    }

    @Test
    public void job114_stockCheck() {
        InventoryManageActivity manage = start(InventoryManageActivity.class);
        click(manage, "库存盘点");
        InventoryCheckActivity check = next(manage, InventoryCheckActivity.class);
        click(check, "选择商品");
        SelectGoodsActivity select = next(check, SelectGoodsActivity.class);
        // The goods picker loads list type "2".
        assertEquals("2", server.last("20006").fields.get("type"));
        click(select, "狼毫毛笔");
        assertTrue(texts(select).contains("已选择1件商品"));
        click(select, "确定");
        result(check, select);
        // After the picker's result is delivered, the check screen requests the chosen goods' SKUs
        // and starts with a difference of +0.0.
        assertEquals("1", server.last("20007").fields.get("ids"));
        assertTrue(texts(check).contains("狼毫毛笔\n小楷\n10\n+0.0"));
        // Minus lowers the counted stock from 10 to 9, and the difference becomes -8.5, which is
        // one unit at the 8.50 shown in the goods list.
        click(check.findViewById(R.id.act_inventory_check_rv_item_minus));
        assertTrue(texts(check).contains("小楷\n10\n-8.5\n9"));
        type(check, R.id.act_inventory_check_remark, "月末盘点");
        click(check, "执行盘点");
        // The check is sent only after the prompt is confirmed. The untouched SKU 12 keeps its
        // stock of 20 as realkc.
        click(dialog().findViewById(R.id.base_prompt_confirm));
        ShopServer.Call call = server.last("20010");
        assertEquals("月末盘点", call.fields.get("memos"));
        assertEquals("[{\"id\":\"1\",\"sku\":[{\"gui_id\":\"11\",\"realkc\":\"9\"},{\"gui_id\":\"12\",\"realkc\":\"20\"}]}]",
                call.fields.get("item"));
        assertEquals("盘点成功", toast());
        assertTrue(check.isFinishing());
    }

    @Test
    public void job115_stockRecords() {
        InventoryManageActivity manage = start(InventoryManageActivity.class);
        click(manage, "出入库明细");
        InventoryDetailActivity records = next(manage, InventoryDetailActivity.class);
        // One records request per tab, types 1 to 3.
        assertEquals("[1, 2, 3]", server.calls().stream().filter(c -> c.key.equals("20011"))
                .map(c -> c.fields.get("type")).sorted().collect(Collectors.toList()).toString());
        assertTrue(texts(records).contains("RK0105001\n入库时间："));
        click(records.findViewById(R.id.base_title_bar_right_icon));
        SelectTimeActivity time = next(records, SelectTimeActivity.class);
        // The time picker's default start day is read off the screen. Finishing without a change
        // sends it as both time_start and time_end, for the current type "1".
        String day = ((TextView) time.findViewById(R.id.act_select_time_start_tv)).getText().toString();
        click(time, "完成");
        result(records, time);
        assertEquals("1", server.last("20011").fields.get("type"));
        assertEquals(day, server.last("20011").fields.get("time_start"));
        assertEquals(day, server.last("20011").fields.get("time_end"));

        click(records, "RK0105001");
        DocumentDetailActivity document = next(records, DocumentDetailActivity.class);
        // Tapping a record requests its details by id "31".
        assertEquals("31", server.last("20012").fields.get("id"));
        String shown = texts(document);
        assertTrue(shown, shown.contains("入库详情\nRK0105001\n入库时间："));
        assertTrue(shown, shown.contains("备注信息：补货\n狼毫毛笔\n入库数量\n小楷\n2\n大楷\n5"));
    }

    @Test
    public void job116_brands() {
        BrandManageActivity brands = start(BrandManageActivity.class);
        assertEquals("9", server.last("20001").fields.get("shop_id"));
        assertTrue(texts(brands).contains("晨光\n得力"));
        click(brands, "添加");
        AddBrandActivity add = next(brands, AddBrandActivity.class);
        type(add, R.id.act_add_brand_name, " 真彩 ");
        click(add, "保存");
        // The name is sent trimmed.
        assertEquals("真彩", server.last("20002").fields.get("name"));
        assertEquals("添加成功", toast());
        // The add screen's result must be delivered before the list shows 真彩 after 得力.
        result(brands, add);
        assertTrue(texts(brands).contains("得力\n真彩"));
        click(brands, "晨光");
        ModifyBrandActivity modify = next(brands, ModifyBrandActivity.class);
        type(modify, R.id.act_modify_brand_name, "晨光文具");
        click(modify, "保存");
        assertEquals("1", server.last("20003").fields.get("id"));
        result(brands, modify);
        assertTrue(texts(brands).contains("晨光文具\n得力"));
        click(brands, "得力");
        modify = next(brands, ModifyBrandActivity.class);
        // Deleting from the modify screen needs the prompt confirmed; returning the result removes
        // 得力 from the list.
        click(modify, "删除品牌");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("删除成功", toast());
        result(brands, modify);
        assertFalse(texts(brands).contains("得力"));

        ChooseBrandActivity choose = start(ChooseBrandActivity.class, new Intent().putExtras(ChooseBrandActivity.getBundle("3")));
        click(choose, "真彩");
        // Tapping 真彩 sets "3" as RESULT_BRAND_ID on this screen's result intent.
        assertEquals("3", shadowOf(choose).getResultIntent().getStringExtra("RESULT_BRAND_ID"));
    }

    @Test
    public void job117_businessReports() {
        ReportManageActivity reports = start(ReportManageActivity.class);
        click(reports, "订单报表");
        OrderReportActivity order = next(reports, OrderReportActivity.class);
        assertEquals("1", server.last("20073").fields.get("type"));
        assertTrue(texts(order).contains("1280.00\n16\n9\n2300.00\n25\n12"));
        click(order, "近7天");
        // 近7天 switches the report request from type "1" to type "2".
        assertEquals("2", server.last("20073").fields.get("type"));
        click(order, "筛选");
        click(order, "时间");
        SelectTimeActivity time = next(order, SelectTimeActivity.class);
        String day = ((TextView) time.findViewById(R.id.act_select_time_start_tv)).getText().toString();
        click(time, "完成");
        result(order, time);
        ShopServer.Call call = server.last("20073");
        assertEquals("6", call.fields.get("type"));
        // A custom range sends type "6", with start_time as the chosen day converted by
        // DateUtil.date2TimeStamp using the yyyy-MM-dd pattern.
        assertEquals(DateUtil.date2TimeStamp(day, "yyyy-MM-dd"), call.fields.get("start_time"));

        click(reports, "客户报表");
        ClientReportActivity client = next(reports, ClientReportActivity.class);
        assertTrue(texts(client).contains("王老师\n13800000001\n订单数：3\n成交额：96.00\n地址：杭州\n5\n3\n4\n11"));
        click(reports, "产品报表");
        assertTrue(texts(next(reports, ProductReportActivity.class)).contains("狼毫毛笔\n销量:40\n销售额:340.00\n成交用户:7"));
        click(reports, "盘点报表");
        assertTrue(texts(next(reports, CheckReportActivity.class)).contains("狼毫毛笔\n规格：小楷\n品牌：晨光\n库存数量：10\n盘点数量：9\n盈亏数量：-1\n盈亏金额：-8.50\n-1\n-8.50"));
        click(reports, "周期报表");
        assertTrue(texts(next(reports, PeriodReportActivity.class)).contains("88\n260\n6"));
        // The period report requests type "1" under its own key.
        assertEquals("1", server.last("20075").fields.get("type"));
    }

    @Test
    public void job118_honestMerchantDeposit() {
        HonestBusinessmanActivity honest = start(HonestBusinessmanActivity.class);
        // The deposit page loads its amount, 500.00, from its own request.
        assertNotNull(server.last("30000"));
        assertTrue(texts(honest).contains("¥ 500.00\n缴纳保证金"));
        click(honest, "缴纳保证金");
        PayHonsetBusinessmanActivity pay = next(honest, PayHonsetBusinessmanActivity.class);
        assertTrue(texts(pay).contains("¥500.00\n保证金金额"));
        click(pay, "支付宝支付");
        click(pay, "确认支付");
        assertEquals("alipay", server.last("30001").fields.get("payment_method"));
        // The Alipay request goes out as alipay, and await waits for the cancel toast instead of
        // checking once; the page stays open.
        await(() -> "支付取消".equals(toast()));
        assertFalse(pay.isFinishing());

        click(pay, "余额支付");
        click(pay, "确认支付");
        // Balance payment first checks the pay-password status. The typed password, 123456, is
        // then sent with payment_method balance.
        assertNotNull(server.last("11037"));
        typePayPassword();
        ShopServer.Call call = server.last("30001");
        assertEquals("balance", call.fields.get("payment_method"));
        assertEquals("123456", call.fields.get("pay_password"));
        assertTrue(texts(next(pay, HonsetBussinessPaySucActivity.class)).contains("支付成功"));
        // Success opens the result screen and finishes both the payment screen and the deposit
        // page.
        assertTrue(pay.isFinishing() && honest.isFinishing());
    }

    private static String ys(List<? extends Entry> entries) {
        // Each Y value is formatted with String.valueOf, so a float 12 appears as "12.0".
        return entries.stream().map(e -> String.valueOf(e.getY())).collect(Collectors.joining(","));
    }

    @Test
    public void job119_statistics() {
        Bundle extras = new Bundle();
        extras.putString("stat_type", "货源");
        extras.putInt("level", 1);
        // Level 1 of the 货源 statistics sends type "1" and level "1".
        StatisticalDetailsActivity one = start(StatisticalDetailsActivity.class, new Intent().putExtras(extras));
        ShopServer.Call call = server.last("20058");
        assertEquals("1", call.fields.get("type"));
        assertEquals("1", call.fields.get("level"));
        assertTrue(texts(one).contains("货源统计详情\n1 文房\n1200.5\n2 毛笔\n800\n3 狼毫\n300"));
        click(one, "1 文房");
        StatisticalDetailsActivity two = next(one, StatisticalDetailsActivity.class);
        // Drilling down grows key with each chosen id: "3" at level 2, then "3,31", then
        // "3,31,311" for the chart request at level 3.
        assertEquals("3", server.last("20058").fields.get("key"));
        assertEquals("2", server.last("20058").fields.get("level"));
        click(two, "2 毛笔");
        StatisticalDetailsActivity three = next(two, StatisticalDetailsActivity.class);
        assertEquals("3,31", server.last("20058").fields.get("key"));
        click(three, "3 狼毫");
        StatGraphicalDetailActivity chart = next(three, StatGraphicalDetailActivity.class);
        call = server.last("20059");
        assertEquals("3,31,311", call.fields.get("key"));
        assertEquals("3", call.fields.get("level"));
        BarChart bars = chart.findViewById(R.id.act_stat_graphical_detail_bar_chart);
        assertEquals("12.0,30.0", ys(((BarDataSet) bars.getData().getDataSets().get(0)).getValues()));
        // The bar X axis labels index 1 as "01-06".
        assertEquals("01-06", bars.getXAxis().getValueFormatter().getFormattedValue(1, bars.getXAxis()));
        PieChart pie = chart.findViewById(R.id.act_stat_graphical_detail_pie_chart);
        assertEquals("40.0,2.5", ys(pie.getData().getDataSets().get(0).getValues()));
        assertTrue(texts(chart).contains("浙江\n40\n江苏\n2.5"));

        assertTrue(texts(start(RankDetailsActivity.class)).contains("排行详情\n1 钢笔\n20000"));
    }

    @Test
    public void addGoodsChecksAndServerRefusal() throws Exception {
        // The add request is answered with code 400; its message is shown as a toast, and the
        // screen stays open.
        serve("{\"200017\": {\"code\": 400, \"msg\": \"商品标题重复\"}}");
        AddGoodsDetailsActivity add = start(AddGoodsDetailsActivity.class);
        View save = add.findViewById(R.id.act_add_goods_save);
        // Each save shows only the first rule that fails, in this order: title, main picture,
        // category, parameters, pricing method, minimum order, detail pictures.
        click(save);
        assertEquals("商品标题不能为空", toast());
        type(add, R.id.act_edit_goods_details_title, "湖笔");
        click(save);
        assertEquals("商品图片至少一张", toast());
        pickPhoto(add, R.id.act_edit_goods_details_ad_gv);
        click(save);
        assertEquals("商品分类未选择", toast());
        click(add.findViewById(R.id.act_edit_goods_details_classify));
        ClassifyActivity classify = next(add, ClassifyActivity.class);
        clickItem(classify, "羊毫");
        result(add, classify);
        type(add, R.id.act_add_goods_cost_price, "6");
        click(save);
        assertEquals("参数名和参数内容不能为空", toast());
        // 羊毫 brings several parameter rows, and every value box is filled.
        for (View value : views(add.getWindow().getDecorView(), R.id.act_edit_goods_details_param_item_value)) {
            type(value, "狼毫");
        }
        click(save);
        assertEquals("报价方式未选择", toast());
        click(add, "统一价格");
        click(save);
        assertEquals("起订量不能为空", toast());
        type(add, R.id.act_edit_goods_details_min_order, "10");
        type(add, R.id.act_edit_goods_details_price, "12");
        click(save);
        assertEquals("商品详情图片至少一张", toast());
        // No add request is made until every check passes.
        assertNull(server.last("200017"));
        pickPhoto(add, R.id.act_edit_goods_details_multi_gv);
        click(save);
        ShopServer.Call call = server.last("200017");
        // This save button sends is_depot "2", while 入库 sends "1". 羊毫 maps to cate_id "102".
        assertEquals("2", call.fields.get("is_depot"));
        assertEquals("102", call.fields.get("cate_id"));
        assertEquals("10", call.fields.get("minorder"));
        assertEquals("商品标题重复", toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void editSaveKeepsServerRowsForItsCategory() {
        InventoryListActivity list = start(InventoryListActivity.class);
        click(page(list, GoodsListFragment.class), "编辑");
        EditGoodsDetailsActivity edit = next(list, EditGoodsDetailsActivity.class);
        click(edit.findViewById(R.id.act_edit_goods_details_classify));
        ClassifyActivity classify = next(edit, ClassifyActivity.class);
        // Changing the category here keeps the server's spec and parameter rows (小楷, 狼毫) instead
        // of replacing them with the category's presets.
        clickItem(classify, "羊毫");
        result(edit, classify);
        String shown = texts(edit);
        assertTrue(shown, shown.contains("编辑\n湖笔狼毫小楷") && shown.contains("文房>笔>羊毫\n小楷\n库存：10\n添加规格\n笔头材质\n狼毫"));
        click(edit, "保存");
        ShopServer.Call call = server.last("20017");
        assertEquals("1", call.fields.get("type"));
        assertEquals("102", call.fields.get("cate_id"));
        // With no photo deleted, delete_img_ids is sent as an empty string rather than left out.
        assertEquals("", call.fields.get("delete_img_ids"));
        assertEquals("编辑成功", toast());
    }

    @Test
    public void stockChecks() {
        InventoryListActivity list = start(InventoryListActivity.class);
        View goods = page(list, GoodsListFragment.class);
        type(list, R.id.view_goods_search_edt, "毛笔");
        click(list, "搜索");
        // The search box text is sent as key on the goods list request.
        assertEquals("毛笔", server.last("20006").fields.get("key"));
        batch(list, "批量入库");
        click(goods, "批量入库");
        // Batch stock-in with nothing selected only shows a toast.
        assertEquals("至少选择一个商品", toast());
        click(goods, "预警");
        click(dialog().findViewById(R.id.dialog_batch_warning_confirm));
        assertEquals("预警值不能为空", toast());
        // An empty warning value is refused before any request is sent.
        assertNull(server.last("20009"));

        ChangeInventoryActivity change = start(ChangeInventoryActivity.class,
                new Intent().putExtras(ChangeInventoryActivity.getBundle(ChangeInventoryActivity.OUT_STORAGE, "1")));
        click(change, "确定出库");
        // Stock-out with no quantity is refused. A quantity of 11 is more than the 10 in stock, so
        // it is refused too, and neither attempt sends a request.
        assertEquals("未设置数量", toast());
        type(change, R.id.act_change_inventory_rv_item_num, "11");
        click(change, "确定出库");
        assertEquals("库存不足", toast());
        assertNull(server.last("20008"));

        InventoryCheckActivity check = start(InventoryCheckActivity.class);
        click(check, "执行盘点");
        // A check with no goods is refused, and the picker also refuses an empty choice and stays
        // open.
        assertEquals("至少盘点一个商品", toast());
        click(check, "选择商品");
        SelectGoodsActivity select = next(check, SelectGoodsActivity.class);
        click(select, "确定");
        assertEquals("至少选择一个商品", toast());
        assertFalse(select.isFinishing());
    }

    @Test
    public void brandChecksAndServerRefusal() throws Exception {
        serve("{\"20002\": {\"code\": 400, \"msg\": \"品牌已存在\"}}");
        AddBrandActivity add = start(AddBrandActivity.class);
        // A name that is only spaces counts as empty, because the name is trimmed.
        type(add, R.id.act_add_brand_name, "  ");
        click(add, "保存");
        assertEquals("品牌名不能为空", toast());
        assertNull(server.last("20002"));
        type(add, R.id.act_add_brand_name, "晨光");
        click(add, "保存");
        // The server's refusal message is shown as the toast, and the add screen stays open.
        assertEquals("品牌已存在", toast());
        assertFalse(add.isFinishing());
        ModifyBrandActivity modify = start(ModifyBrandActivity.class, new Intent().putExtras(ModifyBrandActivity.getBundle("1", "晨光")));
        type(modify, R.id.act_modify_brand_name, "");
        click(modify, "保存");
        assertEquals("品牌名不能为空", toast());
        assertNull(server.last("20003"));
    }

    @Test
    public void depositWithoutPayPasswordOrWeChat() throws Exception {
        // The override reports that no payment password is set ("0").
        serve("{\"11037\": {\"data\": {\"list\": {\"is_zfpassword\": \"0\"}}}}");
        PayHonsetBusinessmanActivity pay = start(PayHonsetBusinessmanActivity.class,
                new Intent().putExtras(PayHonsetBusinessmanActivity.getBundle("500.00")));
        click(pay, "余额支付");
        click(pay, "确认支付");
        // Balance payment without a password sends no payment request; confirming the prompt leads
        // to the password setup screen.
        assertNull(server.last("30001"));
        click(dialog().findViewById(R.id.base_prompt_confirm));
        next(pay, SettingPaymentPwdActivity.class);
        click(pay, "微信支付");
        click(pay, "确认支付");
        // The WeChat request is still sent, but the page only shows a toast asking to install
        // WeChat and stays open.
        assertEquals("wechat", server.last("30001").fields.get("payment_method"));
        assertEquals("请安装微信", toast());
        assertFalse(pay.isFinishing());
    }
}
