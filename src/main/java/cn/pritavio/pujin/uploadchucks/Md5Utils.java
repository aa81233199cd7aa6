/*
 * Computes a file's MD5 as lowercase hex on a new thread and posts the result to the main looper,
 * so the listener runs on the UI thread. The public overload only starts the thread and posts the
 * result. The private overload streams the file through the digest and returns null on a read or
 * algorithm error, and the listener receives that null unchanged.
 */
package cn.pritavio.pujin.uploadchucks;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 在后台线程计算文件的 MD5（32 位小写十六进制），结果在主线程回调；读取失败时回调 null。
 */
public class Md5Utils {

    /**
     * Bound to the main looper when the class loads, so every callback runs on the UI thread
     * whichever thread called getFileMd5.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void getFileMd5(File file, OnMd5Listener listener) {
        new Thread(() -> {
            String md5 = getFileMd5(file);
            HANDLER.post(() -> listener.onMd5(md5));
        }).start();
    }

    private static String getFileMd5(File file) {
        // try-with-resources closes the stream even when a read throws partway through.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking gives 0..255 and %02x pads to two digits, so byte 0x0a becomes "0a" and
                // the 16 digest bytes yield 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface OnMd5Listener {
        void onMd5(String md5);
    }
}
