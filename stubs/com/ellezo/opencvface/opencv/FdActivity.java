// Stand-in for the OpenCV face-capture module (com.ellezo.opencvface): no face detection; the screen shows the
// camera chosen by "FDCameraIndex" (98 front, 99 back) and "拍照" takes the picture a person lines up, saves it
// as a JPEG and returns result code 157 with its path in "facepath". "取消" (or Back) returns RESULT_CANCELED.
package com.ellezo.opencvface.opencv;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Any FDCameraIndex other than 98 opens camera id 0, while 98 or no extra opens id 1. The camera
 * is opened in onResume and released in onPause, and the preview starts on whichever of onResume
 * or surfaceCreated comes second. The picture is written to the cache dir as face_<millis>.jpg,
 * and a preview or write failure returns RESULT_CANCELED.
 */
public class FdActivity extends Activity implements SurfaceHolder.Callback {
    private static final int RESULT_FACE = 157;

    private int mCameraId;
    private Camera mCamera;
    private SurfaceHolder mHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCameraId = getIntent().getIntExtra("FDCameraIndex", 98) == 98 ? 1 : 0;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText(mCameraId == 1 ? "人脸采集（前置摄像头）" : "人脸采集（后置摄像头）");
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(this);
        Button capture = new Button(this);
        capture.setText("拍照");
        capture.setOnClickListener(v -> mCamera.takePicture(null, null, (data, camera) -> saveFace(data)));
        buttons.addView(capture, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCamera = Camera.open(mCameraId);
        mCamera.setDisplayOrientation(90);
        if (mHolder != null) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHolder = null;
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void saveFace(byte[] jpeg) {
        File face = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(face)) {
            out.write(jpeg);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_FACE, new Intent().putExtra("facepath", face.getPath()));
        finish();
    }
}
