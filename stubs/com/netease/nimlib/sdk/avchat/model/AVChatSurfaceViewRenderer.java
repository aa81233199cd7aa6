// Stand-in for NetEase NIM AVChat (com.netease.nimlib avchat): the view a video stream is drawn on. No stream
// is received, so it stays blank.
package com.netease.nimlib.sdk.avchat.model;

import android.content.Context;
import android.view.SurfaceView;

public class AVChatSurfaceViewRenderer extends SurfaceView {

    public AVChatSurfaceViewRenderer(Context context) {
        super(context);
    }
}
