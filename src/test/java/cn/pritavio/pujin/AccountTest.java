/*
 * Robolectric tests of the account page against the test server started by AppTest. Each test logs
 * in through the login screen, opens the user page and its sub-screens by clicking rows, and
 * checks both the texts on screen and the records the server keeps. The version tests write a
 * version record with release(), set the network type with wifi(), then follow the update dialog
 * through the download to the install intent. Because server answers and timers arrive on the main
 * looper, every check after a click waits through waitUntil rather than asserting at once.
 */
package cn.pritavio.pujin;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import cn.pritavio.pujin.app.utils.third.SPUtils;
import cn.pritavio.pujin.mvp.ui.activity.AboutUsActivity;
import cn.pritavio.pujin.mvp.ui.activity.AdviseActivity;
import cn.pritavio.pujin.mvp.ui.activity.ChangePhoneActivity;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.pujin.mvp.ui.activity.LoginActivity;
import cn.pritavio.pujin.mvp.ui.activity.UpdatePwdActivity;
import cn.pritavio.pujin.mvp.ui.activity.UserActivity;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.versionmanager.DownLoadService;
import cn.pritavio.pujin.versionmanager.VersionManager;
import cn.pritavio.pujin.versionmanager.utils.SharedUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account page: logout, password, phone, feedback, version check and download. */
public class AccountTest extends AppTest {
    private Application app;

    @Before
    public void theDownloadService() {
        // JUnit runs the base class's @Before first, so the test server is already up here. The
        // service's binder is registered so that the home screen's bindService for DownLoadService
        // is handed a real connection.
        app = RuntimeEnvironment.getApplication();
        // the binder the home screen's bindService gets, as the system would hand it
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownLoadService.class),
                Robolectric.setupService(DownLoadService.class).onBind(null));
    }

    @Test
    public void accountPageShowsTheLoginAndLogsOut() throws Exception {
        HomeTabActivity home = home("zhangsan", "Abc123");
        UserActivity user = user(home);
        // The page shows the account's name with its account id, and the mobile stored on the
        // server.
        assertTrue(texts(user).containsAll(Arrays.asList("张三(A401)", "13800000001")));
        // Rows and target screens are paired by index, and each click is checked against the next
        // activity the app started.
        int[] rows = {R.id.rl_update_pwd, R.id.rl_change_phone, R.id.rl_advise, R.id.rl_about};
        Class<?>[] screens = {UpdatePwdActivity.class, ChangePhoneActivity.class, AdviseActivity.class, AboutUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(user.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // A step value is stored only so that the logout can be seen clearing it.
        SPUtils.getInstance("ScreenStepInfo").put("step", "2");

        click(user.findViewById(R.id.tv_exit));
        // The exit row asks for confirmation; btn_call is the confirming button of that dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_call));
        assertNull(AppSpUtils.getInstance().getLoginData());
        assertEquals("", SPUtils.getInstance("ScreenStepInfo").getString("step"));
        // Home closes through the looper, so it is waited for; the user page is already finishing
        // by then.
        waitUntil(home::isFinishing);
        assertTrue(user.isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void aChangedPasswordIsKept() throws Exception {
        UpdatePwdActivity pwd = open(user(home("zhangsan", "Abc123")), R.id.rl_update_pwd, UpdatePwdActivity.class);
        View sure = pwd.findViewById(R.id.btn_sure);
        // The confirm button stays disabled until the three fields are filled.
        assertFalse(sure.isEnabled());
        type(pwd, R.id.et_old_pwd, "Abc123");
        type(pwd, R.id.et_new_pwd, "Xyz789");
        type(pwd, R.id.et_sure_pwd, "Xyz789");
        click(sure);
        waitUntil(() -> texts(pwd).contains("密码修改成功"));
        // After success the screen stays open; it closes only after two seconds of looper time.
        assertFalse(pwd.isFinishing());
        idle(Duration.ofSeconds(2));
        assertTrue(pwd.isFinishing());
        assertEquals("Xyz789", str(account("A401"), "password"));
    }

    @Test
    public void passwordRulesOnTheScreenAndOnTheServer() throws Exception {
        UpdatePwdActivity pwd = open(user(home("zhangsan", "Abc123")), R.id.rl_update_pwd, UpdatePwdActivity.class);
        // Each row gives the old, new and repeated password and the expected message. Per the
        // test's name, the first three are refused on the screen (5 characters, a '#', a mismatch)
        // and the last by the server (wrong old password). The stored password is still Abc123
        // afterwards.
        String[][] cases = {
                {"Abc123", "Xyz78", "Xyz78", "请输入至少6位密码"},
                {"Abc123", "Xyz#789", "Xyz#789", "请输入大小写和数字密码. , !"},
                {"Abc123", "Xyz789", "Xyz788", "密码输入不一致！"},
                {"Abc124", "Xyz789", "Xyz789", "原密码错误"},
        };
        for (String[] c : cases) {
            type(pwd, R.id.et_old_pwd, c[0]);
            type(pwd, R.id.et_new_pwd, c[1]);
            type(pwd, R.id.et_sure_pwd, c[2]);
            click(pwd.findViewById(R.id.btn_sure));
            waitUntil(() -> texts(pwd).contains(c[3]));
            idle(Duration.ofSeconds(3));
        }
        assertEquals("Abc123", str(account("A401"), "password"));
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void aChangedPhoneIsKeptAndShown() throws Exception {
        UserActivity user = user(home("zhangsan", "Abc123"));
        ChangePhoneActivity phone = open(user, R.id.rl_change_phone, ChangePhoneActivity.class);
        TextView getCode = phone.findViewById(R.id.tv_getCode);
        EditText code = phone.findViewById(R.id.et_phone_code);
        type(phone, R.id.et_phone_num, "13900000009");
        click(getCode);
        // Asking for a code fills the six-digit code into the field by itself.
        waitUntil(() -> code.getText().length() == 6);
        // While the countdown runs, the link shows seconds and cannot be clicked.
        assertTrue(getCode.getText().toString().endsWith("秒"));
        assertFalse(getCode.isClickable());
        click(phone.findViewById(R.id.btn_sure));
        waitUntil(() -> texts(phone).contains("修改成功"));
        idle(Duration.ofSeconds(2));
        assertTrue(phone.isFinishing());
        // Both the cached login and the server's account record take the new number.
        assertEquals("13900000009", AppSpUtils.getInstance().getLoginData().getMobile());
        assertEquals("13900000009", str(account("A401"), "mobile"));
        // A pause and resume makes the user page show the new number.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(user);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(user);
        assertTrue(texts(user).contains("13900000009"));
    }

    @Test
    public void aPhoneInUseOrAWrongCodeIsRefused() throws Exception {
        ChangePhoneActivity phone = open(user(home("zhangsan", "Abc123")), R.id.rl_change_phone, ChangePhoneActivity.class);
        // 13800000002 belongs to account A402, so the code request is refused. The wrong code
        // "000000" is then refused too, and neither account changes.
        type(phone, R.id.et_phone_num, "13800000002");
        click(phone.findViewById(R.id.tv_getCode));
        waitUntil(() -> texts(phone).contains("该手机号已被使用"));
        idle(Duration.ofSeconds(3));
        type(phone, R.id.et_phone_code, "000000");
        click(phone.findViewById(R.id.btn_sure));
        waitUntil(() -> texts(phone).contains("验证码错误"));
        assertEquals("13800000002", str(account("A402"), "mobile"));
        assertEquals("13800000001", AppSpUtils.getInstance().getLoginData().getMobile());
    }

    @Test
    public void feedbackWithAnUploadedPictureIsStored() throws Exception {
        AdviseActivity advise = open(user(home("zhangsan", "Abc123")), R.id.rl_advise, AdviseActivity.class);
        View send = advise.findViewById(R.id.btn);
        // The picture is copied from the test resources into the cache directory, so the picker
        // result can point at a real file.
        File picture = new File(app.getCacheDir(), "advise.png");
        try (InputStream in = getClass().getResourceAsStream("/server/files/ad.png")) {
            Files.copy(in, picture.toPath());
        }
        type(advise, R.id.et_advise, "客户列表希望能按时间排序");
        type(advise, R.id.et_conn_way, "13800000001");
        // The send button becomes enabled once the content and the contact are typed.
        assertTrue(send.isEnabled());
        click(advise.findViewById(R.id.iv_add));
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // a picture on its way holds the submit back (the server answers once this block is left)
        synchronized (server) {
            shadowOf(advise).receiveResult(picker, Activity.RESULT_OK, picked(picture));
            waitUntil(() -> !send.isEnabled());
        }
        waitUntil(send::isEnabled);
        click(send);
        waitUntil(advise::isFinishing);
        assertEquals("提交反馈成功！", ShadowToast.getTextOfLatestToast());

        // The first stored feedback carries the logged-in user's id, the typed content and the
        // contact.
        JsonObject fb = server.data("account").getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("U401", "客户列表希望能按时间排序", "13800000001"),
                Arrays.asList(str(fb, "userId"), str(fb, "fbContent"), str(fb, "contactInfo")));
        // The feedback's picture link is the server URL plus /files/ plus the key of the last
        // upload, which ties the stored picture to the file just sent.
        com.google.gson.JsonArray uploads = server.data("prescreen").getAsJsonArray("uploads");
        String ossKey = str(uploads.get(uploads.size() - 1).getAsJsonObject(), "ossKey");
        assertEquals(server.url() + "/files/" + ossKey, fb.getAsJsonArray("fbImgs").get(0).getAsString());
    }

    @Test
    public void theVersionRowFindsANewVersionAndDownloadsIt() throws Exception {
        HomeTabActivity home = home("zhangsan", "Abc123");
        click(home.findViewById(R.id.iv_user));
        // The page is built through a controller, not next(), so that its lifecycle can be driven
        // at the end of the test.
        ActivityController<UserActivity> page = Robolectric.buildActivity(UserActivity.class, nextIntent(UserActivity.class)).setup();
        UserActivity user = page.get();
        AboutUsActivity about = open(user, R.id.rl_about, AboutUsActivity.class);
        assertTrue(texts(about).contains("1.1.0"));
        // A version newer than the installed 1.1.0 is published, not forced; with wifi on, no
        // mobile-data question is asked.
        release("1.2.0", "41", "0");
        wifi(true);

        click(user.findViewById(R.id.rl_version_check));
        Dialog update = dialog("监测到新版本：1.2.0");
        // The semicolons in the upgrade text become line breaks in the dialog.
        assertTrue(texts(update).containsAll(Arrays.asList("修复已知问题\n优化体验\n", "马上更新", "稍后再说")));
        click(update.findViewById(R.id.tv_confirm));
        // Confirming the update clears the cached login.
        assertNull(AppSpUtils.getInstance().getLoginData());
        Intent install = installIntent();
        // The APK is handed to the installer through the FileProvider content URI, with the
        // package MIME type.
        assertEquals("content://cn.pritavio.pujin.provider/external_files/Download/pujin.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertDownloaded();
        // the person leaves the installer without installing: the account page leads to login, and home closes
        page.pause().stop().restart().resume();
        nextIntent(LoginActivity.class);
        assertTrue(user.isFinishing());
        waitUntil(home::isFinishing);
    }

    @Test
    public void versionRule_sameNoDialog_newerDialog_forcedCancelClosesTheHome() throws Exception {
        // same version: the silent check on the home screen shows nothing, the version row says so
        HomeTabActivity home = home("zhangsan", "Abc123");
        // Only a showing dialog with the update button would fail this check; dialogs that are
        // shown and then closed pass.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && texts(d).contains("马上更新"));
        UserActivity user = user(home);
        click(user.findViewById(R.id.rl_version_check));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("当前已是最新版本！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // no record on the server: the row's waiting dialog goes away
        server.data("account").getAsJsonArray("versions").get(0).getAsJsonObject().addProperty("appOsPlatform", "1");
        click(user.findViewById(R.id.rl_version_check));
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(texts(waiting).contains("请稍后..."));
        waitUntil(() -> !waiting.isShowing());
        // both screens close; the home screen's onDestroy releases the version check
        user.finish();
        home.finish();
        // Resets the version manager between the two halves, as AppTest's @After does after each
        // test.
        VersionManager.recyclerAll();

        // a forced newer version: the home screen's check shows the update; cancelling leaves the app
        release("1.2.0", "41", "1");
        AppSpUtils.getInstance().clearLoginData();
        HomeTabActivity home2 = home("zhangsan", "Abc123");
        Dialog update = dialog("监测到新版本：1.2.0");
        assertTrue(texts(update).containsAll(Arrays.asList("监测到新版本：1.2.0", "马上更新", "退出应用")));
        click(update.findViewById(R.id.tv_cancel));
        assertTrue(home2.isFinishing());
    }

    @Test
    public void aForcedUpdateOffWifiAsksThenShowsTheProgress() throws Exception {
        release("1.2.0", "41", "1");
        HomeTabActivity home = home("zhangsan", "Abc123");
        // Wifi is turned off before confirming, so the download asks about mobile data first.
        wifi(false);
        click(dialog("监测到新版本：1.2.0").findViewById(R.id.tv_confirm));
        Dialog ask = dialog("当前没有连接wifi，确定用数据流量下载？");
        assertTrue(texts(ask).containsAll(Arrays.asList("任性继续", "稍后更新")));
        click(ask.findViewById(R.id.tv_confirm));
        // Once accepted, the progress dialog is the latest one.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.findViewById(R.id.progressBar).isShown());
        TextView state = progress.findViewById(R.id.tv_state);
        waitUntil(() -> "点击安装".equals(state.getText().toString()));
        installIntent();
        // Home stays open while the progress dialog is up, and closes once it is dismissed.
        assertFalse(home.isFinishing());
        progress.dismiss();
        idle(Duration.ofMillis(100));
        assertTrue(home.isFinishing());
    }

    @Test
    public void backFromTheInstallerTheHomeWithTheLoginClearedGoesToLogin() throws Exception {
        release("1.2.0", "41", "0");
        wifi(true);
        // The login is cached directly and home is built through a controller, so that the return
        // from the installer can be driven by its lifecycle.
        loggedIn();
        ActivityController<HomeTabActivity> home = Robolectric.buildActivity(HomeTabActivity.class).setup();
        click(dialog("监测到新版本：1.2.0").findViewById(R.id.tv_confirm));
        installIntent();
        // the person leaves the installer and is back on the home screen
        home.pause().stop().restart().resume();
        nextIntent(LoginActivity.class);
        assertTrue(home.get().isFinishing());
    }

    // ---- helpers

    /** Logs in through the login screen; the home screen's silent version check has answered. */
    private HomeTabActivity home(String name, String password) throws Exception {
        // The stored version name is cleared so that the wait below sees this login's check, not a
        // value left by an earlier test.
        SharedUtil.getInstance().putString(VersionManager.APK_VERSION_NAME, null);
        HomeTabActivity home = login(name, password);
        waitUntil(() -> SharedUtil.getInstance().getString(VersionManager.APK_VERSION_NAME, null) != null);
        return home;
    }

    private UserActivity user(HomeTabActivity home) throws Exception {
        click(home.findViewById(R.id.iv_user));
        return next(UserActivity.class);
    }

    private <T extends Activity> T open(UserActivity user, int row, Class<T> type) throws Exception {
        click(user.findViewById(row));
        return next(type);
    }

    /** Publishes a version record for Android on the server. */
    private void release(String name, String code, String forced) {
        // The first version record is edited in place. "2" marks it as Android, and forced takes
        // "0" or "1" as the tests use it.
        JsonObject v = server.data("account").getAsJsonArray("versions").get(0).getAsJsonObject();
        v.addProperty("appOsPlatform", "2");
        v.addProperty("appVersionName", name);
        v.addProperty("appVersionCode", code);
        v.addProperty("isForceUpgrade", forced);
        v.addProperty("upgradeContent", "修复已知问题;优化体验");
    }

    private void wifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected active network of wifi or mobile type is what the download's network
        // question is based on.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The install screen the app opened once the download was through. */
    private Intent installIntent() throws Exception {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent i;
            // Drains every started activity and keeps the last ACTION_VIEW one. The others are
            // consumed, so later nextIntent calls see only activities started afterwards.
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void assertDownloaded() throws Exception {
        // The downloaded file, found by the path the version manager stored, must match the served
        // resource byte for byte.
        File apk = new File(SharedUtil.getInstance().getString(VersionManager.FILE_PATH, null));
        try (InputStream in = getClass().getResourceAsStream("/server/files/pujin.apk")) {
            byte[] served = new byte[in.available()];
            new java.io.DataInputStream(in).readFully(served);
            assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        }
    }

    private JsonObject account(String accountId) {
        // Looks the account up in the server's "app" data. An unknown id fails the test with that
        // id.
        for (com.google.gson.JsonElement e : server.data("app").getAsJsonArray("accounts")) {
            if (str(e.getAsJsonObject(), "accountId").equals(accountId)) return e.getAsJsonObject();
        }
        throw new AssertionError("no account " + accountId);
    }

    /** The dialog on screen that shows the text. */
    private static Dialog dialog(String text) throws Exception {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            // When several showing dialogs hold the text, the last one in shown order wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && texts(d).contains(text)) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    private static java.util.List<String> texts(Dialog dialog) {
        // Reads the dialog's decor view directly, without the visibility check that
        // texts(Activity) makes.
        return texts(dialog.getWindow().getDecorView());
    }
}
