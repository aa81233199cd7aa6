/*
 * Shoots one side of an identity card on top of CameraActivity and hands the saved picture to
 * PreviewPicActivity. The side comes from the boolean extra "photo_direction", which defaults to
 * the portrait side, and it picks both the on-screen hint and the picture name. When the preview
 * comes back with RESULT_OK, its data is returned to the caller with the side added and this
 * screen closes. Any other outcome deletes the picture and lets the person shoot again.
 */
package com.ellezo.remotesign.sign.photo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.ellezo.remotesign.utils.Commons;

/**
 * 身份证拍照：拍照后进入预览上传界面，上传成功后把结果连同拍摄面返回给发起签约界面
 */
public class TakePhotoAvtivity extends CameraActivity {
    /**
     * Request code for the preview screen; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CODE_PREVIEW = 100;

    /**
     * Read once in onCreate and used by every later step, so the hint, the file name and the
     * returned extra always agree on the side.
     */
    private boolean isFront;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFront = getIntent().getBooleanExtra("photo_direction", true);
        initCamera(isFront ? "请拍摄身份证人像面" : "请拍摄身份证国徽面");
    }

    @Override
    protected String picName() {
        // The two sides save under different names, so the back shot does not overwrite the front
        // one in the pictures directory.
        return isFront ? "idcard_front" : "idcard_back";
    }

    @Override
    protected void onSaveFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Re-enabling the shutter and restarting the preview together give the person a live
        // camera to try again after a failed save.
        mShutterIv.setEnabled(true);
        mCamera.startPreview();
    }

    @Override
    protected void onPictureSaved() {
        Intent intent = new Intent();
        intent.setClass(TakePhotoAvtivity.this, PreviewPicActivity.class);
        intent.putExtra("photo_path", mPicPath);
        intent.putExtra("photo_direction", isFront);
        // The side goes along with the path so the preview screen knows which face it is
        // uploading.
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PREVIEW) {
            return;
        }
        // A result without data counts as a retake, the same as a cancel.
        if (resultCode == RESULT_OK && data != null) {
            // 预览界面返回的结果不含拍摄面，在此补上
            data.putExtra("photo_direction", isFront);
            setResult(RESULT_OK, data);
            finish();
        } else {
            // 重拍：删除本次照片
            Commons.deletePic(mPicPath);
            // The shutter is turned back on here so another shot can be taken after the deleted
            // one.
            mShutterIv.setEnabled(true);
        }
    }
}
