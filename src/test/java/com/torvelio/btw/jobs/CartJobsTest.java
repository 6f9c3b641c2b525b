/*
 * Drives the cart, checkout, invoice and address screens end to end under Robolectric against a
 * ShopServer fed from cart.json, checking both what each screen shows and the fields of the
 * requests it posts. setUp gives every test a fresh server and tearDown stops it; serve swaps in a
 * server with one reply overridden. checkout and pickUp are shared steps: checkout walks from the
 * main screen through the cart to the settlement screen, and pickUp picks store pickup there and
 * returns the request that loaded the options. Assertions read the latest call of a key through
 * server.last, which is null when no such call was made.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;

import com.torvelio.btw.AppHost;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.address.AddAddressActivity;
import com.torvelio.btw.ui.address.ShippingAddressActivity;
import com.torvelio.btw.ui.address.bean.AddressBean;
import com.torvelio.btw.ui.integralmall.AddIntegralAddressActivity;
import com.torvelio.btw.ui.integralmall.ChooseAddressActivity;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.ChooseCouponsActivity;
import com.torvelio.btw.ui.mine.InvoiceselectionActivity;
import com.torvelio.btw.ui.mine.LoginNewActivity;
import com.torvelio.btw.ui.mine.SelectreceivingaddressActivity;
import com.torvelio.btw.ui.mine.SettingActivity;
import com.torvelio.btw.ui.mine.SettlementActivity;
import com.torvelio.btw.ui.mine.ShopCartActivity;
import com.torvelio.btw.ui.mine.bean.SettlementBean;
import com.torvelio.btw.ui.mine.ShopDetailsActivity;
import com.torvelio.btw.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/**
 * Every test runs on a 2000dp-high screen configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CartJobsTest {

    /**
     * Relative to the working directory; setUp reads it, and serve uses it as the base that a
     * single reply is laid over.
     */
    private static final String DATA = "src/test/resources/jobs/cart.json";
    /**
     * Replaced by serve during a test, so tearDown stops whichever server is current at the end.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // Decoded as UTF-8 so the Chinese texts in the replies reach the screens intact.
        server = server(new String(Files.readAllBytes(Paths.get(DATA)), "UTF-8"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void job35_addToCartFromDetail() {
        login("1", "1", "0");
        MainActivity main = startApp();
        click(main, "核桃礼盒");
        ShopDetailsActivity detail = next(main, ShopDetailsActivity.class);
        click(detail, "加入购物车");
        // fields holds the posted form values of that call; the detail screen adds product 101 as
        // type product with a quantity of one.
        ShopServer.Call add = server.last("v101/addGoodsCart");
        assertEquals("101", add.fields.get("product_id"));
        assertEquals("product", add.fields.get("type"));
        assertEquals("1", add.fields.get("cart_num"));
        // Runs the main looper for one second so the toast raised after the reply is showing
        // before toast() reads it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("加入购物车成功", toast());
    }

    @Test
    public void job36_cartSelectQuantitySpecDelete() {
        login("1", "1", "0");
        MainActivity main = startApp();
        click(main, "我的");
        click(main.findViewById(R.id.go_car));
        ShopCartActivity cart = next(main, ShopCartActivity.class);
        View list = cart.findViewById(R.id.mRefreshView);
        String shown = texts(cart);
        // Passing the text as the message prints the whole screen when the check fails; the cart
        // opens with the walnut box, a 59.00 total, one item selected and a second item.
        assertTrue(shown, shown.contains("核桃礼盒") && shown.contains("总计：￥59.00") && shown.contains("结算(1)") && shown.contains("杏仁"));
        // Unticking the first row posts is_selected false for it, and the settle button's count
        // drops from 1 to 0.
        click(list.findViewById(R.id.is_check));
        assertEquals("false", server.last("v101/cartData#100001").fields.get("is_selected"));
        assertTrue(texts(cart).contains("结算(0)"));
        // The "+" request carries cart_num 1, while the row then reads x2.
        click(list, "+");
        assertEquals("1", server.last("shop/v100/requestPost/api#80001").fields.get("cart_num"));
        assertTrue(texts(cart).contains("x2"));
        // Tapping the row's spec first loads product 5, whose spec sheet opens as a dialog;
        // choosing 1kg shows its stock and confirming posts product 6 to the cart.
        click(list, "500g");
        assertEquals("5", server.last("shop/v100/goods/item").fields.get("product_id"));
        View sheet = dialog().getWindow().getDecorView();
        click(sheet, "1kg");
        assertTrue(texts(sheet).contains("库存10件"));
        click(sheet, "确定");
        assertEquals("6", server.last("v101/addGoodsCart#70001").fields.get("product_id"));
        assertTrue(texts(cart).contains("1kg"));
        // Delete only shows in edit mode; deleting this row posts range single and the row leaves
        // the list.
        click(list.findViewById(R.id.shop_cart_edit));
        click(list, "删除");
        assertEquals("single", server.last("shop/v100/requestPost/api#90001").fields.get("range"));
        assertFalse(texts(cart).contains("核桃礼盒"));
    }

    /** 我的 > 购物车 > 结算(1): the checkout screen. */
    private SettlementActivity checkout() {
        // Depends on cart.json opening the cart with exactly one item selected, because the settle
        // button is found by its label "结算(1)".
        login("1", "1", "0");
        MainActivity main = startApp();
        click(main, "我的");
        click(main.findViewById(R.id.go_car));
        ShopCartActivity cart = next(main, ShopCartActivity.class);
        click(cart, "结算(1)");
        return next(cart, SettlementActivity.class);
    }

    /** 配送方式 > 自提 at 前门店; the request that asked for the delivery choices. */
    private ShopServer.Call pickUp(SettlementActivity settle) {
        // The options request is captured before anything is picked, so the caller receives the
        // call that loaded the choices rather than the settlement refresh that follows 确定.
        click(settle, "配送方式");
        ShopServer.Call asked = server.last("shop/v100/cart/distribution");
        View sheet = dialog().getWindow().getDecorView();
        click(sheet, "自提");
        click(sheet, "前门店");
        click(sheet, "确定");
        return asked;
    }

    @Test
    public void job37_checkoutDeliveryCouponMessagePay() {
        SettlementActivity settle = checkout();
        String shown = texts(settle);
        // The settlement screen opens with the default consignee, the shop, Alipay as payment, one
        // usable coupon and a 54.00 amount.
        assertTrue(shown, shown.contains("收货人:张三") && shown.contains("坚果铺") && shown.contains("支付宝")
                && shown.contains("可用优惠券1张") && shown.contains("￥54.00"));
        // The delivery-options request names seller 7.
        assertEquals("7", pickUp(settle).fields.get("seller_id"));
        // Confirming the pickup reposts the settlement with a distribution JSON holding pickup
        // point 5 and delivery mode 2.
        String delivery = server.last("v101/settlement#120001").fields.get("distribution");
        assertTrue(delivery, delivery.contains("\"take_id\":5") && delivery.contains("\"delivery_id\":2"));
        click(settle, "平台券");
        ChooseCouponsActivity coupons = next(settle, ChooseCouponsActivity.class);
        click(coupons, "满50减5");
        // result hands the coupon screen's answer back to the settlement screen, which then
        // reposts with coupons_id 9.
        result(settle, coupons);
        assertTrue(server.last("v101/settlement#120001").fields.get("data").contains("\"coupons_id\":9"));
        ((EditText) settle.findViewById(R.id.view_search_edt)).setText("请尽快发货");
        click(settle, "提交订单");
        // With the default Alipay left selected the order is paid with pay_id 1, and the order
        // data carries the typed message and the coupon.
        ShopServer.Call pay = server.last("v101/orderPay");
        assertEquals("1", pay.fields.get("pay_id"));
        assertTrue(pay.fields.get("data"), pay.fields.get("data").contains("请尽快发货") && pay.fields.get("data").contains("\"coupons_id\":9"));
        // The pay outcome arrives later than the order reply, so the test waits for the 支付取消 toast
        // instead of reading it at once.
        await(() -> "支付取消".equals(toast()));
    }

    @Test
    public void job38_chooseOrDeleteAddressAtCheckout() {
        SettlementActivity settle = checkout();
        click(settle, "收货人:张三");
        SelectreceivingaddressActivity pick = next(settle, SelectreceivingaddressActivity.class);
        assertTrue(texts(pick).contains("李四"));
        // Deleting asks for confirmation first; only the dialog's confirm button posts address 4
        // and removes 李四 from the list.
        click(pick, "删除");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("4", server.last("shop/v100/requestPost/api#10001").fields.get("address_id"));
        assertFalse(texts(pick).contains("李四"));
        click(pick, "王五");
        // Picking 王五 and handing the result back replaces the consignee and address shown on the
        // settlement screen.
        result(settle, pick);
        String shown = texts(settle);
        assertTrue(shown, shown.contains("收货人:王五") && shown.contains("江苏省南京市玄武区中山路3号"));
        // The delivery-options request then uses the newly chosen address 8.
        assertEquals("8", pickUp(settle).fields.get("address_id"));
        assertTrue(server.last("v101/settlement#120001").fields.get("data").contains("\"address_id\":\"8\""));
        click(settle, "提交订单");
        String order = server.last("v101/orderPay").fields.get("data");
        // The settlement data carries the id as the string "8", the order data as the number 8,
        // and the order data may hold no null.
        assertTrue(order, order.contains("\"address_id\":8") && !order.contains("null"));
        await(() -> "支付取消".equals(toast()));
    }

    @Test
    public void job39_invoiceDetails() {
        SettlementActivity settle = checkout();
        click(settle, "发票");
        InvoiceselectionActivity invoice = next(settle, InvoiceselectionActivity.class);
        // The invoice form starts with the phone number from the test data already filled in.
        assertEquals("13800000000", ((EditText) invoice.findViewById(R.id.telphone)).getText().toString());
        click(invoice, "发票须知");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("同等法律效力"));
        // The notice dialog is closed through its own button before the form is used again.
        click(dialog().findViewById(R.id.ikonw));
        click(invoice, "单位");
        ((EditText) invoice.findViewById(R.id.company_name)).setText("坚果公司");
        click(invoice, "电子发票");
        click(invoice, "保存");
        String data = server.last("shop/v100/requestPost/api#130001").fields.get("data");
        // Company title with electronic type posts look company and type 2 together with the typed
        // company name.
        assertTrue(data, data.contains("\"look\":\"company\"") && data.contains("坚果公司") && data.contains("\"type\":2"));
        assertEquals("保存成功!", toast());
        // Saving finishes the invoice screen by itself; the handed-back result makes the order
        // carry is_invoice 1.
        assertTrue(invoice.isFinishing());
        result(settle, invoice);
        click(settle, "提交订单");
        assertTrue(server.last("v101/orderPay").fields.get("data").contains("\"is_invoice\":1"));
        await(() -> "支付取消".equals(toast()));

        // Starting the invoice screen with an "invoice" extra presets the form, so saving without
        // touching it reposts company and type 2.
        SettlementBean.InvoiceBean stored = new SettlementBean.InvoiceBean();
        stored.setLook("company");
        stored.setType(2);
        click(start(InvoiceselectionActivity.class, new Intent().putExtra("invoice", stored)), "保存");
        data = server.last("shop/v100/requestPost/api#130001").fields.get("data");
        assertTrue(data, data.contains("\"look\":\"company\"") && data.contains("\"type\":2"));
    }

    /** Picks the first region of the picker (北京市 市辖区 东城区). */
    private static void pickRegion(Activity activity, int row) {
        // Opens the region picker from the given row and confirms with its positive button without
        // moving it, which is why job40 posts its area value and job41 posts sdistrict 东城区.
        click(activity.findViewById(row));
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void job40_addressesNewListAddEdit() {
        login("1", "1", "0");
        MainActivity main = startApp();
        click(main, "我的");
        clickItem(main, "收货地址");
        ChooseAddressActivity list = next(main, ChooseAddressActivity.class);
        assertTrue(texts(list).contains("北京市市辖区东城区长安街1号"));
        click(list, "新增收货地址");
        AddIntegralAddressActivity add = next(list, AddIntegralAddressActivity.class);
        ((EditText) add.findViewById(R.id.editaddress_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.editaddress_mobile)).setText("13600000000");
        ((EditText) add.findViewById(R.id.editaddress_details)).setText("王府井5号");
        pickRegion(add, R.id.choose_address_layout);
        click(add, "保存");
        ShopServer.Call save = server.last("v101/addressEdit");
        // A new address is saved with id 0, while editing 张三's existing address later sends id 3.
        assertEquals("0", save.fields.get("id"));
        assertEquals("赵六", save.fields.get("contact"));
        assertEquals("110101", save.fields.get("area"));
        assertEquals("收货地址更新成功", toast());
        result(list, add);
        click(list, "编辑");
        AddIntegralAddressActivity edit = next(list, AddIntegralAddressActivity.class);
        assertEquals("张三", ((EditText) edit.findViewById(R.id.editaddress_name)).getText().toString());
        click(edit, "保存");
        assertEquals("3", server.last("v101/addressEdit").fields.get("id"));
    }

    @Test
    public void job41_addressesLegacy() {
        login("1", "1", "0");
        MainActivity main = startApp();
        click(main, "我的");
        clickItem(main, "设置");
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, "地址管理");
        ShippingAddressActivity list = next(setting, ShippingAddressActivity.class);
        assertTrue(texts(list).contains("上海市市辖区黄浦区南京路2号"));
        click(list, "新增收货地址");
        AddAddressActivity add = next(list, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.act_add_address_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.act_add_address_mobile)).setText("13600000000");
        ((EditText) add.findViewById(R.id.act_add_address_detail_address)).setText("王府井5号");
        pickRegion(add, R.id.act_add_address_ssq_ll);
        click(add, "保存");
        // Saving the new address posts its district under key 11027, and the handed-back result
        // adds it to the list.
        assertEquals("东城区", server.last("11027").fields.get("sdistrict"));
        result(list, add);
        assertTrue(texts(list).contains("北京市市辖区东城区王府井5号"));
        click(list.findViewById(R.id.act_shipping_address_item_edit));
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        ((EditText) edit.findViewById(R.id.act_add_address_name)).setText("张三丰");
        click(edit, "保存");
        // Renaming 张三 posts under 11030 with address 3; set-default (11031) and delete (11029)
        // both act on address 4.
        assertEquals("3", server.last("11030").fields.get("saddress_id"));
        result(list, edit);
        assertTrue(texts(list).contains("张三丰"));
        click(list, "设置为默认地址");
        assertEquals("4", server.last("11031").fields.get("saddress_id"));
        click(list, "删除");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("4", server.last("11029").fields.get("saddress_id"));
        assertFalse(texts(list).contains("李四"));
        // Started with the CHOOSE_ADDRESS bundle, tapping an address sets a result intent whose
        // RESULT_ADDRESS extra holds the chosen AddressBean.
        ShippingAddressActivity choose = start(ShippingAddressActivity.class,
                new Intent().putExtras(ShippingAddressActivity.getBundle(ShippingAddressActivity.CHOOSE_ADDRESS)));
        click(choose, "赵六");
        AddressBean chosen = shadowOf(choose).getResultIntent().getParcelableExtra("RESULT_ADDRESS");
        assertEquals("13600000000", chosen.getSmobile());
    }

    /** Serves the test data with one reply changed. */
    private void serve(String key, String reply) throws Exception {
        // The running server is stopped before the new one is built.
        server.stop();
        // The reply is spliced in as raw JSON under its key, so serve("v101/orderPay", "{\"code\":
        // 500, \"msg\": \"库存不足\"}") yields {"v101/orderPay": {"code": 500, ...}} laid over
        // cart.json.
        server = server(AppHost.data("{\"" + key + "\": " + reply + "}", DATA));
    }

    @Test
    public void cartRules_guestLoginBuyNowEmptySelectionDeleteAllLeave() {
        // No login here, so adding to the cart posts nothing and opens the login screen.
        MainActivity main = startApp();
        click(main, "核桃礼盒");
        ShopDetailsActivity detail = next(main, ShopDetailsActivity.class);
        click(detail, "加入购物车");
        assertNull(server.last("v101/addGoodsCart"));
        next(detail, LoginNewActivity.class);
        // Buy-now still posts a settlement, with address_id "0".
        click(detail, "立即购买");
        assertTrue(server.last("v101/settlement#120001").fields.get("data").contains("\"address_id\":\"0\""));
        SettlementActivity settle = next(detail, SettlementActivity.class);
        // Leaving checkout asks for confirmation, and only 去意已决 finishes the screen.
        settle.onBackPressed();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("真的要走吗？宝贝很抢手哦~"));
        click(dialog().getWindow().getDecorView(), "去意已决");
        assertTrue(settle.isFinishing());

        login("1", "1", "0");
        ShopCartActivity cart = start(ShopCartActivity.class);
        // Clearing select-all makes the button read 结算(0), and settling then only toasts 请选择商品.
        click(cart.findViewById(R.id.all_check));
        click(cart, "结算(0)");
        assertEquals("请选择商品", toast());
        click(cart, "编辑");
        // With nothing selected the button reads 删除(0), and confirming it posts range all.
        click(cart, "删除(0)");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("all", server.last("shop/v100/requestPost/api#90001").fields.get("range"));
    }

    @Test
    public void cartNotLoaded_buttonsDoNothing() throws Exception {
        // The cart load fails with code 500; the test passes only if edit, select-all and settle
        // neither throw nor close the screen.
        serve("v101/cartData", "{\"code\": 500, \"msg\": \"购物车加载失败\"}");
        login("1", "1", "0");
        ShopCartActivity cart = start(ShopCartActivity.class);
        click(cart, "编辑");
        click(cart.findViewById(R.id.all_check));
        click(cart.findViewById(R.id.settlement));
        assertFalse(cart.isFinishing());
    }

    @Test
    public void payAnswers_weChatWithoutAppErrorReplyAndWeChatCallback() throws Exception {
        // The pay reply asks for WeChat with an appid and prepay id.
        serve("v101/orderPay", "{\"data\": {\"payType\": \"wechat\", \"appid\": \"wx1\", \"prepayid\": \"p1\"}}");
        SettlementActivity settle = checkout();
        click(settle, "微信支付");
        click(settle, "提交订单");
        // Choosing WeChat pay sends pay_id 2, and the order stops with the 请安装微信 toast.
        assertEquals("2", server.last("v101/orderPay").fields.get("pay_id"));
        assertEquals("请安装微信", toast());
        // An error reply to the order shows its msg as the toast.
        serve("v101/orderPay", "{\"code\": 500, \"msg\": \"库存不足\"}");
        click(settle, "提交订单");
        assertEquals("库存不足", toast());

        // Builds the callback WXPayEntryActivity receives: a PayResp with ERR_USER_CANCEL written
        // into a Bundle, plus the SDK message extras; the screen toasts 支付取消 and finishes.
        Bundle answer = new Bundle();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.toBundle(answer);
        String content = "weixin://pay";
        Intent intent = new Intent().putExtras(answer).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
        WXPayEntryActivity callback = start(WXPayEntryActivity.class, intent);
        assertEquals("支付取消", toast());
        assertTrue(callback.isFinishing());
    }

    @Test
    public void addressFormChecks() {
        // Runs without login; the older form checks the name, then the phone format ("123" fails),
        // then the region, one toast per save.
        AddAddressActivity add = start(AddAddressActivity.class);
        click(add, "保存");
        assertEquals("收货人不能为空", toast());
        ((EditText) add.findViewById(R.id.act_add_address_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.act_add_address_mobile)).setText("123");
        click(add, "保存");
        assertEquals("联系电话格式错误", toast());
        ((EditText) add.findViewById(R.id.act_add_address_mobile)).setText("13600000000");
        click(add, "保存");
        assertEquals("省市区未选择", toast());
        AddIntegralAddressActivity integral = start(AddIntegralAddressActivity.class);
        ((EditText) integral.findViewById(R.id.editaddress_name)).setText("赵六");
        click(integral, "保存");
        // The newer form, given only a name, stops at the phone number.
        assertEquals("请输入手机号", toast());
        // No failed check in either form reaches the server.
        assertNull(server.last("11027"));
        assertNull(server.last("v101/addressEdit"));
    }
}
