/*
 * Runs a recorded remote-signing session: the user is asked a list of questions read aloud by
 * text-to-speech, the camera records the whole session, and the user can replay the clip before it
 * is uploaded and the result saved. Setup is gated on runtime permissions, and only then are the
 * surface, TTS and click handlers wired. The flow is a tap-driven state machine held in
 * currentStatus (0 idle through 5 replay), moved forward by the next button and reset by the end
 * button. Camera, recorder and replay player share one SurfaceView, so the camera must be released
 * before the player takes the surface, and the reverse on re-sign. The three network calls share
 * one reused loading dialog that stays up from upload through save and is dismissed only when the
 * chain ends.
 */
package com.ellezo.remotesign.sign.autosign;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.TTSCombine.TTSManager;
import com.ellezo.remotesign.bean.result.AutoSignSaveResult;
import com.ellezo.remotesign.bean.result.SignQuestionResult;
import com.ellezo.remotesign.bean.result.UploadVideoResult;
import com.ellezo.remotesign.permission.PermissionHelper;
import com.ellezo.remotesign.permission.PermissionInterface;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.SignSuccessActivity;
import com.ellezo.remotesign.utils.CameraSizeUtils;
import com.ellezo.remotesign.utils.Commons;
import com.ellezo.remotesign.utils.FileUtils;
import com.netease.nim.avchatkit.common.util.ScreenUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AutoSignActivity extends Activity implements SurfaceHolder.Callback, PermissionInterface {
    private static final int PERMISSIONS_REQUESTCODE = 0x0065;
    private static final String TAG = AutoSignActivity.class.getSimpleName();

    /**
     * Speaks each question; its isSpeaking() state blocks moving to the next question while a
     * prompt is still being read.
     */
    TTSManager mTTSManager;
    /**
     * Wraps the recorder bound to mSurfaceHolder and mCamera; set to null whenever recording is
     * stopped, so null means no recorder is set up.
     */
    SignMediaRecoder mMediaRecoder;
    private Dialog mLoadingDialog;
    Dialog mErrorDialog;
    private TextView mLoadingMsgTv;
    private TextView mErrorMsgTv;
    private PermissionHelper mPermissionHelper;
    /**
     * Replay state read by handleVideoStatus: 0 means the clip has not been played yet and the
     * thumbnail frame is still showing, 1 playing, 2 paused or finished.
     */
    private int mVideoPlayStatus = 0;
    private Camera mCamera;
    private SurfaceHolder mSurfaceHolder;
    private SurfaceView mSurfaceView;
    /**
     * Read from the "autosign_camera" extra; true opens camera id 1 and skips continuous-video
     * focus, false opens camera id 0.
     */
    private boolean isFrontCamera;
    private ImageView mVideoPlayIv;
    private MediaPlayer mVideoPlayer;
    private Chronometer mSignTimeCm;
    private TextView mAutoSignNextTv;
    private TextView mAutoSignEndTv;
    private RelativeLayout mAutoSigningRl;
    private RelativeLayout mAutoSignStartRl;
    private ImageView mAutoSignStartTv;
    private ProgressBar mAutoSignProgressPb;
    TextView mAutoSignQuestionTv;
    /**
     * One-based index of the question on screen, so the list entry shown is currentQuestionNo - 1
     * and the progress bar value equals this number.
     */
    private int currentQuestionNo = 1;
    /**
     * Step of the signing flow: 0 not started, 1 more questions remain, 2 last question shown, 3
     * questions finished, 4 recording prompt shown, 5 recording stopped and replay available. Only
     * handleSignStatus moves it forward, and only restoreAutoSignStatus sets it back to 0.
     */
    int currentStatus = 0;
    String signOn;
    String bankCode;

    private List<SignQuestionResult.SignQuestion> mSignQuestionList = new ArrayList<>();
    /**
     * Handed to PermissionHelper through getPermissions; setup continues only when all of these
     * are granted.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
    };
    /**
     * Path of the clip being recorded; it is replayed, uploaded, and deleted on re-sign, after
     * which it is cleared to an empty string so the next beginSign asks for a new path.
     */
    private String videoFilePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_auto_sign);

        signOn = getIntent().getStringExtra("autosign_signon");
        bankCode = getIntent().getStringExtra("autosign_bankcode");
        isFrontCamera = getIntent().getBooleanExtra("autosign_camera", false);

        // Views are bound before permissions are asked, so the start layout is visible while the
        // permission prompt is up.
        initView();
        mPermissionHelper = new PermissionHelper(this, this);
        mPermissionHelper.requestPermissions();
    }

    private void initTTS() {
        mTTSManager = new TTSManager();
        //设置配置项
        mTTSManager.startConfig(this);
    }

    private void initView() {
        mSurfaceView = findViewById(R.id.sv_antosign_vediocontent);
        mAutoSignStartRl = findViewById(R.id.rl_autosign_begin);
        mAutoSigningRl = findViewById(R.id.rl_autosign_signing);
        mAutoSignStartTv = findViewById(R.id.iv_antosign_begin);
        mAutoSignProgressPb = findViewById(R.id.pb_antosign_progress);
        mAutoSignQuestionTv = findViewById(R.id.tv_autosign_question);
        mAutoSignNextTv = findViewById(R.id.tv_autosign_next);
        mAutoSignEndTv = findViewById(R.id.tv_autosign_end);
        mVideoPlayIv = findViewById(R.id.iv_autosign_play);
        mSignTimeCm = findViewById(R.id.cm_autosign_time);
        changeBottonLayout(false);
    }

    /**
     * Starts a visible session timer from now, checked every tick. Once 600000 ms (10 minutes)
     * have passed, it hides itself, stops and drops the recorder, and shows the overtime dialog.
     * currentStatus is left unchanged.
     */
    private void initChronometer() {
        mSignTimeCm.setVisibility(View.VISIBLE);
        mSignTimeCm.setBase(SystemClock.elapsedRealtime());
        mSignTimeCm.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                if (SystemClock.elapsedRealtime() - chronometer.getBase() >= 600000l) {
                    chronometer.stop();
                    chronometer.setVisibility(View.GONE);
                    if (mMediaRecoder != null) {
                        mMediaRecoder.stopRecord();
                        mMediaRecoder = null;
                    }

                    showSignOverTimeDialog();
                }
            }
        });
        mSignTimeCm.start();
    }

    private void showSignOverTimeDialog() {
        final Dialog overTimeDialog = new Dialog(this);
        overTimeDialog.setCanceledOnTouchOutside(false);
        overTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (null != overTimeDialog.getWindow()) {
            overTimeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        View view = View.inflate(AutoSignActivity.this, R.layout.dialog_sigin_error, null);
        TextView mOverTimeTv = (TextView) view.findViewById(R.id.tv_error_dialog_msg);
        mOverTimeTv.setText(getResources().getString(R.string.autosign_overtime));
        view.findViewById(R.id.tv_error_dialog_OK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overTimeDialog.dismiss();
            }
        });

        overTimeDialog.setContentView(view);
        overTimeDialog.show();

        // The size is applied after show(), because the window attributes are only applied to a
        // window that has been shown; the dialog is then 250 by 150 dp.
        WindowManager.LayoutParams layoutParams = overTimeDialog.getWindow().getAttributes();
        layoutParams.height = ScreenUtil.dip2px(150);
        layoutParams.width = ScreenUtil.dip2px(250);
        overTimeDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Any previous recorder is stopped first, so two recorders never hold the camera at once. The
     * new one is configured against the current holder and camera, so initCamera must run before
     * this call.
     */
    private void initRecoder() {
        if (mMediaRecoder != null) {
            mMediaRecoder.stopRecord();
        }
        mMediaRecoder = new SignMediaRecoder();
        mMediaRecoder.configMediaRecoder(mSurfaceHolder, mCamera, isFrontCamera);
    }

    private void initEvent() {

        // Start tap: fetches this sign's questions using bankCode and signOn from the intent, and
        // starts the session only on HTTP success with body code "0".
        mAutoSignStartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog(getResources().getString(R.string.autosign_dialog_load_question));

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("bankCode", bankCode);
                jsonObject.put("signOn", signOn);
                RetrofitHelper.getInstance().create(RequestService.class).getAutoSignQuestion(jsonObject).enqueue(new Callback<SignQuestionResult>() {
                    @Override
                    public void onResponse(Call<SignQuestionResult> call, Response<SignQuestionResult> response) {
                        SignQuestionResult signQuestionResult = response.body();
                        // When handleTokenResult returns true this callback does nothing more, so
                        // the loading dialog is not dismissed here.
                        if (!Commons.handleTokenResult(signQuestionResult)) {
                            if (response.isSuccessful() && null != signQuestionResult && "0".equals(signQuestionResult.getCode())) {
                                beginSign(signQuestionResult.getData().getSignQuestionList());
                            } else {
                                dismissLoadingDialog();
                                showAutoSignError(null != signQuestionResult ? signQuestionResult.getMsg() : getResources().getString(R.string.sign_dialog_error_default));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SignQuestionResult> call, Throwable t) {
                        dismissLoadingDialog();
                        showAutoSignError(getResources().getString(R.string.sign_dialog_error_default));
                    }
                });
            }
        });

        // The same button means "re-sign" after recording has stopped (status 5) and "end" before
        // that; the text is switched to match in handleSignStatus and changeBottonLayout.
        mAutoSignEndTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentStatus == 5) {
                    restoreAutoSignStatus();

                } else {
                    showAutoSignEndDialog();
                }
            }
        });

        mVideoPlayIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleVideoStatus();
            }
        });
    }

    /**
     * Play and pause toggle for the replay. The first play clears the thumbnail background so the
     * video frames on the surface are visible. From state 2, start() resumes a paused clip, or
     * restarts from the beginning once playback has completed. A tap in state 1 is ignored unless
     * the player is actually playing.
     */
    final void handleVideoStatus() {
        switch (mVideoPlayStatus) {
            case 0:
                mVideoPlayStatus = 1;
                mSurfaceView.setBackground(null);
                mVideoPlayer.start();
                mVideoPlayIv.setImageResource(R.mipmap.allimage_machinefaceplay);
                break;
            case 1:
                if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
                    mVideoPlayStatus = 2;
                    mVideoPlayer.pause();
                    mVideoPlayIv.setImageResource(R.mipmap.allimage_machinefacepause);
                }
                break;
            case 2:
                mVideoPlayStatus = 1;
                mVideoPlayer.start();
                mVideoPlayIv.setImageResource(R.mipmap.allimage_machinefaceplay);
                break;
        }
    }

    final void showAutoSignEndDialog() {
        final Dialog signEndDialog = new Dialog(this);
        signEndDialog.setCanceledOnTouchOutside(false);
        signEndDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (null != signEndDialog.getWindow()) {
            signEndDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        View view = View.inflate(AutoSignActivity.this, R.layout.dialog_auto_sigin_end, null);
        view.findViewById(R.id.tv_autosign_end_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signEndDialog.dismiss();
            }
        });

        // Confirming the end stops recording and speech before finishing, so the clip file and the
        // TTS engine are released even if onDestroy runs later.
        view.findViewById(R.id.tv_autosign_end_OK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaRecoder != null) {
                    mMediaRecoder.stopRecord();
                    mMediaRecoder = null;
                }
                if (mTTSManager != null) {
                    mTTSManager.stop();
                    mTTSManager = null;
                }
                signEndDialog.dismiss();
                finish();
            }
        });

        signEndDialog.setContentView(view);
        signEndDialog.show();

        WindowManager.LayoutParams layoutParams = signEndDialog.getWindow().getAttributes();
        layoutParams.height = ScreenUtil.dip2px(150);
        layoutParams.width = ScreenUtil.dip2px(250);
        signEndDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Called when the questions arrive. It hides the loading dialog, starts the 10-minute timer,
     * switches to the signing layout and starts recording. If no recorder exists yet, the surface,
     * camera and recorder are built here. Otherwise the recorder already built by surfaceCreated
     * or restoreAutoSignStatus just starts writing. Recording is skipped when no video path can be
     * obtained.
     */
    final void beginSign(ArrayList<SignQuestionResult.SignQuestion> signQuestionList) {
        mSignQuestionList = signQuestionList;
        dismissLoadingDialog();
        initChronometer();
        changeBottonLayout(true);
        videoFilePath = FileUtils.getVideoFilePath(this, "");
        if (!TextUtils.isEmpty(videoFilePath)) {
            if (mMediaRecoder == null) {
                initSurfaceView();
                initCamera();
                initRecoder();
            } else {
                mMediaRecoder.startRecord(FileUtils.getVideoFilePath(this, ""));
            }
        }

        // The question text is shown even when recording could not start.
        setSignQuestions();
    }

    /**
     * Shows the first question and reads it aloud, sizes the progress bar to the question count,
     * and picks the starting state. With one question it starts at 2 (last question), otherwise at
     * 1. An empty list leaves the question area untouched and the next button without a new
     * handler.
     */
    private void setSignQuestions() {
        if (!mSignQuestionList.isEmpty()) {
            mAutoSignProgressPb.setVisibility(View.VISIBLE);
            mAutoSignProgressPb.setMax(mSignQuestionList.size());
            mAutoSignProgressPb.setProgress(1);
            mAutoSignQuestionTv.setText(mSignQuestionList.get(0).getQuestionText());
            mAutoSignQuestionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the question text replays it by voice, but not while something is
                    // already being spoken.
                    if (mTTSManager != null && !mTTSManager.isSpeaking()) {
                        mTTSManager.speak(mAutoSignQuestionTv.getText().toString());
                    }
                }
            });
            mTTSManager.speak(mSignQuestionList.get(0).getQuestionText());

            // 如果只有一个问题
            if (currentQuestionNo == mSignQuestionList.size()) {
                currentStatus = 2;
            } else {
                currentStatus = 1;
            }

            mAutoSignNextTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleSignStatus();
                }
            });
        }
    }

    /**
     * Next button handler. Example with three questions: it starts at no 1, status 1; a tap moves
     * to no 2, still status 1; a tap moves to no 3, which equals the size, so status becomes 2.
     * Each later tap shows the end text (3), then the recording prompt (4), then stops recording
     * for replay (5), then uploads. Taps in states 1 and 2 do nothing while speech is still
     * playing, so a question cannot be skipped mid-sentence.
     */
    final void handleSignStatus() {
        switch (currentStatus) {
            case 1:
                if (!mTTSManager.isSpeaking()) {
                    // Status 1 is only set while currentQuestionNo is below the list size, so the
                    // increment never passes the last index.
                    if (currentQuestionNo <= mSignQuestionList.size()) {
                        currentQuestionNo++;
                        mAutoSignProgressPb.setProgress(currentQuestionNo);
                        mAutoSignQuestionTv.setText(mSignQuestionList.get(currentQuestionNo - 1).getQuestionText());
                        mTTSManager.speak(mSignQuestionList.get(currentQuestionNo - 1).getQuestionText());
                        if (currentQuestionNo == mSignQuestionList.size()) {
                            currentStatus = 2;
                        }
                    }
                }
                break;
            case 2:
                if ((mTTSManager == null) || (!mTTSManager.isSpeaking())) {
                    mAutoSignProgressPb.setVisibility(View.GONE);
                    // The speaker icon and its tap-to-replay listener are removed because the text
                    // no longer holds a question; restoreAutoSignStatus puts both back.
                    mAutoSignQuestionTv.setCompoundDrawables(null, null, null, null);
                    mAutoSignQuestionTv.setCompoundDrawablePadding(0);
                    mAutoSignQuestionTv.setText(getResources().getString(R.string.autosign_dialog_question_end));
                    mAutoSignQuestionTv.setOnClickListener(null);
                    currentStatus = 3;
                }
                break;

            case 3:
                mAutoSignQuestionTv.setText(getResources().getString(R.string.autosign_dialog_recording));
                mAutoSignNextTv.setText(getResources().getString(R.string.autosign_record_end));
                currentStatus = 4;
                break;

            case 4:
                // 停止录像并回放
                mAutoSignQuestionTv.setText(getResources().getString(R.string.autosign_dialog_record_replay));
                mAutoSignNextTv.setText(getResources().getString(R.string.autosign_sign_end));
                mAutoSignEndTv.setText(getResources().getString(R.string.autosign_resign));
                currentStatus = 5;
                // The timer is stopped before the recording so the overtime check cannot also stop
                // the recorder during replay.
                mSignTimeCm.stop();
                mSignTimeCm.setVisibility(View.GONE);
                stopRecord();
                break;

            case 5:
                // 保存录像并显示成功界面
                uploadVideoFile(videoFilePath);
                break;
        }
    }

    /**
     * Hands the surface from capture to playback. The camera is released and the recorder stopped
     * so the clip file is complete, then a MediaPlayer is prepared on the same holder. The frame
     * nearest the player's current position (0 before playback, converted from ms to µs) is shown
     * as the surface background, so the user sees a still of the clip before pressing play. An
     * IOException leaves the play button hidden.
     */
    private void stopRecord() {
        releaseCamera();
        if (mMediaRecoder != null) {
            mMediaRecoder.stopRecord();
            mMediaRecoder = null;
        }

        // 展示录像文件
        mVideoPlayer = new MediaPlayer();
        try {
            mVideoPlayer.setDataSource(videoFilePath);
            mVideoPlayer.setDisplay(mSurfaceHolder);
            mVideoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mVideoPlayStatus = 2;
                    mVideoPlayIv.setImageResource(R.mipmap.allimage_machinefacepause);
                }
            });

            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoFilePath);
            Bitmap bitMap = mediaMetadataRetriever.getFrameAtTime(mVideoPlayer.getCurrentPosition() * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
            mediaMetadataRetriever.release();
            Drawable drawable = new BitmapDrawable(bitMap);
            mSurfaceView.setBackground(drawable);
            // prepare() runs synchronously on the UI thread, so the play button appears only once
            // the player can start.
            mVideoPlayer.prepare();
            mVideoPlayIv.setVisibility(View.VISIBLE);
            mVideoPlayIv.setImageResource(R.mipmap.allimage_machinefacepause);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the clip as a multipart "video" part with signOn as a text part. On success it goes
     * straight to saveAutoSignResult, leaving the loading dialog open for the save. With an empty
     * path nothing is sent and no dialog appears.
     */
    private void uploadVideoFile(String videoFilePath) {
        if (!TextUtils.isEmpty(videoFilePath)) {
            showLoadingDialog(getResources().getString(R.string.autosign_dialog_upload_result));
            //根据文件路径获取文件
            File videoFile = new File(videoFilePath);
            //创建RequestBody，用于封装构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
            MultipartBody.Part body = MultipartBody.Part.createFormData("video", videoFile.getName(), requestFile);
            RequestBody signOnReq = RequestBody.create(MediaType.parse("text/plain"), signOn);
            Map<String, RequestBody> params = new HashMap<>();
            params.put("signOn", signOnReq);
            RetrofitHelper.getInstance().create(RequestService.class).uploadAutoVideo(params, body).enqueue(new Callback<UploadVideoResult>() {
                @Override
                public void onResponse(Call<UploadVideoResult> call, Response<UploadVideoResult> response) {
                    UploadVideoResult uploadVideoResult = response.body();
                    if (!Commons.handleTokenResult(uploadVideoResult)) {
                        if (response.isSuccessful() && null != uploadVideoResult && "0".equals(uploadVideoResult.getCode())) {
                            saveAutoSignResult();
                        } else {
                            dismissLoadingDialog();
                            showAutoSignError(null != uploadVideoResult ? uploadVideoResult.getMsg() : getResources().getString(R.string.sign_dialog_error_default));
                        }
                    }
                }

                @Override
                public void onFailure(Call<UploadVideoResult> call, Throwable t) {
                    dismissLoadingDialog();
                    showAutoSignError(getResources().getString(R.string.sign_dialog_error_default));
                }
            });
        }
    }

    /**
     * Marks every question with result 1 and saves the session with status "2" and the full
     * question list. Only a save that returns code "0" leads to the success screen.
     */
    private void saveAutoSignResult() {
        updateQuestionStatus();
        JSONObject params = new JSONObject();
        params.put("signOn", signOn);
        params.put("status", "2");
        params.put("questionList", mSignQuestionList);
        RetrofitHelper.getInstance().create(RequestService.class).saveAutoSignResult(params).enqueue(new Callback<AutoSignSaveResult>() {
            @Override
            public void onResponse(Call<AutoSignSaveResult> call, Response<AutoSignSaveResult> response) {
                AutoSignSaveResult autoSignSaveResult = response.body();
                if (!Commons.handleTokenResult(autoSignSaveResult)) {
                    if (response.isSuccessful() && null != autoSignSaveResult && "0".equals(autoSignSaveResult.getCode())) {
                        dismissLoadingDialog();
                        showSignSuccessView();
                    } else {
                        dismissLoadingDialog();
                        showAutoSignError(getResources().getString(R.string.sign_dialog_error_default));
                    }
                }
            }

            @Override
            public void onFailure(Call<AutoSignSaveResult> call, Throwable t) {
                dismissLoadingDialog();
                showAutoSignError(getResources().getString(R.string.sign_dialog_error_default));
            }
        });
    }

    /**
     * The replay is paused before leaving so no audio keeps playing while the success activity
     * starts; signOn is passed on under the same extra key this activity reads.
     */
    private void showSignSuccessView() {
        // 跳转 签字成功视图
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            mVideoPlayer.pause();
        }
        Intent intent = new Intent();
        intent.setClass(this, SignSuccessActivity.class);
        intent.putExtra("autosign_signon", signOn);
        startActivity(intent);
        finish();
    }

    // 更新签字结果
    private void updateQuestionStatus() {
        if (null != mSignQuestionList && !mSignQuestionList.isEmpty()) {
            for (SignQuestionResult.SignQuestion question : mSignQuestionList) {
                question.setResult(1);
            }
        }
    }

    /**
     * Shows either the start layout or the signing layout, never both. Entering signing also
     * resets the end button text, which may still say "re-sign" from a previous round.
     */
    private void changeBottonLayout(boolean isSigning) {
        if (isSigning) {
            mAutoSignEndTv.setText(getResources().getString(R.string.autosign_end));
        }
        mAutoSignStartRl.setVisibility(isSigning ? View.GONE : View.VISIBLE);
        mAutoSigningRl.setVisibility(isSigning ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call registers this activity as a surface callback again, so surfaceCreated and
     * surfaceDestroyed drive the camera from then on. Keep-screen-on stops the display sleeping
     * during recording.
     */
    private void initSurfaceView() {
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mSurfaceHolder.setKeepScreenOn(true);
        mSurfaceHolder.addCallback(this);
    }

    /**
     * Camera and recorder are built 200 ms after the surface exists, so they are set up before the
     * user taps start and beginSign then only has to start recording.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AutoSignActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initCamera();
                        initRecoder();
                    }
                });
            }
        }, 200);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Losing the surface, for example when the activity goes to the background, frees the camera
     * so it is not held while invisible.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * The camera can be held by only one client, so any open instance is released before
     * reopening. Preview goes to mSurfaceHolder, so initSurfaceView must have run. IOException
     * from setPreviewDisplay is only logged, leaving mCamera open without preview.
     */
    private void initCamera() {
        if (null != mCamera) {
            releaseCamera();
        }

        try {
            int cameraId = isFrontCamera ? 1 : 0;
            mCamera = Camera.open(cameraId);
            if (mCamera == null) {
                Toast.makeText(this, "未能获取到相机！", Toast.LENGTH_SHORT).show();
                return;
            }
            mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            mCamera.setPreviewDisplay(mSurfaceHolder);
            configCameraParams();

            mCamera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    /**
     * Rotates the preview 90 degrees in portrait and 0 in landscape, then picks the supported
     * preview size closest to the surface. The surface width is reset to fit that size at the
     * current height, centered in its FrameLayout. The surface must already be laid out, because
     * its width and height feed the size choice.
     */
    private void configCameraParams() {
        Camera.Parameters params = mCamera.getParameters();
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            params.set("orientation", "portrait");
            mCamera.setDisplayOrientation(90);
        } else {
            params.set("orientation", "landscape");
            mCamera.setDisplayOrientation(0);
        }

        Camera.Size closelyPreSize = CameraSizeUtils.getCloselyPreSize(true, mSurfaceView.getWidth(), mSurfaceView.getHeight(),
                params.getSupportedPreviewSizes());
        params.setPreviewSize(closelyPreSize.width, closelyPreSize.height);


        int closelyWidth = CameraSizeUtils.getCloselyScreenSize(params.getPreviewSize(), mSurfaceView.getHeight());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(closelyWidth, mSurfaceView.getHeight(), Gravity.CENTER);
        mSurfaceView.setLayoutParams(layoutParams);

        // Continuous-video focus is set only for the back camera.
        if (!isFrontCamera) {
            params.setFocusMode("continuous-video");
        }

        if (params.isVideoStabilizationSupported()) {
            params.setVideoStabilization(true);
        }
        mCamera.setParameters(params);
    }

    /**
     * Clearing the preview callback before stopping keeps late frames from reaching a released
     * camera. Nulling the field lets initCamera and the null checks elsewhere know that no camera
     * is held.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * A single dialog is created lazily and reused for every message. If it is already showing, it
     * is dismissed and shown again with the new text. It cannot be cancelled by back or an outside
     * touch, so only dismissLoadingDialog closes it.
     */
    final void showLoadingDialog(String loadMsg) {
        if (null == mLoadingDialog) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (null != mLoadingDialog.getWindow()) {
                mLoadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            View view = View.inflate(AutoSignActivity.this, R.layout.dialog_auto_sign, null);
            mLoadingMsgTv = view.findViewById(R.id.tv_autosign_dialog_msg);
            mLoadingDialog.setContentView(view);

        } else if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingMsgTv.setText(loadMsg);
        mLoadingDialog.show();
    }

    /**
     * The error dialog is also built once and reused; a null or empty message falls back to the
     * default error string.
     */
    public void showAutoSignError(String errorMsg) {
        if (mErrorDialog == null) {
            mErrorDialog = new Dialog(this);
            mErrorDialog.setCanceledOnTouchOutside(false);
            mErrorDialog.setCancelable(false);
            mErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (null != mErrorDialog.getWindow()) {
                mErrorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            View view = View.inflate(this, R.layout.dialog_sigin_error, null);
            view.findViewById(R.id.tv_error_dialog_OK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mErrorDialog.dismiss();
                }
            });
            mErrorMsgTv = (TextView) view.findViewById(R.id.tv_error_dialog_msg);
            mErrorDialog.setContentView(view);
        }
        mErrorMsgTv.setText(TextUtils.isEmpty(errorMsg) ? getResources().getString(R.string.sign_dialog_error_default) : errorMsg);
        mErrorDialog.show();
    }

    /**
     * Re-sign: returns the screen to the idle start state. The replay player is released before
     * the camera is reopened on the same surface, and a fresh recorder is prepared. The recorded
     * file is deleted and the path cleared, so the next beginSign requests a new file and finds a
     * recorder ready to start.
     */
    final void restoreAutoSignStatus() {
        currentQuestionNo = 1;
        mAutoSignNextTv.setText(getResources().getString(R.string.autosign_next));
        mVideoPlayStatus = 0;
        mVideoPlayIv.setVisibility(View.GONE);

        if (null != mVideoPlayer) {
            mVideoPlayer.setDisplay(null);
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
        mSurfaceView.setBackground(null);
        initSurfaceView();
        initCamera();
        initRecoder();

        if (!TextUtils.isEmpty(videoFilePath)) {
            // 删除视频文件
            File videoFile = new File(videoFilePath);
            if (videoFile.exists()) {
                videoFile.delete();
            }
        }
        videoFilePath = "";

        changeBottonLayout(false);
        if (mSignTimeCm != null) {
            mSignTimeCm.stop();
            mSignTimeCm.setVisibility(View.GONE);
        }
        currentStatus = 0;
        // Restores the speaker icon and padding that handleSignStatus removed at status 2.
        mAutoSignQuestionTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_autosign_playrecordaudio), null, null, null);
        mAutoSignQuestionTv.setCompoundDrawablePadding(ScreenUtil.dip2px(5));
        mAutoSignQuestionTv.setOnClickListener(null);
    }

    final void dismissLoadingDialog() {
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Frees everything that may still be held. Exceptions from stopping the player or recorder are
     * swallowed so teardown always finishes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLoadingDialog = null;
        mErrorDialog = null;
        if (mTTSManager != null) {
            mTTSManager.CancelTTS();
        }
        if (mSignTimeCm != null) {
            mSignTimeCm.stop();
            mSignTimeCm = null;
        }
        try {
            if (mVideoPlayer != null) {
                if (mVideoPlayer.isPlaying()) {
                    mVideoPlayer.stop();
                }
                mVideoPlayer.release();
                mVideoPlayer = null;
            }
            if (mMediaRecoder != null) {
                mMediaRecoder.stopRecord();
                mMediaRecoder = null;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getPermissionsRequestCode() {
        return 10001;
    }

    @Override
    public String[] getPermissions() {
        return permissions;
    }

    /**
     * Surface, TTS and click handlers are set up only after all permissions are granted, so the
     * start tap cannot run before the camera and microphone are allowed.
     */
    @Override
    public void requestPermissionsSuccess() {
        initSurfaceView();
        initTTS();
        initEvent();
    }

    /**
     * Denial offers the app's system settings page to grant permissions by hand. Either button
     * finishes this activity, so it never runs without the permissions.
     */
    @Override
    public void requestPermissionsFail() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("请开启必要的权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create().show();
    }
}
