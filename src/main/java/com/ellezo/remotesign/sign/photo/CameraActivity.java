/*
 * Shared base for photo screens. A subclass calls initCamera after super.onCreate to load
 * activity_take_photo, set the tip and wire the back and shutter buttons. Camera 0 is opened in
 * portrait when the surface is created and released when it is destroyed. The shutter disables
 * itself, takes a JPEG, writes it to the path FileUtils gives for picName, and then calls
 * onPictureSaved or onSaveFailed. The subclass is responsible for re-enabling the shutter and
 * restarting the preview.
 */
package com.ellezo.remotesign.sign.photo;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.utils.CameraSizeUtils;
import com.ellezo.remotesign.utils.FileUtils;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照界面（activity_take_photo）的公共部分：竖屏相机预览、返回键和快门；照片存到 picName 对应的文件后交给 onPictureSaved
 */
public abstract class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    private static final String TAG = CameraActivity.class.getSimpleName();

    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    protected View mShutterIv;
    protected Camera mCamera;
    /**
     * Set only after a picture is taken; holds the path of the latest saved photo.
     */
    protected String mPicPath;

    /**
     * 载入拍照布局，提示语为 tip
     */
    protected void initCamera(String tip) {
        setContentView(R.layout.activity_take_photo);
        mSurfaceView = (SurfaceView) findViewById(R.id.sv_takephoto);
        mShutterIv = findViewById(R.id.iv_takephoto_shutter);
        ((TextView) findViewById(R.id.tv_takephoto_tip)).setText(tip);

        mSurfaceHolder = mSurfaceView.getHolder();
        // Registering this activity ties opening and releasing the camera to the surface's
        // lifecycle.
        mSurfaceHolder.addCallback(this);

        findViewById(R.id.fl_takephoto_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mShutterIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    /**
     * 照片文件名（不含路径）
     */
    protected abstract String picName();

    protected abstract void onPictureSaved();

    /**
     * 照片保存失败：提示并恢复拍照
     */
    protected abstract void onSaveFailed(String msg);

    private void takePicture() {
        if (mCamera == null) {
            return;
        }
        // Disabled so that a second tap cannot call takePicture while one is pending. It stays
        // disabled until a subclass enables it again.
        mShutterIv.setEnabled(false);
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                mPicPath = FileUtils.getPicFilePath(CameraActivity.this, picName());
                try {
                    FileOutputStream outputStream = new FileOutputStream(mPicPath);
                    try {
                        outputStream.write(data);
                    } finally {
                        // The stream is closed in finally so it is closed even when write fails.
                        // An IOException from close is caught by the same handler.
                        outputStream.close();
                    }
                } catch (IOException e) {
                    Log.d(TAG, "Error saving picture: " + e.getMessage());
                    onSaveFailed("照片保存失败，请重新拍摄");
                    return;
                }
                // Runs only after the bytes were written without an IOException.
                onPictureSaved();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void openCamera() {
        try {
            // Android's Camera.open throws a RuntimeException when the camera is busy or
            // unavailable; that case is handled by the second catch.
            mCamera = Camera.open(0);
            if (mCamera == null) {
                Toast.makeText(this, "未能获取到相机！", Toast.LENGTH_SHORT).show();
                return;
            }
            Camera.Parameters params = mCamera.getParameters();
            // 竖屏：预览和照片都旋转90度
            mCamera.setDisplayOrientation(90);
            params.setRotation(90);
            // The helper gets the surface's current width and height and the supported sizes. Its
            // result is dereferenced, so it must not be null.
            Camera.Size previewSize = CameraSizeUtils.getCloselyPreSize(true, mSurfaceView.getWidth(), mSurfaceView.getHeight(),
                    params.getSupportedPreviewSizes());
            params.setPreviewSize(previewSize.width, previewSize.height);
            mCamera.setParameters(params);
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        } catch (RuntimeException e) {
            Log.d(TAG, "Error opening camera: " + e.getMessage());
            Toast.makeText(this, "未能获取到相机！", Toast.LENGTH_SHORT).show();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The preview is stopped before release, and the field is nulled so that takePicture's
            // guard returns afterwards.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
