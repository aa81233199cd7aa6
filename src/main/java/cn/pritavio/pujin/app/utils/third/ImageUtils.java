/*
 * Decodes a drawable resource into a Bitmap using the application resources from Utils, so
 * Utils.init must have run first.
 */
package cn.pritavio.pujin.app.utils.third;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImageUtils {

    private ImageUtils() {
    }

    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(Utils.getContext().getResources(), resId);
    }
}
