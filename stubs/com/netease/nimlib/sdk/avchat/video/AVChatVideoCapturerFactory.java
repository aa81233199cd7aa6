// Stand-in for NetEase NIM AVChat (com.netease.nimlib avchat): makes video capturers.
package com.netease.nimlib.sdk.avchat.video;

public class AVChatVideoCapturerFactory {

    public static AVChatCameraCapturer createCameraCapturer() {
        return new AVChatCameraCapturer();
    }
}
