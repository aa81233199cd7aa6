/*
 * Shows a stored photo full screen, taking its path and direction flag from the launching intent,
 * and wires two controls: back only closes the screen, while the other returns the direction and
 * hands the file on for deletion. photoPath and isFront are package-visible because
 * BigPhotoCancelListener reads them after initData has filled them.
 */
package com.ellezo.remotesign.sign.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.common.view.BaseActivity;

public class BigPhotoActivity extends BaseActivity {
    String photoPath;
    private ImageView mPhotoIv;
    boolean isFront;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_photo);
        mPhotoIv = (ImageView) findViewById(R.id.iv_bigphoto);
        initData();
        initEvent();
    }

    private void initData() {
        isFront = getIntent().getBooleanExtra("big_pic_direction", false);
        photoPath = getIntent().getStringExtra("big_pic_path");
        if (!TextUtils.isEmpty(photoPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            // decodeFile gives null for a missing or non-image file, and the view then stays
            // empty.
            if (bitmap != null) {
                mPhotoIv.setImageBitmap(bitmap);
            }
        }
    }

    private void initEvent() {
        findViewById(R.id.fl_bigphoto_back).setOnClickListener(new BigPhotoBackListener(this));
        findViewById(R.id.fl_bigphoto_cancle).setOnClickListener(new BigPhotoCancelListener(this));
    }
}
