package com.ellezo.remotesign.sign.photo;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.utils.CameraSizeUtils;
import com.ellezo.remotesign.utils.Commons;
import com.ellezo.remotesign.utils.FileUtils;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 身份证拍照：拍照后进入预览上传界面，上传成功后把结果连同拍摄面返回给发起签约界面
 */
public class TakePhotoAvtivity extends BaseActivity implements SurfaceHolder.Callback {
    private static final String TAG = TakePhotoAvtivity.class.getSimpleName();
    private static final int REQUEST_CODE_PREVIEW = 100;

    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    private View mShutterIv;
    private Camera mCamera;
    private boolean isFront;
    private String mPicPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        isFront = getIntent().getBooleanExtra("photo_direction", true);

        mSurfaceView = (SurfaceView) findViewById(R.id.sv_takephoto);
        mShutterIv = findViewById(R.id.iv_takephoto_shutter);
        TextView tipTv = (TextView) findViewById(R.id.tv_takephoto_tip);
        tipTv.setText(isFront ? "请拍摄身份证人像面" : "请拍摄身份证国徽面");

        mSurfaceHolder = mSurfaceView.getHolder();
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

    private void takePicture() {
        if (mCamera == null) {
            return;
        }
        mShutterIv.setEnabled(false);
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                mPicPath = FileUtils.getPicFilePath(TakePhotoAvtivity.this, isFront ? "idcard_front" : "idcard_back");
                try {
                    FileOutputStream outputStream = new FileOutputStream(mPicPath);
                    outputStream.write(data);
                    outputStream.close();
                } catch (IOException e) {
                    Log.d(TAG, "Error saving picture: " + e.getMessage());
                    Toast.makeText(TakePhotoAvtivity.this, "照片保存失败，请重新拍摄", Toast.LENGTH_SHORT).show();
                    mShutterIv.setEnabled(true);
                    camera.startPreview();
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(TakePhotoAvtivity.this, PreviewPicActivity.class);
                intent.putExtra("photo_path", mPicPath);
                intent.putExtra("photo_direction", isFront);
                startActivityForResult(intent, REQUEST_CODE_PREVIEW);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PREVIEW) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            // 预览界面返回的结果不含拍摄面，在此补上
            data.putExtra("photo_direction", isFront);
            setResult(RESULT_OK, data);
            finish();
        } else {
            // 重拍：删除本次照片
            Commons.deletePic(mPicPath);
            mShutterIv.setEnabled(true);
        }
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
            mCamera = Camera.open(0);
            if (mCamera == null) {
                Toast.makeText(this, "未能获取到相机！", Toast.LENGTH_SHORT).show();
                return;
            }
            Camera.Parameters params = mCamera.getParameters();
            // 竖屏：预览和照片都旋转90度
            mCamera.setDisplayOrientation(90);
            params.setRotation(90);
            Camera.Size previewSize = CameraSizeUtils.getCloselyPreSize(true, mSurfaceView.getWidth(), mSurfaceView.getHeight(),
                    params.getSupportedPreviewSizes());
            params.setPreviewSize(previewSize.width, previewSize.height);
            mCamera.setParameters(params);
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
