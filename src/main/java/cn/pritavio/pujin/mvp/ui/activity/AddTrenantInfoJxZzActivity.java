/*
 * Collects one applicant's personal data and identity and authorization pictures for a screening
 * record, then saves them through the presenter. The intent's type string picks one of four roles
 * (tenant, tenant_partner, tenant_together, tenant_together_partner). The same string is also the
 * extra key under which a ScreenRenterParams may arrive. That params object is the single shared
 * state that the form, the pickers, the upload callbacks and the save call all write into. Each
 * picked picture goes through an MD5 step, an existence check, a chunked upload when needed and a
 * merge check, and only then is its server key stored in params; the ID front picture also starts
 * OCR, which fills the name and ID number. Saving validates params, runs a duplicate precheck for
 * a new main tenant only, then posts the result on EventBus and closes the screen.
 */
package cn.pritavio.pujin.mvp.ui.activity;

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
import cn.pritavio.pujin.di.component.DaggerAddTrenantInfoJxZzComponent;
import cn.pritavio.pujin.di.module.AddTrenantInfoJxZzModule;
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
import cn.pritavio.pujin.mvp.contract.AddTrenantInfoJxZzContract;
import cn.pritavio.pujin.mvp.presenter.AddTrenantInfoJxZzPresenter;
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
 * 新增承租人
 */
public class AddTrenantInfoJxZzActivity extends BaseModuledActivity<AddTrenantInfoJxZzPresenter> implements AddTrenantInfoJxZzContract.View {
    /**
     * Request codes passed to the picture picker and stored as values in uploadMemory. Every
     * upload callback maps back through them to the matching picture view and params field, so the
     * six values must stay distinct.
     */
    private static final int REQUEST_CODE_FRONT = 100;  // 身份证正面（人像面）
    private static final int REQUEST_CODE_BACK = 101;   // 反面（国徽面）
    private static final int REQUEST_CODE_PROOF = 102;  // 佐证材料
    private static final int REQUEST_CODE_AUTHORIZE = 103; // 授权书
    private static final int REQUEST_CODE_VERIFY = 104; // 签约单据
    private static final int REQUEST_CODE_ICBC_HAND = 105; // 面签佐证

    @BindView(R.id.iv_titile)
    ImageView ivTitile;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_cdCard)
    EditText etCdCard;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.rl_cdFront)
    SelectPicView rlCdFront;
    @BindView(R.id.rl_cdBack)
    SelectPicView rlCdBack;
    @BindView(R.id.rl_proof)
    SelectPicView rlProof;
    /**
     * The field names differ from the view ids: REQUEST_CODE_AUTHORIZE drives rlPjin and
     * REQUEST_CODE_VERIFY drives rlICBC, and each feeds its own params key.
     */
    @BindView(R.id.rl_authorize)
    SelectPicView rlPjin;
    @BindView(R.id.rl_verify)
    SelectPicView rlICBC;
    @BindView(R.id.rl_icbc_hand)
    SelectPicView rlIcbcHand;
    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.rl_marriageSate)
    RelativeLayout rlMarriageSate;
    @BindView(R.id.rl_relationship_to_main)
    RelativeLayout rlRelationshipToMain;


    /**
     * Warning labels made visible after a successful OCR and hidden again when OCR fails.
     */
    @BindView(R.id.tv_warn_idNo)
    TextView tvWarnIdNo;
    @BindView(R.id.tv_warn_name)
    TextView tvWarnName;


    /**
     * Shared form state. It is filled from the intent, the detail beans or a query, changed by the
     * pickers and uploads, then sent to the presenter and finally posted on EventBus.
     */
    private ScreenRenterParams params;
    private String preId;
    private String productType;
    /**
     * Prefix joined to server keys to build the picture URLs shown in the views; params itself
     * keeps only the bare keys.
     */
    private String accessUrl;
    private String actionType;
    /**
     * ID number from the intent, used only by getLastInfo; null or "0" means no query is made.
     */
    private String cdCardNum;
    private String userId;

    /**
     * Maps each upload key (current millis followed by the file MD5) to the request code that
     * started it. Entries are only ever added here, and the time prefix keeps two picks of the
     * same file apart as separate keys.
     */
    private Map<String, Integer> uploadMemory = new HashMap<>();
    /**
     * True when the screen edits an existing record; a revised main tenant skips the duplicate
     * precheck on save.
     */
    private boolean isReVise = false;
    /**
     * Set by any focus change on the three text fields or by any handled click. While it is false,
     * back closes the screen without asking.
     */
    private boolean isModifyed = false;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the module's view and injects mPresenter,
        // which stays null until this has run.
        DaggerAddTrenantInfoJxZzComponent
                .builder()
                .appComponent(appComponent)
                .addTrenantInfoJxZzModule(new AddTrenantInfoJxZzModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_trenant_info_jx_zz;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                checkBackEnable();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back leaves the screen only through checkBackEnable.
        checkBackEnable();
    }

    /**
     * Finishes directly when nothing was touched. It also finishes when name, ID and phone are all
     * blank and the ID front view is not in state 3. Otherwise it shows a prompt and finishes only
     * on confirm.
     */
    private void checkBackEnable() {
        if (!isModifyed) {
            finish();
        } else {
            // Example: a field gained focus but all three fields are still blank and no front
            // picture reached state 3, so the screen closes without the prompt.
            if (TextUtils.isEmpty(etName.getText()) && TextUtils.isEmpty(etCdCard.getText()) &&
                    TextUtils.isEmpty(etPhoneNum.getText()) && rlCdFront.getState() != 3) {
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

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorPrimaryDark);
        //判断从本地还是网络中获取数据   ScreenRenterParams
        Intent intent = getIntent();
        // The intent type doubles as the role and as the extra name of the parcelled params; for
        // type "tenant" the extra named "tenant" is read.
        isReVise = intent.getBooleanExtra("isReVise", false);
        actionType = intent.getType();
        params = intent.getParcelableExtra(actionType);

        // Falls back to a new params so every later setter has an object to write into.
        if (params == null) params = new ScreenRenterParams();
        // Login data supplies the URL prefix for pictures and the user id later passed to OCR.
        accessUrl = AppSpUtils.getInstance().getLoginData().getAccessUrl();
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        // 显示工具栏
        ToolbarUtil.setToolbar(this, getToolbarTitle(intent), 0);
        // 初始化控件
        doSomeCommonInit(intent);
        // A params without a type is treated as a new or edit session: fields come from the
        // detail-bean extras and, when cdCardNum is usable, from a server query. A typed params is
        // shown from its own fields.
        if (TextUtils.isEmpty(params.getType())) {
            doUpdateInit(intent);
            getLastInfo();
        } else {
            paddingData();
        }
        initRelationShipView();

        // The type is stamped only after the branch above, so that the check sees the type the
        // caller passed, not the current role.
        params.setType(actionType);
        new EmojiTextWatcherIml(etName);
        setEditListener();
    }

    /**
     * Any focus change, whether gained or lost, on these fields counts as a modification; the text
     * itself is never compared.
     */
    private void setEditListener() {
        etPhoneNum.setOnFocusChangeListener(listener);
        etCdCard.setOnFocusChangeListener(listener);
        etName.setOnFocusChangeListener(listener);
    }

    View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            isModifyed = true;
        }
    };

    /**
     * The relationship row is shown only for the two co-applicant roles. For
     * tenant_together_partner, a relationShip extra fixes the value: the label shows it, params
     * stores it and the row is made non-clickable. Without the extra the row stays clickable.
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
     * Fills the form from a typed params. Spouse roles read the mate name and mobile, the main
     * roles read the renter ones, and ID, marriage and pictures come from shared fields. All six
     * picture views are set to accessUrl plus the stored key and put in state 3.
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
        // The helper also writes the status back into params, so this re-stores the same value
        // while setting the label.
        tvMarriage.setText(getMarriageStateText(params.getMarryStatus()));
        if ("tenant_together".equals(params.getType()))
            tvRelationship.setText(getRelaionStateText(params.getRelationOfRenter()));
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
     * 按类型设置标题与图标：（tenant）承租人（tenant_partner）配偶（tenant_together）共同承租人（tenant_together_partner）共同承租人配偶
     */
    private String getToolbarTitle(Intent intent) {
        String title;
        // actionType must be non-null here, because a switch on a null String throws. Only the two
        // main roles set a renter type, the two spouse roles hide the marriage row, and the
        // default case leaves the icon unchanged.
        switch (actionType) {
            case "tenant":
                params.setRenterType("1"); //1:承租人  2：共同承租人
                ivTitile.setImageResource(R.mipmap.screen_tenant);
                title = "添加承租人资料";
                break;
            case "tenant_together":
                params.setRenterType("2"); //1:承租人  2：共同承租人
                ivTitile.setImageResource(R.mipmap.screen_together);
                title = "添加共申人资料";
                break;
            case "tenant_partner":
                rlMarriageSate.setVisibility(View.GONE);
                ivTitile.setImageResource(R.mipmap.screen_together);
                title = "添加共申人（配偶）资料";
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

    private void doSomeCommonInit(Intent intent) {
        // Copies the ids shared by every role into params. This runs before doUpdateInit, so
        // initParamsView can see a supplyId already taken from the intent and keep it.
        preId = intent.getStringExtra("preId");
        reportPreIdNull("AddTrenantInfoActivity - doSomeCommonInit", preId);
        productType = intent.getStringExtra("productType");


        cdCardNum = intent.getStringExtra("cdCardNum");
        rlICBC.setVisibility(View.VISIBLE);
        rlIcbcHand.setVisibility(View.VISIBLE);
        // supplyId is taken from the intent only when the extra exists; otherwise any value
        // already in params stays.
        if (intent.hasExtra("supplyId")) {
            params.setSupplyId(intent.getStringExtra("supplyId"));
        }

        params.setProductType(productType);
        params.setPreId(preId);
        params.setUserId(AppSpUtils.getInstance().getLoginData().getUserId());
        // A missing mate id defaults to "0". initParamsView may later overwrite it, with null for
        // the two main roles.
        if (TextUtils.isEmpty(params.getMateId())) params.setMateId("0");
        params.setRenterId(intent.getStringExtra("renterId"));


        // The second report checks the value actually stored in params, not the local copy.
        reportPreIdNull("AddTrenantInfoActivity - doSomeCommonInit - paramspreId ==", params.getPreId());
    }

    /**
     * Sends two analytics events when preId is null or empty: a plain count, then the same event
     * id with a text built from the time, the call site and the value. For example, a null preId
     * from saveInfo gives the time, then "AddTrenantInfoActivity - saveInfo - preId ==", then
     * "preId = <null>".
     */
    private void reportPreIdNull(String addr, String preId) {
        if (TextUtils.isEmpty(preId)) {
            //定义时间格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            //获取当前系统时间
            Date date = new Date(System.currentTimeMillis());
            //格式转换:当前时间-》当前格式时间
            String time = sdf.format(date);
            String error = time + addr + "preId = <" + preId + ">";
            MobclickAgent.onEvent(this, "_preid_is_empty");
            MobclickAgent.onEvent(this, "_preid_is_empty", error);
        }
    }

    /**
     * 修改或查看详情信息
     *
     * @param intent
     */
    private void doUpdateInit(Intent intent) {
        // Reads the detail bean stored under the extra named after the role and copies it through
        // initParamsView; a missing bean leaves the form blank. Only the main roles pass a
        // marriage status and only the spouse roles pass a mate id. Relation is always passed as
        // null.
        switch (actionType) {
            case "tenant":
                PreQueryDetailBean.TenantBean tenantBean = (PreQueryDetailBean.TenantBean) intent.getSerializableExtra("tenant");
                if (tenantBean != null) {
                    initParamsView(tenantBean.getRenterName(), tenantBean.getRenterMobile(), tenantBean.getIdCardNo(),
                            tenantBean.getAuthDocICBC(), tenantBean.getAuthDocPujin(),
                            tenantBean.getIdCardFaceUrl(), tenantBean.getIdCardBackUrl(), tenantBean.getIdCardHandUrl(),
                            tenantBean.getMarryStatus(), null, null, null, tenantBean.getGhInterviewOsskey());
                    // Runs after initParamsView, which stored the status directly; the helper
                    // stores it again and sets the label.
                    tvMarriage.setText(getMarriageStateText(tenantBean.getMarryStatus()));
                }
                break;
            case "tenant_partner":
                PreQueryDetailBean.TenantSpouseBean tenantSpouseBean = (PreQueryDetailBean.TenantSpouseBean) intent.getSerializableExtra("tenant_partner");
                if (tenantSpouseBean != null) {
                    initParamsView(tenantSpouseBean.getMateName(), tenantSpouseBean.getMateMobile(), tenantSpouseBean.getIdCardNo(),
                            tenantSpouseBean.getAuthDocICBC(), tenantSpouseBean.getAuthDocPujin(),
                            tenantSpouseBean.getIdCardFaceUrl(), tenantSpouseBean.getIdCardBackUrl(), tenantSpouseBean.getIdCardHandUrl(),
                            null, null, tenantSpouseBean.getMateId(), null, tenantSpouseBean.getGhInterviewOsskey());
                }
                break;
            case "tenant_together":
                PreQueryDetailBean.ColesseeBean colesseeBean = (PreQueryDetailBean.ColesseeBean) intent.getSerializableExtra("tenant_together");
                if (colesseeBean != null) {
                    initParamsView(colesseeBean.getRenterName(), colesseeBean.getRenterMobile(), colesseeBean.getIdCardNo(),
                            colesseeBean.getAuthDocICBC(), colesseeBean.getAuthDocPujin(),
                            colesseeBean.getIdCardFaceUrl(), colesseeBean.getIdCardBackUrl(), colesseeBean.getIdCardHandUrl(),
                            colesseeBean.getMarryStatus(), null, null, colesseeBean.getSupplyId(), colesseeBean.getGhInterviewOsskey());
                    tvMarriage.setText(getMarriageStateText(colesseeBean.getMarryStatus()));
                    // Must follow initParamsView, which set relationOfRenter to null; this call
                    // writes the bean's relation back into params.
                    tvRelationship.setText(getRelaionStateText(colesseeBean.getRelationOfRenter()));
                }
                break;
            case "tenant_together_partner":
                PreQueryDetailBean.ColesseeSpouseBean colesseeSpouseBean = (PreQueryDetailBean.ColesseeSpouseBean) intent.getSerializableExtra("tenant_together_partner");
                if (colesseeSpouseBean != null) {
                    initParamsView(colesseeSpouseBean.getMateName(), colesseeSpouseBean.getMateMobile(), colesseeSpouseBean.getIdCardNo(),
                            colesseeSpouseBean.getAuthDocICBC(), colesseeSpouseBean.getAuthDocPujin(),
                            colesseeSpouseBean.getIdCardFaceUrl(), colesseeSpouseBean.getIdCardBackUrl(), colesseeSpouseBean.getIdCardHandUrl(),
                            null, null, colesseeSpouseBean.getMateId(), colesseeSpouseBean.getSupplyId(), colesseeSpouseBean.getGhInterviewOsskey());
                }
                break;
        }
    }

    //转换为显示文本，并写入 params
    private String getMarriageStateText(String marryStatus) {
        params.setMarryStatus(marryStatus);
        return EnumUtlis.getMarriageStateText(marryStatus);
    }

    /**
     * Like the marriage helper, it stores the raw code in params and returns only the display
     * text, so any caller that sets a label also changes params.
     */
    private String getRelaionStateText(String relationStates) {
        params.setRelationOfRenter(relationStates);
        return EnumUtlis.getNorRelationStateText(relationStates);
    }

    /**
     * Writes one person's data into both the form and params. Name and mobile go into both the
     * renter and the mate fields, because save later reads whichever pair matches the role. All
     * six picture views get accessUrl plus their key and state 3.
     */
    private void initParamsView(String name, String mobile, String idCardNo, String icbc, String pujin,
                                String face, String back, String handle, String marryState, String relationStates,
                                String mateId, String supplyId, String ghInterviewOsskey) {
        etName.setText(name);
        etPhoneNum.setText(mobile);
        etCdCard.setText(idCardNo);
        rlICBC.setPic(accessUrl + icbc).setState(3);
        rlPjin.setPic(accessUrl + pujin).setState(3);
        rlCdFront.setPic(accessUrl + face).setState(3);
        rlCdBack.setPic(accessUrl + back).setState(3);
        rlProof.setPic(accessUrl + handle).setState(3);
        rlIcbcHand.setPic(accessUrl + ghInterviewOsskey).setState(3);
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
        // Overwrites the default set in doSomeCommonInit; callers for the main roles pass null.
        params.setMateId(mateId);
        // A supplyId already taken from the intent wins over the bean's value.
        if (params.getSupplyId() == null) {
            params.setSupplyId(supplyId);
        }
    }

    /**
     * 进行查询操作
     */
    private void getLastInfo() {
        // No query is sent when cdCardNum is absent or "0"; otherwise the presenter answers
        // through onQuery.
        if (cdCardNum == null || cdCardNum.equals("0")) return;
        mPresenter.query(AppSpUtils.getInstance().getLoginData().getUserId(), cdCardNum);
    }

    private void checkUpPrecheck() {
        // Checks the ID number already copied into params by the save click; onCheckUpPrecheck
        // then decides whether to save.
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

    @OnClick({R.id.btn_save, R.id.rl_cdFront, R.id.rl_cdBack, R.id.rl_proof,
            R.id.rl_authorize, R.id.rl_verify, R.id.rl_icbc_hand, R.id.rl_marriageSate, R.id.rl_relationship_to_main})
    public void onViewClicked(View view) {
        // Every handled click, including save and opening a picker, marks the form as modified.
        isModifyed = true;
        switch (view.getId()) {
            case R.id.rl_marriageSate:
                // Single-column picker: the chosen option's text goes to the label and its value
                // code into params.
                OptionPicker picker = new OptionPicker.Builder(this, 1, (pickerView, positions, options) -> {
                    tvMarriage.setText(options[0].getCharSequence());
                    params.setMarryStatus(options[0].getValue());
                }).create();
                List<MarriageState> states = EnumUtlis.getMarriStates();
                picker.setDataWithValues(states);
                picker.show();
                break;
            case R.id.rl_relationship_to_main:
                OptionPicker pickerRelation = new OptionPicker.Builder(this, 1, (pickerView, positions, options) -> {
                    tvRelationship.setText(options[0].getCharSequence());
                    params.setRelationOfRenter(options[0].getValue());
                }).create();
                List<RelationState> relationStates = EnumUtlis.getNorRelationStates();
                pickerRelation.setDataWithValues(relationStates);
                pickerRelation.show();
                break;

            case R.id.btn_save:
                // Copies the text fields into both the renter and mate fields before validation,
                // since checkParams and saveInfo read whichever pair matches the role.
                params.setRenterName(etName.getText().toString());
                params.setMateName(etName.getText().toString());
                params.setIdCardNo(etCdCard.getText().toString());
                params.setMateMobile(etPhoneNum.getText().toString());
                params.setRenterMobile(etPhoneNum.getText().toString());
                if (checkParams()) {
                    LogUtils.debugInfo(TAG, params.toString());
                    // Only a new main tenant goes through the server precheck first.
                    // Co-applicants, spouses and revisions save at once.
                    if (actionType.equals("tenant") && !isReVise) {
                       checkUpPrecheck();
                    } else {
                        saveInfo();
                    }
                }
                break;
            case R.id.rl_proof:
                // The ID sides use the cropping picker and the other documents the plain picker;
                // every result comes back to onActivityResult under these codes.
                PictureUtil.selectAllPic(this, REQUEST_CODE_PROOF);
                break;
            case R.id.rl_cdFront:
                PictureUtil.selectPicCrop(this, REQUEST_CODE_FRONT);
                break;
            case R.id.rl_icbc_hand:
                PictureUtil.selectAllPic(this, REQUEST_CODE_ICBC_HAND);
                break;
            case R.id.rl_cdBack:
                PictureUtil.selectPicCrop(this, REQUEST_CODE_BACK);
                break;
            case R.id.rl_authorize:
                PictureUtil.selectAllPic(this, REQUEST_CODE_AUTHORIZE);
                break;
            case R.id.rl_verify:
                PictureUtil.selectAllPic(this, REQUEST_CODE_VERIFY);
                break;
        }
    }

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
     * 身份证 OCR 识别
     */
    private void ocrCheck() {
        // OCR runs on the stored server key of the front picture, so it can start only after
        // byRequestCode has set that key. The presenter answers with onOcr or onOcrError.
        mPresenter.checkOcr(params.getIdCardFaceUrl(), userId, "face");
    }

    //合法性校验
    private boolean checkParams() {
        // The checks run in a fixed order, and the first one that fails shows its message and
        // returns false, so the user sees one problem per tap. Example: a tenant_together with
        // valid text but no relationship chosen stops at the relationship check, before any
        // picture check.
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
        } else if (TextUtils.isEmpty(params.getIdCardHandUrl())) {
            showMessage("请上传面禾信签佐证照片");
        } else if (TextUtils.isEmpty(params.getAuthDocPujin())) {
            showMessage("请上传禾信授权书");
        } else if (TextUtils.isEmpty(params.getAuthDocICBCHand()) && !productType.equals("3")) {
            showMessage("请上传云川面签佐证");
        } else if (TextUtils.isEmpty(params.getAuthDocICBC()) && !productType.equals("3")) {
            showMessage("请上传云川授权书");
        } else {
            return true;
        }
        return false;
    }

    private void saveInfo() {
        // Main roles call the renter save with the renter fields and renter type; spouse roles
        // call the mate save with the mate id and mate fields. Both pass the picture keys,
        // supplyId and relation, and success comes back through onSaveSuccess.
        reportPreIdNull("AddTrenantInfoActivity - saveInfo - preId ==", preId);
        reportPreIdNull("AddTrenantInfoActivity - saveInfo - paramspreId ==", params.getPreId());
        switch (actionType) {
            case "tenant":
            case "tenant_together":
                mPresenter.savaScreenrenter(params.getUserId(), params.getPreId(), params.getRenterId(), params.getRenterType(),
                        params.getRenterName(), params.getIdCardNo(), params.getMarryStatus(), params.getRenterMobile(), params.getIdCardFaceUrl(),
                        params.getIdCardBackUrl(), params.getIdCardHandUrl(), params.getAuthDocPujin(), params.getAuthDocICBC(),
                        params.getAuthDocICBCHand(), params.getSupplyId(), params.getRelationOfRenter());
                break;
            case "tenant_partner":
            case "tenant_together_partner":
                mPresenter.savaScreenrenterMate(params.getUserId(), params.getPreId(), params.getRenterId(), params.getMateId(), params.getMateName(), params.getIdCardNo(),
                        params.getMateMobile(), params.getIdCardFaceUrl(), params.getIdCardBackUrl(), params.getIdCardHandUrl(), params.getAuthDocPujin(), params.getAuthDocICBC(),
                        params.getAuthDocICBCHand(), params.getSupplyId(), params.getRelationOfRenter());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled. The first selected item's path is used, preferring
        // the compressed file, then the cropped one, then the original.
        if (resultCode == RESULT_OK) {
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
            // 314572800 bytes is 300 × 1024 × 1024, the 300M limit named in the message. A larger
            // file is dropped before any view or upload state changes.
            if (file.length() > 314572800L) {
                showMessage("文件大小不能超过300M，请重新选择！");
                return;
            }
            // Each code puts its view in state 2 with the local preview. Only the front picture
            // shows the loading overlay and starts the timers read by saveTimes.
            if (requestCode == REQUEST_CODE_FRONT) {
                showLoading();
                rlCdFront.setState(2);
                rlCdFront.setPic(file);
                // Both marks start at the same instant: uploadStartTime measures up to the end of
                // the upload, and startAllTime1 up to the end of OCR.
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
            if (requestCode == REQUEST_CODE_ICBC_HAND) {
                rlIcbcHand.setState(2);
                rlIcbcHand.setPic(file);
            }

            // The hash arrives through a listener, and the registered key is the current millis
            // followed by the hash; for example, millis 1234 and hash "ab" give "1234ab". Every
            // later callback uses that key to find the request code.
            Md5Utils.getFileMd5(file, new Md5Utils.OnMd5Listener() {
                @Override
                public void onMd5(String md5) {
                    long timeShift = System.currentTimeMillis();
                    String newMd5 = timeShift + md5;

                    // Registered before checkExist, so the check and upload callbacks can already
                    // resolve the key.
                    uploadMemory.put(newMd5, requestCode);

                    for (String key : uploadMemory.keySet()) {
                        LogUtils.debugInfo(TAG, key + "\t" + uploadMemory.get(key));
                    }

                    checkExist(file, "check", newMd5);
                }
            });
        }
    }

    /**
     * 检查是否上传过
     *
     * @param file
     * @param action
     */
    private void checkExist(File file, String action, String md5) {
        LogUtils.debugInfo("MyTt", "file size = " + file.length());
        LogUtils.debugInfo("MyTt", "file path = " + file.getAbsolutePath());
        // Action "check" runs before any upload and "merge" after the chunks are sent. If the
        // answer says the file exists, byRequestCode stores its key; otherwise the chunks are
        // uploaded. Answers that arrive while the activity is finishing are ignored.
        UploadManager.getInstance().checkFileUpLoadChuck(action, null, file, md5, new UploadManager.OnCheckListener() {
            @Override
            public void onResult(CheckFileChuckResultBean rsp) {
                if (AddTrenantInfoJxZzActivity.this != null && !AddTrenantInfoJxZzActivity.this.isFinishing()) {
                    boolean isFileExist = byRequestCode(file, rsp);
                    if (!isFileExist) {
                        upLoadFile(rsp, file, md5);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, File failedFile) {
                if (AddTrenantInfoJxZzActivity.this != null && !AddTrenantInfoJxZzActivity.this.isFinishing()) {
                    // On failure the slot's view is moved to state 4 through upFailed and the
                    // loading overlay is hidden.
                    AppUtils.handleResponseMsg(e, "上传失败");
                    upFailed(failedFile, md5);
                    hideLoading();
                }
            }
        });
    }

    /**
     * Finds the request code from the upload key passed in, not from the hash the listener
     * recomputes, and puts that slot's view in state 4.
     */
    private void upFailed(File failedFile, String md5) {
        Md5Utils.getFileMd5(failedFile, new Md5Utils.OnMd5Listener() {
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
                } else if (uploadMemory.get(md5) == REQUEST_CODE_ICBC_HAND) {
                    rlIcbcHand.setState(4);
                }
            }
        });
    }

    private void upLoadFile(CheckFileChuckResultBean rsp, File file, String parmasMd5) {
        // Queues a chunked upload with the server's check data and the same key. Progress goes to
        // the view whose request code is stored under that key. On success a merge check is sent,
        // and its positive answer finally stores the key in params.
        UploadManager.getInstance().addUploadFile(file, rsp.getData(), parmasMd5).setmListener(new UploadTaskListener() {
            @Override
            public void onUploading(File file, String md5, int progress, int chuck) {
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
                    case REQUEST_CODE_ICBC_HAND:
                        rlIcbcHand.setProgress(progress);
                        break;
                }
            }

            @Override
            public void onUploadSuccess(File file, int chuck, Response response, String md5) {
                if (AddTrenantInfoJxZzActivity.this != null && !AddTrenantInfoJxZzActivity.this.isFinishing()) {
                    // The merge goes through checkExist again, so the same byRequestCode path
                    // records the server key after an upload.
                    checkExist(file, "merge", md5);
                }
            }

            @Override
            public void onError(Exception e, File file, int chuck, String md5) {
                if (AddTrenantInfoJxZzActivity.this != null && !AddTrenantInfoJxZzActivity.this.isFinishing()) {
                    hideLoading();
                    AppUtils.handleResponseMsg(e, "上传失败");
                    upFailed(file, md5);
                }
            }
        });
    }

    /**
     * Millisecond marks for the front-picture flow: upload start at the pick, upload end and OCR
     * start once the front key is known, and OCR end together with the overall end in onOcr.
     */
    long uploadStartTime;
    long ocrStartTime;

    long ocrEndTime;
    long uploadEndTime;

    long startAllTime1;
    long endAllTime1;

    private boolean byRequestCode(File file, CheckFileChuckResultBean rsp) {
        // Returns false when the server does not report the file as present, so the caller uploads
        // it. Otherwise the request code stored in uploadMemory under rsp.getFileMd5() picks the
        // slot: the server key goes into the matching params field and the view moves to state 3.
        LogUtils.debugInfo(TAG, "服务器图片MD5 " + rsp.getFileMd5() + "\t" + uploadMemory.get(rsp.getFileMd5()));
        //服务器上已存在该文件时（isExists 为 1）直接使用
        if (!rsp.getIsExists().equals("1")) return false;
        switch (uploadMemory.get(rsp.getFileMd5())) {
            case REQUEST_CODE_FRONT:
                // Only the front picture starts OCR, and only after its key is stored, because
                // ocrCheck reads the key from params.
                params.setIdCardFaceUrl(rsp.getOssKey());
                rlCdFront.setPic(file).setState(3);

                uploadEndTime = System.currentTimeMillis();
                ocrStartTime = System.currentTimeMillis();

                ocrCheck();
                break;
            case REQUEST_CODE_BACK:
                rlCdBack.setPic(file).setState(3);
                params.setIdCardBackUrl(rsp.getOssKey());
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
            case REQUEST_CODE_ICBC_HAND:
                rlIcbcHand.setPic(file).setState(3);
                params.setAuthDocICBCHand(rsp.getOssKey());
                break;
            default:
                return false;
        }
        return true;
    }


    @Override
    public void onSaveSuccess(SaveScreenBean bean) {
        // Publishing the result and closing the screen are both done in setInfoByActionType.
        setInfoByActionType(bean);
    }

    @Override
    public void onQuery(QueryInfoBean bean) {
        // Fills the form from a lookup by ID number. Main and spouse roles read single beans,
        // while co-applicant roles take the first list element and return early on a null or empty
        // list. tenant and tenant_together set marriage; the two co-applicant roles set the
        // relationship.
        if (bean == null) return;
        QueryInfoBean.InfoBean infoBean = null;
        switch (actionType) {
            case "tenant":
                infoBean = bean.getTenant();
                if (infoBean != null) {
                    tvMarriage.setText(getMarriageStateText(infoBean.getMarryStatus()));
                    etName.setText(TextUtils.isEmpty(infoBean.getRenterName()) ? "" : infoBean.getRenterName());
                    etPhoneNum.setText(TextUtils.isEmpty(infoBean.getRenterMobile()) ? "" : infoBean.getRenterMobile());
                }
                break;
            case "tenant_partner":
                infoBean = bean.getTenantSpouse();
                if (infoBean != null) {
                    etName.setText(TextUtils.isEmpty(infoBean.getMateName()) ? "" : infoBean.getMateName());
                    etPhoneNum.setText(TextUtils.isEmpty(infoBean.getMateMobile()) ? "" : infoBean.getMateMobile());
                }
                break;
            case "tenant_together":
                if (bean.getColessee() == null || bean.getColessee().isEmpty()) return;
                infoBean = bean.getColessee().get(0);
                if (infoBean != null) {
                    tvMarriage.setText(getMarriageStateText(infoBean.getMarryStatus()));
                    tvRelationship.setText(getRelaionStateText(infoBean.getRelationStates()));
                    etName.setText(TextUtils.isEmpty(infoBean.getRenterName()) ? "" : infoBean.getRenterName());
                    etPhoneNum.setText(TextUtils.isEmpty(infoBean.getRenterMobile()) ? "" : infoBean.getRenterMobile());
                }
                break;
            case "tenant_together_partner":
                if (bean.getColesseeSpouse() == null || bean.getColesseeSpouse().isEmpty()) return;
                infoBean = bean.getColesseeSpouse().get(0);
                if (infoBean != null) {
                    etName.setText(TextUtils.isEmpty(infoBean.getMateName()) ? "" : infoBean.getMateName());
                    etPhoneNum.setText(TextUtils.isEmpty(infoBean.getMateMobile()) ? "" : infoBean.getMateMobile());
                    tvRelationship.setText(getRelaionStateText(infoBean.getRelationStates()));
                }
                break;

        }

        // For each shared picture, a view gets state 1 when its URL is empty and state 3
        // otherwise, and params receives the raw key for five slots. Example: an empty face URL
        // leaves rlCdFront in state 1 with an empty key, so checkParams will ask for the front
        // again.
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

    @Override
    public void onOcr(OcrBean bean) {
        // Ends the timing run and appends it to the log file. Then it fills name and ID from the
        // OCR result, re-enables both fields that onOcrError may have disabled, and shows the
        // warning labels.
        endAllTime1 = ocrEndTime = System.currentTimeMillis();
        saveTimes();

        etName.setText(bean.getName());
        etCdCard.setText(bean.getNum());
        etName.setEnabled(true);
        etCdCard.setEnabled(true);
        tvWarnIdNo.setVisibility(View.VISIBLE);
        tvWarnName.setVisibility(View.VISIBLE);
    }

    private void saveTimes() {  //把耗时写到文件中
        // Durations in millis: for example, an upload start of 1000 and an upload end of 3500 give
        // useUpload 2500.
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
        // Each record is a date line followed by key=value lines; HashMap iteration decides the
        // order of the three entries.
        sb.append("\r\n" + date + "\n");
        for (Map.Entry<String, Long> entry : infos.entrySet()) {
            String key = entry.getKey();
            Long value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        // Write errors are only printed, so the timing log never affects the form.
        try {
            writeFile(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String writeFile(String sb) throws Exception {
        // Appends to ocr-usetime.txt in an app folder under Android on external storage, creating
        // the folder if needed; the true argument opens the stream in append mode. Nothing is
        // written when storage is not mounted, but the file name is still returned.
        String fileName = "ocr-usetime.txt";
        if (isSDCardEnable()) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android" + File.separator + "cn.pritavio.pujin" + File.separator;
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


    public boolean isSDCardEnable() {
        // True only when the platform reports external storage as mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * Hint put into both text fields after OCR fails.
     */
    String ocrErrorMsg = "身份证识别失败，请重新上传";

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
        // A null body is treated as no earlier precheck for this ID, so the save goes ahead; any
        // body blocks it with a message.
        if (bean.getBody() == null) {
            saveInfo();
        } else {
            showMessage("该客户已经提交过一次预筛查，请勿重复提交！");
        }
    }

    private void setInfoByActionType(SaveScreenBean screenBean) {
        // Stores the ids returned by the save into params, then publishes two events: a
        // ScreenIdInfoBean built from the visible fields, and params itself. Only the id that
        // matches the role is filled; the other is set to an empty string.
        ScreenIdInfoBean bean = new ScreenIdInfoBean();
        params.setPreId(screenBean.getPreId());
        params.setRenterId(screenBean.getRenterId());
        params.setMateId(screenBean.getMateId());
        bean.setCdCard(etCdCard.getText().toString());
        bean.setName(etName.getText().toString());
        bean.setPhoneNum(etPhoneNum.getText().toString());
        // The married flag is true only when the label text exactly equals the married option
        // text.
        bean.setMarriage(tvMarriage.getText().equals("已婚"));
        bean.setType(actionType);
        //新增 EventBus 对象赋值
        bean.setRenterId(actionType.equals("tenant") || actionType.equals("tenant_together") ? screenBean.getRenterId() : "");
        bean.setMateId(actionType.equals("tenant_partner") || actionType.equals("tenant_together_partner") ? screenBean.getMateId() : "");
        EventBus.getDefault().post(bean);
        // params goes out as the same object this screen edited, carrying the ids just returned by
        // the save.
        EventBus.getDefault().post(params);
        finish();
    }


    @Override
    protected void onDestroy() {
        // Cancels calls on the shared UploadManager instance as the screen is destroyed; the
        // callbacks above also ignore answers once the activity is finishing.
        super.onDestroy();
        UploadManager.getInstance().cancleAllCall();
    }

}
