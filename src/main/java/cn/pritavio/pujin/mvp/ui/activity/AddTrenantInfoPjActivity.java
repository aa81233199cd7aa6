/*
 * Collects one applicant's identity details and document photos for a pre-screening record, in one
 * of four roles chosen by the intent type: tenant, tenant_partner, tenant_together or
 * tenant_together_partner. initData loads the intent into a ScreenRenterParams object, and every
 * later step reads and writes that object. Each picked image is hashed, checked against the
 * server, uploaded in chunks if needed and merge-checked, and the returned key is then stored in
 * params. A front ID image also starts OCR through the presenter, whose callbacks fill the name
 * and ID fields. Saving validates params, may run a duplicate precheck, calls the presenter, and
 * on success posts the results over EventBus and finishes.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import cn.pritavio.pujin.di.component.DaggerAddTrenantInfoPjComponent;
import cn.pritavio.pujin.di.module.AddTrenantInfoPjModule;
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
import cn.pritavio.pujin.mvp.contract.AddTrenantInfoPjContract;
import cn.pritavio.pujin.mvp.presenter.AddTrenantInfoPjPresenter;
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
 * Implements the contract's view so the injected presenter can call back onQuery, onOcr,
 * onOcrError, onCheckUpPrecheck and onSaveSuccess; mPresenter is only usable after
 * setupActivityComponent has run the injection.
 */
public class AddTrenantInfoPjActivity extends BaseModuledActivity<AddTrenantInfoPjPresenter> implements AddTrenantInfoPjContract.View {

    @BindView(R.id.iv_titile)
    ImageView ivTitile;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_cdCard)
    EditText etCdCard;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    /**
     * Bound to rl_verify. doSomeCommonInit hides it, as it does rlIcbcHand, yet its key is still
     * sent on save.
     */
    @BindView(R.id.rl_verify)
    SelectPicView rlICBC;
    @BindView(R.id.rl_authorize)
    SelectPicView rlPjin;
    @BindView(R.id.rl_cdFront)
    SelectPicView rlCdFront;
    @BindView(R.id.rl_cdBack)
    SelectPicView rlCdBack;
    @BindView(R.id.rl_proof)
    SelectPicView rlProof;
    @BindView(R.id.rl_icbc_hand)
    SelectPicView rlIcbcHand;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.rl_marriageSate)
    RelativeLayout rlMarriageSate;
    /**
     * Read from the intent. An empty value is only reported through reportPreIdNull and does not
     * stop the screen.
     */
    private String preId;
    private String productType;
    /**
     * Taken from the intent's type field rather than an extra. It selects the role, the title, the
     * extra key of the params parcel and the save call. It must be non-null, because the string
     * switches and equals calls on it throw on null.
     */
    private String actionType;
    /**
     * Mutable form state shared by the whole screen. It is loaded in initData, filled by pickers,
     * uploads and OCR, read by checkParams and saveInfo, and posted over EventBus after a
     * successful save.
     */
    private ScreenRenterParams params;
    /**
     * When present and not "0", getLastInfo uses it to query an earlier record for this user.
     */
    private String cdCardNum;
    /**
     * Prefix joined to server keys to build picture URLs for display. The keys stored in params
     * stay unprefixed.
     */
    private String accessUrl;
    private String userId;
    /**
     * The request codes also identify picture slots: each upload key maps back to one of them in
     * uploadMemory, and the upload callbacks switch on that value.
     */
    private static final int REQUEST_CODE_FRONT = 100;
    private static final int REQUEST_CODE_BACK = 101;
    private static final int REQUEST_CODE_PROOF = 102;
    private static final int REQUEST_CODE_AUTHORIZE = 103;
    private static final int REQUEST_CODE_VERIFY = 104;
    private static final int REQUEST_CODE_ICBC_HAND_VERIFY = 105;
    /**
     * Maps an upload key (current millis followed by the file MD5) to the request code of the slot
     * that picked the file, so async upload callbacks can find their slot. Entries are never
     * removed. Example: picking the back image at 1700 ms with MD5 "ab" stores "1700ab" -> 101.
     */
    private Map<String, Integer> uploadMemory = new HashMap<>();
    /**
     * True when the caller opens the screen to revise. A revising tenant skips the duplicate
     * precheck on save.
     */
    private boolean isReVise = false;
    /**
     * Set by any focus change on the three text fields and by any handled click. checkBackEnable
     * asks for confirmation only once it is true.
     */
    private boolean isModifyed = false;
    View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            isModifyed = true;
        }
    };
    @BindView(R.id.rl_relationship_to_main)
    RelativeLayout rlRelationshipToMain;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    /**
     * Shown as the hint of both name and ID fields after OCR fails.
     */
    String ocrErrorMsg = "身份证识别失败，请重新上传";
    /**
     * The two warning labels are shown after OCR fills the fields and hidden again after an OCR
     * failure.
     */
    @BindView(R.id.tv_warn_idNo)
    TextView tvWarnIdNo;
    @BindView(R.id.tv_warn_name)
    TextView tvWarnName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this view and injects mPresenter; the
        // injection must happen before initData uses the presenter.
        DaggerAddTrenantInfoPjComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addTrenantInfoPjModule(new AddTrenantInfoPjModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_trenant_info_pj; //返回一个用于显示界面的布局id
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through the same unsaved-changes check as the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                checkBackEnable();
                return true;
            default:

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        checkBackEnable();

    }

    /**
     * Leaves at once when nothing was touched, or when name, ID and phone are all empty and the
     * front slot is not in state 3. Otherwise it asks for confirmation and finishes only on
     * confirm. Only the front slot's state is checked, so a finished back or proof upload alone
     * does not trigger the prompt.
     */
    private void checkBackEnable() {
        if (!isModifyed) {
            finish();
        } else {
            if (TextUtils.isEmpty(etName.getText()) &&
                    TextUtils.isEmpty(etCdCard.getText()) &&
                    TextUtils.isEmpty(etPhoneNum.getText()) &&
                    rlCdFront.getState() != 3) {
                finish();
            } else {
                CommonDialogUtil.showPromptDialog(this, new CommonDialogUtil.ActionListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    // Cancelling keeps the user on the form.
                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorPrimaryDark);
        Intent intent = getIntent();
        isReVise = intent.getBooleanExtra("isReVise", false);
        actionType = intent.getType();
        // The params parcel is stored under the role string as its key. When it is absent, an
        // empty object is used and its empty type sends initData down the update branch below.
        params = intent.getParcelableExtra(actionType);
        if (params == null) {
            params = new ScreenRenterParams();
        }
        accessUrl = AppSpUtils.getInstance().getLoginData().getAccessUrl();
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        // Runs after params is non-null, because it also sets the renter type on params and hides
        // the marriage row for the spouse roles.
        ToolbarUtil.setToolbar(this, getToolbarTitle(intent), 0);
        doSomeCommonInit(intent);
        // An empty type on the passed params means no draft was handed over. The form is then
        // filled from the role's bean extra and then from the last-info query, whose reply can
        // overwrite it. Otherwise the draft's own values are redisplayed.
        if (TextUtils.isEmpty(params.getType())) {
            doUpdateInit(intent);
            getLastInfo();
        } else {
            paddingData();
        }
        // Runs after the fill above so that a fixed relationShip extra overrides any relation
        // loaded from a bean.
        initRelationShipView();
        // Stamps the role onto params only after the branch above, because that branch tests
        // whether params already had a type.
        params.setType(actionType);
        // Constructed only for its effect on etName; the instance is not kept.
        new EmojiTextWatcherIml(etName);
        // Focus listeners are attached last. After that, any field gaining or losing focus marks
        // the form modified.
        setEditListener();
    }

    private void setEditListener() {
        etPhoneNum.setOnFocusChangeListener(listener);
        etCdCard.setOnFocusChangeListener(listener);
        etName.setOnFocusChangeListener(listener);

    }

    /**
     * The relationship row is visible only for the two co-applicant roles. For
     * tenant_together_partner, a relationShip extra fixes the value and makes the row unclickable.
     * Without that extra, the row stays clickable for picking.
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
                // getRelaionStateText also stores the code in params, so the fixed relation is
                // what gets saved.
                tvRelationship.setText(getRelaionStateText(relationShip));
                rlRelationshipToMain.setClickable(false);
            }
        }
    }

    /**
     * Redisplays a draft passed in params. Name and phone come from the renter fields or the mate
     * fields according to the draft's own type. Then the ID number is set and all six picture
     * slots are marked state 3 with accessUrl-prefixed keys.
     */
    private void paddingData() {
        switch (params.getType()) {
            case "tenant":
            case "tenant_together":
                etName.setText(params.getRenterName());
                etPhoneNum.setText(params.getRenterMobile());
                break;
            case "tenant_partner":
            case "tenant_together_partner":
                etName.setText(params.getMateName());
                etPhoneNum.setText(params.getMateMobile());
                break;
        }
        // getMarriageStateText writes the status back into params, so this line re-stores the
        // value it just read.
        tvMarriage.setText(getMarriageStateText(params.getMarryStatus()));
        if ("tenant_together".equals(params.getType())) {
            tvRelationship.setText(getRelaionStateText(params.getRelationOfRenter()));
        }
        etCdCard.setText(params.getIdCardNo());
        rlICBC.setPic(accessUrl + params.getAuthDocICBC()).setState(3);
        rlPjin.setPic(accessUrl + params.getAuthDocPujin()).setState(3);
        rlCdFront.setPic(accessUrl + params.getIdCardFaceUrl()).setState(3);
        rlCdBack.setPic(accessUrl + params.getIdCardBackUrl()).setState(3);
        rlProof.setPic(accessUrl + params.getIdCardHandUrl()).setState(3);
        rlIcbcHand.setPic(accessUrl + params.getAuthDocICBCHand()).setState(3);
        etPhoneNum.setEnabled(true);
        etCdCard.setEnabled(true);
    }

    /**
     * Besides choosing the title, it sets renter type "1" for tenant and "2" for tenant_together,
     * and it picks the header image. Unknown roles get the generic title and no renter type.
     */
    private String getToolbarTitle(Intent intent) {
        String title;
        switch (actionType) {
            case "tenant":
                params.setRenterType("1");
                ivTitile.setImageResource(R.mipmap.screen_tenant);
                title = "添加承租人资料";
                break;
            case "tenant_partner":
                rlMarriageSate.setVisibility(View.GONE);
                ivTitile.setImageResource(R.mipmap.screen_together);
                title = "添加共申人（配偶）资料";
                break;
            case "tenant_together":
                params.setRenterType("2");
                ivTitile.setImageResource(R.mipmap.screen_together);
                title = "添加共申人资料";
                break;
            case "tenant_together_partner":
                ivTitile.setImageResource(R.mipmap.screen_together);
                rlMarriageSate.setVisibility(View.GONE);
                title = "添加共申人配偶资料";
                break;
            default:
                title = "添加资料";
                break;
        }
        return title;
    }

    /**
     * Copies the ids shared by all roles from the intent into params and hides the rlICBC and
     * rlIcbcHand slots.
     */
    private void doSomeCommonInit(Intent intent) {
        preId = intent.getStringExtra("preId");
        reportPreIdNull("AddTrenantInfoActivity - doSomeCommonInit", preId);
        productType = intent.getStringExtra("productType");
        cdCardNum = intent.getStringExtra("cdCardNum");
        rlICBC.setVisibility(View.GONE);
        rlIcbcHand.setVisibility(View.GONE);
        // supplyId is only overwritten when the extra exists, so a draft's own supply id otherwise
        // survives.
        if (intent.hasExtra("supplyId")) {
            params.setSupplyId(intent.getStringExtra("supplyId"));
        }
        params.setProductType(productType);
        params.setPreId(preId);
        params.setUserId(AppSpUtils.getInstance().getLoginData().getUserId());
        // The mate id defaults to "0" when blank. For the update path, initParamsView later
        // replaces it with the bean's value, which is null for the two renter roles.
        if (TextUtils.isEmpty(params.getMateId())) params.setMateId("0");
        params.setRenterId(intent.getStringExtra("renterId"));
        // The second report checks the value actually stored in params, since the draft object and
        // the extra could differ.
        reportPreIdNull("AddTrenantInfoActivity - doSomeCommonInit - paramspreId ==", params.getPreId());
    }

    /**
     * Acts only when preId is empty. It sends a plain analytics event and a second event carrying
     * a timestamp, the caller's tag and the preId, so missing ids can be traced without
     * interrupting the user.
     */
    private void reportPreIdNull(String addr,String preId) {
        if (TextUtils.isEmpty(preId)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            long currentTime = System.currentTimeMillis();
            Date date = null;
            date = new Date(currentTime);
            String time = simpleDateFormat.format(date);
            String error = time + addr+"preId = <" + preId + ">";
            MobclickAgent.onEvent(this, "_preid_is_empty");
            MobclickAgent.onEvent(this, "_preid_is_empty",error);

        }
    }

    /**
     * Reads the role's bean from the intent under the same key as the role and copies it into the
     * fields and params through initParamsView. A missing bean leaves the form blank, and unknown
     * roles do nothing.
     */
    private void doUpdateInit(Intent intent) {
        switch (actionType) {
            case "tenant":
                PreQueryDetailBean.TenantBean tenantBean = (PreQueryDetailBean.TenantBean) intent.
                        getSerializableExtra("tenant");
                if (tenantBean != null) {
                    // Relation and mate id are passed as null for the tenant role, so params ends
                    // with no relation and a null mate id.
                    initParamsView(tenantBean.getRenterName(), tenantBean.getRenterMobile(), tenantBean.getIdCardNo(),
                            tenantBean.getAuthDocICBC(), tenantBean.getAuthDocPujin(), tenantBean.getIdCardFaceUrl(),
                            tenantBean.getIdCardBackUrl(), tenantBean.getIdCardHandUrl(), tenantBean.getMarryStatus(),
                            null, null,null,tenantBean.getGhInterviewOsskey());
                    tvMarriage.setText(getMarriageStateText(tenantBean.getMarryStatus()));
                }
                break;
            case "tenant_partner":
                PreQueryDetailBean.TenantSpouseBean tenantSpouseBean = (PreQueryDetailBean.TenantSpouseBean)
                        intent.getSerializableExtra("tenant_partner");
                if (tenantSpouseBean != null)
                    initParamsView(tenantSpouseBean.getMateName(), tenantSpouseBean.getMateMobile(), tenantSpouseBean.getIdCardNo(),
                            tenantSpouseBean.getAuthDocICBC(), tenantSpouseBean.getAuthDocPujin(), tenantSpouseBean.getIdCardFaceUrl(),
                            tenantSpouseBean.getIdCardBackUrl(), tenantSpouseBean.getIdCardHandUrl(), null, null,
                            tenantSpouseBean.getMateId(),null, tenantSpouseBean.getGhInterviewOsskey());
                break;
            case "tenant_together":
                PreQueryDetailBean.ColesseeBean colesseeBean = (PreQueryDetailBean.ColesseeBean) intent.
                        getSerializableExtra("tenant_together");
                if (colesseeBean != null) {
                    initParamsView(colesseeBean.getRenterName(), colesseeBean.getRenterMobile(), colesseeBean.getIdCardNo(),
                            colesseeBean.getAuthDocICBC(), colesseeBean.getAuthDocPujin(), colesseeBean.getIdCardFaceUrl(),
                            colesseeBean.getIdCardBackUrl(), colesseeBean.getIdCardHandUrl(), colesseeBean.getMarryStatus(),
                            null, null,colesseeBean.getSupplyId(),colesseeBean.getGhInterviewOsskey());
                    // Marriage and relation are set after initParamsView, which has just written
                    // null for the relation. These helpers also store their codes in params, so
                    // the bean's values win.
                    tvMarriage.setText(getMarriageStateText(colesseeBean.getMarryStatus()));
                    tvRelationship.setText(getRelaionStateText(colesseeBean.getRelationOfRenter()));
                }
                break;
            case "tenant_together_partner":
                PreQueryDetailBean.ColesseeSpouseBean colesseeSpouseBean = (PreQueryDetailBean.ColesseeSpouseBean) intent.
                        getSerializableExtra("tenant_together_partner");
                if (colesseeSpouseBean != null)
                    initParamsView(colesseeSpouseBean.getMateName(), colesseeSpouseBean.getMateMobile(), colesseeSpouseBean.getIdCardNo(),
                            colesseeSpouseBean.getAuthDocICBC(), colesseeSpouseBean.getAuthDocPujin(), colesseeSpouseBean.getIdCardFaceUrl(),
                            colesseeSpouseBean.getIdCardBackUrl(), colesseeSpouseBean.getIdCardHandUrl(), null, null,
                            colesseeSpouseBean.getMateId(),colesseeSpouseBean.getSupplyId(),colesseeSpouseBean.getGhInterviewOsskey());
                break;
        }
    }

    /**
     * Has a side effect: it stores the code in params before returning its display text. A caller
     * that only sets a label therefore also changes the value that will be saved.
     */
    private String getMarriageStateText(String marryStatus) {
        params.setMarryStatus(marryStatus);

        return EnumUtlis.getMarriageStateText(marryStatus);
    }

    /**
     * Same pattern as getMarriageStateText: the relation code is stored in params before its label
     * is returned.
     */
    private String getRelaionStateText(String relationStates) {
        params.setRelationOfRenter(relationStates);
        return EnumUtlis.getNorRelationStateText(relationStates);
    }

    /**
     * Writes the same name and mobile into both the renter and mate fields of params, so either
     * save call finds them. All six slots go to state 3 whatever the keys are. The relation and
     * mate id are written unconditionally, while the supply id is kept if one is already set.
     */
    private void initParamsView(String name, String mobile, String idCardNo, String icbc, String pujin,
                                String face, String back, String handle, String marryState,
                                String relationStates, String MateId,String supplyId,String ghInterviewOsskey) {
        etName.setText(name);
        etPhoneNum.setText(mobile);
        etCdCard.setText(idCardNo);
        rlICBC.setPic(accessUrl + icbc).setState(3);
        rlPjin.setPic(accessUrl + pujin).setState(3);
        rlCdFront.setPic(accessUrl + face).setState(3);
        rlCdBack.setPic(accessUrl + back).setState(3);
        rlProof.setPic(accessUrl + handle).setState(3);
        rlIcbcHand.setPic(accessUrl + ghInterviewOsskey).setState(3);
        // The interview key from the bean is saved as the rlIcbcHand key in params.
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
        params.setMarryStatus(marryState);
        params.setRelationOfRenter(relationStates);
        etPhoneNum.setEnabled(true);
        etCdCard.setEnabled(true);
        params.setMateId(MateId);
        if (params.getSupplyId() == null) {
            params.setSupplyId(supplyId);
        }
    }

    /**
     * Queries only when an ID number other than "0" was passed. The reply arrives in onQuery.
     */
    private void getLastInfo() {
        if (cdCardNum != null && !cdCardNum.equals("0")) {
            mPresenter.query(AppSpUtils.getInstance().getLoginData().getUserId(), cdCardNum);
        }
    }

    /**
     * Asks whether this ID number already has a pre-screen. The reply arrives in
     * onCheckUpPrecheck, which decides whether to save.
     */
    private void checkUpPrecheck() {
        mPresenter.checkUpPrecheck(params.getIdCardNo());
    }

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

    @OnClick({R.id.rl_cdFront, R.id.rl_cdBack, R.id.rl_proof, R.id.rl_authorize, R.id.btn_save
            , R.id.rl_marriageSate, R.id.rl_verify, R.id.rl_icbc_hand,R.id.rl_relationship_to_main})
    public void onViewClicked(View view) {
        isModifyed = true;
        switch (view.getId()) {
            case R.id.rl_cdFront:
                PictureUtil.selectPicCrop(this, REQUEST_CODE_FRONT);
                break;
            case R.id.rl_cdBack:
                PictureUtil.selectPicCrop(this, REQUEST_CODE_BACK);
                break;
            case R.id.rl_proof:
                PictureUtil.selectAllPic(this, REQUEST_CODE_PROOF);
                break;
            case R.id.rl_authorize:
                PictureUtil.selectAllPic(this, REQUEST_CODE_AUTHORIZE);
                break;
            case R.id.rl_verify:
                PictureUtil.selectAllPic(this, REQUEST_CODE_VERIFY);
                break;
            case R.id.rl_icbc_hand:
                PictureUtil.selectAllPic(this, REQUEST_CODE_ICBC_HAND_VERIFY);
                break;
            case R.id.btn_save:
                // Copies the edit texts into both the renter and mate fields first, because
                // checkParams and saveInfo read only the pair that belongs to the role.
                params.setRenterName(etName.getText().toString());
                params.setMateName(etName.getText().toString());
                params.setIdCardNo(etCdCard.getText().toString());
                params.setMateMobile(etPhoneNum.getText().toString());
                params.setRenterMobile(etPhoneNum.getText().toString());
                if (checkParams()) {
                    LogUtils.debugInfo(TAG, params.toString());
                    // Only a new tenant, one that is not revising, goes through the duplicate
                    // precheck first. A revising tenant and every other role save directly.
                    // Example: actionType "tenant_partner" makes the inner test false, the
                    // negation true, so saveInfo runs.
                    if (!(actionType.equals("tenant") && !isReVise)) {
                        saveInfo();
                    } else {
                        checkUpPrecheck();
                    }
                }
                break;
            case R.id.rl_marriageSate:
                // The picker callback updates both the label and the stored marriage code from the
                // chosen option.
                OptionPicker picker = new OptionPicker.Builder(this, 1, (option, position, options) -> {
                    tvMarriage.setText(options[0].getCharSequence());
                    params.setMarryStatus(options[0].getValue());
                }).create();
                List<MarriageState> states = EnumUtlis.getMarriStates();
                picker.setDataWithValues(states);
                picker.show();
                break;
            case R.id.rl_relationship_to_main:
                // Same as the marriage picker, but it stores the relation code that checkParams
                // requires for the co-applicant roles.
                OptionPicker pickerRelation = new OptionPicker.Builder(this, 1, (option, position, options) -> {
                    tvRelationship.setText(options[0].getCharSequence());
                    params.setRelationOfRenter(options[0].getValue());
                }).create();

                List<RelationState> relationStates = EnumUtlis.getNorRelationStates();
                pickerRelation.setDataWithValues(relationStates);
                pickerRelation.show();
                break;
        }
    }

    /**
     * Empties the text fields, the marriage value and all six picture keys, and returns every slot
     * to state 1.
     */
    private void clearData() {
        etName.setText("");
        etPhoneNum.setText("");
        etCdCard.setText("");
        tvMarriage.setText("");
        params.setMarryStatus("");
        rlICBC.setState(1);
        rlPjin.setState(1);
        rlCdFront.setState(1);
        rlCdBack.setState(1);
        rlProof.setState(1);
        rlIcbcHand.setState(1);
        params.setIdCardFaceUrl(null);
        params.setIdCardBackUrl(null);
        params.setIdCardHandUrl(null);
        params.setAuthDocPujin(null);
        params.setAuthDocICBC(null);
        params.setAuthDocICBCHand(null);
    }

    /**
     * Sends the stored front key with the user id and side "face". The result comes back in onOcr
     * or onOcrError.
     */
    private void ocrCheck() {
        mPresenter.checkOcr(params.getIdCardFaceUrl(), userId, "face");
    }

    /**
     * Checks in a fixed order and reports only the first problem. Name and mobile emptiness are
     * tested on the role's own pair in params, while the ID and mobile formats are tested on the
     * edit texts. The illegal-name branches show a message without returning and so reach the
     * final return false, which fails the same way. Marriage is required only for tenant and
     * tenant_together, and relation for both co-applicant roles.
     */
    private boolean checkParams() {
        if (TextUtils.isEmpty(params.getRenterName()) && (actionType.equals("tenant") || actionType.equals("tenant_together"))) {
            showMessage("请填写姓名");
            return false;
        } else if (!AppUtils.isLegalName(params.getRenterName()) && (actionType.equals("tenant") || actionType.equals("tenant_together"))) {
            showMessage("请输入合法的姓名");
        } else if (TextUtils.isEmpty(params.getMateName()) && (actionType.equals("tenant_partner") || actionType.equals("tenant_together_partner"))) {
            showMessage("请填写姓名");
            return false;
        } else if (!AppUtils.isLegalName(params.getMateName()) && (actionType.equals("tenant_partner") || actionType.equals("tenant_together_partner"))) {
            showMessage("请输入合法的姓名");
        } else if (TextUtils.isEmpty(params.getIdCardNo())) {
            showMessage("请填写身份证号");
            return false;
        } else if (!RegexUtils.isIDCard18(etCdCard.getText())) {
            showMessage("请输入正确身份证号");
            return false;
        } else if (TextUtils.isEmpty(params.getRenterMobile()) && (actionType.equals("tenant") || actionType.equals("tenant_together"))) {
            showMessage("请填写手机号");
            return false;
        } else if (!RegexUtils.isMobileSimple(etPhoneNum.getText())) {
            showMessage("请输入正确手机号码");
            return false;
        } else if (TextUtils.isEmpty(params.getMateMobile()) && (actionType.equals("tenant_partner") || actionType.equals("tenant_together_partner"))) {
            showMessage("请填写手机号");
            return false;
        } else if ((TextUtils.isEmpty(params.getMarryStatus()) && (actionType.equals("tenant") || actionType.equals("tenant_together")))) {
            showMessage("请选择婚姻况");
            return false;
        } else if ((TextUtils.isEmpty(params.getRelationOfRenter()) && (actionType.equals("tenant_together") || actionType.equals("tenant_together_partner")))) {
            showMessage("请选择与承租人关系");
            return false;

        } else if (TextUtils.isEmpty(params.getIdCardFaceUrl())) {
            showMessage("请上传身份证正面");
            return false;
        } else if (TextUtils.isEmpty(params.getIdCardBackUrl())) {
            showMessage("请上传身份证反面");
            return false;
        } else if (TextUtils.isEmpty(params.getIdCardHandUrl())) {
            showMessage("请上传面潽金签佐证照片");
            return false;
        } else if (TextUtils.isEmpty(params.getAuthDocPujin())) {
            showMessage("请上传潽金授权书");
            return false;
        } else {
            return true;
        }
        return false;
    }

    /**
     * Renter roles send the renter type, marriage status and renter fields, and spouse roles send
     * the mate id and mate fields. Both send the relation, the supply id and the keys of the two
     * hidden slots. The reply arrives in onSaveSuccess.
     */
    private void saveInfo() {
        reportPreIdNull("AddTrenantInfoActivity - saveInfo - preId ==", preId);
        reportPreIdNull("AddTrenantInfoActivity - saveInfo - paramspreId ==", params.getPreId());
        switch (actionType) {
            case "tenant":
            case "tenant_together":
                mPresenter.savaScreenrenter(params.getUserId(), params.getPreId(), params.getRenterId(),
                        params.getRenterType(), params.getRenterName(), params.getIdCardNo(),
                        params.getMarryStatus(), params.getRenterMobile(), params.getIdCardFaceUrl(),
                        params.getIdCardBackUrl(), params.getIdCardHandUrl(), params.getAuthDocPujin(),
                        params.getAuthDocICBC(),params.getAuthDocICBCHand(),params.getSupplyId(),params.getRelationOfRenter());
                break;
            case "tenant_partner":
            case "tenant_together_partner":
                mPresenter.savaScreenrenterMate(params.getUserId(), params.getPreId(), params.getRenterId(),
                        params.getMateId(), params.getMateName(), params.getIdCardNo(),
                        params.getMateMobile(), params.getIdCardFaceUrl(), params.getIdCardBackUrl(),
                        params.getIdCardHandUrl(), params.getAuthDocPujin(), params.getAuthDocICBC(),params.getAuthDocICBCHand(),params.getSupplyId(),params.getRelationOfRenter());
                break;
        }
    }

    /**
     * Timestamps for the front-image flow: the start is taken at pick, the upload end when the
     * server reports the file present, and the OCR end in onOcr. saveTimes turns them into
     * durations.
     */
    long startAllTime1;
    long ocrEndTime;
    long ocrStartTime;

    long uploadStartTime;
    long uploadEndTime;

    long endAllTime1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Uses the first selected item and tries the compressed path, then the cropped path,
            // then the original path, each only when the previous one is null.
            String path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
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
            // 314572800 is 300 × 1024 × 1024 bytes, which matches the 300M message. A larger file
            // is rejected before any slot or upload state changes.
            if (file.length()>314572800L){
                showMessage("文件大小不能超过300M，请重新选择！");
                return;
            }
            if (requestCode == REQUEST_CODE_FRONT) {
                // Only a front pick shows the loading indicator and starts the overall and upload
                // timers.
                showLoading();
                // The slot shows the local file in state 2 while the upload is pending, before any
                // server key exists.
                rlCdFront.setState(2);
                rlCdFront.setPic(file);
                startAllTime1 = uploadStartTime = System.currentTimeMillis();
            }
            if (requestCode == REQUEST_CODE_BACK) {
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
            // The hash is reported asynchronously. The current millis are put in front of the MD5,
            // so picking the same file twice, even for two slots, gives two separate entries.
            // Example: MD5 "9f3c" at 5000 ms gives key "50009f3c" -> 101 for a back pick.
            Md5Utils.getFileMd5(file, new Md5Utils.OnMd5Listener() {
                @Override
                public void onMd5(String md5) {
                    long timeShift = System.currentTimeMillis();
                    md5 = timeShift + md5;
                    uploadMemory.put(md5, requestCode);
                    for (String s : uploadMemory.keySet()) {
                        LogUtils.debugInfo(TAG, s + "\t" + uploadMemory.get(s));
                    }
                    checkExist(file, "check", md5);
                }
            });

        }
    }

    /**
     * Asks UploadManager about the file with action "check" before uploading and "merge" after an
     * upload succeeds. If the server reports the file present, byRequestCode stores its key.
     * Otherwise the data in the reply drives a chunked upload under the same key. Replies that
     * arrive while the activity is finishing are ignored.
     */
    private void checkExist(File file, String action, String md5) {
        LogUtils.debugInfo("MyTt", "file size = " + file.length());
        LogUtils.debugInfo("MyTt", "file path = " + file.getAbsolutePath());
        UploadManager.getInstance().checkFileUpLoadChuck(action, null, file, md5, new UploadManager.OnCheckListener() {
            @Override
            public void onResult(CheckFileChuckResultBean rsp) {
                if (AddTrenantInfoPjActivity.this != null && !AddTrenantInfoPjActivity.this.isFinishing()) {
                    boolean isFileExist = byRequestCode(file, rsp);
                    if (!isFileExist) {
                        upLoadFile(rsp, file, md5);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, File f) {
                if (AddTrenantInfoPjActivity.this != null && !AddTrenantInfoPjActivity.this.isFinishing()) {
                    AppUtils.handleResponseMsg(e, "上传失败");
                    upFailed(f, md5);
                    hideLoading();
                }
            }
        });
    }

    /**
     * Marks the slot that owns the upload key as failed (state 4). The slot is found with the md5
     * argument, not with the hash that the callback reports for the file.
     */
    private void upFailed(File f, String md5) {
        Md5Utils.getFileMd5(f, new Md5Utils.OnMd5Listener() {
            @Override
            public void onMd5(String md5nouse) {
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
                }
            }
        });
    }

    /**
     * Queues a chunked upload of the file under the same key. Progress goes to the slot found in
     * uploadMemory, success leads to a merge check, and an error marks the slot failed.
     */
    private void upLoadFile(CheckFileChuckResultBean rsp, File file, String parmasMd5) {
        UploadManager.getInstance().addUploadFile(file, rsp.getData(), parmasMd5).setmListener(new UploadTaskListener() {
            @Override
            public void onUploading(File file, String md5, int progress, int chuck) {
                // The stored Integer is unboxed for the switch, so the key must be in uploadMemory
                // when progress is reported.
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
                }
            }

            @Override
            public void onUploadSuccess(File file, int chuck, Response response, String md5) {
                if (AddTrenantInfoPjActivity.this != null && !AddTrenantInfoPjActivity.this.isFinishing()) {
                    // After the upload succeeds, the file is checked again with action "merge".
                    // The reply then goes through byRequestCode exactly like a first check.
                    checkExist(file, "merge", md5);
                }
            }

            @Override
            public void onError(Exception e, File file, int chuck, String md5) {
                // Hides the loading indicator and reports the error before marking the slot
                // failed.
                if (AddTrenantInfoPjActivity.this != null && !AddTrenantInfoPjActivity.this.isFinishing()) {
                    hideLoading();
                    AppUtils.handleResponseMsg(e, "上传失败");
                    upFailed(file, md5);
                }
            }
        });
    }

    /**
     * Returns true only when the server reports isExists "1". It finds the slot by the MD5 the
     * server sends back, so that value must equal the upload key stored in uploadMemory. It then
     * stores the returned key in the slot's params field and sets the slot to state 3. For the
     * front slot it also closes upload timing, opens OCR timing and starts OCR.
     */
    private boolean byRequestCode(File file, CheckFileChuckResultBean rsp) {
        LogUtils.debugInfo(TAG, "服务器图片MD5 " + rsp.getFileMd5() + "\t" + uploadMemory.get(rsp.getFileMd5()));
        if (rsp.getIsExists().equals("1")) {
            switch (uploadMemory.get(rsp.getFileMd5())) {
                case REQUEST_CODE_FRONT:
                    params.setIdCardFaceUrl(rsp.getOssKey());
                    rlCdFront.setPic(file).setState(3);
                    uploadEndTime = System.currentTimeMillis();
                    ocrStartTime = System.currentTimeMillis();
                    ocrCheck();
                    return true;
                case REQUEST_CODE_BACK:
                    rlCdBack.setPic(file).setState(3);
                    params.setIdCardBackUrl(rsp.getOssKey());
                    return true;
                case REQUEST_CODE_PROOF:
                    rlProof.setPic(file).setState(3);
                    params.setIdCardHandUrl(rsp.getOssKey());
                    return true;
                case REQUEST_CODE_AUTHORIZE:
                    rlPjin.setPic(file).setState(3);
                    params.setAuthDocPujin(rsp.getOssKey());
                    return true;
                case REQUEST_CODE_VERIFY:
                    rlICBC.setPic(file).setState(3);
                    params.setAuthDocICBC(rsp.getOssKey());
                    return true;
                case REQUEST_CODE_ICBC_HAND_VERIFY:
                    rlIcbcHand.setPic(file).setState(3);
                    params.setAuthDocICBCHand(rsp.getOssKey());
                    return true;
            }
        }
        return false;
    }

    @Override
    public void onSaveSuccess(SaveScreenBean bean) {
        // Saving succeeded, so the server ids are recorded, the results are broadcast and the
        // screen closes.
        setInfoByActionType(bean);
    }

    @Override
    public void onQuery(QueryInfoBean bean) {
        if (bean != null) {
            QueryInfoBean.InfoBean infoBean = null;
            switch (actionType) {
                case "tenant":
                    infoBean = bean.getTenant();
                    if (infoBean == null) {
                        return;
                    }
                    // Also stores the marriage code in params, so a loaded status counts for
                    // validation.
                    tvMarriage.setText(getMarriageStateText(infoBean.getMarryStatus()));
                    etName.setText(TextUtils.isEmpty(infoBean.getRenterName()) ? "" : infoBean.getRenterName());
                    etPhoneNum.setText(TextUtils.isEmpty(infoBean.getRenterMobile()) ? "" : infoBean.getRenterMobile());
                    break;
                case "tenant_partner":
                    infoBean = bean.getTenantSpouse();
                    if (infoBean == null) {
                        return;
                    }
                    etName.setText(TextUtils.isEmpty(infoBean.getMateName()) ? "" : infoBean.getMateName());
                    etPhoneNum.setText(TextUtils.isEmpty(infoBean.getMateMobile()) ? "" : infoBean.getMateMobile());
                    break;
                case "tenant_together":
                    if (bean.getColessee() == null || bean.getColessee().isEmpty()) {
                        return;
                    }
                    infoBean = bean.getColessee().get(0);
                    if (infoBean == null) {
                        return;
                    }
                    tvMarriage.setText(getMarriageStateText(infoBean.getMarryStatus()));
                    tvRelationship.setText(getRelaionStateText(infoBean.getRelationStates()));
                    etName.setText(TextUtils.isEmpty(infoBean.getRenterName()) ? "" : infoBean.getRenterName());
                    etPhoneNum.setText(TextUtils.isEmpty(infoBean.getRenterMobile()) ? "" : infoBean.getRenterMobile());
                    break;
                case "tenant_together_partner":
                    if (bean.getColesseeSpouse() == null || bean.getColesseeSpouse().isEmpty()) {
                        return;
                    }
                    infoBean = bean.getColesseeSpouse().get(0);
                    if (infoBean == null) {
                        return;
                    }
                    etName.setText(TextUtils.isEmpty(infoBean.getMateName()) ? "" : infoBean.getMateName());
                    etPhoneNum.setText(TextUtils.isEmpty(infoBean.getMateMobile()) ? "" : infoBean.getMateMobile());
                    tvRelationship.setText(getRelaionStateText(infoBean.getRelationStates()));
                    break;
            }
            // Reached with a non-null infoBean only for the four known roles. Each slot's picture
            // is set from the key, but its state becomes 3 only when the key is non-empty and 1
            // otherwise.
            if (infoBean != null) {
                etCdCard.setText(TextUtils.isEmpty(infoBean.getIdCardNo()) ? "" : infoBean.getIdCardNo());

                rlCdFront.setPic(accessUrl + infoBean.getIdCardFaceUrl());
                rlCdBack.setPic(accessUrl + infoBean.getIdCardBackUrl());
                rlProof.setPic(accessUrl + infoBean.getIdCardHandUrl());
                rlPjin.setPic(accessUrl + infoBean.getAuthDocPujin());
                rlICBC.setPic(accessUrl + infoBean.getAuthDocICBC());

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

    @Override
    public void onOcr(OcrBean bean) {
        endAllTime1 = ocrEndTime = System.currentTimeMillis();
        saveTimes();
        etName.setText(bean.getName());
        etCdCard.setText(bean.getNum());
        etName.setEnabled(true);
        etCdCard.setEnabled(true);
        tvWarnIdNo.setVisibility(View.VISIBLE);
        tvWarnName.setVisibility(View.VISIBLE);

    }

    /**
     * Computes durations in milliseconds from the stored timestamps. Example: start 1000, file
     * present at 3000, OCR start 3000, OCR end 4500 gives useUpload=2000, useOcr=1500,
     * useAll=3500. The text is appended to a file, and any failure only prints a stack trace.
     */
    private void saveTimes() {
        //计算耗时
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
        // HashMap iteration order decides the order of the three lines under each timestamp.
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

    //存SD
    private String writeFile(String content) throws Exception {
        // Appends to ocr-usetime.txt in an Android/cn.pritavio.pujin folder on external storage,
        // creating the folder when needed. When storage is not mounted nothing is written, but the
        // file name is still returned.
        String fileName = "ocr-usetime.txt";
        if (isSDCardEnable()) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android" + File.separator + "cn.pritavio.pujin" + File.separator;
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The true flag opens the file in append mode, so each OCR run adds a block instead of
            // replacing the file.
            FileOutputStream fos = new FileOutputStream(path+ fileName, true);
            fos.write(content.getBytes());
            fos.flush();
            fos.close();
        }
        return fileName;
    }

    /**
     * True only when external storage reports the mounted state.
     */
    public boolean isSDCardEnable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public void onOcrError() {
        etName.setEnabled(false);
        etCdCard.setEnabled(false);
        etName.setHint(ocrErrorMsg);
        etCdCard.setHint(ocrErrorMsg);
        etName.setText("");
        etCdCard.setText("");
        params.setIdCardFaceUrl("");
        rlCdFront.setState(4);
        tvWarnIdNo.setVisibility(View.GONE);
        tvWarnName.setVisibility(View.GONE);
    }

    @Override
    public void onCheckUpPrecheck(PrecheckBean bean) {
        if (bean.getBody() == null) {
            saveInfo();
        } else {
            showMessage("该客户已经提交过一次预筛查，请勿重复提交！");
        }
    }

    /**
     * Stores the server ids in params, then posts two events: a ScreenIdInfoBean built from the
     * visible fields, and params itself. Only the id that matches the role is filled in the first
     * event; the other is empty. The screen finishes after both posts.
     */
    private void setInfoByActionType(SaveScreenBean bean) {
        ScreenIdInfoBean screenIdInfoBean = new ScreenIdInfoBean();
        params.setPreId(bean.getPreId());
        params.setRenterId(bean.getRenterId());
        params.setMateId(bean.getMateId());
        screenIdInfoBean.setCdCard(etCdCard.getText().toString());
        screenIdInfoBean.setName(etName.getText().toString());
        screenIdInfoBean.setPhoneNum(etPhoneNum.getText().toString());
        // The married flag is true only when the marriage label equals the married text exactly.
        screenIdInfoBean.setMarriage(tvMarriage.getText().equals("已婚"));
        screenIdInfoBean.setType(actionType);
        screenIdInfoBean.setRenterId((actionType.equals("tenant") || actionType.equals("tenant_together")) ? bean.getRenterId() : "");
        screenIdInfoBean.setMateId((actionType.equals("tenant_partner") || actionType.equals("tenant_together_partner")) ?
                bean.getMateId() : "");
        EventBus.getDefault().post(screenIdInfoBean);
        EventBus.getDefault().post(params);
        finish();
    }

    @Override
    protected void onDestroy() {
        // When the screen is destroyed, asks the UploadManager instance to cancel its calls, so
        // upload callbacks do not keep running for a closed form.
        super.onDestroy();
        UploadManager.getInstance().cancleAllCall();
    }
}
