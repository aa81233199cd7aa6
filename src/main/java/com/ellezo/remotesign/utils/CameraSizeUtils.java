/*
 * Picks a camera preview size for a surface and derives the surface width that keeps the preview's
 * proportions. An exact match of the requested size wins; otherwise the size whose width-to-height
 * ratio is nearest to the surface's is used.
 */
package com.ellezo.remotesign.utils;

import android.hardware.Camera;

import java.util.List;

/**
 * 相机预览尺寸选择
 */
public class CameraSizeUtils {

    /**
     * 选取与预览界面宽高比最接近的预览尺寸，有完全相同的尺寸时直接使用
     *
     * @param isPortrait    是否竖屏（相机尺寸为横向，竖屏时宽高互换比较）
     * @param surfaceWidth  预览界面宽
     * @param surfaceHeight 预览界面高
     * @param preSizeList   相机支持的预览尺寸
     */
    public static Camera.Size getCloselyPreSize(boolean isPortrait, int surfaceWidth, int surfaceHeight, List<Camera.Size> preSizeList) {
        // Camera sizes are landscape, so in portrait the surface's sides are swapped before
        // comparing; a 1080x1920 portrait surface asks for 1920x1080.
        int reqWidth = isPortrait ? surfaceHeight : surfaceWidth;
        int reqHeight = isPortrait ? surfaceWidth : surfaceHeight;
        for (Camera.Size size : preSizeList) {
            if (size.width == reqWidth && size.height == reqHeight) {
                return size;
            }
        }
        // A zero height gives a target ratio of 0, so the narrowest size wins.
        float reqRatio = reqHeight == 0 ? 0 : ((float) reqWidth) / reqHeight;
        float minDiff = Float.MAX_VALUE;
        // The list needs at least one size, because the fallback starts from its first entry.
        Camera.Size result = preSizeList.get(0);
        for (Camera.Size size : preSizeList) {
            float diff = Math.abs(((float) size.width) / size.height - reqRatio);
            // Strict less-than means that on equal ratio distances the earlier size in the list is
            // kept; for a 1.78 target, 1280x720 (diff 0) beats 1600x1200 (diff 0.44).
            if (diff < minDiff) {
                minDiff = diff;
                result = size;
            }
        }
        return result;
    }

    /**
     * 竖屏下按预览尺寸的宽高比，求给定高度对应的界面宽度
     */
    public static int getCloselyScreenSize(Camera.Size size, int height) {
        // Integer arithmetic: for a 1920x1080 size and height 1920 the result is 1920*1080/1920 =
        // 1080, and the fraction is dropped.
        return height * size.height / size.width;
    }
}
