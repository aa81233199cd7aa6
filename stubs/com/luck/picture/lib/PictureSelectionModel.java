// Stand-in for PictureSelector (io.github.lucksiege:pictureselector): options of one pick, then forResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

public class PictureSelectionModel {
    private final Activity mActivity;
    private final Intent mIntent;

    PictureSelectionModel(Activity activity, int mimeType, boolean cameraOnly) {
        mActivity = activity;
        mIntent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType)
                .putExtra(PictureSelectorActivity.EXTRA_CAMERA_ONLY, cameraOnly)
                .putExtra(PictureSelectorActivity.EXTRA_SHOW_CAMERA, true);
    }

    /** Gallery only: also offer the camera in the chooser (default true). */
    public PictureSelectionModel isCamera(boolean showCamera) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        return this;
    }

    /** Also write a compressed JPEG copy of a picked image (LocalMedia.getCompressPath). */
    public PictureSelectionModel compress(boolean compress) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        return this;
    }

    /** Starts the pick; the result reaches the activity's onActivityResult with {@code requestCode}. */
    public void forResult(int requestCode) {
        mActivity.startActivityForResult(mIntent, requestCode);
    }
}
