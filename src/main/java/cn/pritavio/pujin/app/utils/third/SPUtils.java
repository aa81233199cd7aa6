/*
 * Caches one wrapper per SharedPreferences file name in a static map, so repeated getInstance
 * calls with the same name share one object. Writes use apply, so they return before the data
 * reaches disk.
 */
package cn.pritavio.pujin.app.utils.third;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 工具，按文件名各保留一个实例；不传文件名时使用 "spUtils"。
 */
public final class SPUtils {

    /**
     * Guarded by the synchronized getInstance(String); the no-argument getInstance also goes
     * through it.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        // Opens the file in private mode. The Context comes from Utils, so Utils.init must have
        // run before the first getInstance.
        sp = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * 没有该键时返回 ""。
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
