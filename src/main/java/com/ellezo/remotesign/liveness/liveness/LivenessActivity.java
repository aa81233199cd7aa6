package com.ellezo.remotesign.liveness.liveness;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.utils.CameraSizeUtils;

import java.io.IOException;

/**
 * 活体检测：前置相机预览，由相机人脸检测确认画面中有真人面部后返回RESULT_OK；返回键或无法检测时为取消
 */
public class LivenessActivity extends Activity implements SurfaceHolder.Callback {
    private static final String TAG = LivenessActivity.class.getSimpleName();

    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    private TextView mTipTv;
    private Camera mCamera;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liveness);
        mSurfaceView = (SurfaceView) findViewById(R.id.sv_liveness);
        mTipTv = (TextView) findViewById(R.id.tv_liveness_tip);
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
        findViewById(R.id.fl_liveness_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startDetect();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void startDetect() {
        try {
            mCamera = Camera.open(1);
            if (mCamera == null) {
                mTipTv.setText("未能获取到相机！");
                return;
            }
            Camera.Parameters params = mCamera.getParameters();
            mCamera.setDisplayOrientation(90);
            Camera.Size previewSize = CameraSizeUtils.getCloselyPreSize(true, mSurfaceView.getWidth(), mSurfaceView.getHeight(),
                    params.getSupportedPreviewSizes());
            params.setPreviewSize(previewSize.width, previewSize.height);
            mCamera.setParameters(params);
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.setFaceDetectionListener(new Camera.FaceDetectionListener() {
                @Override
                public void onFaceDetection(Camera.Face[] faces, Camera camera) {
                    if (faces != null && faces.length > 0) {
                        camera.setFaceDetectionListener(null);
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            });
            mCamera.startPreview();
            if (params.getMaxNumDetectedFaces() > 0) {
                mCamera.startFaceDetection();
            } else {
                mTipTv.setText("当前设备不支持人脸检测");
            }
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setFaceDetectionListener(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
