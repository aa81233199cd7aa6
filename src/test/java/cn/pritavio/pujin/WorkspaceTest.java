/*
 * Covers the workspace tab and the screens around it: monthly statistics, banners and the ad
 * dialog, the service phone, help centre paging, messages and their jumps, the web page, push
 * broadcasts and about-us. Most tests log in through `workspace()`, which waits until the
 * workspace view exists, then act on views and compare what they show with the server's JSON data.
 * Some tests change that data (adding an order or a message) and then trigger a refresh or a push,
 * to check that the screen follows the server. Helpers find rows by their text, drag picker wheels
 * by simulated touches, and send JPush broadcasts to this app's package.
 */
package cn.pritavio.pujin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.pritavio.pujin.mvp.ui.activity.AboutUsActivity;
import cn.pritavio.pujin.mvp.ui.activity.CustomerDetailActivity;
import cn.pritavio.pujin.mvp.ui.activity.HelpCenterActivity;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.pujin.mvp.ui.activity.LoginActivity;
import cn.pritavio.pujin.mvp.ui.activity.MessageActivity;
import cn.pritavio.pujin.mvp.ui.activity.UserActivity;
import cn.pritavio.pujin.mvp.ui.activity.WebActivity;
import cn.pritavio.pujin.mvp.ui.fragment.StandByFragment;
import cn.pritavio.pujin.utils.DateFormatUtils;
import cn.pritavio.pujin.versionmanager.VersionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The workspace tab, banners, service phone, help centre, messages, web page, push, about us. */
public class WorkspaceTest extends AppTest {

    // ---- month statistics, month picker, refresh

    @Test
    public void statisticsCountTheMonthsOrdersOfTheAccountAndFollowThePickedMonth() throws Exception {
        HomeTabActivity home = workspace("zhangsan", "Abc123");
        TextView month = home.findViewById(R.id.tv_month);
        // The month label starts at the current month with its unit suffix.
        assertEquals(DateFormatUtils.getCurrentMouth() + "月", month.getText().toString());

        click(month);
        // November 2026 is picked. `pick()` drags each wheel by the distance from the current
        // date, so the test works in any month.
        pick(2026, 11);
        waitUntil(() -> grid(home).size() == 2);
        assertEquals("11月", month.getText().toString());
        // Two statuses with one order each; `plain()` has already replaced wide spaces with
        // ordinary ones.
        assertEquals("[审 批 中=  1单, 已 放 款=  1单]", grid(home).toString());

        // another order of the month comes in on the back end; refresh shows it
        JsonObject order = orders().get(0).getAsJsonObject().deepCopy();
        // Copying an existing order keeps its other fields, so only the id, status and time need
        // setting; the copy falls in November 2026, and the second count should go from 1 to 2.
        order.addProperty("orderId", "O-NEW");
        order.addProperty("status", "已放款");
        order.addProperty("applyTime", "2026-11-28 10:00:00");
        orders().add(order);
        // The refresh button fetches the statistics again.
        click(home.findViewById(R.id.iv_refresh));
        waitUntil(() -> grid(home).toString().equals("[审 批 中=  1单, 已 放 款=  2单]"));
    }

    // ---- carousel and ad dialog: the tap is recorded, then the web page opens

    @Test
    public void aBannerTapRecordsTheClickOfThatBannerAndOpensItsPage() throws Exception {
        HomeTabActivity home = workspace("zhangsan", "Abc123");
        // The ad dialog is shown when home opens; `dialogWith` finds the dialog that contains this
        // view.
        Dialog ad = dialogWith(R.id.iv_ad);
        click(ad.findViewById(R.id.iv_ad));
        Intent web = nextIntent(WebActivity.class);
        assertEquals("弹窗活动", web.getStringExtra("title"));
        assertEquals(server.url() + "/files/activity.html", web.getStringExtra("url"));

        // The banner's first child is the carousel's RecyclerView.
        RecyclerView carousel = (RecyclerView) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> carousel.getChildCount() > 0);
        click(carousel.getChildAt(0));
        assertEquals("轮播活动", nextIntent().getStringExtra("title"));

        // Two clicks are recorded in tap order: ad 3 from the dialog, then banner 2 from the
        // carousel, each with the user id.
        JsonArray clicks = server.data("workspace").getAsJsonArray("bannerClicks");
        assertEquals(2, clicks.size());
        assertEquals("3", clicks.get(0).getAsJsonObject().get("adId").getAsString());
        assertEquals("2", clicks.get(1).getAsJsonObject().get("adId").getAsString());
        assertEquals("U401", clicks.get(1).getAsJsonObject().get("userId").getAsString());
    }

    // ---- service phone

    @Test
    public void theServiceEntryAsksForTheServicePhoneAndDialsIt() throws Exception {
        HomeTabActivity home = workspace("zhangsan", "Abc123");
        click(home.findViewById(R.id.ll_service));
        Dialog call = dialogWith(R.id.tv_mobile);
        assertEquals("400-880-6655", ((TextView) call.findViewById(R.id.tv_mobile)).getText().toString());
        // ACTION_DIAL with a tel: URI opens the dialer on the number without placing the call.
        click(call.findViewById(R.id.btn_call));
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-880-6655", dial.getDataString());
    }

    // ---- calculator and repayment are still in development

    @Test
    public void calculatorAndRepaymentShowTheInDevelopmentDialog() throws Exception {
        HomeTabActivity home = workspace("zhangsan", "Abc123");
        // Both entries show the same dialog, and its negative button must dismiss it.
        for (int id : new int[]{R.id.ll_calculate, R.id.ll_repayment}) {
            click(home.findViewById(id));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("开发中，敬请期待。", shadowOf(dialog).getMessage().toString());
            click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
            assertFalse(dialog.isShowing());
        }
    }

    // ---- help centre

    @Test
    public void helpCentreListsTheFirstTenQuestionsExpandsAnAnswerAndCallsService() throws Exception {
        HomeTabActivity home = workspace("zhangsan", "Abc123");
        click(home.findViewById(R.id.ll_help));
        HelpCenterActivity help = next(HelpCenterActivity.class);
        assertTrue(texts(help).contains("帮助中心"));
        RecyclerView list = help.findViewById(R.id.rv_q);
        // The first page gives 12 adapter items; the next page brings the total to 14.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // `row()` only searches laid-out children; each answer starts hidden (GONE) until its
        // question is tapped.
        View first = row(list, R.id.tv_question, "如何发起预筛查？");
        assertEquals(View.GONE, first.findViewById(R.id.tv_content).getVisibility());

        click(first);
        waitUntil(() -> row(list, R.id.tv_question, "如何发起预筛查？").findViewById(R.id.tv_content).isShown());
        assertTrue(texts(help).contains("在工作台点击“预筛查”，选择资金方后依次录入承租人信息并提交。"));

        click(help.findViewById(R.id.btn_call));
        assertEquals("400-880-6655", ((TextView) dialogWith(R.id.tv_mobile).findViewById(R.id.tv_mobile)).getText().toString());
    }

    @Test
    public void helpCentrePagingLoadsTheNextPageAndStopsAtTheLastOne() throws Exception {
        // Built directly, without logging in.
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        RecyclerView list = help.findViewById(R.id.rv_q);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // The first scroll loads the second page. The second scroll finds no more and shows the
        // all-loaded text, and the count stays 14.
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        scrollToEnd(list);
        waitUntil(() -> texts(help).contains("~~全部内容加载完毕~~"));
        assertEquals(14, list.getAdapter().getItemCount());
    }

    // ---- messages

    @Test
    public void tappingAnUnreadMessageMarksItReadAndLowersHomesCount() throws Exception {
        HomeTabActivity home = workspace("zhangsan", "Abc123");
        TextView badge = home.findViewById(R.id.tv_badge);
        // This account starts with 2 unread messages.
        waitUntil(() -> badge.isShown() && badge.getText().toString().equals("2"));
        click(home.findViewById(R.id.fl_message));
        MessageActivity messages = next(MessageActivity.class);
        // view_1_t starts visible and becomes INVISIBLE once both unread messages have been read.
        waitUntil(() -> messages.findViewById(R.id.view_1_t).getVisibility() == View.VISIBLE);
        // Page index 1 is the system list and index 0 the business list, in the fragment manager's
        // order.
        RecyclerView system = messageList(messages, 1);
        RecyclerView business = messageList(messages, 0);
        waitUntil(() -> system.getAdapter().getItemCount() == 3 && business.getAdapter().getItemCount() == 4);
        // Each read lowers the badge by one. At zero the badge is GONE, and a read row is drawn at
        // alpha 0.5.
        click(row(system, R.id.tv_title, "系统将于周日凌晨升级"));
        waitUntil(() -> badge.getText().toString().equals("1"));
        click(row(business, R.id.tv_title, "客户王五的订单已通过审批"));
        waitUntil(() -> badge.getVisibility() == View.GONE);
        waitUntil(() -> messages.findViewById(R.id.view_1_t).getVisibility() == View.INVISIBLE);
        waitUntil(() -> row(system, R.id.tv_title, "系统将于周日凌晨升级").getAlpha() == 0.5f);
    }

    @Test
    public void messageJumpsOpenTheirPageTheCustomerOrTheToDoTab() throws Exception {
        // The second account, whose business messages carry jump targets.
        HomeTabActivity home = workspace("lisi", "Lisi888");
        click(home.findViewById(R.id.fl_message));
        MessageActivity messages = next(MessageActivity.class);
        RecyclerView business = messageList(messages, 0);
        waitUntil(() -> business.getAdapter().getItemCount() == 6);

        click(row(business, R.id.tv_title, "十二月购车优惠活动已上线，点击查看详情"));
        Intent web = nextIntent(WebActivity.class);
        assertEquals("新活动上线", web.getStringExtra("title"));
        assertEquals(server.url() + "/files/activity.html", web.getStringExtra("url"));

        click(row(business, R.id.tv_title, "客户资料已更新，请查看"));
        Intent detail = nextIntent(CustomerDetailActivity.class);
        // Message 5's targetLandId is a customer id; the detail screen's Name extra must match
        // that customer's name in the server data.
        JsonObject customer = customer(message("5").get("targetLandId").getAsString());
        assertEquals(customer.get("name").getAsString(), detail.getStringExtra("Name"));

        // A to-do jump finishes the message screen and switches home to the to-do fragment instead
        // of starting a new screen.
        click(row(business, R.id.tv_title, "您有一条新的预筛查待办，请及时处理"));
        waitUntil(messages::isFinishing);
        waitUntil(() -> visibleFragment(home) instanceof StandByFragment);
    }

    // ---- web page

    @Test
    public void theWebPageShowsItsTitleAndLoadsItsAddress() throws Exception {
        HomeTabActivity home = workspace("zhangsan", "Abc123");
        RecyclerView carousel = (RecyclerView) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> carousel.getChildCount() > 0);
        click(carousel.getChildAt(0));
        WebActivity web = next(WebActivity.class);
        assertTrue(texts(web).contains("轮播活动"));
        WebView page = web.findViewById(R.id.web_view);
        // The WebView's shadow reports the last URL it was asked to load.
        assertEquals(server.url() + "/files/activity.html", shadowOf(page).getLastLoadedUrl());
    }

    // ---- push

    @Test
    public void aPushUpdatesHomesUnreadCountAndATappedNotificationOpensHome() throws Exception {
        HomeTabActivity home = workspace("zhangsan", "Abc123");
        TextView badge = home.findViewById(R.id.tv_badge);
        waitUntil(() -> badge.getText().toString().equals("2"));
        // A copy of message 2 with new id 99 is added on the server. The received-notification
        // broadcast makes home fetch the count again, 2 becomes 3.
        JsonObject pushed = message("2").deepCopy();
        pushed.addProperty("pushLogId", "99");
        server.data("app").getAsJsonArray("messages").add(pushed);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, null);
        waitUntil(() -> badge.getText().toString().equals("3"));

        // the app is left: its home screen goes, and with it the version check
        home.finish();
        VersionManager.recyclerAll();
        // With home finished, opening a notice whose land_id is "0" starts home again, followed by
        // the message screen.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"notify_type\":\"notify_notice\",\"land_id\":\"0\"}");
        HomeTabActivity opened = next(HomeTabActivity.class);
        // The flags must be exactly NEW_TASK plus CLEAR_TOP, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getIntent().getFlags());
        nextIntent(MessageActivity.class);
    }

    @Test
    public void aTappedNotificationWhenLoggedOutOpensThePageOfANoticeElseLogin() throws Exception {
        // While logged out, a notice whose land_id is a URL opens that page directly, but an order
        // notification leads to the login screen.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"notify_type\":\"notify_notice\",\"land_id\":\"" + server.url() + "/files/activity.html\"}");
        Intent web = nextIntent(WebActivity.class);
        assertEquals(server.url() + "/files/activity.html", web.getStringExtra("url"));
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"notify_type\":\"notify_order\",\"land_id\":\"C001\"}");
        nextIntent(LoginActivity.class);
    }

    // ---- about us

    @Test
    public void aboutUsShowsVersionAndServicePhoneCallsAndOpensTheAgreement() throws Exception {
        HomeTabActivity home = workspace("zhangsan", "Abc123");
        click(home.findViewById(R.id.iv_user));
        UserActivity user = next(UserActivity.class);
        click(user.findViewById(R.id.rl_about));
        AboutUsActivity about = next(AboutUsActivity.class);
        // The service phone arrives from the server, so the test waits for it; the version text
        // 1.1.0 is shown too.
        waitUntil(() -> texts(about).contains("400-880-6655"));
        assertTrue(texts(about).contains("1.1.0"));

        click(about.findViewById(R.id.item_service));
        assertEquals("400-880-6655", ((TextView) dialogWith(R.id.tv_mobile).findViewById(R.id.tv_mobile)).getText().toString());
        // The agreement entry opens the web page with its title.
        click(about.findViewById(R.id.item_argument));
        Intent web = nextIntent(WebActivity.class);
        assertEquals("晨星协议", web.getStringExtra("title"));
    }

    // ---- helpers

    /** Logs in; the home screen shows the workspace. */
    private static HomeTabActivity workspace(String user, String password) throws Exception {
        HomeTabActivity home = login(user, password);
        // tv_month only exists once the workspace fragment's view has been inflated.
        waitUntil(() -> home.findViewById(R.id.tv_month) != null);
        return home;
    }

    /** Drags the year and month wheels of the month picker to the month, then confirms. */
    private static void pick(int year, int month) throws Exception {
        // One-element array because the lambda cannot assign a local variable. `wheels` is cleared
        // for each dialog, so only the matching dialog's wheels remain; at least two PickerViews
        // (year and month) identify the picker.
        Dialog[] picker = new Dialog[1];
        List<View> wheels = new ArrayList<>();
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                wheels.clear();
                if (d.isShowing()) find(d.getWindow().getDecorView(), PickerView.class, wheels);
                if (wheels.size() >= 2) {
                    picker[0] = d;
                    break;
                }
            }
            return picker[0] != null;
        });
        Dialog dialog = picker[0];
        Calendar now = Calendar.getInstance();
        // Rows to move are the target minus the current value, and Calendar.MONTH counts from 0.
        // For example, in January 2026, pick(2026, 11) moves the year 0 rows and the month 10
        // rows.
        drag((PickerView) wheels.get(0), year - now.get(Calendar.YEAR));
        drag((PickerView) wheels.get(1), month - 1 - now.get(Calendar.MONTH));
        click(dialog.findViewById(R.id.btn_confirm));
    }

    private static void drag(PickerView wheel, int rows) {
        // Each wheel row is taken as 50 dp. The finger moves up by rows × row height, so positive
        // rows reach later values; at density 1, 3 rows move from y 500 to 350.
        float row = 50 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down, move and up within 20 ms at x 10, all with the same down time t, so the wheel sees
        // one gesture.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 500 - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 500 - rows * row, 0));
    }

    /**
     * Depth-first walk that collects every view of the given type, the root included.
     */
    private static void find(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** The statistics grid as title=count. */
    private static List<String> grid(Activity home) {
        RecyclerView rv = home.findViewById(R.id.rv);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so the grid must fit on screen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            out.add(plain(((TextView) item.findViewById(R.id.text)).getText()) + "=" + plain(((TextView) item.findViewById(R.id.tv_value)).getText()));
        }
        return out;
    }

    private static String plain(CharSequence text) {
        // En space, figure space and ideographic space become ASCII spaces, so expected strings
        // can be written with plain spaces.
        return text.toString().replaceAll("[\u2002\u2007\u3000]", " ");
    }

    /** The shown list row whose text view holds the text. */
    private static View row(RecyclerView list, int textId, String text) {
        // Only laid-out children are searched; a missing row throws an AssertionError naming the
        // text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(textId);
            if (tv != null && tv.getText().toString().equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static void scrollToEnd(RecyclerView list) {
        // Smooth-scrolls to the last item, then advances the clock 2 s, so the scroll and any page
        // load can finish.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(Duration.ofSeconds(2));
    }

    /** The list of the business (0) or system (1) message page. */
    private static RecyclerView messageList(MessageActivity messages, int page) {
        // Relies on the fragment manager listing the pages in the order they were added.
        List<Fragment> pages = messages.getSupportFragmentManager().getFragments();
        return pages.get(page).getView().findViewById(R.id.xrv);
    }

    private static Fragment visibleFragment(HomeTabActivity home) {
        // Returns the first visible fragment, or null if none is visible.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    private static void push(String action, String extra) {
        Intent intent = new Intent(action);
        // The package is set so only this app's receivers get the broadcast. The notification id
        // is fixed at 7, the JSON extra is optional, and 100 ms of idle lets the receiver run.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        if (extra != null) intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle(Duration.ofMillis(100));
    }

    private JsonArray orders() {
        return server.data("customers").getAsJsonArray("orders");
    }

    /**
     * Finds a message in the server's "app" data by pushLogId; when none matches, it throws an
     * AssertionError instead of returning null.
     */
    private JsonObject message(String pushLogId) {
        for (com.google.gson.JsonElement m : server.data("app").getAsJsonArray("messages")) {
            if (m.getAsJsonObject().get("pushLogId").getAsString().equals(pushLogId)) return m.getAsJsonObject();
        }
        throw new AssertionError("no message " + pushLogId);
    }

    /**
     * Finds a customer in the server's "customers" data by customId, with the same failure
     * behaviour.
     */
    private JsonObject customer(String customId) {
        for (com.google.gson.JsonElement c : server.data("customers").getAsJsonArray("customers")) {
            if (c.getAsJsonObject().get("customId").getAsString().equals(customId)) return c.getAsJsonObject();
        }
        throw new AssertionError("no customer " + customId);
    }
}
