package com.ellezo.remotesign.sign.launch.multiple.ICBC;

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
import com.ellezo.remotesign.bean.result.UploadPhotoResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.utils.CameraSizeUtils;
import com.ellezo.remotesign.utils.Commons;
import com.ellezo.remotesign.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 其他资料拍照：拍照后上传，返回资料序号、本地路径和图片地址
 */
public class ICBCTakePicAvtivity extends BaseActivity implements SurfaceHolder.Callback {
    private static final String TAG = ICBCTakePicAvtivity.class.getSimpleName();

    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    private View mShutterIv;
    private Camera mCamera;
    private int mPicIndex;
    private String mPicPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        mPicIndex = getIntent().getIntExtra("icbc_pic_index", 1);

        mSurfaceView = (SurfaceView) findViewById(R.id.sv_takephoto);
        mShutterIv = findViewById(R.id.iv_takephoto_shutter);
        TextView tipTv = (TextView) findViewById(R.id.tv_takephoto_tip);
        tipTv.setText("请拍摄其他资料");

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
                mPicPath = FileUtils.getPicFilePath(ICBCTakePicAvtivity.this, "material_" + mPicIndex);
                try {
                    FileOutputStream outputStream = new FileOutputStream(mPicPath);
                    outputStream.write(data);
                    outputStream.close();
                } catch (IOException e) {
                    Log.d(TAG, "Error saving picture: " + e.getMessage());
                    retake("照片保存失败，请重新拍摄");
                    return;
                }
                uploadPicture();
            }
        });
    }

    /**
     * 上传资料照片（typeId 4：其他资料）
     */
    private void uploadPicture() {
        showLoadingDialog();
        File file = new File(mPicPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("typeId", RequestBody.create(MediaType.parse("multipart/form-data"), "4"));
        RetrofitHelper.getInstance().create(RequestService.class).uploadIdCardPhoto(params, body).enqueue(new Callback<UploadPhotoResult>() {
            @Override
            public void onResponse(Call<UploadPhotoResult> call, Response<UploadPhotoResult> response) {
                dismissLoadingDialog();
                UploadPhotoResult result = response.body();
                if (Commons.handleTokenResult(result)) {
                    return;
                }
                if (response.isSuccessful() && result != null && "0".equals(result.getCode())) {
                    Intent intent = new Intent();
                    intent.putExtra("icbc_pic_index", mPicIndex);
                    intent.putExtra("photo_path", mPicPath);
                    intent.putExtra("photo_url", result.getData().getImgUrl());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    retake(result != null ? result.getMsg() : getResources().getString(R.string.request_error_default));
                }
            }

            @Override
            public void onFailure(Call<UploadPhotoResult> call, Throwable t) {
                dismissLoadingDialog();
                retake(getResources().getString(R.string.request_error_default));
            }
        });
    }

    /**
     * 提示错误并恢复拍照
     */
    private void retake(String msg) {
        Commons.deletePic(mPicPath);
        showErrorInfo(msg);
        mShutterIv.setEnabled(true);
        if (mCamera != null) {
            mCamera.startPreview();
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
