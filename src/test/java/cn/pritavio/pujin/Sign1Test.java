/*
 * Robolectric tests of the remote-signing module as it is entered through its splash screen with a
 * serialized SignParameter; the splash logs in, checks the bank and opens the signing form. From
 * the form's account entry the tests reach change password, member management, and the customer
 * reports with their video detail and re-sign, while login, forgot password and the bank search
 * are driven directly. Shared state lives in the fake server's sign data: accounts with passwords,
 * auth codes and tokens. Tests read it to check results and edit it, for example expiring every
 * token to force a re-login.
 */
package cn.pritavio.pujin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellezo.remotesign.SplashActivity;
import com.ellezo.remotesign.account.customer.MyCustomerActivity;
import com.ellezo.remotesign.account.customer.ReportDetailActivity;
import com.ellezo.remotesign.account.member.EditMemberActivity;
import com.ellezo.remotesign.account.member.MemberManageActivity;
import com.ellezo.remotesign.account.password.ChangePasswordActivity;
import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.login.password.ForgetPasswordActivity;
import com.ellezo.remotesign.login.view.LoginActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.bank.SearchBankActivity;
import com.ellezo.remotesign.sign.cars.SelectCarActivity;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signing module's entry, login, passwords, members, customers and reports (from the form's account entry), re-login. */
public class Sign1Test extends AppTest {
    // ---- the entry routes, logs in and opens the form with what the host passed

    @Test
    public void theEntryRoutesLogsInAndOpensTheFormWithTheOrdersSections() throws Exception {
        // This bank code is one the assurer has opened, so the splash goes on to the form; the
        // last test uses one that is not.
        LaunchSignActivity form = enter("ICBC");
        Intent in = form.getIntent();
        // The splash hands the order on as separate extras: assurer, bank, order number,
        // registration source and business type. The last extra, the sign-field list, is not among
        // the fields start sets on the parameter.
        assertEquals("AS001 ICBC APP5001 PJ01 2 1,2,3,4,5", in.getStringExtra("assurerNo") + " " + in.getStringExtra("launch_bank") + " "
                + in.getStringExtra("launch_orderno") + " " + in.getStringExtra("launch_regfrom") + " "
                + in.getIntExtra("launch_businesstype", 0) + " " + in.getStringExtra("launch_sign_field"));
        assertTrue(texts(form).containsAll(Arrays.asList("身份证照片", "客户信息", "意向信息", "其他材料（选填）")));
        // Entering logs in once, which leaves exactly one token in the server's data; the
        // failed-bank test expects none.
        assertEquals(1, tokens().size());
    }

    // ---- the module's own login

    @Test
    public void theLoginShowsTheServersMessageThenOpensTheForm() throws Exception {
        enter("ICBC");
        // The login screen is built after enter, and the form it opens still carries that entry's
        // order extras, as the check below shows.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "13800000002", "wrong-1");
        // A wrong password shows the server's message in the error dialog and leaves the login
        // screen open.
        waitUntil(() -> "账号或密码错误".equals(dialogText()));
        assertFalse(login.isFinishing());

        logIn(login, "13800000002", "Lina1234");
        LaunchSignActivity form = next(LaunchSignActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("AS001 APP5001 1,2,3,4,5", form.getIntent().getStringExtra("assurerNo") + " "
                + form.getIntent().getStringExtra("launch_orderno") + " " + form.getIntent().getStringExtra("launch_sign_field"));
    }

    // ---- forgot password

    @Test
    public void aCodeSentToThePhoneResetsThePassword() throws Exception {
        enter("ICBC");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forget_password));
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.et_forget_phone_number, "13800000002");
        TextView code = forget.findViewById(R.id.tv_forget_verificationcode);
        click(code);
        // The code button counts down from 60 seconds and stays disabled, so one idle second later
        // it reads 59.
        waitUntil(() -> "60秒后重新获取".equals(code.getText().toString()));
        assertFalse(code.isEnabled());
        idle(Duration.ofSeconds(1));
        assertEquals("59秒后重新获取", code.getText().toString());
        // the number edited during the count offers the code again; a second send counts 60 s from itself, once
        idle(Duration.ofSeconds(29));
        type(forget, R.id.et_forget_phone_number, "13800000002");
        assertTrue(code.isEnabled());
        click(code);
        waitUntil(() -> "60秒后重新获取".equals(code.getText().toString()));
        // At 31 seconds after the second send, the first count would have ended a second earlier.
        // Yet the button reads 60 − 31 = 29 and stays disabled, so only the latest count drives
        // it.
        idle(Duration.ofSeconds(31));
        assertEquals("29秒后重新获取", code.getText().toString());
        assertFalse(code.isEnabled());
        // 29 more seconds completes the second count's 60, so the button is enabled again and
        // shows the retry text.
        idle(Duration.ofSeconds(29));
        assertTrue(code.isEnabled());
        assertEquals("重新获取验证码", code.getText().toString());
        // The auth code comes from the server's authCodes map for this number rather than being
        // typed as a constant.
        type(forget, R.id.et_forget_anthcode, sign().getAsJsonObject("authCodes").get("13800000002").getAsString());
        type(forget, R.id.et_forget_new_password, "Reset#88");
        // With a mismatched confirmation, the check-failed string is asserted right after the
        // click with no wait, and the stored password is left untouched.
        type(forget, R.id.et_forget_confirm_password, "Reset#89");
        click(forget.findViewById(R.id.btn_forget_password));
        assertEquals(forget.getString(R.string.change_password_ckeckfailed), dialogText());
        assertEquals("Lina1234", password("13800000002"));

        type(forget, R.id.et_forget_confirm_password, "Reset#88");
        click(forget.findViewById(R.id.btn_forget_password));
        // Confirming the success dialog finishes the screen and goes to login, and by then the
        // server data already holds the new password.
        click(latestDialog(R.id.iv_changesuccess_ok));
        assertEquals("Reset#88", password("13800000002"));
        next(LoginActivity.class);
        assertTrue(forget.isFinishing());
    }

    // ---- change password, from the form's account entry

    @Test
    public void theOldPasswordIsCheckedAndTheNewOneLogsIn() throws Exception {
        // The entry logs in as the account that the later login shows uses Sign@001, so the first
        // old password here is refused with the server's message.
        account(enter("ICBC"), "修改密码");
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        type(change, R.id.et_change_old_password, "Sign@000");
        type(change, R.id.et_change_new_password, "Wang#2024");
        type(change, R.id.et_change_confirm_password, "Wang#2024");
        click(change.findViewById(R.id.btn_change_submit));
        waitUntil(() -> "原密码错误".equals(dialogText()));

        type(change, R.id.et_change_old_password, "Sign@001");
        click(change.findViewById(R.id.btn_change_submit));
        click(latestDialog(R.id.iv_changesuccess_ok));
        // The change reaches the server data, and a login with the new password opens the form
        // again.
        assertEquals("Wang#2024", password("13800000001"));
        LoginActivity login = next(LoginActivity.class);
        assertTrue(change.isFinishing());
        logIn(login, "13800000001", "Wang#2024");
        next(LaunchSignActivity.class);
    }

    // ---- members, from the form's account entry

    @Test
    public void membersAreListedSearchedAddedAndEditedOnTheServer() throws Exception {
        account(enter("ICBC"), "成员管理");
        // The member list is built through a controller from the intent the account entry started,
        // so save can stop and restart it around the edit screen.
        ActivityController<MemberManageActivity> controller = Robolectric.buildActivity(MemberManageActivity.class, nextIntent(MemberManageActivity.class)).setup();
        MemberManageActivity manage = controller.get();
        RecyclerView list = manage.findViewById(R.id.rv_member_manage);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // Each row's name and account are joined into one string per member, in server order.
        assertEquals("[赵敏 13911110001, 钱进 13911110002, 孙悦 13911110003, 赵强 13911110004]", rows(list, R.id.tv_member_name, R.id.tv_member_account).toString());

        click(manage.findViewById(R.id.fl_customer_serach));
        // Search filters by name as typed and is checked without waiting; cancelling brings back
        // all four members.
        type(manage, R.id.et_member_search, "赵");
        assertEquals("[赵敏, 赵强]", rows(list, R.id.tv_member_name).toString());
        click(manage.findViewById(R.id.tv_member_search_cancle));
        assertEquals(4, list.getAdapter().getItemCount());

        click(manage.findViewById(R.id.fl_customer_add));
        // Adding a member shows its success text, and the list, restarted by save, reloads to
        // five.
        save(controller, next(EditMemberActivity.class), "吴迪", "13911110006", "成员添加成功");
        waitUntil(() -> list.getAdapter().getItemCount() == 5);

        // The edit screen's title carries the member's current name. Saving changes both name and
        // phone in place, keeping the list's order with the new member still last.
        click(row(list, 1).findViewById(R.id.tv_member_edit));
        EditMemberActivity edit = next(EditMemberActivity.class);
        assertTrue(texts(edit).contains("修改成员(钱进)"));
        save(controller, edit, "钱锦", "13911110012", "成员修改成功");
        waitUntil(() -> rows(list, R.id.tv_member_name, R.id.tv_member_account).toString().equals(
                "[赵敏 13911110001, 钱锦 13911110012, 孙悦 13911110003, 赵强 13911110004, 吴迪 13911110006]"));
    }

    // ---- my customers and the report detail, from the form's account entry

    @Test
    public void reportsArePagedAndTheDetailPlaysTheVideoAndReSigns() throws Exception {
        account(enter("ICBC"), "我的客户");
        MyCustomerActivity mine = next(MyCustomerActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_mycustomers);
        // The report list loads 20 rows at first, and scrolling to the last row loads the next
        // page of 3, for 23.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("郑凯", rows(list, R.id.tv_report_name).get(0));
        list.smoothScrollToPosition(19);
        waitUntil(() -> list.getAdapter().getItemCount() == 23);

        // The video URL the detail will use is registered with Robolectric's media player at 2000
        // ms long and zero preparation delay, so playback ends within the 3 seconds idled later.
        String video = server.url() + "/remotesign/video/SO20240301001";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video)),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        click(row(list, 22).findViewById(R.id.fl_click));
        ReportDetailActivity detail = next(ReportDetailActivity.class);
        // The expected time is formatted in the default time zone from the same instant, so the
        // check does not depend on where the tests run.
        assertTrue(texts(detail).containsAll(Arrays.asList("刘三", "210102198212129012", "面签客户经理：王磊",
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1709256600000L)))));
        // The type and status icons are checked by the resource each drawable was created from.
        assertEquals(R.mipmap.allimage_mycustomerdetailtwo, icon(detail, R.id.iv_report_detail_type));
        assertEquals(R.mipmap.allimage_mycustomerdetailthree, icon(detail, R.id.iv_report_detail_status));

        // The player is a private field read by reflection, and its data source must already be
        // the report's video URL before play is pressed.
        MediaPlayer player = ReflectionHelpers.getField(detail, "mMediaPlayer");
        assertEquals(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video)), shadowOf(player).getDataSource());
        View play = detail.findViewById(R.id.iv_report_detail_play);
        click(play);
        // Play starts the player and hides the button, and once the 2-second media ends the button
        // shows again.
        assertTrue(player.isPlaying());
        assertFalse(play.isShown());
        idle(Duration.ofSeconds(3));
        assertTrue(play.isShown());

        // Re-sign finishes the detail and fills the new form with the report's name, ID, car model
        // and amount.
        click(detail.findViewById(R.id.btn_report_detail_resign));
        LaunchSignActivity form = next(LaunchSignActivity.class);
        assertTrue(detail.isFinishing());
        assertEquals("刘三 210102198212129012 大众 朗逸 2023款 1.5L 自动舒适版 100000", text(form, R.id.et_signlaunch_name) + " "
                + text(form, R.id.et_signlaunch_idno) + " " + text(form, R.id.tv_signlaunch_cartype_select) + " " + text(form, R.id.et_signlaunch_caramount));
    }

    // ---- the bank search, which nothing starts, runs on a bank list from the server

    @Test
    public void theBankSearchFiltersTheAssurersBanksAndReturnsThePick() throws Exception {
        enter("ICBC");
        // Nothing starts the search screen, so the bank list is fetched here through the module's
        // own Retrofit service, called synchronously with execute.
        BankListResult banks = RetrofitHelper.getInstance().create(RequestService.class).getBankInfo("{\"assurerno\":\"AS001\"}").execute().body();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchBankActivity.class)
                .putExtra("search_banklist", new ArrayList<>(banks.getData()));
        SearchBankActivity search = Robolectric.buildActivity(SearchBankActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_searchbank);
        // Filtering by part of the name is checked right after typing: one term matches two banks,
        // and a narrower one leaves one.
        type(search, R.id.et_searchbank_bankname, "中国");
        assertEquals("[中国工商银行, 中国建设银行]", rows(list, R.id.tv_item_carband_name).toString());
        type(search, R.id.et_searchbank_bankname, "建设");
        // Picking a bank finishes the screen with RESULT_OK and puts both the bank's name and code
        // in the result intent.
        click(row(list, 0).findViewById(R.id.tv_item_carband_name));
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("中国建设银行 CCB", shadowOf(search).getResultIntent().getStringExtra("search_bankname") + " "
                + shadowOf(search).getResultIntent().getStringExtra("search_bankcode"));
    }

    // ---- rules the jobs rest on

    @Test
    public void anExpiredTokenAsksToLogInAgainWhereCancelStaysAndConfirmLogsIn() throws Exception {
        LaunchSignActivity form = enter("ICBC");
        // Setting every token's expires to 0 makes the next request meet an expired token without
        // waiting for time to pass.
        for (java.util.Map.Entry<String, JsonElement> t : tokens().entrySet()) t.getValue().getAsJsonObject().addProperty("expires", 0);
        click(form.findViewById(R.id.tv_signlaunch_cartype_select));
        SelectCarActivity cars = next(SelectCarActivity.class);
        waitUntil(() -> "登录已失效，请重新登录".equals(dialogText(R.id.tv_relogin_dialog_content)));
        // The re-login dialog must belong to the car screen that made the request, not the form
        // beneath it; its context wraps that activity.
        assertSame(cars, ((ContextWrapper) dialogWith(R.id.tv_relogin_dialog_content).getContext()).getBaseContext());
        click(latestDialog(R.id.tv_relogin_dialog_cancle));
        // Cancel closes the dialog and starts nothing, leaving the car screen as it was.
        assertNull(dialogText(R.id.tv_relogin_dialog_content));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Going back and opening the car screen again brings the dialog back. This time it is
        // confirmed, which leads to login, and after logging in the car brands load.
        click(cars.findViewById(R.id.fl_selectcar_back));
        click(form.findViewById(R.id.tv_signlaunch_cartype_select));
        next(SelectCarActivity.class);
        click(latestDialog(R.id.tv_relogin_dialog_confirm));
        logIn(next(LoginActivity.class), "13800000001", "Sign@001");
        click(next(LaunchSignActivity.class).findViewById(R.id.tv_signlaunch_cartype_select));
        RecyclerView brands = next(SelectCarActivity.class).findViewById(R.id.rv_selectcar_brands);
        waitUntil(() -> brands.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aBankTheAssurerHasNotOpenedEndsTheEntryWithTheServersMessage() throws Exception {
        // With a bank the assurer has not opened, the splash shows the server's message and ends
        // without logging in, so no token is stored.
        Activity splash = start("BOC");
        waitUntil(() -> "该担保机构未开通此银行的远程面签".equals(dialogText()));
        click(latestDialog(R.id.tv_error_dialog_ok));
        assertTrue(splash.isFinishing());
        assertEquals(0, tokens().size());
    }

    // ---- helpers

    /** Starts the module as the to-do screen does, for an order of the given bank. */
    private Activity start(String bank) {
        // These order values are what the first test reads back from the form's extras, and
        // setBaseEsb points the module at the fake server.
        SignParameter parameter = new SignParameter.Builder().setOrderNo("APP5001").setBankCode(bank).setAssurerNo("AS001")
                .setRegFrom("PJ01").setBusinessType(2).setBaseEsb(server.url()).build();
        Bundle bundle = new Bundle();
        // The splash reads the parameter as a Serializable under this key.
        bundle.putSerializable("parameter_signlaunch", parameter);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private LaunchSignActivity enter(String bank) throws Exception {
        Activity splash = start(bank);
        LaunchSignActivity form = next(LaunchSignActivity.class);
        // The splash must finish once the form is up, so each test that uses enter works from the
        // form alone.
        assertTrue(splash.isFinishing());
        return form;
    }

    /** Opens an account screen from the form's title bar entry, as a person picks it there. */
    private static void account(LaunchSignActivity form, String screen) {
        click(form.findViewById(R.id.tv_signlaunch_account));
        ShadowAlertDialog menu = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
        // The account entry shows a list dialog, and the item is picked by its label's position
        // among the dialog's items.
        menu.clickOnItem(Arrays.asList(menu.getItems()).indexOf(screen));
    }

    private static void logIn(LoginActivity login, String account, String password) {
        type(login, R.id.et_login_username, account);
        type(login, R.id.et_login_password, password);
        click(login.findViewById(R.id.btn_login));
    }

    /** Saves the member form, closes its success dialog and comes back to the member list. */
    private static void save(ActivityController<MemberManageActivity> list, EditMemberActivity edit, String name, String phone, String done) throws Exception {
        // The list is paused and stopped while the edit screen works and restarted after, so it
        // goes through the stop and restart that a return to it brings. The tests then wait for it
        // to reload.
        list.pause().stop();
        type(edit, R.id.et_edit_name, name);
        type(edit, R.id.et_edit_phone, phone);
        click(edit.findViewById(R.id.btn_edit_confirm));
        TextView info = (TextView) latestDialog(R.id.tv_edit_info);
        assertEquals(done, info.getText().toString());
        // Clicking the success text's parent closes the dialog, which also finishes the edit
        // screen.
        click((View) info.getParent());
        assertTrue(edit.isFinishing());
        list.restart().start().resume();
    }

    /** The view of the dialog that shows it, once that dialog is up. */
    private static View latestDialog(int id) throws Exception {
        // The id is found in the dialog that dialogWith returns for it.
        return dialogWith(id).findViewById(id);
    }

    /** The message of the module's error dialog, if one is showing. */
    private static String dialogText() {
        return dialogText(R.id.tv_error_dialog_content);
    }

    private static int icon(Activity activity, int id) {
        // Compares by the resource id the drawable was created from, which Robolectric's drawable
        // shadow records.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The texts of the given views of each row, joined by a space. */
    private static List<String> rows(RecyclerView list, int... ids) {
        List<String> out = new ArrayList<>();
        // Rows are read by adapter position, and row from the base class gives the view at each
        // position.
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) {
            View row = row(list, k);
            StringBuilder s = new StringBuilder();
            // The texts of the requested views are joined by a single space, so with one id the
            // entry is just that text.
            for (int id : ids) s.append(s.length() > 0 ? " " : "").append(((TextView) row.findViewById(id)).getText());
            out.add(s.toString());
        }
        // After reading, the list is scrolled back to the top and given a moment to settle, so
        // later lookups by position start from the first row.
        list.scrollToPosition(0);
        idle(Duration.ofMillis(100));
        return out;
    }

    private JsonObject sign() {
        return server.data("sign");
    }

    private JsonObject tokens() {
        return sign().getAsJsonObject("tokens");
    }

    private String password(String account) {
        // Finds the stored password in the server's accounts array, and an unknown account fails
        // the test.
        for (JsonElement a : sign().getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("account").getAsString().equals(account)) return a.getAsJsonObject().get("password").getAsString();
        }
        throw new AssertionError("no account " + account);
    }
}
