package cn.pritavio.pujin;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.Arrays;

import cn.pritavio.pujin.app.api.Api;
import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.app.utils.third.Utils;
import cn.pritavio.pujin.entity.LoginBean;
import cn.pritavio.pujin.entity.LoginData;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.pujin.mvp.ui.activity.LoginActivity;
import cn.pritavio.pujin.mvp.ui.activity.MessageActivity;
import cn.pritavio.pujin.mvp.ui.activity.SplashActivity1;
import cn.pritavio.pujin.mvp.ui.activity.UserActivity;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.EnumUtlis;
import cn.pritavio.pujin.versionmanager.VersionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: splash, login by password and by SMS code, and the home tabs. */
public class StartTest extends AppTest {
    private Application app;

    @Before
    public void loggedOut() {
        app = RuntimeEnvironment.getApplication();
        AppSpUtils.getInstance().clearLoginData();
        // an earlier test's home screen, never destroyed, would stay the version check's context
        VersionManager.recyclerAll();
    }

    @Test
    public void splashShowsTheAdAndSkipsToLogin() throws Exception {
        assertSame(app, Utils.getContext());
        SplashActivity1 splash = Robolectric.buildActivity(SplashActivity1.class, launcher()).setup().get();
        ImageView ad = splash.findViewById(R.id.iv_ad);
        waitUntil(() -> ad.getDrawable() != null);
        assertTrue(splash.findViewById(R.id.stv_jump).isShown());
        splash.findViewById(R.id.stv_jump).performClick();
        next(LoginActivity.class);
    }

    @Test
    public void splashGoesHomeWhenALoginIsSaved() throws Exception {
        saveLogin();
        Robolectric.buildActivity(SplashActivity1.class, launcher()).setup();
        next(HomeTabActivity.class);
    }

    @Test
    public void passwordLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(login.findViewById(R.id.ll_sign_login).isShown());
        ((EditText) login.findViewById(R.id.et_acc_name)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.et_acc_pwd)).setText("Abc124");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> texts(login).contains("用户名或密码错误"));
        assertNull(AppSpUtils.getInstance().getLoginData());

        ((EditText) login.findViewById(R.id.et_acc_pwd)).setText("Abc123");
        login.findViewById(R.id.btn_login).performClick();
        next(HomeTabActivity.class);
        LoginData saved = AppSpUtils.getInstance().getLoginData();
        assertEquals(Arrays.asList("U401", "A401", "张三", "/app"),
                Arrays.asList(saved.getUserId(), saved.getAccountId(), saved.getAccountName(), saved.getAccessUrl()));
        assertFalse(saved.getToken().isEmpty());
    }

    @Test
    public void codeLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_changeWay).performClick();
        EditText phone = login.findViewById(R.id.et_phone_num);
        EditText code = login.findViewById(R.id.et_phone_code);
        TextView getCode = login.findViewById(R.id.tv_getCode);
        phone.setText("1380000000");
        getCode.performClick();
        waitUntil(() -> texts(login).contains("请输入正确手机号码！"));

        phone.setText("13800000001");
        getCode.performClick();
        waitUntil(() -> code.getText().length() == 6);
        assertTrue(getCode.getText().toString().endsWith("秒"));
        assertFalse(getCode.isClickable());
        login.findViewById(R.id.btn_login).performClick();
        next(HomeTabActivity.class);
        assertEquals("13800000001", AppSpUtils.getInstance().getLoginData().getMobile());
    }

    @Test
    public void homeLoadsConfigAndUnreadCountAndFollowsEvents() throws Exception {
        saveLogin();
        EnumUtlis.initSuccess = false;
        Api.ESB_URL = "";
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        TextView badge = home.findViewById(R.id.tv_badge);
        waitUntil(() -> EnumUtlis.initSuccess && badge.isShown());
        int unread = Integer.parseInt(badge.getText().toString());
        assertTrue(texts(home).containsAll(Arrays.asList("工作台", "待办", "客户")));
        assertEquals(Arrays.asList("ICBC", "AS001", "PJ01", server.url()),
                Arrays.asList(Api.BANK_CODE, Api.ASSURER_NO, Api.REGFROM, Api.ESB_URL));

        JsonObject broadcast = server.data("app").getAsJsonArray("messages").get(0).getAsJsonObject();
        broadcast.getAsJsonArray("readBy").add("A401");
        EventBus.getDefault().post("UN_READ_MSG_CNT");
        waitUntil(() -> String.valueOf(unread - 1).equals(badge.getText().toString()));
        EventBus.getDefault().post("TODO_LIST");
        waitUntil(() -> home.findViewById(R.id.ll_tab_todo).isSelected());

        while (started() != null) ;
        home.findViewById(R.id.fl_message).performClick();
        assertEquals(MessageActivity.class.getName(), started().getComponent().getClassName());
        idle(Duration.ofSeconds(1));
        home.findViewById(R.id.iv_user).performClick();
        assertEquals(UserActivity.class.getName(), started().getComponent().getClassName());
        EventBus.getDefault().post("exit");
        waitUntil(home::isFinishing);
    }

    @Test
    public void anSmsCodeWorksOnce() throws Exception {
        ApiService api = ((BaseApplication) app).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
        assertEquals("该手机号未注册", api.getCode("13900000009").blockingFirst().getMsg());
        String code = api.getCode("13800000002").blockingFirst().getData().getBody().getVerifyCode();
        BaseResponse<LoginBean> first = api.doLogin("13800000002", code).blockingFirst();
        assertEquals("A402", first.getData().getBody().getAccountId());
        assertEquals("验证码错误", api.doLogin("13800000002", code).blockingFirst().getMsg());
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** A login as LoginActivity caches it. */
    private static void saveLogin() {
        LoginData data = new LoginData();
        data.setUserId("U401");
        data.setAccountId("A401");
        data.setBranchCode("B01");
        data.setMobile("13800000001");
        AppSpUtils.getInstance().cacheLoginData(data);
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }
}
