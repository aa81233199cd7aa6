package cn.pritavio.pujin;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cn.pritavio.pujin.app.api.Api;
import cn.pritavio.pujin.entity.LoginData;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.pujin.mvp.ui.activity.LoginActivity;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.NoDoubleClickUtils;
import cn.pritavio.pujin.versionmanager.VersionManager;
import org.simple.eventbus.EventBus;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the real Application from the manifest, a fresh stand-in server for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;

    private final List<Activity> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(Api.SERVER_PROPERTY, server.url());
        Api.setBaseUrl(Api.BASE_URL_FORMAL);
        // the double-click filter keeps the last click of an earlier test, taken on that test's clock
        java.lang.reflect.Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // FileProvider keeps the storage roots of the first test's sandbox directories
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // the home screen's version check asks for storage; a person allows it once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { screens.add(activity); }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** The app's singletons outlive a test: its screens leave the event bus, the version check and the login go. */
    @After
    public void stopServer() {
        idle(Duration.ofSeconds(1)); // ButterKnife's click debounce is switched back on by the main looper
        server.stop();
        for (Activity screen : screens) {
            leaveBuses(screen);
            if (screen instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) leaveBuses(f);
            }
        }
        VersionManager.recyclerAll();
        AppSpUtils.getInstance().clearLoginData();
    }

    private static void leaveBuses(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Runs the main looper until the condition holds, as the app's answers come in. Its clock keeps
     * pace with the real one, so the app's timers and the server's answers come in the order they
     * would on a phone.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long last = System.currentTimeMillis(), end = last + 15000;
        while (!condition.call()) {
            long now = System.currentTimeMillis();
            if (now > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(Math.max(1, now - last), java.util.concurrent.TimeUnit.MILLISECONDS);
            last = now;
            Thread.sleep(10);
        }
    }

    /** The intent of the next screen the app started. */
    public static Intent nextIntent() throws Exception {
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** The intent of the next screen the app started, which must be of the type. */
    public static Intent nextIntent(Class<?> type) throws Exception {
        Intent intent = nextIntent();
        assertNotNull(intent.getComponent());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next screen the app started: asserts its class and brings it up with the intent the app sent. */
    public static <T extends Activity> T next(Class<T> type) throws Exception {
        T activity = Robolectric.buildActivity(type, nextIntent(type)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Logs in through the login screen and brings up the home screen it opens. */
    public static HomeTabActivity login(String name, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_acc_name, name);
        type(login, R.id.et_acc_pwd, password);
        click(login.findViewById(R.id.btn_login));
        HomeTabActivity home = next(HomeTabActivity.class);
        dialogWith(R.id.iv_ad); // the workspace's ad comes up over home once the answers are in
        return home;
    }

    /** zhangsan's login, cached as LoginActivity caches it. */
    public static void loggedIn() {
        LoginData data = new LoginData();
        data.setUserId("U401");
        data.setAccountId("A401");
        data.setBranchCode("B01");
        data.setBranchName("沈阳一部");
        data.setMobile("13800000001");
        AppSpUtils.getInstance().cacheLoginData(data);
    }

    /** A tab of the home screen, brought up as a person taps it: the view of its fragment. */
    public static View tab(HomeTabActivity home, int tab, String tag) throws Exception {
        click(home.findViewById(tab));
        Fragment[] shown = new Fragment[1];
        waitUntil(() -> (shown[0] = home.getSupportFragmentManager().findFragmentByTag(tag)) != null && shown[0].getView() != null);
        return shown[0].getView();
    }

    /** A tap as a person makes it, after the double-click interval; the app answers on the main looper. */
    public static void click(View view) {
        idle(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        idle(Duration.ofMillis(100));
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** What the picture picker hands back when the file was picked. */
    public static Intent picked(File file) {
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(new LocalMedia(file.getPath(), null, null));
        return new Intent().putExtra("extra_result_media", media);
    }

    /** The showing dialog that holds the view, once it is up. */
    public static Dialog dialogWith(int id) throws Exception {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    /** The text of the view in the latest showing dialog that holds it, or null. */
    public static String dialogText(int id) {
        String text = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.findViewById(id) : null;
            if (v != null) text = ((TextView) v).getText().toString();
        }
        return text;
    }

    /** The texts a person sees on the screen. */
    public static List<String> texts(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        return decor.isShown() ? texts(decor) : new ArrayList<>();
    }

    /** The texts of the visible views under the view, in screen order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The first visible view under the root that shows the text, or null. */
    public static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row at a data position, scrolled into view (an XRecyclerView's refresh header not counted). */
    public static View row(RecyclerView rv, int position) {
        int at = position + (rv instanceof XRecyclerView ? 1 : 0);
        rv.scrollToPosition(at);
        idle(Duration.ofMillis(100));
        return rv.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The texts of each data row of an XRecyclerView, as its adapter shows them (header and footer not counted). */
    @SuppressWarnings("unchecked")
    public static List<List<String>> rows(RecyclerView rv) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<List<String>> out = new ArrayList<>();
        for (int i = 1; i < adapter.getItemCount() - 1; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(texts(holder.itemView));
        }
        return out;
    }

    /** Scrolls a list to its end, where it asks for the next page. */
    public static void loadMore(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle(Duration.ofMillis(100));
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The to-do task of the stand-in with this task id. */
    protected JsonObject task(String taskId) {
        for (JsonElement e : server.data("todos").getAsJsonArray("tasks")) {
            if (str(e.getAsJsonObject().getAsJsonObject("procInstInfo"), "currentTaskId").equals(taskId)) return e.getAsJsonObject();
        }
        throw new AssertionError("no task " + taskId);
    }

    /** A field of the stand-in's data as text ("" when missing or null). */
    public static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    protected static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }
}
