/*
 * Runs a video-signing screen. onCreate builds the views, registers with EventBus and starts the
 * elapsed timer. Every onResume attaches the remote renderer into the small window at once and the
 * local camera renderer into the large window 500 ms later. A VideoEndMessage delivered on the
 * main thread decides the exit: success opens SignSuccessActivity with the same sign-on extra, and
 * failure either shows a non-cancelable error dialog whose button finishes the activity or
 * finishes at once. The back key is swallowed, so only these paths close the screen, and onDestroy
 * posts a QuitMessage before unregistering.
 */
package com.ellezo.remotesign.sign.videosign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.message.QuitMessage;
import com.ellezo.remotesign.message.VideoEndMessage;
import com.ellezo.remotesign.sign.SignSuccessActivity;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoSignActivity extends Activity {
    private AVChatSurfaceViewRenderer largeRender; // 对方视频的预览 view（放在小屏窗口中）
    private LinearLayout largeSizePreviewLayout; // 大屏预览窗口
    private AVChatSurfaceViewRenderer smallRender; // 自己视频的预览 view（放在大屏窗口中）
    private LinearLayout smallSizePreviewLayout; // 小屏预览窗口
    /**
     * Placeholders over each window; they are shown at start and hidden only once a renderer is
     * added to the matching layout.
     */
    private View largeSizePreviewCoverImg;
    private View smallSizePreviewCoverImg;
    private Chronometer mSignTimeCm; // 签署文件窗口的计时器
    /**
     * Sign-on value from the launching intent, passed unchanged under the same key to
     * SignSuccessActivity.
     */
    private String signOn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_vedio_sign);
        initView();
        Intent intent = getIntent();
        signOn = intent.getStringExtra("autosign_signon");
    }

    private void initView() {
        largeSizePreviewLayout = (LinearLayout) findViewById(R.id.large_size_preview);
        largeSizePreviewCoverImg = findViewById(R.id.large_size_cover_img);
        smallSizePreviewLayout = (LinearLayout) findViewById(R.id.small_size_preview);
        smallSizePreviewCoverImg = findViewById(R.id.small_size_cover_img);
        mSignTimeCm = (Chronometer) findViewById(R.id.cm_signtimes);
        largeSizePreviewCoverImg.setVisibility(View.VISIBLE);
        smallSizePreviewCoverImg.setVisibility(View.VISIBLE);
        largeRender = new AVChatSurfaceViewRenderer(this);
        smallRender = new AVChatSurfaceViewRenderer(this);
        // Registered here and unregistered in onDestroy; onEvent receives VideoEndMessage only
        // while registered.
        EventBus.getDefault().register(this);
        //启动timer
        mSignTimeCm.setBase(SystemClock.elapsedRealtime());
        mSignTimeCm.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so both setup methods must tolerate being
        // repeated.
        initData();
    }

    private void initData() {
        initLargeSurfaceView();
        // The Handler binds to the main looper here, so the local setup also runs on the UI
        // thread, half a second after the remote one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initSmallSurfaceView();
            }
        }, 500);
    }

    /**
     * 显示其他人的视频
     */
    private void initLargeSurfaceView() {
        String id = getIntent().getStringExtra("call_account");
        // With no call_account extra nothing is attached, and the small window keeps its cover
        // image.
        if (!TextUtils.isEmpty(id)) {
            AVChatManager.getInstance().setupRemoteVideoRender(id, largeRender, false, 2);
            // addView throws if the renderer still has a parent, which it does on a repeated
            // resume, so it is detached first.
            if (largeRender.getParent() != null) {
                ((ViewGroup) largeRender.getParent()).removeView(largeRender);
            }
            smallSizePreviewLayout.addView(largeRender);
            // True here and false for smallRender layer this renderer, in the small window, above
            // the one in the large window.
            largeRender.setZOrderMediaOverlay(true);
            smallSizePreviewCoverImg.setVisibility(View.GONE);
        }
    }

    /**
     * 显示自己的视频
     */
    private void initSmallSurfaceView() {
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
        AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);
        // Same detach-before-add guard as for largeRender, needed when onResume runs again.
        if (smallRender.getParent() != null) {
            ((ViewGroup) smallRender.getParent()).removeView(smallRender);
        }
        largeSizePreviewLayout.addView(smallRender);
        smallRender.setZOrderMediaOverlay(false);
        largeSizePreviewCoverImg.setVisibility(View.GONE);
    }

    /**
     * 事件接收
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoEndMessage message) {
        // A null message is ignored and the screen stays open.
        if (null != message) {
            //签约结束  没有异常
            if (message.isSignSuccess()) {
                Intent intent = new Intent();
                intent.setClass(VideoSignActivity.this, SignSuccessActivity.class);
                intent.putExtra("autosign_signon", signOn);
                startActivity(intent);
                // finish is skipped when the activity is already finishing.
                if (!isFinishing()) {
                    finish();
                }
            } else {
                //签约结束 有异常
                if (message.isShowDialog()) {//弹提示框
                    showErrorDialog();
                } else {  //直接退出
                    if (!isFinishing()) {
                        finish();
                    }
                }
            }
        }
    }

    /**
     * 签署过程中断   提示
     */
    private void showErrorDialog() {
        // A fresh dialog is created on each call; it can be closed only through its OK button,
        // since back presses and outside touches are disabled.
        Dialog mErrorDialog = new Dialog(this);
        mErrorDialog.setCanceledOnTouchOutside(false);
        mErrorDialog.setCancelable(false);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        mErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mErrorDialog.getWindow() != null)
            mErrorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View mErroDialogView = View.inflate(this, R.layout.dialog_sigin_error, null);
        // The listener dismisses this dialog and then finishes the activity.
        mErroDialogView.findViewById(R.id.tv_error_dialog_OK).setOnClickListener(new ErrorDialogClickListener(this, mErrorDialog));
        TextView mMessageTxt = ((TextView) mErroDialogView.findViewById(R.id.tv_error_dialog_msg));
        mMessageTxt.setText(getResources().getString(R.string.sign_dialog_error_disconnect));
        mErrorDialog.setContentView(mErroDialogView);
        mErrorDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted before unregistering; this activity does not subscribe to QuitMessage, so only
        // other subscribers receive it.
        EventBus.getDefault().post(new QuitMessage());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mSignTimeCm != null)
            mSignTimeCm.stop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the user cannot leave the signing screen with
        // it.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
