/*
 * Drives the remote-signing module end to end under Robolectric and JUnit. Each test opens the
 * signing form through the splash screen, with an order parameter whose base URL is the test
 * server. It fills the form by walking the camera, preview, car and popup screens, then follows
 * the chain of screens that the start button launches. Finished child screens are not delivered
 * back automatically, so answer copies each result into the screen that started it. The tests
 * check both the UI and the JSON the server recorded (sign2, the sign reports and the tasks).
 * Location and call behaviour is steered through system properties, which clearDevice removes
 * after every test.
 */
package cn.pritavio.pujin;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.CamcorderProfile;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.detect.ui.AliveActivity;
import com.ellezo.opencvface.opencv.FdActivity;
import com.ellezo.remotesign.SplashActivity;
import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.sign.SignSuccessActivity;
import com.ellezo.remotesign.sign.autosign.AutoSignActivity;
import com.ellezo.remotesign.sign.cars.SelectCarActivity;
import com.ellezo.remotesign.sign.launch.multiple.ICBC.ICBCCheckPicActivity;
import com.ellezo.remotesign.sign.launch.multiple.ICBC.ICBCTakePicAvtivity;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;
import com.ellezo.remotesign.sign.photo.BigPhotoActivity;
import com.ellezo.remotesign.sign.photo.PreviewPicActivity;
import com.ellezo.remotesign.sign.photo.TakePhotoAvtivity;
import com.ellezo.remotesign.sign.videosign.VideoSignActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signing form, photos, face, video signing, auto signing, success. */
public class Sign2Test extends AppTest {
    /**
     * Text the location property reports. located waits for the form to show exactly this text,
     * and the submit test expects the same text back as the signing's site.
     */
    private static final String ADDRESS = "辽宁省沈阳市和平区南京北街1号";
    /**
     * Name and ID number the front ID-card photo is expected to fill in. They are joined by one
     * space because that is how the tests compare the two form fields and the submitted signing.
     */
    private static final String CLIENT = "陈二 210102198311118901";
    /**
     * Fixed bytes that recorded writes as the auto-signing video. The server's stored video must
     * match them byte for byte, so the upload path may not alter the file.
     */
    private static final byte[] RECORDING = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};

    /**
     * Runs before every test, so each form's location lookup resolves to ADDRESS unless a test
     * also sets the failing type property.
     */
    @Before
    public void place() {
        System.setProperty("baidu.location.addr", ADDRESS);
    }

    @After
    public void clearDevice() {
        // Clears every property any test here sets, including the ones place never sets. Without
        // this, a call or location setting left by one test would change the next.
        for (String p : new String[]{"baidu.location.addr", "baidu.location.type", "nim.callee.ack", "nim.callee.ack.ms", "nim.peer.hangup.ms"}) {
            System.clearProperty(p);
        }
    }

    // ---- the form shows the order's sections, locates, enables start when complete

    @Test
    public void theFormShowsTheBanksSectionsLocatesAndEnablesStartOnceEverySectionIsComplete() throws Exception {
        // With this bank code, only the ID card, customer, loan and instalment sections appear;
        // the car, car price and other-materials sections must be absent.
        LaunchSignActivity form = enter("CCB");
        List<String> shown = texts(form);
        assertTrue(shown.containsAll(Arrays.asList("身份证照片", "客户信息", "贷款金额(元)", "分期期数", ADDRESS)));
        assertFalse(shown.contains("车型") || shown.contains("车价(元)") || shown.contains("其他材料（选填）"));

        // Start stays disabled after both ID sides and the amount are filled. Choosing instalments
        // enables it, and clearing the amount disables it again.
        View start = form.findViewById(R.id.btn_launchsign_start);
        idCard(form, true);
        idCard(form, false);
        type(form, R.id.et_signlaunch_loanmount, "150000.5");
        assertFalse(start.isEnabled());
        // Row 5 of the instalment list is expected to read 24.
        instalments(form, 5);
        assertEquals("24", text(form, R.id.tv_signlaunch_installment_select));
        assertTrue(start.isEnabled());
        type(form, R.id.et_signlaunch_loanmount, "");
        assertFalse(start.isEnabled());
    }

    // ---- ID-card photos, preview and delete, other materials

    @Test
    public void theIdCardPhotoFillsTheOrdersCustomerAndPhotosCanBeViewedDeletedAndRetaken() throws Exception {
        // This bank code's form also has car and material sections, used later in the test.
        LaunchSignActivity form = enter("ICBC");
        idCard(form, true);
        // The front photo's recognised name and ID number are filled into the two form fields.
        assertEquals(CLIENT, text(form, R.id.et_signlaunch_name) + " " + text(form, R.id.et_signlaunch_idno));
        idCard(form, false);
        assertFalse(form.findViewById(R.id.rl_signlaunch_takephoto_back).isShown());

        // The full-screen view gets the photo path in big_pic_path. Deleting there must remove the
        // file and bring the take-photo area back.
        click(form.findViewById(R.id.rl_signlaunch_showphoto_front));
        BigPhotoActivity big = next(BigPhotoActivity.class);
        File photo = new File(big.getIntent().getStringExtra("big_pic_path"));
        assertTrue(photo.exists());
        click(big.findViewById(R.id.fl_bigphoto_cancle));
        answer(form, big);
        assertFalse(photo.exists());
        assertTrue(form.findViewById(R.id.rl_signlaunch_takephoto_front).isShown());
        idCard(form, true);

        // Materials use their own camera screen with no preview step. Once it finishes, the show
        // area appears and the server's images object must hold four entries.
        click(form.findViewById(R.id.rl_signlaunch_material_one));
        ICBCTakePicAvtivity material = next(ICBCTakePicAvtivity.class);
        surface(material, R.id.sv_takephoto);
        click(material.findViewById(R.id.iv_takephoto_shutter));
        waitUntil(material::isFinishing);
        answer(form, material);
        assertTrue(form.findViewById(R.id.rl_signlaunch_show_material_one).isShown());
        assertEquals(4, sign2().getAsJsonObject("images").size());

        // Checking the material and deleting it restores the take area, as with the ID photo.
        click(form.findViewById(R.id.rl_signlaunch_show_material_one));
        ICBCCheckPicActivity check = next(ICBCCheckPicActivity.class);
        click(check.findViewById(R.id.fl_bigphoto_cancle));
        answer(form, check);
        assertTrue(form.findViewById(R.id.rl_signlaunch_material_one).isShown());
    }

    // ---- car model, instalments, camera

    @Test
    public void theCarComesFromTheServersBrandsSeriesAndTypesAndInstalmentsAndCameraArePicked() throws Exception {
        LaunchSignActivity form = enter("ICBC");
        car(form, "丰田", "凯美瑞", "丰田 凯美瑞 2023款 2.0G 豪华版");
        assertEquals("丰田 凯美瑞 2023款 2.0G 豪华版", text(form, R.id.tv_signlaunch_cartype_select));

        // The popup also accepts a typed count. 201 is outside 2 to 200, so a toast appears and
        // the popup stays open; 30 is accepted, closes it and is shown as typed.
        click(form.findViewById(R.id.tv_signlaunch_installment_select));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_installments_input)).setText("201");
        click(pop.getContentView().findViewById(R.id.tv_installment_confirm));
        assertEquals("期数不合法，期数范围必须在2 - 200之间", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());
        ((EditText) pop.getContentView().findViewById(R.id.et_installments_input)).setText("30");
        click(pop.getContentView().findViewById(R.id.tv_installment_confirm));
        assertFalse(pop.isShowing());
        assertEquals("30", text(form, R.id.tv_signlaunch_installment_select));

        // Choosing the front-camera option must change the form's camera label.
        camera(form, R.id.rl_camera_front);
        assertEquals("前置摄像头", text(form, R.id.tv_signlaunch_selectcamera));
    }

    // ---- start → face → SDK login → face upload → submit → rule → (a bank without video) auto signing

    @Test
    public void startCapturesTheFaceAndSubmitsTheSigningWhichABankWithoutVideoSignsAutomatically() throws Exception {
        LaunchSignActivity form = filledCcb();
        camera(form, R.id.rl_camera_front);
        click(form.findViewById(R.id.btn_launchsign_start));
        FdActivity face = next(FdActivity.class);
        // The face screen's title names the camera chosen on the form.
        assertTrue(texts(face).contains("人脸采集（前置摄像头）"));
        click(button(face, "拍照"));
        answer(form, face);
        // Path of the face picture from the face screen's result. The file must be deleted once
        // the signing is submitted.
        File picture = new File(shadowOf(face).getResultIntent().getStringExtra("facepath"));

        // This bank has no video signing, so the chain goes straight to auto signing. It passes
        // the signing number, the bank code and true for the front camera chosen above.
        Intent auto = nextIntent(AutoSignActivity.class);
        JsonObject sign = sign2().getAsJsonArray("signs").get(0).getAsJsonObject();
        assertEquals(str(sign, "signOn") + " CCB true", auto.getStringExtra("autosign_signon") + " " + auto.getStringExtra("autosign_bankcode")
                + " " + auto.getBooleanExtra("autosign_camera", false));
        // The submitted fields are joined with single spaces: name and ID, the amount twice
        // (requested and actual), 24 instalments, the order number set in open, the located site,
        // state submitted and signStatus 0.
        assertEquals(CLIENT + " 150000.5 150000.5 24 APP5001 " + ADDRESS + " submitted 0", str(sign, "clientName") + " " + str(sign, "clientIdCard")
                + " " + str(sign, "loanAmount") + " " + str(sign, "actualLoanAmount") + " " + str(sign, "instalmentNum") + " "
                + str(sign, "orderNo") + " " + str(sign, "site") + " " + str(sign, "state") + " " + str(sign, "signStatus"));
        // The ID-card front is stored as an image URL on the test server, not as a local path.
        assertTrue(str(sign, "idCardFront").startsWith(server.url() + "/remotesign/img/"));
        // No call records were made, and the progress dialog is closed.
        assertEquals(0, sign2().getAsJsonObject("nim").size());
        assertNull(signDialogText());
        assertFalse(picture.exists());
    }

    // ---- video signing with the bank's operator (also started from the to-do list)

    @Test
    public void videoSigningFromTheToDoCallsTheOperatorQueuesAndItsSuccessClosesTheFormAndTheToDo() throws Exception {
        // The callee agrees. Both the acknowledgement and the hang-up are delayed by 600000 ms,
        // that is ten minutes, which the test steps through with idle.
        System.setProperty("nim.callee.ack", "agree");
        System.setProperty("nim.callee.ack.ms", "600000");
        System.setProperty("nim.peer.hangup.ms", "600000");
        RecyclerView todo = openVideoSignToDo();
        click(row(todo, 0));
        // Tapping the to-do row only records a splash intent, so the test builds that splash
        // itself to reach the form.
        Intent entry = nextIntent(SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, entry).setup();
        LaunchSignActivity form = located(next(LaunchSignActivity.class));
        fillIcbc(form, "150000");
        // The front photo file must exist while signing and must be gone after success.
        File front = new File(form.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "idcard_front.jpg");
        assertTrue(front.exists());

        startAndFace(form);
        // While the call waits, the progress dialog reports two customers queued ahead.
        waitUntil(() -> "您前面还有2位客户，请耐心等待".equals(signDialogText()));
        // After the ten-minute acknowledgement, the video screen opens with the operator's call
        // account. No report exists yet.
        idle(Duration.ofMinutes(10));
        VideoSignActivity video = next(VideoSignActivity.class);
        assertEquals("icbc_agent_9001", video.getIntent().getStringExtra("call_account"));
        String signOn = video.getIntent().getStringExtra("autosign_signon");
        assertNull(report(signOn));
        // One second later, each preview container holds exactly one view.
        idle(Duration.ofSeconds(1));
        assertEquals(1, ((ViewGroup) video.findViewById(R.id.small_size_preview)).getChildCount());
        assertEquals(1, ((ViewGroup) video.findViewById(R.id.large_size_preview)).getChildCount());

        // The ten-minute hang-up ends the call: success shows the signing number, and both the
        // video screen and the form finish.
        idle(Duration.ofMinutes(10));
        SignSuccessActivity success = next(SignSuccessActivity.class);
        assertTrue(texts(success).contains("签约编号：" + signOn));
        assertTrue(video.isFinishing() && form.isFinishing());
        assertFalse(front.exists());
        JsonObject report = report(signOn);
        // The report records the operator, isAutoSign 0, status 2, the order number and the video
        // file name.
        assertEquals("13800000001 0 2 APP5001 sign_video.mp4", str(report, "operatorAccount") + " " + str(report, "isAutoSign") + " "
                + str(report, "status") + " " + str(report, "orderNo") + " " + str(report, "videoFile"));
        // The finished to-do leaves the list, from two rows to one, and its task's videoSignStatus
        // becomes 2.
        waitUntil(() -> rows(todo).size() == 1);
        assertEquals("2", str(task("T108").getAsJsonObject("videoSign"), "videoSignStatus"));
    }

    // ---- auto signing: questions read aloud, recording, replay, upload, result

    @Test
    public void autoSigningReadsTheServersQuestionsRecordsUploadsAndSavesThenTheSuccessScreenClosesTheForm() throws Exception {
        LaunchSignActivity form = filledCcb();
        startAndFace(form);
        AutoSignActivity auto = autoSign();
        click(auto.findViewById(R.id.rl_autosign_begin));
        // Tapping begin fetches the questions and speaks the first one, personalised with the
        // customer's name.
        waitUntil(() -> text(auto, R.id.tv_autosign_question).equals("您好，请问您是陈二本人吗？"));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("您好，请问您是陈二本人吗？", tts.getLastSpokenText());
        click(auto.findViewById(R.id.tv_autosign_next));
        // The second question carries the form's amount and instalments.
        assertEquals("您本次贷款金额150000.5元，分24期还款，是否属实？", tts.getLastSpokenText());
        // Tapping the question repeats it, so three texts have been spoken: two questions and one
        // repeat.
        click(auto.findViewById(R.id.tv_autosign_question));
        assertEquals(3, tts.getSpokenTextList().size());
        // After the last question a closing prompt shows; the next tap starts recording and
        // relabels the button as the end of recording.
        click(auto.findViewById(R.id.tv_autosign_next));
        assertEquals("问题已全部回答完毕，请点击下一步", text(auto, R.id.tv_autosign_question));
        click(auto.findViewById(R.id.tv_autosign_next));
        assertEquals("结束录制", text(auto, R.id.tv_autosign_next));

        // recorded must run before recording ends, so that the file and its player info exist when
        // the screen replays it.
        recorded(auto);
        click(auto.findViewById(R.id.tv_autosign_next));
        assertEquals("录制完成，请回放确认面签视频 完成面签 重新面签", text(auto, R.id.tv_autosign_question) + " "
                + text(auto, R.id.tv_autosign_next) + " " + text(auto, R.id.tv_autosign_end));
        // Play, then the next button, which now reads as completing the signing.
        click(auto.findViewById(R.id.iv_autosign_play));
        click(auto.findViewById(R.id.tv_autosign_next));

        SignSuccessActivity success = next(SignSuccessActivity.class);
        String signOn = auto.getIntent().getStringExtra("autosign_signon");
        assertTrue(texts(success).contains("签约编号：" + signOn));
        assertTrue(auto.isFinishing() && form.isFinishing());
        // An auto signing is reported with isAutoSign 1 and status 2.
        JsonObject report = report(signOn);
        assertEquals("13800000001 1 2 陈二", str(report, "operatorAccount") + " " + str(report, "isAutoSign") + " "
                + str(report, "status") + " " + str(report, "clientName"));
        // The video is fetched straight from the test server with a fresh OkHttp client, outside
        // the app, and must equal RECORDING.
        okhttp3.Response joint = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.url() + "/remotesign/video/" + signOn).build()).execute();
        assertArrayEquals(RECORDING, joint.body().bytes());
        // The order's task ends with videoSignStatus 2 and done true.
        assertEquals("2 true", str(task("T108").getAsJsonObject("videoSign"), "videoSignStatus") + " " + str(task("T108"), "done"));
    }

    // ---- the submit chain's branches without a free operator: liveness then auto signing, or refused

    @Test
    public void withoutAFreeOperatorASmallLoanPassesLivenessToAutoSigningAndALargeOneIsRefused() throws Exception {
        // Marks the first operator offline, so no video call is possible for this order.
        operator().addProperty("online", false);
        LaunchSignActivity form = enter("ICBC");
        fillIcbc(form, "150000");

        startAndFace(form);
        AliveActivity alive = next(AliveActivity.class);
        // The liveness screen receives the action sequence 0, 1, 2.
        assertArrayEquals(new int[]{0, 1, 2}, alive.getIntent().getIntArrayExtra("extra_sequences"));
        // A failed liveness check ends in an error dialog, and signing must be started again.
        click(button(alive, "失败"));
        answer(form, alive);
        assertEquals("活体检测未通过，请重新发起面签", dialogText());

        // A passed check leads to auto signing with this bank code.
        startAndFace(form);
        alive = next(AliveActivity.class);
        click(button(alive, "通过"));
        answer(form, alive);
        assertEquals("ICBC", nextIntent(AutoSignActivity.class).getStringExtra("autosign_bankcode"));

        // The same offline path with 250000 instead of 150000 is refused. The progress dialog
        // closes and no screen starts.
        type(form, R.id.et_signlaunch_loanmount, "250000");
        startAndFace(form);
        waitUntil(() -> "当前客户经理无坐席，请稍后发起面签！".equals(dialogText()));
        assertNull(signDialogText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- errors end the progress dialog with a message; the location can fail and be retried; the ID must be 15+ long

    @Test
    public void refusalsAndABusyOperatorEndTheProgressWithAMessageAndAFailedLocationCanBeRetried() throws Exception {
        // The location type property makes the lookup fail, so start stays disabled even with a
        // complete form. Clearing it and tapping the location text retries the lookup.
        System.setProperty("baidu.location.type", "167");
        System.setProperty("nim.callee.ack", "reject");
        LaunchSignActivity form = open("ICBC");
        waitUntil(() -> "定位失败，点击重新定位".equals(text(form, R.id.tv_launchsign_location)));
        fillIcbc(form, "150000");
        assertFalse(form.findViewById(R.id.btn_launchsign_start).isEnabled());
        System.clearProperty("baidu.location.type");
        click(form.findViewById(R.id.tv_launchsign_location));
        located(form);
        assertTrue(form.findViewById(R.id.btn_launchsign_start).isEnabled());

        // A 14-character ID number is refused with a dialog before any screen starts.
        type(form, R.id.et_signlaunch_idno, "21010219831111");
        click(form.findViewById(R.id.btn_launchsign_start));
        assertEquals("请输入正确的身份证号码", dialogText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(form, R.id.et_signlaunch_idno, "210102198311118901");
        // A name that does not match the order passes the local checks but is refused by the
        // server after the face capture.
        type(form, R.id.et_signlaunch_name, "陈三");
        startAndFace(form);
        waitUntil(() -> "客户姓名或身份证号与订单不符".equals(dialogText()));
        assertNull(signDialogText());

        // With the right name, the callee's reject answer gives the busy message. The first
        // signing has no report, so nothing was saved.
        type(form, R.id.et_signlaunch_name, "陈二");
        startAndFace(form);
        waitUntil(() -> "当前客户经理繁忙，请稍后发起面签！".equals(dialogText()));
        assertNull(signDialogText());
        assertNull(report(str(sign2().getAsJsonArray("signs").get(0).getAsJsonObject(), "signOn")));
    }

    // ---- auto signing asks for the camera and audio permissions and closes when they are refused

    @Test
    public void autoSigningAsksForCameraAndAudioAndClosesWhenTheyAreRefused() throws Exception {
        // Built directly with only the signing number and bank code. Without granted permissions,
        // it requests them through an intent that Robolectric records.
        AutoSignActivity auto = Robolectric.buildActivity(AutoSignActivity.class,
                new Intent().putExtra("autosign_signon", "SO1").putExtra("autosign_bankcode", "CCB")).setup().get();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String[] asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertTrue(Arrays.asList(asked).containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
        // Every requested permission is answered with -1, the denied value, through the module's
        // permission fragment with request code 10001.
        int[] refused = new int[asked.length];
        Arrays.fill(refused, -1);
        auto.getFragmentManager().findFragmentByTag("remotesign_permission").onRequestPermissionsResult(10001, asked, refused);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请开启必要的权限", shadowOf(dialog).getMessage().toString());
        // The dialog's negative button must close the screen.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(auto.isFinishing());
    }

    // ---- helpers

    /** Starts the module as the to-do screen does, for the to-do's order APP5001 with the given bank. */
    private LaunchSignActivity open(String bank) throws Exception {
        // The base URL is the test server, so every module call reaches it. The order number here
        // is the one the submit assertions expect.
        SignParameter parameter = new SignParameter.Builder().setOrderNo("APP5001").setBankCode(bank).setAssurerNo("AS001")
                .setRegFrom("PJ01").setBusinessType(1).setBaseEsb(server.url()).build();
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameter_signlaunch", parameter);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtras(bundle);
        // The splash screen is set up with the bundle, and next returns the form it starts.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        return next(LaunchSignActivity.class);
    }

    /**
     * For tests that need the location resolved before filling in the form.
     */
    private LaunchSignActivity enter(String bank) throws Exception {
        return located(open(bank));
    }

    /**
     * Static so that paths which get the form elsewhere, such as the to-do test, can wait on it as
     * well.
     */
    private static LaunchSignActivity located(LaunchSignActivity form) throws Exception {
        waitUntil(() -> ADDRESS.equals(text(form, R.id.tv_launchsign_location)));
        return form;
    }

    /** A CCB form (ID card, loan, instalments) filled in completely. */
    private LaunchSignActivity filledCcb() throws Exception {
        // Instalment row 5, which the first test shows as 24.
        LaunchSignActivity form = enter("CCB");
        idCard(form, true);
        idCard(form, false);
        type(form, R.id.et_signlaunch_loanmount, "150000.5");
        instalments(form, 5);
        return form;
    }

    /** Fills every section of an ICBC form. */
    private static void fillIcbc(LaunchSignActivity form, String loan) throws Exception {
        idCard(form, true);
        idCard(form, false);
        car(form, "大众", "朗逸", "大众 朗逸 2023款 1.5L 自动舒适版");
        // The loan is a parameter because the offline-operator test compares 150000 with 250000.
        type(form, R.id.et_signlaunch_caramount, "180000");
        type(form, R.id.et_signlaunch_loanmount, loan);
        instalments(form, 3);
    }

    /** Takes one side of the ID card: camera, preview, upload; the form gets the result. */
    private static void idCard(LaunchSignActivity form, boolean front) throws Exception {
        click(form.findViewById(front ? R.id.rl_signlaunch_takephoto_front : R.id.rl_signlaunch_takephoto_back));
        TakePhotoAvtivity camera = next(TakePhotoAvtivity.class);
        surface(camera, R.id.sv_takephoto);
        click(camera.findViewById(R.id.iv_takephoto_shutter));
        PreviewPicActivity preview = next(PreviewPicActivity.class);
        click(preview.findViewById(R.id.iv_preview_confirm));
        // The preview finishes asynchronously, so the test waits for it. Results travel inner
        // first: preview to camera, then camera to form.
        waitUntil(preview::isFinishing);
        answer(camera, preview);
        answer(form, camera);
    }

    /** Picks brand, series and type on the car screen the form opens. */
    private static void car(LaunchSignActivity form, String brand, String series, String type) throws Exception {
        click(form.findViewById(R.id.tv_signlaunch_cartype_select));
        SelectCarActivity cars = next(SelectCarActivity.class);
        pick(cars.findViewById(R.id.rv_selectcar_brands), brand);
        pick(cars.findViewById(R.id.rv_selectcar_series), series);
        pick(cars.findViewById(R.id.rv_selectcar_type), type);
        waitUntil(cars::isFinishing);
        answer(form, cars);
    }

    /** Taps the row with this text once the list shows it. */
    private static void pick(RecyclerView list, String row) throws Exception {
        // A one-element array lets the lambda keep the match, since a lambda can only capture
        // effectively final locals. If several rows match, the last one is kept.
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tv_item_carband_name);
                if (name.getText().toString().equals(row)) found[0] = name;
            }
            return found[0] != null;
        });
        click(found[0]);
    }

    private static void instalments(LaunchSignActivity form, int k) throws Exception {
        click(form.findViewById(R.id.tv_signlaunch_installment_select));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = pop.getContentView().findViewById(R.id.rv_selectInstallment);
        // The popup list is measured and laid out at 1080 by 1920 so it binds its rows.
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so k must
        // fall within that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.tv_item_carband_name));
        assertFalse(pop.isShowing());
    }

    private static void camera(LaunchSignActivity form, int choice) {
        click(form.findViewById(R.id.rl_signlaunch_seleccamera));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // choice is the id of the option view inside the popup.
        click(pop.getContentView().findViewById(choice));
        assertFalse(pop.isShowing());
    }

    /** Start, then the face capture takes its picture. */
    private static void startAndFace(LaunchSignActivity form) throws Exception {
        click(form.findViewById(R.id.btn_launchsign_start));
        FdActivity face = next(FdActivity.class);
        click(button(face, "拍照"));
        answer(form, face);
    }

    /** The auto-signing screen the chain started, with the permissions granted and a camera that records. */
    private static AutoSignActivity autoSign() throws Exception {
        // Granting these permissions up front keeps the screen from requesting them, unlike the
        // refusal test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE);
        // Camera ids 0 and 1 each get a high-quality camcorder profile of 1280 by 720, so the
        // recorder can be set up for either camera.
        for (int id = 0; id < 2; id++) {
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_HIGH,
                    ShadowCamcorderProfile.createProfile(10, CamcorderProfile.QUALITY_HIGH, 2, 2, 2000000, 30, 1280, 720, 3, 128000, 2, 44100));
        }
        AutoSignActivity auto = next(AutoSignActivity.class);
        // The video surface has to exist before the screen can preview or record.
        surface(auto, R.id.sv_antosign_vediocontent);
        return auto;
    }

    /** What the device's recorder wrote, and the player knows it. */
    private static void recorded(Activity auto) throws Exception {
        // The recording is written under the Movies files directory with the name autosign.mp4.
        File video = new File(auto.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES), "autosign.mp4");
        Files.write(video.toPath(), RECORDING);
        // Registers the file with the media player shadow as lasting 8000 ms, so the replay step
        // can open it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(8000, 0));
    }

    /** The surface of the screen's camera view comes up, as on a device. */
    private static void surface(Activity screen, int id) {
        SurfaceView view = screen.findViewById(id);
        // The fake holder's callbacks are called by hand with the view's holder. The looper then
        // runs 300 ms so the screen can react.
        for (SurfaceHolder.Callback c : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(view.getHolder());
        idle(Duration.ofMillis(300));
    }

    /** Hands the result of a finished screen back to the screen that started it. */
    private static void answer(Activity starter, Activity done) {
        // Only a finishing screen has a final result to hand back.
        assertTrue(done.isFinishing());
        // The child's start intent lets the starter match the result to its request.
        shadowOf(starter).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle(Duration.ofMillis(100));
    }

    /** The home screen's to-do list of zhangsan, showing the video-sign to-dos. */
    private RecyclerView openVideoSignToDo() throws Exception {
        // Logs in with a fixed test account and lands on the home tabs.
        HomeTabActivity home = login("zhangsan", "Abc123");
        // Waits until the app's API base URL points at the test server before opening the list.
        waitUntil(() -> server.url().equals(cn.pritavio.pujin.app.api.Api.ESB_URL));
        RecyclerView list = tab(home, R.id.ll_tab_todo, "tab1").findViewById(R.id.xrv);
        // The to-do tab's list fills first; choosing the video-signing menu entry then narrows it
        // to two rows.
        waitUntil(() -> !rows(list).isEmpty());
        click(home.findViewById(R.id.ll_tab_todo));
        click(withText(home.findViewById(R.id.rv_menu), "视频面签"));
        waitUntil(() -> rows(list).size() == 2);
        return list;
    }

    /** The view showing this text on the screen. */
    private static View button(Activity screen, String label) {
        // Searches the whole window, so the label may be on any view the screen shows.
        return withText(screen.getWindow().getDecorView(), label);
    }

    /** The message of the module's error dialog, if one is showing. */
    private static String dialogText() {
        return dialogText(R.id.tv_error_dialog_content);
    }

    /** The progress text of the signing dialog, if it is showing. */
    private static String signDialogText() {
        return dialogText(R.id.tv_signlaunch_dialog_info);
    }

    /**
     * The server's sign2 data holds the images, signs, call records and operators checked above.
     */
    private JsonObject sign2() {
        return server.data("sign2");
    }

    /**
     * The first operator; the offline test flips its online flag.
     */
    private JsonObject operator() {
        return sign2().getAsJsonArray("operators").get(0).getAsJsonObject();
    }

    /**
     * Linear search by signing number. It returns null when no report exists, which the tests use
     * to show that nothing was saved yet.
     */
    private JsonObject report(String signOn) {
        for (JsonElement e : server.data("sign").getAsJsonArray("reports")) {
            if (str(e.getAsJsonObject(), "signOn").equals(signOn)) return e.getAsJsonObject();
        }
        return null;
    }
}
