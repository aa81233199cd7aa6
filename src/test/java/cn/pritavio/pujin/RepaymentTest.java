/*
 * Robolectric tests, built on the AppTest base and its fake server, that drive the repayment query
 * screen into the contract list and then into the repayment detail pager. Each test either types a
 * name and ID into the query screen or opens the detail directly with an AppId extra. It then
 * polls the asynchronous lists with waitUntil before checking row texts. Some tests read or change
 * the server's JSON data in place, such as a customer's name or the recorded shares, to steer a
 * request or to inspect what the screens sent.
 */
package cn.pritavio.pujin;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import cn.pritavio.pujin.mvp.ui.activity.PayBackDetailActivity;
import cn.pritavio.pujin.mvp.ui.activity.QueryScheduleActivity;
import cn.pritavio.pujin.mvp.ui.activity.QueryUserResultForPaymentActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The repayment query, the customer's contracts and the repayment detail with its three pages and share. */
public class RepaymentTest extends AppTest {

    @Before
    public void zhangsan() {
        // Every test starts from a logged-in state set up by the base class, since the query and
        // detail screens then request that account's data.
        loggedIn();
    }

    @Test
    public void repaymentQueryListsTheCustomersContracts() throws Exception {
        QueryUserResultForPaymentActivity result = query("卫七", "210102197903030345");
        RecyclerView xrv = result.findViewById(R.id.xrv);
        // The list fills only after the server answers, so the test polls until both contracts are
        // bound instead of asserting as soon as the query screen opens.
        waitUntil(() -> rows(xrv).size() == 2);
        assertTrue(texts(result).containsAll(Arrays.asList("客户详情", "卫七", "性别：女", "身份证号：210102197903030345", "手机号：13900000012", "2 个记录")));
        // The first row is compared whole, with labels and values in order, so a changed label,
        // unit or field order in the row layout fails here.
        assertEquals(Arrays.asList("合同号：", "HT20261105001", "正常还款", "客户姓名：", "卫七", "身份证号：", "210102197903030345",
                "贷款期数：", "36", "贷款金额：", "110000元", "当期应还本金：", "3055.56元", "当期应还总额：", "3590.28元", "逾期天数：", "0天"), rows(xrv).get(0));
        assertTrue(rows(xrv).get(1).containsAll(Arrays.asList("HT20250910001", "逾期", "24", "86000元", "3583.33元", "3848.50元", "5天")));
        // The state badge's drawable level tells the states apart: the normal-repayment row sits
        // at level 1 and the overdue row at level 0.
        assertEquals(1, row(xrv, 0).findViewById(R.id.tv_state).getBackground().getLevel());
        assertEquals("an overdue contract is marked", 0, row(xrv, 1).findViewById(R.id.tv_state).getBackground().getLevel());

        // Copying puts the contract number on the system clipboard, which the clipboard helper
        // reads back through ClipboardManager.
        click(row(xrv, 1).findViewById(R.id.iv_copy));
        assertEquals("HT20250910001", clipboard());
        click(row(xrv, 1));
        // Tapping the row starts the detail with the contract number as AppId and the customer's
        // mobile as Mobile, the same two extras the detail helper passes.
        PayBackDetailActivity detail = next(PayBackDetailActivity.class);
        assertEquals("HT20250910001", detail.getIntent().getStringExtra("AppId"));
        assertEquals("13900000012", detail.getIntent().getStringExtra("Mobile"));
        assertTrue(texts(detail).containsAll(Arrays.asList("还款详情", "还款计划", "还款记录", "扣款记录")));
    }

    @Test
    public void repaymentDetailShowsPlanRepaymentsAndDeductionsAndShares() throws Exception {
        PayBackDetailActivity detail = detail("HT20250910001");
        // Page 0 of the pager is the plan; page waits until that fragment exists and has a view
        // before returning its list.
        RecyclerView plan = page(detail, 0);
        // The contract has 24 installments, so the plan lists 24 rows; rows 5, 14 and 15 sample a
        // paid, an overdue and a not-yet-due installment.
        waitUntil(() -> rows(plan).size() == 24);
        assertEquals(Arrays.asList("起息日：", "2025-09-10", "到期日：", "2025-10-10", "累计逾期天数：", "0", "还款状态：", "已还款"), rows(plan).get(0));
        assertTrue(rows(plan).get(5).containsAll(Arrays.asList("2026-03-10", "3", "已还款")));
        assertTrue(rows(plan).get(14).containsAll(Arrays.asList("2026-12-10", "5", "逾期")));
        assertTrue(rows(plan).get(15).contains("未到期"));

        RecyclerView repaid = page(detail, 1);
        waitUntil(() -> rows(repaid).size() == 10);
        assertEquals(Arrays.asList("还款日期：", "2026-11-10 09:30:00", "还款金额：", "3875.01", "入账日期：", "2026-11-11 02:00:00", "还款方式：", "代扣"), rows(repaid).get(0));
        // The repayment list pages by 10: the first load shows 10 rows, and one load-more adds the
        // remaining 4 for 14, with the oldest repayment last.
        loadMore(repaid);
        waitUntil(() -> rows(repaid).size() == 14);
        assertTrue(rows(repaid).get(13).containsAll(Arrays.asList("2025-10-10 09:30:00", "4219.73")));
        assertTrue(rows(repaid).get(8).containsAll(Arrays.asList("2026-03-13 15:12:00", "4087.15", "主动还款")));

        // Selecting the third tab moves the pager to deductions, and the share made next reports
        // the page that is on screen.
        click(detail.findViewById(R.id.ll_tab_3));
        RecyclerView deducted = page(detail, 2);
        waitUntil(() -> rows(deducted).size() == 10);
        assertEquals(Arrays.asList("扣款日期：", "2026-12-13 09:30:00", "扣款金额：", "3848.50", "扣款结果：", "余额不足"), rows(deducted).get(0));
        // Deductions take two load-mores: the first brings the count to 16, and the next comes
        // back with nothing more, which shows the end-of-list footer.
        loadMore(deducted);
        waitUntil(() -> rows(deducted).size() == 16);
        loadMore(deducted);
        waitUntil(() -> texts(detail).contains("~~全部内容加载完毕~~"));

        // Each share adds an entry to the fake server's repayment shares array, so waiting on its
        // size waits for the request to land.
        share(detail, R.id.ll_wechat);
        waitUntil(() -> shares().size() == 1);
        click(detail.findViewById(R.id.ll_tab_1));
        share(detail, R.id.ll_qq);
        waitUntil(() -> shares().size() == 2);
        // Each recorded body ties the share to the tab on screen at that moment: deduct for the
        // third tab with the first way, plan for the first tab with the second. The key is spelled
        // qureyType in the body.
        assertEquals("{\"appId\":\"HT20250910001\",\"qureyType\":\"deduct\",\"userId\":\"U401\",\"shareWay\":\"wx\"}", shares().get(0).toString());
        assertEquals("{\"appId\":\"HT20250910001\",\"qureyType\":\"plan\",\"userId\":\"U401\",\"shareWay\":\"qq\"}", shares().get(1).toString());
    }

    /** The contract list's load-more adds the next page to the rows and ends on an empty page. */
    @Test
    public void contractListLoadMoreAddsTheNextPage() throws Exception {
        QueryUserResultForPaymentActivity result = query("刘三", "210102198212129012");
        RecyclerView xrv = result.findViewById(R.id.xrv);
        // The first page of this customer's list is 10 rows, and a total of 12 leaves a second
        // page of 2.
        waitUntil(() -> rows(xrv).size() == 10);
        assertEquals("HT20261127912", rows(xrv).get(0).get(1));
        // a load-more that fails leaves its page to be asked for again
        JsonObject customer = null;
        // The test finds the customer in the fake server's data by ID number, so it can change the
        // name in place without restarting the server.
        for (JsonElement e : server.data("customers").getAsJsonArray("customers")) {
            if (e.getAsJsonObject().get("idNo").getAsString().equals("210102198212129012")) customer = e.getAsJsonObject();
        }
        // An empty name makes the next page request fail, and the list must stay at 10 rows
        // without counting that page as loaded.
        customer.addProperty("name", "");
        loadMore(xrv);
        // A fixed idle is used here instead of waitUntil, because the check is that nothing
        // changes.
        idle(Duration.ofSeconds(2));
        assertEquals(10, rows(xrv).size());
        // Restoring the name lets the same page be asked for again. Its rows 11 and 12 must follow
        // the first page without replacing or duplicating it.
        customer.addProperty("name", "刘三");
        loadMore(xrv);
        waitUntil(() -> rows(xrv).size() == 12);
        assertEquals("HT20261127912", rows(xrv).get(0).get(1));
        assertEquals("HT20261116901", rows(xrv).get(11).get(1));
        assertTrue(texts(result).contains("12 个记录"));
        // The third load-more gets an empty page. That ends the list with the footer text, keeps
        // the 12 rows, and leaves the empty view hidden.
        loadMore(xrv);
        waitUntil(() -> texts(result).contains("~~全部内容加载完毕~~"));
        assertEquals(12, rows(xrv).size());
        assertFalse(result.findViewById(R.id.ll_empty).isShown());
    }

    @Test
    public void anotherAccountsContractsAreNotShown() throws Exception {
        // The query yields no contracts, so the empty view shows with its text.
        QueryUserResultForPaymentActivity result = query("沈九", "210202198806066789");
        waitUntil(() -> result.findViewById(R.id.ll_empty).isShown());
        assertTrue(texts(result).contains("暂无记录"));

        // Opening this contract directly by AppId gets the server's not-found message, and the
        // plan page stays with no rows.
        PayBackDetailActivity detail = detail("HT20261104001");
        waitUntil(() -> texts(detail).contains("合同不存在"));
        assertEquals(0, rows(page(detail, 0)).size());
    }

    /** The repayment query started as the app's QUERY_REPAYMENT type, run for a name and ID. */
    private static QueryUserResultForPaymentActivity query(String name, String idNo) throws Exception {
        // The intent's type selects the repayment query, and the title check that follows confirms
        // the screen took it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryScheduleActivity.class).setType(QueryScheduleActivity.QUERY_REPAYMENT);
        QueryScheduleActivity query = Robolectric.buildActivity(QueryScheduleActivity.class, intent).setup().get();
        assertTrue(texts(query).contains("还款查询"));
        type(query, R.id.et_name, name);
        type(query, R.id.et_num, idNo);
        click(query.findViewById(R.id.btn_query));
        return next(QueryUserResultForPaymentActivity.class);
    }

    private static PayBackDetailActivity detail(String appId) {
        // Builds the detail straight from its two extras, skipping the query; the mobile is the
        // same one the first test sees passed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayBackDetailActivity.class).putExtra("AppId", appId).putExtra("Mobile", "13900000012");
        return Robolectric.buildActivity(PayBackDetailActivity.class, intent).setup().get();
    }

    /** The list of one page of the detail's pager. */
    private static RecyclerView page(PayBackDetailActivity detail, int index) throws Exception {
        // A one-element array holds the fragment because the lambda cannot assign a local
        // variable; on each poll the lambda both fetches and tests it.
        android.support.v4.app.Fragment[] f = new android.support.v4.app.Fragment[1];
        // The fragment list can be shorter than the index until the pager creates that page, so
        // the size check guards the get, and a fragment with no view yet also keeps the wait
        // going.
        waitUntil(() -> (f[0] = detail.getSupportFragmentManager().getFragments().size() > index
                ? detail.getSupportFragmentManager().getFragments().get(index) : null) != null && f[0].getView() != null);
        return f[0].getView().findViewById(R.id.xrv);
    }

    /** The share menu, then a way in the share sheet. */
    private static void share(PayBackDetailActivity detail, int way) {
        shadowOf(detail).clickMenuItem(R.id.menu_share);
        // The way's view is looked up in the latest dialog, which is the share sheet that the menu
        // item just opened.
        click(ShadowDialog.getLatestDialog().findViewById(way));
    }

    private JsonArray shares() {
        // Read live from the fake server's data on each call, so waitUntil sees new entries as
        // they arrive.
        return server.data("repayment").getAsJsonArray("shares");
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item of the primary clip is read, as text.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
