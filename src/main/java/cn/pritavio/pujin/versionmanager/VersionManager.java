/*
 * Runs an in-app upgrade check: a singleton keeps two static contexts, one Activity for binding
 * the download service and starting intents and one for showing dialogs, and after an optional
 * delay it asks VersionCheckPresenter for the latest release. If the server's version code is
 * higher than the installed one, a dialog offers the update. Confirming checks Wi-Fi, may ask
 * about mobile data, and then either passes the URL to the bound DownLoadService or runs a
 * DownLoadTask behind a progress dialog. A finished download starts the installer for the APK
 * whose path is stored under FILE_PATH. Callers use getInstance, then bindDownLoadService, then
 * checkVersion, since checkVersion dereferences binder when the two contexts differ.
 */
package cn.pritavio.pujin.versionmanager;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.AppUtils;
import cn.pritavio.pujin.app.utils.third.LogUtils;
import cn.pritavio.pujin.app.utils.third.SPUtils;
import cn.pritavio.pujin.app.utils.third.ToastUtils;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.versionmanager.bean.IversionBean;
import cn.pritavio.pujin.versionmanager.dialog.CustomDialog;
import cn.pritavio.pujin.versionmanager.dialog.CustomDialogManager;
import cn.pritavio.pujin.versionmanager.utils.SharedUtil;
import cn.pritavio.pujin.versionmanager.versionmvp.VersionCheckPresenter;
import cn.pritavio.pujin.versionmanager.versionmvp.VersionCheckView;

import java.io.File;
import java.util.List;

public class VersionManager {

    /**
     * SharedUtil key for the server's version name, written on every successful check whether or
     * not it is newer.
     */
    public static final String APK_VERSION_NAME = "apk_version_name";
    /**
     * SharedUtil flag set true when a newer version code is found and false otherwise.
     */
    public static final String IS_UPDATE_APK = "is_update_apk";
    /**
     * Compared with bean.getIsForceUpgrade(); a level matching neither constant starts no download
     * in prepareDownload.
     */
    private static final int STANDARD_VERSION_UP = 0;  //标准升级
    private static final int FORCE_VERSION_UP = 1;   //强制升级
    private static VersionManager instance;
    public static final String FILE_PATH = "apkpath";
    /**
     * Assigned only in onServiceConnected, so it stays null until the bind completes.
     */
    private DownLoadService.DownLoadBinder binder;
    /**
     * 两个Context
     **/
    private static Context mDialogContext;
    /**
     * Kept from the first getInstance call until recyclerAll clears it; it is cast to Activity in
     * several places, so it must be one.
     */
    private static Context mBindContext;
    /**
     * Result of bindService; guards unBindingDownloadService so unbindService runs at most once
     * per successful bind.
     */
    private static boolean isBinding = false;
    /**
     * Shown and dismissed only when the dialog context differs from the bind context.
     */
    private Dialog mLoadingDialog;

    /**
     * Used only to delay the version request by the wait passed to checkVersion.
     */
    private Handler handler = new Handler();
    /**
     * The same connection object must be given to bindService and unbindService, which is why
     * unBindingDownloadService fetches it from the singleton.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            binder = (DownLoadService.DownLoadBinder) iBinder;
            LogUtils.d("VersionManager", "onServiceConnected");
        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };
    private String TAG = "VERSION_MANNAGER";
    private VersionManager() {
    }
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together with request code 1.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    //单例  这里是两个不同的 Context
    public static VersionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VersionManager.class) {
                if (instance == null)
                    instance = new VersionManager();
            }
        }
        // Only the first context becomes the bind context. Example: getInstance(main) then
        // getInstance(settings) leaves bind = main and dialog = settings, so checkVersion then
        // shows the loading dialog.
        mBindContext = mBindContext == null ? context : mBindContext;
        mDialogContext = context;
        // 检查存储权限
        verifyStoragePermissions((Activity) mBindContext);
        return instance;
    }

    //获取APP版本名
    public String getVersionName() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo.versionName;
    }

    /**
     * 获取Versioncode
     */
    public int getVersionCode() {
        // This is the installed code that checkResult compares with the server's code.
        int versionCode = AppUtils.getAppVersionCode();
        return versionCode;
    }


    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            PackageManager pm = mBindContext.getPackageManager();
            // Looks up the package of mBindContext; any exception is printed and null is returned.
            pi = pm.getPackageInfo(mBindContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * 网络请求更新
     */
    public void checkVersion(long wait) {
        // When the check runs from the bind Activity itself there is no loading dialog and no busy
        // check; otherwise a download already running in the service ends the check with a toast.
        if (!mBindContext.equals(mDialogContext)) {
            if (binder.isLoading()) {
                ToastUtils.showShort("正在下载中...");
                return;
            }
            mLoadingDialog = CustomDialogManager.getInstance(mDialogContext).showLoadingDialog("请稍后...");
            mLoadingDialog.show();
        }

        // After wait milliseconds a fresh presenter sends the request; both callbacks dismiss the
        // loading dialog under the same condition that showed it.
        handler.postDelayed(() -> new VersionCheckPresenter(new VersionCheckView() {
            @Override
            public void onSuccess(IversionBean bean) {
                // A null bean means no release data, so the service is released without showing
                // anything.
                if (bean == null) {
                    unBindingDownloadService();
                } else {
                    checkResult(bean);
                }
                if (!mBindContext.equals(mDialogContext)) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                }
            }
            @Override
            public void onError(Throwable e) {
                unBindingDownloadService();
                if (!mBindContext.equals(mDialogContext)) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                }
            }
        }).checkVersion(), wait);
    }

    /**
     * 检查结果
     */
    private void checkResult(IversionBean bean) {
        final int versionCode = bean.getAppVersionCode();
        final int versionLevel = bean.getIsForceUpgrade();
        String describe = initDescribe(bean.getUpgradeContent());
        SharedUtil.getInstance().putString(APK_VERSION_NAME, bean.getAppVersionName());
        // The comparison is strict. Example: server 12 against installed 12 shows no dialog,
        // stores false and deletes any kept APK; server 13 opens the update dialog.
        if (versionCode > getVersionCode()) {
            SharedUtil.getInstance().putBoolean(IS_UPDATE_APK, true);
            CustomDialogManager
                    .getInstance(mDialogContext)
                    .setListener(new CustomDialogManager.OnClickListener() {
                        @Override
                        public void onCancelClick(View v) { //更新框取消点击
                            if (versionLevel == FORCE_VERSION_UP) {    //强制更新
                                ((Activity) mBindContext).finish();
                            }
                            unBindingDownloadService();
                        }
                        @Override
                        public void onConfirmClick(View v) {  //更新框确认点击
                            prepareDownload(versionLevel, bean);
                        }
                    })
                    .showDialog(1, "监测到新版本：" + bean.getAppVersionName(),
                            "马上更新", versionLevel == FORCE_VERSION_UP ? "退出应用" : "稍后再说", describe);
            // Returning here keeps the no-argument showDialog below for the up-to-date case only.
            return;
        } else {
            SharedUtil.getInstance().putBoolean(IS_UPDATE_APK, false);
            unBindingDownloadService();
            // Once the installed version is current, a previously downloaded APK is no longer
            // needed and is removed.
            String str = SharedUtil.getInstance().getString(FILE_PATH, null);
            if (str != null) {  //路径存在
                File file = new File(str);
                if (file.exists())
                    file.delete();
            }
        }
        // Reached only when no update exists, and only when the check came from a context other
        // than the bind Activity.
        if (!mBindContext.equals(mDialogContext)) {
            CustomDialogManager.getInstance(mDialogContext).showDialog();
        }
    }

    /**
     * 更新描述初始化
     */
    private String initDescribe(String upgradeContent) {
        String describe = "";
        try {
            // Each ';'-separated part is followed by a newline, so "a;b" becomes "a\nb\n". Null
            // content makes split throw, and the fixed default text is used instead.
            String[] upDescribe = upgradeContent.split(";");
            for (String content : upDescribe) {
                describe += content;
                describe += "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
            describe = "修复部分Bug\n优化一些界面\n更新部分功能";
        }
        return describe;
    }

    /**
     * 清除缓存
     */
    private void cleanCache() {
        // Clears login data and the ScreenStepInfo preferences, so the user is signed out once a
        // download begins.
        AppSpUtils.getInstance().clearLoginData();
        SPUtils.getInstance("ScreenStepInfo").clear();
    }

    /**
     * 准备下载
     */
    private void prepareDownload(int versionLevel, IversionBean bean) {
        // On Wi-Fi a standard upgrade goes to the service when it is bound, otherwise to the
        // foreground progress dialog; a forced upgrade always uses the progress dialog. Off Wi-Fi
        // the user is asked first.
        if (isWIfi(mBindContext)) {    //如果是WIfi
            if (versionLevel == STANDARD_VERSION_UP) { //标准
                if (binder != null)
                    binder.startDownLoad(bean.getDownUrl());
                else
                    forceUpdate(bean.getDownUrl());
            } else if (versionLevel == FORCE_VERSION_UP) { //强制
                forceUpdate(bean.getDownUrl());
            }
            // The cache is cleared here even when the level matched neither branch.
            cleanCache();
        } else {
            downLoadLaterDialog(versionLevel, bean);
        }
    }


    /**
     * 不是WIfi  然后可做出 选择
     */
    private void downLoadLaterDialog(int versionLevel, IversionBean bean) {
        // Dialog type 0. Cancel releases the service and finishes the bind Activity for forced
        // upgrades; confirm clears the cache and then routes exactly as the Wi-Fi path does.
        CustomDialogManager.getInstance(mDialogContext)
                .setListener(new CustomDialogManager.OnClickListener() {
                    @Override
                    public void onCancelClick(View v) {
                        unBindingDownloadService();
                        if (versionLevel == FORCE_VERSION_UP) {    //强制更新
                            ((Activity) mBindContext).finish();
                        }
                    }

                    @Override
                    public void onConfirmClick(View v) {
                        cleanCache();
                        if (versionLevel == STANDARD_VERSION_UP) {
                            if (binder != null)
                                binder.startDownLoad(bean.getDownUrl());
                            else
                                forceUpdate(bean.getDownUrl());
                        } else if (versionLevel == FORCE_VERSION_UP) { //强制
                            forceUpdate(bean.getDownUrl());
                        }
                    }
                })
                .showDialog(0, "当前没有连接wifi，确定用数据流量下载？", "任性继续", "稍后更新");
    }


    /**
     * 强制更新 当用点击 继续之类 出现对话框 和强制更新 对话框
     * 对话框是要显示下载过程的
     */
    private void forceUpdate(String downUrl) {
        // The progress dialog's dismiss listener finishes the bind Activity, so that page closes
        // whenever the dialog goes away, after success or failure.
        final CustomDialog progressDialog = CustomDialogManager.getInstance(mDialogContext).showHorizontalProgressDialog();
        final ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.progressBar);
        final TextView tvState = (TextView) progressDialog.findViewById(R.id.tv_state);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ((Activity) mBindContext).finish();
            }
        });
        DownLoadTask downLoadTask = new DownLoadTask(new DownLoadListener() {
            @Override
            public void onProgress(int progress) {
                // A progress of 42 shows "42%请稍后..." and moves the bar to 42.
                tvState.setText(progress + "%请稍后...");
                progressBar.setProgress(progress);
            }
            @Override
            public void onSuccess() {
                // On success the dialog becomes cancelable, the status text turns into a
                // tap-to-install control and the installer starts at once.
                progressDialog.setCancelable(true);
                initInstallClick(tvState);
                progressBar.setProgress(100);
                cleanCache();
                mBindContext.startActivity(installApkIntent(mBindContext));
                unBindingDownloadService();
            }

            @Override
            public void onFiled() {
                // On failure the tv_failed view is shown and the dialog becomes cancelable; no
                // retry is offered here.
                TextView tvFiled = (TextView) progressDialog.findViewById(R.id.tv_failed);
                progressDialog.setCancelable(true);
                tvFiled.setVisibility(View.VISIBLE);
                unBindingDownloadService();
            }

            // Pause and cancel events are ignored by this listener.
            @Override
            public void onPaused() {

            }
            @Override
            public void onCanceled() {

            }
        });
        downLoadTask.execute(downUrl);
    }

    /**
     * 对话框初始化点击事件
     */
    private void initInstallClick(TextView tvFiled) {
        // Each tap starts the installer again, so the user can return to it after backing out.
        tvFiled.setText("点击安装");
        tvFiled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBindContext.startActivity(installApkIntent(mBindContext));
            }
        });
    }


    /**
     * 绑定Service
     */
    public VersionManager bindDownLoadService() {
        // BIND_AUTO_CREATE creates the service if it is not running. Returning this allows
        // getInstance(a).bindDownLoadService().checkVersion(0).
        Intent bindIntent = new Intent(mBindContext, DownLoadService.class);
        isBinding = mBindContext.bindService(bindIntent, conn, Context.BIND_AUTO_CREATE);
        LogUtils.d(TAG, isBinding);
        return this;
    }


    /**
     * 安装apk的Intent    Android 7.0 及以上使用 FileProvider
     */
    public static Intent installApkIntent(Context context) {
        // The path comes from FILE_PATH; with no stored path, new File(null) throws
        // NullPointerException, and a missing file throws one with its own message.
        File file = new File(SharedUtil.getInstance().getString(FILE_PATH, null));
        LogUtils.d("VersionManager", file.getPath());
        if (!file.exists()) {
            throw new NullPointerException("没有安装文件！");
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri = FileProvider.getUriForFile(context, getAppProcessName(context) +
                    ".provider", file);//在AndroidManifest中的android:authorities值
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        return intent;
    }


    private static String getAppProcessName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //遍历所有应用
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        // Finds this process's own entry by matching pid and returns an empty string when none
        // matches.
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid) {//得到当前应用
                return info.processName;//返回进程名
            }
        }
        return "";
    }
    /**
     * 解绑
     */
    public static void unBindingDownloadService() {
        // Reaches the connection through getInstance, which also repeats the permission check; any
        // exception from unbindService is printed and swallowed.
        try {
            if (isBinding) {
                mBindContext.unbindService(getInstance(mDialogContext).conn);
                isBinding = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Context getmBindContext() {
        return mBindContext;
    }


    /**
     * 回收
     */
    public static void recyclerAll() {
        // Clears both contexts and the dialog manager's context, so the next getInstance sets a
        // new bind context.
        CustomDialogManager.recyclerContext();
        mBindContext = null;
        mDialogContext = null;
    }

    /**
     * Keeps the bind context and drops only the dialog side.
     */
    public static void recyclerDialog() {
        CustomDialogManager.recyclerContext();
        mDialogContext = null;
    }

    /**
     * 是否wifi下
     */
    public static boolean isWIfi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network counts as not being on Wi-Fi.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 删除Apk
     */
    public VersionManager deleteApk() {
        // Reads the stored path, deletes the file if it exists and returns this for chaining.
        String str = SharedUtil.getInstance().getString(FILE_PATH, null);
        if (str != null) {  //路径存在
            File file = new File(SharedUtil.getInstance().getString(FILE_PATH, null));
            if (file.exists())
                file.delete();
        }
        return this;
    }

    public static void verifyStoragePermissions(Activity activity) {

        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only write permission is checked, but both storage permissions are requested; the result
        // goes to the Activity's onRequestPermissionsResult, not to this class.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }


}
