/*
 * Launchers for the PictureSelector gallery or camera. Each one starts for a result under the
 * caller's request code, with compression enabled. They differ only in media type (images only, or
 * images and video) and in whether a camera entry is offered. The caller reads the chosen media in
 * onActivityResult for the same request code.
 */
package cn.pritavio.pujin.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 图片/视频选择：每次选一个，图片另存压缩版，结果由 PictureSelector.obtainMultipleResult(data) 读取。
 */
public class PictureUtil {

    //相册选一张图片
    public static void selectPic(Activity activity, int requestCode) {
        // isCamera(false) hides the shoot-a-photo entry, so only existing images can be chosen.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .compress(true)
                .forResult(requestCode);
    }

    //相册选一张图片，可拍照
    public static void selectAllPic(Activity activity, int requestCode) {
        // Same as selectPic except isCamera(true), which adds a camera entry inside the gallery.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .compress(true)
                .forResult(requestCode);
    }

    //证件照：相册选一张图片，可拍照
    public static void selectPicCrop(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .compress(true)
                .forResult(requestCode);
    }

    //相册选一张图片或视频，可拍照
    public static void selectAll(Activity activity, int requestCode) {
        // ofAll lists both images and videos in the same gallery.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .isCamera(true)
                .compress(true)
                .forResult(requestCode);
    }

    //相册选一张图片或视频，不显示拍照按钮
    public static void selectAllWithoutButton(Activity activity, int requestCode) {
        // Matches selectAll but without the camera entry.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .isCamera(false)
                .compress(true)
                .forResult(requestCode);
    }

    //拍照
    public static void takePic(Activity activity, int requestCode) {
        // openCamera goes straight to capture with no gallery; the captured image comes back under
        // the same requestCode.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(requestCode);
    }
}
