// Stand-in for PictureSelector (io.github.lucksiege:pictureselector): selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** One file per pick (the only mode the stand-in offers). */
    public static final int SINGLE = 1;
}
