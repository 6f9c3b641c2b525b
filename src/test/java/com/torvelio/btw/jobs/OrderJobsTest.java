/*
 * Robolectric tests of the buyer order flows (order lists by status, paying, cancelling, receipt,
 * tracking, reviews and after-sale requests) run against a ShopServer seeded from
 * jobs/orders.json. serve merges extra replies over that fixture and restarts the server, so a
 * test can change what later requests receive mid-flow. job51 does this between after-sale
 * statuses. Helpers reach screens as a user would: myOrders logs in and opens 我的订单, payByBalance
 * walks the pay screen to the success page, and legacyOrders reaches the older list only through
 * that page. interOrderDetails starts the earnings list directly. Assertions check shown text,
 * toasts, dialogs and the fields of requests keyed by numeric codes.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;

import com.torvelio.btw.AppHost;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.integralmall.InterOrderDetailsActivity;
import com.torvelio.btw.ui.integralmall.MyInterShopOrderActivity;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.merchant.ChooseLogisticsCompanyActivity;
import com.torvelio.btw.ui.merchant.OrderSearchActivity;
import com.torvelio.btw.ui.mine.LogisticsDetailsActivity;
import com.torvelio.btw.ui.mine.MerchantOrdersActivity;
import com.torvelio.btw.ui.mine.PurchasePaymentSuccessActivity;
import com.torvelio.btw.ui.order.ApplyAfterSaleActivity;
import com.torvelio.btw.ui.order.ApplySaleActivity;
import com.torvelio.btw.ui.order.EvaluationCompleteActivity;
import com.torvelio.btw.ui.order.LookLogisticsActivity;
import com.torvelio.btw.ui.order.OrderFillInLogisticsActivity;
import com.torvelio.btw.ui.order.OrderListActivity;
import com.torvelio.btw.ui.order.OrderPaySucActivity;
import com.torvelio.btw.ui.order.PayMethodActivity;
import com.torvelio.btw.ui.order.PersonAfterOrderDetailsActivity;
import com.torvelio.btw.ui.order.PersonOrderDetailsActivity;
import com.torvelio.btw.ui.order.PublishEvaluateActivity;
import com.torvelio.btw.ui.supply.PaymentSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * The 2000dp-tall screen lets long lists and detail pages lay out more rows at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OrderJobsTest {

    /**
     * Null until the first serve in setUp; each later serve replaces it.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // An empty reply object leaves the fixture's replies unchanged.
        serve("{}");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** (Re)starts the stand-in with jobs/orders.json, these replies put over its own. */
    private void serve(String replies) throws Exception {
        // Stops the previous server before starting the next; on the first call there is none.
        if (server != null) {
            server.stop();
        }
        server = server(AppHost.data(replies, "src/test/resources/jobs/orders.json"));
    }

    /** 我的 > 我的订单, as a logged-in buyer. */
    private MyInterShopOrderActivity myOrders() {
        login("7", "1", "");
        MainActivity main = startApp();
        click(main, "我的");
        click(main, "我的订单");
        return next(main, MyInterShopOrderActivity.class);
    }

    /** 我的订单 > 去支付 > 余额支付 with the pay password: the success screen. */
    private OrderPaySucActivity payByBalance(MyInterShopOrderActivity orders) {
        click(orders, "去支付");
        PayMethodActivity pay = next(orders, PayMethodActivity.class);
        click(pay, "余额支付");
        click(pay, "确认支付");
        // Enters the pay password on the keypad; job44 finds 123456 sent in request 20035.
        typePayPassword();
        return next(pay, OrderPaySucActivity.class);
    }

    /** The legacy order list, reached from the start only as 支付成功 > 查看订单. */
    private OrderListActivity legacyOrders() {
        OrderPaySucActivity suc = payByBalance(myOrders());
        click(suc, "查看订单");
        return next(suc, OrderListActivity.class);
    }

    /** A distribution order's details, opened from the earnings centre's order list. */
    private InterOrderDetailsActivity interOrderDetails() {
        MerchantOrdersActivity list = start(MerchantOrdersActivity.class);
        // Opens the single order by clicking its item-count and total label.
        click(list, "共1件商品 总计:");
        return next(list, InterOrderDetailsActivity.class);
    }

    private static void confirm() {
        click(dialog().getWindow().getDecorView(), "确定");
    }

    private boolean asked(String key, String field, String value) {
        // Searches every recorded call, not only the latest, so an earlier matching request still
        // counts; comparing value.equals(...) also tolerates calls that lack the field.
        return server.calls().stream().anyMatch(c -> c.key.equals(key) && value.equals(c.fields.get(field)));
    }

    @Test
    public void job42_myOrdersByStatus() {
        MyInterShopOrderActivity orders = myOrders();
        String shown = texts(orders);
        // The first card: shop, item count, total, one line item with price and quantity, its
        // status and both action buttons, in layout order.
        assertTrue(shown, shown.contains("山野小铺\n共2件商品\n118.00\n坚果礼盒\n59.00\nx2\n待付款\n取消订单\n去支付"));
        assertTrue(shown, shown.contains("湖畔茶舍") && shown.contains("规格：薰衣草"));
        click(orders, "待收货");
        // Switching to 待收货 requests the list again with status=2.
        assertTrue(asked("20039", "status", "2"));
        click(orders, "山野小铺");
        next(orders, PersonOrderDetailsActivity.class);
        // Clicking the first card's shop opens the details for order 501.
        assertEquals("501", server.last("20044").fields.get("id"));
    }

    @Test
    public void job43_distributionOrderDetails() {
        InterOrderDetailsActivity details = interOrderDetails();
        String shown = texts(details);
        for (String text : new String[]{"卖家已发货", "由山野小铺发货", "收货人: 林木", "订单编号: 2405020001",
                "付款方式: 微信", "微信订单号: WX42", "商品总价", "杭州转运中心已发出", "柠檬茶"}) {
            assertTrue(text, shown.contains(text));
        }
        click(details, "复制");
        assertEquals("已复制订单号", toast());
        ClipboardManager clip = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // This check reads the primary clip's first item, while job52 reads the plain text.
        assertEquals("2405020001", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void job44_payByBalance() {
        OrderPaySucActivity suc = payByBalance(myOrders());
        // The password check (20035) precedes the payment (20036). Choosing 余额支付 sends zftype 1,
        // and money is the order total, 118.00.
        assertEquals("123456", server.last("20035").fields.get("zfpassword"));
        ShopServer.Call pay = server.last("20036");
        assertEquals("2405010001", pay.fields.get("order_sn"));
        assertEquals("1", pay.fields.get("zftype"));
        assertEquals("118.00", pay.fields.get("money"));
        assertTrue(texts(suc).contains("支付成功"));

        // Two other success screens are started directly: 完成 finishes its screen, and 查看订单 opens
        // the legacy list.
        PaymentSuccessActivity result = start(PaymentSuccessActivity.class);
        click(result, "完成");
        assertTrue(result.isFinishing());
        PurchasePaymentSuccessActivity purchase = start(PurchasePaymentSuccessActivity.class);
        click(purchase, "查看订单");
        next(purchase, OrderListActivity.class);
    }

    @Test
    public void job45_cancelUnpaidOrder() {
        MyInterShopOrderActivity orders = myOrders();
        click(orders, "取消订单");
        confirm();
        assertEquals("501", server.last("20042").fields.get("id"));
        assertEquals("取消成功", toast());
        // Only the first fragment's view is read, so the check covers that tab's cards and not
        // other tabs'.
        String all = texts(orders.getSupportFragmentManager().getFragments().get(0).getView());
        assertFalse(all, all.contains("山野小铺"));
        assertTrue(all, all.contains("湖畔茶舍"));
    }

    @Test
    public void job46_confirmReceipt() {
        MyInterShopOrderActivity orders = myOrders();
        click(orders, "确认收货");
        confirm();
        assertEquals("502", server.last("20043").fields.get("id"));
        assertEquals("确认收货成功", toast());
    }

    @Test
    public void job47_trackShipment() {
        MyInterShopOrderActivity orders = myOrders();
        click(orders, "查看物流");
        LookLogisticsActivity look = next(orders, LookLogisticsActivity.class);
        // Tracking requests 20065 for order 502, the order with 确认收货 and 查看物流.
        assertEquals("502", server.last("20065").fields.get("id"));
        String shown = texts(look);
        assertTrue(shown, shown.contains("物流状态: 运输中\n物流公司: 顺丰速运\n运输单号: SF1001"));
        assertTrue(shown, shown.contains("杭州转运中心已发出\n2024-05-02 09:00\n商家已发货"));

        InterOrderDetailsActivity details = interOrderDetails();
        // Loading the distribution details sends the order's track_sn in the trace request.
        assertEquals("SF1001", server.last("money/v100/requestPost/api#20001").fields.get("track_sn"));
        click(details, "查看物流");
        LogisticsDetailsActivity trace = next(details, LogisticsDetailsActivity.class);
        shown = texts(trace);
        assertTrue(shown, shown.contains("运单编号: SF1001") && shown.contains("2024-05-02 09:00\n杭州转运中心已发出"));
    }

    @Test
    public void job48_remindToConfirmReceipt() {
        InterOrderDetailsActivity details = interOrderDetails();
        click(details, "提醒收货");
        click(dialog().getWindow().getDecorView(), "消息提醒");
        ShopServer.Call remind = server.last("money/v100/requestPost/api#10001");
        // The message reminder posts status=goods with the token and order id.
        assertEquals("goods", remind.fields.get("status"));
        assertEquals("u7", remind.fields.get("token"));
        assertEquals("801", remind.fields.get("order_id"));
        click(details, "提醒收货");
        click(dialog().getWindow().getDecorView(), "电话提醒");
        // The phone option starts an activity whose data is a tel: URI of the number from the
        // fixture.
        assertEquals("tel:13800000001", shadowOf(details).getNextStartedActivity().getDataString());
    }

    @Test
    public void job49_reviewWithPhoto() throws Exception {
        MyInterShopOrderActivity orders = myOrders();
        click(orders, "评价");
        PublishEvaluateActivity review = next(orders, PublishEvaluateActivity.class);
        assertTrue(texts(review).contains("手工香皂\n规格：薰衣草"));
        ((EditText) review.findViewById(R.id.act_publish_evaluate_content)).setText("香味很淡，喜欢");
        // Supplies an image to the given grid; the upload then carries a part named pics0, for the
        // first photo.
        pickPhoto(review, R.id.act_publish_evaluate_image_gv);
        click(review, "提交");
        ShopServer.Call sent = server.last("20045");
        assertEquals("503", sent.fields.get("order_id"));
        // The review is tied to both the order and the specific sku of the reviewed line.
        assertEquals("9003", sent.fields.get("order_sku_id"));
        assertEquals("香味很淡，喜欢", sent.fields.get("content"));
        assertTrue(sent.parts.contains("pics0"));
        EvaluationCompleteActivity done = next(review, EvaluationCompleteActivity.class);
        assertTrue(texts(done).contains("感谢您的用心评价"));
    }

    @Test
    public void job50_applyForRefund() throws Exception {
        MyInterShopOrderActivity orders = myOrders();
        click(orders, "申请售后");
        ApplySaleActivity kinds = next(orders, ApplySaleActivity.class);
        // The kinds screen asks 20080 which after-sale types order 502 allows; only refund is
        // offered.
        assertEquals("502", server.last("20080").fields.get("order_id"));
        String shown = texts(kinds);
        assertTrue(shown, shown.contains("仅退款") && !shown.contains("换货"));
        click(kinds, "仅退款");
        ApplyAfterSaleActivity apply = next(kinds, ApplyAfterSaleActivity.class);
        // 仅退款 is sent as type 1 by the form that opens next.
        assertEquals("1", server.last("20081").fields.get("type"));
        click(apply, "坚果礼盒");
        // Selecting the goods queries 20070 for that sku, after which the submit button shows the
        // amount, 110.00.
        assertEquals("9001", server.last("20070").fields.get("order_sku_id"));
        click(apply.findViewById(R.id.act_apply_refund_good_status_lin));
        click(dialog().getWindow().getDecorView(), "已收到货");
        click(apply.findViewById(R.id.act_apply_refund_reason_lin));
        click(dialog().getWindow().getDecorView(), "商品破损");
        ((EditText) apply.findViewById(R.id.act_apply_refund_explain)).setText("盒子压坏了");
        pickPhoto(apply, R.id.act_apply_sale_img_gv);
        click(apply, "提交申请 (退110.00元)");
        ShopServer.Call sent = server.last("20083");
        assertEquals("502", sent.fields.get("order_id"));
        assertEquals("1", sent.fields.get("aftersale_type"));
        // 已收到货 is sent as goods_status 2, and the reason is sent as its label text.
        assertEquals("2", sent.fields.get("goods_status"));
        assertEquals("商品破损", sent.fields.get("aservice_reason"));
        // item is a JSON array of the chosen sku and quantity, both as strings: sku 9001 with num
        // 2.
        assertEquals("[{\"order_sku_id\":\"9001\",\"num\":\"2\"}]", sent.fields.get("item"));
        assertEquals("110.00", sent.fields.get("money"));
        assertEquals("盒子压坏了", sent.fields.get("memos"));
        assertTrue(sent.parts.contains("pics0"));
        assertEquals("申请提交成功", toast());
        // Success finishes both the form and the kinds screen, so the user is returned to the
        // order list.
        assertTrue(apply.isFinishing() && kinds.isFinishing());
    }

    /** A reply of 20084: the after-sale request 61 (return and refund, or exchange) in this status. */
    private static String afterSale(String status, String type) {
        // Builds one JSON object keyed by 20084. status and type are pasted in without escaping,
        // so they must not contain quotes.
        return "{\"20084\": {\"data\": {\"info\": {\"status\": \"" + status + "\", \"aftersale_type\": \"" + type
                + "\", \"refund_sn\": \"R2405\", \"money\": \"36.00\", \"lxrmobile\": \"13800000002\", \"shop_wlcompany\": \"顺丰速运\", \"shop_kdsn\": \"SF2002\"},"
                + " \"itemlist\": [{\"title\": \"柠檬茶\", \"num\": \"1\", \"img\": \"\"}]}}}";
    }

    @Test
    public void job51_followUpAfterSale() throws Exception {
        OrderListActivity orders = legacyOrders();
        // Combines a list reply with afterSale's: the first string ends in a comma, and
        // substring(1) drops afterSale's opening brace, so its closing brace ends a single object
        // holding both 20039 and 20084. legacyOrders has already loaded by now, so only later
        // requests see these replies.
        serve("{\"20039\": {\"data\": {\"list\": [{\"id\": \"502\", \"refund_id\": \"61\", \"refund_status\": \"11\","
                + " \"status\": \"2\", \"shopname\": \"湖畔茶舍\", \"item_num\": \"1\", \"money\": \"36.00\", \"item\": []}]}},"
                + afterSale("11", "2").substring(1));
        // The 售后 tab lists orders with status=5.
        click(orders, "售后");
        assertTrue(asked("20039", "status", "5"));
        // The label joins type and state with an ideographic space, so clicking must use that
        // exact character.
        click(orders, "退货退款　待商家处理");
        PersonAfterOrderDetailsActivity details = next(orders, PersonAfterOrderDetailsActivity.class);
        assertEquals("61", server.last("20084").fields.get("refund_id"));
        assertTrue(texts(details).contains("请等待商家处理"));
        // Status 16 is served before cancelling, so the reload after the cancel shows the
        // cancelled message.
        serve(afterSale("16", "2"));
        click(details, "取消申请");
        confirm();
        assertEquals("61", server.last("20085").fields.get("refund_id"));
        assertEquals("取消申请成功", toast());
        assertTrue(texts(details).contains("您已取消本次退货退款申请"));

        // Status 12 makes the details offer 填写订单号 for sending the goods back.
        serve(afterSale("12", "2"));
        click(orders, "退货退款　待商家处理");
        details = next(orders, PersonAfterOrderDetailsActivity.class);
        click(details, "填写订单号");
        OrderFillInLogisticsActivity waybill = next(details, OrderFillInLogisticsActivity.class);
        click(waybill.findViewById(R.id.act_fill_in_logistics_company));
        // The form starts the picker for a result, so the test starts the picker itself with the
        // intent that was asked for. result then hands the picker's result back to the form.
        ChooseLogisticsCompanyActivity companies = start(ChooseLogisticsCompanyActivity.class,
                shadowOf(waybill).peekNextStartedActivityForResult().intent);
        clickItem(companies, "中通快递");
        result(waybill, companies);
        ((EditText) waybill.findViewById(R.id.act_fill_in_logistics_odd_num)).setText("ZT123");
        click(waybill, "确认发货");
        ShopServer.Call sent = server.last("20088");
        assertEquals("1", sent.fields.get("type"));
        assertEquals("61", sent.fields.get("refund_id"));
        // wlcompany_id is the picked company's id, and kdsn is the typed waybill number.
        assertEquals("4", sent.fields.get("wlcompany_id"));
        assertEquals("ZT123", sent.fields.get("kdsn"));
        assertEquals("发货成功", toast());

        // Status 25 with type 3 shows that the merchant has shipped; confirming receipt requires
        // the pay password, which is sent in 20089.
        serve(afterSale("25", "3"));
        click(orders, "退货退款　待商家处理");
        details = next(orders, PersonAfterOrderDetailsActivity.class);
        assertTrue(texts(details).contains("商家已发货"));
        click(details, "确认收货");
        typePayPassword();
        sent = server.last("20089");
        assertEquals("1", sent.fields.get("type"));
        assertEquals("61", sent.fields.get("refund_id"));
        assertEquals("123456", sent.fields.get("zfpassword"));
        assertEquals("收货成功", toast());
    }

    @Test
    public void job52_legacyOrdersDetailsAndSearch() {
        OrderListActivity orders = legacyOrders();
        String shown = texts(orders);
        // The legacy list shows the 售后 tab and the unpaid order with shop, state and first item.
        assertTrue(shown, shown.contains("售后") && shown.contains("山野小铺\n待付款\n坚果礼盒"));
        click(orders, "共2件商品");
        PersonOrderDetailsActivity details = next(orders, PersonOrderDetailsActivity.class);
        // This details request is sent with type=1.
        assertEquals("1", server.last("20044").fields.get("type"));
        shown = texts(details);
        for (String text : new String[]{"等待付款", "收货人：林木", "杭州市西湖区文三路 1 号", "运费\n¥8.00",
                "实付款\n¥118.00", "订单编号：2405010001", "付款方式：未支付"}) {
            assertTrue(shown, shown.contains(text));
        }
        click(details, "复制");
        ClipboardManager clip = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("2405010001", clip.getText().toString());

        // The title bar's right icon opens order search.
        click(orders.findViewById(R.id.base_title_bar_right_icon));
        OrderSearchActivity search = next(orders, OrderSearchActivity.class);
        ((EditText) search.findViewById(R.id.view_search_edt)).setText("2405010001");
        click(search, "搜索");
        // Searching sends the typed order number as keyword to the list request.
        assertTrue(asked("20039", "keyword", "2405010001"));
        assertTrue(texts(search).contains("山野小铺"));
    }

    @Test
    public void rules_payPasswordAndOutsidePayments() throws Exception {
        // With is_zfpassword 0, balance payment shows the set-password prompt instead of the
        // keypad.
        serve("{\"11037\": {\"data\": {\"list\": {\"is_zfpassword\": \"0\"}}}}");
        MyInterShopOrderActivity orders = myOrders();
        click(orders, "去支付");
        PayMethodActivity pay = next(orders, PayMethodActivity.class);
        click(pay, "余额支付");
        click(pay, "确认支付");
        assertNotNull(find(dialog().getWindow().getDecorView(), "亲，您还未设置支付密码，是否前往设置？"));

        // Re-serving while the pay screen stays open: a 400 from the password check shows its msg
        // and keeps the dialog open, and no payment request is sent.
        serve("{\"20035\": {\"code\": 400, \"msg\": \"支付密码错误\"}}");
        click(pay, "确认支付");
        typePayPassword();
        assertEquals("支付密码错误", toast());
        assertTrue(dialog().isShowing());
        assertNull(server.last("20036"));

        // The other two methods skip the password and send 20036 directly with zftype 2 and 3.
        click(pay, "微信支付");
        click(pay, "确认支付");
        assertEquals("2", server.last("20036").fields.get("zftype"));
        assertEquals("请安装微信", toast());
        click(pay, "支付宝支付");
        click(pay, "确认支付");
        assertEquals("3", server.last("20036").fields.get("zftype"));
        // The cancel toast is waited for rather than asserted at once; afterwards the pay screen
        // stays open.
        await(() -> "支付取消".equals(toast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void rules_orderFormsCheckTheirFields() throws Exception {
        // A 500 on cancel shows its msg as the toast.
        serve("{\"20042\": {\"code\": 500, \"msg\": \"订单已发货\"}}");
        MyInterShopOrderActivity orders = myOrders();
        click(orders, "取消订单");
        confirm();
        assertEquals("订单已发货", toast());
        // The 申请售后 button inside the 皂角工坊 card is reached through the shop label's parent; that
        // order has no goods eligible for after-sale.
        click((android.view.View) find(orders.getWindow().getDecorView(), "皂角工坊").getParent(), "申请售后");
        assertEquals("无商品可申请售后", toast());

        click(orders, "评价");
        PublishEvaluateActivity review = next(orders, PublishEvaluateActivity.class);
        // Submitting a review with no text is refused before any request.
        click(review, "提交");
        assertEquals("评论内容不能为空", toast());

        click(orders, "申请售后");
        ApplySaleActivity kinds = next(orders, ApplySaleActivity.class);
        click(kinds, "仅退款");
        ApplyAfterSaleActivity apply = next(kinds, ApplyAfterSaleActivity.class);
        // The form checks goods, then goods status, then reason, one toast at a time; because of
        // that, 20083 is never sent.
        click(apply, "提交申请");
        assertEquals("请选择申请售后的商品", toast());
        click(apply, "坚果礼盒");
        click(apply, "提交申请 (退110.00元)");
        assertEquals("请选择货物状态", toast());
        click(apply.findViewById(R.id.act_apply_refund_good_status_lin));
        click(dialog().getWindow().getDecorView(), "未收到货");
        click(apply, "提交申请 (退110.00元)");
        assertEquals("请选择退款原因", toast());
        assertNull(server.last("20083"));

        // Both screens are started from their own getBundle factories, bypassing navigation, to
        // check their empty-form errors.
        OrderFillInLogisticsActivity waybill = start(OrderFillInLogisticsActivity.class,
                new Intent().putExtras(OrderFillInLogisticsActivity.getBundle("61", "R2405", "1")));
        click(waybill, "确认发货");
        assertEquals("物流公司未选择", toast());
        OrderSearchActivity search = start(OrderSearchActivity.class, new Intent().putExtras(OrderSearchActivity.getBundle("1")));
        click(search, "搜索");
        assertEquals("订单编号不能为空", toast());
    }
}
