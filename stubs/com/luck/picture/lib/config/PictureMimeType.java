// Stand-in for PictureSelector (io.github.lucksiege:pictureselector): which kinds of media to offer.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }
}
