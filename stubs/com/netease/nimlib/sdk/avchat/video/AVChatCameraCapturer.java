// Stand-in for NetEase NIM AVChat (com.netease.nimlib avchat): the camera feeding the local video (front by
// default). No video is sent, so no camera is opened and switching has nothing to do.
package com.netease.nimlib.sdk.avchat.video;

public class AVChatCameraCapturer {

    /** Switches between the front and the back camera. */
    public void switchCamera() {
    }
}
