// Stand-in for Umeng share (com.umeng.umsdk:share-core): an image to share, from a URL or a bitmap; nothing is
// sent, so it keeps neither.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
