package cn.pritavio.pujin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Random;

import cn.pritavio.pujin.app.utils.third.SPUtils;
import cn.pritavio.pujin.entity.CheckFileChuckResultBean;
import cn.pritavio.pujin.entity.parmas.ScreenRenterParams;
import cn.pritavio.pujin.mvp.ui.activity.AddTrenantInfoActivity;
import cn.pritavio.pujin.mvp.ui.activity.AddTrenantInfoJxZzActivity;
import cn.pritavio.pujin.mvp.ui.activity.AddTrenantInfoPjActivity;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.pujin.mvp.ui.activity.ScreenStepActivity;
import cn.pritavio.pujin.mvp.ui.activity.ScreenVerifyResultActivity;
import cn.pritavio.pujin.mvp.ui.fragment.ScreenStep1Fragment;
import cn.pritavio.pujin.mvp.ui.fragment.ScreenStep2Fragment;
import cn.pritavio.pujin.mvp.ui.view.ScrollControlPager;
import cn.pritavio.pujin.mvp.ui.view.SelectPicView;
import cn.pritavio.pujin.uploadchucks.UploadManager;
import cn.pritavio.pujin.uploadchucks.UploadTaskListener;
import cn.pritavio.pujin.utils.EnumUtlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pre-screening: a new one, fixing a returned one, adding a person, chunked upload, picking pictures. */
public class PrescreenTest extends AppTest {

    /**
     * Starts a new entry with the first product. Leaving step one already creates a draft on the
     * server with productType 1 and status ysczt00.
     */
    @Test
    public void newPrescreeningFromTheWorkspace() throws Exception {
        HomeTabActivity home = home();
        click(home.findViewById(R.id.ll_filter));
        ScreenStepActivity steps = next(ScreenStepActivity.class);
        View step1 = fragment(steps, ScreenStep1Fragment.class);
        RecyclerView products = step1.findViewById(R.id.rv_product);
        // Three products are offered and none is selected at first, so next is disabled.
        waitUntil(() -> products.getChildCount() == 3);
        assertFalse(step1.findViewById(R.id.btn_next).isEnabled());
        click(itemWithText(products, "潽金全额"));
        click(step1.findViewById(R.id.btn_next));
        ScrollControlPager pager = steps.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getCurrentItem() == 1);
        // last() reads the newest precheck, the one just created by leaving step one.
        JsonObject draft = precheck(last());
        assertEquals("1", str(draft, "productType"));
        assertEquals("ysczt00", str(draft, "status"));

        View step2 = fragment(steps, ScreenStep2Fragment.class);
        // The car type row is hidden for this product; the car product test below expects it
        // shown.
        assertFalse(step2.findViewById(R.id.rl_cartype).isShown());
        click(step2.findViewById(R.id.add_tenant_info));
        AddTrenantInfoPjActivity tenant = next(AddTrenantInfoPjActivity.class);
        // Picking the front of the ID card fills the name and ID number from its recognition,
        // which completes asynchronously.
        pick(tenant, R.id.rl_cdFront, card("idcard_liuyang_face.png"));
        waitUntil(() -> text(tenant, R.id.et_name).equals("刘洋"));
        assertEquals("210103199205153216", text(tenant, R.id.et_cdCard));
        pick(tenant, R.id.rl_cdBack, card("idcard_liuyang_back.png"));
        // The proof and authorization photos are random bytes of 300 KB and 200 KB; only their
        // upload reaching AFTER_PIC is checked.
        pick(tenant, R.id.rl_proof, photo(300 * 1024));
        pick(tenant, R.id.rl_authorize, photo(200 * 1024));
        for (int id : new int[]{R.id.rl_cdBack, R.id.rl_proof, R.id.rl_authorize}) {
            waitUntil(() -> ((SelectPicView) tenant.findViewById(id)).getState() == SelectPicView.AFTER_PIC);
        }
        type(tenant, R.id.et_phone_num, "13912345678");
        click(tenant.findViewById(R.id.rl_marriageSate));
        // Confirming the marriage dialog with its default choice gives 未婚, which the server stores
        // as marryStatus 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("未婚", text(tenant, R.id.tv_marriage));
        click(tenant.findViewById(R.id.btn_save));
        // Save finishes the page only after the server accepts it, so finishing is polled.
        waitUntil(tenant::isFinishing);
        JsonObject saved = precheck(str(draft, "preId")).getAsJsonObject("tenant");
        assertEquals("刘洋", str(saved, "renterName"));
        assertEquals("1", str(saved, "marryStatus"));

        // Back on step two, the person's name shows and next becomes enabled.
        waitUntil(() -> texts(steps).contains("刘洋") && step2.findViewById(R.id.btn_next).isEnabled());
        // opened again, the person shows the saved photos, loaded from the stand-in
        click(step2.findViewById(R.id.add_tenant_info));
        AddTrenantInfoPjActivity again = next(AddTrenantInfoPjActivity.class);
        // shown waits until each slot's image view has a drawable.
        for (int id : new int[]{R.id.rl_cdFront, R.id.rl_cdBack, R.id.rl_proof, R.id.rl_authorize}) shown(again, id);
        // Committing asks for confirmation in an AlertDialog. Its positive button sends the entry,
        // which moves the pager to the third page, sets status ysczt01 and opens a to-do for the
        // account home() logs in with.
        click(step2.findViewById(R.id.btn_next));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> pager.getCurrentItem() == 2);
        assertTrue(texts(steps).contains("预筛查资料已提交，请等待审核"));
        assertEquals("ysczt01", str(precheck(str(draft, "preId")), "status"));
        JsonObject todo = todoOf(str(draft, "preId"));
        assertEquals("A401", str(todo, "accountId"));
        assertEquals("刘洋", str(todo.getAsJsonObject("customInfo"), "customName"));
    }

    /**
     * Opens a returned entry from the to-do tab. Its result screen shows the reason, and the
     * action button reopens the step screen on page index 1 with the editing title.
     */
    @Test
    public void fixingAReturnedPrescreening() throws Exception {
        RecyclerView todo = tab(home(), R.id.ll_tab_todo, "tab1").findViewById(R.id.xrv);
        // Rows are found by text, so only loading is awaited here, not an exact count.
        waitUntil(() -> todo.getChildCount() > 2);
        click(itemWithText(todo, "赵六"));
        ScreenVerifyResultActivity result = next(ScreenVerifyResultActivity.class);
        assertTrue(texts(result).containsAll(java.util.Arrays.asList("预筛查驳回", "身份证照片不清晰，请重新上传", "修改资料")));
        click(result.findViewById(R.id.btn_doSomething));
        ScreenStepActivity steps = next(ScreenStepActivity.class);
        ScrollControlPager pager = steps.findViewById(R.id.view_pager);
        View step2 = fragment(steps, ScreenStep2Fragment.class);
        waitUntil(() -> texts(step2).contains("赵六"));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("修改预筛查", text(steps, R.id.title));

        click(step2.findViewById(R.id.add_tenant_info));
        AddTrenantInfoPjActivity tenant = next(AddTrenantInfoPjActivity.class);
        assertEquals("210102199001011234", text(tenant, R.id.et_cdCard));
        assertEquals("未婚", text(tenant, R.id.tv_marriage));
        // The saved front photo must be shown before it is replaced.
        shown(tenant, R.id.rl_cdFront);
        pick(tenant, R.id.rl_cdFront, card("idcard_zhaoliu_face.png"));
        // Both the upload and the name warning are awaited in one condition, since either may
        // finish first.
        waitUntil(() -> ((SelectPicView) tenant.findViewById(R.id.rl_cdFront)).getState() == SelectPicView.AFTER_PIC
                && tenant.findViewById(R.id.tv_warn_name).isShown());
        click(tenant.findViewById(R.id.btn_save));
        waitUntil(tenant::isFinishing);
        String face = str(precheck("PRE1001").getAsJsonObject("tenant"), "idCardFaceUrl");
        // The replaced face photo is stored under the precheck/ prefix with the key the server
        // assigns.
        assertEquals("precheck/bbbb2e90bd516a1f7a37e103bf3e3ad9.png", face);

        click(step2.findViewById(R.id.btn_next));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> pager.getCurrentItem() == 2);
        assertEquals("ysczt01", str(precheck("PRE1001"), "status"));
        // Committing the fixed entry closes task T101 and opens a new to-do whose current task key
        // is pjsh.
        assertTrue(task("T101").get("done").getAsBoolean());
        assertEquals("pjsh", str(todoOf("PRE1001").getAsJsonObject("procInstInfo"), "currentTaskDefKey"));
    }

    /**
     * Opens a spouse page for product type 2 by Intent. With tenant_partner as the type, it
     * prefills name, mobile and proof photo from the tenant's last pre-screening.
     */
    @Test
    public void addingASpouseStartsFromTheLastPrescreeningOfTheTenant() throws Exception {
        home();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddTrenantInfoActivity.class)
                .putExtra("preId", "PRE1005").putExtra("productType", "2").putExtra("renterId", "R1005")
                .putExtra("cdCardNum", "210102198603036789").putExtra("isReVise", false)
                .putExtra("tenant_partner", new ScreenRenterParams())
                .setType("tenant_partner");
        AddTrenantInfoActivity spouse = Robolectric.buildActivity(AddTrenantInfoActivity.class, open).setup().get();
        waitUntil(() -> text(spouse, R.id.et_name).equals("孙丽"));
        assertEquals("13900000031", text(spouse, R.id.et_phone_num));
        assertEquals(SelectPicView.AFTER_PIC, ((SelectPicView) spouse.findViewById(R.id.rl_proof)).getState());
        // the face photo in the back slot fails the back's OCR, which clears the back side only
        pick(spouse, R.id.rl_cdBack, card("idcard_sunli_face.png"));
        // A face image in the back slot fails recognition: the slot goes to ERROR, while the name
        // read from the front stays.
        waitUntil(() -> ((SelectPicView) spouse.findViewById(R.id.rl_cdBack)).getState() == SelectPicView.ERROR);
        assertEquals("孙丽", text(spouse, R.id.et_name));
        pick(spouse, R.id.rl_cdBack, card("idcard_sunli_back.png"));
        // The back's recognition fills the issuing authority and the end date in yyyyMMdd form.
        waitUntil(() -> text(spouse, R.id.et_id_author).equals("沈阳市公安局皇姑分局"));
        assertEquals("20320707", text(spouse, R.id.et_id_endday));
        // the card was renewed: the end date is picked anew (year, month, day wheels)
        click(spouse.findViewById(R.id.et_id_endday));
        // Reaches the wheels by position: the first child of the dialog content, then that child's
        // second child, whose three NumberPickers are set directly.
        android.view.ViewGroup wheels = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        wheels = (android.view.ViewGroup) wheels.getChildAt(1);
        ((android.widget.NumberPicker) wheels.getChildAt(0)).setValue(2042);
        ((android.widget.NumberPicker) wheels.getChildAt(1)).setValue(7);
        ((android.widget.NumberPicker) wheels.getChildAt(2)).setValue(7);
        click(withText(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "确定"));
        // Setting 2042, 7 and 7 and confirming writes 20420707.
        assertEquals("20420707", text(spouse, R.id.et_id_endday));
        pick(spouse, R.id.rl_cdFront, card("idcard_sunli_face.png"));
        waitUntil(() -> text(spouse, R.id.et_home).equals("辽宁省沈阳市皇姑区黄河北大街20号"));
        pick(spouse, R.id.rl_icbc_hand, photo(100 * 1024));
        pick(spouse, R.id.rl_questionnaire, photo(100 * 1024));
        for (int id : new int[]{R.id.rl_cdFront, R.id.rl_icbc_hand, R.id.rl_questionnaire}) {
            waitUntil(() -> ((SelectPicView) spouse.findViewById(id)).getState() == SelectPicView.AFTER_PIC);
        }
        click(spouse.findViewById(R.id.btn_save));
        waitUntil(spouse::isFinishing);
        JsonObject saved = precheck("PRE1005").getAsJsonObject("tenantSpouse");
        assertEquals("孙丽", str(saved, "mateName"));
        assertEquals("R1005", str(saved, "renterId"));
        assertEquals("dialog.png", str(saved, "idCardHandUrl"));
        assertEquals("capital_icbc.png", str(saved, "authDocICBC"));
        assertEquals("20120707", str(saved, "idNoVisaValidStart"));
        assertEquals("20420707", str(saved, "idNoVisaValidEnd"));
        // The questionnaire photo picked above gives a non-empty survey value.
        assertFalse(str(saved, "ghQuestionnaireSurvey").isEmpty());
    }

    /**
     * Opens a third-product tenant page through addPerson. Save is refused because the person
     * already has a pre-screening, so the page stays open and no tenant is stored.
     */
    @Test
    public void aNewTenantAlreadyPrescreenedIsRefused() throws Exception {
        home();
        AddTrenantInfoJxZzActivity tenant = Robolectric.buildActivity(AddTrenantInfoJxZzActivity.class, addPerson("PRE1006", "3", "tenant"))
                .setup().get();
        pick(tenant, R.id.rl_cdFront, card("idcard_liuyang_back.png"));
        waitUntil(() -> ((SelectPicView) tenant.findViewById(R.id.rl_cdFront)).getState() == SelectPicView.ERROR);
        // With no recognized front, the name field stays disabled.
        assertFalse(tenant.findViewById(R.id.et_name).isEnabled());
        pick(tenant, R.id.rl_cdFront, card("idcard_zhaoliu_face.png"));
        waitUntil(() -> text(tenant, R.id.et_name).equals("赵六"));
        pick(tenant, R.id.rl_cdBack, photo(1000));
        pick(tenant, R.id.rl_proof, photo(1000));
        pick(tenant, R.id.rl_authorize, photo(1000));
        for (int id : new int[]{R.id.rl_cdBack, R.id.rl_proof, R.id.rl_authorize}) {
            waitUntil(() -> ((SelectPicView) tenant.findViewById(id)).getState() == SelectPicView.AFTER_PIC);
        }
        type(tenant, R.id.et_phone_num, "13900000001");
        click(tenant.findViewById(R.id.rl_marriageSate));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        click(tenant.findViewById(R.id.btn_save));
        waitUntil(() -> texts(tenant).contains("该客户已经提交过一次预筛查，请勿重复提交！"));
        assertFalse(tenant.isFinishing());
        assertFalse(precheck("PRE1006").has("tenant"));
    }

    @Test
    public void aCarProductNeedsTypeAndPriceAndTheDraftComesBack() throws Exception {
        // an earlier session left a draft of the car product: tenant and co-tenant of PRE1005
        SPUtils.getInstance("ScreenStepInfo").put("newadd02_tenant", "{\"preId\":\"PRE1005\",\"renterId\":\"R1005\",\"renterName\":\"钱多多\","
                + "\"idCardNo\":\"210102198603036789\",\"renterMobile\":\"13900000030\",\"marryStatus\":\"2\",\"idCardFaceUrl\":\"banner.png\","
                + "\"idCardBackUrl\":\"idcard_sunli_back.png\",\"addTenantInfoState\":2,\"addTenantParInfoState\":0,\"addTogetherInfoState\":2,\"addTogetherParInfoState\":1}");
        SPUtils.getInstance("ScreenStepInfo").put("newadd02_tenant_together", "{\"preId\":\"PRE1005\",\"renterId\":\"R1006\",\"renterName\":\"钱小多\","
                + "\"idCardNo\":\"210102201001012345\",\"renterMobile\":\"13900000032\",\"marryStatus\":\"1\",\"relationOfRenter\":\"03\","
                + "\"addTenantInfoState\":2,\"addTenantParInfoState\":0,\"addTogetherInfoState\":2,\"addTogetherParInfoState\":1}");
        HomeTabActivity home = home();
        click(home.findViewById(R.id.ll_filter));
        // controller() builds the started screen itself and keeps the controller so the screen can
        // be paused and resumed.
        ActivityController<ScreenStepActivity> controller = controller(ScreenStepActivity.class);
        ScreenStepActivity steps = controller.get();
        View step1 = fragment(steps, ScreenStep1Fragment.class);
        RecyclerView products = step1.findViewById(R.id.rv_product);
        waitUntil(() -> products.getChildCount() == 3);
        click(itemWithText(products, "工行汽车分期"));
        click(step1.findViewById(R.id.btn_next));
        View step2 = fragment(steps, ScreenStep2Fragment.class);
        waitUntil(() -> texts(step2).contains("钱多多") && texts(step2).contains("钱小多"));
        View next = step2.findViewById(R.id.btn_next);
        assertTrue(step2.findViewById(R.id.rl_cartype).isShown());
        assertFalse(next.isEnabled());
        click(step2.findViewById(R.id.rl_cartype));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("新车", ((TextView) step2.findViewById(R.id.tv_cartype)).getText().toString());
        // The car type alone is not enough; next also needs a price.
        assertFalse(next.isEnabled());
        ((EditText) step2.findViewById(R.id.et_carprice)).setText("150000");
        // Typing the price enables next at once, without a wait.
        assertTrue(next.isEnabled());

        // back on the screen (resumed), a long press on the co-tenant offers to delete them
        controller.pause().resume();
        idle(Duration.ofSeconds(1));
        // performLongClick returns true when the listener consumed the press, which opens a popup
        // menu with a delete entry.
        assertTrue(step2.findViewById(R.id.add_together_info).performLongClick());
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(withText(menu, "删除"));
        waitUntil(() -> !texts(step2).contains("钱小多"));
        // Deleting also empties the server's colessee array, not only the screen.
        assertEquals(0, precheck("PRE1005").getAsJsonArray("colessee").size());

        click(next);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScrollControlPager pager = steps.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getCurrentItem() == 2);
        JsonObject committed = precheck("PRE1005");
        assertEquals("ysczt01", str(committed, "status"));
        // The car type confirmed with its default becomes businessType 01, and the price is stored
        // as typed.
        assertEquals("01", str(committed, "businessType"));
        assertEquals("150000", str(committed, "intentionalPrice"));
    }

    /**
     * The chunk check reports a known file as already stored, with its object key. For a new file,
     * it lists the chunk indexes still needed.
     */
    @Test
    public void chunkedUploadResumesWithTheMissingChunksAndMerges() throws Exception {
        home();
        UploadManager manager = UploadManager.getInstance();
        File known = card("idcard_zhaoliu_face.png");
        CheckFileChuckResultBean at = check(manager, "check", known, md5(known));
        assertEquals("1", at.getIsExists());
        assertEquals("idcard_zhaoliu_face.png", at.getOssKey());

        File big = photo(13 * 1024 * 1024 + 5);
        // Putting the current time before the digest registers a fresh upload on every run.
        String key = System.currentTimeMillis() + md5(big);
        // 13 MB plus 5 bytes gives 14 indexes, as 1 MB chunks would: thirteen full chunks and a
        // last one of 5 bytes.
        assertEquals(14, check(manager, "check", big, key).getData().size());
        // an upload cut short after two chunks: the server asks only for the rest
        assertEquals("success", upload(manager, big, java.util.Arrays.asList(0, 1), key));
        // A merge request before all chunks have arrived returns isExists 0 and the twelve missing
        // indexes, starting at 2.
        CheckFileChuckResultBean rest = check(manager, "merge", big, key);
        assertEquals("0", rest.getIsExists());
        assertEquals(12, rest.getData().size());
        assertEquals(Integer.valueOf(2), rest.getData().get(0));
        assertEquals("success", upload(manager, big, rest.getData(), key));
        // The server keeps the received chunk indexes per key under pending; all 14 are there
        // before the merge.
        JsonObject pending = server.data("prescreen").getAsJsonObject("pending").getAsJsonObject(key);
        assertEquals(14, pending.getAsJsonArray("received").size());
        CheckFileChuckResultBean merged = check(manager, "merge", big, key);
        assertEquals("1", merged.getIsExists());
        // The merged object is keyed by the content digest plus .jpg, while fileMd5 echoes the
        // upload key.
        assertEquals("precheck/" + md5(big) + ".jpg", merged.getOssKey());
        assertEquals(key, merged.getFileMd5());
    }

    @Test
    public void aRefusedChunkIsReportedNotCounted() throws Exception {
        home();
        UploadManager manager = UploadManager.getInstance();
        File file = photo(1536 * 1024);
        // chunks sent under a key the server never registered (no check before)
        assertEquals("error: 文件未登记，请重新上传", upload(manager, file, java.util.Arrays.asList(0, 1), "1" + md5(file)));
        // a file whose content does not match its key is not merged
        String key = "1" + md5(photo(10));
        check(manager, "check", file, key);
        assertEquals("success", upload(manager, file, java.util.Arrays.asList(0, 1), key));
        assertEquals("文件校验失败，请重新上传", checkError(manager, file, key));
    }

    /**
     * Goes through the real gallery picker. The slot starts PictureSelectorActivity, which asks
     * the system chooser for images; the chosen file comes back as the picker's result and is
     * handed to the tenant page, which uploads it.
     */
    @Test
    public void aPictureIsPickedThroughTheGalleryAndUploaded() throws Exception {
        home();
        AddTrenantInfoJxZzActivity tenant = Robolectric.buildActivity(AddTrenantInfoJxZzActivity.class, addPerson("PRE1006", "3", "tenant"))
                .setup().get();
        click(tenant.findViewById(R.id.rl_proof));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ActivityController<PictureSelectorActivity> pickerController = Robolectric.buildActivity(PictureSelectorActivity.class, open).setup();
        PictureSelectorActivity picker = pickerController.get();
        Intent chooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        File photo = photo(50 * 1024);
        // The chooser result carries a file Uri. The picker then finishes with a result intent
        // that PictureSelector.obtainMultipleResult decodes.
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        LocalMedia media = PictureSelector.obtainMultipleResult(picked).get(0);
        assertEquals(photo.getPath(), media.getPath());

        // Delivering the picker's result code and intent to the tenant page starts the upload: the
        // slot is UP_LOADING at once and reaches AFTER_PIC when done.
        shadowOf(tenant).receiveResult(open, shadowOf(picker).getResultCode(), picked);
        SelectPicView proof = tenant.findViewById(R.id.rl_proof);
        assertEquals(SelectPicView.UP_LOADING, proof.getState());
        waitUntil(() -> proof.getState() == SelectPicView.AFTER_PIC);
        // When the picker produced a compressed copy, that copy is what gets sent, so its digest
        // is the one compared.
        File sent = new File(media.getCompressPath() != null ? media.getCompressPath() : media.getPath());
        boolean stored = false;
        for (JsonElement e : server.data("prescreen").getAsJsonArray("uploads")) {
            // Uploads are matched by content digest, since the server-side names are not known
            // here.
            stored |= md5(sent).equals(str(e.getAsJsonObject(), "md5"));
        }
        assertTrue(stored);
    }

    // ---- helpers

    /** Logs in as zhangsan (A401, branch B01) and waits for the home screen's enum config. */
    private HomeTabActivity home() throws Exception {
        // Resetting the flag first makes the wait below see this login's config load, not an
        // earlier one.
        EnumUtlis.initSuccess = false;
        HomeTabActivity home = login("zhangsan", "Abc123");
        waitUntil(() -> EnumUtlis.initSuccess);
        return home;
    }

    /** The intent the step screen sends to open a person's page of a new entry. */
    private static Intent addPerson(String preId, String productType, String role) {
        // Product type 1 opens AddTrenantInfoPjActivity, 2 opens AddTrenantInfoActivity, and
        // anything else AddTrenantInfoJxZzActivity. A new person is sent with renterId and card
        // number 0, and the role is both the extra key and the intent type.
        Class<?> page = "1".equals(productType) ? AddTrenantInfoPjActivity.class : "2".equals(productType)
                ? AddTrenantInfoActivity.class : AddTrenantInfoJxZzActivity.class;
        return new Intent(RuntimeEnvironment.getApplication(), page).putExtra("preId", preId).putExtra("productType", productType)
                .putExtra("renterId", "0").putExtra("cdCardNum", "0").putExtra("isReVise", false)
                .putExtra(role, new ScreenRenterParams()).setType(role);
    }

    /** The next screen the app started, with its controller (to pause and resume it). */
    private static <T extends Activity> ActivityController<T> controller(Class<T> type) throws Exception {
        // nextIntent takes the intent the app started for that type, and setup runs the full
        // lifecycle on it.
        return Robolectric.buildActivity(type, nextIntent(type)).setup();
    }

    /**
     * Turns the listener callback into a return value. A one-slot array captures either the result
     * or the error, the wait polls it, and a failure becomes an AssertionError carrying its
     * message.
     */
    private static CheckFileChuckResultBean check(UploadManager manager, String action, File file, String key) throws Exception {
        Object[] answer = new Object[1];
        manager.checkFileUpLoadChuck(action, null, file, key, new UploadManager.OnCheckListener() {
            @Override
            public void onResult(CheckFileChuckResultBean result) {
                answer[0] = result;
            }

            @Override
            public void onFailure(Throwable e, File f) {
                answer[0] = e;
            }
        });
        waitUntil(() -> answer[0] != null);
        if (answer[0] instanceof Throwable) throw new AssertionError(((Throwable) answer[0]).getMessage());
        return (CheckFileChuckResultBean) answer[0];
    }

    /**
     * Succeeds only when the merge check fails, returning the failure message; a merge that
     * succeeds fails the test.
     */
    private static String checkError(UploadManager manager, File file, String key) throws Exception {
        try {
            check(manager, "merge", file, key);
        } catch (AssertionError e) {
            return e.getMessage();
        }
        throw new AssertionError("merged");
    }

    /** Uploads the chunks; "success" once all are in, or "error: " and the first failure. */
    private static String upload(UploadManager manager, File file, java.util.List<Integer> chunks, String key) throws Exception {
        // Every callback is recorded, not just the first, so a mixed outcome can be seen.
        java.util.List<String> outcome = new ArrayList<>();
        manager.addUploadFile(file, chunks, key).setmListener(new UploadTaskListener() {
            @Override
            public void onUploadSuccess(File f, int chuck, okhttp3.Response response, String md5) {
                outcome.add("success");
            }

            @Override
            public void onUploading(File f, String md5, int progress, int chuck) {
            }

            @Override
            public void onError(Exception e, File f, int chuck, String md5) {
                outcome.add("error: " + e.getMessage());
            }
        });
        waitUntil(() -> !outcome.isEmpty());
        // After the first outcome, the test idles, sleeps and idles again so that late callbacks
        // from other chunks can arrive. The assertion then rejects a success that came with any
        // other outcome.
        idle(Duration.ofSeconds(1));
        Thread.sleep(300);
        idle(Duration.ofSeconds(1));
        assertFalse(outcome.toString(), outcome.contains("success") && outcome.size() > 1);
        return outcome.get(0);
    }

    /**
     * BigInteger with signum 1 is non-negative, and %032x pads leading zeros, so the hex digest is
     * always 32 characters.
     */
    private static String md5(File file) throws Exception {
        return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5")
                .digest(java.nio.file.Files.readAllBytes(file.toPath()))));
    }

    /** Picks a file for the picture slot: the slot opens the picker, which hands back the file. */
    private static void pick(Activity screen, int slot, File file) {
        click(screen.findViewById(slot));
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // picked(file) builds the result intent the picker would return for that file.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, picked(file));
    }

    /** Waits until the picture slot shows its picture. */
    private static void shown(Activity screen, int slot) throws Exception {
        // Each slot checked here keeps its image view under the id iv_cdFront, looked up inside
        // that slot.
        android.widget.ImageView picture = screen.findViewById(slot).findViewById(R.id.iv_cdFront);
        waitUntil(() -> picture.getDrawable() != null);
    }

    /** A copy of one of the stand-in's ID-card photos. */
    private static File card(String name) throws Exception {
        // The copy goes into the cache dir and overwrites any earlier copy with the same name.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (InputStream in = PrescreenTest.class.getResourceAsStream("/server/files/" + name);
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, so the loop stops on any count not above zero.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return file;
    }

    /** A photo of the given size. */
    private static File photo(int size) throws Exception {
        // Each call makes a fresh temp file of random bytes, so two calls almost surely give
        // different digests.
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        byte[] bytes = new byte[size];
        new Random().nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static View fragment(ScreenStepActivity steps, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the type, and fails when there is
        // none.
        for (Fragment f : steps.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View itemWithText(android.view.ViewGroup list, String text) {
        // Only attached child views are searched, so the wanted row must already be laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (texts(item).contains(text)) return item;
        }
        throw new AssertionError("no row " + text);
    }

    private JsonObject precheck(String preId) {
        // Searches the server's prechecks array linearly by preId and fails when there is no
        // match.
        for (JsonElement e : server.data("prescreen").getAsJsonArray("prechecks")) {
            if (str(e.getAsJsonObject(), "preId").equals(preId)) return e.getAsJsonObject();
        }
        throw new AssertionError("no precheck " + preId);
    }

    /** The id of the precheck created last. */
    private String last() {
        com.google.gson.JsonArray all = server.data("prescreen").getAsJsonArray("prechecks");
        // The last element of the array is the precheck added most recently.
        return str(all.get(all.size() - 1).getAsJsonObject(), "preId");
    }

    /** The open to-do of the precheck. */
    private JsonObject todoOf(String preId) {
        for (JsonElement e : server.data("todos").getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            // Done tasks are skipped, so an entry's closed to-do is never returned in place of its
            // open one.
            if (!t.get("done").getAsBoolean() && str(t.getAsJsonObject("businessInfo"), "businessId").equals(preId)) return t;
        }
        throw new AssertionError("no to-do for " + preId);
    }
}
