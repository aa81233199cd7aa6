/*
 * Drives the customer screens under Robolectric against the test server from AppTest. Each test
 * builds an activity, waits with waitUntil for lists that load asynchronously, then compares the
 * texts of RecyclerView rows. A test reaches the next screen by clicking and taking the activity
 * the app started with next or nextIntent, or it builds a screen from an Intent carrying the
 * extras that screen reads. The tests cover paging, search and stage filters, the customer
 * detail's three lists, the progress query with its input checks, and the process record timeline.
 */
package cn.pritavio.pujin;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellezo.remotesign.SplashActivity;
import com.ellezo.remotesign.bean.parameter.SignParameter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.mvp.ui.activity.CustomerDetailActivity;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.pujin.mvp.ui.activity.ProductSelecteActivity;
import cn.pritavio.pujin.mvp.ui.activity.QueryProcessRecordActivity;
import cn.pritavio.pujin.mvp.ui.activity.QueryScheduleActivity;
import cn.pritavio.pujin.mvp.ui.activity.QueryUserResultForProgressActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customers tab, customer detail, progress query and order process record. */
public class CustomersTest extends AppTest {

    /**
     * Runs before each test, so every screen opens in the logged-in state that loggedIn sets up.
     */
    @Before
    public void zhangsan() {
        loggedIn();
    }

    /**
     * A page holds ten rows. The first load shows ten, one load-more adds the remaining three, and
     * a second load-more adds nothing and shows the end-of-list text, so the count stays at
     * thirteen.
     */
    @Test
    public void customerListPagesAndOpensADetail() throws Exception {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        RecyclerView xrv = customerTab(home).findViewById(R.id.xrv);
        // The list fills asynchronously, so the row count is polled rather than read right after
        // setup.
        waitUntil(() -> rows(xrv).size() == 10);
        assertEquals(Arrays.asList("赵六", "预筛查", "13900000001", "2026-12-15 10:20:00"), rows(xrv).get(0));

        loadMore(xrv);
        waitUntil(() -> rows(xrv).size() == 13);
        assertEquals("卫七", rows(xrv).get(12).get(0));
        loadMore(xrv);
        waitUntil(() -> texts(home).contains("~~全部内容加载完毕~~"));
        assertEquals(13, rows(xrv).size());

        // Row index 1 is the second customer; its detail screen shows that customer's name and the
        // labelled sex, ID number and mobile.
        click(row(xrv, 1));
        CustomerDetailActivity detail = next(CustomerDetailActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("王五", "性别：男", "身份证号：210102198805052345", "手机号：13900000002")));
    }

    /**
     * Every change to the search text reloads the list. A name character narrows it to one
     * customer, and a digit string narrows it to the four customers whose mobiles match it.
     */
    @Test
    public void searchKeyAndStageFilterTheList() throws Exception {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        View tab = customerTab(home);
        RecyclerView xrv = tab.findViewById(R.id.xrv);
        EditText search = tab.findViewById(R.id.et_search);
        waitUntil(() -> rows(xrv).size() == 10);
        search.setText("王");
        waitUntil(() -> names(xrv).equals(Collections.singletonList("王五")));
        search.setText("1390000001");
        waitUntil(() -> names(xrv).equals(Arrays.asList("蒋八", "冯四", "何五", "卫七")));

        // Clearing the search must bring back the full first page before a stage is chosen.
        search.setText("");
        waitUntil(() -> rows(xrv).size() == 10); // the unfiltered answer must not land after the stage's
        // A second click on the customer tab while it is shown opens the stage menu and flips the
        // arrow to ▲. The one-second idle lets the menu appear before it is checked.
        click(home.findViewById(R.id.ll_tab_customer));
        idle(Duration.ofSeconds(1));
        RecyclerView menu = tab.findViewById(R.id.rv_menu);
        assertTrue(menu.isShown());
        assertEquals("▲", ((TextView) home.findViewById(R.id.tv_arrow_customer)).getText().toString());
        // The menu entry at index 4 picks a stage. The list narrows to that stage's three
        // customers, the menu closes and the tab title takes the stage's name.
        click(row(menu, 4).findViewById(R.id.tv_item));
        waitUntil(() -> names(xrv).equals(Arrays.asList("钱一", "陈二", "刘三")));
        assertFalse(menu.isShown());
        assertEquals("签约", ((TextView) home.findViewById(R.id.tv_tab_customer)).getText().toString());
        // Search and stage combine: a name outside the chosen stage gives an empty list rather
        // than a match from another stage.
        search.setText("陈");
        waitUntil(() -> names(xrv).equals(Collections.singletonList("陈二")));
        search.setText("王");
        waitUntil(() -> names(xrv).isEmpty());
    }

    /**
     * The test opens the detail through the list and finds the row by name, because no row
     * position is assumed for this customer.
     */
    @Test
    public void customerDetailShowsScreeningsOrdersAndToDos() throws Exception {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        RecyclerView list = customerTab(home).findViewById(R.id.xrv);
        waitUntil(() -> names(list).contains("陈二"));
        click(row(list, names(list).indexOf("陈二")));
        CustomerDetailActivity detail = next(CustomerDetailActivity.class);

        RecyclerView screens = detail.findViewById(R.id.xrv_screen);
        // A screening row gets a note label and text only when it has a remark, so the second row
        // carries two extra texts.
        waitUntil(() -> rows(screens).size() == 2);
        assertEquals(Arrays.asList("江西金租", "已通过", "2026-11-28 10:00:00"), rows(screens).get(0));
        assertEquals(Arrays.asList("潽金产品", "已取消", "2026-11-28 09:50:00", "备注：", "客户改选江西金租"), rows(screens).get(1));

        // The order and to-do lists load when their tab is clicked, so each one is waited for
        // after its click.
        click(detail.findViewById(R.id.tv_order));
        RecyclerView orders = detail.findViewById(R.id.xrv_order);
        waitUntil(() -> rows(orders).size() == 1);
        assertTrue(rows(orders).get(0).containsAll(Arrays.asList("江西金租融资租赁", "签约中", "126,000.00元", "OD20261208001")));
        // The copy icon puts the order number on the system clipboard, which clipboard() reads
        // back.
        click(row(orders, 0).findViewById(R.id.iv_copy));
        assertEquals("OD20261208001", clipboard());
        click(row(orders, 0));
        // The order row starts the process record screen with the order passed as a Parcelable
        // extra, identified here by its process instance id.
        Intent record = nextIntent(QueryProcessRecordActivity.class);
        assertEquals("P303", record.<QueryProgressBean.BodyBean.DataItemsBean>getParcelableExtra("QueryProgressBean").getProcInstId());

        click(detail.findViewById(R.id.tv_todo));
        RecyclerView todos = detail.findViewById(R.id.xrv_todo);
        waitUntil(() -> rows(todos).size() == 1);
        assertEquals(Arrays.asList("视频面签(待面签)", "去处理"), rows(todos).get(0));
        // The to-do's action button hands off to the signing module's SplashActivity, with a
        // Serializable SignParameter carrying the order number.
        click(row(todos, 0).findViewById(R.id.tv_todo));
        Intent sign = nextIntent(SplashActivity.class);
        assertEquals("APP5001", ((SignParameter) sign.getSerializableExtra("parameter_signlaunch")).getOrderNo());

        // The mobile menu item opens a dialog that shows the customer's mobile number.
        shadowOf(detail).clickMenuItem(R.id.menu_mobile);
        assertEquals("13900000008", ((TextView) dialogWith(R.id.tv_mobile).findViewById(R.id.tv_mobile)).getText().toString());
    }

    /**
     * Builds the detail screen directly from the extras the list would pass. The customer's single
     * to-do must route to product selection with the intent type product, and a Bundle extra named
     * Bundle holding the task type, order id and task id.
     */
    @Test
    public void aToDoOfTheDetailIsTakenAndRouted() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity.class)
                .putExtra("Name", "王五").putExtra("Mobile", "13900000002").putExtra("CustomId", "C1002")
                .putExtra("IdNo", "210102198805052345").putExtra("Sex", "男");
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, intent).setup().get();
        click(detail.findViewById(R.id.tv_todo));
        RecyclerView todos = detail.findViewById(R.id.xrv_todo);
        waitUntil(() -> rows(todos).size() == 1);
        assertEquals("预筛查通过下单", rows(todos).get(0).get(0));
        click(row(todos, 0).findViewById(R.id.tv_todo));
        ProductSelecteActivity product = next(ProductSelecteActivity.class);
        assertEquals("product", product.getIntent().getType());
        assertEquals(Arrays.asList("CREATEORDER", "ORD2001", "T102"), Arrays.asList(
                product.getIntent().getBundleExtra("Bundle").getString("CurrentTaskType"),
                product.getIntent().getBundleExtra("Bundle").getString("OrderId"),
                product.getIntent().getBundleExtra("Bundle").getString("TaskId")));
    }

    @Test
    public void progressQueryFindsTheCustomerAndTheirOrders() throws Exception {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        click(home.findViewById(R.id.ll_search));
        QueryScheduleActivity query = next(QueryScheduleActivity.class);
        View button = query.findViewById(R.id.btn_query);
        type(query, R.id.et_name, "卫七");
        // The query button stays disabled until both name and ID number are filled.
        assertFalse(button.isEnabled());
        type(query, R.id.et_num, "210102197903030345");
        assertTrue(button.isEnabled());
        click(button);

        QueryUserResultForProgressActivity result = next(QueryUserResultForProgressActivity.class);
        RecyclerView orders = result.findViewById(R.id.xrv);
        waitUntil(() -> rows(orders).size() == 2);
        // The header repeats the customer's data and shows the record count. An order with no
        // process is listed but disabled, so a click on it starts nothing.
        assertTrue(texts(result).containsAll(Arrays.asList("卫七", "性别：女", "身份证号：210102197903030345", "手机号：13900000012", "2 个记录")));
        assertTrue(rows(orders).get(0).containsAll(Arrays.asList("工行信用卡分期", "已放款", "110000元", "OD20261105001", "2026-11-05 10:15:00")));
        assertTrue(row(orders, 0).isEnabled());
        assertFalse("an order with no process is not opened", row(orders, 1).isEnabled());
        click(row(orders, 0));
        next(QueryProcessRecordActivity.class);

        shadowOf(result).clickMenuItem(R.id.menu_mobile);
        assertEquals("13900000012", ((TextView) dialogWith(R.id.tv_mobile).findViewById(R.id.tv_mobile)).getText().toString());
    }

    /**
     * Three refusals, in order. A 17-digit ID fails the format check with a toast, a Latin name
     * fails the name check, and a well-formed pair the server does not know shows a not-found
     * text. None of them starts a screen.
     */
    @Test
    public void anInvalidIdOrAnUnknownCustomerIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryScheduleActivity.class).setType(QueryScheduleActivity.QUERY_PROGRESS_RATE);
        QueryScheduleActivity query = Robolectric.buildActivity(QueryScheduleActivity.class, intent).setup().get();
        type(query, R.id.et_name, "郑十");
        // One digit short of the 18 an ID number needs.
        type(query, R.id.et_num, "21010219850909678");
        click(query.findViewById(R.id.btn_query));
        assertTrue(ShadowToast.showedToast("请输入正确的身份证号"));

        type(query, R.id.et_num, "210102198509096789");
        type(query, R.id.et_name, "Tom");
        click(query.findViewById(R.id.btn_query));
        assertTrue(ShadowToast.showedToast("请输入合法姓名"));

        type(query, R.id.et_name, "郑十");
        type(query, R.id.et_num, "210102198509096780");
        click(query.findViewById(R.id.btn_query));
        waitUntil(() -> texts(query).contains("未查询到该客户信息"));
        // getNextStartedActivity returns null when nothing was started, so no result screen
        // opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Opens the result screen for a customer with one order, then the process record. Its header,
     * timeline and current-task label fill separately.
     */
    @Test
    public void processRecordShowsTheTimelineAndTheCurrentTask() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryUserResultForProgressActivity.class)
                .putExtra("Name", "郑十").putExtra("Mobile", "13900000006").putExtra("CustomId", "C1006")
                .putExtra("IdNo", "210102198509096789").putExtra("Sex", "男");
        QueryUserResultForProgressActivity result = Robolectric.buildActivity(QueryUserResultForProgressActivity.class, intent).setup().get();
        RecyclerView orders = result.findViewById(R.id.xrv);
        waitUntil(() -> rows(orders).size() == 1);
        click(row(orders, 0));
        QueryProcessRecordActivity record = next(QueryProcessRecordActivity.class);
        TextView state = record.findViewById(R.id.tv_state);
        assertTrue(texts(record).containsAll(Arrays.asList("150,000.00", "潽金新车贷", "OD20261203001", "2026-12-03 10:00:00")));

        RecyclerView timeline = record.findViewById(R.id.xrv);
        waitUntil(() -> rows(timeline).size() == 3);
        // The state label is filled asynchronously with the name of the newest node, so it is
        // polled apart from the timeline.
        waitUntil(() -> "终审".equals(state.getText().toString()));
        // The newest node comes first. Being unfinished, it shows the processing-time and end-time
        // labels with no values.
        assertEquals(Arrays.asList("终审", "2026-12-04 09:30:00", "处理人：", "王审批", "创建时间：", "2026-12-04 09:30:00", "处理时间：", "结束时间："), rows(timeline).get(0));
        // A finished node shows its span and the elapsed time: from 10:05 on one day to 09:30 the
        // next is 23 hours 25 minutes.
        assertTrue(rows(timeline).get(1).containsAll(Arrays.asList("初审", "通过", "2026-12-03 10:05:00-2026-12-04 09:30:00", "23小时25分钟", "资料齐全")));
        assertEquals("提交申请", rows(timeline).get(2).get(0));

        click(record.findViewById(R.id.iv_copy));
        assertEquals("OD20261203001", clipboard());
    }

    /**
     * The customer list sits in the second tab, opened through tab() with the tab's click target
     * and the tag tab2.
     */
    private static View customerTab(HomeTabActivity home) throws Exception {
        return tab(home, R.id.ll_tab_customer, "tab2");
    }

    /**
     * Takes the first text of each row, which in these lists is the customer name.
     */
    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (List<String> row : rows(rv)) names.add(row.get(0));
        return names;
    }

    /**
     * Reads the text of the first item of the primary clip, that is, what the app copied last.
     */
    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
