/*
 * Drives the account screens end to end under Robolectric. Each test first starts the server with
 * the app's default data, account.json laid over it and its own replies on top. It then taps and
 * types through the screens with AppHost and checks the fields each request sent, the toasts, the
 * login state kept by UserBiz and which screen opens next. Requests are keyed by the path or
 * number the app sends. The server is stopped after every test.
 */
package com.torvelio.btw.jobs;

import static com.torvelio.btw.AppHost.*;

import com.torvelio.btw.AppHost;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.torvelio.btw.R;
import com.torvelio.btw.server.ShopServer;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.*;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Set by serve, which every test calls first; tearDown stops it.
     */
    private ShopServer server;

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The app's start data, account.json on top, then the test's own replies on top. */
    private void serve(String replies) throws Exception {
        // replies is a list of JSON members without braces, so "" adds nothing and "\"11037\":
        // {...}" replaces one reply; later layers win key by key.
        server = server(AppHost.data("{" + replies + "}", ShopServer.DEFAULT_DATA, "src/test/resources/jobs/account.json"));
    }



    private String field(String key, String name) {
        // Reads the named form field of the last request with that key. It fails if no such
        // request was sent, so tests that expect no request check server.last(key) with assertNull
        // instead.
        return server.last(key).fields.get(name);
    }

    /** 我的 tab of a started app, logged in or not. */
    private MainActivity mine(boolean loggedIn) {
        if (loggedIn) {
            // The session is saved before startApp so the app starts already logged in.
            login("42", "1", "0");
        }
        MainActivity main = startApp();
        click(main, "我的");
        return main;
    }

    private SettingActivity settings(MainActivity main) {
        // The 设置 row sits inside an AdapterView, which is why clickItem is used here and not
        // click.
        clickItem(main, "设置");
        return next(main, SettingActivity.class);
    }

    /**
     * Login from the top bar while logged out. The password field starts masked and is masked
     * again after switching to SMS mode and back. The user id "t9" comes from the served data,
     * since nothing typed contains it.
     */
    @Test
    public void job04_loginWithPassword() throws Exception {
        serve("");
        MainActivity main = mine(false);
        click(main.findViewById(R.id.top_bar));
        LoginNewActivity login = next(main, LoginNewActivity.class);
        assertTrue(masked(login));
        click(login, "短信验证码登录");
        click(login, "账号密码登录");
        assertTrue(masked(login));
        type(login, R.id.frg_login_pwd_edt_mobile, "13912345678");
        type(login, R.id.frg_login_pwd_edt_pwd, "secret1");
        click(login.findViewById(R.id.frg_login_pwd_submit));
        // is_code "N" marks the password route; job05 expects "Y" for the code route.
        assertEquals("secret1", field("v101/login", "password"));
        assertEquals("N", field("v101/login", "is_code"));
        assertEquals("登录成功", toast());
        assertTrue(login.isFinishing());
        assertEquals("t9", UserBiz.getUserId());
        assertTrue(texts(main).contains("小林"));
    }

    private static boolean masked(LoginNewActivity login) {
        return ((android.widget.EditText) login.findViewById(R.id.frg_login_pwd_edt_pwd)).getTransformationMethod()
                instanceof android.text.method.PasswordTransformationMethod;
    }

    @Test
    public void job05_loginWithSmsCode() throws Exception {
        serve("");
        MainActivity main = mine(false);
        // While logged out, the order entry also leads to login.
        click(main.findViewById(R.id.my_order));
        LoginNewActivity login = next(main, LoginNewActivity.class);
        click(login, "短信验证码登录");
        type(login, R.id.frg_login_pwd_edt_mobile, "13912345678");
        // Asking for a code sends type "login" and starts a countdown whose text contains 60秒.
        click(login, "获取验证码");
        assertEquals("login", field("v101/verifyCode", "type"));
        assertTrue(texts(login).contains("60秒"));
        type(login, R.id.frg_login_pwd_edt_pwd, "6688");
        click(login.findViewById(R.id.frg_login_pwd_submit));
        assertEquals("6688", field("v101/login", "code"));
        assertEquals("Y", field("v101/login", "is_code"));
        assertTrue(UserBiz.getLoginState());

        // The older LoginActivity's quick-login route must reach the same user as
        // LoginNewActivity.
        LoginActivity old = start(LoginActivity.class);
        click(old, "手机号快捷登录");
        type(old, R.id.frg_login_mobile_edt_mobile, "13912345678");
        type(old, R.id.frg_login_mobile_edt_code, "6688");
        click(old.findViewById(R.id.frg_login_mobile_login));
        assertEquals("t9", UserBiz.getUserId());
    }

    @Test
    public void job06_thirdPartyLoginAndBindMobile() throws Exception {
        // The coupon reply lists one unclaimed coupon of 30, and 20061 answers with is_reg "0";
        // that answer is what makes typing a mobile toast 该手机号未注册 below.
        serve("\"activity/v100/coupons/index\": {\"data\": [{\"id\": \"7\", \"credit_amount\": \"30\", \"is_receive\": 0,"
                + " \"date_type\": 1, \"end_time\": \"10\", \"notice\": \"限时\", \"is_platform\": \"Y\"}]},"
                + "\"20061\": {\"data\": {\"is_reg\": \"0\"}}");
        MainActivity main = startApp();
        click(main, "活动");
        // Claiming a coupon while logged out shows a prompt, and its confirm button opens
        // LoginActivity.
        click(main, "30");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        LoginActivity login = next(main, LoginActivity.class);
        click(login, "微信登录");
        // With neither client installed, each third-party button only toasts, and no 11025 request
        // is sent.
        assertEquals("请安装微信客户端", toast());
        click(login, "QQ登录");
        assertEquals("请安装QQ客户端", toast());
        assertNull(server.last("11025"));

        // BingMobileActivity is started directly with a getBundle bundle; its first two values
        // come back below as the openid and authtype fields of 11026.
        Intent bind = new Intent().putExtras(BingMobileActivity.getBundle("wx-open-1", "2", "/h.png", "阿青"));
        BingMobileActivity bing = start(BingMobileActivity.class, bind);
        type(bing, R.id.act_forget_pwd_mobile, "13912345678");
        assertEquals("该手机号未注册", toast());
        click(bing, "获取验证码");
        assertEquals("13912345678", field("10002", "mobile"));
        type(bing, R.id.act_forget_pwd_code, "5521");
        type(bing, R.id.act_forget_pwd_pwd, "secret1");
        type(bing, R.id.act_forget_pwd_once_pwd, "secret1");
        click(bing, "确定");
        assertEquals("wx-open-1", field("11026", "openid"));
        assertEquals("2", field("11026", "authtype"));
        assertEquals("5521", field("11026", "code"));
        assertEquals("secret1", field("11026", "password"));
        assertEquals("77", UserBiz.getUserId());
        assertTrue(bing.isFinishing());
        // WXEntryActivity started without any extras finishes at once.
        assertTrue(start(WXEntryActivity.class).isFinishing());
    }

    @Test
    public void job07_register() throws Exception {
        serve("");
        MainActivity main = mine(false);
        click(main.findViewById(R.id.top_bar));
        LoginNewActivity login = next(main, LoginNewActivity.class);
        // Registration is reached from LoginNewActivity; the code and register requests are
        // checked by key.
        click(login, "快速注册");
        RegisterNewActivity register = next(login, RegisterNewActivity.class);
        type(register, R.id.act_register_mobile, "13912345678");
        click(register, "获取验证码");
        assertEquals("13912345678", field("10002", "mobile"));
        type(register, R.id.act_register_code, "4321");
        type(register, R.id.act_register_pwd, "secret1");
        click(register, "注册");
        // Only one password is typed, and it is sent as confirm_password as well.
        assertEquals("secret1", field("10001", "confirm_password"));
        assertEquals("4321", field("10001", "code"));
        assertEquals("注册成功", toast());
        assertTrue(register.isFinishing());
    }

    @Test
    public void job08_resetForgottenPassword() throws Exception {
        serve("");
        MainActivity main = mine(false);
        click(main.findViewById(R.id.top_bar));
        LoginNewActivity login = next(main, LoginNewActivity.class);
        click(login, "忘记密码");
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.act_forget_pwd_mobile, "13912345678");
        // Typing the mobile alone sends 20061 before any tap; registerAndResetChecks shows that an
        // is_reg "0" answer blocks the reset.
        assertEquals("13912345678", field("20061", "mobile"));
        click(forget, "获取验证码");
        type(forget, R.id.act_forget_pwd_code, "7788");
        type(forget, R.id.act_forget_pwd_pwd, "newpass1");
        type(forget, R.id.act_forget_pwd_once_pwd, "newpass1");
        click(forget, "确定");
        assertEquals("newpass1", field("10004", "password"));
        assertEquals("7788", field("10004", "code"));
        assertEquals("重置成功", toast());
    }

    @Test
    public void job09_changeLoginPassword() throws Exception {
        serve("");
        SettingActivity settings = settings(mine(true));
        click(settings, "修改登录密码");
        UpdateLoginPwdActivity update = next(settings, UpdateLoginPwdActivity.class);
        type(update, R.id.act_update_login_pwd_old_pwd, "oldpass1");
        type(update, R.id.act_update_login_pwd_new_old, "newpass1");
        type(update, R.id.act_update_login_pwd_once_pwd, "newpass1");
        click(update, "确定");
        assertEquals("oldpass1", field("11038", "opwd"));
        assertEquals("newpass1", field("11038", "npwd"));
        // A changed login password logs the user out and opens LoginActivity from the update
        // screen.
        assertEquals("1", field("11038", "type"));
        assertEquals("密码修改成功", toast());
        assertFalse(UserBiz.getLoginState());
        next(update, LoginActivity.class);
    }

    @Test
    public void job10_logout() throws Exception {
        serve("");
        SettingActivity settings = settings(mine(true));
        // Logout asks for confirmation, then sends 30003 with type "1", clears the session and
        // finishes settings.
        click(settings, "退出登录");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertEquals("退出成功", toast());
        assertFalse(UserBiz.getLoginState());
        assertTrue(settings.isFinishing());
        assertEquals("1", field("30003", "type"));

        login("42", "1", "0");
        // n is the call count before SettingNewActivity starts, so index n is its first request:
        // the screen loads 11037 when it is created.
        int n = server.calls().size();
        SettingNewActivity other = start(SettingNewActivity.class);
        assertEquals("11037", server.calls().get(n).key);
        click(other, "退出登录");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        assertFalse(UserBiz.getLoginState());
    }

    @Test
    public void job11_editAvatarSexBirthday() throws Exception {
        serve("");
        MainActivity main = mine(true);
        click(main.findViewById(R.id.top_bar));
        PersonalDataActivity personal = next(main, PersonalDataActivity.class);
        assertTrue(texts(personal).contains("小林"));
        assertEquals("男", sex(personal));

        click(personal, "头像");
        pickPhoto(personal);
        assertTrue(server.last("v101/head").parts.contains("image"));
        assertEquals("修改成功", toast());

        click(personal, "性别");
        // The sex choices are plain text views in the dialog, found through its decor view; 女 is
        // sent as sex "2".
        click(dialog().getWindow().getDecorView(), "女");
        assertEquals("2", field("v101/personalEdit", "sex"));
        assertEquals("女", sex(personal));

        click(personal, "生日");
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // DatePicker months are 0-based: updateDate(1990, 4, 1) is May, sent as 1990-05-01.
        picker.updateDate(1990, 4, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1990-05-01", field("v101/personalEdit", "birthday"));
        assertTrue(texts(personal).contains("1990-05-01"));
        // Reopening the personal screen checks that the new sex was kept and not only shown.
        click(main.findViewById(R.id.top_bar));
        assertEquals("女", sex(next(main, PersonalDataActivity.class)));
    }

    private static String sex(PersonalDataActivity personal) {
        return ((android.widget.TextView) personal.findViewById(R.id.act_personal_data_sex)).getText().toString();
    }

    @Test
    public void job12_changeNickname() throws Exception {
        serve("");
        MainActivity main = mine(true);
        click(main.findViewById(R.id.top_bar));
        PersonalDataActivity personal = next(main, PersonalDataActivity.class);
        click(personal, "昵称");
        ModifyNicknameActivity modify = next(personal, ModifyNicknameActivity.class);
        type(modify, R.id.act_modify_nickname_edt, "林小二");
        click(modify, "保存");
        assertEquals("林小二", field("v101/personalEdit", "true_name"));
        // The nickname screen's result is handed back to personal; only after that is the new name
        // checked on screen.
        result(personal, modify);
        assertTrue(texts(personal).contains("林小二"));
    }

    @Test
    public void job13_changeQQ() throws Exception {
        serve("");
        MainActivity main = mine(true);
        click(main.findViewById(R.id.top_bar));
        PersonalDataActivity personal = next(main, PersonalDataActivity.class);
        click(personal, "QQ");
        ModifyQQActivity modify = next(personal, ModifyQQActivity.class);
        // ModifyQQActivity uses the nickname screen's edit id.
        type(modify, R.id.act_modify_nickname_edt, "10086123");
        click(modify, "保存");
        assertEquals("10086123", field("20090", "qq"));
        assertEquals("修改成功", toast());
        result(personal, modify);
        assertTrue(texts(personal).contains("10086123"));
    }

    @Test
    public void job14_feedback() throws Exception {
        serve("");
        MainActivity main = mine(true);
        clickItem(main, "意见反馈");
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        // An empty submit is refused with a toast before any request is sent.
        click(feedback.findViewById(R.id.act_feedback_submit));
        assertEquals("反馈内容不能为空", toast());
        type(feedback, R.id.act_feedback_content, "希望多上新品");
        click(feedback.findViewById(R.id.act_feedback_submit));
        assertEquals("希望多上新品", field("11042", "message"));
        assertEquals("反馈成功", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void job15_callCustomerService() throws Exception {
        serve("");
        MainActivity main = mine(true);
        clickItem(main, "联系客服");
        ContactserviceActivity contact = next(main, ContactserviceActivity.class);
        String shown = texts(contact);
        assertTrue(shown, shown.contains("如何申请退款") && shown.contains("电话客服 9:00-18:00"));
        click(contact, "拨打电话");
        // Tapping the 呼叫 option starts ACTION_DIAL with a tel: URI of the shown number.
        click(dialog().getWindow().getDecorView(), "呼叫4008001234");
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        SettingActivity settings = settings(main);
        click(settings, "客服电话");
        click(dialog().findViewById(R.id.base_prompt_confirm));
        // The settings route dials 400-800-1234 with dashes, unlike the contact screen's
        // 4008001234.
        assertEquals("tel:400-800-1234", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void job16_setPaymentPassword() throws Exception {
        // This 11037 reply has is_zfpassword "0", so settings shows 未设置 and the row opens
        // SettingPaymentPwdActivity rather than the manager.
        serve("\"11037\": {\"data\": {\"list\": {\"tel\": \"400\", \"is_zfpassword\": \"0\", \"is_password\": \"1\"}}}");
        SettingActivity settings = settings(mine(true));
        assertTrue(texts(settings).contains("未设置"));
        click(settings, "支付密码管理");
        SettingPaymentPwdActivity set = next(settings, SettingPaymentPwdActivity.class);
        type(set, R.id.act_setting_payment_pwd_one, "135790");
        type(set, R.id.act_setting_payment_pwd_two, "135790");
        click(set, "确定");
        assertEquals("135790", field("11039", "password"));
        assertEquals("设置支付密码成功", toast());
        // Handing back the result reloads settings: the first call after it is 11037.
        int loads = server.calls().size();
        result(settings, set);
        assertEquals("11037", server.calls().get(loads).key);
    }

    @Test
    public void job17_changePaymentPassword() throws Exception {
        serve("");
        SettingActivity settings = settings(mine(true));
        // With the default data settings shows 已设置, so the same row opens
        // PaymentManagementActivity instead.
        assertTrue(texts(settings).contains("已设置"));
        click(settings, "支付密码管理");
        PaymentManagementActivity manage = next(settings, PaymentManagementActivity.class);
        click(manage, "修改支付密码");
        UpdatePaymentPwdActivity update = next(manage, UpdatePaymentPwdActivity.class);
        type(update, R.id.act_update_payment_pwd_old_pwd, "135790");
        type(update, R.id.act_update_payment_pwd_new_old, "246800");
        type(update, R.id.act_update_payment_pwd_once_pwd, "246800");
        click(update, "确定");
        assertEquals("135790", field("11040", "opwd"));
        assertEquals("246800", field("11040", "npwd"));
        assertEquals("修改支付密码成功", toast());
    }

    @Test
    public void job18_recoverPaymentPassword() throws Exception {
        serve("");
        SettingActivity settings = settings(mine(true));
        click(settings, "支付密码管理");
        PaymentManagementActivity manage = next(settings, PaymentManagementActivity.class);
        click(manage, "找回支付密码");
        RetrievePaymentActivity retrieve = next(manage, RetrievePaymentActivity.class);
        type(retrieve, R.id.retrieve_payment_ed_phone, "13912345678");
        // The code request carries the typed mobile, and the countdown text must appear.
        click(retrieve, "获取验证码");
        assertEquals("13912345678", field("10002", "mobile"));
        assertTrue(texts(retrieve).contains("60秒"));
        type(retrieve, R.id.retrieve_payment_ed_new_pwd, "112233");
        type(retrieve, R.id.retrieve_payment_ed_once_pwd, "112233");
        type(retrieve, R.id.retrieve_payment_ed_code, "9090");
        click(retrieve, "确定");
        assertEquals("112233", field("11041", "npwd"));
        assertEquals("9090", field("11041", "code"));
        assertEquals("找回支付密码成功", toast());
    }

    @Test
    public void loginChecksAndServerRefusal() throws Exception {
        // The login reply is code 400 with msg 密码错误; the msg becomes the toast, and the user stays
        // logged out on the same screen.
        serve("\"v101/login\": {\"code\": 400, \"msg\": \"密码错误\"}");
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.frg_login_pwd_submit));
        // Local checks run in order: empty mobile, then a mobile that fails the format check
        // (12345), then an empty password. A request is sent only after all of them pass.
        assertEquals("手机号不能为空", toast());
        type(login, R.id.frg_login_pwd_edt_mobile, "12345");
        click(login.findViewById(R.id.frg_login_pwd_submit));
        assertEquals("手机号格式错误", toast());
        type(login, R.id.frg_login_pwd_edt_mobile, "13912345678");
        click(login.findViewById(R.id.frg_login_pwd_submit));
        assertEquals("密码不能为空", toast());
        type(login, R.id.frg_login_pwd_edt_pwd, "wrong1");
        click(login.findViewById(R.id.frg_login_pwd_submit));
        assertEquals("密码错误", toast());
        assertFalse(UserBiz.getLoginState());
        assertFalse(login.isFinishing());

        click(login, "手机号快捷登录");
        type(login, R.id.frg_login_mobile_edt_mobile, "13912345678");
        click(login, "获取验证码");
        assertEquals("13912345678", field("10002", "mobile"));
        assertTrue(texts(login).contains("60秒"));
        click(login.findViewById(R.id.frg_login_mobile_login));
        // The quick-login route also refuses locally when the code is empty.
        assertEquals("验证码不能为空", toast());
    }

    @Test
    public void registerAndResetChecks() throws Exception {
        serve("\"20061\": {\"data\": {\"is_reg\": \"0\"}}");
        LoginActivity login = start(LoginActivity.class);
        click(login, "注册");
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.act_register_mobile, "13912345678");
        type(register, R.id.act_register_code, "4321");
        type(register, R.id.act_register_pwd, "abc");
        click(register.findViewById(R.id.act_register_confirm));
        // A password under 6 characters and a mismatched confirmation are both refused locally, so
        // 10001 is never sent.
        assertEquals("密码长度不少于6个字符", toast());
        type(register, R.id.act_register_pwd, "secret1");
        type(register, R.id.act_register_once_pwd, "secret2");
        click(register.findViewById(R.id.act_register_confirm));
        assertEquals("两次输入的密码不一致", toast());
        assertNull(server.last("10001"));
        click(register, "服务协议");
        next(register, RegisterProtocolActivity.class);

        ForgetPwdActivity forget = start(ForgetPwdActivity.class);
        type(forget, R.id.act_forget_pwd_mobile, "13900000000");
        click(forget, "获取验证码");
        click(forget, "确定");
        // With is_reg "0", neither the code request nor the reset is sent; the taps only toast.
        assertEquals("该手机号未注册", toast());
        assertNull(server.last("10002"));
        assertNull(server.last("10004"));
    }

    @Test
    public void paymentPasswordChecks() throws Exception {
        serve("");
        SettingPaymentPwdActivity set = start(SettingPaymentPwdActivity.class);
        type(set, R.id.act_setting_payment_pwd_one, "12345");
        click(set, "确定");
        // The set screen checks the length first, then that both entries match.
        assertEquals("支付密码为6位", toast());
        type(set, R.id.act_setting_payment_pwd_one, "123456");
        type(set, R.id.act_setting_payment_pwd_two, "654321");
        click(set, "确定");
        assertEquals("两次输入的密码不一致", toast());

        UpdatePaymentPwdActivity update = start(UpdatePaymentPwdActivity.class);
        type(update, R.id.act_update_payment_pwd_old_pwd, "135790");
        type(update, R.id.act_update_payment_pwd_new_old, "135790");
        type(update, R.id.act_update_payment_pwd_once_pwd, "135790");
        click(update, "确定");
        // The update screen checks that the new password differs from the old one before checking
        // the confirmation. Neither refused form sends 11039 or 11040.
        assertEquals("原密码不能和新密码相同", toast());
        type(update, R.id.act_update_payment_pwd_once_pwd, "246800");
        click(update, "确定");
        assertEquals("密码和确认密码不一致", toast());
        assertNull(server.last("11039"));
        assertNull(server.last("11040"));
    }

    @Test
    public void settingsAskAgainWhenTheirLoadFails() throws Exception {
        // A failed 11037 load toasts its msg. Afterwards, tapping a row reloads 11037 instead of
        // opening a screen.
        serve("\"11037\": {\"code\": 500, \"msg\": \"网络繁忙\"}");
        login("42", "1", "0");
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("网络繁忙", toast());
        int n = server.calls().size();
        click(settings, "修改登录密码");
        assertEquals("11037", server.calls().get(n).key);
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
