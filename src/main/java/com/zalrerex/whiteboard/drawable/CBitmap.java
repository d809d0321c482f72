/*
 * Courseware images on the whiteboard: a CDrawable that is built from a pipe-delimited record,
 * loads its picture asynchronously, and draws it through a 3x3 matrix. create parses the record
 * and hands the URL to ImageLoader. On success it sizes the image against the 800x600 container,
 * stores the bitmap, size and six matrix values, then reports through OnBitmapLoadListener. draw
 * scales the stored bitmap to the stored size and applies the matrix multiplied by the inherited
 * scaleRatio, while encode writes scale and translation back into the record layout.
 */
package com.zalrerex.whiteboard.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;
import com.zalrerex.whiteboard.config.DrawType;
import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.presenter.watch.ImageLoader;
import com.zalrerex.whiteboard.util.StringUtil;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 课件图片
 */
@ModuleAnnotation("libwhiteboard.jar")
public class CBitmap extends CDrawable {
    private Bitmap bitmap;

    private float translateX;
    private float translateY;
    /**
     * Scale written into encode's matrix; within create, only the fit-to-container branch sets it.
     */
    private float bitmapScaleRadio;
    private String url;
    private int width;
    private int height;
    /**
     * Six entries in Android Matrix order (scaleX, skewX, transX, skewY, scaleY, transY).
     * updateMatrix needs this array to be set.
     */
    private float[] matrixValue;
    private Matrix matrix;

    public CBitmap() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(0xFFFF0000);
        setDrawType(DrawType.DRAW_IMAGE_MODE);
    }

    public CBitmap(Bitmap bitmap, int xcoords, int ycoords) {
        this(bitmap, xcoords, ycoords, null);
    }

    public CBitmap(Bitmap bitmap, int xcoords, int ycoords, Paint paint) {
        this();

        this.bitmap = bitmap;
        setXcoords(xcoords);
        setYcoords(ycoords);
        setPaint(paint);
    }

    @Override
    public void decode(String code) throws IllegalArgumentException {

    }

    @Override
    public void draw(Canvas canvas) {
        updateMatrix();
        // Makes a new scaled copy on every draw. Width and height must be positive, because
        // Bitmap.createScaledBitmap rejects zero.
        Bitmap b = Bitmap.createScaledBitmap(bitmap, width, height, true);
        canvas.drawBitmap(b, matrix, mPaint);
    }

    public void updateMatrix() {
        if (matrix == null) {
            matrix = new Matrix();
        }
        // All six affine entries, translation included, are multiplied by scaleRatio. For example,
        // values {0.5,0,0,0,0.5,75} with scaleRatio 2 give scale 1 and a vertical offset of 150.
        matrix.setValues(new float[]{matrixValue[0] * scaleRatio,
                matrixValue[1] * scaleRatio, matrixValue[2] * scaleRatio,
                matrixValue[3] * scaleRatio, matrixValue[4] * scaleRatio,
                matrixValue[5] * scaleRatio, 0, 0, 1});
    }

    public float[] getMatrixValue() {
        return matrixValue;
    }

    public void setMatrixValue(float[] matrixValue) {
        this.matrixValue = matrixValue;
    }

    public void setXcoords(int xcoords) {
    }

    public void setYcoords(int ycoords) {
    }

    @Override
    public String encode() {
        // The matrix part is written as scale,0,0,scale,translateX,translateY, so create reads
        // fields 4 and 5 back as translations. For example, scale 0.5 with offsets 0 and 75 gives
        // 0.5,0,0,0.5,0.0,75.0.
        StringBuilder builder = new StringBuilder();
        //p+id|url|是否加载|是否显示|矩阵值
        String imageContant = "p" + id + "|" + url + "|1|1|" + bitmapScaleRadio + "," + 0 + "," + 0 + "," + bitmapScaleRadio + "," + translateX + "," + translateY;
        builder.append(imageContant);

        return builder.toString();
    }

    @ModuleAnnotation("libwhiteboard.jar")
    public interface OnBitmapLoadListener {
        void complete(CBitmap data);

        void failure(String url, String id);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * @param context
     * @param data         p_id|imageurl|是否显示|是否加载|矩阵值|底板id,...
     * @param bitmapLoadListener
     */
    public static void create(Context context, String data, final CBitmap.OnBitmapLoadListener bitmapLoadListener) {
        // Fields used are 0 id, 1 url, 2 display flag and 4 matrix; field 3 is not read. With
        // fewer than five fields the method returns without calling the listener.
        String[] datas = data.split("\\|");
        if (datas == null) {
            return;
        }

        if (datas.length < 5) {
            return;
        }
        final CBitmap bitmap = new CBitmap();
        String id = datas[0];
        final String url = datas[1];
        int isDisplay = StringUtil.getInt(datas[2]);

        bitmap.setId(id);
        bitmap.setUrl(url);
        bitmap.setIsShow(isDisplay == 1);
        // A hidden entry is reported at once without loading, so it has no bitmap or matrix and
        // must not be drawn. Any other flag value loads the image, but only 1 marks it shown.
        if (isDisplay == 0) {
            if (bitmapLoadListener != null) {
                bitmapLoadListener.complete(bitmap);
            }
            return;
        }
        // Field 4 must hold at least six comma-separated numbers, or the index reads below throw.
        String[] matrixs = datas[4].split(",");

        final float matrix0 = StringUtil.getFloat(matrixs[0]);
        final float matrix4 = StringUtil.getFloat(matrixs[3]);
        final float matrix1 = StringUtil.getFloat(matrixs[1]);
        final float matrix2 = StringUtil.getFloat(matrixs[2]);
        final float matrix3 = StringUtil.getFloat(matrixs[4]);
        final float matrix5 = StringUtil.getFloat(matrixs[5]);
        // Reorders parsed positions 0,1,2,3,4,5 into 0,2,4,1,3,5 to match Android Matrix order, so
        // positions 4 and 5 land in slots 2 and 5 as translations. If both are -1, or both are -2,
        // they select a special layout below.
        final float[] values = {matrix0, matrix2, matrix3, matrix1, matrix4, matrix5};
        ImageLoader.a(context, url, WBConfig.hostGroup, new ImageLoader.OnImageLoaderListener() {


            @Override
            public void onLoadSuccess(Bitmap bmp) {
                int width = bmp.getWidth(), height = bmp.getHeight();
                int nw = 0, nh = 0;
                // A zero-sized bitmap returns without notifying the listener.
                if (width <= 0 || height <= 0) {
                    return;
                }
                // Keeps the original size, centred in the container with offsets clamped at 0. A
                // 400x300 image gets offsets 200 and 150; a 1000-wide image gets x 0.
                if (matrix3 == -1 && matrix5 == -1) {
                    //图片按原图显示
                    float x = (DrawType.PPTCONTAINER_WIDTH - width) / 2;
                    float y1 = (DrawType.PPTCONTAINER_HEIGHT - height) / 2;
                    float translateX = x < 0 ? 0 : x;
                    float translateY = y1 < 0 ? 0 : y1;

                    values[2] = translateX;
                    values[5] = translateY;
                } else if (matrix3 == -2 && matrix5 == -2) {
                    //图片拉伸的容器大小
                    float scale = 1f;
                    // Scales by the longer side only: 1600x900 gives scale 0.5, size 800x450 and
                    // offsets 0 and 75. This is the only branch that records scale and translation
                    // for encode.
                    if (width > height) {
                        scale = DrawType.PPTCONTAINER_WIDTH / width;
                    } else {
                        scale = DrawType.PPTCONTAINER_HEIGHT / height;
                    }
                    width = (int) (width * scale);
                    height = (int) (height * scale);
                    bitmap.setBitmapScaleRadio(scale);

                    float x = (DrawType.PPTCONTAINER_WIDTH - width) / 2;
                    float y1 = (DrawType.PPTCONTAINER_HEIGHT - height) / 2;
                    float translateX = x < 0 ? 0 : x;
                    float translateY = y1 < 0 ? 0 : y1;

                    bitmap.setTranslateX(translateX);
                    bitmap.setTranslateY(translateY);
                    values[2] = translateX;
                    values[5] = translateY;
                } else {
                    //若图片的宽或高超过容器的大小则自动进行缩小
                    int max_width = (int) DrawType.PPTCONTAINER_WIDTH;
                    int max_height = (int) DrawType.PPTCONTAINER_HEIGHT;
                    // Shrinks the image to fit while keeping its aspect ratio, and leaves the
                    // parsed translations unchanged. 1600x900 becomes 800x450. 1000x1200 first
                    // gives 800x960, then the height is capped at 600 and the width becomes 500.
                    // Smaller images keep their size.
                    if (width > max_width || height > max_height) {
                        nw = max_width;
                        nh = (int) (height * nw / (width * 1.0f));
                        if (nh > max_height) {
                            nh = max_height;
                            nw = (int) (width * nh / (height * 1.0f));
                        }
                    } else {
                        nw = width;
                        nh = height;
                    }
                    width = nw;
                    height = nh;
                }
                // The stored width and height are what draw scales the bitmap to, separately from
                // the matrix scale.
                bitmap.setBitmap(bmp);
                bitmap.setWidth(width);
                bitmap.setHeight(height);
                bitmap.setMatrixValue(values);
                bitmap.setPaint(new Paint());
                if (bitmapLoadListener != null) {
                    bitmapLoadListener.complete(bitmap);
                }
            }

            @Override
            public void onLoadItemFail(String imgUrl, String error) {
            }

            @Override
            public void onLoad(Target<Drawable> target) {
            }

            // Forwards the loader-supplied url and id. onLoadItemFail and onLoad do nothing, so
            // only this path reports failure.
            @Override
            public void onLoadFail(String id, String url, Drawable errorImg) {
                if (bitmapLoadListener != null) {
                    bitmapLoadListener.failure(url, id);
                }
            }
        });
    }

    public void setBitmapScaleRadio(float bitmapScaleRadio) {
        this.bitmapScaleRadio = bitmapScaleRadio;
    }

    public float getBitmapScaleRadio() {
        return bitmapScaleRadio;
    }

    public float getTranslateX() {
        return translateX;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public void setTranslateY(float translateY) {
        this.translateY = translateY;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
