/*
 * Robolectric tests that drive the merchant screens end to end: applying to open a store, editing
 * the store profile, setting freight, answering reviews, publishing services, handling orders, and
 * handling after-sale requests. Each test starts activities through the AppHost helpers and types
 * and clicks on the screen as a user would. It then checks the request fields and multipart part
 * names the ShopServer recorded under each request key, along with the toast or visible text. The
 * server field is shared state. setUp and serve replace it and tearDown stops it, so a serve call
 * must come before whichever start or click triggers the request whose reply it changes.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;

import com.torvelio.btw.AppHost;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.merchant.*;
import com.torvelio.btw.ui.mine.ApplyAgreementActivity;
import com.torvelio.btw.ui.mine.ApplyMerchantActivity;
import com.torvelio.btw.ui.mine.ApplyMerchantSucActivity;
import com.torvelio.btw.ui.mine.MerchantAuditActivity;
import com.torvelio.btw.ui.mine.ReleaseServiceActivity;
import com.torvelio.btw.ui.mine.ServiceClassificationActivity;
import com.torvelio.btw.ui.mine.bean.ApplyStatusInfoBean;
import com.torvelio.btw.ui.order.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Each test method gets a fresh setUp, so overrides passed to serve inside one test never leak
 * into another.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {

    /**
     * Holds the server that serve last created. Its calls() list keeps every request in order, and
     * last(key) gives the newest call for a key or null when none was made, as the assertNull
     * checks rely on.
     */
    private ShopServer server;

    /**
     * Every test begins with no overriding replies and the login below. job102 logs in again with
     * other arguments after this has run. The third login argument, "9", is what later comes back
     * as the store id in the 20025, 20040, 20041 and 11002 requests.
     */
    @Before
    public void setUp() throws Exception {
        // An empty JSON object overrides nothing, so store.json answers every key.
        serve("{}");
        login("5", "2", "9");
    }

    /**
     * Stops only the latest instance, which is enough because serve stops each earlier one before
     * replacing the field.
     */
    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** (Re)starts the stand-in with jobs/store.json, these replies put over its own. */
    private void serve(String replies) throws Exception {
        // Stopped before the field is overwritten, so the earlier instance is not left running
        // with no reference to it.
        if (server != null) {
            server.stop();
        }
        // Replies are keyed by request key. For example, {"20041": {"code": 400, "msg": ...}}
        // makes only the freight save fail with that message, while every other key keeps its
        // store.json answer. A new server also starts with an empty call list.
        server = server(AppHost.data(replies, "src/test/resources/jobs/store.json"));
    }


    /**
     * Casts without checking, so the id must name a TextView or one of its subclasses on that
     * activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Searches every recorded call, not only the newest, because list screens send the same key
     * several times with different filters and last(key) would see only the final one. Comparing
     * value.equals(...) makes a call that lacks the field count as no match.
     */
    private boolean asked(String key, String field, String value) {
        return server.calls().stream().anyMatch(c -> c.key.equals(key) && value.equals(c.fields.get(field)));
    }

    /**
     * Accepts the region dialog's default choice with its positive button. Later assertions show
     * this gives province 北京市 and area 东城区, displayed as 北京市市辖区东城区.
     */
    private static void pickRegion() {
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Presses the confirm button inside the shared prompt dialog. Here it confirms deleting a
     * service after a long press.
     */
    private static void confirm() {
        click(dialog().findViewById(R.id.base_prompt_confirm));
    }

    /**
     * Builds the data of a rejected application. It feeds the audit-failure screen and the
     * re-application form. Its id "3" comes back as the id of the 20022 request. Its build_time,
     * in Unix seconds, shows on the form as 2018-03-01. Its province, city and area are
     * concatenated into the address text.
     */
    private static ApplyStatusInfoBean applyInfo() {
        return new Gson().fromJson("{\"id\": \"3\", \"reason\": \"营业执照不清晰\", \"name\": \"山野小铺\", \"item_info\": \"坚果炒货\","
                + " \"item_type\": \"3\", \"shop_type\": \"1\", \"build_time\": \"1519905600\", \"lxrname\": \"王明\","
                + " \"wxnumber\": \"shanye01\", \"lxrmobile\": \"13800000001\", \"province\": \"江苏省\", \"city\": \"南京市\","
                + " \"area\": \"玄武区\", \"address\": \"中山路 1 号\", \"yyzz\": \"/yyzz.jpg\"}", ApplyStatusInfoBean.class);
    }

    /**
     * Covers three phases in order: a fresh application sent as 20020, a re-application after a
     * failed audit sent as 20022 with the old id, and a passed audit leading to store management.
     */
    @Test
    public void job102_applyAndFollowTheAudit() throws Exception {
        // The permissions are granted up front so that the photo pick for the licence image below
        // can proceed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A second login with other arguments replaces the one from setUp for this test only.
        login("5", "1", "");
        ApplyMerchantActivity apply = start(ApplyMerchantActivity.class);
        click(apply, "申请协议");
        WebView agreement = next(apply, ApplyAgreementActivity.class).findViewById(R.id.act_register_protocol_wv);
        // The agreement page loads a URL whose query ends with this protocol id.
        assertTrue(shadowOf(agreement).getLastLoadedUrl().endsWith("a=protocol&id=6"));
        type(apply, R.id.act_apply_merchant_name, "山野小铺");
        type(apply, R.id.act_apply_merchant_main, "坚果炒货");
        // Choosing these two options is what makes the request carry item_type "1" and shop_type
        // "2".
        click(apply, "供应产品");
        click(apply, "企业");
        click(apply, "选择日期");
        DatePickerDialog date = (DatePickerDialog) dialog();
        // DatePicker months are zero-based, so month index 2 is March, and build_time is sent as
        // 2018-03-01.
        date.updateDate(2018, 2, 1);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        type(apply, R.id.act_apply_merchant_contact, "王明");
        type(apply, R.id.act_apply_merchant_qq, "shanye01");
        type(apply, R.id.act_apply_merchant_mobile, "13800000001");
        click(apply, "选择地址");
        pickRegion();
        type(apply, R.id.act_apply_merchant_detailed_address, "长安街 1 号");
        // Tapping the licence area and then picking a photo is what adds the yyzz multipart part
        // checked below.
        click(apply.findViewById(R.id.act_apply_merchant_yyzz));
        pickPhoto(apply);
        click(apply, "我已阅读并同意");
        click(apply, "提交");
        // A fresh application with no earlier data goes out under key 20020.
        ShopServer.Call call = server.last("20020");
        assertEquals("山野小铺", call.fields.get("name"));
        assertEquals("1", call.fields.get("item_type"));
        assertEquals("2", call.fields.get("shop_type"));
        assertEquals("2018-03-01", call.fields.get("build_time"));
        assertEquals("北京市", call.fields.get("province"));
        assertEquals("东城区", call.fields.get("area"));
        assertTrue(call.parts.contains("yyzz"));
        // A successful submit opens the audit screen in its waiting state.
        MerchantAuditActivity audit = next(apply, MerchantAuditActivity.class);
        assertTrue(texts(audit).contains("提交审核中，请等待管理员审核"));

        // The failure bundle carries the bean, and the screen shows its reason on the line after
        // the fixed apology text.
        audit = start(MerchantAuditActivity.class, new Intent().putExtras(MerchantAuditActivity.getBundle("AUDIT_FAILURE", applyInfo())));
        assertTrue(texts(audit).contains("很抱歉，你的审核未通过\n营业执照不清晰"));
        click(audit, "重新申请");
        apply = next(audit, ApplyMerchantActivity.class);
        // The form is prefilled from the bean, and province, city and area are joined with no
        // separator.
        assertEquals("2018-03-01", text(apply, R.id.act_apply_merchant_time));
        assertEquals("江苏省南京市玄武区", text(apply, R.id.act_apply_merchant_address));
        click(apply, "我已阅读并同意");
        click(apply, "提交");
        // A re-application goes out under 20022, not 20020, and carries the bean's id. item_type
        // "3" and shop_type "1" come from the bean unchanged because nothing was re-chosen.
        call = server.last("20022");
        assertEquals("3", call.fields.get("id"));
        assertEquals("3", call.fields.get("item_type"));
        assertEquals("1", call.fields.get("shop_type"));
        // No new licence photo was picked, and no yyzz part is sent.
        assertFalse(call.parts.contains("yyzz"));

        // The success variant takes only the state and no bean.
        audit = start(MerchantAuditActivity.class, new Intent().putExtras(MerchantAuditActivity.getBundle("AUDIT_SUCCESS")));
        assertTrue(texts(audit).contains("恭喜您 资料审核成功"));
        click(audit, "确定");
        ApplyMerchantSucActivity suc = next(audit, ApplyMerchantSucActivity.class);
        click(suc, "进入管理");
        next(suc, StoreManageActivity.class);
    }

    /**
     * Opening the profile loads it by store id, and saving sends the edits plus the unchanged
     * fields as one multipart request.
     */
    @Test
    public void job103_editStoreProfile() throws Exception {
        StoreManageActivity manage = start(StoreManageActivity.class);
        click(manage, "店铺资料");
        StoreInfoActivity info = next(manage, StoreInfoActivity.class);
        // The load request carries the store id from login.
        assertEquals("9", server.last("20025").fields.get("id"));
        String shown = texts(info);
        // The whole screen text is passed as the failure message so a mismatch shows what was
        // rendered.
        assertTrue(shown, shown.contains("山野小铺") && shown.contains("正品保障\n极速发货") && shown.contains("江苏省南京市玄武区"));
        type(info, R.id.act_store_info_item_info, "坚果 炒货 茶叶");
        // After this label click, the saved labels field is "1,2".
        click(info, "正品保障");
        click(info.findViewById(R.id.act_store_info_address_ll));
        pickRegion();
        AdapterView<?> honors = info.findViewById(R.id.act_store_info_gv);
        // Clicks the grid's last position with no view. That cell opens the photo pick that
        // follows and adds an honour image.
        honors.performItemClick(null, honors.getCount() - 1, 0);
        pickPhoto(info);
        click(info, "保存");
        ShopServer.Call call = server.last("20040");
        assertEquals("9", call.fields.get("id"));
        assertEquals("坚果 炒货 茶叶", call.fields.get("item_info"));
        assertEquals("1,2", call.fields.get("labels"));
        assertEquals("北京市", call.fields.get("province"));
        // The WeChat field was never edited, so it is sent as loaded from the profile.
        assertEquals("shanye01", call.fields.get("wxnumber"));
        // Exactly two parts, in this order: the request data and the single honour picture,
        // indexed from 0.
        assertEquals("[requestData, pics0]", call.parts.toString());
        assertEquals("修改成功", toast());
        // A successful save shows the toast and closes the screen.
        assertTrue(info.isFinishing());
    }

    /**
     * The screen preloads the free-shipping threshold and the fare from store.json, and the save
     * sends the typed strings unchanged; for example, "88.5" keeps its decimal.
     */
    @Test
    public void job104_freight() {
        StoreManageActivity manage = start(StoreManageActivity.class);
        click(manage, "运费管理");
        FreightManageActivity freight = next(manage, FreightManageActivity.class);
        // These preloaded values are 99 for the threshold and 8 for the fare.
        assertEquals("99", text(freight, R.id.act_freight_manage_price));
        assertEquals("8", text(freight, R.id.act_freight_manage_freight));
        type(freight, R.id.act_freight_manage_price, "88.5");
        type(freight, R.id.act_freight_manage_freight, "6");
        click(freight, "保存");
        ShopServer.Call call = server.last("20041");
        assertEquals("9", call.fields.get("id"));
        assertEquals("88.5", call.fields.get("order_money"));
        assertEquals("6", call.fields.get("fare"));
        assertEquals("运费设置成功", toast());
    }

    /**
     * Replies can be made from the list row and from the details screen, and both use key 20054
     * with the review id.
     */
    @Test
    public void job105_readAndReplyToReviews() {
        StoreManageActivity manage = start(StoreManageActivity.class);
        click(manage, "评价管理");
        EvaluationManageActivity reviews = next(manage, EvaluationManageActivity.class);
        String shown = texts(reviews);
        // A row renders user, date, content and a reply button on separate lines. An existing
        // reply is prefixed with 我回复：.
        assertTrue(shown, shown.contains("小林\n2024-05-01\n坚果很新鲜\n回复") && shown.contains("我回复：谢谢惠顾"));
        // The reply button opens a dialog whose edit text and send button are used next.
        click(reviews, "回复");
        ((EditText) dialog().findViewById(R.id.dialog_add_comment_edt)).setText("欢迎再来");
        click(dialog().findViewById(R.id.dialog_add_comment_send));
        assertEquals("欢迎再来", server.last("20054").fields.get("reply"));
        assertEquals("71", server.last("20054").fields.get("id"));
        assertEquals("回复成功", toast());
        // After a successful reply, the list shows the new text with the same prefix.
        assertTrue(texts(reviews).contains("我回复：欢迎再来"));

        // Tapping the review content opens its details, which load with key 20051 and the same id
        // 71.
        click(reviews, "坚果很新鲜");
        EvaluationManageDetailsActivity details = next(reviews, EvaluationManageDetailsActivity.class);
        assertEquals("71", server.last("20051").fields.get("id"));
        shown = texts(details);
        assertTrue(shown, shown.contains("小林\n2024-05-01\n坚果很新鲜") && shown.contains("坚果礼盒"));
        click(details, "回复");
        ((EditText) dialog().findViewById(R.id.dialog_add_comment_edt)).setText("好评");
        click(dialog().findViewById(R.id.dialog_add_comment_send));
        assertEquals("好评", server.last("20054").fields.get("reply"));
        // Replying from the details screen sets RESULT_OK on it.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    /**
     * Covers publishing a new service, editing an existing one, and deleting it by long press,
     * with the list refreshed after each result is delivered.
     */
    @Test
    public void job106_services() throws Exception {
        ServiceManageActivity services = start(ServiceManageActivity.class);
        assertTrue(texts(services).contains("上门安装\n¥80\n江苏省南京市玄武区"));
        click(services, "发布");
        ReleaseServiceActivity release = next(services, ReleaseServiceActivity.class);
        type(release, R.id.act_service_release_title, "深度保洁");
        click(release.findViewById(R.id.act_service_release_main_img));
        pickPhoto(release);
        click(release, "服务分类");
        ServiceClassificationActivity kinds = next(release, ServiceClassificationActivity.class);
        // The category screen loads its list with type "2".
        assertEquals("2", server.last("11012").fields.get("type"));
        click(kinds, "维修");
        // Delivers the category screen's result back to the release form. Choosing 维修 makes
        // cate_id "6".
        result(release, kinds);
        type(release, R.id.act_service_release_price, "120");
        click(release, "服务地区");
        pickRegion();
        type(release, R.id.act_service_release_content, "全屋保洁");
        // This overload picks a photo for the content-image view. The main image and the content
        // image travel as parts img and Service0.
        pickPhoto(release, R.id.act_service_release_img);
        click(release, "发布");
        ShopServer.Call call = server.last("11002");
        assertEquals("深度保洁", call.fields.get("title"));
        assertEquals("6", call.fields.get("cate_id"));
        assertEquals("9", call.fields.get("shop_id"));
        assertTrue(call.parts.contains("img") && call.parts.contains("Service0"));
        assertEquals("发布成功", toast());
        // Passing the release result back makes the list show the new row, with the chosen region
        // rendered as 北京市市辖区东城区.
        result(services, release);
        assertTrue(texts(services).contains("江苏省南京市玄武区\n深度保洁\n¥120\n北京市市辖区东城区"));

        // Tapping an existing service opens the same form prefilled. Its button reads 保存, and it
        // sends 11008 with the service id instead of 11002.
        click(services, "上门安装");
        release = next(services, ReleaseServiceActivity.class);
        assertEquals("安装", text(release, R.id.act_service_release_type));
        type(release, R.id.act_service_release_price, "90");
        click(release, "保存");
        call = server.last("11008");
        assertEquals("31", call.fields.get("id"));
        assertEquals("90", call.fields.get("price"));
        // No new main image was picked, so no img part is sent on edit.
        assertFalse(call.parts.contains("img"));
        result(services, release);
        assertTrue(texts(services).contains("上门安装\n¥90"));

        // Climbs from the title TextView through its parents to the first long-clickable ancestor,
        // which is the row that owns the delete gesture.
        View row = (View) find(services.getWindow().getDecorView(), "上门安装").getParent();
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        confirm();
        // Confirming deletion sends the id as service_id and removes the row from the list.
        assertEquals("31", server.last("11007").fields.get("service_id"));
        assertFalse(texts(services).contains("上门安装"));
    }

    @Test
    public void job107_ordersByStatusDetailsAndSearch() {
        // The bundle value "2" makes the first list request carry type "2".
        OrderListActivity orders = start(OrderListActivity.class, new Intent().putExtras(OrderListActivity.getBundle("2")));
        assertTrue(asked("20039", "type", "2"));
        String shown = texts(orders);
        // A row shows order number, state, item, unit price, count, total count, amount with fare,
        // and two actions, one per line.
        assertTrue(shown, shown.contains("订单编号：2405010001\n待发货\n坚果礼盒\n55.00\nx2\n共2件商品\n118.00\n(含运费¥8.00)\n查看详情\n去发货"));
        // Each tab sends its own request, which is why asked is used rather than last. 待发货 maps to
        // status "1" and 已发货 maps to status "6".
        click(orders, "待发货");
        assertTrue(asked("20039", "status", "1"));
        click(orders, "已发货");
        assertTrue(asked("20039", "status", "6"));
        click(orders, "订单编号：2405010001");
        PersonOrderDetailsActivity details = next(orders, PersonOrderDetailsActivity.class);
        // Opening details loads the order by its id, 601.
        assertEquals("601", server.last("20044").fields.get("id"));
        shown = texts(details);
        assertTrue(shown, shown.contains("等待发货\n买家已支付 请尽快发货哦") && shown.contains("收货人：林木") && shown.contains("请用纸箱"));

        click(orders.findViewById(R.id.base_title_bar_right_icon));
        OrderSearchActivity search = next(orders, OrderSearchActivity.class);
        type(search, R.id.view_search_edt, "2405010002");
        click(search, "搜索");
        // The 20039 reply does not vary with the keyword here, so the search list still shows
        // order 2405010001 after searching for 2405010002.
        assertTrue(asked("20039", "keyword", "2405010002"));
        assertTrue(texts(search).contains("订单编号：2405010001\n待发货\n坚果礼盒"));
    }

    /**
     * The ship button opens the logistics form for the order, and the company comes back from the
     * chooser screen as a result.
     */
    @Test
    public void job108_shipAnOrder() {
        OrderListActivity orders = start(OrderListActivity.class, new Intent().putExtras(OrderListActivity.getBundle("2")));
        click(orders, "去发货");
        FillInLogisticsActivity ship = next(orders, FillInLogisticsActivity.class);
        assertTrue(texts(ship).contains("订单编号：2405010001"));
        click(ship.findViewById(R.id.act_fill_in_logistics_company));
        ChooseLogisticsCompanyActivity companies = next(ship, ChooseLogisticsCompanyActivity.class);
        clickItem(companies, "顺丰速运");
        result(ship, companies);
        assertEquals("顺丰速运", text(ship, R.id.act_fill_in_logistics_company));
        type(ship, R.id.act_fill_in_logistics_odd_num, "1234567");
        click(ship, "确认发货");
        ShopServer.Call call = server.last("20047");
        assertEquals("601", call.fields.get("id"));
        // Choosing 顺丰速运 sends wlcompany_id "3".
        assertEquals("3", call.fields.get("wlcompany_id"));
        assertEquals("1234567", call.fields.get("kdsn"));
        assertEquals("发货成功", toast());
        assertTrue(ship.isFinishing());
    }

    @Test
    public void job109_agreeToAReturn() throws Exception {
        // Overrides the order list before the activity starts, so the first load already contains
        // an order in after-sale state 11.
        serve("{\"20039\": {\"data\": {\"list\": [{\"id\": \"601\", \"order_sn\": \"2405010001\", \"refund_id\": \"61\","
                + " \"refund_status\": \"11\", \"status\": \"2\", \"item_num\": \"2\", \"money\": \"118.00\", \"item\": []}]}}}");
        OrderListActivity orders = start(OrderListActivity.class, new Intent().putExtras(OrderListActivity.getBundle("2")));
        // The after-sale tab sends status "5", and the row shows the after-sale type and state
        // joined by a full-width space.
        click(orders, "售后");
        assertTrue(asked("20039", "status", "5"));
        click(orders, "退货退款　待处理");
        PersonAfterOrderDetailsActivity details = next(orders, PersonAfterOrderDetailsActivity.class);
        // After-sale details load by refund_id rather than order id.
        assertEquals("61", server.last("20084").fields.get("refund_id"));
        String shown = texts(details);
        assertTrue(shown, shown.contains("待处理") && shown.contains("退款金额: ¥110.00") && shown.contains("退款原因: 商品破损"));
        click(details, "同意");
        // Agreeing is blocked until a return address is set, and no 20087 request is made yet.
        assertEquals("退货地址不能为空", toast());
        click(details.findViewById(R.id.act_person_order_details_return_address_ll));
        OrderAddressActivity address = next(details, OrderAddressActivity.class);
        type(address, R.id.act_add_address_name, "王店长");
        type(address, R.id.act_add_address_mobile, "13800000001");
        click(address.findViewById(R.id.act_add_address_ssq_ll));
        pickRegion();
        type(address, R.id.act_add_address_detail_address, "长安街 1 号");
        click(address, "保存");
        // The address form's result fills the return address as region plus detail text.
        result(details, address);
        assertTrue(texts(details).contains("北京市市辖区东城区长安街 1 号"));
        click(details, "同意");
        // A second agree first queries 11037. With the store.json reply, it proceeds to the
        // pay-password entry that typePayPassword fills.
        assertNotNull(server.last("11037"));
        typePayPassword();
        ShopServer.Call call = server.last("20087");
        assertEquals("61", call.fields.get("refund_id"));
        // The agree request carries the joined address, the contact and the typed pay password.
        assertEquals("北京市市辖区东城区长安街 1 号", call.fields.get("shop_address"));
        assertEquals("王店长", call.fields.get("shop_person"));
        assertEquals("13800000001", call.fields.get("shop_mobile"));
        assertEquals("123456", call.fields.get("zfpassword"));
        assertEquals("已同意用户售后申请", toast());
    }

    /**
     * Covers refusing a return, then confirming receipt of an exchange and shipping the
     * replacement. Replies are swapped so that each reload of 20084 shows the next state.
     */
    @Test
    public void afterSaleRefuseReceiveAndShipExchange() throws Exception {
        PersonAfterOrderDetailsActivity details = start(PersonAfterOrderDetailsActivity.class,
                new Intent().putExtras(PersonAfterOrderDetailsActivity.getBundle("MERCHANT_REFUND", "61")));
        click(details, "拒绝");
        RefusalReasonActivity refuse = next(details, RefusalReasonActivity.class);
        type(refuse, R.id.act_refusal_reason_content, "包装完好");
        // The server is replaced before the confirm click so that the reload after refusal reads
        // state 15 with the refusal reason.
        serve("{\"20084\": {\"data\": {\"info\": {\"status\": \"15\", \"aftersale_type\": \"2\", \"reason\": \"包装完好\"}}}}");
        click(refuse, "确认");
        assertEquals("61", server.last("20086").fields.get("refund_id"));
        assertEquals("包装完好", server.last("20086").fields.get("reason"));
        assertEquals("拒绝成功", toast());
        assertTrue(texts(details).contains("已拒绝买家退货退款\n包装完好"));

        // Overrides the details for state 23 before the activity starts, so buyer logistics and
        // the shop's return address render on first load.
        serve("{\"20084\": {\"data\": {\"info\": {\"status\": \"23\", \"aftersale_type\": \"3\", \"refund_sn\": \"R2406\","
                + " \"buyer_wlcompany\": \"中通快递\", \"buyer_kdsn\": \"ZT123\", \"shop_address\": \"中山路 1 号\","
                + " \"shop_person\": \"王店长\", \"shop_mobile\": \"13800000001\"}}}}");
        details = start(PersonAfterOrderDetailsActivity.class,
                new Intent().putExtras(PersonAfterOrderDetailsActivity.getBundle("MERCHANT_REFUND", "62")));
        String shown = texts(details);
        assertTrue(shown, shown.contains("买家已发货\n请耐心等待") && shown.contains("中通快递：ZT123\n·退货地址：中山路 1 号，王店长,13800000001"));
        click(details, "确认收货");
        // The swap comes after the receive click but before the password, so the reload that
        // follows success sees state 24.
        serve("{\"20084\": {\"data\": {\"info\": {\"status\": \"24\", \"aftersale_type\": \"3\", \"refund_sn\": \"R2406\"}}}}");
        typePayPassword();
        ShopServer.Call call = server.last("20089");
        // Receiving and the later shipment both send type "2" for this exchange.
        assertEquals("2", call.fields.get("type"));
        assertEquals("62", call.fields.get("refund_id"));
        assertEquals("收货成功", toast());
        assertTrue(texts(details).contains("收货成功，请尽快换货给买家"));
        click(details, "填写订单号");
        OrderFillInLogisticsActivity ship = next(details, OrderFillInLogisticsActivity.class);
        // The shipping form shows refund_sn as its order number, not an order number.
        assertTrue(texts(ship).contains("订单编号：R2406"));
        click(ship.findViewById(R.id.act_fill_in_logistics_company));
        ChooseLogisticsCompanyActivity companies = next(ship, ChooseLogisticsCompanyActivity.class);
        clickItem(companies, "中通快递");
        result(ship, companies);
        type(ship, R.id.act_fill_in_logistics_odd_num, "7654321");
        click(ship, "确认发货");
        call = server.last("20088");
        assertEquals("2", call.fields.get("type"));
        assertEquals("62", call.fields.get("refund_id"));
        // Choosing 中通快递 sends wlcompany_id "4".
        assertEquals("4", call.fields.get("wlcompany_id"));
        assertEquals("7654321", call.fields.get("kdsn"));
        assertEquals("发货成功", toast());
    }

    /**
     * Checks that each store form shows its validation message, in the order the form checks them,
     * and that rejected input never reaches the server.
     */
    @Test
    public void rules_storeFormsCheckTheirFields() throws Exception {
        // Both keys answer with code 400, and their msg is what the toast shows.
        serve("{\"20022\": {\"code\": 400, \"msg\": \"店铺名称已存在\"}, \"20041\": {\"code\": 400, \"msg\": \"运费不能超过订单金额\"}}");
        // OLD_DATA prefills the form from the bean, so a submit that passes the checks goes out as
        // 20022, whose error reply is set above.
        ApplyMerchantActivity apply = start(ApplyMerchantActivity.class, new Intent().putExtra(ApplyMerchantActivity.OLD_DATA, applyInfo()));
        click(apply, "提交");
        assertEquals("商汇网入驻协议请同意", toast());
        click(apply, "我已阅读并同意");
        // A four-digit ID number fails the format check. Clearing the field lets the submit reach
        // the server.
        type(apply, R.id.act_apply_merchant_id_card, "1234");
        click(apply, "提交");
        assertEquals("身份证号格式错误", toast());
        type(apply, R.id.act_apply_merchant_id_card, "");
        click(apply, "提交");
        assertEquals("店铺名称已存在", toast());
        // A server error leaves the form open.
        assertFalse(apply.isFinishing());
        // After switching to 提供服务 and back, the form reports no product type chosen.
        click(apply, "提供服务");
        click(apply, "供应产品");
        click(apply, "提交");
        assertEquals("产品类型未选择", toast());
        // A single space counts as an empty name.
        type(apply, R.id.act_apply_merchant_name, " ");
        click(apply, "提交");
        assertEquals("商家名称不能为空", toast());

        StoreInfoActivity info = start(StoreInfoActivity.class);
        type(info, R.id.act_store_info_phone, "12345");
        click(info, "保存");
        assertEquals("联系电话格式错误", toast());
        type(info, R.id.act_store_info_phone, "13800000001");
        click(info, "极速发货");
        click(info, "保存");
        // With this label click, the label check fails. The phone was fixed first because its
        // check runs earlier.
        assertEquals("店铺标签未选择", toast());
        // Neither failed save produced a 20040 request.
        assertNull(server.last("20040"));

        FreightManageActivity freight = start(FreightManageActivity.class);
        // An empty fare is reported before an empty threshold.
        type(freight, R.id.act_freight_manage_freight, "");
        click(freight, "保存");
        assertEquals("运费未设置", toast());
        type(freight, R.id.act_freight_manage_price, "");
        click(freight, "保存");
        assertEquals("免运费的订单金额未设置", toast());
        type(freight, R.id.act_freight_manage_price, "50");
        type(freight, R.id.act_freight_manage_freight, "60");
        click(freight, "保存");
        // The toast text matches the msg of the overriding reply, and the form stays open.
        assertEquals("运费不能超过订单金额", toast());
        assertFalse(freight.isFinishing());

        ReleaseServiceActivity release = start(ReleaseServiceActivity.class);
        click(release, "发布");
        // The title is checked first, and no publish request is sent.
        assertEquals("服务标题不能为空", toast());
        assertNull(server.last("11002"));
        EvaluationManageActivity reviews = start(EvaluationManageActivity.class);
        click(reviews, "回复");
        click(dialog().findViewById(R.id.dialog_add_comment_send));
        // An empty reply is rejected in the dialog, before any 20054 request.
        assertEquals("回复内容不能为空", toast());
        assertNull(server.last("20054"));
    }

    /**
     * Checks the after-sale address form, the missing-pay-password prompt, a failed agree, an
     * empty refusal reason and a missing logistics company.
     */
    @Test
    public void rules_afterSaleChecks() throws Exception {
        // is_zfpassword "0" makes agreeing ask the merchant to set a pay password first.
        serve("{\"11037\": {\"data\": {\"list\": {\"is_zfpassword\": \"0\"}}}}");
        PersonAfterOrderDetailsActivity details = start(PersonAfterOrderDetailsActivity.class,
                new Intent().putExtras(PersonAfterOrderDetailsActivity.getBundle("MERCHANT_REFUND", "61")));
        click(details.findViewById(R.id.act_person_order_details_return_address_ll));
        OrderAddressActivity address = next(details, OrderAddressActivity.class);
        click(address, "保存");
        // The address form checks receiver, then phone format (a seven-digit number fails), then
        // region.
        assertEquals("收货人不能为空", toast());
        type(address, R.id.act_add_address_name, "王店长");
        type(address, R.id.act_add_address_mobile, "1380000");
        click(address, "保存");
        assertEquals("联系电话格式错误", toast());
        type(address, R.id.act_add_address_mobile, "13800000001");
        click(address, "保存");
        assertEquals("省市区未选择", toast());
        assertFalse(address.isFinishing());

        // Both overrides must be repeated because serve replaces all earlier ones. Refund 63 is in
        // state 1 with a money amount.
        serve("{\"11037\": {\"data\": {\"list\": {\"is_zfpassword\": \"0\"}}},"
                + " \"20084\": {\"data\": {\"info\": {\"status\": \"1\", \"aftersale_type\": \"1\", \"money\": \"36.00\"}}}}");
        details = start(PersonAfterOrderDetailsActivity.class,
                new Intent().putExtras(PersonAfterOrderDetailsActivity.getBundle("MERCHANT_REFUND", "63")));
        click(details, "同意");
        assertNotNull(find(dialog().getWindow().getDecorView(), "亲，您还未设置支付密码，是否前往设置？"));
        // This server drops the 11037 override, so the store.json reply lets the next agree reach
        // password entry, and the agree itself fails with this message.
        serve("{\"20087\": {\"code\": 400, \"msg\": \"支付密码错误\"}}");
        click(details, "同意");
        typePayPassword();
        assertEquals("支付密码错误", toast());
        // The new server has recorded no 20084 call, so the failed agree did not reload the
        // details.
        assertNull(server.last("20084"));

        click(details, "拒绝");
        RefusalReasonActivity refuse = next(details, RefusalReasonActivity.class);
        click(refuse, "确认");
        assertEquals("拒绝原因不能为空", toast());
        // The logistics form takes the order id and order number from its bundle. Without a chosen
        // company, it stops before sending.
        FillInLogisticsActivity ship = start(FillInLogisticsActivity.class,
                new Intent().putExtras(FillInLogisticsActivity.getBundle("601", "2405010001")));
        click(ship, "确认发货");
        assertEquals("物流公司未选择", toast());
        assertNull(server.last("20086"));
        assertNull(server.last("20047"));
    }
}
