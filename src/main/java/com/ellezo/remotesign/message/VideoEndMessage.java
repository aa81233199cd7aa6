/*
 * Immutable event whose two flags, sign success and whether to show a dialog, are fixed in the
 * constructor and only read afterwards.
 */
package com.ellezo.remotesign.message;

/**
 * 视频签约结束通知
 */
public class VideoEndMessage {
    private boolean isSignSuccess;
    private boolean isShowDialog;

    public VideoEndMessage(boolean isSignSuccess, boolean isShowDialog) {
        this.isSignSuccess = isSignSuccess;
        this.isShowDialog = isShowDialog;
    }

    public boolean isSignSuccess() {
        return isSignSuccess;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }
}
