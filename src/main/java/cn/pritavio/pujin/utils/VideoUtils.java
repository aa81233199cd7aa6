/*
 * Launches the system video-capture screen with output going to a new timestamp-named mp4 in the
 * app's external Movies directory. The method returns that File so the caller can find the
 * recording once the result arrives.
 */
package cn.pritavio.pujin.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

public class VideoUtils {

    /**
     * 打开系统录像，视频写入新建的文件并返回该文件；结果在 onActivityResult(requestCode) 中处理。
     */
    public static File toVideo(Activity activity, int requestCode) {
        // The millisecond timestamp gives each call its own file name.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "VID_" + System.currentTimeMillis() + ".mp4");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the capture app write the video to the URI and read it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return file;
    }
}
