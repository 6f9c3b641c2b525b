/*
 * Robolectric tests that drive the earnings screens against a local ShopServer built from
 * earnings.json. The screens covered include the earnings centre, month and total earnings,
 * balance and pending earnings, sales, revenue charts, withdrawal and card binding, the commission
 * pool, trainers, the visitor guide, commission orders and the business school. Each test gets a
 * new server in setUp, after a login call and before any screen starts, and tearDown stops
 * whichever server is current. Tests that need an error reply stop it and start another with one
 * key replaced. Checks compare the texts a screen shows, the screens it starts and the fields of
 * the requests the server recorded, through server.last and sent.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;

import com.torvelio.btw.AppHost;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.integralmall.InterOrderDetailsActivity;
import com.torvelio.btw.ui.mine.*;
import com.torvelio.btw.ui.mine.bean.MerchantOrdersListBean.OrderBean;
import com.wintone.smartvision_bankCard.ScanCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * The Robolectric runner runs these activities on the JVM, with shadows that record started
 * intents, requested permissions and content writes for the checks below.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsJobsTest {

    /**
     * Key of the commission-order list request, shared by several tests; a null from server.last
     * with this key means no order request was made at all.
     */
    private static final String ORDERS = "money/v100/order/index";

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // Passing a null key gives an empty override object "{}", so every reply comes from
        // earnings.json as it is.
        server = server(data(null, null));
        // Runs before every test, so each screen here starts after this call, including those
        // started after serverErrorsShowTheirText swaps the server.
        login("7", "1", "0");
    }

    @After
    public void tearDown() throws Exception {
        // Stops the current server, which may be one a test started in place of the setUp one.
        server.stop();
    }

    /** src/test/resources/jobs/earnings.json, with this reply put in when key is given. */
    private static String data(String key, String reply) throws Exception {
        // The reply is spliced in raw, so it must already be JSON; for example key ORDERS and
        // reply {"code": 500, ...} give {"money/v100/order/index": {"code": 500, ...}}.
        return AppHost.data(key == null ? "{}" : "{\"" + key + "\": " + reply + "}", "src/test/resources/jobs/earnings.json");
    }

    private static void assertShows(View root, String... texts) {
        // Reads the shown text once and checks each piece as a substring, so a piece joined by \n
        // must match how texts joins neighbouring views; the failure message carries the whole
        // shown text.
        String shown = texts(root);
        for (String text : texts) {
            assertTrue(text + " not in:\n" + shown, shown.contains(text));
        }
    }

    private static void assertShows(Activity activity, String... texts) {
        assertShows(activity.getWindow().getDecorView(), texts);
    }

    /** The screen the last tap started (not started here: it belongs to other jobs). */
    private static Intent started(Activity from, Class<?> expected) {
        // Each call consumes the next recorded intent, so calls must follow the taps in order; if
        // nothing was started, the intent is null and the next line throws a NullPointerException
        // instead of failing an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** This field of every request with this key, in order. */
    private List<String> sent(String key, String field) {
        // Keeps the server's call order; a matching call that lacks the field adds a null to the
        // list rather than being skipped.
        return server.calls().stream().filter(c -> c.key.equals(key)).map(c -> c.fields.get(field)).collect(Collectors.toList());
    }

    private static float y(LineChart chart, int set, int point) {
        // set picks the line and point picks the entry, so y(chart, 0, 1) is the y value of the
        // second point of the first line.
        return ((LineDataSet) chart.getData().getDataSets().get(set)).getValues().get(point).getY();
    }

    private static String xLabel(BarLineChartBase<?> chart, int x) {
        // Asks the x axis formatter for the label it would draw at x, so xLabel(chart, 1) is the
        // label under the second point.
        return chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());
    }

    private static long epoch(LocalDate day) {
        // Midnight of that day in the JVM default zone, in epoch seconds; the tests compare this
        // with the start and end fields the screens send, so both sides must use the system
        // default zone.
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static void search(Activity screen, String keyword) {
        EditText input = screen.findViewById(R.id.merchant_input_search);
        input.setText(keyword);
        // Fires the keyboard's search action as a real key press would; the idle call then lets
        // the request and its reply run before the caller checks anything.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static View decor(Dialog dialog) {
        // The dialog's root view, used so assertShows and click search only inside the dialog.
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void job71_earningsCentre() {
        MineProfitActivity centre = start(MineProfitActivity.class);
        assertShows(centre, "小林(金牌代言人)", "我的粉丝   3", "1200.00\n再卖300元升级\n本月已结算", "860.50\n120.30\n35.80\n邀请码:7",
                "我的培训师\n访客导购", "分享产品赚佣金\n好货有佣金", "新手如何开单");
        // The centre's chart holds two lines; the second point of each and its x label come from
        // earnings.json.
        LineChart chart = centre.findViewById(R.id.lineChart);
        assertEquals(31f, y(chart, 0, 1), 0);
        assertEquals(3f, y(chart, 1, 1), 0);
        assertEquals("11-15", xLabel(chart, 1));

        // next returns the started activity for further checks, while started only checks the
        // intent's class for screens that other tests cover; this tile opens the earnings screen
        // with type 1.
        click(centre, "累计收益");
        assertEquals(1, next(centre, MyBenefitsActivity.class).getIntent().getIntExtra("type", 0));
        click(centre, "访客导购");
        next(centre, VisitorshoppingguideActivity.class);
        click(centre, "分享产品赚佣金");
        next(centre, CommissionpoolActivity.class);
        click(centre, "我的粉丝");
        started(centre, FanmanagementActivity.class);
        click(centre, "月销售额");
        started(centre, SalesMonthActivity.class);
        click(centre, "120.30");
        started(centre, RevenueStatisticsActivity.class);
        click(centre, "商家订单");
        started(centre, MerchantOrdersActivity.class);
    }

    @Test
    public void job72_monthEarningsAndHelp() {
        // Type 2 opens the month tab, shown by the month underline being visible and the
        // total-earnings underline invisible.
        MyBenefitsActivity benefits = start(MyBenefitsActivity.class, new Intent().putExtra("type", 2));
        assertShows(benefits, "860.50", "120.30", "收益次月25日结算", "商品佣金\n分享商品赚取\n活动奖励\n平台发放");
        assertEquals(View.VISIBLE, benefits.findViewById(R.id.earningsmonth_line).getVisibility());
        assertEquals(View.INVISIBLE, benefits.findViewById(R.id.accumulatedincome_line).getVisibility());

        click(benefits, "商品佣金");
        next(benefits, MerchantOrdersActivity.class);
        LocalDate today = LocalDate.now();
        // From the month tab the commission tile sends start as midnight of the current month's
        // first day; after switching to the total tab the same tap sends no start field.
        assertEquals(String.valueOf(epoch(today.withDayOfMonth(1))), server.last(ORDERS).fields.get("start"));
        click(benefits, "累计收益");
        click(benefits, "商品佣金");
        next(benefits, MerchantOrdersActivity.class);
        assertNull(server.last(ORDERS).fields.get("start"));

        click(benefits.findViewById(R.id.bennefits_right));
        EarningHelpActivity help = next(benefits, EarningHelpActivity.class);
        assertShows(help, "累计收益帮助", "·什么是累计收益\n已结算收益之和");
        click(help, "·什么是累计收益");
        next(help, AddBankActivity.class);
    }

    @Test
    public void job73_balanceDetailsAndPendingEarnings() {
        ProfitBalanceActivity balance = start(ProfitBalanceActivity.class);
        // Advances the main looper's clock by two seconds, so work posted with a delay runs before
        // the balance texts are checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertShows(balance, "35.80\n260\n12.50", "2023-11-15", "7天后入账", "松子礼盒", "￥49.00", "x2", "4.90");
        // The balance order list asks for page 1 first.
        assertEquals("1", server.last("money/v100/price/balanceOrder").fields.get("page"));

        click(balance, "7天后入账");
        TobeearnedDetailsActivity pending = next(balance, TobeearnedDetailsActivity.class);
        // Opening the pending row sends that row's order id, 501 in earnings.json, to the detail
        // request.
        assertEquals("501", server.last("money/v100/price/balanceDetail").fields.get("order_id"));
        assertShows(pending, "待收益详情", "买家确认收货7天后入账\n100%\n75%\n2023-11-15", "坚果铺\n王五  13800000000\n杭州西湖区\n订单编号: SN501",
                "佣金 4.90");

        click(balance.findViewById(R.id.base_title_bar_right_icon));
        DetailedxpenditureActivity details = next(balance, DetailedxpenditureActivity.class);
        assertShows(details, "收入", "支出", "订单佣金", "+4.90");
        // The details screen asks for both the income and spending lists; containsAll ignores
        // their order and any repeats.
        assertTrue(sent("money/v100/price/payment", "type").containsAll(Arrays.asList("income", "spending")));

        click(balance.findViewById(R.id.base_title_bar_right_icon_one));
        assertShows(next(balance, EarningHelpActivity.class), "提现帮助", "·如何提现\n绑定银行卡后申请");
    }

    @Test
    public void job74_salesThisMonth() {
        SalesMonthActivity sales = start(SalesMonthActivity.class);
        assertShows(sales, "本月销售", "11-15\n￥1200.00\n120.00");
    }

    @Test
    public void job75_revenueChartsForAPeriod() {
        RevenueStatisticsActivity revenue = start(RevenueStatisticsActivity.class);
        // The first chart request uses model N; choosing a period below switches it to Y and adds
        // start and end.
        assertEquals("N", server.last("money/v100/center/chart").fields.get("model"));
        LineChart money = revenue.findViewById(R.id.lineChart_money);
        LineChart count = revenue.findViewById(R.id.lineChart_count);
        assertEquals(20.5f, y(money, 0, 0), 0);
        assertEquals(3f, y(count, 0, 1), 0);
        assertEquals("11-15", xLabel(count, 1));

        click(revenue.findViewById(R.id.base_title_bar_right_icon));
        Dialog choose = dialog();
        // Tapping day 3 and then day 5 sets the start and the end, so the request must carry
        // midnight of the 3rd and of the 5th of the current month.
        click(decor(choose), "3");
        click(decor(choose), "5");
        click(decor(choose), "确定");
        assertFalse(choose.isShowing());
        Map<String, String> asked = server.last("money/v100/center/chart").fields;
        LocalDate today = LocalDate.now();
        assertEquals("Y", asked.get("model"));
        assertEquals(String.valueOf(epoch(today.withDayOfMonth(3))), asked.get("start"));
        assertEquals(String.valueOf(epoch(today.withDayOfMonth(5))), asked.get("end"));
        // The money chart is redrawn from the reply to the period request, so its second point
        // changes.
        assertEquals(31f, y(money, 0, 1), 0);
    }

    @Test
    public void job76_withdrawBindCardRecords() {
        CashwithdrawalActivity withdraw = start(CashwithdrawalActivity.class);
        // The default card is shown first; picking another card from the list also changes the
        // arrival time shown under it.
        assertShows(withdraw, "招商银行(尾号1234)\n2小时内到账");
        click(withdraw, "选择银行卡");
        click(withdraw, "工商银行(尾号5678)");
        assertShows(withdraw, "工商银行(尾号5678)\n次日到账");

        click(withdraw, "选择银行卡");
        click(withdraw.findViewById(R.id.add_bank));
        AddBankActivity add = next(withdraw, AddBankActivity.class);
        assertShows(add, "仅支持本人储蓄卡");
        click(add, "扫描银行卡");
        // The scan screen is started for a result, and the test answers it directly with result
        // code 1.
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(ScanCamera.class.getName(), scan.getComponent().getClassName());
        // The scanned number arrives with a trailing space; the lookup request gets it trimmed,
        // and the screen shows it in groups of four.
        shadowOf(add).receiveResult(scan, 1, new Intent().putExtra("StringR", "6222021234567890 "));
        idle();
        assertEquals("6222021234567890", server.last("money/v100/requestPost/api#30001").fields.get("bank_no"));
        assertShows(add, "6222 0212 3456 7890", "招商银行(一卡通)");
        ((EditText) add.findViewById(R.id.input_bank_name)).setText("招商银行");
        ((EditText) add.findViewById(R.id.input_bank_zhi_name)).setText("西湖支行");
        ((EditText) add.findViewById(R.id.input_name)).setText("王五");
        click(add, "绑定");
        Map<String, String> bound = server.last("money/v100/requestPost/api#40001").fields;
        // Joins the four sent fields with | so one assertion compares them all; bank_no is sent in
        // the grouped form taken from the input.
        assertEquals("6222 0212 3456 7890|招商银行|西湖支行|王五",
                bound.get("bank_no") + "|" + bound.get("bank_name") + "|" + bound.get("branch_name") + "|" + bound.get("accountName"));
        assertEquals("绑定成功", toast());
        // After a successful bind the toast appears and the screen finishes.
        assertTrue(add.isFinishing());

        click(withdraw.findViewById(R.id.base_title_bar_right_text));
        DiscountRecordActivity records = next(withdraw, DiscountRecordActivity.class);
        assertShows(records, "提现成功\n2023-11-15");
        // The withdrawal records list asks for page 1 first.
        assertEquals("1", server.last("money/v100/price/moneyRecord").fields.get("page"));
        click(records, "提现成功");
        // The record detail shows the card number masked apart from its first four and last four
        // digits.
        assertShows(next(records, DiscountRecordDetailsActivity.class), "提现成功\n已到账\n￥100.00\n银行卡\n2023-11-15", "招商银行\n6222****1234");
    }

    @Test
    public void job77_commissionPool() {
        CommissionpoolActivity pool = start(CommissionpoolActivity.class);
        // The pool's first request asks for page 1.
        assertEquals("1", server.last("money/v100/commission/home").fields.get("page"));
        assertShows(pool, "食品", "松子礼盒\n￥49.00\n赚4.90\n上架", "腰果礼盒\n￥59.00\n赚5.90\n已上架");
        click(pool, "食品");
        started(pool, IntegralShopListActivity.class);
        // A list row is tapped with clickItem; the second row carries goods id 32 in
        // earnings.json.
        clickItem(pool, "腰果礼盒");
        assertEquals("32", started(pool, ShopDetailsActivity.class).getStringExtra("good_id"));
    }

    /** The pool's pages count from 1: a pull to refresh ends, so the list can be pulled again. */
    @Test
    public void commissionPoolRefreshEnds() {
        CommissionpoolActivity pool = start(CommissionpoolActivity.class);
        SmartRefreshLayout refresh = pool.findViewById(R.id.mSmartRefreshLayout);
        assertTrue(refresh.autoRefresh());
        idle();
        assertTrue(refresh.autoLoadmore());
        idle();
        // Load-more after a refresh asks for page 2, so the refresh set the page back to 1 before
        // it.
        assertEquals("2", server.last("money/v100/commission/home").fields.get("page"));
        // This only returns true if the earlier refresh and load-more have ended; a layout still
        // refreshing would not start again.
        assertTrue(refresh.autoRefresh());
    }

    @Test
    public void job78_trainerCopyWeChatSaveQr() {
        MineTrainerActivity trainer = start(MineTrainerActivity.class);
        assertShows(trainer, "1李老师-\n带你开单\n微信号:li_teacher (点击复制)\n扫码加好友", "2赵老师-\n运营答疑\n保存二维码到相册", "有问题找培训师");
        click(trainer, "1李老师-");
        // The first tap only asks for storage permissions, with write at index 1; granting both
        // lets the second tap open the trainer's dialog.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(trainer).getLastRequestedPermission().requestedPermissions[1]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(trainer, "1李老师-");
        Dialog save = dialog();
        click(decor(save), "拷贝");
        assertEquals("复制成功", toast());
        // Copy puts the trainer's WeChat id text on the clipboard and closes the dialog.
        assertEquals("li_teacher", ((ClipboardManager) trainer.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertFalse(save.isShowing());
        click(trainer, "2赵老师-");
        // The gallery's first picture: the test app's first insert.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Sends whatever the app writes to image id 1 into saved, so the saved picture's bytes can
        // be checked.
        shadowOf(trainer.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        click(decor(dialog()), "保存图片");
        assertFalse(dialog().isShowing());
        // Waits until bytes arrive, because the write may finish after the tap has returned.
        await(() -> saved.size() > 0);
        // Decodes the saved bytes and compares the bitmap's width with the picture served for the
        // second trainer.
        assertEquals(96, BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).getWidth());
    }

    @Test
    public void job79_visitorGuideAndShare() {
        VisitorshoppingguideActivity guide = start(VisitorshoppingguideActivity.class);
        assertShows(guide, "18\n42\n较昨日+12%\n较昨日+30%\n今日访客较多\n数据每小时更新",
                "小明\n普通访客\n该粉丝最经常看\"坚果\"\n小明感兴趣的平台爆款低至19.90\n腰果礼盒",
                "阿花\n代言人\n该粉丝最经常看\"零食\"\n阿花感兴趣的平台爆款低至9.90\n松子礼盒",
                "松子礼盒\n推荐\n88人已买\n49.00\n赚4.90", "今日访客", "推广爆款", "粉丝最近的分享访问");
        View chart = guide.findViewById(R.id.lineChart);
        assertEquals("11-15", xLabel((BarLineChartBase<?>) chart, 1));
        // The chart starts hidden; the expand tap shows it and the label switches to the collapse
        // text.
        assertEquals(View.GONE, chart.getVisibility());
        click(guide, "展开");
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertShows(guide, "收起");

        click(guide, "分享");
        // With no messaging app installed, choosing it only shows a toast; once the package is
        // installed, sharing to moments closes the dialog.
        clickItem(decor(dialog()), "微信");
        assertEquals("请先安装微信客户端", toast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        click(guide, "分享");
        Dialog share = dialog();
        clickItem(decor(share), "微信朋友圈");
        assertFalse(share.isShowing());
    }

    @Test
    public void job80_commissionOrdersSearchLogistics() {
        MerchantOrdersActivity orders = start(MerchantOrdersActivity.class);
        // The order screen asks for at least the all and payment lists, one for each tab's
        // fragment.
        assertTrue(sent(ORDERS, "type").containsAll(Arrays.asList("all", "payment")));
        // The first fragment is the all tab, the one checked below.
        View all = orders.getSupportFragmentManager().getFragments().get(0).getView();
        assertShows(all, "坚果铺\n共2件商品 总计:\n￥98.00\n(返佣:￥9.80)\n松子礼盒\n500g", "待收货\n查看物流\n提醒收货");

        click(all, "查看物流");
        Map<String, String> asked = server.last("money/v100/requestPost/api#20001").fields;
        // The logistics request sends the order's tracking number and logistics id, joined here to
        // compare both at once.
        assertEquals("SF1001|3", asked.get("track_sn") + "|" + asked.get("wl_id"));
        assertShows(decor(dialog()), "松子礼盒\n顺丰:SF1001", "11-15\n10:00\n已签收", "运输中");
        dialog().dismiss();
        click(all, "提醒收货");
        click(decor(dialog()), "消息提醒");
        Map<String, String> reminded = server.last("money/v100/requestPost/api#10001").fields;
        // The reminder sends the status, the token and the order id in one request.
        assertEquals("goods|ut9|901", reminded.get("status") + "|" + reminded.get("token") + "|" + reminded.get("order_id"));

        click(orders.findViewById(R.id.id_image_right_icon));
        // After the right icon tap, the logistics button can no longer be found in the all tab.
        assertNull(find(all, "查看物流"));
        click(all, "坚果铺");
        // Written with its full name because the mine package's ShopDetailsActivity, imported with
        // the wildcard, is a different screen; the store tap opens the supply one with SHOP_ID.
        assertEquals("11", started(orders, com.torvelio.btw.ui.supply.ShopDetailsActivity.class).getStringExtra("SHOP_ID"));
        click(all, "松子礼盒");
        // Tapping a goods row passes the whole OrderBean as a serializable extra, checked by its
        // id.
        assertEquals("901", ((OrderBean) started(orders, InterOrderDetailsActivity.class).getSerializableExtra("detailsOrder")).getId());

        click(orders, "搜索");
        OrderSearchActivity search = next(orders, OrderSearchActivity.class);
        search(search, "坚果");
        asked = server.last(ORDERS).fields;
        // A search sends the keyword with type all and page 1.
        assertEquals("坚果|all|1", asked.get("keyword") + "|" + asked.get("type") + "|" + asked.get("page"));
        assertShows(search, "坚果铺\n共2件商品 总计:\n￥98.00");
        // A new search screen lists the earlier keyword, so search history lasts beyond the screen
        // that saved it; tapping it searches again.
        OrderSearchActivity again = start(OrderSearchActivity.class);
        assertShows(again, "历史搜索\n坚果\n清除历史");
        click(again, "坚果");
        assertEquals("坚果", server.last(ORDERS).fields.get("keyword"));
    }

    @Test
    public void job81_businessSchool() {
        BusinessSchoolActivity school = start(BusinessSchoolActivity.class);
        assertShows(school, "笔淘商学院", "新手入门", "开单秘籍", "推荐", "运营", "如何写文案\n王老师\n已学120");
        // The school requests labels for both type 1 and type 2.
        assertTrue(sent("v101/schoolLabel", "type").containsAll(Arrays.asList("1", "2")));
        click(school, "新手入门");
        assertEquals("51", started(school, BuninessListActivity.class).getStringExtra("cate_id"));
        click(school, "如何写文案");
        assertEquals("http://news.test/1", started(school, CollegeDetailsActivity.class).getStringExtra("anotherurl"));
    }

    /** What the user leaves out is not sent: the card fields, the period's ends, a blank search. */
    @Test
    public void missingInputIsNotSent() {
        AddBankActivity add = start(AddBankActivity.class);
        ((EditText) add.findViewById(R.id.input_bank_num)).setText("6222021234567890");
        ((EditText) add.findViewById(R.id.input_bank_name)).setText("招商银行");
        ((EditText) add.findViewById(R.id.input_name)).setText("王五");
        click(add, "绑定");
        // Without a branch name the bind tap sends no request at all.
        assertNull(server.last("money/v100/requestPost/api#40001"));

        RevenueStatisticsActivity revenue = start(RevenueStatisticsActivity.class);
        click(revenue.findViewById(R.id.base_title_bar_right_icon));
        Dialog choose = dialog();
        click(decor(choose), "确定");
        // Confirming with no start day gives a toast; with only a start it asks for an end day,
        // and the dialog stays open both times.
        assertEquals("请选择开始时间", toast());
        click(decor(choose), "3");
        click(decor(choose), "确定");
        assertEquals("请选择结束时间", toast());
        assertTrue(choose.isShowing());

        OrderSearchActivity search = start(OrderSearchActivity.class);
        search(search, "");
        // A blank search must send no order request at all, so server.last finds none.
        assertNull(server.last(ORDERS));
    }

    /** The server's error text is shown where the screen shows errors. */
    @Test
    public void serverErrorsShowTheirText() throws Exception {
        server.stop();
        // Starts a new server whose bind reply is an error with code 500 and its own message.
        server = server(data("money/v100/requestPost/api#40001", "{\"code\": 500, \"msg\": \"卡号有误\"}"));
        AddBankActivity add = start(AddBankActivity.class);
        for (int id : new int[]{R.id.input_bank_num, R.id.input_bank_name, R.id.input_bank_zhi_name, R.id.input_name}) {
            ((EditText) add.findViewById(id)).setText("1");
        }
        click(add, "绑定");
        assertEquals("卡号有误", toast());
        // On the error the toast shows the server's text and the screen stays open.
        assertFalse(add.isFinishing());

        server.stop();
        server = server(data(ORDERS, "{\"code\": 500, \"msg\": \"订单服务繁忙\"}"));
        MerchantOrdersActivity orders = start(MerchantOrdersActivity.class);
        assertEquals("订单服务繁忙", toast());
        // When the order list fails, the screen shows its empty-list text.
        assertShows(orders, "暂无订单");

        server.stop();
        server = server(data("v101/money", "{\"code\": 500, \"msg\": \"收益服务繁忙\"}"));
        // The centre's earnings request fails here, and its message becomes the toast.
        start(MineProfitActivity.class);
        assertEquals("收益服务繁忙", toast());
    }
}
