/*
 * Collects what a remote signing request needs into a LaunchSignParameter: ID card photos with the
 * client's name and ID number, car type and price, loan amount, instalment count, extra material
 * photos, camera choice and device location. A comma-separated module list from the launching
 * intent decides which input sections are shown and which must be complete before the launch
 * button enables. Every input change re-runs checkButtonStatus. Capture, preview, car, face and
 * liveness screens are started for results and dispatched by request code in onActivityResult. The
 * ILaunchSignView callbacks below drive the signing dialog and start liveness, video or auto
 * signing, and an EventBus success message deletes local photos and closes the screen.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.detect.ui.AliveActivity;
import com.ellezo.opencvface.opencv.FdActivity;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.account.customer.MyCustomerActivity;
import com.ellezo.remotesign.account.member.MemberManageActivity;
import com.ellezo.remotesign.account.password.ChangePasswordActivity;
import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.parameter.ParameterUtils;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.ReportResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.config.Settings;
import com.ellezo.remotesign.liveness.liveness.LivenessActivity;
import com.ellezo.remotesign.location.LocationResultCallback;
import com.ellezo.remotesign.message.SignSuccessMessage;
import com.ellezo.remotesign.sign.autosign.AutoSignActivity;
import com.ellezo.remotesign.sign.cars.SelectCarActivity;
import com.ellezo.remotesign.sign.cars.view.OnAdapterClickListener;
import com.ellezo.remotesign.sign.launch.multiple.ICBC.ICBCCheckPicActivity;
import com.ellezo.remotesign.sign.launch.multiple.ICBC.ICBCTakePicAvtivity;
import com.ellezo.remotesign.sign.launch.presenter.ILaunchSignPresenter;
import com.ellezo.remotesign.sign.launch.presenter.LaunchSignPresenterImpl;
import com.ellezo.remotesign.sign.photo.BigPhotoActivity;
import com.ellezo.remotesign.sign.photo.TakePhotoAvtivity;
import com.ellezo.remotesign.sign.videosign.VideoSignActivity;
import com.ellezo.remotesign.utils.Commons;
import com.netease.nim.avchatkit.common.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Class desc :签约申请界面
 */

public class LaunchSignActivity extends BaseActivity implements ILaunchSignView, LocationResultCallback {

    /**
     * Instalment counts offered in the popup list. They are loaded from ParameterUtils when the
     * popup is first built and indexed by the clicked adapter position.
     */
    private List<Integer> mInstallmentList;
    /**
     * Set once an instalment count is picked from the list or typed in, and required for module 4
     * to pass handleStatusByIndex. initData never sets it, so a re-sign from a report must pick
     * the count again.
     */
    boolean isInstallmentSelected = false;
    /**
     * Built lazily by initSelectCameraPop on first use and reused afterwards.
     */
    PopupWindow mSelectCameraPop;

    /**
     * 界面控件变量
     **/

    LaunchSignParameter mSignParameter;
    /**
     * Name and ID number fields are filled by hand, by a front ID photo result or from a report.
     * For module 1, both must be non-empty after trimming.
     */
    private EditText mClientNameEt;
    private EditText mClientIdEt;
    /**
     * Actual loan amount (module 3). It becomes the actual loan amount and, when module 2 is not
     * listed, the loan amount as well.
     */
    private EditText mLoanAmountEt;
    /**
     * Intended car price (module 2), stored as the loan amount by updateSignParameter.
     */
    private EditText mIntentAmountEt;
    TextView mInstallmentTv;
    private Button mSignLaunchBtn;
    private TextView mSelectCarTv;
    private TextView mLocationTv;
    private RecyclerView mInstallmentRv;
    /**
     * Created in initPresenter. It handles location, the SDK login and the signing steps.
     */
    ILaunchSignPresenter mLaunchSignPresenter;
    private InstallmentAdapter mBankInfoAdapter;
    /**
     * Comma-separated module indices from the intent, such as "1,2,4". updateSignParameter,
     * handleInputStatus and checkInputIdNumber each split it again.
     */
    private String mSignFieldStr;
    /**
     * Flags for the two ID card sides. They are set when the capture screen returns and cleared
     * when the preview screen returns OK.
     */
    private boolean isFrontPicDone = false;
    private boolean isBackPicDone = false;
    /**
     * True when SelectCarActivity returned a car, or when the report had a non-empty car type.
     */
    private boolean isCarSelected = false;
    /**
     * The request codes resolve to 100, 101, 1000, 1011, 103, 107 and 110. onActivityResult
     * switches on them, so the values must stay distinct.
     */
    private final int REQUEST_CODE_PHOTO = 100;
    private final int REQUEST_CODE_PREVIEW = REQUEST_CODE_PHOTO + 1;
    private final int REQUEST_CODE_PHOTO_ICBC = 1000;
    private final int REQUEST_CODE_PREVIEW_ICBC = 1011;
    private final int REQUEST_CODE_CAR = REQUEST_CODE_PREVIEW + 2;
    private final int REQUEST_CODE_FACE = REQUEST_CODE_PREVIEW + 6;
    private final int REQUESTCODE_LIVINGDETECTION = REQUEST_CODE_PREVIEW + 9;
    /**
     * Local file paths of the captured photos. They feed the preview screens and are deleted after
     * a successful sign.
     */
    String mFrontPicPath;
    String mBackPicPath;
    String mFirstDataPicPath;
    String mSecDataPicPath;
    /**
     * Last non-empty location text. While it is null or empty, checkButtonStatus keeps the launch
     * button disabled.
     */
    private String locationStr;
    /**
     * Uploaded URLs of the two material photos, kept so that a discarded photo's URL can be
     * removed from mDataPicUrlList.
     */
    private String mFirstDataPicUrl;
    private String mSecDataPicUrl;
    /**
     * URLs of the material photos currently kept. They are handed to the parameter as the file
     * list only when the list is non-empty.
     */
    private List<String> mDataPicUrlList;
    /**
     * Message line inside the signing dialog, assigned when the dialog is first built.
     */
    private TextView mLoadingInfoTv;
    TextView mSelectCameraTv;
    /**
     * Camera choice from the camera popup, back by default. It becomes the face capture index 98
     * or 99 and is also passed to doSDKLogin and AutoSignActivity.
     */
    boolean isFrontCamera = false;
    /**
     * Signing progress dialog, created on the first showSignLoadingDialog call and reused
     * afterwards.
     */
    private Dialog mSignDialog;

    /**
     * Section titles and containers that initView hides and showSignModule reveals per module
     * index.
     */
    private LinearLayout accountIDLl;
    private TextView accountInfoTitle;
    private LinearLayout accountNameLl;
    private LinearLayout accountPhotoLl;
    private TextView accountPhotoTitle;
    private LinearLayout otherLl;
    private ImageView mBackPicIv;
    private ImageView mFirstDataPicIv;
    private ImageView mFrontPicIv;
    private ImageView mSecDataPicIv;
    private RelativeLayout installmentRl;
    private RelativeLayout intentAmountRl;
    private RelativeLayout intentCarRl;
    private TextView intentTitle;
    private RelativeLayout loanAmountRl;
    private TextView otherTitle;
    /**
     * Each photo slot has a take tile and a show tile, and only one of them is visible at a time.
     * updateShowPhotoInfo and updateShowDataInfo switch between them.
     */
    private RelativeLayout mShowBackPhotoRl;
    private RelativeLayout mShowFirstDataPhotoRl;
    private RelativeLayout mShowFrontPhotoRl;
    private RelativeLayout mShowSecDataPhotoRl;
    private RelativeLayout mTakeBackPhotoRl;
    private RelativeLayout mTakeFirstDataPhotoRl;
    private RelativeLayout mTakeFrontPhotoRl;
    private RelativeLayout mTakeSecDataPhotoRl;
    private RelativeLayout mSelectCameraRl;

    /**
     * Initialises in a fixed order. Views come first because initData writes into them, and
     * listeners come after initData, so the watchers do not fire while report values are filled
     * in. The checkButtonStatus call at the end of initEvent then sees those values. Location
     * starts last, once the presenter exists, and the button stays disabled until a location is
     * reported.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_launch);
        initView();
        initPresenter();
        initData();
        initEvent();
        // Registration lets reSetSignInfo receive SignSuccessMessage. onDestroy undoes it.
        EventBus.getDefault().register(this);
        mLocationTv.setText(getResources().getString(R.string.sign_loccation_locating));
        mLaunchSignPresenter.startLocation();
    }

    /**
     * Looks up every view and starts with the ID slots in their take state and all module sections
     * hidden. updateSignModule later reveals the sections listed in the sign field string.
     */
    private void initView() {

        mTakeFrontPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_takephoto_front);
        mShowFrontPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_showphoto_front);
        mFrontPicIv = (ImageView) findViewById(R.id.iv_showphoto_front);
        mTakeBackPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_takephoto_back);
        mShowBackPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_showphoto_back);
        mBackPicIv = (ImageView) findViewById(R.id.iv_showphoto_back);
        mTakeFirstDataPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_material_one);
        mShowFirstDataPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_show_material_one);
        mFirstDataPicIv = (ImageView) findViewById(R.id.iv_show_material_one);
        mTakeSecDataPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_material_two);
        mShowSecDataPhotoRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_show_material_two);
        mSecDataPicIv = (ImageView) findViewById(R.id.iv_show_material_two);

        // Both ID sides start in the not-taken state, which also clears their images.
        updateShowPhotoInfo(true, false);
        updateShowPhotoInfo(false, false);

        mSelectCarTv = (TextView) findViewById(R.id.tv_signlaunch_cartype_select);

        mClientNameEt = (EditText) findViewById(R.id.et_signlaunch_name);
        mClientIdEt = (EditText) findViewById(R.id.et_signlaunch_idno);
        mIntentAmountEt = (EditText) findViewById(R.id.et_signlaunch_caramount);
        mLoanAmountEt = (EditText) findViewById(R.id.et_signlaunch_loanmount);
        mInstallmentTv = (TextView) findViewById(R.id.tv_signlaunch_installment_select);
        mSignLaunchBtn = (Button) findViewById(R.id.btn_launchsign_start);
        mLocationTv = (TextView) findViewById(R.id.tv_launchsign_location);
        mSelectCameraRl = (RelativeLayout) findViewById(R.id.rl_signlaunch_seleccamera);
        mSelectCameraTv = (TextView) findViewById(R.id.tv_signlaunch_selectcamera);

        accountPhotoTitle = (TextView) findViewById(R.id.tv_title_account_photo);
        accountPhotoLl = (LinearLayout) findViewById(R.id.ll_moudle_account_photo);

        accountInfoTitle = (TextView) findViewById(R.id.tv_title_account_info);
        accountNameLl = (LinearLayout) findViewById(R.id.ll_moudle_account_name);
        accountIDLl = (LinearLayout) findViewById(R.id.ll_moudle_account_idno);

        intentTitle = (TextView) findViewById(R.id.tv_title_intent);
        intentCarRl = (RelativeLayout) findViewById(R.id.rl_moudle_intent_car);
        intentAmountRl = (RelativeLayout) findViewById(R.id.rl_moudle_intent_amount);
        loanAmountRl = (RelativeLayout) findViewById(R.id.rl_moudle_loan_amount);
        installmentRl = (RelativeLayout) findViewById(R.id.rl_moudle_intent_installment);

        otherTitle = (TextView) findViewById(R.id.tv_title_others);
        otherLl = (LinearLayout) findViewById(R.id.ll_moudle_others);

        // Everything starts hidden, so a missing or empty module list leaves an empty form.
        accountPhotoTitle.setVisibility(View.GONE);
        accountPhotoLl.setVisibility(View.GONE);
        accountInfoTitle.setVisibility(View.GONE);
        accountNameLl.setVisibility(View.GONE);
        accountIDLl.setVisibility(View.GONE);
        intentTitle.setVisibility(View.GONE);
        intentCarRl.setVisibility(View.GONE);
        intentAmountRl.setVisibility(View.GONE);
        loanAmountRl.setVisibility(View.GONE);
        installmentRl.setVisibility(View.GONE);
        otherTitle.setVisibility(View.GONE);
        otherLl.setVisibility(View.GONE);
    }

    /**
     * Builds mSignParameter from intent extras. Missing int extras default to 0, and a missing
     * module list leaves the sections hidden.
     */
    private void initData() {
        String assurerNo = getIntent().getStringExtra("assurerNo");
        String bankCodee = getIntent().getStringExtra("launch_bank");
        String orderNo = getIntent().getStringExtra("launch_orderno");
        String regFrom = getIntent().getStringExtra("launch_regfrom");
        int businessType = getIntent().getIntExtra("launch_businesstype", 0);
        int userType = getIntent().getIntExtra("launch_usertype", 0);
        mSignFieldStr = getIntent().getStringExtra("launch_sign_field");
        mSignParameter = new LaunchSignParameter();
        mDataPicUrlList = new ArrayList<>();

        mSignParameter.setAssurerBankNo(assurerNo);
        mSignParameter.setBankCode(bankCodee);
        mSignParameter.setOrderNo(orderNo);
        mSignParameter.setRegFrom(regFrom);
        mSignParameter.setBusinessType(businessType);
        mSignParameter.setUserType(userType);

        // 重新签约：沿用报告中的签约信息
        ReportResult.Report report = (ReportResult.Report) getIntent().getSerializableExtra("report_detail");
        // When a report is passed, the parameter is rebuilt from it. The assurer, bank, order and
        // registration values set above are therefore not on the new object, and only business
        // type and user type are applied again. Name, ID, car type and car price are copied into
        // the form.
        if (report != null) {
            mSignParameter = ParameterUtils.getLaunchSignParameter(report);
            mSignParameter.setBusinessType(businessType);
            mSignParameter.setUserType(userType);
            updateClientinfo(report.getClientName(), report.getClientIdCard());
            mSelectCarTv.setText(report.getCarType());
            // The car counts as selected only when the report's car type is non-empty, which keeps
            // module 2 consistent with the text shown.
            isCarSelected = !TextUtils.isEmpty(report.getCarType());
            mIntentAmountEt.setText(report.getLoanAmount());
        }

        // Each index reveals its section. For example, "1,3" shows the ID photo and client
        // sections plus the loan amount row.
        if (!TextUtils.isEmpty(mSignFieldStr)) {
            String[] split = mSignFieldStr.split(",");
            List<String> mSignFields = Arrays.asList(split);
            updateSignModule(mSignFields);
        }
    }

    /**
     * Attaches listeners. Name and ID changes only re-check the button, while the two amount
     * fields also restrict their number format.
     */
    private void initEvent() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtonStatus();
            }
        };
        TextWatcher loanWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A value starting with a dot, such as ".5", clears the whole field.
                if (s.toString().length() > 0) {
                    if (s.toString().startsWith(".")) {
                        mLoanAmountEt.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limits input to six decimals. For "12.1234567" the dot is at 2 and 10 - 2 - 1 =
                // 7 digits follow, so delete(9, 10) removes the final "7". A posDot of -1 (no dot)
                // or 0 skips trimming. Editing the Editable runs this method again, which then
                // sees six digits and only re-checks the button.
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) {
                    checkButtonStatus();
                } else {
                    if (temp.length() - posDot - 1 > 6) {
                        s.delete(posDot + 7, posDot + 8);
                    }
                    checkButtonStatus();
                }
            }
        };
        // Same leading-dot and six-decimal rules as the loan watcher, applied to the car price
        // field.
        TextWatcher intentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    if (s.toString().startsWith(".")) {
                        mIntentAmountEt.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) {
                    checkButtonStatus();
                } else {
                    if (temp.length() - posDot - 1 > 6) {
                        s.delete(posDot + 7, posDot + 8);
                    }
                    checkButtonStatus();
                }
            }
        };
        mClientNameEt.addTextChangedListener(watcher);
        mClientIdEt.addTextChangedListener(watcher);
        mLoanAmountEt.addTextChangedListener(loanWatcher);
        mIntentAmountEt.addTextChangedListener(intentWatcher);

        // The back control closes the screen without saving anything.
        findViewById(R.id.fl_icbc_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens a list dialog built from R.array.sign_launch_account. The tapped position indexes
        // screens directly to choose the activity to start.
        findViewById(R.id.tv_signlaunch_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items in the order of R.array.sign_launch_account
                final Class<?>[] screens = {MyCustomerActivity.class, MemberManageActivity.class, ChangePasswordActivity.class};
                new AlertDialog.Builder(LaunchSignActivity.this).setItems(R.array.sign_launch_account, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(LaunchSignActivity.this, screens[which]));
                    }
                }).show();
            }
        });

        // Both ID tiles open the same capture screen, told the side through photo_direction. Both
        // results arrive under REQUEST_CODE_PHOTO.
        mTakeFrontPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTakePhoto(true);
            }
        });

        mTakeBackPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTakePhoto(false);
            }
        });

        mSelectCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LaunchSignActivity.this, SelectCarActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CAR);
            }
        });

        mInstallmentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectInstallmentPop();
            }
        });

        mSelectCameraRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectCameraPop();
            }
        });

        // Launching validates the ID length, then starts face capture. The signing request only
        // follows a successful capture result.
        mSignLaunchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFaceRecognition();
            }
        });

        // Sets the initial enabled state. It stays false until a location arrives.
        checkButtonStatus();

        // Tapping the location text retries location and shows the locating text meanwhile.
        mLocationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocationTv.setText(getResources().getString(R.string.sign_loccation_locating));
                mLaunchSignPresenter.startLocation();
            }
        });

        mShowFrontPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewPhoto(true, mFrontPicPath);
            }
        });

        mShowBackPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewPhoto(false, mBackPicPath);
            }
        });

        // Material slots 1 and 2 use the int overloads. These open the ICBC capture and check
        // screens with the slot index.
        mTakeFirstDataPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTakePhoto(1);
            }
        });

        mTakeSecDataPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTakePhoto(2);
            }
        });

        mShowFirstDataPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewPhoto(1, mFirstDataPicPath);
            }
        });

        mShowSecDataPhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewPhoto(2, mSecDataPicPath);
            }
        });
    }

    /**
     * Hides the keyboard opened from the car price field and shows the popup at the bottom of the
     * main layout. It then dims the window to 0.4 alpha, which the popup's dismiss listener
     * restores to 1.
     */
    final void showSelectCameraPop() {
        if (mSelectCameraPop == null) {
            initSelectCameraPop();
        }
        hideInput(mIntentAmountEt);
        mSelectCameraPop.showAtLocation((View) findViewById(R.id.rl_sign_launch_main), Gravity.BOTTOM, 0, 0);
        // 调整透明度
        darkenBackground(0.4f);
    }

    /**
     * Inflates the camera chooser. Each option sets the label and isFrontCamera before dismissing,
     * and dismissing restores the window alpha.
     */
    private void initSelectCameraPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_camera, null);
        view.findViewById(R.id.rl_camera_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectCameraTv.setText(getResources().getString(R.string.sign_launch_select_camera_back));
                isFrontCamera = false;
                mSelectCameraPop.dismiss();
            }
        });

        view.findViewById(R.id.rl_camera_front).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectCameraTv.setText(getResources().getString(R.string.sign_launch_select_camera_front));
                isFrontCamera = true;
                mSelectCameraPop.dismiss();
            }
        });
        mSelectCameraPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSelectCameraPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * Passes this activity twice: once as the ILaunchSignView and once as the
     * LocationResultCallback that receives onLocationSuccess and onLocationFailed.
     */
    private void initPresenter() {
        mLaunchSignPresenter = new LaunchSignPresenterImpl();
        mLaunchSignPresenter.init(this, this);
    }

    /**
     * Same pattern as the camera popup: build once, hide the keyboard opened from the loan field,
     * show at the bottom and dim.
     */
    final void showSelectInstallmentPop() {
        if (mSelectInstallmentPop == null) {
            initSelectBankPop();
        }
        hideInput(mLoanAmountEt);
        mSelectInstallmentPop.showAtLocation((View) findViewById(R.id.rl_sign_launch_main), Gravity.BOTTOM, 0, 0);
        // 调整透明度
        darkenBackground(0.4f);
    }

    /**
     * Sets the alpha of this whole window and adds FLAG_DIM_BEHIND. Callers pass 0.4 when a popup
     * opens and 1 when it closes.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    PopupWindow mSelectInstallmentPop;

    /**
     * Builds a full-screen, focusable popup with a preset instalment list and a free-entry field.
     * Either path stores the count in mSignParameter, sets isInstallmentSelected, re-checks the
     * button and dismisses, which restores the window alpha.
     */
    private void initSelectBankPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_installments, null);
        mSelectInstallmentPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSelectInstallmentPop.setFocusable(true);
        mSelectInstallmentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        mInstallmentRv = (RecyclerView) view.findViewById(R.id.rv_selectInstallment);
        final EditText et = (EditText) view.findViewById(R.id.et_installments_input);

        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the entry field moves the cursor to the end of the text.
                et.setSelection(et.getText().length());
            }
        });

        TextView tv = (TextView) view.findViewById(R.id.tv_installment_confirm);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et.getText().toString();
                // An empty entry is ignored and the popup stays open.
                if (input.isEmpty()) {
                    return;
                }

                int parseInt = Integer.parseInt(input);

                // Accepts 2 to 200 inclusive. An entry of 1 or 201 shows a toast and keeps the
                // popup open, while 36 is stored and shown.
                if (parseInt > 200 || parseInt < 2) {
                    Toast.makeText(LaunchSignActivity.this, "期数不合法，期数范围必须在2 - 200之间", Toast.LENGTH_SHORT).show();
                    return;
                }
                mInstallmentTv.setText("" + parseInt);
                mSignParameter.setInstalmentNum(parseInt);
                isInstallmentSelected = true;
                checkButtonStatus();
                mSelectInstallmentPop.dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置纵向滑动
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mInstallmentRv.setLayoutManager(linearLayoutManager);
        mInstallmentList = ParameterUtils.getInstallmentList();
        mBankInfoAdapter = new InstallmentAdapter(mInstallmentList, this);

        mBankInfoAdapter.setOnItemClickListener(new OnAdapterClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter position indexes mInstallmentList, the same list handed to the
                // adapter. Position 0 therefore selects the first preset count.
                mInstallmentTv.setText("" + mInstallmentList.get(position));
                mSignParameter.setInstalmentNum(mInstallmentList.get(position));
                isInstallmentSelected = true;
                checkButtonStatus();
                mSelectInstallmentPop.dismiss();
            }
        });
        mInstallmentRv.setAdapter(mBankInfoAdapter);
        mInstallmentRv.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Starts ID side capture. The side travels in photo_direction and comes back in the result.
     */
    private void startTakePhoto(boolean isFront) {
        Intent intent = new Intent();
        intent.setClass(LaunchSignActivity.this, TakePhotoAvtivity.class);
        intent.putExtra("photo_direction", isFront);
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    /**
     * Opens the full-size preview of an ID side. A RESULT_OK from that screen means the photo was
     * discarded.
     */
    private void startPreviewPhoto(boolean isFront, String picPath) {
        Intent intent = new Intent();
        intent.setClass(LaunchSignActivity.this, BigPhotoActivity.class);
        intent.putExtra("big_pic_direction", isFront);
        intent.putExtra("big_pic_path", picPath);
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    /**
     * Starts material photo capture for slot 1 or 2. The result returns under
     * REQUEST_CODE_PHOTO_ICBC with the same slot index.
     */
    private void startTakePhoto(int index) {
        Intent intent = new Intent();
        intent.setClass(LaunchSignActivity.this, ICBCTakePicAvtivity.class);
        intent.putExtra("icbc_pic_index", index);
        startActivityForResult(intent, REQUEST_CODE_PHOTO_ICBC);
    }

    /**
     * Opens the check screen for a material photo. A RESULT_OK from it empties that slot.
     */
    private void startPreviewPhoto(int index, String picPath) {
        Intent intent = new Intent();
        intent.setClass(LaunchSignActivity.this, ICBCCheckPicActivity.class);
        intent.putExtra("icbc_pic_index", index);
        intent.putExtra("big_pic_path", picPath);
        startActivityForResult(intent, REQUEST_CODE_PREVIEW_ICBC);
    }

    /**
     * Routes each screen's result by request code. Results without RESULT_OK or data leave the
     * form unchanged, while the face and liveness cases check their own result codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    // The side defaults to front if missing. A front result also carries the
                    // recognised name and ID, which overwrite both fields.
                    boolean isFront = data.getBooleanExtra("photo_direction", true);
                    String picPath = data.getStringExtra("photo_path");
                    String pic_url = data.getStringExtra("photo_url");
                    if (isFront) {
                        String name = data.getStringExtra("photo_name");
                        String id = data.getStringExtra("photo_id");
                        updateClientinfo(name, id);
                        mFrontPicPath = picPath;
                        mSignParameter.setIdCardFront(pic_url);
                        isFrontPicDone = true;
                    } else {
                        mBackPicPath = picPath;
                        mSignParameter.setIdCardVerso(pic_url);
                        isBackPicDone = true;
                    }
                    // The image appears only if the local file decodes, but the side is marked
                    // done either way.
                    updateClientCardPic(isFront, picPath);
                    updateShowPhotoInfo(isFront, true);
                    checkButtonStatus();
                }
                break;
            case REQUEST_CODE_CAR:
                if (resultCode == RESULT_OK && data != null) {
                    String carName = data.getStringExtra("car_name");
                    mSelectCarTv.setText(carName);
                    mSignParameter.setCarType(carName);
                    isCarSelected = true;
                    checkButtonStatus();
                }
                break;
            case REQUEST_CODE_FACE:
                // Only result code 157 with a non-empty facepath proceeds. The form is copied into
                // mSignParameter just before doSDKLogin, so edits made up to that point are
                // included.
                if (resultCode == 157) {
                    if (data != null) {
                        String facePic = data.getStringExtra("facepath");
                        if (!TextUtils.isEmpty(facePic)) {
                            updateSignParameter();
                            mLaunchSignPresenter.doSDKLogin(mSignParameter, locationStr, facePic, isFrontCamera);
                        }
                    }
                }
                break;
            case REQUESTCODE_LIVINGDETECTION://三方和工行活体识别统一的回调码
                // Both liveness screens return here. Anything but RESULT_OK, including backing
                // out, closes the signing dialog and shows the liveness failure message.
                if (resultCode == RESULT_OK) {
                    //活体检测通过，开始签约
                    mLaunchSignPresenter.beginAutoSign();
                } else {
                    dismissSignLoadingDialog();
                    showErrorDialog(getResources().getString(R.string.alive_failed));
                }
                break;
            // Discarding an ID photo returns the slot to its take state and clears the done flag.
            // A missing side extra counts as back.
            case REQUEST_CODE_PREVIEW:
                if (resultCode == RESULT_OK && data != null) {
                    boolean isFront = data.getBooleanExtra("big_pic_direction", false);
                    updateShowPhotoInfo(isFront, false);
                    if (isFront) {
                        isFrontPicDone = false;
                    } else {
                        isBackPicDone = false;
                    }
                    checkButtonStatus();
                }
                break;
            // The path and URL are recorded only when the file decodes, yet the slot switches to
            // its shown state regardless.
            case REQUEST_CODE_PHOTO_ICBC:
                if (resultCode == RESULT_OK && data != null) {
                    int index = data.getIntExtra("icbc_pic_index", 0);
                    String picPath = data.getStringExtra("photo_path");
                    String pic_url = data.getStringExtra("photo_url");
                    updateDataCardPic(index, picPath, pic_url);
                    updateShowDataInfo(index, true);
                }
                break;
            // Discarding a material photo empties the slot and drops its URL from mDataPicUrlList.
            case REQUEST_CODE_PREVIEW_ICBC:
                if (resultCode == RESULT_OK && data != null) {
                    int index = data.getIntExtra("icbc_pic_index", 0);
                    updateShowDataInfo(index, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the form into mSignParameter. The car price becomes the loan amount and the loan
     * field the actual loan amount, both passed through Commons.formatInput.
     */
    private void updateSignParameter() {
        mSignParameter.setClientName(mClientNameEt.getText().toString().trim());
        mSignParameter.setClientIdCard(mClientIdEt.getText().toString().trim());
        mSignParameter.setLoanAmount(Commons.formatInput(mIntentAmountEt.getText().toString().trim()));
        mSignParameter.setActualLoanAmount(Commons.formatInput(mLoanAmountEt.getText().toString().trim()));
        if (mSignFieldStr != null && !TextUtils.isEmpty(mSignFieldStr)) {
            String[] split = mSignFieldStr.split(",");
            List<String> asList = Arrays.asList(split);
            // Without module 2 the car price section is hidden, so the loan amount takes the
            // actual loan amount. For "1,3,4", both values come from the loan field.
            if (!asList.contains("2")) {
                mSignParameter.setLoanAmount(mSignParameter.getActualLoanAmount());
            }
        }
        // An empty list leaves the parameter's file list as it was.
        if (!mDataPicUrlList.isEmpty()) {
            mSignParameter.setFileListUrl(mDataPicUrlList);
        }
    }


    /**
     * Setting text fires the attached watchers, so after initEvent this also re-checks the button.
     * During initData no watchers are attached yet.
     */
    private void updateClientinfo(String name, String id) {
        mClientNameEt.setText(name);
        mClientIdEt.setText(id);
    }

    /**
     * Switches an ID side between its take tile and its preview tile. Returning to the take state
     * also clears the image.
     */
    private void updateShowPhotoInfo(boolean isFront, boolean isTakeDone) {
        if (isFront) {
            mTakeFrontPhotoRl.setVisibility(isTakeDone ? View.GONE : View.VISIBLE);
            mShowFrontPhotoRl.setVisibility(isTakeDone ? View.VISIBLE : View.GONE);
            if (!isTakeDone) {
                mFrontPicIv.setImageBitmap(null);
            }
        } else {
            mTakeBackPhotoRl.setVisibility(isTakeDone ? View.GONE : View.VISIBLE);
            mShowBackPhotoRl.setVisibility(isTakeDone ? View.VISIBLE : View.GONE);
            if (!isTakeDone) {
                mBackPicIv.setImageBitmap(null);
            }
        }
    }

    /**
     * Does the same switch for material slots 1 and 2. Returning to the take state clears the
     * image and removes that slot's last URL from mDataPicUrlList, and other indices are ignored.
     */
    private void updateShowDataInfo(int index, boolean isTakeDone) {
        switch (index) {
            case 1:
                mTakeFirstDataPhotoRl.setVisibility(isTakeDone ? View.GONE : View.VISIBLE);
                mShowFirstDataPhotoRl.setVisibility(isTakeDone ? View.VISIBLE : View.GONE);
                if (!isTakeDone) {
                    mFirstDataPicIv.setImageBitmap(null);
                    if (!TextUtils.isEmpty(mFirstDataPicUrl) && mDataPicUrlList.contains(mFirstDataPicUrl)) {
                        mDataPicUrlList.remove(mFirstDataPicUrl);
                    }
                }
                break;
            case 2:
                mTakeSecDataPhotoRl.setVisibility(isTakeDone ? View.GONE : View.VISIBLE);
                mShowSecDataPhotoRl.setVisibility(isTakeDone ? View.VISIBLE : View.GONE);
                if (!isTakeDone) {
                    mSecDataPicIv.setImageBitmap(null);
                    if (!TextUtils.isEmpty(mSecDataPicUrl) && mDataPicUrlList.contains(mSecDataPicUrl)) {
                        mDataPicUrlList.remove(mSecDataPicUrl);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Decodes the file at full size and shows it on the matching side. An empty path or an
     * undecodable file leaves the current image as it is.
     */
    private void updateClientCardPic(boolean isFront, String picPath) {
        if (!TextUtils.isEmpty(picPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(picPath);
            if (bitmap != null) {
                if (isFront) {
                    mFrontPicIv.setImageBitmap(bitmap);
                } else {
                    mBackPicIv.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Records the path and URL of material slot 1 or 2 and appends the URL only after the file
     * decodes. Other indices are ignored.
     */
    private void updateDataCardPic(int index, String picPath, String picUrl) {
        if (!TextUtils.isEmpty(picPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(picPath);
            if (bitmap != null) {
                switch (index) {
                    case 1:
                        mFirstDataPicIv.setImageBitmap(bitmap);
                        mFirstDataPicPath = picPath;
                        mFirstDataPicUrl = picUrl;
                        mDataPicUrlList.add(mFirstDataPicUrl);
                        break;
                    case 2:
                        mSecDataPicIv.setImageBitmap(bitmap);
                        mSecDataPicPath = picPath;
                        mSecDataPicUrl = picUrl;
                        mDataPicUrlList.add(mSecDataPicUrl);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Back closes the instalment popup first when it is showing. Otherwise the screen handles back
     * normally.
     */
    @Override
    public void onBackPressed() {
        if (mSelectInstallmentPop != null && mSelectInstallmentPop.isShowing()) {
            mSelectInstallmentPop.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Maps the flag onto the BaseActivity loading dialog.
     */
    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void updatePopList(List<BankListResult.BankInfo> bankList) {
    }

    /**
     * Closes the signing dialog before showing the error, so the message is not left behind it.
     */
    @Override
    public void showErrorDialog(String msg) {
        dismissSignLoadingDialog();
        showErrorInfo(msg);
    }

    /**
     * Builds the signing dialog once, untitled, with a transparent background and not cancelled by
     * outside taps. Each call resets the key listener, shows the dialog and then resizes its
     * window to 300 by 150 dp.
     */
    @Override
    public void showSignLoadingDialog() {
        if (mSignDialog == null) {
            mSignDialog = new Dialog(this);
            mSignDialog.setCanceledOnTouchOutside(false);
            //去掉Dialog的标题
            mSignDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (mSignDialog.getWindow() != null) {
                mSignDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//恢复透明背景
            }
            View view = View.inflate(this, R.layout.dialog_sigin_begin, null);
            mLoadingInfoTv = (TextView) view.findViewById(R.id.tv_signlaunch_dialog_info);
            mSignDialog.setContentView(view);
        }
        mSignDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The first back press cancels the current request, stops waiting for messages,
                // hangs up and closes the dialog, and returning true consumes the key. Repeated
                // key events and other keys fall through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    mLaunchSignPresenter.cancleCurrentRequeest();
                    //在此处释放所有资源
                    mLaunchSignPresenter.stopGetWaitMsg();
                    mLaunchSignPresenter.hangUP(true);
                    dismissSignLoadingDialog();
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        mSignDialog.show();
        if (mSignDialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = mSignDialog.getWindow().getAttributes();
            layoutParams.height = ScreenUtil.dip2px(150);
            layoutParams.width = ScreenUtil.dip2px(300);
            mSignDialog.getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void updateSignLoadingDialog(String msg) {
        // Changes the message only while the dialog is showing. By then mLoadingInfoTv has been
        // assigned, because it is set when the dialog is built.
        if (mSignDialog != null && mSignDialog.isShowing()) {
            mLoadingInfoTv.setText(msg);
        }
    }

    @Override
    public void dismissSignLoadingDialog() {
        if (mSignDialog != null && mSignDialog.isShowing()) {
            mSignDialog.dismiss();
        }
    }

    /**
     * Starts the video signing screen with the account and signOn. It is not started for a result,
     * so this screen stays underneath.
     */
    @Override
    public void beginVideoSign(String account, String signOn) {
        //开始视频签订合同流程
        Intent intent = new Intent();
        intent.setClass(this, VideoSignActivity.class);
        intent.putExtra("call_account", account);
        intent.putExtra("autosign_signon", signOn);
        startActivity(intent);
    }

    /**
     * Starts auto signing with signOn, the bank code and the chosen camera side.
     */
    @Override
    public void beginAutoSign(String signOn, String bankCode) {
        Intent intent = new Intent();
        intent.setClass(this, AutoSignActivity.class);
        intent.putExtra("autosign_signon", signOn);
        intent.putExtra("autosign_bankcode", bankCode);
        intent.putExtra("autosign_camera", isFrontCamera);
        startActivity(intent);
    }

    @Override
    public void beginLivingDetection(String type) {
        // "2" selects the ICBC liveness screen, while "1" and any other value use the third-party
        // screen. Both report back under REQUESTCODE_LIVINGDETECTION.
        switch (type) {
            case "1":
                doLivingDetectionByThird();
                break;
            case "2":
                doLivingDetectionByICBC();
                break;
            default:
                doLivingDetectionByThird();
                break;
        }
    }

    /**
     * Reveals each listed section, and shows the intent title when module 2, 3 or 4 is listed. A
     * null or empty list changes nothing, and sections are only revealed here, never hidden.
     */
    @Override
    public void updateSignModule(List<String> moudleIndex) {
        if (moudleIndex == null || moudleIndex.isEmpty()) {
            return;
        }
        for (String index : moudleIndex) {
            showSignModule(index, true);
        }
        intentTitle.setVisibility(moudleIndex.contains("2") || moudleIndex.contains("3") || moudleIndex.contains("4") ? View.VISIBLE : View.GONE);
    }

    /**
     * Module 1 covers both the photo section and the client info section. Unknown indices do
     * nothing.
     */
    private void showSignModule(String index, boolean isShow) {
        switch (index) {
            case "1":
                accountPhotoTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
                accountPhotoLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                accountInfoTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
                accountNameLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                accountIDLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case "2":
                intentCarRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                intentAmountRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case "3":
                loanAmountRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case "4":
                installmentRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case "5":
                otherTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
                otherLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Returns this activity as the view's context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /*
     * @desc: 三方活体检测
     * */
    private void doLivingDetectionByThird() {
        Intent intent = new Intent();
        intent.setClass(this, LivenessActivity.class);
        startActivityForResult(intent, REQUESTCODE_LIVINGDETECTION);
    }

    /*
     * @desc: 工行活体检测
     * */
    private void doLivingDetectionByICBC() {
        Intent intent = new Intent(this, AliveActivity.class);
        //活体检测的动作序列
        intent.putExtra("extra_sequences", Settings.INSTANCE.getSequencesInt(getApplicationContext()));
        // Passes a fixed motion timeout of 10 to AliveActivity.
        intent.putExtra("extra_motion_timeout", 10);
        startActivityForResult(intent, REQUESTCODE_LIVINGDETECTION);
    }

    /**
     * Enables the launch button only when every listed module is complete and a location is known.
     * For "1,4" that means both ID photos, a name, an ID number and a chosen instalment count.
     */
    final boolean checkButtonStatus() {
        boolean isEnabled = handleInputStatus(mSignFieldStr) && !TextUtils.isEmpty(locationStr);
        mSignLaunchBtn.setEnabled(isEnabled);
        return isEnabled;
    }

    /**
     * A null or empty field string returns false, so the button never enables without a module
     * list. The loop stops at the first failing index, and an unknown or empty index, as in
     * "1,,3", fails as well.
     */
    private boolean handleInputStatus(String mSignFieldStr) {
        boolean isChecked = false;
        if (mSignFieldStr == null || TextUtils.isEmpty(mSignFieldStr)) {
            return isChecked;
        } else {
            String[] split = mSignFieldStr.split(",");
            List<String> indexs = Arrays.asList(split);
            for (String index : indexs) {
                boolean result = handleStatusByIndex(index);
                if (!result) {
                    return isChecked;
                }
            }
            isChecked = true;
        }
        return isChecked;
    }

    /**
     * @param index 1 - 身份证照片及客户信息，
     *              2 - 车型及车价，
     *              3 - 贷款金额，
     *              4 - 分期，
     *              5 - 其他
     */
    private boolean handleStatusByIndex(String index) {
        boolean result = false;
        if (index == null || TextUtils.isEmpty(index)) {
            return result;
        }
        // Text checks trim first, so a field holding only spaces fails. Module 5 has no required
        // input and always passes.
        switch (index) {
            case "1":
                result = isFrontPicDone && isBackPicDone && mClientNameEt.getText().toString().trim().length() > 0 && mClientIdEt.getText().toString().trim().length() > 0;
                break;
            case "2":
                result = isCarSelected && mIntentAmountEt.getText().toString().trim().length() > 0;
                break;
            case "3":
                result = mLoanAmountEt.getText().toString().trim().length() > 0;
                break;
            case "4":
                result = isInstallmentSelected;
                break;
            case "5":
                result = true;
                break;
            default:
                break;
        }
        return result;
    }


    private boolean checkInputIdNumber() {
        boolean isValid = true;
        // When module "1" is listed, face recognition is blocked while the trimmed ID number has
        // fewer than 15 characters. No other format check is made here.
        if (mSignFieldStr != null && Arrays.asList(mSignFieldStr.split(",")).contains("1")
                && mClientIdEt.getText().toString().trim().length() < 15) {
            showErrorInfo(getResources().getString(R.string.sign_launch_id_invalid));
            isValid = false;
        }
        return isValid;
    }

    /**
     * Stops if the ID check fails. Otherwise it starts face capture, passing 98 for the front
     * camera and 99 for the back.
     */
    final void startFaceRecognition() {
        if (checkInputIdNumber()) {
            Intent intent = new Intent();
            intent.setClass(this, FdActivity.class);
            intent.putExtra("FDCameraIndex", isFrontCamera ? 98 : 99);
            startActivityForResult(intent, REQUEST_CODE_FACE);
        }
    }

    /**
     * Stops location updates on the first callback. An empty location is ignored, leaving the
     * locating text and the previous locationStr.
     */
    @Override
    public void onLocationSuccess(String location) {
        mLaunchSignPresenter.stopLocation();
        if (!TextUtils.isEmpty(location)) {
            locationStr = location;
            mLocationTv.setText(location);
            mSignParameter.setSite(location);
            checkButtonStatus();
        }
    }

    /**
     * Clears locationStr, which disables the button until the location text is tapped to retry.
     */
    @Override
    public void onLocationFailed() {
        mLaunchSignPresenter.stopLocation();
        mLocationTv.setText(getResources().getString(R.string.sign_location_failed));
        locationStr = "";
        checkButtonStatus();
    }

    // 签约成功后删除照片并关闭界面
    @Subscribe
    public void reSetSignInfo(SignSuccessMessage message) {
        // Removes the four local photo files before closing. Fields for photos never captured are
        // still null here.
        Commons.deletePic(mFrontPicPath);
        Commons.deletePic(mBackPicPath);
        Commons.deletePic(mFirstDataPicPath);
        Commons.deletePic(mSecDataPicPath);
        finish();
    }

    /**
     * Unregisters from EventBus, matching the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the soft keyboard for the window that holds the given view. A missing input service is
     * skipped.
     */
    public void hideInput(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // 显示输入法软键盘
    public void showInput(View view) {
        // Asks the input service to show the keyboard for the given view. A missing service is
        // skipped.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }
}
