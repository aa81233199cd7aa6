/*
 * Previews a captured ID card photo and offers back, retake and confirm, where confirm uploads it
 * through PreviewConfirmListener. onCreate runs initView first because initData and initEvent use
 * the views it looks up. The activity owns the decoded bitmap and a lazily built upload dialog;
 * listeners reach picPath, isFront and mUploadDialog through package visibility, and onDestroy
 * releases both resources.
 */
package com.ellezo.remotesign.sign.photo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.netease.nim.avchatkit.common.util.ScreenUtil;

public class PreviewPicActivity extends BaseActivity {
    private FrameLayout mBackFl;
    private ImageView mPicPreviewIv;
    private ImageView mReTakeIv;
    private ImageView mConfirmIv;
    /**
     * Kept so onDestroy can recycle it; null when the path was empty or decoding failed.
     */
    private Bitmap bitmap;
    String picPath;
    boolean isFront;
    Dialog mUploadDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_picture);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mBackFl = (FrameLayout) findViewById(R.id.fl_preview_back);
        mPicPreviewIv = (ImageView) findViewById(R.id.iv_preview_picture);
        mReTakeIv = (ImageView) findViewById(R.id.iv_preview_retake);
        mConfirmIv = (ImageView) findViewById(R.id.iv_preview_confirm);
    }

    private void initData() {
        Intent intent = getIntent();
        picPath = intent.getStringExtra("photo_path");
        // A missing "photo_direction" extra counts as not front, which PreviewConfirmListener
        // sends as typeId "3".
        isFront = intent.getBooleanExtra("photo_direction", false);
        if (!TextUtils.isEmpty(picPath)) {
            bitmap = BitmapFactory.decodeFile(picPath);
            if (bitmap != null) {
                mPicPreviewIv.setImageBitmap(bitmap);
            }
        }
    }

    private void initEvent() {
        mBackFl.setOnClickListener(new PreviewBackListener(this));
        mReTakeIv.setOnClickListener(new PreviewRetakeListener(this));
        mConfirmIv.setOnClickListener(new PreviewConfirmListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory at once; the view showing it is torn down with the
        // activity.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        // Dismissing here keeps a still-showing upload dialog from outliving the activity's
        // window, for example when the activity closes while a request is pending.
        dismissUploadDialog();
        mUploadDialog = null;
    }

    /**
     * Builds the dialog on first use, then sizes its window to 300 by 100 dp, converted with
     * ScreenUtil.dip2px, after each show.
     */
    final void showUploadDialog() {
        if (mUploadDialog == null) {
            initUploadDialog();
        }
        mUploadDialog.show();
        WindowManager.LayoutParams lp = mUploadDialog.getWindow().getAttributes();
        lp.height = ScreenUtil.dip2px(100);
        lp.width = ScreenUtil.dip2px(300);
        mUploadDialog.getWindow().setAttributes(lp);
    }

    private void initUploadDialog() {
        mUploadDialog = new Dialog(this);
        mUploadDialog.setCanceledOnTouchOutside(false);
        // requestWindowFeature has to come before the setContentView below, or Android throws.
        mUploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mUploadDialog.getWindow() != null) {
            mUploadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = View.inflate(this, R.layout.dialog_upload, null);
        // This control only closes the dialog; an upload in progress keeps running.
        view.findViewById(R.id.tv_upload_idcard).setOnClickListener(new UploadIdCardListener(this));
        mUploadDialog.setContentView(view);
    }

    /**
     * Does nothing when the dialog was never built or is already hidden, so the upload callbacks
     * and onDestroy can each call it.
     */
    final void dismissUploadDialog() {
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
    }

}
