/*
 * Builds absolute file paths under the app's external Movies and Pictures directories, creating
 * each directory first.
 */
package com.ellezo.remotesign.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 本地文件路径
 */
public class FileUtils {

    /**
     * 自助签约录像文件路径，同一名称每次返回同一路径
     *
     * @param name 文件名后缀
     */
    public static String getVideoFilePath(Context context, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        // The name is placed between a fixed prefix and the extension, so "1" gives autosign1.mp4.
        // A repeated name reuses and overwrites the same file.
        return new File(dir, "autosign" + name + ".mp4").getAbsolutePath();
    }

    /**
     * 拍照图片文件路径
     *
     * @param name 文件名
     */
    public static String getPicFilePath(Context context, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Same scheme as for video, with no prefix, so picName values such as idcard_front become
        // idcard_front.jpg.
        return new File(dir, name + ".jpg").getAbsolutePath();
    }
}
