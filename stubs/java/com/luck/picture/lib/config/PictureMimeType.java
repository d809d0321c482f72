// Stand-in for PictureSelector 2.x (config.PictureMimeType): which media the picker lists, and the
// image format suffix.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    /** Images and videos. */
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }
}
