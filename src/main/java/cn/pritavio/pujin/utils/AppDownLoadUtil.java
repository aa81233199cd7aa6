/*
 * Downloads an APK over HTTP into a fixed folder under external storage, times the transfer and
 * reports the average speed through the Handler given to the constructor. downLoadFile creates the
 * folder, empties it with deleteAllFiles, then streams the response body into a file with a
 * timestamp name; the GET blocks the calling thread. The startTime and endTime fields carry the
 * timing from downLoadFile to conmputer, which turns elapsed time and file size into KB/s and
 * posts it as message 10011. openFile hands a file to the system installer.
 */
package cn.pritavio.pujin.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.pritavio.pujin.app.utils.third.ToastUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.DecimalFormat;

public class AppDownLoadUtil implements DialogInterface.OnDismissListener {

    /**
     * Gates the progress calculation inside the read loop; it starts true and nothing in this
     * class changes it.
     */
    private boolean flag = true;
    /**
     * Static, so every instance shares it; a completed download sets it back to false.
     */
    public static boolean isUpdate=false;
    /**
     * Appended to the external storage root; each download empties this folder first, so only the
     * newest file stays.
     */
    public static final String UPDATEDIR="/anychat/netcheack";
    /**
     * Milliseconds; startTime is set when a 200 response starts streaming and endTime when the
     * loop ends, and conmputer reads both.
     */
    public long startTime =0;
    public long endTime =0;

    Handler handler;
    /**
     * The handler receives the formatted speed from conmputer.
     */
    public AppDownLoadUtil(Handler handler) {
        this.startTime=0;
        this.endTime=0;
        this.handler = handler;
    }
    @Override
    public void onDismiss(DialogInterface arg0) {

    }
    /**
     * 下载apk文件
     */
    public float downLoadFile(final String httpUrl) {

        // The current millisecond prefix gives each download its own name, for example
        // <millis>_learnPhone.apk.
        final String fileName = System.currentTimeMillis()+"_learnPhone.apk";
        File filePath = new File(Environment.getExternalStorageDirectory()+UPDATEDIR);
        if(!filePath.exists())
            filePath.mkdirs();
        // Removes older downloads before the new file is written.
        deleteAllFiles(filePath);
        final File file = new File(Environment.getExternalStorageDirectory()+UPDATEDIR, fileName);
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            final URL url = new URL(httpUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Connect and read each time out after 10 seconds; a timeout reaches the catch below
            // as SocketTimeoutException.
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();
            final int count = conn.getContentLength();
            int curCount = 0;
            // Only a 200 response is read; for any other status no file is created, so conmputer
            // finds nothing and returns 0.
            if (conn.getResponseCode() == 200) {
                startTime=System.currentTimeMillis();
                is = conn.getInputStream();
                fos = new FileOutputStream(file);
                byte[] buf = new byte[1024];
                long beforeTime = System.currentTimeMillis();
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                for (int curRead; (curRead = is.read(buf)) != -1; ) {
                    curCount += curRead;
                    // Limits the progress calculation to at most one every 500 ms.
                    if (flag && System.currentTimeMillis() - beforeTime > 500) {
                        final Message message = new Message();
                        // Percentage done: 51200 of 102400 bytes gives 0.5 * 100 = 50.
                        message.what = (int) (curCount * 1.0 / count * 100);
                        beforeTime = System.currentTimeMillis();
                    }
                    fos.write(buf, 0, curRead);
                }
                Log.d("thistt", "下载完成");
                isUpdate=false;
                endTime=System.currentTimeMillis();
            }
        } catch (IOException e) {
            // A timeout shows a toast and falls through to the speed calculation after the finally
            // block; any other IOException is logged and the method returns 0.
            if(e instanceof SocketTimeoutException) {
                ToastUtils.showShort("连接服务器异常，请重试！");
            } else {
                Log.e("thistt", "下载失败", e);
                return 0;
            }
        } finally {
            // Runs on every path, including the early return 0, so the file stream, the input
            // stream and the connection are released.
            closeQuietly(fos);
            closeQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return conmputer(file);
    }

    /**
     * Ignores null and any IOException from close, so cleanup in finally cannot throw.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
      /**
       * Speed in KB/s is size over elapsed seconds: 2048000 bytes in 4000 ms is 2000 KB / 4 s =
       * 500, formatted as "500.00" and sent with what 10011 and the string as obj. A missing file
       * sends nothing and returns 0.
       */
      private float conmputer(File file){
          float speed=0;
          float time=0;
          if (file != null &&file.exists()) {
              time=(endTime-startTime)/1000.0f;
              long size=file.length();
              float sizeKb =size/1024.0f;
              speed= sizeKb/time;
              Log.d("thistt","endTime == "+ endTime + "  毫秒");
              Log.d("thistt","startTime == "+startTime+ "  毫秒");
              Log.d("thistt", "time == "+time + "  秒");
              Log.d("thistt", "消耗时间"+time+"秒");
              Log.d("thistt", "文件大小 " + sizeKb + "kb");
              Log.d("thistt", "下载速度" + speed + "kbs");
              DecimalFormat df = new DecimalFormat("#.00");
              String s=df.format(speed);
              Log.d("thistt", "下载速度 格式化" + s + "kbs");
              Message msg = Message.obtain();
              msg.what = 10011;
              msg.obj=s;
              handler.sendMessage(msg);

          }
          return speed;
      }

    /**
     * 跳转到安装新版本页面
     *
     * @param file
     */
    public  void openFile(File file,Context context) {
        Log.e("OpenFile", file.getName());
        Intent intent = new Intent();
        // NEW_TASK lets a non-Activity context start the installer activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The APK MIME type makes the system route this file URI to the package installer.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
    /**
     * 递归删除文件和文件夹
     * @param root
     * 要删除的根目录
     */
    public void deleteAllFiles(File root) {
        // Depth first: each directory is emptied by recursion before its own delete, because a
        // non-empty directory cannot be deleted. The root itself is kept.
        File files[] = root.listFiles();
        if (files != null)
            for (File f : files) {
                if (f.isDirectory()) { // 判断是否为文件夹
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        // For a plain file listFiles returns null, so this recursive call does
                        // nothing before the delete.
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
    }
}
