/*
 * Bound service that owns at most one DownLoadTask at a time. Clients start downloads through
 * DownLoadBinder. The task reports through the shared listener, which keeps updating a single
 * notification under one fixed id and, on success, starts the installer intent from
 * VersionManager. Each end state clears downLoadTask, so isLoading turns false and a new download
 * may start.
 */
package cn.pritavio.pujin.versionmanager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import cn.pritavio.pujin.app.utils.third.ToastUtils;

/**
 * 后台下载安装包（标准升级），在通知栏显示进度，下载完成后打开安装界面。
 */
public class DownLoadService extends Service {

    private static final String CHANNEL_ID = "download";
    private static final int NOTIFICATION_ID = 1;

    /**
     * Non-null only while a download runs. It is the flag that startDownLoad and isLoading test,
     * and every end callback of the listener clears it.
     */
    private DownLoadTask downLoadTask;
    private final DownLoadBinder binder = new DownLoadBinder();

    private final DownLoadListener listener = new DownLoadListener() {
        @Override
        public void onProgress(int progress) {
            // progress arrives as 0..100 and is drawn against a maximum of 100.
            notify(android.R.drawable.stat_sys_download, "正在下载...", progress);
        }

        @Override
        public void onSuccess() {
            downLoadTask = null;
            // -1 skips the progress bar and text, leaving only the title.
            notify(android.R.drawable.stat_sys_download_done, "下载成功", -1);
            startActivity(VersionManager.installApkIntent(DownLoadService.this));
        }

        @Override
        public void onFiled() {
            downLoadTask = null;
            notify(android.R.drawable.stat_sys_download_done, "下载失败", -1);
            ToastUtils.showShort("下载失败");
        }

        @Override
        public void onPaused() {
            // Only clears the task; the last progress notification stays as it was.
            downLoadTask = null;
        }

        @Override
        public void onCanceled() {
            downLoadTask = null;
            // A cancelled download removes its notification instead of showing a final state.
            getNotificationManager().cancel(NOTIFICATION_ID);
        }

        private void notify(int icon, String title, int progress) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(DownLoadService.this, CHANNEL_ID)
                    .setSmallIcon(icon)
                    .setContentTitle(title)
                    .setOnlyAlertOnce(true);
            if (progress >= 0) {
                builder.setContentText(progress + "%").setProgress(100, progress, false);
            }
            getNotificationManager().notify(NOTIFICATION_ID, builder.build());
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private NotificationManager getNotificationManager() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later need a channel before notify. Creating it again with the same id
            // updates that channel instead of adding another.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        return manager;
    }

    public class DownLoadBinder extends Binder {

        public void startDownLoad(String url) {
            // Calls made while a task exists are ignored, with no toast.
            if (downLoadTask == null) {
                downLoadTask = new DownLoadTask(listener);
                downLoadTask.execute(url);
                ToastUtils.showShort("开始下载...");
            }
        }

        public boolean isLoading() {
            return downLoadTask != null;
        }
    }
}
