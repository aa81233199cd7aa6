/*
 * Reads this app's version name, version code and debuggable flag through the application Context
 * held by Utils, so Utils.init must run before any call.
 */
package cn.pritavio.pujin.app.utils.third;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppVersionName() {
        PackageInfo pi = getPackageInfo();
        return pi == null ? "" : pi.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo pi = getPackageInfo();
        return pi == null ? -1 : pi.versionCode;
    }

    public static boolean isAppDebug() {
        ApplicationInfo ai = Utils.getContext().getApplicationInfo();
        // The app counts as debuggable when the FLAG_DEBUGGABLE bit is set in its ApplicationInfo
        // flags.
        return ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Looks up the running package with no extra flags. A NameNotFoundException becomes null,
     * which the public getters turn into "" or -1.
     */
    private static PackageInfo getPackageInfo() {
        try {
            PackageManager pm = Utils.getContext().getPackageManager();
            return pm.getPackageInfo(Utils.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
