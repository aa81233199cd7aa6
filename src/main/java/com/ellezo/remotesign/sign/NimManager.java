/*
 * Runs the video-signing call to a bank agent through the NIM SDK. login signs in through
 * AuthService. callVideo enables RTC, sets up and previews the camera, then places a video call
 * carrying the sign info. registerObserves(true) attaches the callee-ack, hang-up and timeout
 * observers and subscribes to QuitMessage. Every path that ends a call goes through closeCall,
 * which hangs up, disables RTC and detaches everything. The shared isCallAccepted flag decides
 * whether a hang-up or timeout means the sign finished or the call was refused. setPresenter must
 * come before any observer fires, because each observer calls mPresenter directly.
 */
package com.ellezo.remotesign.sign;

import android.content.Context;

import com.ellezo.remotesign.message.QuitMessage;
import com.ellezo.remotesign.sign.launch.presenter.ILaunchSignPresenter;
import com.netease.nim.avchatkit.module.AVChatControllerCallback;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatTimeOutEvent;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网易云信视频面签：登录、向银行坐席发起视频呼叫，并把呼叫状态（接听、拒绝、挂断、超时）交给发起签约流程处理
 */
public class NimManager {

    private ILaunchSignPresenter mPresenter;
    /**
     * Data of the current call, supplied through setAvChatData. closeCall can hang up only while
     * this is non-null.
     */
    private AVChatData mAvChatData;
    /**
     * Agent account from the last callVideo, passed to beginVideoSign once the agent accepts.
     */
    private String mCallAccount;
    /**
     * 坐席是否已接听
     */
    private boolean isCallAccepted = false;

    public NimManager(Context context) {
    }

    public void setPresenter(ILaunchSignPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 云信登录
     */
    public void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        // Asynchronous login; the callback receives the result from the returned future.
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(info);
        future.setCallback(callback);
    }

    /**
     * 发起视频呼叫
     *
     * @param account       坐席云信账号
     * @param callback      呼叫结果
     * @param extra         随呼叫发送的签约信息
     * @param isFrontCamera 是否使用前置相机
     */
    public void callVideo(String account, final AVChatControllerCallback<AVChatData> callback, String extra, boolean isFrontCamera) {
        mCallAccount = account;
        // Reset so that an acceptance from an earlier call cannot make a hang-up of this call
        // count as a completed sign.
        isCallAccepted = false;
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().enableVideo();
        AVChatCameraCapturer capturer = AVChatVideoCapturerFactory.createCameraCapturer();
        AVChatManager.getInstance().setupVideoCapturer(capturer);
        // 采集默认使用前置相机
        if (!isFrontCamera) {
            capturer.switchCamera();
        }
        AVChatManager.getInstance().startVideoPreview();

        AVChatNotifyOption notifyOption = new AVChatNotifyOption();
        notifyOption.extendMessage = extra;
        // onSuccess passes the call data on without storing it. closeCall only hangs up data that
        // was handed to setAvChatData.
        AVChatManager.getInstance().call2(account, AVChatType.VIDEO, notifyOption, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code) {
                // RTC was enabled at the start of callVideo, so each failure path turns it off
                // before reporting.
                AVChatManager.getInstance().disableRtc();
                callback.onFailed(code, "呼叫失败");
            }

            @Override
            public void onException(Throwable exception) {
                AVChatManager.getInstance().disableRtc();
                // Exceptions carry no SDK code, so -1 is reported together with the exception
                // message.
                callback.onFailed(-1, exception.getMessage());
            }
        });
    }

    public void setAvChatData(AVChatData avChatData) {
        mAvChatData = avChatData;
    }

    /**
     * 注册/注销呼叫状态监听，同时注册/注销视频界面关闭的通知
     */
    public void registerObserves(boolean register) {
        AVChatManager.getInstance().observeCalleeAckNotification(mCalleeAckObserver, register);
        AVChatManager.getInstance().observeHangUpNotification(mHangUpObserver, register);
        AVChatManager.getInstance().observeTimeoutNotification(mTimeoutObserver, register);
        // The isRegistered checks let repeated register or unregister calls pass, since EventBus
        // rejects registering the same subscriber twice.
        if (register && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        } else if (!register && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 挂断当前通话并关闭音视频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hangUp(QuitMessage message) {
        closeCall();
    }

    /**
     * Hangs up only when call data is known, then always disables RTC and detaches the observers,
     * so no further call events reach the presenter. The flag is reset last.
     */
    private void closeCall() {
        if (mAvChatData != null) {
            AVChatManager.getInstance().hangUp2(mAvChatData.getChatId(), null);
            mAvChatData = null;
        }
        AVChatManager.getInstance().disableRtc();
        registerObserves(false);
        isCallAccepted = false;
    }

    /**
     * 坐席应答：接听后进入视频签约，拒绝或忙线时结束呼叫
     */
    private Observer<AVChatCalleeAckEvent> mCalleeAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent ackEvent) {
            // Only CALLEE_ACK_AGREE starts video signing. Any other ack, such as a refusal or a
            // busy line, closes the call and reports a refusal.
            if (ackEvent.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {
                isCallAccepted = true;
                mPresenter.stopGetWaitMsg();
                mPresenter.beginVideoSign(mCallAccount);
            } else {
                closeCall();
                mPresenter.callRefused();
            }
        }
    };

    /**
     * 坐席挂断：接听后挂断为面签完成，未接听即挂断视为拒绝
     */
    private Observer<AVChatCommonEvent> mHangUpObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent event) {
            // Read before closeCall, because closeCall resets isCallAccepted to false.
            boolean accepted = isCallAccepted;
            closeCall();
            if (accepted) {
                // An accepted call that the agent hangs up ends as a success, with isShowDialog
                // false.
                mPresenter.endVideoSign(true, false);
            } else {
                mPresenter.callRefused();
            }
        }
    };

    /**
     * 超时：无人接听视为拒绝，通话中网络中断则提示面签中断
     */
    private Observer<AVChatTimeOutEvent> mTimeoutObserver = new Observer<AVChatTimeOutEvent>() {
        @Override
        public void onEvent(AVChatTimeOutEvent timeOutEvent) {
            // Same capture-before-close order as the hang-up observer.
            boolean accepted = isCallAccepted;
            closeCall();
            if (accepted) {
                // An accepted call that times out ends as not successful, with isShowDialog true.
                mPresenter.endVideoSign(false, true);
            } else {
                mPresenter.callRefused();
            }
        }
    };
}
