/*
 * Reads a string from the manifest's application meta-data. Returns null when the package is not
 * found, when the app has no meta-data bundle, or when the key is absent or not a string.
 */
package cn.pritavio.pujin.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MetaDataUtil {

    /**
     * 读取 application 节点下的 meta-data 字符串，没有时返回 null。
     */
    public static String getAppMetaDataString(Context context, String key) {
        try {
            // Without the GET_META_DATA flag, info.metaData would come back null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
