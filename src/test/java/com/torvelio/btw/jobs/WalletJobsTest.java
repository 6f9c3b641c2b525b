/*
 * Exercises the wallet screens under Robolectric: the balance, recharge through PayTask,
 * withdrawal to a bank card, the bank card list with add and delete, and the statement with its
 * time filter. setUp loads wallet.json and logs in before every test. serve swaps in a server
 * built from a given replies object for the error and edge cases. Tests move between screens by
 * visible text and pass results back with result. They check the last request under a key and the
 * latest toast, and use calls to count how often a request was made.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.mine.*;
import com.torvelio.btw.ui.stat.SelectTimeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Assigned in setUp and possibly replaced by serve, so tearDown always stops the current one.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // A relative path, so the tests must run with the module directory as the working
        // directory.
        server = server(new String(Files.readAllBytes(Paths.get("src/test/resources/jobs/wallet.json")), "UTF-8"));
        login("1", "1", "0");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private void serve(String replies) throws Exception {
        // The old server is stopped before its replacement starts, so only one is running.
        server.stop();
        // Wraps the argument, for example serve("{...}") builds {"replies": {...}}.
        server = server("{\"replies\": " + replies + "}");
    }


    private long calls(String key) {
        // Counts every recorded call under the key, unlike server.last, which gives only the
        // latest.
        return server.calls().stream().filter(c -> c.key.equals(key)).count();
    }

    @Test
    public void job82_wallet() {
        MineWalletActivity wallet = start(MineWalletActivity.class);
        assertTrue(texts(wallet).contains("120.50\n充值\n提现\n银行卡\n1张"));
        click(wallet, "提现");
        assertTrue(texts(next(wallet, MinePutForwardActivity.class)).contains("可提现金额\n120.50"));
        click(wallet, "银行卡");
        next(wallet, MineBankCardListActivity.class);
        click(wallet, "明细");
        next(wallet, MineDetailedActivity.class);
    }

    @Test
    public void job83_rechargeUnpaid() {
        MineRechargeActivity recharge = start(MineRechargeActivity.class);
        click(recharge, "100元");
        // Tapping the preset amount fills the amount field with its number.
        assertEquals("100", ((EditText) recharge.findViewById(R.id.recharge_ed_money)).getText().toString());
        click(recharge, "支付宝支付");
        click(recharge, "马上充值");
        ShopServer.Call call = server.last("11043");
        assertEquals("100", call.fields.get("price"));
        // Paying with 支付宝支付 sends zftype "3". 微信支付 sends "2" in rechargeChecksAndWeChatMissing.
        assertEquals("3", call.fields.get("zftype"));
        // The payment result arrives later, so the test polls for the toast. With the PayTask
        // result left at "6001", the recharge reports cancel and the screen stays open.
        await(() -> "支付取消".equals(toast()));
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void rechargePaidReloadsWallet() {
        MineWalletActivity wallet = start(MineWalletActivity.class);
        click(wallet, "充值");
        MineRechargeActivity recharge = next(wallet, MineRechargeActivity.class);
        type(recharge, R.id.recharge_ed_money, "50");
        click(recharge, "支付宝支付");
        // "9000" makes PayTask report success. The finally block restores "6001" so later tests
        // still see the cancel result.
        PayTask.setResultStatus("9000");
        try {
            click(recharge, "马上充值");
            // Waits until the paid recharge closes its own screen.
            await(recharge::isFinishing);
        } finally {
            PayTask.setResultStatus("6001");
        }
        assertEquals("支付成功", toast());
        assertTrue(texts(next(recharge, RechargeSuccessActivity.class)).contains("充值成功"));
        result(wallet, recharge);
        // The wallet request 11024 ran twice: once when the wallet opened and once after the
        // recharge result came back.
        assertEquals(2, calls("11024"));
    }

    @Test
    public void rechargeChecksAndWeChatMissing() throws Exception {
        // The recharge reply carries the fields of the other payment path.
        serve("{\"11043\": {\"data\": {\"appid\": \"wx1\", \"prepayid\": \"p1\", \"sign\": \"s\"}}}");
        MineRechargeActivity recharge = start(MineRechargeActivity.class);
        click(recharge, "马上充值");
        assertEquals("请选择金额或者填写金额", toast());
        type(recharge, R.id.recharge_ed_money, "30");
        click(recharge, "马上充值");
        assertEquals("请选择支付方式", toast());
        // Both checks fail on the screen before any recharge request is sent.
        assertNull(server.last("11043"));
        click(recharge, "微信支付");
        click(recharge, "马上充值");
        assertEquals("2", server.last("11043").fields.get("zftype"));
        // The request is still sent with zftype "2", and then the screen reports that the app is
        // missing.
        assertEquals("请安装微信", toast());
    }

    @Test
    public void job84_withdraw() {
        // BANLAN passes the balance "120.50", which the withdrawal checks amounts against.
        MinePutForwardActivity put = start(MinePutForwardActivity.class, new Intent().putExtra(MineWalletActivity.BANLAN, "120.50"));
        click(put, "到账银行卡");
        ChooseBankCardActivity choose = next(put, ChooseBankCardActivity.class);
        assertTrue(texts(choose).contains("招商银行\n6225 **** **** 2222"));
        click(choose, "招商银行");
        result(put, choose);
        // The chosen card shows as bank name, a full-width space, and the account's last four
        // digits.
        assertTrue(texts(put).contains("招商银行　2222"));
        // Withdraw-all fills in the whole balance, so money is sent as "120.50".
        click(put, "全部提现");
        click(put, "提交");
        ShopServer.Call call = server.last("20048");
        assertEquals("王明", call.fields.get("realname"));
        assertEquals("6225880011112222", call.fields.get("account"));
        assertEquals("招商银行", call.fields.get("openbank"));
        assertEquals("深圳科技园支行", call.fields.get("branchbank"));
        // Every card field is sent from the chosen card, with the branch under branchbank.
        assertEquals("120.50", call.fields.get("money"));
        assertEquals("提现成功", toast());
        assertTrue(texts(next(put, PutForwardSuccessActivity.class)).contains("提现成功\n等待银行处理"));
    }

    @Test
    public void withdrawChecksAndServerRefusal() throws Exception {
        // One card with id 7, and a withdrawal reply that refuses with code 400.
        serve("{\"11021\": {\"data\": {\"list\": [{\"id\": \"7\", \"openbank\": \"招商银行\", \"account\": \"6225880011112222\"}]}},"
                + "\"20048\": {\"code\": 400, \"msg\": \"tx_lace\"}}");
        MinePutForwardActivity put = start(MinePutForwardActivity.class, new Intent().putExtra(MineWalletActivity.BANLAN, "120.50"));
        click(put, "提交");
        // The card is checked first, then the amount, then the amount against the balance.
        assertEquals("银行卡不能为空", toast());
        click(put, "到账银行卡");
        ChooseBankCardActivity choose = next(put, ChooseBankCardActivity.class);
        click(choose, "招商银行");
        result(put, choose);
        click(put, "提交");
        assertEquals("提现金额不能为空", toast());
        type(put, R.id.pu_forward_ed_money, "200");
        click(put, "提交");
        // 200 is above the 120.50 balance, so nothing is sent.
        assertEquals("余额不足", toast());
        assertNull(server.last("20048"));
        type(put, R.id.pu_forward_ed_money, "1");
        click(put, "提交");
        assertEquals("低于最低提现金额", toast());
        // The minimum-amount refusal leaves the withdrawal screen open.
        assertFalse(put.isFinishing());
    }

    @Test
    public void job85_bankCards() {
        MineBankCardListActivity list = start(MineBankCardListActivity.class);
        // Account 6225880011112222 is shown with its first and last four digits and the middle
        // masked: "6225 **** **** 2222".
        assertTrue(texts(list).contains("招商银行\n6225 **** **** 2222"));
        click(list, "添加银行卡");
        AddBankCardActivity add = next(list, AddBankCardActivity.class);
        click(add, "开户银行");
        SelectBankCardActivity banks = next(add, SelectBankCardActivity.class);
        assertTrue(texts(banks).contains("工商银行\n建设银行"));
        click(banks, "工商银行");
        result(add, banks);
        type(add, R.id.add_bank_card_ed_open_pay, "北京海淀支行");
        type(add, R.id.add_bank_card_ed_open_name, "李雷");
        type(add, R.id.add_bank_card_ed_open_num, "6222020200112233445");
        click(add, "确认添加");
        ShopServer.Call call = server.last("11020");
        assertEquals("工商银行", call.fields.get("openbank"));
        assertEquals("李雷", call.fields.get("realname"));
        assertEquals("6222020200112233445", call.fields.get("account"));
        // The branch typed in the form is sent as zbank.
        assertEquals("北京海淀支行", call.fields.get("zbank"));
        assertEquals("添加银行卡成功", toast());
        result(list, add);
        // After the result the list reloads, with the new card before the add-card row.
        assertTrue(texts(list), texts(list).contains("招商银行\n6225 **** **** 2222\n工商银行\n+ 添加新卡"));
        click(list, "编辑");
        click(list, "删除");
        // The delete is sent only after the confirm button in the prompt dialog.
        click(dialog().findViewById(R.id.base_prompt_confirm));
        // The deleted card's id is sent as bank_id.
        assertEquals("7", server.last("11022").fields.get("bank_id"));
        assertEquals("删除成功", toast());
        assertFalse(texts(list).contains("招商银行"));
        assertTrue(texts(list).contains("工商银行"));
    }

    @Test
    public void addBankCardChecks() {
        AddBankCardActivity add = start(AddBankCardActivity.class);
        type(add, R.id.add_bank_card_ed_open_pay, "北京海淀支行");
        type(add, R.id.add_bank_card_ed_open_name, "李雷");
        // This account has 14 digits. The 19-digit account in job85_bankCards passes the format
        // check.
        type(add, R.id.add_bank_card_ed_open_num, "62220202001122");
        click(add, "确认添加");
        // The bank is checked before the account format.
        assertEquals("开户银行不能为空", toast());
        click(add, "开户银行");
        SelectBankCardActivity banks = next(add, SelectBankCardActivity.class);
        click(banks, "建设银行");
        result(add, banks);
        click(add, "确认添加");
        assertEquals("开户账户格式不正确", toast());
        assertNull(server.last("11020"));
    }

    @Test
    public void job86_statement() {
        MineDetailedActivity detailed = start(MineDetailedActivity.class);
        // Distinct type values across all calls, in first-seen order. Calls without a type field
        // give null, and the statement pages then ask for types 1, 4, 2 and 3.
        assertEquals("[null, 1, 4, 2, 3]", server.calls().stream().map(c -> c.fields.get("type")).distinct()
                .collect(Collectors.toList()).toString());
        assertTrue(texts(detailed).contains("支付宝充值\n2026-01-05 10:20\n+100.00\n提现\n2026-01-06 09:00\n-30.00"));
        click(detailed, "支付宝充值");
        MineDetailDetailsActivity details = next(detailed, MineDetailDetailsActivity.class);
        assertEquals("31", server.last("11045").fields.get("balance_id"));
        assertTrue(texts(details).contains("+100.00\n收入\n时间\n2026-01-05 10:20\n方式\n支付宝充值\n单号\nCZ20260105001"));
        click(detailed, "提现");
        // Tapping the 提现 label selects pager page 3.
        assertEquals(3, ((ViewPager) detailed.findViewById(R.id.mine_detail_view_pager)).getCurrentItem());
        click(detailed.findViewById(R.id.base_title_bar_right_icon));
        SelectTimeActivity select = next(detailed, SelectTimeActivity.class);
        String start = ((TextView) select.findViewById(R.id.act_select_time_start_tv)).getText().toString();
        // The picker starts with a default start date in yyyy-MM-dd form.
        assertTrue(start.matches("\\d{4}-\\d{2}-\\d{2}"));
        click(select, "完成");
        result(detailed, select);
        ShopServer.Call call = server.last("11044");
        assertEquals("2", call.fields.get("type"));
        assertEquals(start, call.fields.get("start_time"));
        // With no change made, the filter sends the default date as both start_time and end_time.
        assertEquals(start, call.fields.get("end_time"));
    }

    @Test
    public void selectTimeOrderChecked() {
        // getBundle gets a start date later than the end date.
        SelectTimeActivity select = start(SelectTimeActivity.class, new Intent().putExtras(SelectTimeActivity.getBundle("2026-02-01", "2026-01-01")));
        click(select, "完成");
        // A start after the end is refused, and the picker stays open.
        assertEquals("开始时间不能大于结束时间", toast());
        assertFalse(select.isFinishing());
        click(select, "清除");
        // After clearing both dates there is nothing to compare, so 完成 closes the picker.
        click(select, "完成");
        assertTrue(select.isFinishing());
    }
}
