/*
 * Drives the app's start screens under Robolectric against the fake back end `server`, whose JSON
 * data the tests read and change. Each test builds an activity, acts on its views, and then checks
 * which activity comes next, what was saved as the login, or what the server recorded. The @Before
 * method stores the Robolectric application, which `launcher()` and `started()` both need. Tests
 * that need a session call `loggedIn()` first, because both the splash screen's route and the home
 * screen's requests depend on a saved login.
 */
package cn.pritavio.pujin;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.util.Arrays;

import cn.pritavio.pujin.app.api.Api;
import cn.pritavio.pujin.app.utils.third.Utils;
import cn.pritavio.pujin.entity.LoginData;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.pujin.mvp.ui.activity.LoginActivity;
import cn.pritavio.pujin.mvp.ui.activity.MessageActivity;
import cn.pritavio.pujin.mvp.ui.activity.SplashActivity1;
import cn.pritavio.pujin.mvp.ui.activity.UserActivity;
import cn.pritavio.pujin.mvp.ui.activity.WebActivity;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.EnumUtlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: splash, login by password and by SMS code, and the home tabs. */
public class StartTest extends AppTest {
    /**
     * The application Robolectric built for the current test. It is set again before every test,
     * so no test reads another test's instance.
     */
    private Application app;

    @Before
    public void app() {
        // Runs before each test; `launcher()` and `started()` read this field, so they only work
        // after this method has run.
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void splashShowsTheAdAndSkipsToLogin() throws Exception {
        // The app's static context holder must return this same application object; otherwise code
        // that reads it would use a different context from the one the test inspects.
        assertSame(app, Utils.getContext());
        // Built with the package's own launch intent, so the splash screen receives what a
        // launcher tap would send.
        SplashActivity1 splash = Robolectric.buildActivity(SplashActivity1.class, launcher()).setup().get();
        ImageView ad = splash.findViewById(R.id.iv_ad);
        // The ad picture arrives asynchronously, so the skip button is only checked once the
        // picture has a drawable.
        waitUntil(() -> ad.getDrawable() != null);
        assertTrue(splash.findViewById(R.id.stv_jump).isShown());
        click(splash.findViewById(R.id.stv_jump));
        // Without a saved login, skipping leads to the login screen; the next test shows the route
        // taken with a saved login.
        next(LoginActivity.class);
    }

    @Test
    public void splashGoesHomeWhenALoginIsSaved() throws Exception {
        // With a saved login, the splash screen goes to home on its own, without any tap.
        loggedIn();
        Robolectric.buildActivity(SplashActivity1.class, launcher()).setup();
        next(HomeTabActivity.class);
    }

    @Test
    public void aTapOnTheSplashAdIsRecordedAndOpensItsPageOverHome() throws Exception {
        loggedIn();
        // the 3 s countdown moves with the looper's clock alone, not by itself once the ad's picture is in
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        SplashActivity1 splash = Robolectric.buildActivity(SplashActivity1.class, launcher()).setup().get();
        // The skip button is only shown once the ad is in; a tap on the ad before then would not
        // be tested against a loaded ad.
        waitUntil(() -> splash.findViewById(R.id.stv_jump).isShown());
        // performClick returns true only when a click listener is set, so this also asserts that
        // the ad can be tapped.
        assertTrue(splash.findViewById(R.id.iv_ad).performClick());
        assertEquals("开屏活动", nextIntent(WebActivity.class).getStringExtra("title"));
        // The web page is started before home, so the two nextIntent calls must come in this
        // order.
        nextIntent(HomeTabActivity.class);
        // The first click stored in the server's workspace data is the one this tap produced.
        JsonObject recorded = server.data("workspace").getAsJsonArray("bannerClicks").get(0).getAsJsonObject();
        // The fields are joined into one string, so a failure shows all three at once: the click
        // type, ad id 1 and the saved account's user id.
        assertEquals("click 1 U401", str(recorded, "type") + " " + str(recorded, "adId") + " " + str(recorded, "userId"));
    }

    @Test
    public void passwordLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The code-login form starts hidden; password login is the default form.
        assertFalse(login.findViewById(R.id.ll_sign_login).isShown());
        type(login, R.id.et_acc_name, "zhangsan");
        type(login, R.id.et_acc_pwd, "Abc124");
        click(login.findViewById(R.id.btn_login));
        // A wrong password only shows the error text; assertNull proves that no login data was
        // saved, not even part of it.
        waitUntil(() -> texts(login).contains("用户名或密码错误"));
        assertNull(AppSpUtils.getInstance().getLoginData());

        // Only the password is typed again; the account name keeps the value entered above.
        type(login, R.id.et_acc_pwd, "Abc123");
        click(login.findViewById(R.id.btn_login));
        next(HomeTabActivity.class);
        LoginData saved = AppSpUtils.getInstance().getLoginData();
        // The access URL is the fake server's base URL plus /files/, so file links built from it
        // later point at the test server.
        assertEquals(Arrays.asList("U401", "A401", "张三", server.url() + "/files/"),
                Arrays.asList(saved.getUserId(), saved.getAccountId(), saved.getAccountName(), saved.getAccessUrl()));
        // The token's value is up to the server, so only its presence is checked.
        assertFalse(saved.getToken().isEmpty());
    }

    @Test
    public void codeLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_changeWay));
        EditText code = login.findViewById(R.id.et_phone_code);
        TextView getCode = login.findViewById(R.id.tv_getCode);
        // Ten digits, one short, is refused with the invalid-number message before any code is
        // sent.
        type(login, R.id.et_phone_num, "1380000000");
        click(getCode);
        waitUntil(() -> texts(login).contains("请输入正确手机号码！"));
        // A well-formed number that the server does not know gets the not-registered message.
        type(login, R.id.et_phone_num, "13900000009");
        click(getCode);
        waitUntil(() -> texts(login).contains("该手机号未注册"));

        type(login, R.id.et_phone_num, "13800000001");
        click(getCode);
        // The test never types the code; it waits until the code field holds six characters.
        waitUntil(() -> code.getText().length() == 6);
        // While the countdown runs, the button shows seconds and cannot be tapped, so no second
        // code can be requested until it ends.
        assertTrue(getCode.getText().toString().endsWith("秒"));
        assertFalse(getCode.isClickable());
        click(login.findViewById(R.id.btn_login));
        next(HomeTabActivity.class);
        assertEquals("13800000001", AppSpUtils.getInstance().getLoginData().getMobile());
    }

    @Test
    public void homeLoadsConfigAndUnreadCountAndFollowsEvents() throws Exception {
        loggedIn();
        // Resets the static flag and ESB_URL so that the wait below can only pass once this home
        // screen has loaded the configuration again, not because of values left by an earlier
        // test.
        EnumUtlis.initSuccess = false;
        Api.ESB_URL = "";
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        TextView badge = home.findViewById(R.id.tv_badge);
        waitUntil(() -> EnumUtlis.initSuccess && badge.isShown());
        // The starting count is read from the badge, so the later check is relative: with 3
        // unread, the badge must show 2.
        int unread = Integer.parseInt(badge.getText().toString());
        assertTrue(texts(home).containsAll(Arrays.asList("工作台", "待办", "客户")));
        // The home screen copies these configuration values into Api statics; ESB_URL becomes the
        // fake server's URL.
        assertEquals(Arrays.asList("ICBC", "AS001", "PJ01", server.url()),
                Arrays.asList(Api.BANK_CODE, Api.ASSURER_NO, Api.REGFROM, Api.ESB_URL));

        // Marks the first broadcast as read by account A401 directly in the server data; the event
        // below makes home fetch the count again, so the badge drops by exactly one.
        JsonObject broadcast = server.data("app").getAsJsonArray("messages").get(0).getAsJsonObject();
        broadcast.getAsJsonArray("readBy").add("A401");
        EventBus.getDefault().post("UN_READ_MSG_CNT");
        waitUntil(() -> String.valueOf(unread - 1).equals(badge.getText().toString()));
        // This event switches home to the to-do tab.
        EventBus.getDefault().post("TODO_LIST");
        waitUntil(() -> home.findViewById(R.id.ll_tab_todo).isSelected());

        while (started() != null) ;
        // The loop above drained every queued start intent, so the next intent read is the one
        // this tap starts.
        click(home.findViewById(R.id.fl_message));
        nextIntent(MessageActivity.class);
        click(home.findViewById(R.id.iv_user));
        nextIntent(UserActivity.class);
        // The "exit" event makes home finish itself.
        EventBus.getDefault().post("exit");
        waitUntil(home::isFinishing);
    }

    private Intent launcher() {
        // The launch intent of the app's own package, as a launcher would send it.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private Intent started() {
        // Takes the next queued start intent, or null when none is queued; each call consumes one
        // intent.
        return shadowOf(app).getNextStartedActivity();
    }
}
