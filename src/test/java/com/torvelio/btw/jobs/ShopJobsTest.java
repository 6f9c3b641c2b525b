/*
 * Drives the shop side of the app end to end under Robolectric: the shop list tab, shop and goods
 * details, coupons, the SKU sheet, the cart, order confirmation and service details. Each test
 * loads a ShopServer from layered data, with optional per-test replies, and often logs in. It then
 * clicks through screens by their visible text and checks the fields of the last request recorded
 * under a key, the joined screen text and the latest toast. openShop and openGoods reach their
 * screens from the main activity's 店铺 tab, so most paths begin at startApp. The negative cases
 * check which requests are never sent for logged-out users, removed goods, error replies and
 * invalid SKU or cart choices.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;

import com.torvelio.btw.AppHost;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.address.ShippingAddressActivity;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.CouponeListActivity;
import com.torvelio.btw.ui.mine.LoginActivity;
import com.torvelio.btw.ui.order.ConfirmOrderActivity;
import com.torvelio.btw.ui.service.BrandFragment;
import com.torvelio.btw.ui.service.ServiceDetailsActivity;
import com.torvelio.btw.ui.supply.GoodsDetailsActivity;
import com.torvelio.btw.ui.supply.ShopDataActivity;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.torvelio.btw.ui.supply.ShoppingCartActivity;
import com.torvelio.btw.ui.supply.WeChatConsultActivity;
import com.torvelio.btw.ui.supply.dialog.GoodsDetailsDialog;
import com.torvelio.btw.widget.banner.Banner;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Each test must assign this, because tearDown stops it.
     */
    private ShopServer server;

    /** The start's replies (stubs/server/data.json) with the shop screens' replies over them. */
    private static String data() {
        // An empty object adds no replies of its own.
        return data("{}");
    }

    /** data() with these replies (a JSON object by key) over it. */
    private static String data(String replies) {
        // Reply keys match the keys read back through server.last, such as '11009' for collect
        // requests or '20027' for the goods detail.
        return AppHost.data(replies, ShopServer.DEFAULT_DATA, "src/test/resources/jobs/shop.json");
    }


    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** 店铺 tab, then the shop's row. */
    private ShopDetailsActivity openShop() {
        MainActivity main = startApp();
        click(main, "店铺");
        click(main, "山货铺");
        // next gives the activity that main started, typed as the shop details screen.
        return next(main, ShopDetailsActivity.class);
    }

    /** 店铺 tab, then a goods thumbnail of the shop's row. */
    private GoodsDetailsActivity openGoods() {
        MainActivity main = startApp();
        click(main, "店铺");
        // The price label picks the goods thumbnail inside the shop row, not the row itself.
        click(main, "￥9.90");
        return next(main, GoodsDetailsActivity.class);
    }

    @Test
    public void job53_shopList() {
        server = server(data());
        MainActivity main = startApp();
        click(main, "店铺");
        // The assertions rely on texts joining the shown views' text with line breaks in screen
        // order. A contains check on "a\nb\nc" therefore requires the three labels to be adjacent.
        String shown = texts(main);
        assertTrue(shown, shown.contains("山货铺\n坚果直供\n已关注"));
        assertTrue(shown, shown.contains("￥9.90"));
        // The list's first load asks for page "1".
        assertEquals("1", server.last("v101/merchant").fields.get("page"));
        // The banner lives inside BrandFragment's view, so the attached fragments are scanned to
        // find it. Its first image must start CouponeListActivity.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof BrandFragment) {
                Banner banner = tab.getView().findViewById(R.id.act_banner);
                click(banner.getItemImageView(0));
            }
        }
        assertEquals(CouponeListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job54_shopGoodsServicesCollect() {
        server = server(data());
        login("u1", "1", "");
        ShopDetailsActivity shop = openShop();
        // The shop id "7" carried over from the tapped list row is what the shop detail request
        // sends.
        assertEquals("7", server.last("20026").fields.get("id"));
        String shown = texts(shop);
        assertTrue(shown, shown.contains("浙江省杭州市西湖区"));
        assertTrue(shown, shown.contains("源头工厂"));
        assertTrue(shown, shown.contains("碧根果\n9.90\n已售12"));
        assertTrue(shown, shown.contains("设计\n包装设计"));
        // Tapping a category refilters the shop's goods; this category sends cate_id "3".
        click(shop, "坚果");
        assertEquals("3", server.last("20091").fields.get("cate_id"));
        click(shop.findViewById(R.id.act_shop_detail_coll));
        // A shop collect sends type "4" with the shop id as all_id. Goods use type "1" and
        // services type "2" in the later tests.
        assertEquals("4", server.last("11009").fields.get("type"));
        assertEquals("7", server.last("11009").fields.get("all_id"));
        assertEquals("收藏成功", toast());
    }

    @Test
    public void job55_shopProfile() {
        server = server(data());
        ShopDetailsActivity shop = openShop();
        click(shop, "店铺资料");
        ShopDataActivity profile = next(shop, ShopDataActivity.class);
        assertEquals("7", server.last("20025").fields.get("id"));
        String shown = texts(profile);
        assertTrue(shown, shown.contains("杭州山货有限公司\n企业\n坚果炒货\n500件\n王经理\n浙江省杭州市西湖区文三路8号\n十年老店"));
        click(profile, "联系电话");
        Intent dial = shadowOf(profile).getNextStartedActivity();
        assertEquals("tel:13800000000", dial.getDataString());
    }

    @Test
    public void job56_goodsDetail() {
        server = server(data());
        login("u1", "1", "");
        GoodsDetailsActivity goods = openGoods();
        // The goods screen makes two requests, 20027 and 20072, and both carry the goods id "31".
        assertEquals("31", server.last("20027").fields.get("id"));
        assertEquals("31", server.last("20072").fields.get("id"));
        String shown = texts(goods);
        assertTrue(shown, shown.contains("碧根果"));
        assertTrue(shown, shown.contains("¥9.90\n浏览量: 88"));
        assertTrue(shown, shown.contains("起订量：2"));
        assertTrue(shown, shown.contains("小李"));
        assertTrue(shown, shown.contains("很香很脆"));
        WebView web = goods.findViewById(R.id.frg_graphic_details_wv);
        // Only the URL's end is checked, so the base address can vary while the goods id must
        // still come last.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("a=detail&id=31"));
        click(goods, "产品参数");
        // dialog() gives the dialog now on screen, here the parameter sheet.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("产地\n临安"));
        click(goods, "收藏");
        assertEquals("1", server.last("11009").fields.get("type"));
        assertEquals("31", server.last("11009").fields.get("all_id"));
        // The button label changes to the collected state once the 11009 request succeeds.
        assertEquals("已收藏", ((TextView) goods.findViewById(R.id.act_goods_details_collect)).getText().toString());
    }

    @Test
    public void job57_claimCoupon() {
        server = server(data());
        login("u1", "1", "");
        GoodsDetailsActivity goods = openGoods();
        click(goods, "领券");
        View sheet = dialog().getWindow().getDecorView();
        assertTrue(texts(sheet).contains("山货铺专享"));
        // The button shows one character per line, so its text is matched with line breaks between
        // the characters.
        click(sheet, "立\n即\n领\n取");
        // This key joins a path and a code with '#', unlike the bare codes used elsewhere.
        assertEquals("9", server.last("activity/v100/requestPost/api#20001").fields.get("id"));
        // After claiming, a new dialog shows the coupon. trim drops the whitespace around its
        // joined text.
        assertEquals("20\n全平台使用", texts(dialog().getWindow().getDecorView()).trim());
        // The original sheet, still referenced here, now shows the claimed state.
        assertTrue(texts(sheet).contains("已\n领\n取"));
    }

    @Test
    public void job58_consultSeller() {
        server = server(data());
        GoodsDetailsActivity goods = openGoods();
        click(goods, "在线客服");
        click(dialog().getWindow().getDecorView(), "微信咨询");
        WeChatConsultActivity wechat = next(goods, WeChatConsultActivity.class);
        assertTrue(texts(wechat).contains("山货客服\nshanhuo88"));
        click(goods, "在线客服");
        click(dialog().getWindow().getDecorView(), "电话咨询");
        // The second option of the reopened consult sheet dials the seller's number.
        assertEquals("tel:13800000000", shadowOf(goods).getNextStartedActivity().getDataString());
    }

    @Test
    public void job59_skuQuantityCartAndBuy() {
        server = server(data());
        login("u1", "1", "");
        GoodsDetailsActivity goods = openGoods();
        click(goods, "加入购物车");
        View sheet = dialog().getWindow().getDecorView();
        click(sheet, "500g");
        // Picking the SKU warns straight away because the quantity is below the minimum order of 2
        // shown on the detail page.
        assertEquals("不足起订量", toast());
        click(sheet.findViewById(R.id.dialog_goods_details_add));
        // One tap on add raises the quantity to 2, the minimum. The 20031 request carries that
        // number, and its reply sets the 9.50 price.
        assertEquals("2", server.last("20031").fields.get("num"));
        assertTrue(texts(sheet).contains("¥9.50"));
        click(sheet.findViewById(R.id.dialog_goods_details_add_cart));
        Map<String, String> cart = server.last("20028").fields;
        // The four fields are joined into one string so a single assertion covers item 31, shop 7,
        // SKU 55 and quantity 2.
        assertEquals("31/7/55/2", cart.get("item_id") + "/" + cart.get("shop_id") + "/" + cart.get("sku_id") + "/" + cart.get("num"));
        assertEquals("购物车添加成功", toast());
        click(goods, "立即购买");
        // The same sheet view is reused for buying, so the SKU and quantity are chosen again
        // before the buy button.
        click(sheet, "500g");
        click(sheet.findViewById(R.id.dialog_goods_details_add));
        click(sheet.findViewById(R.id.dialog_goods_details_imm_buy));
        Intent order = shadowOf(goods).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // INFO_STR groups the chosen items under their shop as a JSON array, with quantity and
        // price kept as strings.
        assertEquals("[{\"item\":[{\"item_id\":\"31\",\"sku_id\":\"55\",\"num\":\"2\",\"price\":\"9.50\"}],\"shop_id\":\"7\"}]",
                order.getStringExtra("INFO_STR"));
    }

    @Test
    public void job60_cart() {
        server = server(data());
        login("u1", "1", "");
        GoodsDetailsActivity goods = openGoods();
        click(goods.findViewById(R.id.act_goods_details_car_ll));
        ShoppingCartActivity cart = next(goods, ShoppingCartActivity.class);
        String shown = texts(cart);
        assertTrue(shown, shown.contains("山货铺\n碧根果\n规格：500g\n9.50\n2"));
        click(cart.findViewById(R.id.adapter_shopping_cart_two_cb));
        // The cart update sends the whole cart as one JSON string in the cart field. The check
        // looks only for the changed flag.
        assertTrue(server.last("20032").fields.get("cart").contains("\"is_checked\":\"1\""));
        click(cart.findViewById(R.id.adapter_shopping_cart_two_add));
        assertTrue(server.last("20032").fields.get("cart").contains("\"num\":\"3\""));
        // The total is 3 × 9.00 = 27.00. It uses the price in the cart reply, 9.00, not the 9.50
        // the SKU sheet showed.
        assertEquals("27.00", ((TextView) cart.findViewById(R.id.act_shopping_cart_total)).getText().toString());
        assertTrue(texts(cart).contains("平台减免:￥5"));
        click(cart, "结算");
        // The checkout data carries the cart line's id "11" along with the item, SKU, new quantity
        // and cart price.
        assertTrue(shadowOf(cart).getNextStartedActivity().getStringExtra("INFO_STR").contains("\"id\":\"11\",\"item_id\":\"31\",\"sku_id\":\"55\",\"num\":\"3\",\"price\":\"9.00\""));
        click(cart, "编辑");
        click(cart, "删除");
        click(dialog().getWindow().getDecorView(), "确定");
        // Deleting in edit mode sends only after the dialog is confirmed, with the cart line id in
        // ids.
        assertEquals("11", server.last("20029").fields.get("ids"));
        assertEquals("删除成功", toast());
    }

    @Test
    public void job61_confirmAndSubmitOrder() {
        server = server(data());
        login("u1", "1", "");
        GoodsDetailsActivity goods = openGoods();
        click(goods.findViewById(R.id.act_goods_details_car_ll));
        ShoppingCartActivity cart = next(goods, ShoppingCartActivity.class);
        // Every line is selected before checkout so the confirm screen receives the whole cart.
        click(cart, "全选");
        click(cart, "结算");
        ConfirmOrderActivity confirm = next(cart, ConfirmOrderActivity.class);
        // The confirm screen posts the selected lines in digital, including SKU 55.
        assertTrue(server.last("20033").fields.get("digital").contains("\"sku_id\":\"55\""));
        String shown = texts(confirm);
        assertTrue(shown, shown.contains("收货人：张三\n13900000000\n浙江省杭州市西湖区文三路8号"));
        assertTrue(shown, shown.contains("山货铺\n¥5.00\nx2"));
        assertTrue(shown, shown.contains("规格：500g\n碧根果\n9.50\nx2"));
        // The expected ¥24.00 equals 2 × 9.50 + 5.00, from the item line and the shop line above.
        assertEquals("¥24.00", ((TextView) confirm.findViewById(R.id.act_confirm_order_total_price)).getText().toString());
        ((TextView) confirm.findViewById(R.id.act_confirm_order_one_msg)).setText("尽快发货");
        // The memo was typed straight into the view, so submitting must read the view's current
        // text.
        click(confirm, "提交订单");
        Map<String, String> order = server.last("20034").fields;
        // cid carries the chosen address id. The demand test shows the same with the picked
        // address 22.
        assertEquals("21", order.get("cid"));
        assertTrue(order.get("digital"), order.get("digital").contains("\"memos\":\"尽快发货\""));
        assertEquals("下单成功", toast());
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        // The order number and amount from the submit reply are passed on to the next screen.
        assertEquals("SN1001/24.00", pay.getStringExtra("ORDER_SN") + "/" + pay.getStringExtra("MONEY"));
    }

    @Test
    public void job62_serviceCollectConsult() {
        server = server(data());
        login("u1", "1", "");
        ShopDetailsActivity shop = openShop();
        click(shop, "包装设计");
        ServiceDetailsActivity service = next(shop, ServiceDetailsActivity.class);
        // The service detail request sends service_id, not id.
        assertEquals("41", server.last("11006").fields.get("service_id"));
        String shown = texts(service);
        assertTrue(shown, shown.contains("¥300\n浏览量：12\n发布时间：2023-11-14\n浙江省杭州市西湖区文三路8号"));
        click(service, "收藏");
        // A service collect uses type "2" with the service id as all_id.
        assertEquals("41/2", server.last("11009").fields.get("all_id") + "/" + server.last("11009").fields.get("type"));
        assertTrue(texts(service).contains("已收藏"));
        click(service, "电话");
        assertEquals("tel:13800000000", shadowOf(service).getNextStartedActivity().getDataString());
    }

    @Test
    public void loggedOut_collectCouponsAndCartAskLogin() {
        server = server(data());
        ShopDetailsActivity shop = openShop();
        click(shop.findViewById(R.id.act_shop_detail_coll));
        // With no login, collecting shows a toast and starts the login screen without sending a
        // request.
        assertEquals("请先登录", toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        click(shop, "碧根果");
        GoodsDetailsActivity goods = next(shop, GoodsDetailsActivity.class);
        click(goods, "领券");
        // The coupon sheet shows a login prompt in place of coupons.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请先登录示例商城"));
        click(goods.findViewById(R.id.act_goods_details_car_ll));
        assertEquals(LoginActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
        // Neither collect request nor any 20030 request was sent while logged out.
        assertNull(server.last("11009"));
        assertNull(server.last("20030"));
    }

    @Test
    public void removedGoodsAndErrorReplies() {
        // Collecting is refused with code 500, and the goods detail reply marks the goods with
        // valid '0'.
        server = server(data("{'11009': {'code': 500, 'msg': '收藏失败'},"
                + " '20027': {'data': {'info': {'id': '31', 'title': '碧根果', 'valid': '0', 'shop_id': '7', 'is_collect': '0'}}}}"));
        login("u1", "1", "");
        ShopDetailsActivity shop = openShop();
        click(shop.findViewById(R.id.act_shop_detail_coll));
        // The refusal's msg is shown as the toast.
        assertEquals("收藏失败", toast());
        click(shop, "碧根果");
        GoodsDetailsActivity goods = next(shop, GoodsDetailsActivity.class);
        // valid '0' makes the goods screen show the removed state.
        assertTrue(texts(goods).contains("已下架"));
        click(goods, "收藏");
        // Collecting removed goods is stopped on the screen, without a request.
        assertEquals("商品已下架", toast());
        click(goods, "加入购物车");
        // No SKU sheet opens. dialog() may return another dialog or null, and both fail the
        // instanceof check.
        assertFalse(dialog() instanceof GoodsDetailsDialog);
        // Exactly one 11009 call was made, the failed shop collect, proving the goods collect
        // never reached the server.
        assertEquals(1, server.calls().stream().filter(c -> c.key.equals("11009")).count());
    }

    @Test
    public void skuDialogChecks() {
        server = server(data());
        login("u1", "1", "");
        GoodsDetailsActivity goods = openGoods();
        click(goods, "加入购物车");
        View sheet = dialog().getWindow().getDecorView();
        click(sheet.findViewById(R.id.dialog_goods_details_add_cart));
        // Adding before a SKU is picked is refused first.
        assertEquals("请先选择规格", toast());
        click(sheet, "500g");
        ((TextView) sheet.findViewById(R.id.dialog_goods_details_num)).setText("101");
        // Setting the quantity text to 101 alone, with no tap, triggers the stock warning.
        assertEquals("库存不足", toast());
        // Neither the price request nor the add-to-cart request went out.
        assertNull(server.last("20031"));
        assertNull(server.last("20028"));
    }

    @Test
    public void cartShortLineIsUnchecked() {
        // The cart reply marks its only line with inventory_short '1'.
        server = server(data("{'20032': {'data': {'list': [{'shop_id': '7', 'item': [{'id': '11', 'price': '9.50', 'inventory_short': '1'}]}]}}}"));
        login("u1", "1", "");
        GoodsDetailsActivity goods = openGoods();
        click(goods.findViewById(R.id.act_goods_details_car_ll));
        ShoppingCartActivity cart = next(goods, ShoppingCartActivity.class);
        click(cart, "全选");
        assertTrue(texts(cart).contains("规格：500g\n库存不足"));
        // Selecting every line still leaves the short line out, so the total stays at 0.00.
        assertEquals("0.00", ((TextView) cart.findViewById(R.id.act_shopping_cart_total)).getText().toString());
        click(cart, "结算");
        // Checkout is refused because nothing ended up selected.
        assertEquals("至少选择一个商品", toast());
    }

    @Test
    public void demandOrderNeedsAnAddress() {
        server = server(data("{'20037': {'data': {'list': [{'shop_id': '7', 'shopname': '山货铺', 'fare': '0', 'zmoney': '30', 'tmoney': '30',"
                + " 'item': [{'id': '5', 'title': '核桃', 'price': '10', 'num': '3', 'cate_id': '2'}]}]}},"
                + " '11028': {'data': {'list': [{'id': '22', 'sname': '李四', 'smobile': '13700000000', 'sprovince': '浙江省', 'scity': '杭州市',"
                + " 'sdistrict': '滨江区', 'saddress': '江南大道1号'}]}}, '20038': {'code': 500, 'msg': '需求已关闭'}}"));
        login("u1", "1", "");
        // The screen is started directly in demand mode with the items JSON and demand id "88".
        // Here num is a JSON number, not a string.
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, new Intent().putExtras(
                ConfirmOrderActivity.getBundle("DEMAND_ORDER", "[{\"shop_id\":\"7\",\"item\":[{\"id\":\"5\",\"num\":3}]}]", "88")));
        // The number is forwarded unquoted as "num":3.
        assertTrue(server.last("20037").fields.get("digital").contains("\"num\":3"));
        assertTrue(texts(confirm).contains("核桃\n10.00\nx3"));
        click(confirm, "提交订单");
        // Submitting before an address is picked is refused with a toast.
        assertEquals("收货地址未选择", toast());
        click(confirm, "请添加收货地址");
        ShippingAddressActivity picker = next(confirm, ShippingAddressActivity.class);
        click(picker, "李四");
        // The picker's result, address 22, is passed back to the confirm screen.
        result(confirm, picker);
        assertTrue(texts(confirm).contains("收货人：李四"));
        click(confirm, "提交订单");
        Map<String, String> order = server.last("20038").fields;
        // cid comes from the picked address and demand_id from the bundle's "88".
        assertEquals("22/88", order.get("cid") + "/" + order.get("demand_id"));
        assertTrue(order.get("digital").contains("\"cate_id\":\"2\""));
        // The 20038 reply's code 500 means its msg is shown as the toast.
        assertEquals("需求已关闭", toast());
    }
}
