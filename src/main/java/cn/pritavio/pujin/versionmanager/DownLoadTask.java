/*
 * AsyncTask that downloads the apk through the application's OkHttpClient into a fixed file in the
 * external Downloads directory, replacing any earlier file. doInBackground streams the body in 8
 * KiB chunks, checks for cancellation on each chunk and reports a percentage when the length is
 * known. It stores the file path in SharedUtil only after a complete write. The UI-thread
 * callbacks map the result to onSuccess or onFiled, and cancellation to onCanceled.
 */
package cn.pritavio.pujin.versionmanager;

import android.os.AsyncTask;
import android.os.Environment;

import cn.pritavio.pujin.app.utils.third.Utils;
import cn.pritavio.pujin.versionmanager.utils.SharedUtil;

import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载安装包：保存到应用外部存储的 Download 目录，路径记在 SharedUtil 的 VersionManager.FILE_PATH 下，结果在主线程回调。
 */
public class DownLoadTask extends AsyncTask<String, Integer, Boolean> {

    private static final String APK_NAME = "pujin.apk";
    private final DownLoadListener listener;
    /**
     * Highest percentage forwarded so far; starting at -1 lets the first 0% through.
     */
    private int lastProgress = -1;

    public DownLoadTask(DownLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        File file = new File(Utils.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        OkHttpClient client = ((BaseApplication) Utils.getContext()).getAppComponent().okHttpClient();
        Request request = new Request.Builder().url(urls[0]).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return false;
            }
            ResponseBody body = response.body();
            // -1 when the response has no known length; the download still completes but no
            // progress is published.
            long total = body.contentLength();
            long written = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    if (isCancelled()) {
                        // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so
                        // the listener gets onCanceled rather than onFiled.
                        return false;
                    }
                    out.write(buffer, 0, len);
                    written += len;
                    if (total > 0) {
                        // Multiplying before dividing in long arithmetic keeps the percentage
                        // whole; 4096 of 10000 bytes gives 409600 / 10000 = 40.
                        publishProgress((int) (written * 100 / total));
                    }
                }
            }
            // Reached only after the whole body is written and the streams are closed, so a failed
            // or cancelled download leaves the previously stored path.
            SharedUtil.getInstance().putString(VersionManager.FILE_PATH, file.getPath());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Many 8 KiB chunks map to the same percentage, so only strictly higher values reach the
        // listener and rebuild the notification.
        if (values[0] > lastProgress) {
            lastProgress = values[0];
            listener.onProgress(lastProgress);
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (success) {
            listener.onSuccess();
        } else {
            listener.onFiled();
        }
    }

    @Override
    protected void onCancelled() {
        listener.onCanceled();
    }
}
