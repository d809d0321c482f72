package com.zalrerex.whiteboard.presenter.watch;

import com.zalrerex.whiteboard.UrlTransformation;

public final class ImageLoader {
    /**
     * Static, so one transformation is shared by every user of this class. Setting it again
     * replaces the previous one.
     */
    private static UrlTransformation urlTransformation;

    public static void setUrlTransformation(UrlTransformation urlTransformation) {
        ImageLoader.urlTransformation = urlTransformation;
    }
}
