/*
 * Takes and uploads a photo of an "other material" item on top of CameraActivity. The photo is
 * saved under the name material_<index>, then uploaded as multipart part "img" with typeId "4". On
 * success the screen returns RESULT_OK with the index, the local path and the server image URL. On
 * any failure, retake deletes the local file, shows the message, re-enables the shutter and
 * restarts the preview so the user can shoot again.
 */
package com.ellezo.remotesign.sign.launch.multiple.ICBC;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.UploadPhotoResult;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.photo.CameraActivity;
import com.ellezo.remotesign.utils.Commons;

import java.io.File;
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
public class ICBCTakePicAvtivity extends CameraActivity {

    private int mPicIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing, the index defaults to 1.
        mPicIndex = getIntent().getIntExtra("icbc_pic_index", 1);
        initCamera("请拍摄其他资料");
    }

    @Override
    protected String picName() {
        // For example, index 3 gives "material_3", so each slot gets a distinct file name.
        return "material_" + mPicIndex;
    }

    @Override
    protected void onSaveFailed(String msg) {
        retake(msg);
    }

    @Override
    protected void onPictureSaved() {
        // Called from CameraActivity once the JPEG bytes have been written to mPicPath.
        uploadPicture();
    }

    /**
     * 上传资料照片（typeId 4：其他资料）
     */
    private void uploadPicture() {
        showLoadingDialog();
        File file = new File(mPicPath);
        // The whole file is sent under the form field "img", using the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("typeId", RequestBody.create(MediaType.parse("multipart/form-data"), "4"));
        // Uses the token-carrying client, so setBaseUrl must already have been called. The
        // callback runs on the main thread through that client's executor.
        RetrofitHelper.getInstance().create(RequestService.class).uploadIdCardPhoto(params, body).enqueue(new Callback<UploadPhotoResult>() {
            @Override
            public void onResponse(Call<UploadPhotoResult> call, Response<UploadPhotoResult> response) {
                dismissLoadingDialog();
                UploadPhotoResult result = response.body();
                // When the token handler returns true, nothing further happens here: there is no
                // retake and no result.
                if (Commons.handleTokenResult(result)) {
                    return;
                }
                // Success requires an HTTP success status, a parsed body and result code "0".
                if (response.isSuccessful() && result != null && "0".equals(result.getCode())) {
                    Intent intent = new Intent();
                    intent.putExtra("icbc_pic_index", mPicIndex);
                    intent.putExtra("photo_path", mPicPath);
                    intent.putExtra("photo_url", result.getData().getImgUrl());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Uses the server's message when there is a body, and otherwise the default
                    // request-error text.
                    retake(result != null ? result.getMsg() : getResources().getString(R.string.request_error_default));
                }
            }

            @Override
            public void onFailure(Call<UploadPhotoResult> call, Throwable t) {
                dismissLoadingDialog();
                // A network failure leads to the same retake path, with the default message.
                retake(getResources().getString(R.string.request_error_default));
            }
        });
    }

    /**
     * 提示错误并恢复拍照
     */
    private void retake(String msg) {
        // Deletes the failed photo first, then restores the shutter and preview, which stopped
        // when the picture was taken.
        Commons.deletePic(mPicPath);
        showErrorInfo(msg);
        mShutterIv.setEnabled(true);
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }
}
