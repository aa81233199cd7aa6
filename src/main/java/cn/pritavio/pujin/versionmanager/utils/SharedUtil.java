/*
 * Lazily created singleton over a private SharedPreferences file. Writes use apply(), which
 * updates the in-memory values at once and persists to disk asynchronously, so later reads in the
 * process see them immediately.
 */
package cn.pritavio.pujin.versionmanager.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.pritavio.pujin.app.utils.third.Utils;

/**
 * 版本更新用的 SharedPreferences（文件 "version_manager"）。
 */
public class SharedUtil {

    private static SharedUtil instance;
    private final SharedPreferences sp;

    private SharedUtil() {
        // Utils.getContext() must already be available when getInstance is first called.
        sp = Utils.getContext().getSharedPreferences("version_manager", Context.MODE_PRIVATE);
    }

    public static SharedUtil getInstance() {
        if (instance == null) {
            synchronized (SharedUtil.class) {
                if (instance == null) {
                    instance = new SharedUtil();
                }
            }
        }
        return instance;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns defValue when the key has never been stored.
     */
    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
