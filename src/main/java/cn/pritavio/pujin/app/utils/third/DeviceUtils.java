/*
 * Returns basic device facts from Build and Settings.Secure. Only getAndroidID needs a Context,
 * which it takes from Utils.
 */
package cn.pritavio.pujin.app.utils.third;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        return Settings.Secure.getString(Utils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        String model = Build.MODEL;
        // Removes every whitespace character, not just the ends. For example, "Pixel 3 XL" becomes
        // "Pixel3XL", and a null model gives "".
        return model == null ? "" : model.trim().replaceAll("\\s*", "");
    }
}
