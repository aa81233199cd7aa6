package cn.pritavio.pujin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ellezo.remotesign.SplashActivity;
import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.message.SignSuccessMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.pritavio.pujin.mvp.ui.activity.AddTrenantInfoPjActivity;
import cn.pritavio.pujin.mvp.ui.activity.CustomerDetailActivity;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.pujin.mvp.ui.activity.ProductSelecteActivity;
import cn.pritavio.pujin.mvp.ui.activity.ScreenCommitSuccessActivity;
import cn.pritavio.pujin.mvp.ui.activity.ScreenComplementsActivity;
import cn.pritavio.pujin.mvp.ui.activity.ScreenVerifyResultActivity;
import cn.pritavio.pujin.mvp.ui.activity.UpLoadProductInfoActivity;
import cn.pritavio.pujin.utils.AppSpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The to-do tab and the screens its tasks lead to. */
public class TodoTest extends AppTest {
    /**
     * Set by `openTodo()`; `filter()` dereferences it, so calling `filter()` in a test that has
     * not opened the tab throws a NullPointerException.
     */
    private HomeTabActivity home;

    // ---- the to-do list, paged and filtered

    @Test
    public void theListPagesTheAccountsOpenTasksAndTheMenuFiltersThem() throws Exception {
        RecyclerView list = openTodo();
        // The first page holds ten data rows in the server's order. Later tests address rows by
        // these indexes: 1 is the order task, 3 and 4 are co-applicant tasks, 5 is the document
        // supplement, 7 and 8 are video signing, and 9 is the last row.
        assertEquals("[赵六 预筛查退回修改, 王五 预筛查通过下单, 孙七 预筛查通过下单, 周八 补充共申人, 吴九 修改共申人, "
                + "郑十 补充申请资料, 钱一 补充签约资料, 陈二 视频面签(待面签), 刘三 视频面签(审核拒绝), 冯四 预筛查退回修改]", names(list).toString());
        // Scrolling to the last adapter position makes the list fetch the next page, which adds
        // exactly one row, so the count goes from 10 to 11.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> count(list) == 11);
        assertEquals("何五 补充申请资料", names(list).get(10));

        // The filtered result includes the row that only came with the second page, so the filter
        // returns every matching task and not just the rows already loaded.
        filter("补充资料");
        waitUntil(() -> count(list) == 3);
        assertEquals("[郑十 补充申请资料, 钱一 补充签约资料, 何五 补充申请资料]", names(list).toString());
        TextView tab = home.findViewById(R.id.tv_tab_todo);
        // The tab's label takes the name of the chosen filter.
        waitUntil(() -> tab.getText().toString().equals("补充资料"));
        filter("补充共申人");
        waitUntil(() -> count(list) == 2);
        assertEquals("[周八 补充共申人, 吴九 修改共申人]", names(list).toString());

        // a task finished on the back end leaves the list when the app posts STANDBY_LIST_UPDATE
        task("T104").addProperty("done", true);
        // T104 is the first of the two co-applicant rows, so once it is done the filtered list
        // drops from two rows to one.
        org.simple.eventbus.EventBus.getDefault().post("STANDBY_LIST_UPDATE");
        waitUntil(() -> count(list) == 1);
    }

    @Test
    public void aTappedTaskIsTakenAndRoutedByItsType() throws Exception {
        RecyclerView list = openTodo();
        // Each route is: task id, the CurrentTaskType expected in the bundle, the target
        // activity's simple name, and the intent type that the target screen receives.
        String[][] routes = {
                {"T101", "UPDATE_PRE_CHECK", "ScreenVerifyResultActivity", "result"},
                {"T102", "CREATEORDER", "ProductSelecteActivity", "product"},
                {"T104", "SUPPLY_PRECHECK", "ScreenVerifyResultActivity", "result"},
                {"T105", "SUPPLY_PRECHECK_BACK", "ScreenVerifyResultActivity", "result"},
                {"T106", "APPLY_DATA_SUPPLEMENT", "ScreenVerifyResultActivity", "result"},
                {"T107", "SIGN_DATA_SUPPLEMENT", "ScreenVerifyResultActivity", "result"}};
        // Maps each route to its list row; rows 2, 7 and 8 are not tapped here.
        int[] rowOf = {0, 1, 3, 4, 5, 6};
        Bundle order = null;
        for (int i = 0; i < routes.length; i++) {
            click(row(list, rowOf[i]));
            Intent next = nextIntent();
            // The regex removes everything up to the last dot, so only the simple class name is
            // compared, whether or not the short class name keeps its package.
            assertEquals(routes[i][2], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // The intent's type field carries a screen mode word here, not a MIME type.
            assertEquals(routes[i][3], next.getType());
            Bundle b = next.getBundleExtra("Bundle");
            assertEquals(routes[i][1], b.getString("CurrentTaskType"));
            assertEquals(routes[i][0], b.getString("TaskId"));
            // Tapping a row claims the task on the server for the logged-in user before the next
            // screen opens.
            assertEquals("U401", str(task(routes[i][0]), "claimedBy"));
            // Index 1 is the create-order task; its bundle also carries the order fields that are
            // checked after the loop.
            if (i == 1) order = b;
        }
        assertEquals("ORD2001 PRE1002 yscspzt01 yscspzt01", order.getString("OrderId") + " " + order.getString("BusinessId")
                + " " + order.getString("PjResult") + " " + order.getString("GhResult"));

        // a task finished meanwhile (the list not yet reloaded) is refused and opens nothing
        task("T110").addProperty("done", true);
        // Row 9 is still listed, but its task is done on the server, so the tap shows the
        // not-found message instead of routing.
        click(row(list, 9));
        waitUntil(() -> texts(home).contains("未找到该待办任务"));
        // Every earlier start intent was consumed inside the loop, so a null here means this last
        // tap started nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- the pre-screening result screen (its fix branch starts PrescreenTest.fixingAReturnedPrescreening)

    @Test
    public void theResultScreenShowsTheTasksMessageAndLeadsToTheSupplement() throws Exception {
        RecyclerView list = openTodo();
        // Row 3 is the co-applicant supplement task, whose result screen names the person who
        // failed the check.
        click(row(list, 3));
        ScreenVerifyResultActivity supply = next(ScreenVerifyResultActivity.class);
        assertTrue(texts(supply).contains("补充共申人"));
        // The expected text is built from the app's own string resource, filled with the person's
        // name and ID number; the list of all texts is the failure message.
        assertTrue(texts(supply).toString(), texts(supply).contains(
                RuntimeEnvironment.getApplication().getString(R.string.screen_failed_to_pass, "周八", "210102198907074567")));
        click(supply.findViewById(R.id.btn_doSomething));
        ScreenComplementsActivity complements = next(ScreenComplementsActivity.class);
        // supply type "addSupply2,addSupply3": the co-applicant and their spouse, not the tenant's spouse
        android.view.ViewGroup blocks = complements.findViewById(R.id.gl_modify);
        // This supply covers the co-applicant and their spouse, so the layout gets two blocks, and
        // the co-applicant block comes first.
        waitUntil(() -> blocks.getChildCount() == 2);
        assertEquals(R.id.add_together_info, blocks.getChildAt(0).getId());
        // With no co-applicant filled in yet, submit stays disabled.
        assertTrue(!complements.findViewById(R.id.btn_next).isEnabled());
    }

    // ---- supplementing co-applicants

    @Test
    public void theSupplementShowsTheSupplysCoApplicantAndSubmittingClosesTheTask() throws Exception {
        RecyclerView list = openTodo();
        // Row 4 is the change-co-applicant task; `complements()` reaches the supplement screen
        // through the result screen.
        ScreenComplementsActivity complements = complements(list, 4);
        // Submit is only enabled once the supply's co-applicant has loaded.
        waitUntil(() -> texts(complements).contains("吴小九"));
        View submit = complements.findViewById(R.id.btn_next);
        assertTrue(submit.isEnabled());

        // editing the co-applicant opens the add-person screen of product 1 with that person
        click(complements.findViewById(R.id.add_together_info));
        Intent edit = nextIntent(AddTrenantInfoPjActivity.class);
        // The edit screen receives the screen mode as its intent type, plus the ids of the
        // prescreening, the supply and the person.
        assertEquals("tenant_together PRE3002 SUP3002 R3003", edit.getType() + " " + edit.getStringExtra("preId") + " "
                + edit.getStringExtra("supplyId") + " " + edit.getStringExtra("renterId"));

        // Submitting opens the success screen, finishes the supplement screen and marks supply
        // SUP3002 committed on the server.
        click(submit);
        ScreenCommitSuccessActivity done = next(ScreenCommitSuccessActivity.class);
        assertTrue(complements.isFinishing());
        assertEquals("committed", str(supply("SUP3002"), "status"));
        click(done.findViewById(R.id.btn_next));
        // Leaving the success screen makes the to-do list load again, and the finished task's row
        // is gone.
        waitUntil(() -> !names(list).toString().contains("吴九"));
    }

    @Test
    public void aDeletedCoApplicantLeavesTheSupplyAndSubmitIsOffAgain() throws Exception {
        ScreenComplementsActivity complements = complements(openTodo(), 4);
        waitUntil(() -> texts(complements).contains("吴小九"));
        idle(Duration.ofSeconds(1));
        // performLongClick returns true only when a long-click listener handles it; here it opens
        // a popup menu.
        assertTrue(complements.findViewById(R.id.add_together_info).performLongClick());
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The second entry of the popup menu is the one that deletes the co-applicant.
        click(((android.view.ViewGroup) menu.getContentView()).getChildAt(1));
        waitUntil(() -> !texts(complements).contains("吴小九"));
        // On the server, prescreening PRE3002's co-lessee list must now be empty.
        for (com.google.gson.JsonElement p : server.data("prescreen").getAsJsonArray("prechecks")) {
            if (str(p.getAsJsonObject(), "preId").equals("PRE3002")) assertEquals(0, p.getAsJsonObject().getAsJsonArray("colessee").size());
        }
        // With the co-applicant gone, submit is disabled again.
        assertTrue(!complements.findViewById(R.id.btn_next).isEnabled());
    }

    // ---- creating an order

    @Test
    public void anOrderGetsItsProductAndFilesAndIsCreated() throws Exception {
        RecyclerView list = openTodo();
        // Row 1 is create-order task T102.
        click(row(list, 1));
        ProductSelecteActivity products = next(ProductSelecteActivity.class);
        RecyclerView groups = products.findViewById(R.id.xrv);
        waitUntil(() -> texts(products).contains("工行信用卡分期"));
        // Only products offered for this order are listed; another product's name must not appear.
        assertTrue(!texts(products).contains("潽金新车贷"));
        // Products are grouped; each group row holds an inner list, and the first product of the
        // first group is picked.
        RecyclerView inner = row(groups, 0).findViewById(R.id.rv_child);
        click(inner.getChildAt(0));
        click(products.findViewById(R.id.btn_next));
        UpLoadProductInfoActivity upload = next(UpLoadProductInfoActivity.class);
        // Choosing the product writes its id, name and code onto order ORD2001 on the server
        // before the upload screen opens.
        assertEquals("P21 工行信用卡分期 GHXYK01", str(order("ORD2001"), "productId") + " " + str(order("ORD2001"), "productName")
                + " " + str(order("ORD2001"), "productCode"));
        waitUntil(() -> texts(upload).containsAll(java.util.Arrays.asList("身份证", "驾驶证", "银行流水")));

        // Adds a picture to directory row 0; the server files it under directory D11 of that
        // order.
        addFile(upload, 0, false);
        waitUntil(() -> uploaded(upload, 0));
        assertEquals(1, order("ORD2001").getAsJsonArray("files").size());
        assertEquals("D11", str(order("ORD2001").getAsJsonArray("files").get(0).getAsJsonObject(), "sCdirId"));
        // a tap on an uploaded file opens it in the phone's viewer: the picture, then a video
        addFile(upload, 1, true);
        waitUntil(() -> uploaded(upload, 1));
        // Index 0 is the picture and index 1 the video. Each tap must send ACTION_VIEW to the
        // access URL plus that file's ossKey, with a MIME type matching its kind.
        for (int k = 0; k < 2; k++) {
            click(((RecyclerView) ((RecyclerView) upload.findViewById(R.id.rv_upload)).getChildAt(k).findViewById(R.id.rv_child)).getChildAt(0));
            Intent view = nextIntent();
            assertEquals(Intent.ACTION_VIEW + " " + AppSpUtils.getInstance().getLoginData().getAccessUrl()
                    + str(order("ORD2001").getAsJsonArray("files").get(k).getAsJsonObject(), "ossKey") + " " + (k == 0 ? "image/jpeg" : "video/mp4"),
                    view.getAction() + " " + view.getData() + " " + view.getType());
        }

        // Next leads to the remark screen. Submitting there finishes the product and upload
        // screens, stores the status and remark, marks T102 done and adds the order to the
        // customers' orders.
        click(upload.findViewById(R.id.btn_next));
        Activity remark = next(cn.pritavio.pujin.mvp.ui.activity.ScreenForNodesActivity.class);
        type(remark, R.id.et_edit, "客户希望月底前放款");
        click(remark.findViewById(R.id.btn_next));
        next(ScreenCommitSuccessActivity.class);
        waitUntil(() -> products.isFinishing() && upload.isFinishing());
        assertEquals("submitted 客户希望月底前放款", str(order("ORD2001"), "status") + " " + str(order("ORD2001"), "remark"));
        assertTrue(task("T102").get("done").getAsBoolean());
        // The loop keeps the last order with this id; it stays null, and str fails, if the order
        // was never placed.
        JsonObject placed = null;
        for (com.google.gson.JsonElement e : server.data("customers").getAsJsonArray("orders")) {
            if (str(e.getAsJsonObject(), "orderId").equals("ORD2001")) placed = e.getAsJsonObject();
        }
        assertEquals("C1002 工行信用卡分期 审批中", str(placed, "customId") + " " + str(placed, "productName") + " " + str(placed, "status"));
    }

    // ---- the supplement of documents that a to-do asks for

    @Test
    public void documentsAskedForAreUploadedAndTheTaskCompletes() throws Exception {
        RecyclerView list = openTodo();
        // Row 5 is task T106, which asks for a document supplement on an application.
        click(row(list, 5));
        ScreenVerifyResultActivity result = next(ScreenVerifyResultActivity.class);
        assertTrue(texts(result).containsAll(java.util.Arrays.asList("补充资料", "请补充收入证明", "上传资料")));
        click(result.findViewById(R.id.btn_doSomething));
        UpLoadProductInfoActivity upload = next(UpLoadProductInfoActivity.class);
        waitUntil(() -> texts(upload).contains("收入证明"));
        // With no file added, next only shows a message naming the missing directory and does not
        // leave the screen.
        click(upload.findViewById(R.id.btn_next));
        waitUntil(() -> texts(upload).contains("请上传<收入证明>文件"));

        // A video this time, so `addFile()` takes its camera path.
        addFile(upload, 0, true);
        waitUntil(() -> uploaded(upload, 0));
        // The file is stored on application APP4001, not on an order.
        assertEquals(1, apply("APP4001").getAsJsonArray("files").size());
        click(upload.findViewById(R.id.btn_next));
        Activity remark = next(cn.pritavio.pujin.mvp.ui.activity.ScreenForNodesActivity.class);
        // The remark is left empty, and submitting still completes the task.
        click(remark.findViewById(R.id.btn_next));
        next(ScreenCommitSuccessActivity.class);
        assertTrue(task("T106").get("done").getAsBoolean());
    }

    // ---- video signing from the to-do list (the module's success closing the to-do: Sign2Test)

    @Test
    public void aVideoSignTaskOpensTheSigningModuleAndItsRowRefreshes() throws Exception {
        RecyclerView list = openTodo();
        filter("视频面签");
        waitUntil(() -> count(list) == 2);
        click(row(list, 0));
        Intent sign = nextIntent(SplashActivity.class);
        // The signing module receives a SignParameter under this key. Its order number comes from
        // the row, and the bank code, assurer number and source come from the Api values the home
        // screen loaded; business type is 2 for a first signing.
        SignParameter parameter = (SignParameter) sign.getSerializableExtra("parameter_signlaunch");
        assertEquals("APP5001 ICBC AS001 PJ01 2", parameter.getOrderNo() + " " + parameter.getBankCode() + " "
                + parameter.getAssurerNo() + " " + parameter.getRegFrom() + " " + parameter.getBusinessType());
        // The module's base URL is ESB_URL, the fake server's URL; this is why `openTodo()` waits
        // for it.
        assertEquals(server.url(), parameter.getBaseEsb());

        // back from the module without finishing: the row's refresh shows the application under way
        click(row(list, 0).findViewById(R.id.tv_referesh));
        // The refresh fetches the row again, and its label now shows the signing-in-progress
        // state.
        waitUntil(() -> names(list).get(0).equals("陈二 视频面签(签约中)"));
    }

    @Test
    public void customerDetailAppliesAgainForARefusedSignAndHearsTheModulesSuccess() throws Exception {
        // This test does not use `openTodo()`, so it waits for ESB_URL itself, and the `home`
        // field stays null.
        login("zhangsan", "Abc123");
        waitUntil(() -> server.url().equals(cn.pritavio.pujin.app.api.Api.ESB_URL));
        // The detail screen is opened directly, with extras that identify the customer.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity.class).putExtra("Name", "刘三")
                .putExtra("Mobile", "13900000009").putExtra("CustomId", "C1009").putExtra("IdNo", "210102198212129012").putExtra("Sex", "男");
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, open).setup().get();
        // The customer's to-do tab lists one task: the refused video signing.
        click(detail.findViewById(R.id.tv_todo));
        RecyclerView todos = detail.findViewById(R.id.xrv_todo);
        waitUntil(() -> count(todos) == 1);
        assertEquals("视频面签(审核拒绝)", ((TextView) row(todos, 0).findViewById(R.id.tv_state)).getText().toString());
        // Tapping the refused task shows a dialog with the server's refusal reason. Its positive
        // button starts signing again, with new order APP5002 and business type 3.
        click(row(todos, 0).findViewById(R.id.tv_todo));
        android.support.v7.app.AlertDialog refused = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("面签时客户未出示身份证原件", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        click(refused.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Intent sign = nextIntent(SplashActivity.class);
        SignParameter parameter = (SignParameter) sign.getSerializableExtra("parameter_signlaunch");
        assertEquals("APP5002 3", parameter.getOrderNo() + " " + parameter.getBusinessType());

        // The module announces success on the greenrobot EventBus, a different bus from the one
        // the other tests post on; the detail screen then empties its to-do list and the server
        // marks T109 done.
        org.greenrobot.eventbus.EventBus.getDefault().post(new SignSuccessMessage());
        waitUntil(() -> detail.findViewById(R.id.iv_empty_todo).getVisibility() == View.VISIBLE);
        assertTrue(task("T109").get("done").getAsBoolean());
    }

    // ---- helpers

    /** Opens the supplement screen of the supply task in data row k, through its result screen. */
    private ScreenComplementsActivity complements(RecyclerView list, int k) throws Exception {
        // The task opens its result screen first, and the result screen's action button opens the
        // supplement.
        click(row(list, k));
        ScreenVerifyResultActivity result = next(ScreenVerifyResultActivity.class);
        click(result.findViewById(R.id.btn_doSomething));
        return next(ScreenComplementsActivity.class);
    }

    /** Adds a new file to directory row k of the upload screen: a picture from the gallery, or a recorded video. */
    private static void addFile(UpLoadProductInfoActivity upload, int k, boolean video) throws Exception {
        // Directory rows are addressed by child index, so row k must already be laid out on
        // screen.
        RecyclerView dirs = upload.findViewById(R.id.rv_upload);
        click(dirs.getChildAt(k).findViewById(R.id.ll_add));
        // The add dialog offers a picture picker or video recording; either button starts an
        // activity for a result.
        click(ShadowDialog.getLatestDialog().findViewById(video ? R.id.btn_video : R.id.btn_selector));
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        // The same intent is also queued as a started activity; consuming it here keeps later
        // nextIntent calls aligned.
        assertEquals(pick, nextIntent());
        byte[] bytes = new byte[3000];
        new java.util.Random().nextBytes(bytes);
        if (video) {
            // the camera writes the recording where the app asked, and answers without a media list
            android.net.Uri out = pick.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            // Writes the recording to the EXTRA_OUTPUT URI the app put in the capture intent, then
            // answers RESULT_OK with no data, as a camera app does when it is given an output URI.
            try (java.io.OutputStream o = upload.getContentResolver().openOutputStream(out)) {
                o.write(bytes);
            }
            shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, null);
            return;
        }
        // System.nanoTime keeps file names distinct when this method is called twice in one test.
        java.io.File file = new java.io.File(upload.getCacheDir(), "pick" + System.nanoTime() + ".jpg");
        java.nio.file.Files.write(file.toPath(), bytes);
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, picked(file));
    }

    /** Whether directory row k shows a thumbnail marked uploaded. */
    private static boolean uploaded(UpLoadProductInfoActivity upload, int k) {
        RecyclerView thumbs = ((RecyclerView) upload.findViewById(R.id.rv_upload)).getChildAt(k).findViewById(R.id.rv_child);
        // Uploaded means exactly one thumbnail whose SelectPicView reports state 3, the value this
        // test treats as uploaded.
        return thumbs.getChildCount() == 1
                && ((cn.pritavio.pujin.mvp.ui.view.SelectPicView) thumbs.getChildAt(0).findViewById(R.id.spv)).getState() == 3;
    }

    private JsonObject order(String orderId) {
        return find("orders", "orderId", orderId);
    }

    private JsonObject apply(String applyId) {
        return find("applies", "applyId", applyId);
    }

    private JsonObject supply(String supplyId) {
        return find("supplies", "supplyId", supplyId);
    }

    private JsonObject find(String list, String key, String value) {
        for (com.google.gson.JsonElement e : server.data("todos").getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        throw new AssertionError("no " + value);
    }

    /** zhangsan's to-do tab, once the home screen has loaded the signing parameters. */
    private RecyclerView openTodo() throws Exception {
        // Stores the home screen for `filter()`.
        home = login("zhangsan", "Abc123");
        // ESB_URL only equals the server's URL after home has loaded its configuration; the
        // signing tests read that value.
        waitUntil(() -> server.url().equals(cn.pritavio.pujin.app.api.Api.ESB_URL));
        // Opens the to-do tab (tag "tab1") and takes its list.
        RecyclerView list = tab(home, R.id.ll_tab_todo, "tab1").findViewById(R.id.xrv);
        waitUntil(() -> count(list) > 0);
        return list;
    }

    /** Opens the to-do menu (a second tap on the tab) and picks an entry. */
    private void filter(String entry) throws Exception {
        // A second tap on the already active tab opens its filter menu.
        click(home.findViewById(R.id.ll_tab_todo));
        click(withText(home.findViewById(R.id.rv_menu), entry));
    }

    private static int count(RecyclerView list) {
        // Two adapter positions are not data rows, so an adapter holding 12 items gives a count of
        // 10.
        return list.getAdapter().getItemCount() - 2;
    }

    /** Name and type of each data row. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Looking up row k can scroll the list, so it is scrolled back to the top afterwards and
        // given 100 ms, and later index lookups start from the first row.
        for (int k = 0; k < count(list); k++) {
            View row = row(list, k);
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_type)).getText());
        }
        list.scrollToPosition(0);
        idle(Duration.ofMillis(100));
        return out;
    }
}
