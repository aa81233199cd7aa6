/*
 * Collects and saves the identity details and document photos for one applicant role, chosen by
 * the intent's type: tenant, tenant_partner, tenant_together or tenant_together_partner. initData
 * builds one shared ScreenRenterParams, either from a parcelled copy or from a serialized detail
 * bean plus a presenter query, and every later step reads or writes that object. Each picked image
 * is hashed and registered in uploadMemory with its request code, then checked against the server.
 * If the server does not have it, it is uploaded in chunks and merged, and the resulting ossKey
 * lands in params; the ID card front and back also start OCR that fills the text fields. Saving
 * copies the inputs into params, validates them with checkParams, runs a duplicate precheck for a
 * new tenant, calls the presenter, and on success posts the ids and params on EventBus before
 * finishing.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.RegexUtils;
import cn.pritavio.pujin.di.component.DaggerAddTrenantInfoComponent;
import cn.pritavio.pujin.di.module.AddTrenantInfoModule;
import cn.pritavio.pujin.entity.CheckFileChuckResultBean;
import cn.pritavio.pujin.entity.OcrBean;
import cn.pritavio.pujin.entity.PreQueryDetailBean;
import cn.pritavio.pujin.entity.PrecheckBean;
import cn.pritavio.pujin.entity.QueryInfoBean;
import cn.pritavio.pujin.entity.SaveScreenBean;
import cn.pritavio.pujin.entity.eventbus.ScreenIdInfoBean;
import cn.pritavio.pujin.entity.option.MarriageState;
import cn.pritavio.pujin.entity.option.RelationState;
import cn.pritavio.pujin.entity.parmas.ScreenRenterParams;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.AddTrenantInfoContract;
import cn.pritavio.pujin.mvp.presenter.AddTrenantInfoPresenter;
import cn.pritavio.pujin.mvp.ui.view.SelectPicView;
import cn.pritavio.pujin.uploadchucks.Md5Utils;
import cn.pritavio.pujin.uploadchucks.UploadManager;
import cn.pritavio.pujin.uploadchucks.UploadTaskListener;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.CommonDialogUtil;
import cn.pritavio.pujin.utils.EmojiTextWatcherIml;
import cn.pritavio.pujin.utils.EnumUtlis;
import cn.pritavio.pujin.utils.PictureUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.jaaksi.pickerview.picker.OptionPicker;
import org.simple.eventbus.EventBus;

/**
 * 承租人信息 --根据类型不同配置不同的信息
 */

public class AddTrenantInfoActivity extends BaseModuledActivity<AddTrenantInfoPresenter> implements AddTrenantInfoContract.View {


    /**
     * Slot for the hand-held proof photo; its uploaded key goes to params idCardHandUrl, which
     * checkParams requires for every role and product type.
     */
    @BindView(R.id.rl_proof)
    SelectPicView rlProof;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.rl_relationship_to_main)
    RelativeLayout rlRelationshipToMain;
    /**
     * Base URL from the login data, prefixed to each stored ossKey to build the preview address
     * shown in a picture slot; the keys kept in params stay without it.
     */
    private String accessUrl;

    /**
     * The eight request codes go to the picture selector and come back in onActivityResult; they
     * are also the values stored in uploadMemory, which is how each upload callback finds the slot
     * it belongs to.
     */
    private static final int REQUEST_CODE_FRONT = 100;  //身份证正面code
    private static final int REQUEST_CODE_BACK = 101;   //身份证反面code
    private static final int REQUEST_CODE_PROOF = 102;  //证明人code
    private static final int REQUEST_CODE_AUTHORIZE = 103;    //浦金授权书
    private static final int REQUEST_CODE_VERIFY = 104;  //工行授权书
    private static final int REQUEST_CODE_ICBC_HAND_VERIFY = 105;  //工行面签载图片code
    private static final int REQUEST_CODE_QUESTIONNAIRE = 106;  //问卷调查表
    private static final int REQUEST_CODE_QUESTIONNAIRE_HAND = 107;  //面签载图片
    /**
     * Pre-loan record id from the intent; it is copied into params and reported to analytics
     * whenever it is empty.
     */
    private String preId;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_cdCard)
    EditText etCdCard;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    /**
     * Front of the ID card; its uploaded key feeds face OCR, and checkBackEnable treats state 3
     * here as data worth a confirmation prompt.
     */
    @BindView(R.id.rl_cdFront)
    SelectPicView rlCdFront;
    /**
     * Back of the ID card; its uploaded key feeds back-side OCR, which fills the issuing authority
     * and validity dates.
     */
    @BindView(R.id.rl_cdBack)
    SelectPicView rlCdBack;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Slot whose uploaded key goes to params authDocPujin, required by checkParams for every role
     * and product type.
     */
    @BindView(R.id.rl_authorize)
    SelectPicView rlPjin;
    /**
     * Slot whose uploaded key goes to params authDocICBC; checkParams requires it only when
     * productType is not "1".
     */
    @BindView(R.id.rl_verify)
    SelectPicView rlICBC;
    @BindView(R.id.rl_marriageSate)
    RelativeLayout rlMarriageSate;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_titile)
    ImageView ivTitile;
    @BindView(R.id.title)
    TextView title;
    /**
     * Slot whose uploaded key goes to params authDocICBCHand; checkParams requires it only when
     * productType is not "1".
     */
    @BindView(R.id.rl_icbc_hand)
    SelectPicView rlIcbcHand;
    /**
     * Slot whose uploaded key goes to params ghQuestionnaireSurvey; checkParams requires it only
     * when productType is not "1".
     */
    @BindView(R.id.rl_questionnaire)
    SelectPicView rlQuestionnaire;
    /**
     * Slot whose uploaded key goes to params ghQuestionnaireSurveyHold; checkParams has no rule
     * for this field.
     */
    @BindView(R.id.rl_questionnaire_hand)
    SelectPicView rlQuestionnaireHand;

    /**
     * The single form model for the screen. It is filled at init, updated by pickers, upload
     * results and the save button, passed field by field to the presenter, and posted on EventBus
     * after a successful save.
     */
    private ScreenRenterParams params;
    /**
     * Role key taken from Intent.getType(); it also names the parcel and serializable extras, and
     * most branches in this class switch on it.
     */
    private String actionType;
    private String userId;

    /**
     * Maps the timestamp-prefixed digest of each picked file to the request code of its slot;
     * every upload, progress and failure callback looks its slot up here.
     */
    private Map<String, Integer> uploadMemory = new HashMap<>();
    /**
     * From the intent; when it equals "1", checkParams skips the last eight rules (the three
     * document slots above, the issuing authority, both validity dates and the home address).
     */
    private String productType;
    /**
     * ID number passed in by the caller; getLastInfo queries earlier data only when it is non-null
     * and not "0".
     */
    private String cdCardNum;

    @BindView(R.id.tv_et_id_startday)
    TextView tvEtIdStartday;
    /**
     * Filled by the start-date picker or by back OCR; its text becomes idNoVisaValidStart only
     * when save is pressed.
     */
    @BindView(R.id.et_id_startday)
    TextView etIdStartday;
    @BindView(R.id.et_id_author)
    EditText etIdAuthor;
    @BindView(R.id.tv_et_id_author)
    TextView tvEtIdAuthor;
    /**
     * Filled by the end-date picker or by back OCR; its text becomes idNoVisaValidEnd only when
     * save is pressed.
     */
    @BindView(R.id.et_id_endday)
    TextView etIdEndday;
    @BindView(R.id.tv_et_id_endday)
    TextView tvEtIdEndday;
    @BindView(R.id.et_home)
    EditText etHome;
    @BindView(R.id.tv_et_home)
    TextView tvEtHome;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    /**
     * Shown after a successful face OCR and hidden after a failed one, together with tvWarnIdNo
     * and tvEtHome.
     */
    @BindView(R.id.tv_warn_name)
    TextView tvWarnName;
    @BindView(R.id.tv_warn_idNo)
    TextView tvWarnIdNo;

    /**
     * Intent flag; when true, a tenant save skips the duplicate precheck and goes straight to
     * saveInfo.
     */
    private boolean isReVise = false;
    /**
     * Set by any focus change on the five text inputs and by every handled click; while it is
     * false, checkBackEnable finishes without a prompt.
     */
    private boolean isModifyed = false;

    /**
     * Shared by setEditListener; it flags a modification on both gaining and losing focus, whether
     * or not the text changed.
     */
    View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            isModifyed = true;
        }
    };
    /**
     * Formats dates from the validity pickers as eight digits: year, then zero-padded month, then
     * zero-padded day.
     */
    SimpleDateFormat sdfa = new SimpleDateFormat("yyyyMMdd");
    /**
     * Hint text placed in the cleared inputs after an OCR failure on either side of the card.
     */
    String ocrErrorMsg = "身份证识别失败，请重新上传";

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects this activity; this supplies mPresenter, used for the query, OCR, precheck and save
     * calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddTrenantInfoComponent
                .builder()
                .appComponent(appComponent)
                .addTrenantInfoModule(new AddTrenantInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_trenant_info; //设置布局id
    }

    /**
     * Sends the toolbar home button through the same unsaved-changes check as the back key; any
     * other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b;
        switch (item.getItemId()) {
            case android.R.id.home:
                checkBackEnable();
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }

    /**
     * Replaces the default back handling, so leaving after entering data asks for confirmation
     * first.
     */
    @Override
    public void onBackPressed() {
        checkBackEnable();
    }

    /**
     * Finishes at once when nothing was touched. It also finishes at once when name, ID number and
     * phone are all empty and the front card slot is not in state 3. Otherwise a prompt dialog
     * appears: confirm finishes, cancel keeps the screen. Example: the user focused the name
     * field, so isModifyed is true, but typed nothing and picked no front image, so the screen
     * finishes without a prompt.
     */
    private void checkBackEnable() {

        if (!isModifyed) {
            finish();
        } else {
            if (TextUtils.isEmpty(etName.getText()) && TextUtils.isEmpty(etCdCard.getText())
                    && TextUtils.isEmpty(etPhoneNum.getText())
                    && rlCdFront.getState() != 3) {
                finish();
            } else {
                CommonDialogUtil.showPromptDialog(this, new CommonDialogUtil.ActionListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }

    }

    /**
     * Tints the status bar with colorPrimaryDark through SystemBarTintManager.
     */
    private void setSystemBarColor() {
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorPrimaryDark); //通知栏所需颜色
    }

    /**
     * Order matters here. params must be non-null before getToolbarTitle, which writes renterType
     * into it, and doSomeCommonInit must run before the branch so preId and the ids are already
     * set. An empty params type means no filled parcel came in, so data comes from the serialized
     * detail bean and the last-info query; otherwise paddingData shows the parcel. The type is set
     * last, so the params posted after a save carry the role.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSystemBarColor();
        Intent intent = getIntent();
        isReVise = intent.getBooleanExtra("isReVise", false);

        // getType() serves as the role key, and the same string names the parcel extra read on the
        // next line.
        actionType = intent.getType(); //tenant tenant_partner 。。。。
        // A missing parcel gives a fresh ScreenRenterParams, whose empty type sends initData down
        // the update branch.
        params = intent.getParcelableExtra(actionType);
        if (params == null) {
            params = new ScreenRenterParams();
        }

        // Both values come from the saved login data: accessUrl prefixes preview addresses, and
        // userId goes to the OCR calls.
        accessUrl = AppSpUtils.getInstance().getLoginData().getAccessUrl();
        userId = AppSpUtils.getInstance().getLoginData().getUserId();

        String type = getToolbarTitle(intent);
        ToolbarUtil.setToolbar(this, type, 0);

        doSomeCommonInit(intent); //承租人 共同方

        if (TextUtils.isEmpty(params.getType())) {
            doUpdateInit(intent);
            getLastInfo();
        } else {
            paddingData();
        }
        initRelationShipView();
        params.setType(actionType);
        new EmojiTextWatcherIml(etName);   //姓名输入过滤表情
        setEditListener();
    }

    /**
     * Any focus movement across these five inputs marks the form as modified, which is what lets
     * checkBackEnable show its prompt.
     */
    private void setEditListener() {
        etPhoneNum.setOnFocusChangeListener(listener);
        etCdCard.setOnFocusChangeListener(listener);
        etName.setOnFocusChangeListener(listener);
        etIdAuthor.setOnFocusChangeListener(listener);
        etHome.setOnFocusChangeListener(listener);
    }

    /**
     * Shows the relation row only for the two together roles. For tenant_together_partner, a
     * relationShip extra fixes the value: it is displayed, stored in params through
     * getRelaionStateText, and the row is made unclickable. Without the extra the row stays
     * selectable.
     */
    private void initRelationShipView() {
        if ("tenant_together".equals(actionType) || "tenant_together_partner".equals(actionType)) {
            rlRelationshipToMain.setVisibility(View.VISIBLE);
        } else {
            rlRelationshipToMain.setVisibility(View.GONE);
        }
        String relationShip = getIntent().getStringExtra("relationShip");
        if ("tenant_together_partner".equals(actionType)) {
            if (TextUtils.isEmpty(relationShip)) {
                rlRelationshipToMain.setClickable(true);
                Log.i("thistt", "initRelationShipView --relationShip为空");
            } else {
                tvRelationship.setText(getRelaionStateText(relationShip));
                rlRelationshipToMain.setClickable(false);
            }
        }
    }

    /**
     * Fills the form from a parcel that already has a type. Name and mobile come from the renter
     * fields for non-partner roles and from the mate fields for partner roles. Marriage and, for
     * tenant_together, relation are shown through helpers that also write the codes back into
     * params. All eight picture slots get accessUrl plus the stored key and state 3, whether or
     * not a key is present.
     */
    private void paddingData() {
        switch (params.getType()) {
            case "tenant":
                etName.setText(params.getRenterName());
                etPhoneNum.setText(params.getRenterMobile());
                break;
            case "tenant_partner":
                etName.setText(params.getMateName());
                etPhoneNum.setText(params.getMateMobile());
                break;
            case "tenant_together":
                etName.setText(params.getRenterName());
                etPhoneNum.setText(params.getRenterMobile());
                break;
            case "tenant_together_partner":
                etName.setText(params.getMateName());
                etPhoneNum.setText(params.getMateMobile());
                break;
            default:
                break;
        }

        tvMarriage.setText(getMarriageStateText(params.getMarryStatus()));

        if ("tenant_together".equals(params.getType())) {
            tvRelationship.setText(getRelaionStateText(params.getRelationOfRenter()));
        }
        etCdCard.setText(params.getIdCardNo());
        //状态3：已有图片
        rlICBC.setPic(accessUrl + params.getAuthDocICBC()).setState(3);
        rlPjin.setPic(accessUrl + params.getAuthDocPujin()).setState(3);
        rlCdFront.setPic(accessUrl + params.getIdCardFaceUrl()).setState(3);
        rlCdBack.setPic(accessUrl + params.getIdCardBackUrl()).setState(3);
        rlProof.setPic(accessUrl + params.getIdCardHandUrl()).setState(3);
        rlIcbcHand.setPic(accessUrl + params.getAuthDocICBCHand()).setState(3);
        rlQuestionnaire.setPic(accessUrl + params.getGhQuestionnaireSurvey()).setState(3);
        rlQuestionnaireHand.setPic(accessUrl + params.getGhQuestionnaireSurveyHold()).setState(3);
        etIdAuthor.setText(params.getVisaMechanism());
        etIdStartday.setText(params.getIdNoVisaValidStart());
        etIdEndday.setText(params.getIdNoVisaValidEnd());
        etHome.setText(params.getResidenceAddr());

        etPhoneNum.setEnabled(true);
        etCdCard.setEnabled(true);
        etIdAuthor.setEnabled(true);
        etHome.setEnabled(true);
    }

    /**
     * Besides choosing the title text and icon, this changes the form. renterType becomes "1" for
     * tenant and "2" for tenant_together, and the marriage row is hidden for both partner roles;
     * this matches checkParams, which requires a marriage status only for the non-partner roles.
     * An unknown role gets a generic title and no renterType.
     */
    private String getToolbarTitle(Intent intent) {
        String type;
        switch (actionType) {
            case "tenant": //承租人
                params.setRenterType("1");
                ivTitile.setImageResource(R.mipmap.screen_tenant);
                type = "添加承租人资料";
                break;
            case "tenant_partner": //配偶
                rlMarriageSate.setVisibility(View.GONE);
                ivTitile.setImageResource(R.mipmap.screen_together);
                type = "添加共申人（配偶）资料";
                break;
            case "tenant_together": //共同方
                params.setRenterType("2");
                ivTitile.setImageResource(R.mipmap.screen_together);
                type = "添加共申人（父母/子女）资料";
                break;
            case "tenant_together_partner": //共同方配偶
                ivTitile.setImageResource(R.mipmap.screen_together);
                rlMarriageSate.setVisibility(View.GONE);
                type = "添加共申人（父母/子女）配偶资料";
                break;
            default:
                type = "添加资料";
                break;
        }
        return type;
    }

    /**
     * 共同参数
     *
     * @param intent
     */
    private void doSomeCommonInit(Intent intent) {
        // Copies ids shared by all roles from the intent into params. The supplyId extra is set
        // before the update branch, and initParamsView fills supplyId only while it is still null,
        // so the extra wins. An empty mateId becomes "0", and renterId is always overwritten with
        // the intent value, which is null when the extra is absent.
        preId = intent.getStringExtra("preId"); //贷前的id
        reportPreIdNull("AddTrenantInfoActivity - doSomeCommonInit", preId);

        productType = intent.getStringExtra("productType");
        cdCardNum = intent.getStringExtra("cdCardNum");
        // Both slots are made visible for every role, but checkParams requires their keys only
        // when productType is not "1".
        rlICBC.setVisibility(View.VISIBLE);
        rlIcbcHand.setVisibility(View.VISIBLE);
        if (intent.hasExtra("supplyId")) {
            params.setSupplyId(intent.getStringExtra("supplyId"));
        }
        params.setProductType(productType);
        params.setPreId(preId);
        params.setUserId(AppSpUtils.getInstance().getLoginData().getUserId());
        if (TextUtils.isEmpty(params.getMateId())) {
            params.setMateId("0");
        }
        params.setRenterId(intent.getStringExtra("renterId"));
        reportPreIdNull("AddTrenantInfoActivity - doSomeCommonInit - paramspreId ==", params.getPreId());

    }

    /**
     * 上报到友盟
     *
     * @param preId
     */
    private void reportPreIdNull(String addr, String preId) {
        // Sends the analytics event _preid_is_empty twice when preId is null or empty: once bare,
        // and once labelled with the formatted current time, the caller's location string and the
        // value in angle brackets. Example: addr "X - " with a null preId gives a label ending in
        // "X - preId = <null>". A non-empty id sends nothing.
        if (TextUtils.isEmpty(preId)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String time = formatter.format(curDate);
            String error = time + addr + "preId = <" + preId + ">";
            MobclickAgent.onEvent(this, "_preid_is_empty");
            MobclickAgent.onEvent(this, "_preid_is_empty", error);
        }
    }

    /**
     * 接收传值
     *
     * @param intent
     */
    private void doUpdateInit(Intent intent) {
        // Reads the serialized detail bean stored under the role key and passes its fields to
        // initParamsView; a missing bean leaves the form empty. The positional arguments differ by
        // role: only the non-partner roles pass a marriage status, only the partner roles pass a
        // mateId, only the together roles pass a supplyId, and every role passes null for the
        // relation.
        switch (actionType) {
            case "tenant": //修改承租人
                PreQueryDetailBean.TenantBean tenantBean = (PreQueryDetailBean.TenantBean) intent.getSerializableExtra("tenant");
                if (tenantBean != null) {
                    initParamsView(tenantBean.getRenterName(), //姓名
                            tenantBean.getRenterMobile(), //手机号
                            tenantBean.getIdCardNo(),  //cdCard
                            tenantBean.getAuthDocICBC(),   //工行授权书
                            tenantBean.getAuthDocPujin(),  //浦金授权书
                            tenantBean.getIdCardFaceUrl(),  //身份证正面
                            tenantBean.getIdCardBackUrl(), //身份证反面
                            tenantBean.getIdCardHandUrl(), //证明人
                            tenantBean.getMarryStatus(), //婚姻状况
                            null,
                            null,
                            null,
                            tenantBean.getGhInterviewOsskey(),//工行面签载图key
                            tenantBean.getGhQuestionnaireSurvey(),//问卷调查表key
                            tenantBean.getGhQuestionnaireSurveyHold(),//问卷调查表面签载图
                            tenantBean.getVisaMechanism(),
                            tenantBean.getIdNoVisaValidStart(),
                            tenantBean.getIdNoVisaValidEnd(),
                            tenantBean.getResidenceAddr());
                    // Runs after initParamsView and writes the marriage code again through the
                    // helper, this time also setting the label.
                    tvMarriage.setText(getMarriageStateText(tenantBean.getMarryStatus()));
                }
                break;
            case "tenant_partner": // 共申人配偶

                PreQueryDetailBean.TenantSpouseBean tenantSpouse = (PreQueryDetailBean.TenantSpouseBean) intent.getSerializableExtra("tenant_partner");
                if (tenantSpouse != null) {
                    initParamsView(tenantSpouse.getMateName(),
                            tenantSpouse.getMateMobile(),
                            tenantSpouse.getIdCardNo(),
                            tenantSpouse.getAuthDocICBC(),   //工行授权书
                            tenantSpouse.getAuthDocPujin(),  //浦金授权书
                            tenantSpouse.getIdCardFaceUrl(),  //身份证正面
                            tenantSpouse.getIdCardBackUrl(), //身份证反面
                            tenantSpouse.getIdCardHandUrl(), //证明人
                            null,
                            null,
                            tenantSpouse.getMateId(),
                            null,
                            tenantSpouse.getGhInterviewOsskey(),//工行面签载图key
                            tenantSpouse.getGhQuestionnaireSurvey(),
                            tenantSpouse.getGhQuestionnaireSurveyHold(),
                            tenantSpouse.getVisaMechanism(),
                            tenantSpouse.getIdNoVisaValidStart(),
                            tenantSpouse.getIdNoVisaValidEnd(),
                            tenantSpouse.getResidenceAddr());
                }
                break;
            case "tenant_together": // 共申人
                PreQueryDetailBean.ColesseeBean coolessee = (PreQueryDetailBean.ColesseeBean) intent.getSerializableExtra("tenant_together");
                if (coolessee != null) {
                    initParamsView(coolessee.getRenterName(), //姓名
                            coolessee.getRenterMobile(), //手机号
                            coolessee.getIdCardNo(),  //cdCard
                            coolessee.getAuthDocICBC(),   //工行授权书
                            coolessee.getAuthDocPujin(),  //浦金授权书
                            coolessee.getIdCardFaceUrl(),  //身份证正面
                            coolessee.getIdCardBackUrl(), //身份证反面
                            coolessee.getIdCardHandUrl(), //证明人
                            coolessee.getMarryStatus(), //婚姻状况
                            null,
                            null,
                            coolessee.getSupplyId(),
                            coolessee.getGhInterviewOsskey(),//工行面签载图key
                            coolessee.getGhQuestionnaireSurvey(),
                            coolessee.getGhQuestionnaireSurveyHold(),
                            coolessee.getVisaMechanism(),
                            coolessee.getIdNoVisaValidStart(),
                            coolessee.getIdNoVisaValidEnd(),
                            coolessee.getResidenceAddr());
                    tvMarriage.setText(getMarriageStateText(coolessee.getMarryStatus()));
                    // initParamsView received null for the relation, so this helper call is what
                    // puts the bean's relation code back into params.
                    tvRelationship.setText(getRelaionStateText(coolessee.getRelationOfRenter()));
                }
                break;

            case "tenant_together_partner": //共同方配偶
                PreQueryDetailBean.ColesseeSpouseBean coolesseeSpouse = (PreQueryDetailBean.ColesseeSpouseBean) intent.getSerializableExtra("tenant_together_partner");
                if (coolesseeSpouse != null) {
                    initParamsView(coolesseeSpouse.getMateName(), //姓名
                            coolesseeSpouse.getMateMobile(), //手机号
                            coolesseeSpouse.getIdCardNo(),  //cdCard
                            coolesseeSpouse.getAuthDocICBC(),  // 工行授权书
                            coolesseeSpouse.getAuthDocPujin(),  //浦金授权书
                            coolesseeSpouse.getIdCardFaceUrl(),  //身份证正面
                            coolesseeSpouse.getIdCardBackUrl(), //身份证反面
                            coolesseeSpouse.getIdCardHandUrl(), //证明人
                            null,//婚姻状况
                            null,
                            coolesseeSpouse.getMateId(),
                            coolesseeSpouse.getSupplyId(),
                            coolesseeSpouse.getGhInterviewOsskey(),//工行面签载图key
                            coolesseeSpouse.getGhQuestionnaireSurvey(),
                            coolesseeSpouse.getGhQuestionnaireSurveyHold(),
                            coolesseeSpouse.getVisaMechanism(),
                            coolesseeSpouse.getIdNoVisaValidStart(),
                            coolesseeSpouse.getIdNoVisaValidEnd(),
                            coolesseeSpouse.getResidenceAddr());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Not a pure lookup: it stores the code in params.marryStatus before returning the label from
     * EnumUtlis, so every call that only wants display text also updates the form model.
     */
    private String getMarriageStateText(String marryStatus) {
        params.setMarryStatus(marryStatus);
        return EnumUtlis.getMarriageStateText(marryStatus);
    }

    /**
     * Like the marriage helper, it stores the raw relation code in params before returning the
     * label from the relation table in EnumUtlis.
     */
    private String getRelaionStateText(String relationStates) {
        params.setRelationOfRenter(relationStates);
        return EnumUtlis.getGhRelationStateText(relationStates);
    }

    /**
     * Pushes one applicant's stored values into both the widgets and params. Name and mobile go to
     * both the renter and mate fields, so whichever save call the role uses finds them.
     * ghInterviewOsskey feeds both the rlIcbcHand preview and params authDocICBCHand. mateId is
     * always replaced, even with null, while supplyId is kept when params already has one.
     */
    private void initParamsView(String name, String mobile, String idCardNo,
                                String icbc, String pujin, String face, String back,
                                String handle,
                                String marryState, String relationStates, String MateId, String supplyId,
                                String ghInterviewOsskey,
                                String ghQuestionnaireSurvey,
                                String ghQuestionnaireSurveyHold,
                                String visaMechanism,
                                String idNoVisaValidStart,
                                String idNoVisaValidEnd,
                                String residenceAddr) {

        //页面赋值   姓名 /手机号  /身份证号/
        etName.setText(name);
        etPhoneNum.setText(mobile);
        etCdCard.setText(idCardNo);

        // Each slot shows accessUrl plus its key and is marked state 3 even when the key is null
        // or empty; checkParams reads params, not slot state, to decide whether an image is
        // present.
        rlICBC.setPic(accessUrl + icbc).setState(3);   //工行授权书
        rlPjin.setPic(accessUrl + pujin).setState(3); //浦金授权书
        rlCdFront.setPic(accessUrl + face).setState(3); //身份证正面
        rlCdBack.setPic(accessUrl + back).setState(3); //身份证反面
        rlProof.setPic(accessUrl + handle).setState(3); //证明人
        rlIcbcHand.setPic(accessUrl + ghInterviewOsskey).setState(3);
        rlQuestionnaire.setPic(accessUrl + ghQuestionnaireSurvey).setState(3);
        rlQuestionnaireHand.setPic(accessUrl + ghQuestionnaireSurveyHold).setState(3);
        etIdAuthor.setText(visaMechanism);
        etIdStartday.setText(idNoVisaValidStart);
        etIdEndday.setText(idNoVisaValidEnd);
        etHome.setText(residenceAddr);
        params.setAuthDocICBCHand(ghInterviewOsskey);

        params.setRenterName(name);
        params.setMateName(name);
        params.setIdCardNo(idCardNo);
        params.setRenterMobile(mobile);
        params.setMateMobile(mobile);

        params.setAuthDocICBC(icbc);
        params.setAuthDocPujin(pujin);
        params.setIdCardFaceUrl(face);
        params.setIdCardBackUrl(back);
        params.setIdCardHandUrl(handle);
        params.setGhQuestionnaireSurvey(ghQuestionnaireSurvey);
        params.setGhQuestionnaireSurveyHold(ghQuestionnaireSurveyHold);
        params.setMarryStatus(marryState);
        params.setRelationOfRenter(relationStates);
        params.setVisaMechanism(visaMechanism);
        params.setIdNoVisaValidStart(idNoVisaValidStart);
        params.setIdNoVisaValidEnd(idNoVisaValidEnd);
        params.setResidenceAddr(residenceAddr);

        etPhoneNum.setEnabled(true);
        etCdCard.setEnabled(true);
        etIdAuthor.setEnabled(true);
        etHome.setEnabled(true);

        params.setMateId(MateId);
        // A supplyId already set from the intent extra in doSomeCommonInit is kept, and the bean's
        // value is used only when none was set.
        if (params.getSupplyId() == null) {
            params.setSupplyId(supplyId);
        }
    }

    /**
     * Asks the presenter for data saved earlier under this user and ID number; the answer arrives
     * in onQuery. The query is skipped when the number is null or "0".
     */
    private void getLastInfo() {
        if (cdCardNum != null && !cdCardNum.equals("0")) {
            mPresenter.query(AppSpUtils.getInstance().getLoginData().getUserId(), cdCardNum);
        }
    }

    /**
     * Sends the ID number typed at save time; the answer arrives in onCheckUpPrecheck, which
     * decides whether saveInfo runs.
     */
    private void checkUpPrecheck() {
        mPresenter.checkUpPrecheck(params.getIdCardNo());
    }


    /**
     * Shows the text in a snackbar; Preconditions throws if the message is null.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.et_id_endday, R.id.et_id_startday, R.id.rl_cdBack, R.id.rl_cdFront,
            R.id.rl_proof, R.id.btn_save, R.id.rl_verify, R.id.rl_authorize, R.id.rl_marriageSate,
            R.id.rl_icbc_hand, R.id.rl_questionnaire, R.id.rl_questionnaire_hand, R.id.rl_relationship_to_main})
    public void onViewClicked(View view) {
        // Every handled click marks the form as modified, including clicks that only open a picker
        // the user then cancels. Option pickers write the code into params and the label into the
        // view. Image slots open the picture selector, with cropping only for the two card sides.
        // Date pickers write text into the views only, and the save button later copies it into
        // params.
        isModifyed = true;
        switch (view.getId()) {
            case R.id.rl_marriageSate:
                // A single-column OptionPicker; the callback shows the first selected option's
                // text and stores its value as the marriage code.
                OptionPicker picker = new OptionPicker
                        .Builder(this, 1, (p, positons, options) -> {
                            tvMarriage.setText(options[0].getCharSequence());
                            params.setMarryStatus(options[0].getValue());
                        })
                        .create();
                List<MarriageState> states = EnumUtlis.getMarriStates();
                picker.setDataWithValues(states);
                picker.show();
                break;
            case R.id.rl_relationship_to_main:
                //dialog 选择与承租人关系
                OptionPicker pickerRelation = new OptionPicker
                        .Builder(this, 1, (p, positons, options) -> {
                            tvRelationship.setText(options[0].getCharSequence());
                            params.setRelationOfRenter(options[0].getValue());
                        })
                        .create();
                List<RelationState> relationStates = EnumUtlis.getGhRelationStates();
                pickerRelation.setDataWithValues(relationStates);
                pickerRelation.show();
                break;
            case R.id.rl_cdFront:
                // The two card sides use the cropping selector; every other slot uses selectAllPic
                // with no crop.
                PictureUtil.selectPicCrop(this, REQUEST_CODE_FRONT);
                break;
            case R.id.rl_cdBack:
                PictureUtil.selectPicCrop(this, REQUEST_CODE_BACK);
                break;
            case R.id.rl_proof: //证明人选择
                PictureUtil.selectAllPic(this, REQUEST_CODE_PROOF);
                break;
            case R.id.rl_authorize: //浦金授权书
                PictureUtil.selectAllPic(this, REQUEST_CODE_AUTHORIZE);
                break;
            case R.id.rl_verify: //工行授权书
                PictureUtil.selectAllPic(this, REQUEST_CODE_VERIFY);
                break;
            case R.id.rl_icbc_hand: //工行面签载图
                PictureUtil.selectAllPic(this, REQUEST_CODE_ICBC_HAND_VERIFY);
                break;
            case R.id.rl_questionnaire://问卷调查表
                PictureUtil.selectAllPic(this, REQUEST_CODE_QUESTIONNAIRE);
                break;
            case R.id.rl_questionnaire_hand://面签图
                PictureUtil.selectAllPic(this, REQUEST_CODE_QUESTIONNAIRE_HAND);
                break;
            case R.id.et_id_endday:
                TimePickerView tpv2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = sdfa.format(date);
                        etIdEndday.setText(time);
                    }
                }).build();
                tpv2.show();
                break;
            case R.id.et_id_startday: //证件有效期
                TimePickerView tpv = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = sdfa.format(date);
                        etIdStartday.setText(time);
                    }
                }).build();
                tpv.show();
                break;


            case R.id.btn_save:
                //相关信息赋值
                params.setRenterName(etName.getText().toString());
                params.setMateName(etName.getText().toString());
                params.setIdCardNo(etCdCard.getText().toString());
                params.setMateMobile(etPhoneNum.getText().toString());
                params.setRenterMobile(etPhoneNum.getText().toString());
                params.setVisaMechanism(etIdAuthor.getText().toString());
                params.setIdNoVisaValidStart(etIdStartday.getText().toString());
                params.setIdNoVisaValidEnd(etIdEndday.getText().toString());
                params.setResidenceAddr(etHome.getText().toString());
                boolean isCheckPass = checkParams();
                if (isCheckPass) {
                    LogUtils.debugInfo(TAG, params.toString());
                    // Only a new tenant goes through the duplicate check first; revisions and the
                    // other three roles save directly. Example: actionType "tenant" with isReVise
                    // false calls checkUpPrecheck, then onCheckUpPrecheck, which calls saveInfo
                    // only if the response body is null.
                    if (actionType.equals("tenant") && !isReVise) {
                        checkUpPrecheck();
                    } else {
                        saveInfo();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 获取身份前后文字信息
     */
    private void ocrCheck() {
        // Sends the stored front ossKey with side "face", and the result returns through onOcr or
        // onOcrError. It is called from byRequestCode only after the key has been written into
        // params.
        mPresenter.checkOcr(params.getIdCardFaceUrl(), userId, "face");

    }

    private void ocrCheckBack() {
        // Same as the face request but with the back key and side "back"; onOcr routes any
        // non-"face" result to ocrBackSuccess.
        mPresenter.checkOcr(params.getIdCardBackUrl(), userId, "back");
    }

    /**
     * 参数校验
     */
    private boolean checkParams() {
        // Tests its rules in a fixed order and shows the message for the first failure only,
        // returning false; true means every applicable rule passed. Name and empty-mobile rules
        // use renter or mate fields by role. The ID and mobile format rules check the raw input
        // text for every role. Marriage is required only for the non-partner roles and relation
        // only for the together roles. Example: tenant_partner with productType "1" passes without
        // a questionnaire once names, ID, phone, both card sides, proof and authDocPujin are set.
        boolean b = false;
        if (TextUtils.isEmpty(params.getRenterName()) && (actionType.equals("tenant") || actionType.equals("tenant_together"))) {
            showMessage("请填写姓名");
        } else if (!AppUtils.isLegalName(params.getRenterName()) && (actionType.equals("tenant") || actionType.equals("tenant_together"))) {
            showMessage("请输入合法的姓名");
        } else if (TextUtils.isEmpty(params.getMateName()) && (actionType.equals("tenant_partner") || actionType.equals("tenant_together_partner"))) {
            showMessage("请填写姓名");
        } else if (!AppUtils.isLegalName(params.getMateName()) && (actionType.equals("tenant_partner") || actionType.equals("tenant_together_partner"))) {
            showMessage("请输入合法的姓名");
        } else if (TextUtils.isEmpty(params.getIdCardNo())) {
            showMessage("请填写身份证号");
        } else if (!RegexUtils.isIDCard18(etCdCard.getText())) {
            showMessage("请输入正确身份证号");
        } else if (TextUtils.isEmpty(params.getRenterMobile()) && (actionType.equals("tenant") || actionType.equals("tenant_together"))) {
            showMessage("请填写手机号");
        } else if (!RegexUtils.isMobileSimple(etPhoneNum.getText())) {
            showMessage("请输入正确手机号码");
        } else if (TextUtils.isEmpty(params.getMateMobile()) && (actionType.equals("tenant_partner") || actionType.equals("tenant_together_partner"))) {
            showMessage("请填写手机号");
        } else if (TextUtils.isEmpty(params.getMarryStatus()) && (actionType.equals("tenant") || actionType.equals("tenant_together"))) {
            showMessage("请选择婚姻况");
        } else if (TextUtils.isEmpty(params.getRelationOfRenter()) && (actionType.equals("tenant_together") || actionType.equals("tenant_together_partner"))) {
            showMessage("请选择与承租人关系");
        } else if (TextUtils.isEmpty(params.getIdCardFaceUrl())) {
            showMessage("请上传身份证正面");
        } else if (TextUtils.isEmpty(params.getIdCardBackUrl())) {
            showMessage("请上传身份证反面");
        } else if (TextUtils.isEmpty(params.getIdCardHandUrl())) { //面签证明人照片
            showMessage("请上传面潽金签佐证照片");
        } else if (TextUtils.isEmpty(params.getAuthDocPujin())) { //浦金授权书
            showMessage("请上传潽金授权书");
        } else if (TextUtils.isEmpty(params.getAuthDocICBCHand()) && !productType.equals("1")) { //工行面签证照片
            showMessage("请上传工行面签佐证");
        } else if (TextUtils.isEmpty(params.getAuthDocICBC()) && !productType.equals("1")) { //工行授权书
            showMessage("请上传工行授权书");
        } else if (TextUtils.isEmpty(params.getGhQuestionnaireSurvey()) && !productType.equals("1")) { //问卷调查表
            showMessage("请上传问卷调查表");
        } else if (TextUtils.isEmpty(params.getVisaMechanism()) && !productType.equals("1")) { //签发证机关
            showMessage("请填写身份证签发机关");
        } else if (TextUtils.isEmpty(params.getIdNoVisaValidStart()) && !productType.equals("1")) { //有效期
            showMessage("请填写身份证起始日期");
        } else if (TextUtils.isEmpty(params.getIdNoVisaValidEnd()) && !productType.equals("1")) { //有效期
            showMessage("请填写身份证截止日期");
        } else if (TextUtils.isEmpty(params.getResidenceAddr()) && !productType.equals("1")) { //住宅地址
            showMessage("请填写住宅地址");
        } else {
            b = true;
        }
        return b;
    }

    /**
     * Reports empty preIds from both the field and params, then calls the renter save for tenant
     * and tenant_together or the mate save for the partner roles, passing params fields
     * positionally. The renter call sends renterType and the marriage status; the mate call sends
     * mateId instead. Success returns through onSaveSuccess; any other role sends nothing.
     */
    private void saveInfo() {
        reportPreIdNull("AddTrenantInfoActivity - saveInfo - preId ==", preId);
        reportPreIdNull("AddTrenantInfoActivity - saveInfo - paramspreId ==", params.getPreId());


        switch (actionType) {
            case "tenant": //承租人
            case "tenant_together": //共同方
                mPresenter.savaScreenrenter(
                        params.getUserId(),
                        params.getPreId(),
                        params.getRenterId(),
                        params.getRenterType(),
                        params.getRenterName(),
                        params.getIdCardNo(),
                        params.getMarryStatus(),
                        params.getRenterMobile(),
                        params.getIdCardFaceUrl(),//接口表单后台ossKey
                        params.getIdCardBackUrl(),//接口表单后台ossKey
                        params.getIdCardHandUrl(),//接口表单后台ossKey
                        params.getAuthDocPujin(),       //浦金授权书
                        params.getAuthDocICBC(),        //工行授权书
                        params.getAuthDocICBCHand(),    //工行面签
                        params.getGhQuestionnaireSurvey(),
                        params.getGhQuestionnaireSurveyHold(),
                        params.getSupplyId(),
                        params.getRelationOfRenter(),
                        params.getVisaMechanism(),
                        params.getIdNoVisaValidStart(),
                        params.getIdNoVisaValidEnd(),
                        params.getResidenceAddr());
                break;
            case "tenant_partner": //配偶
            case "tenant_together_partner"://共同方配偶
                mPresenter.savaScreenrenterMate(
                        params.getUserId(),
                        params.getPreId(),
                        params.getRenterId(),
                        params.getMateId(),
                        params.getMateName(),//mateName
                        params.getIdCardNo(),//mateIdCardNo
                        params.getMateMobile(),
                        params.getIdCardFaceUrl(),
                        params.getIdCardBackUrl(),
                        params.getIdCardHandUrl(),
                        params.getAuthDocPujin(),       //浦金授权书
                        params.getAuthDocICBC(),        //工行授权书
                        params.getAuthDocICBCHand(),
                        params.getGhQuestionnaireSurvey(),
                        params.getGhQuestionnaireSurveyHold(),
                        params.getSupplyId(),
                        params.getRelationOfRenter(),
                        params.getVisaMechanism(),
                        params.getIdNoVisaValidStart(),
                        params.getIdNoVisaValidEnd(),
                        params.getResidenceAddr());
                break;
            default:
                break;
        }
    }

    /**
     * Handles only RESULT_OK and only the first selected item. The path prefers the compressed
     * file, then the cropped one, then the original. Files over 314572800 bytes (300 × 1024 ×
     * 1024) are rejected with a message. Otherwise the matching slot shows the local image in
     * state 2 and the file's digest is computed asynchronously before the server check starts. The
     * front and back picks also show the loading indicator.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path;
            path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            LogUtils.debugInfo(TAG, "CompressPath = " + path);
            if (path == null) {
                path = PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                LogUtils.debugInfo(TAG, "CutPath = " + path);
            }

            if (path == null) {
                path = PictureSelector.obtainMultipleResult(data).get(0).getPath();
                LogUtils.debugInfo(TAG, "Path = " + path);
            }

            File file = new File(path);
            if (file.length() > 314572800L) { //300M
                showMessage("文件大小不能超过300M，请重新选择！");
            } else {
                //状态2：上传中
                if (requestCode == REQUEST_CODE_FRONT) {
                    showLoading();
                    rlCdFront.setState(2);
                    rlCdFront.setPic(file);
                    // Both the upload timer and the whole-flow timer start at this same instant;
                    // saveTimes subtracts from them after a successful face OCR.
                    startAllTime1 = uploadStartTime = System.currentTimeMillis();
                }
                if (requestCode == REQUEST_CODE_BACK) {
                    showLoading();
                    rlCdBack.setState(2);
                    rlCdBack.setPic(file);
                }

                if (requestCode == REQUEST_CODE_PROOF) {
                    rlProof.setState(2);
                    rlProof.setPic(file);
                }
                if (requestCode == REQUEST_CODE_AUTHORIZE) {
                    rlPjin.setState(2);
                    rlPjin.setPic(file);
                }
                if (requestCode == REQUEST_CODE_VERIFY) {
                    rlICBC.setState(2);
                    rlICBC.setPic(file);
                }
                if (requestCode == REQUEST_CODE_ICBC_HAND_VERIFY) {
                    rlIcbcHand.setState(2);
                    rlIcbcHand.setPic(file);
                }
                if (requestCode == REQUEST_CODE_QUESTIONNAIRE) {
                    rlQuestionnaire.setState(2);
                    rlQuestionnaire.setPic(file);
                }
                if (requestCode == REQUEST_CODE_QUESTIONNAIRE_HAND) {
                    rlQuestionnaireHand.setState(2);
                    rlQuestionnaireHand.setPic(file);
                }
                Md5Utils.getFileMd5(file, new Md5Utils.OnMd5Listener() {
                    @Override
                    public void onMd5(String md5) {
                        long timeShift = System.currentTimeMillis();
                        // The key is the current millisecond count followed by the digest: a clock
                        // of 1000 and digest ab12 give "1000ab12". Picking the same image for two
                        // slots therefore gives two keys, each mapped to its own request code.
                        String newMd5 = timeShift + md5;
                        uploadMemory.put(newMd5, requestCode);
                        for (String s : uploadMemory.keySet()) {
                            LogUtils.debugInfo(TAG, s + "\t" + uploadMemory.get(s));
                        }
                        // Starts with the "check" action, so the server can report whether the
                        // file already exists before any chunk is sent.
                        checkExist(file, "check", newMd5);
                    }
                });
            }
        }
    }

    /**
     * Used for both phases of an upload: "check" before any chunk is sent and "merge" after all
     * chunks succeed. Either way the response goes to byRequestCode. When that returns true the
     * slot is already filled; whenever it returns false, upLoadFile runs with the response,
     * whichever action produced it. Callbacks that arrive while the activity is finishing do
     * nothing.
     */
    private void checkExist(File file, String action, String md5) {
        LogUtils.debugInfo("MyTt", "file size = " + file.length());
        LogUtils.debugInfo("MyTt", "file path = " + file.getAbsolutePath());
        UploadManager.getInstance().checkFileUpLoadChuck(action, null, file, md5, new UploadManager.OnCheckListener() {
            @Override
            public void onResult(CheckFileChuckResultBean rsp) {
                if (AddTrenantInfoActivity.this != null && !isFinishing()) {
                    boolean isFileExist = byRequestCode(file, rsp);
                    if (!isFileExist) {
                        upLoadFile(rsp, file, md5);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, File f) {
                if (AddTrenantInfoActivity.this != null && !isFinishing()) {
                    AppUtils.handleResponseMsg(e, "上传失败");
                    // A failed check or merge marks the slot as state 4, and hideLoading closes
                    // the indicator that a card-side pick showed.
                    upFailed(f, md5);
                    hideLoading();
                }

            }
        });

    }

    /**
     * Routes by the md5 key passed in, looking it up in uploadMemory, and sets the matching slot
     * to state 4 once the file digest callback fires.
     */
    private void upFailed(File f, String md5) {
        Md5Utils.getFileMd5(f, new Md5Utils.OnMd5Listener() {
            @Override
            public void onMd5(String fileMd5) {
                //状态4：上传失败
                if (uploadMemory.get(md5) == REQUEST_CODE_FRONT) {
                    rlCdFront.setState(4);
                } else if (uploadMemory.get(md5) == REQUEST_CODE_BACK) {
                    rlCdBack.setState(4);
                } else if (uploadMemory.get(md5) == REQUEST_CODE_PROOF) {
                    rlProof.setState(4);
                } else if (uploadMemory.get(md5) == REQUEST_CODE_AUTHORIZE) {
                    rlPjin.setState(4);
                } else if (uploadMemory.get(md5) == REQUEST_CODE_VERIFY) {
                    rlICBC.setState(4);
                } else if (uploadMemory.get(md5) == REQUEST_CODE_ICBC_HAND_VERIFY) {
                    rlIcbcHand.setState(4);
                } else if (uploadMemory.get(md5) == REQUEST_CODE_QUESTIONNAIRE) {
                    rlQuestionnaire.setState(4);
                } else if (uploadMemory.get(md5) == REQUEST_CODE_QUESTIONNAIRE_HAND) {
                    rlQuestionnaireHand.setState(4);
                }
            }
        });
    }


    /**
     * Millisecond timestamps for the front-card flow: upload start and end, OCR start and end, and
     * the whole flow's end and start. Only saveTimes reads them.
     */
    long uploadStartTime;
    long uploadEndTime;

    long ocrStartTime;
    long ocrEndTime;
    long endAllTime1;
    long startAllTime1;

    /**
     * Hands the file, the server's check data and the same key to UploadManager, so every
     * progress, success and error callback carries the key used to find the slot in uploadMemory.
     * After the chunks succeed, checkExist runs again with "merge". An error hides loading, shows
     * the message and marks the slot failed.
     */
    private void upLoadFile(CheckFileChuckResultBean rsp, File file, String parmasMd5) {


        UploadManager.getInstance()
                .addUploadFile(file, rsp.getData(), parmasMd5)
                .setmListener(new UploadTaskListener() {
                    @Override
                    public void onUploading(File file, String md5, int progress, int chuck) {
                        // The progress value goes straight to the slot whose request code is
                        // mapped to this key.
                        switch (uploadMemory.get(md5)) {
                            case REQUEST_CODE_FRONT:
                                rlCdFront.setProgress(progress);
                                break;
                            case REQUEST_CODE_BACK:
                                rlCdBack.setProgress(progress);
                                break;
                            case REQUEST_CODE_PROOF:
                                rlProof.setProgress(progress);
                                break;
                            case REQUEST_CODE_AUTHORIZE:
                                rlPjin.setProgress(progress);
                                break;
                            case REQUEST_CODE_VERIFY:
                                rlICBC.setProgress(progress);
                                break;
                            case REQUEST_CODE_ICBC_HAND_VERIFY:
                                rlIcbcHand.setProgress(progress);
                                break;
                            case REQUEST_CODE_QUESTIONNAIRE:
                                rlQuestionnaire.setProgress(progress);
                                break;
                            case REQUEST_CODE_QUESTIONNAIRE_HAND:
                                rlQuestionnaireHand.setProgress(progress);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onUploadSuccess(File file, int chuck, Response response, String md5) {
                        if (AddTrenantInfoActivity.this != null && !isFinishing()) {
                            checkExist(file, "merge", md5);
                        }
                    }

                    @Override
                    public void onError(Exception e, File file, int chuck, String md5) {
                        if (AddTrenantInfoActivity.this != null && !isFinishing()) {
                            hideLoading();
                            AppUtils.handleResponseMsg(e, "上传失败");
                            upFailed(file, md5);
                        }
                    }
                });
    }

    /**
     * 服务器已有该文件时直接回填对应图片和ossKey
     *
     * @return 文件是否已存在
     */
    private boolean byRequestCode(File file, CheckFileChuckResultBean rsp) {
        // Returns true only when isExists is "1" and the response's fileMd5 maps to a known
        // request code; then params receives the response ossKey and the slot shows the local file
        // in state 3. The lookup uses rsp.getFileMd5(), so it finds the slot only when that value
        // equals the timestamp-prefixed key sent in the request. A front result also stops the
        // upload timer and starts face OCR, and a back result starts back OCR.
        boolean b = false;
        LogUtils.debugInfo(TAG, "服务器图片MD5 " + rsp.getFileMd5() + "\t" + uploadMemory.get(rsp.getFileMd5()));
        if (rsp.getIsExists().equals("1")) {
            b = true;
            switch (uploadMemory.get(rsp.getFileMd5())) {
                case REQUEST_CODE_FRONT:
                    params.setIdCardFaceUrl(rsp.getOssKey());
                    rlCdFront.setPic(file).setState(3);
                    uploadEndTime = System.currentTimeMillis();
                    ocrStartTime = System.currentTimeMillis();
                    ocrCheck();
                    break;
                case REQUEST_CODE_BACK:
                    rlCdBack.setPic(file).setState(3);
                    params.setIdCardBackUrl(rsp.getOssKey());
                    ocrCheckBack();
                    break;
                case REQUEST_CODE_PROOF:
                    rlProof.setPic(file).setState(3);
                    params.setIdCardHandUrl(rsp.getOssKey());
                    break;
                case REQUEST_CODE_AUTHORIZE:
                    rlPjin.setPic(file).setState(3);
                    params.setAuthDocPujin(rsp.getOssKey());
                    break;
                case REQUEST_CODE_VERIFY:
                    rlICBC.setPic(file).setState(3);
                    params.setAuthDocICBC(rsp.getOssKey());
                    break;
                case REQUEST_CODE_ICBC_HAND_VERIFY:
                    rlIcbcHand.setPic(file).setState(3);
                    params.setAuthDocICBCHand(rsp.getOssKey());
                    break;
                case REQUEST_CODE_QUESTIONNAIRE:
                    rlQuestionnaire.setPic(file).setState(3);
                    params.setGhQuestionnaireSurvey(rsp.getOssKey());
                    break;
                case REQUEST_CODE_QUESTIONNAIRE_HAND:
                    rlQuestionnaireHand.setPic(file).setState(3);
                    params.setGhQuestionnaireSurveyHold(rsp.getOssKey());
                    break;
                default:
                    b = false;
                    break;
            }
        }
        return b;
    }


    /**
     * Called by the presenter after either save call; setInfoByActionType copies the returned ids
     * into params and broadcasts the result.
     */
    @Override
    public void onSaveSuccess(SaveScreenBean bean) {
        setInfoByActionType(bean);
    }

    /**
     * Fills the form from data saved earlier under this ID number. Each role reads its own part of
     * the response, and the together roles use only the first list entry. A missing part returns
     * before the shared fields are touched. The shared step sets the ID number and five picture
     * slots, with state 1 for an empty key or 3 otherwise, plus the five matching params keys; the
     * other three slots are left as they were.
     */
    @Override
    public void onQuery(QueryInfoBean bean) {
        if (bean != null) {
            QueryInfoBean.InfoBean infoBean = null;
            switch (actionType) {
                case "tenant": //承租人
                    infoBean = bean.getTenant();
                    if (infoBean != null) {
                        tvMarriage.setText(getMarriageStateText(infoBean.getMarryStatus()));
                        etName.setText(TextUtils.isEmpty(infoBean.getRenterName()) ? "" : infoBean.getRenterName());
                        etPhoneNum.setText(TextUtils.isEmpty(infoBean.getRenterMobile()) ? "" : infoBean.getRenterMobile());
                    } else {
                        return;
                    }
                    break;
                case "tenant_partner": //配偶
                    infoBean = bean.getTenantSpouse();
                    if (infoBean != null) {
                        etName.setText(TextUtils.isEmpty(infoBean.getMateName()) ? "" : infoBean.getMateName());
                        etPhoneNum.setText(TextUtils.isEmpty(infoBean.getMateMobile()) ? "" : infoBean.getMateMobile());
                    } else {
                        return;
                    }
                    break;
                case "tenant_together": //            共同方
                    if (bean.getColessee() != null && !bean.getColessee().isEmpty()) {
                        infoBean = bean.getColessee().get(0);
                        if (infoBean != null) {
                            tvMarriage.setText(getMarriageStateText(infoBean.getMarryStatus()));
                            tvRelationship.setText(getRelaionStateText(infoBean.getRelationStates()));
                            etName.setText(TextUtils.isEmpty(infoBean.getRenterName()) ? "" : infoBean.getRenterName());
                            etPhoneNum.setText(TextUtils.isEmpty(infoBean.getRenterMobile()) ? "" : infoBean.getRenterMobile());
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                    break;
                case "tenant_together_partner":
                    if (bean.getColesseeSpouse() != null && !bean.getColesseeSpouse().isEmpty()) {
                        infoBean = bean.getColesseeSpouse().get(0);
                        if (infoBean != null) {
                            etName.setText(TextUtils.isEmpty(infoBean.getMateName()) ? "" : infoBean.getMateName());
                            etPhoneNum.setText(TextUtils.isEmpty(infoBean.getMateMobile()) ? "" : infoBean.getMateMobile());
                            tvRelationship.setText(getRelaionStateText(infoBean.getRelationStates()));
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                    break;
                default:
                    break;
            }

            // infoBean is still null here only for an unknown role, which skips the shared fill.
            if (infoBean != null) {
                etCdCard.setText(TextUtils.isEmpty(infoBean.getIdCardNo()) ? "" : infoBean.getIdCardNo());
                rlCdFront.setPic(accessUrl + infoBean.getIdCardFaceUrl());
                rlCdBack.setPic(accessUrl + infoBean.getIdCardBackUrl());
                rlProof.setPic(accessUrl + infoBean.getIdCardHandUrl());
                rlPjin.setPic(accessUrl + infoBean.getAuthDocPujin());
                rlICBC.setPic(accessUrl + infoBean.getAuthDocICBC());

                //状态1：无图片 3：已有图片
                rlCdFront.setState(TextUtils.isEmpty(infoBean.getIdCardFaceUrl()) ? 1 : 3);
                rlCdBack.setState(TextUtils.isEmpty(infoBean.getIdCardBackUrl()) ? 1 : 3);
                rlProof.setState(TextUtils.isEmpty(infoBean.getIdCardHandUrl()) ? 1 : 3);
                rlPjin.setState(TextUtils.isEmpty(infoBean.getAuthDocPujin()) ? 1 : 3);
                rlICBC.setState(TextUtils.isEmpty(infoBean.getAuthDocICBC()) ? 1 : 3);

                params.setIdCardFaceUrl(infoBean.getIdCardFaceUrl());
                params.setIdCardBackUrl(infoBean.getIdCardBackUrl());
                params.setIdCardHandUrl(infoBean.getIdCardHandUrl());
                params.setAuthDocPujin(infoBean.getAuthDocPujin());
                params.setAuthDocICBC(infoBean.getAuthDocICBC());
            }
        }
    }

    /**
     * Only side "face" goes to ocrFaceSuccess; any other side value is treated as the back.
     */
    @Override
    public void onOcr(OcrBean bean) {

        if ("face".equals(bean.getSide())) {
            ocrFaceSuccess(bean);
        } else {
            ocrBackSuccess(bean);
        }
    }

    @Override
    public void onOcrError(String msg) {
        // OCR failures are routed only by the message text. A message containing "身份证反面" resets
        // the back-side fields; any other message resets the face-side fields.
        if (msg.contains("身份证反面")) {
            ocrBackError();
        } else {
            ocrFaceError();
        }
    }

    /**
     * Clears the issuing authority and both validity dates, shows the failure hint and hides their
     * labels. It also empties params idCardBackUrl and sets the back slot to state 4, so
     * checkParams asks for a new back image before saving.
     */
    private void ocrBackError() {
        etIdAuthor.setHint(ocrErrorMsg);
        etIdStartday.setHint(ocrErrorMsg);
        etIdEndday.setHint(ocrErrorMsg);
        etIdAuthor.setText("");
        etIdStartday.setText("");
        etIdEndday.setText("");
        params.setIdCardBackUrl("");
        rlCdBack.setState(4);
        tvEtIdAuthor.setVisibility(View.GONE);
        tvEtIdStartday.setVisibility(View.GONE);
        tvEtIdEndday.setVisibility(View.GONE);
    }

    /**
     * Writes the recognised issuing authority and validity dates into the views only; they reach
     * params when save is pressed. It re-enables the authority input and shows the three labels.
     */
    private void ocrBackSuccess(OcrBean bean) {
        etIdAuthor.setText(bean.getIdAuthor());
        etIdStartday.setText(bean.getIdStartTime());
        etIdEndday.setText(bean.getIdEndTime());

        etIdAuthor.setEnabled(true);
        tvEtIdAuthor.setVisibility(View.VISIBLE);
        tvEtIdStartday.setVisibility(View.VISIBLE);
        tvEtIdEndday.setVisibility(View.VISIBLE);
    }

    /**
     * Disables and clears name, ID number and address, shows the failure hint and hides the
     * related labels. The three inputs stay disabled until a later face OCR succeeds, and the
     * emptied idCardFaceUrl with state 4 makes checkParams ask for a new front image.
     */
    private void ocrFaceError() {
        etName.setEnabled(false);
        etCdCard.setEnabled(false);
        etHome.setEnabled(false);
        etName.setHint(ocrErrorMsg);
        etCdCard.setHint(ocrErrorMsg);
        etHome.setHint(ocrErrorMsg);
        etHome.setText("");
        etName.setText("");
        etCdCard.setText("");
        params.setIdCardFaceUrl("");
        rlCdFront.setState(4);
        tvEtHome.setVisibility(View.GONE);

        tvWarnIdNo.setVisibility(View.GONE);
        tvWarnName.setVisibility(View.GONE);
    }

    /**
     * Stops the OCR timer and the whole-flow timer at the same instant and writes the timings
     * first. It then fills name, ID number and address from the result, re-enables them and shows
     * the warning labels.
     */
    private void ocrFaceSuccess(OcrBean bean) {
        endAllTime1 = ocrEndTime = System.currentTimeMillis();
        saveTimes();
        etName.setText(bean.getName());
        etCdCard.setText(bean.getNum());
        etHome.setText(bean.getHomeAddr());

        etName.setEnabled(true);
        etCdCard.setEnabled(true);
        etHome.setEnabled(true);

        tvEtHome.setVisibility(View.VISIBLE);
        tvWarnIdNo.setVisibility(View.VISIBLE);
        tvWarnName.setVisibility(View.VISIBLE);
    }

    /**
     * Computes three durations from the timing fields and appends them under a timestamp to a text
     * file. Example: flow start 1000, upload end 3000, OCR start 3000 and OCR end 4500 give
     * useUpload 2000, useOcr 1500 and useAll 3500. Lines follow HashMap iteration order, which is
     * not fixed, and a write error is only printed.
     */
    private void saveTimes() {
        long useUpload = uploadEndTime - uploadStartTime;
        long useOcr = ocrEndTime - ocrStartTime;
        long useAll = endAllTime1 - startAllTime1;
        Map<String, Long> infos = new HashMap<>();
        infos.put("useUpload", useUpload);
        infos.put("useOcr", useOcr);
        infos.put("useAll", useAll);

        StringBuffer sb = new StringBuffer();
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sDateFormat.format(new Date());

        sb.append("\r\n" + date + "\n");
        for (Map.Entry<String, Long> entry : infos.entrySet()) {
            String key = entry.getKey();
            Long value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }
        try {
            writeFile(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入文件
     *
     * @param sb 写入内容
     * @throws Exception 异常
     */
    private String writeFile(String sb) throws Exception {
        // Appends to ocr-usetime.txt under Android/cn.pritavio.pujin on external storage. If
        // storage is not mounted, nothing is written, yet the file name is still returned.
        String fileName = "ocr-usetime.txt";
        if (isSDCardEnable()) {
            //获取根目录
            String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "Android" + File.separator
                    + "cn.pritavio.pujin" + File.separator;
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(path + fileName, true);
            fos.write(sb.getBytes());
            fos.flush();
            fos.close();
        }
        return fileName;
    }

    /**
     * 检测SDCard是否已挂载
     */
    public boolean isSDCardEnable() {
        // True only when the external storage state is exactly MEDIA_MOUNTED; a read-only mount
        // reports a different state and returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * A null body means no earlier precheck exists for this ID number, so the save goes on; any
     * non-null body stops it with a message.
     */
    @Override
    public void onCheckUpPrecheck(PrecheckBean bean) {
        if (bean.getBody() == null) {
            saveInfo();
        } else {
            showMessage("该客户已经提交过一次预筛查，请勿重复提交！");
        }
    }

    /**
     * Copies preId, renterId and mateId from the save response into params, then builds a
     * ScreenIdInfoBean from the current input text. The bean carries renterId for the non-partner
     * roles and mateId for the partner roles, leaving the other empty. Both the bean and params
     * are posted on the default EventBus before the activity closes.
     */
    private void setInfoByActionType(SaveScreenBean screenBean) {
        ScreenIdInfoBean bean = new ScreenIdInfoBean(); //传递参数

        params.setPreId(screenBean.getPreId());
        params.setRenterId(screenBean.getRenterId());
        params.setMateId(screenBean.getMateId());

        bean.setCdCard(etCdCard.getText().toString());
        bean.setName(etName.getText().toString());
        bean.setPhoneNum(etPhoneNum.getText().toString());
        // Compares the displayed label, not the stored code, so marriage is true only when the
        // EnumUtlis text reads exactly "已婚".
        bean.setMarriage(tvMarriage.getText().equals("已婚"));
        bean.setType(actionType);
        bean.setRenterId((actionType.equals("tenant") || actionType.equals("tenant_together")) ? screenBean.getRenterId() : "");
        bean.setMateId((actionType.equals("tenant_partner") || actionType.equals("tenant_together_partner")) ? screenBean.getMateId() : "");

        EventBus.getDefault().post(bean);

        EventBus.getDefault().post(params);
        finish();
    }


    /**
     * Asks the shared UploadManager to cancel all of its calls when this screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UploadManager.getInstance().cancleAllCall();
    }
}
