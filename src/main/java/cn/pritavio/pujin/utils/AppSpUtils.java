/*
 * Keeps app settings in one private SharedPreferences file, storing LoginData and LocationInfo as
 * Gson JSON strings. getInstance builds the single instance lazily, and the constructor needs
 * Utils.getContext() to be ready. Writes use apply(), so they change memory at once and reach disk
 * in the background. The last GPS location is held in memory only.
 */
package cn.pritavio.pujin.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.pritavio.pujin.app.utils.third.Utils;
import cn.pritavio.pujin.entity.LocationInfo;
import cn.pritavio.pujin.entity.LoginData;

import com.google.gson.Gson;

public class AppSpUtils {

    private static final String PREFERENCE_NAME = "pujin-ad-platform";
    private static final String LOGIN_DATA = "loginData";
    private static final String LOGIN_WAY = "loginway";
    private static final String LOCATION_INFO = "location_info";
    private static final String VERSION_NAME = "version_name";

    private SharedPreferences sp;
    private final Gson gson;

    /**
     * volatile together with the two null checks in getInstance stops another thread from seeing a
     * half-built instance.
     */
    private static volatile AppSpUtils instance;
    private Location location;

    private AppSpUtils() {
        gson = new Gson();
        sp = Utils.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check under the class
     * lock stops two threads that both saw null from building two instances.
     */
    public static AppSpUtils getInstance() {
        if (instance == null) {
            synchronized (AppSpUtils.class) {
                if (instance == null)
                    instance = new AppSpUtils();
            }
        }
        return instance;
    }

    public void cacheLoginData(@NonNull LoginData data) {
        String s = gson.toJson(data);
        sp.edit().putString(LOGIN_DATA, s).apply();
    }


    /**
     * Returns null when nothing is stored or after clearLoginData; JSON that cannot be parsed is
     * reset to empty and also gives null, so the next call sees no login.
     */
    public LoginData getLoginData() {
        String s = sp.getString(LOGIN_DATA, "");
        LoginData data = null;
        if (TextUtils.isEmpty(s))
            data = null;
        else {
            try {
                data = gson.fromJson(s, LoginData.class);
            } catch (Exception e) {
                sp.edit().putString(LOGIN_DATA, "").apply();
            }
        }

        return data;
    }

    public void clearLoginData() {
        sp.edit().putString(LOGIN_DATA, "").apply();
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        String locationString = gson.toJson(locationInfo);
        sp.edit().putString(LOCATION_INFO, locationString).apply();
    }

    /**
     * With nothing stored, returns a LocationInfo at 0,0 with empty city and codes instead of
     * null; a stored string goes straight to Gson.
     */
    public LocationInfo getLocationInfo() {
        String locationString = sp.getString(LOCATION_INFO, "");
        LocationInfo info;
        if (TextUtils.isEmpty(locationString)) {
            info = new LocationInfo();
            info.setLatitude(0);
            info.setLongitude(0);
            info.setCity("");
            info.setCityCode("");
            info.setAdCode("");
        } else {
            info = gson.fromJson(locationString, LocationInfo.class);
        }
        return info;
    }
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        // Only a null cache triggers a lookup, so the first non-null GPS fix is reused for the
        // life of the singleton, while a null result is tried again on the next call.
        if(location==null) {
            LocationManager locationManager = (LocationManager)
                    Utils.getContext().getSystemService(Context.LOCATION_SERVICE);
            Location localtion = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            location = localtion;
        }
        return location;
    }

    /**
     * True whenever getLoginData yields a record, so an unparsable entry counts as logged out.
     */
    public boolean isLogin(){
        return getLoginData() != null;
    }

    /**
     * Gives "BASE_URL_FORMAL" until putBaseUrlMode stores another value.
     */
    public String getBaseUrlMode() {
        return sp.getString("BASE_URL_MODE", "BASE_URL_FORMAL");
    }

    public void putBaseUrlMode(String debugMode) {
        sp.edit().putString("BASE_URL_MODE", debugMode).apply();
    }
}
