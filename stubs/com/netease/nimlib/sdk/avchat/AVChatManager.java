// Stand-in for NetEase NIM AVChat (com.netease.nimlib avchat): no media server is reached. A call is placed at
// once (call2 reports onSuccess on the main thread); the callee's answer comes from the system property
// "nim.callee.ack" ("agree", "reject", "busy", or "timeout" for no answer in time; unset = the callee never
// answers), "nim.callee.ack.ms" ms after the call (default 0); after "agree", "nim.peer.hangup.ms" (if set) makes
// the callee hang up that many ms later, having ended the signing at the back end as its operator's side does: the
// invitation's extendMessage is posted to the stand-in server ("pujin.server") at /remotesign/videoSignEnd.
// Video renders and the camera capturer are accepted and draw nothing.
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatTimeOutEvent;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Observer<AVChatCalleeAckEvent>> mCalleeAckObservers = new ArrayList<>();
    private final List<Observer<AVChatCommonEvent>> mHangUpObservers = new ArrayList<>();
    private final List<Observer<AVChatTimeOutEvent>> mTimeoutObservers = new ArrayList<>();
    private long mLastChatId;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    public boolean enableRtc() {
        return true;
    }

    public boolean disableRtc() {
        mHandler.removeCallbacksAndMessages(null);
        return true;
    }

    public boolean enableVideo() {
        return true;
    }

    public boolean setupVideoCapturer(AVChatCameraCapturer capturer) {
        return true;
    }

    public boolean startVideoPreview() {
        return true;
    }

    public boolean setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        return true;
    }

    public boolean setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        return true;
    }

    /** Calls {@code account}; the option's extendMessage would go with the invitation. */
    public void call2(String account, AVChatType type, AVChatNotifyOption option, AVChatCallback<AVChatData> callback) {
        final AVChatData data = new AVChatData(++mLastChatId);
        mHandler.post(() -> {
            callback.onSuccess(data);
            scheduleCalleeAnswer(option.extendMessage);
        });
    }

    /** Ends the call; events of it not yet delivered are dropped. {@code callback} may be null. */
    public void hangUp2(long chatId, AVChatCallback<Void> callback) {
        mHandler.removeCallbacksAndMessages(null);
        if (callback != null) {
            mHandler.post(() -> callback.onSuccess(null));
        }
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        if (register) {
            mCalleeAckObservers.add(observer);
        } else {
            mCalleeAckObservers.remove(observer);
        }
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        if (register) {
            mHangUpObservers.add(observer);
        } else {
            mHangUpObservers.remove(observer);
        }
    }

    public void observeTimeoutNotification(Observer<AVChatTimeOutEvent> observer, boolean register) {
        if (register) {
            mTimeoutObservers.add(observer);
        } else {
            mTimeoutObservers.remove(observer);
        }
    }

    private void scheduleCalleeAnswer(String invitation) {
        String ack = System.getProperty("nim.callee.ack");
        long delay = Long.getLong("nim.callee.ack.ms", 0L);
        if ("timeout".equals(ack)) {
            mHandler.postDelayed(() -> {
                for (Observer<AVChatTimeOutEvent> observer : new ArrayList<>(mTimeoutObservers)) {
                    observer.onEvent(AVChatTimeOutEvent.OUTGOING_TIMEOUT);
                }
            }, delay);
            return;
        }
        final AVChatEventType event;
        if ("agree".equals(ack)) {
            event = AVChatEventType.CALLEE_ACK_AGREE;
        } else if ("reject".equals(ack)) {
            event = AVChatEventType.CALLEE_ACK_REJECT;
        } else if ("busy".equals(ack)) {
            event = AVChatEventType.CALLEE_ACK_BUSY;
        } else {
            return;
        }
        mHandler.postDelayed(() -> {
            AVChatCalleeAckEvent ackEvent = new AVChatCalleeAckEvent(event);
            for (Observer<AVChatCalleeAckEvent> observer : new ArrayList<>(mCalleeAckObservers)) {
                observer.onEvent(ackEvent);
            }
            String hangUpMs = System.getProperty("nim.peer.hangup.ms");
            if (event == AVChatEventType.CALLEE_ACK_AGREE && hangUpMs != null) {
                mHandler.postDelayed(() -> {
                    signingEnded(invitation);
                    AVChatCommonEvent hangUp = new AVChatCommonEvent(AVChatEventType.PEER_HANG_UP);
                    for (Observer<AVChatCommonEvent> observer : new ArrayList<>(mHangUpObservers)) {
                        observer.onEvent(hangUp);
                    }
                }, Long.parseLong(hangUpMs));
            }
        }, delay);
    }

    private static void signingEnded(String invitation) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("pujin.server") + "/remotesign/videoSignEnd").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(invitation.getBytes(StandardCharsets.UTF_8));
            c.getResponseCode();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
