// Stand-in for PictureSelector 2.x (PictureSelectionModel): the picker's settings, sent to
// PictureSelectorActivity by forResult. Cropping, previews, video and animation settings are accepted
// and not acted on: this picker neither crops nor previews.
package com.luck.picture.lib;

import android.content.Intent;

import static com.luck.picture.lib.PictureSelectorActivity.*;

public class PictureSelectionModel {
    private final PictureSelector mSelector;
    private final Intent mIntent;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        mSelector = selector;
        mIntent = new Intent(selector.getActivity(), PictureSelectorActivity.class)
                .putExtra(EXTRA_MIME_TYPE, mimeType)
                .putExtra(EXTRA_CAMERA, camera);
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mIntent.putExtra(EXTRA_MAX_NUM, maxSelectNum);
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        mIntent.putExtra(EXTRA_MIN_NUM, minSelectNum);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        mIntent.putExtra(EXTRA_SPAN_COUNT, imageSpanCount);
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mIntent.putExtra(EXTRA_SELECTION_MODE, selectionMode);
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        mIntent.putExtra(EXTRA_SHOW_CAMERA, isCamera);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mIntent.putExtra(EXTRA_COMPRESS, compress);
        return this;
    }

    /** Files of at most this many KB are kept as they are instead of being re-encoded. */
    public PictureSelectionModel minimumCompressSize(int size) {
        mIntent.putExtra(EXTRA_MIN_COMPRESS_KB, size);
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        mIntent.putExtra(EXTRA_IMAGE_FORMAT, suffix);
        return this;
    }

    /** Thumbnail size in the grid; overrides sizeMultiplier. */
    public PictureSelectionModel glideOverride(int width, int height) {
        mIntent.putExtra(EXTRA_THUMB_WIDTH, width).putExtra(EXTRA_THUMB_HEIGHT, height);
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        mIntent.putExtra(EXTRA_SIZE_MULTIPLIER, sizeMultiplier);
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    /**
     * The path is ignored, and camera photos always go to a new MediaStore image entry, while
     * PictureSelector writes them into this folder.
     */
    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    /**
     * Ignored: compression here always runs synchronously in the picker as it finishes, while
     * PictureSelector can also compress asynchronously.
     */
    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int cropCompressQuality) {
        return this;
    }

    public PictureSelectionModel cropWH(int cropWidth, int cropHeight) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean isDragFrame) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        return this;
    }

    public PictureSelectionModel videoMinSecond(int videoMinSecond) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int recordVideoSecond) {
        return this;
    }

    public void forResult(int requestCode) {
        mSelector.startForResult(mIntent, requestCode);
    }
}
