package cn.pritavio.pujin;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ellezo.remotesign.SplashActivity;
import com.ellezo.remotesign.bean.parameter.SignParameter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.pritavio.pujin.entity.LoginData;
import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.mvp.ui.activity.CustomerDetailActivity;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.pujin.mvp.ui.activity.ProductSelecteActivity;
import cn.pritavio.pujin.mvp.ui.activity.QueryProcessRecordActivity;
import cn.pritavio.pujin.mvp.ui.activity.QueryScheduleActivity;
import cn.pritavio.pujin.mvp.ui.activity.QueryUserResultForProgressActivity;
import cn.pritavio.pujin.utils.AppSpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customers tab, customer detail, progress query and order process record. */
public class CustomersTest extends AppTest {

    @Before
    public void loggedIn() {
        // the storage permission the home screen's version check asks for, granted before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginData data = new LoginData();
        data.setUserId("U401");
        data.setAccountId("A401");
        data.setBranchCode("B01");
        data.setMobile("13800000001");
        AppSpUtils.getInstance().cacheLoginData(data);
    }

    /** Lets the last click's debounce end (ButterKnife re-enables clicks on the main looper), so the next test's first click counts. */
    @After
    public void settle() {
        idle(Duration.ofSeconds(1));
    }

    @Test
    public void customerListPagesAndOpensADetail() throws Exception {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        RecyclerView xrv = customerTab(home).findViewById(R.id.xrv);
        waitUntil(() -> rows(xrv).size() == 10);
        assertEquals(Arrays.asList("赵六", "预筛查", "13900000001", "2026-12-15 10:20:00"), rows(xrv).get(0));

        loadMore(xrv);
        waitUntil(() -> rows(xrv).size() == 13);
        assertEquals("卫七", rows(xrv).get(12).get(0));
        loadMore(xrv);
        waitUntil(() -> texts(home).contains("~~全部内容加载完毕~~"));
        assertEquals(13, rows(xrv).size());

        row(xrv, 1).performClick();
        CustomerDetailActivity detail = next(CustomerDetailActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("王五", "性别：男", "身份证号：210102198805052345", "手机号：13900000002")));
    }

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

        search.setText("");
        idle(Duration.ofSeconds(1));
        home.findViewById(R.id.ll_tab_customer).performClick();
        idle(Duration.ofSeconds(1));
        RecyclerView menu = tab.findViewById(R.id.rv_menu);
        assertTrue(menu.isShown());
        assertEquals("▲", ((TextView) home.findViewById(R.id.tv_arrow_customer)).getText().toString());
        row(menu, 4).findViewById(R.id.tv_item).performClick();
        waitUntil(() -> names(xrv).equals(Arrays.asList("钱一", "陈二", "刘三")));
        assertFalse(menu.isShown());
        assertEquals("签约", ((TextView) home.findViewById(R.id.tv_tab_customer)).getText().toString());
        search.setText("陈");
        waitUntil(() -> names(xrv).equals(Collections.singletonList("陈二")));
        search.setText("王");
        waitUntil(() -> names(xrv).isEmpty());
    }

    @Test
    public void customerDetailShowsScreeningsOrdersAndToDos() throws Exception {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        RecyclerView list = customerTab(home).findViewById(R.id.xrv);
        waitUntil(() -> names(list).contains("陈二"));
        row(list, names(list).indexOf("陈二")).performClick();
        CustomerDetailActivity detail = next(CustomerDetailActivity.class);

        RecyclerView screens = detail.findViewById(R.id.xrv_screen);
        waitUntil(() -> rows(screens).size() == 2);
        assertEquals(Arrays.asList("江西金租", "已通过", "2026-11-28 10:00:00"), rows(screens).get(0));
        assertEquals(Arrays.asList("潽金产品", "已取消", "2026-11-28 09:50:00", "备注：", "客户改选江西金租"), rows(screens).get(1));

        detail.findViewById(R.id.tv_order).performClick();
        RecyclerView orders = detail.findViewById(R.id.xrv_order);
        waitUntil(() -> rows(orders).size() == 1);
        assertTrue(rows(orders).get(0).containsAll(Arrays.asList("江西金租融资租赁", "签约中", "126,000.00元", "OD20261208001")));
        row(orders, 0).findViewById(R.id.iv_copy).performClick();
        assertEquals("OD20261208001", clipboard());
        idle(Duration.ofSeconds(1));
        row(orders, 0).performClick();
        Intent record = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QueryProcessRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("P303", record.<QueryProgressBean.BodyBean.DataItemsBean>getParcelableExtra("QueryProgressBean").getProcInstId());

        idle(Duration.ofSeconds(1));
        detail.findViewById(R.id.tv_todo).performClick();
        RecyclerView todos = detail.findViewById(R.id.xrv_todo);
        waitUntil(() -> rows(todos).size() == 1);
        assertEquals(Arrays.asList("视频面签(待面签)", "去处理"), rows(todos).get(0));
        row(todos, 0).findViewById(R.id.tv_todo).performClick();
        Intent[] sign = new Intent[1];
        waitUntil(() -> (sign[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SplashActivity.class.getName(), sign[0].getComponent().getClassName());
        assertEquals("APP5001", ((SignParameter) sign[0].getSerializableExtra("parameter_signlaunch")).getOrderNo());

        shadowOf(detail).clickMenuItem(R.id.menu_mobile);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13900000008", ((TextView) call.findViewById(R.id.tv_mobile)).getText().toString());
    }

    @Test
    public void aToDoOfTheDetailIsTakenAndRouted() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity.class)
                .putExtra("Name", "王五").putExtra("Mobile", "13900000002").putExtra("CustomId", "C1002")
                .putExtra("IdNo", "210102198805052345").putExtra("Sex", "男");
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.tv_todo).performClick();
        RecyclerView todos = detail.findViewById(R.id.xrv_todo);
        waitUntil(() -> rows(todos).size() == 1);
        assertEquals("预筛查通过下单", rows(todos).get(0).get(0));
        row(todos, 0).findViewById(R.id.tv_todo).performClick();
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
        idle(Duration.ofSeconds(1));
        home.findViewById(R.id.ll_search).performClick();
        QueryScheduleActivity query = next(QueryScheduleActivity.class);
        View button = query.findViewById(R.id.btn_query);
        ((EditText) query.findViewById(R.id.et_name)).setText("卫七");
        assertFalse(button.isEnabled());
        ((EditText) query.findViewById(R.id.et_num)).setText("210102197903030345");
        assertTrue(button.isEnabled());
        button.performClick();

        QueryUserResultForProgressActivity result = next(QueryUserResultForProgressActivity.class);
        RecyclerView orders = result.findViewById(R.id.xrv);
        waitUntil(() -> rows(orders).size() == 2);
        assertTrue(texts(result).containsAll(Arrays.asList("卫七", "性别：女", "身份证号：210102197903030345", "手机号：13900000012", "2 个记录")));
        assertTrue(rows(orders).get(0).containsAll(Arrays.asList("工行信用卡分期", "已放款", "110000元", "OD20261105001", "2026-11-05 10:15:00")));
        assertTrue(row(orders, 0).isEnabled());
        assertFalse("an order with no process is not opened", row(orders, 1).isEnabled());
        row(orders, 0).performClick();
        next(QueryProcessRecordActivity.class);

        shadowOf(result).clickMenuItem(R.id.menu_mobile);
        assertEquals("13900000012", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_mobile)).getText().toString());
    }

    @Test
    public void anInvalidIdOrAnUnknownCustomerIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryScheduleActivity.class).setType(QueryScheduleActivity.QUERY_PROGRESS_RATE);
        QueryScheduleActivity query = Robolectric.buildActivity(QueryScheduleActivity.class, intent).setup().get();
        EditText name = query.findViewById(R.id.et_name);
        EditText num = query.findViewById(R.id.et_num);
        name.setText("郑十");
        num.setText("21010219850909678");
        query.findViewById(R.id.btn_query).performClick();
        assertTrue(ShadowToast.showedToast("请输入正确的身份证号"));

        num.setText("210102198509096789");
        name.setText("Tom");
        idle(Duration.ofSeconds(1));
        query.findViewById(R.id.btn_query).performClick();
        assertTrue(ShadowToast.showedToast("请输入合法姓名"));

        name.setText("郑十");
        num.setText("210102198509096780");
        idle(Duration.ofSeconds(1));
        query.findViewById(R.id.btn_query).performClick();
        waitUntil(() -> texts(query).contains("未查询到该客户信息"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void processRecordShowsTheTimelineAndTheCurrentTask() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryUserResultForProgressActivity.class)
                .putExtra("Name", "郑十").putExtra("Mobile", "13900000006").putExtra("CustomId", "C1006")
                .putExtra("IdNo", "210102198509096789").putExtra("Sex", "男");
        QueryUserResultForProgressActivity result = Robolectric.buildActivity(QueryUserResultForProgressActivity.class, intent).setup().get();
        RecyclerView orders = result.findViewById(R.id.xrv);
        waitUntil(() -> rows(orders).size() == 1);
        row(orders, 0).performClick();
        QueryProcessRecordActivity record = next(QueryProcessRecordActivity.class);
        TextView state = record.findViewById(R.id.tv_state);
        assertTrue(texts(record).containsAll(Arrays.asList("150,000.00", "潽金新车贷", "OD20261203001", "2026-12-03 10:00:00")));

        RecyclerView timeline = record.findViewById(R.id.xrv);
        waitUntil(() -> rows(timeline).size() == 3);
        waitUntil(() -> "终审".equals(state.getText().toString()));
        assertEquals(Arrays.asList("终审", "2026-12-04 09:30:00", "处理人：", "王审批", "创建时间：", "2026-12-04 09:30:00", "处理时间：", "结束时间："), rows(timeline).get(0));
        assertTrue(rows(timeline).get(1).containsAll(Arrays.asList("初审", "通过", "2026-12-03 10:05:00-2026-12-04 09:30:00", "23小时25分钟", "资料齐全")));
        assertEquals("提交申请", rows(timeline).get(2).get(0));

        record.findViewById(R.id.iv_copy).performClick();
        assertEquals("OD20261203001", clipboard());
    }

    /** The customers tab of the home screen, brought up as a person taps it. */
    private static View customerTab(HomeTabActivity home) throws Exception {
        idle(Duration.ofSeconds(1));
        home.findViewById(R.id.ll_tab_customer).performClick();
        Fragment[] tab = new Fragment[1];
        waitUntil(() -> (tab[0] = home.getSupportFragmentManager().findFragmentByTag("tab2")) != null && tab[0].getView() != null);
        return tab[0].getView();
    }

    /** Scrolls a list to its end, where it asks for the next page. */
    private static void loadMore(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle(Duration.ofMillis(100));
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The shown row at a data position (the refresh header of an XRecyclerView not counted). */
    private static View row(RecyclerView rv, int position) {
        int offset = rv instanceof com.jcodecraeer.xrecyclerview.XRecyclerView ? 1 : 0;
        rv.scrollToPosition(position + offset);
        idle(Duration.ofMillis(100));
        return rv.findViewHolderForAdapterPosition(position + offset).itemView;
    }

    /** The visible texts of each data row, as the list's adapter shows them. */
    @SuppressWarnings("unchecked")
    private static List<List<String>> rows(RecyclerView rv) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<List<String>> out = new ArrayList<>();
        for (int i = 1; i < adapter.getItemCount() - 1; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            List<String> texts = new ArrayList<>();
            collect(holder.itemView, texts);
            out.add(texts);
        }
        return out;
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (List<String> row : rows(rv)) names.add(row.get(0));
        return names;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
