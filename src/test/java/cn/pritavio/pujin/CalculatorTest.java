/*
 * Drives the car-finance calculator screens under Robolectric and checks two things: what each
 * screen shows, and the JSON records that the base class's server object ends up holding. Each
 * test builds activities through ActivityController and moves between them by hand. open pauses
 * the current screen and builds the next one from the intent the app started. back hands the
 * finished screen's result code and intent to the screen beneath it, then resumes that screen.
 * Lists and pickers are driven by synthetic touch events and by taps on rows found by their text.
 * waitUntil and idle let queued work and server answers settle. Any error reaching RxJava's global
 * hook during a test is collected and fails that test afterwards.
 */
package cn.pritavio.pujin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.pritavio.pujin.entity.parmas.CalculateParams;
import cn.pritavio.pujin.mvp.ui.activity.BrandSearchActivity;
import cn.pritavio.pujin.mvp.ui.activity.CalculateHistoryActivity;
import cn.pritavio.pujin.mvp.ui.activity.CalculateResultActivity;
import cn.pritavio.pujin.mvp.ui.activity.CalculationActivity;
import cn.pritavio.pujin.mvp.ui.activity.CarTypeActivity;
import cn.pritavio.pujin.mvp.ui.activity.ProductSelecteActivity;
import cn.pritavio.pujin.mvp.ui.view.ItemLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The calculator: the quote form, car pick, brand search, trial result with save and share, trial history. */
@Config(qualifiers = "h1000dp")
public class CalculatorTest extends AppTest {
    /** What the app's answers threw on the main thread (RxJava hands it to its error hook, where the app would crash). */
    private final List<Throwable> crashes = new ArrayList<>();

    /**
     * Runs before each test. The crash collector goes in before logging in, so anything the login
     * step sets off is caught as well.
     */
    @Before
    public void zhangsan() {
        // RxJava passes errors it cannot deliver to a subscriber to this hook. With a handler set,
        // they are recorded here instead of being rethrown on the thread that raised them.
        RxJavaPlugins.setErrorHandler(crashes::add);
        loggedIn();
    }

    /**
     * Runs after each test, even one whose assertions already passed, so a crash on a background
     * answer still fails the test.
     */
    @After
    public void noCrash() {
        // Clearing the hook restores RxJava's default behaviour, so one test's collector cannot
        // catch errors from the next test.
        RxJavaPlugins.setErrorHandler(null);
        // Comparing the list's text with "[]" makes a failure print every recorded throwable, not
        // just a count.
        assertEquals("[]", crashes.toString());
    }

    // ---- the form, and the trial the result screen runs on it

    @Test
    public void formCollectsTheChoicesAndTheResultShowsTheServersFigures() throws Exception {
        // Fills every form field in the order a user would, then taps calculate and checks both
        // the result screen and the trial record the server stored.
        ActivityController<CalculationActivity> form = form();
        CalculationActivity calc = form.get();
        // The product goes first. The car, stage and GPS items refuse taps until a product is
        // chosen, as the rules test below shows.
        chooseProduct(form, "潽金新车贷");
        assertEquals("潽金新车贷", value(calc, R.id.item_products));
        // Price and ratio are typed straight into the items' edit fields. The amount financed,
        // 150000 less 30% down = 105000, is derived from them and decides which GPS levels are
        // offered.
        field(calc, R.id.item_car_price).setText("150000");
        field(calc, R.id.item_ratio).setText("30");
        // chooseCar walks the car screen from brand to series to style, and back returns its
        // result to this form.
        chooseCar(form, "大众", "朗逸", "2024款 1.5L 自动满逸版");
        assertEquals("大众朗逸2024款 1.5L 自动满逸版", value(calc, R.id.item_car_type));

        click(calc.findViewById(R.id.item_stages));
        // pick(2) turns the stage wheel two rows down; that third entry is 36 months.
        pick(2);
        assertEquals("36", value(calc, R.id.item_stages));
        // a financed 105000 is open to the second and third GPS levels
        click(calc.findViewById(R.id.item_gps));
        // For 105000 the wheel's first row is the second level, so one row down gives the third
        // level and shows its price field with the range as the hint.
        pick(1);
        assertEquals("三档（双无线）", value(calc, R.id.item_gps));
        EditText gpsPrice = field(calc, R.id.item_gps_price);
        assertTrue(gpsPrice.isShown());
        assertEquals("请输入1500~3000元之间的GPS售价", gpsPrice.getHint().toString());
        // 2000 lies inside the 1500 to 3000 range the hint gives, so the GPS price passes the
        // form's check.
        gpsPrice.setText("2000");
        field(calc, R.id.item_on_the_card).setText("500");
        field(calc, R.id.item_tax).setText("9000");
        field(calc, R.id.item_service).setText("800");
        field(calc, R.id.item_insurance).setText("4500");

        // Calculate starts the result screen. open builds it from that intent while the form waits
        // paused beneath it.
        click(calc.findViewById(R.id.btn_calculate));
        CalculateResultActivity result = open(form, CalculateResultActivity.class).get();
        // Save turns on once the trial answer has arrived (a refused trial leaves it off), so
        // waiting on it means waiting for the server's figures.
        waitUntil(() -> result.findViewById(R.id.btn_save).isEnabled());
        assertTrue(result.findViewById(R.id.btn_share).isEnabled());
        // down payment 45000, financed 105000, 36 months at 8.88% a year: 3333.11 a month; service charge 2% of the loan
        assertTrue(texts(result).toString(), texts(result).containsAll(Arrays.asList("潽金新车贷", "大众朗逸2024款 1.5L 自动满逸版",
                "105,000.00", "首付30%，36期", "月供：", "3333.11", "45000.00", "150000.00", "119900", "2000.00", "800.00", "4500.00", "2100.00")));
        // The trial the result screen sent is the newest entry in the server's trials array.
        // Joining its fields into one string lets a single assertion show them all.
        JsonObject trial = last(trials());
        // productModel holds the style's index string, and purchaseTax and boardFee carry the 9000
        // tax and 500 on-the-card amounts typed on the form.
        assertEquals("TR0014 U401 PJXC01 CS0611 SVW71512GJ 1 9000.00 500.00", str(trial, "trialId") + " " + str(trial, "userId") + " "
                + str(trial, "productCode") + " " + str(trial, "carStyleId") + " " + str(trial, "productModel") + " "
                + str(trial, "productType") + " " + str(trial, "purchaseTax") + " " + str(trial, "boardFee"));
    }

    // ---- car pick, and the brand search it opens

    @Test
    public void carPickListsTheProductsCarsAndPreselectsTheLastChoice() throws Exception {
        // Opens the car screen for the new-car loan and walks brand, series and style. It then
        // reopens the screen to check it comes back on the same choice.
        ActivityController<CalculationActivity> form = form();
        chooseProduct(form, "潽金新车贷");
        click(form.get().findViewById(R.id.item_car_type));
        ActivityController<CarTypeActivity> pick = open(form, CarTypeActivity.class);
        CarTypeActivity cars = pick.get();
        // The brand list loads asynchronously, so the test waits for its seven rows before
        // comparing their order.
        waitUntil(() -> texts(cars.findViewById(R.id.rv_brand)).size() == 7);
        // BYD is offered only for the leasing product
        assertEquals(Arrays.asList("奥迪", "宝马", "奔驰", "本田", "大众", "丰田", "MINI"), texts(cars.findViewById(R.id.rv_brand)));
        // Tapping a brand fills the series list. Tapping a series then unfolds its styles, each
        // shown with a leading point and a space.
        click(row(cars, "大众"));
        waitUntil(() -> texts(cars.findViewById(R.id.rv_type)).equals(Arrays.asList("朗逸", "帕萨特")));
        click(row(cars, "朗逸"));
        waitUntil(() -> texts(cars).contains("· 2024款 1.5L 自动满逸Pro版"));
        // a style picked under the first of two open series comes back with that series
        click(row(cars, "帕萨特"));
        // Both series are now open at once. Confirm stays off until a style itself is tapped.
        waitUntil(() -> texts(cars).contains("· 2024款 330TSI 精英版"));
        assertFalse(cars.findViewById(R.id.btn_confirm).isEnabled());
        click(row(cars, "· 2024款 1.5L 自动满逸Pro版"));
        // Confirm finishes the car screen with its result, and back feeds that result to the form.
        click(cars.findViewById(R.id.btn_confirm));
        back(form, pick);
        assertEquals("大众朗逸2024款 1.5L 自动满逸Pro版", value(form.get(), R.id.item_car_type));

        // opened again, the screen comes up on the chosen brand, series and style
        click(form.get().findViewById(R.id.item_car_type));
        // The form's new intent carries the ids of the last choice, and the car screen reads them
        // to preselect that choice.
        ActivityController<CarTypeActivity> again = open(form, CarTypeActivity.class);
        CarTypeActivity reopened = again.get();
        assertEquals("BR06 SE061 CS0612", reopened.getIntent().getStringExtra("BrandId") + " "
                + reopened.getIntent().getStringExtra("SerialsId") + " " + reopened.getIntent().getStringExtra("CarStyleId"));
        // Confirm turning on shows the preselected style was restored once the lists had loaded.
        waitUntil(() -> reopened.findViewById(R.id.btn_confirm).isEnabled());
        assertTrue(row(reopened, "大众").findViewById(R.id.iv_selected).isShown());
        // The chosen style is drawn in the login colour, which marks the selected row in this
        // list.
        TextView style = (TextView) withText(reopened.getWindow().getDecorView(), "· 2024款 1.5L 自动满逸Pro版");
        assertEquals(ContextCompat.getColor(reopened, R.color.loginColorLogin), style.getCurrentTextColor());
        click(reopened.findViewById(R.id.btn_confirm));
        // Confirming without a new tap returns the preselected style with its index string, guide
        // price, and the brand and series ids and names.
        Intent chosen = shadowOf(reopened).getResultIntent();
        assertEquals("CS0612 SVW71512GK 129900 大众 BR06 SE061 朗逸", chosen.getStringExtra("CarStyleId") + " " + chosen.getStringExtra("IndexStr")
                + " " + chosen.getStringExtra("GuidePrice") + " " + chosen.getStringExtra("BrandName") + " " + chosen.getStringExtra("BrandId")
                + " " + chosen.getStringExtra("SerialsId") + " " + chosen.getStringExtra("SerialsName"));
    }

    /**
     * Changing the product clears the chosen car, and calculate then stops at the car check
     * without starting a result screen. Reopened for the second product, the car screen keeps the
     * brand selected but lists only 朗逸, because the earlier 帕萨特 is not offered for that product.
     * No style is therefore selected, confirm stays off, and the screen does not close itself.
     */
    @Test
    public void afterANewProductNextAsksForTheCarAndTheCarPickKeepsTheBrandButNotASeriesTheProductLacks() throws Exception {
        ActivityController<CalculationActivity> form = form();
        chooseProduct(form, "潽金新车贷");
        field(form.get(), R.id.item_car_price).setText("150000");
        chooseCar(form, "大众", "帕萨特", "2024款 330TSI 精英版");
        chooseProduct(form, "潽金二手车贷");
        assertEquals("", value(form.get(), R.id.item_car_type));
        click(form.get().findViewById(R.id.btn_calculate));
        waitUntil(() -> texts(form.get()).contains("请选择车型"));
        // Null here means the failed check queued no new activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(form.get().findViewById(R.id.item_car_type));
        CarTypeActivity cars = open(form, CarTypeActivity.class).get();
        waitUntil(() -> texts(cars.findViewById(R.id.rv_type)).equals(Arrays.asList("朗逸")));
        // A second of idle time lets any delayed work on the car screen run before the checks that
        // it stayed open and unconfirmed.
        idle(Duration.ofSeconds(1));
        assertTrue(row(cars, "大众").findViewById(R.id.iv_selected).isShown());
        assertFalse(cars.findViewById(R.id.btn_confirm).isEnabled());
        assertFalse(cars.isFinishing());
    }

    /**
     * Opens brand search from the car screen and checks four things: the letter-grouped list,
     * filtering by typed text, the side bar's letter bubble, and the brand sent back to the car
     * screen.
     */
    @Test
    public void brandSearchFiltersJumpsByLetterAndReturnsTheTappedBrand() throws Exception {
        ActivityController<CalculationActivity> form = form();
        chooseProduct(form, "潽金新车贷");
        click(form.get().findViewById(R.id.item_car_type));
        ActivityController<CarTypeActivity> pick = open(form, CarTypeActivity.class);
        waitUntil(() -> texts(pick.get()).contains("奥迪"));
        click(pick.get().findViewById(R.id.tv_search));
        // The car screen, not the form, is paused here, because search is started from the car
        // screen.
        ActivityController<BrandSearchActivity> searching = open(pick, BrandSearchActivity.class);
        BrandSearchActivity search = searching.get();
        View list = search.findViewById(R.id.iv_brands);
        // Twelve rows: seven brands under the five initials A, B, D, F and M, with each initial
        // heading its group.
        waitUntil(() -> texts(list).size() == 12);
        assertEquals(Arrays.asList("A", "奥迪", "B", "宝马", "奔驰", "本田", "D", "大众", "F", "丰田", "M", "MINI"), texts(list));

        EditText text = search.findViewById(R.id.et_search);
        // The filtered list keeps a letter header only alongside a match. "mini" leaves nothing,
        // while "本" leaves B with 本田 alone.
        text.setText("mini");
        waitUntil(() -> texts(list).isEmpty());
        text.setText("本");
        waitUntil(() -> texts(list).equals(Arrays.asList("B", "本田")));
        // Clearing the text brings back all twelve rows.
        text.setText("");
        waitUntil(() -> texts(list).size() == 12);

        // a touch on the side bar shows the letter while the finger is down
        View bar = search.findViewById(R.id.sb_letters);
        TextView letter = search.findViewById(R.id.tv_letter);
        // The bar's height is taken as 26 equal bands, one per letter from A to Z. 5.5 bands down
        // is the middle of the sixth band, F, which the assertions below expect.
        float y = bar.getHeight() * 5.5f / 26;
        long t = SystemClock.uptimeMillis();
        // Both events share one down time, so the bar reads them as a single gesture. The letter
        // shows on ACTION_DOWN and hides on ACTION_UP.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        assertTrue(letter.isShown());
        assertEquals("F", letter.getText().toString());
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, y, 0));
        assertFalse(letter.isShown());

        // Tapping a brand finishes search with BR04 as its BrandId. back delivers it to the car
        // screen, which then lists that brand's series and marks the brand selected.
        click(row(search, "本田"));
        assertEquals("BR04", shadowOf(search).getResultIntent().getStringExtra("BrandId"));
        back(pick, searching);
        waitUntil(() -> texts(pick.get().findViewById(R.id.rv_type)).equals(Arrays.asList("雅阁", "思域")));
        assertTrue(row(pick.get(), "本田").findViewById(R.id.iv_selected).isShown());
    }

    // ---- the result screen saves the trial for a customer and shares it

    @Test
    public void resultIsSavedForACheckedCustomerAndShared() throws Exception {
        // result builds the result screen directly from fixed params, with no form behind it.
        ActivityController<CalculateResultActivity> screen = result("30");
        CalculateResultActivity result = screen.get();
        waitUntil(() -> result.findViewById(R.id.btn_save).isEnabled());
        // The trial id is read before saving because both the share record and the share link use
        // it.
        String trialId = str(last(trials()), "trialId");

        // Save opens a customer dialog. Its checks run on its button and report through toasts,
        // and the dialog stays open until all of them pass.
        click(result.findViewById(R.id.btn_save));
        Dialog customer = ShadowDialog.getLatestDialog();
        ((EditText) customer.findViewById(R.id.et_name)).setText("周九");
        ((EditText) customer.findViewById(R.id.et_idNo)).setText("21010219900101123");
        ((EditText) customer.findViewById(R.id.et_mobile)).setText("13900000088");
        // A 17-digit id number is refused here, before the mobile number is checked.
        click(customer.findViewById(R.id.btn));
        assertEquals("请输入正确的身份证", ShadowToast.getTextOfLatestToast());
        ((EditText) customer.findViewById(R.id.et_idNo)).setText("210102199001011234");
        ((EditText) customer.findViewById(R.id.et_mobile)).setText("1390000008");
        // With 18 id digits the check moves on, and the 10-digit mobile number is refused next.
        click(customer.findViewById(R.id.btn));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) customer.findViewById(R.id.et_mobile)).setText("13900000088");
        // With all three fields valid, the dialog closes and the customer fields are written onto
        // the newest trial record.
        click(customer.findViewById(R.id.btn));
        waitUntil(() -> texts(result).contains("保存成功！"));
        assertFalse(customer.isShowing());
        JsonObject saved = last(trials());
        assertEquals("周九 13900000088 210102199001011234", str(saved, "customerName") + " " + str(saved, "customerMobile") + " " + str(saved, "customerIdCardNo"));

        // The log is cleared so that the first UMShare entry below is the one this share wrote.
        ShadowLog.clear();
        click(result.findViewById(R.id.btn_share));
        // Choosing the WeChat entry writes a share record with shareWay "wx" and adds a UMShare
        // log line holding the platform, link, title and text.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat));
        waitUntil(() -> shares().size() == 1);
        assertEquals("{\"trialId\":\"" + trialId + "\",\"userId\":\"U401\",\"shareWay\":\"wx\"}", shares().get(0).toString());
        waitUntil(() -> !ShadowLog.getLogsForTag("UMShare").isEmpty());
        assertEquals("WEIXIN " + server.url() + "/appshare/shisuan.html?trialId=" + trialId
                        + " | 沈阳一部138****0001为您推荐【大众--2024款 1.5L 自动满逸版】的购车试算方案 | 潽金新车贷-大众-2024款 1.5L 自动满逸版首付30%，36期...",
                ShadowLog.getLogsForTag("UMShare").get(0).msg);
        // the share listener reported a result, not an error: no new toast
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    // ---- the trial history

    @Test
    public void historyPagesTheUsersTrialsNewestFirstAndRefreshes() throws Exception {
        // The result screen is opened first because it is where the history menu item lives.
        ActivityController<CalculateResultActivity> screen = result("30");
        waitUntil(() -> screen.get().findViewById(R.id.btn_save).isEnabled());
        // a price of a million or more keeps its cents
        server.data("calculator").getAsJsonArray("trials").get(9).getAsJsonObject().addProperty("salePrice", "1349900.09");
        // clickMenuItem fires the menu item as if it were tapped, which starts the history screen.
        shadowOf(screen.get()).clickMenuItem(R.id.menu_item_clock);
        CalculateHistoryActivity history = open(screen, CalculateHistoryActivity.class).get();
        RecyclerView xrv = history.findViewById(R.id.xrv);
        // The first page holds ten rows, with the newest trial on top.
        waitUntil(() -> rows(xrv).size() == 10);
        assertEquals(Arrays.asList("SVW71512GJ", "小康靠潽产品", "客户姓名：", "贷款期数：", "36", "车辆售价：", "150,000.00", "试算时间："),
                rows(xrv).get(0).subList(0, 8));
        assertEquals(Arrays.asList("SVW7207NPD", "小康靠潽产品", "客户姓名：", "贷款期数：", "36", "车辆售价：", "189,900.00", "试算时间：", "2026-12-12 10:33:00"),
                rows(xrv).get(1));
        assertTrue(rows(xrv).get(3).containsAll(Arrays.asList("江西金租靠潽产品", "赵六", "1,349,900.09")));

        // The first load-more brings the remaining three of the thirteen trials. The second finds
        // nothing and shows the end footer while keeping all thirteen rows.
        loadMore(xrv);
        waitUntil(() -> rows(xrv).size() == 13);
        // The last row is the oldest trial, so its time closes the list.
        assertEquals("2026-12-01 10:00:00", last(last(rows(xrv))));
        loadMore(xrv);
        waitUntil(() -> texts(history).contains("~~全部内容加载完毕~~"));
        assertEquals(13, rows(xrv).size());

        // the customer is saved on the back end; a pull down shows the first page again with it
        last(trials()).addProperty("customerName", "吴十");
        pullDown(xrv);
        waitUntil(() -> rows(xrv).size() == 10 && rows(xrv).get(0).contains("吴十"));
        // The refresh also resets the end state, so the footer is gone.
        assertFalse(texts(history).contains("~~全部内容加载完毕~~"));
    }

    // ---- the rules the form checks

    @Test
    public void formAsksForAProductFirstAndForPriceAndRatioBeforeGpsAndClearsGpsOnEdits() throws Exception {
        // Checks which message each tap gives as the form is filled in, and that editing the ratio
        // drops an already chosen GPS level.
        ActivityController<CalculationActivity> form = form();
        CalculationActivity calc = form.get();
        // Each of these three items answers a tap without a product with the same message and
        // opens nothing.
        for (int id : new int[]{R.id.item_car_type, R.id.item_stages, R.id.item_gps}) {
            click(calc.findViewById(id));
            waitUntil(() -> texts(calc).contains("请先选择产品！"));
            // the message goes before the next tap
            idle(Duration.ofSeconds(5));
            assertFalse(texts(calc).contains("请先选择产品！"));
        }
        // None of the three taps started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // With nothing chosen, calculate names the product as the first missing field.
        click(calc.findViewById(R.id.btn_calculate));
        waitUntil(() -> texts(calc).contains("请选择产品"));

        chooseProduct(form, "潽金新车贷");
        // The GPS item checks its inputs in order: product, then price, then ratio. Each tap names
        // the first one missing.
        click(calc.findViewById(R.id.item_gps));
        waitUntil(() -> texts(calc).contains("请先填写产品裸价！"));
        field(calc, R.id.item_car_price).setText("1000000");
        click(calc.findViewById(R.id.item_gps));
        waitUntil(() -> texts(calc).contains("请先填写首付比例！"));
        // a financed 900000 is above every GPS level
        field(calc, R.id.item_ratio).setText("10");
        click(calc.findViewById(R.id.item_gps));
        waitUntil(() -> texts(calc).contains("以上条件没有对应的GPS档位"));
        // With no level offered, the GPS price field stays hidden.
        assertFalse(field(calc, R.id.item_gps_price).isShown());

        // Back at a financed 105000, the wheel's first row is the second level.
        field(calc, R.id.item_car_price).setText("150000");
        field(calc, R.id.item_ratio).setText("30");
        click(calc.findViewById(R.id.item_gps));
        pick(0);
        assertEquals("二档（有线+无线）", value(calc, R.id.item_gps));
        assertTrue(field(calc, R.id.item_gps_price).isShown());
        field(calc, R.id.item_gps_price).setText("2000");
        // The levels on offer depend on the amount financed, so editing the ratio clears the
        // chosen level, hides and empties its price field, and restores the neutral hint.
        field(calc, R.id.item_ratio).setText("35");
        assertEquals("", value(calc, R.id.item_gps));
        assertFalse(field(calc, R.id.item_gps_price).isShown());
        assertEquals("", field(calc, R.id.item_gps_price).getText().toString());
        assertEquals("选择档位查看价格区间", field(calc, R.id.item_gps_price).getHint().toString());
    }

    /**
     * The GPS price is checked only when the chosen level has a range. With level two, an empty,
     * out-of-range or lone-point price stops the trial. Level one accepts an empty price, and the
     * result shows 0.00 for it.
     */
    @Test
    public void gpsPriceIsCheckedAgainstARangedLevelOnlyAndALevelWithoutRangeDropsTheCheck() throws Exception {
        ActivityController<CalculationActivity> form = form();
        CalculationActivity calc = form.get();
        chooseProduct(form, "潽金新车贷");
        field(calc, R.id.item_car_price).setText("100000");
        field(calc, R.id.item_ratio).setText("30");
        chooseCar(form, "丰田", "卡罗拉", "2024款 1.5L 先锋版");
        click(calc.findViewById(R.id.item_stages));
        // One row down on the stage wheel gives 24 months, as the result's "首付30%，24期" shows.
        pick(1);
        // a financed 70000: level one without a range, level two for 500 to 1500
        click(calc.findViewById(R.id.item_gps));
        // One row down on the GPS wheel picks the ranged second level.
        pick(1);
        click(calc.findViewById(R.id.btn_calculate));
        waitUntil(() -> texts(calc).contains("请填写GPS售价"));
        // 1501 is one above the range's top of 1500.
        field(calc, R.id.item_gps_price).setText("1501");
        click(calc.findViewById(R.id.btn_calculate));
        waitUntil(() -> texts(calc).contains("请填写符合条件的GPS售价"));
        // a lone point is refused as a price out of range is
        field(calc, R.id.item_gps_price).setText(".");
        click(calc.findViewById(R.id.btn_calculate));

        click(calc.findViewById(R.id.item_gps));
        // pick(0) turns the wheel back to level one, whose hint no longer shows a price range.
        pick(0);
        assertEquals("一档（有线）", value(calc, R.id.item_gps));
        assertEquals("请输入", field(calc, R.id.item_gps_price).getHint().toString());
        // An empty price under level one must now pass every check and open the result screen.
        field(calc, R.id.item_gps_price).setText("");
        click(calc.findViewById(R.id.btn_calculate));
        CalculateResultActivity result = open(form, CalculateResultActivity.class).get();
        waitUntil(() -> result.findViewById(R.id.btn_save).isEnabled());
        // 100000 less 30% down leaves 70000, shown with its grouping, and the GPS line reads 0.00.
        assertTrue(texts(result).containsAll(Arrays.asList("70,000.00", "首付30%，24期", "3194.08", "0.00")));
    }

    /**
     * A 95% ratio is outside the product's 20% to 90% range. The result screen shows that message,
     * closes itself about a second later and never enables save, and the server still holds 13
     * trials.
     */
    @Test
    public void aTrialTheProductRefusesIsShownAndTheResultCloses() throws Exception {
        ActivityController<CalculateResultActivity> screen = result("95");
        CalculateResultActivity result = screen.get();
        waitUntil(() -> texts(result).contains("首付比例须在20%~90%之间"));
        idle(Duration.ofMillis(1100));
        assertTrue(result.isFinishing());
        assertFalse(result.findViewById(R.id.btn_save).isEnabled());
        assertEquals(13, trials().size());
    }

    // ---- helpers

    private static ActivityController<CalculationActivity> form() {
        // setup() takes the activity through create, start and resume, so the form is ready for
        // taps.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalculationActivity.class);
        return Robolectric.buildActivity(CalculationActivity.class, intent).setup();
    }

    /** The result screen as the form opens it for a Lavida with the given down-payment ratio. */
    private static ActivityController<CalculateResultActivity> result(String ratio) {
        // Every field the form would fill is set here, so the result screen can send its trial as
        // if the form had opened it.
        CalculateParams params = new CalculateParams();
        params.setUserId("U401");
        params.setBranchCode("B01");
        params.setProductId("P11");
        params.setProductCode("PJXC01");
        params.setProductName("潽金新车贷");
        params.setProductType("1");
        params.setCarPrice("150000");
        params.setRatio(ratio);
        params.setStages("36");
        params.setBrandId("BR06");
        params.setBrandName("大众");
        params.setSerialsId("SE061");
        params.setSerialsName("朗逸");
        params.setCarStyleId("CS0611");
        params.setCarStyleName("2024款 1.5L 自动满逸版");
        params.setIndexStr("SVW71512GJ");
        params.setGuidePrice("119900");
        params.setGpsPrice("2000");
        params.setOnTheCard("500");
        params.setTaxFree("9000");
        params.setServiceFree("800");
        params.setInsurance("4500");
        // The params travel under the CalculateParams extra key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalculateResultActivity.class).putExtra("CalculateParams", params);
        return Robolectric.buildActivity(CalculateResultActivity.class, intent).setup();
    }

    private static void chooseProduct(ActivityController<CalculationActivity> form, String name) throws Exception {
        click(form.get().findViewById(R.id.item_products));
        ActivityController<ProductSelecteActivity> pick = open(form, ProductSelecteActivity.class);
        // Waiting for a product known to be in the list makes sure the list has loaded before the
        // row lookup.
        waitUntil(() -> texts(pick.get()).contains("工行信用卡分期"));
        click(row(pick.get(), name));
        // Next finishes the product screen, and back then feeds its result to the form.
        click(pick.get().findViewById(R.id.btn_next));
        back(form, pick);
    }

    private static void chooseCar(ActivityController<CalculationActivity> form, String brand, String series, String style) throws Exception {
        click(form.get().findViewById(R.id.item_car_type));
        ActivityController<CarTypeActivity> pick = open(form, CarTypeActivity.class);
        CarTypeActivity cars = pick.get();
        // Each level loads after the tap on the level above, so every row is awaited before it is
        // tapped. Style rows carry a leading point and a space.
        waitUntil(() -> texts(cars).contains(brand));
        click(row(cars, brand));
        waitUntil(() -> texts(cars).contains(series));
        click(row(cars, series));
        waitUntil(() -> texts(cars).contains("· " + style));
        click(row(cars, "· " + style));
        click(cars.findViewById(R.id.btn_confirm));
        back(form, pick);
    }

    /** The screen the app started from another, brought up while the other waits under it. */
    private static <T extends Activity> ActivityController<T> open(ActivityController<?> from, Class<T> type) throws Exception {
        // The screen is built from the intent that nextIntent returns for this type, not from a
        // fresh one, so it gets the extras the app put on it.
        Intent intent = nextIntent(type);
        // The caller is paused first, following Android's order in which the old screen pauses
        // before the new one resumes.
        from.pause();
        ActivityController<T> opened = Robolectric.buildActivity(type, intent).setup();
        // A short idle lets work queued by the new screen run before the caller uses it.
        idle(Duration.ofMillis(100));
        return opened;
    }

    /** The finished screen goes; the one under it gets its result and comes back to the front. */
    private static void back(ActivityController<?> to, ActivityController<?> from) {
        // back is only for a screen that has called finish. This check catches a flow that left
        // the screen open.
        assertTrue(from.get().isFinishing());
        from.pause();
        // receiveResult hands the finished screen's result code and intent to the screen under it,
        // as onActivityResult would see them.
        shadowOf(to.get()).receiveResult(from.getIntent(), shadowOf(from.get()).getResultCode(), shadowOf(from.get()).getResultIntent());
        // The resume comes after the result, matching Android, where onActivityResult runs before
        // onResume.
        to.resume();
        // stop and then destroy end the finished screen's lifecycle.
        from.stop().destroy();
        idle(Duration.ofMillis(100));
    }

    /** Turns the picker's wheel to a row and confirms. */
    private static void pick(int rows) throws Exception {
        // The picker dialog can show after a delay, so the test waits until the latest dialog is
        // up and holds a wheel.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PickerView.class) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        PickerView wheel = (PickerView) findType(dialog.getWindow().getDecorView(), PickerView.class);
        // One row is taken as 50dp, converted to pixels with the screen density. At density 1, a
        // two-row pick is a 100-pixel drag.
        float row = 50 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Dragging up from y=500 by rows times the row height moves the wheel that many rows down
        // its list. The up event lands where the move ended.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 500 - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 500 - rows * row, 0));
        // The picker's confirm button writes the wheel's row into the form item.
        click(dialog.findViewById(R.id.btn_confirm));
    }

    private static EditText field(Activity activity, int item) {
        // Each form item holds its own edit field with the id ev_value. Searching inside the item
        // finds that item's field and no other.
        return activity.findViewById(item).findViewById(R.id.ev_value);
    }

    private static String value(Activity activity, int item) {
        // The item's value, read from ItemLayout rather than from a view, is what the form shows
        // as chosen.
        return ((ItemLayout) activity.findViewById(item)).getValue();
    }

    /** The list row that shows the text. */
    private static View row(Activity activity, String text) {
        // withText finds the view showing the text. Climbing parents stops at the direct child of
        // a RecyclerView, which is the row the adapter bound.
        View v = withText(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Depth-first search, visiting a parent before its children and the children in order. Returns
     * the first view of the type, or null when there is none.
     */
    private static View findType(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findType(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Pulls the list down from its top past the refresh header's height. */
    private static void pullDown(RecyclerView rv) {
        // The pull starts from the list's top, so the list is scrolled there and given time to
        // settle first.
        rv.scrollToPosition(0);
        idle(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        // Four moves of 50dp each drag 200dp down; at density 1 the finger ends at y = 10 + 4 × 50
        // = 210.
        float step = 50 * rv.getResources().getDisplayMetrics().density;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 4; i++) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 10, 10 + i * step, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10 + 4 * step, 0));
    }

    /**
     * The calculator trials the server holds. Tests read the newest one as the last element and
     * may edit it in place.
     */
    private JsonArray trials() {
        return server.data("calculator").getAsJsonArray("trials");
    }

    /**
     * Share records the server has received, one per share, in the order they arrived.
     */
    private JsonArray shares() {
        return server.data("calculator").getAsJsonArray("shares");
    }

    /**
     * The final element of a JSON array, as an object; an empty array throws.
     */
    private static JsonObject last(JsonArray a) {
        return a.get(a.size() - 1).getAsJsonObject();
    }

    /**
     * The last element of a list, used both for the last history row and for the last text in that
     * row.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
