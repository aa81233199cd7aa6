/*
 * Shows a full-size photo of one "other material" item, read from the "big_pic_path" extra. Back
 * closes the screen with no result. Delete returns RESULT_OK with "icbc_pic_index", so the caller
 * can clear that slot, and then removes the local file.
 */
package com.ellezo.remotesign.sign.launch.multiple.ICBC;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.utils.Commons;

/**
 * 查看其他资料照片：删除时返回RESULT_OK及资料序号，并删除本地照片
 */
public class ICBCCheckPicActivity extends BaseActivity {
    private int mPicIndex;
    private String mPicPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_photo);
        // When the extra is missing, the index defaults to 0.
        mPicIndex = getIntent().getIntExtra("icbc_pic_index", 0);
        mPicPath = getIntent().getStringExtra("big_pic_path");
        // An empty path, or a file that cannot be decoded, leaves the image view without a
        // picture.
        if (!TextUtils.isEmpty(mPicPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(mPicPath);
            if (bitmap != null) {
                ((ImageView) findViewById(R.id.iv_bigphoto)).setImageBitmap(bitmap);
            }
        }

        findViewById(R.id.fl_bigphoto_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.fl_bigphoto_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("icbc_pic_index", mPicIndex);
                setResult(RESULT_OK, intent);
                finish();
                // finish only schedules the close, so the delete below it still runs.
                Commons.deletePic(mPicPath);
            }
        });
    }
}
