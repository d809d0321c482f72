// Stand-in for PictureSelector 2.x (its picker screen): lists the device's images (and videos for
// ofAll) from MediaStore in a grid, or takes a photo with the camera app, and returns the picks as
// LocalMedia, with JPEG copies when compression was asked for.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_RESULT = "picture.result";
    static final String EXTRA_MIME_TYPE = "picture.mimeType";
    static final String EXTRA_CAMERA = "picture.camera";
    static final String EXTRA_MAX_NUM = "picture.maxSelectNum";
    static final String EXTRA_MIN_NUM = "picture.minSelectNum";
    static final String EXTRA_SPAN_COUNT = "picture.imageSpanCount";
    static final String EXTRA_SELECTION_MODE = "picture.selectionMode";
    static final String EXTRA_SHOW_CAMERA = "picture.isCamera";
    static final String EXTRA_COMPRESS = "picture.compress";
    static final String EXTRA_MIN_COMPRESS_KB = "picture.minimumCompressSize";
    static final String EXTRA_IMAGE_FORMAT = "picture.imageFormat";
    static final String EXTRA_THUMB_WIDTH = "picture.thumbWidth";
    static final String EXTRA_THUMB_HEIGHT = "picture.thumbHeight";
    static final String EXTRA_SIZE_MULTIPLIER = "picture.sizeMultiplier";
    private static final int REQUEST_CAMERA = 909;

    private final List<String> mMedia = new ArrayList<>();
    private final List<String> mSelected = new ArrayList<>();
    private int mMaxNum;
    private int mCameraCells;
    private Uri mCameraUri;
    private TextView mDone;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            startCamera();
            return;
        }
        mMaxNum = getIntent().getIntExtra(EXTRA_MAX_NUM, 9);
        mCameraCells = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true) ? 1 : 0;
        final boolean single = getIntent().getIntExtra(EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        // No storage permission is asked for first, unlike PictureSelector, which requests it
        // before reading media.
        loadMedia();

        TextView cancel = barText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDone = barText("");
        mDone.setGravity(Gravity.END);
        mDone.setVisibility(single ? View.GONE : View.VISIBLE);
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int min = getIntent().getIntExtra(EXTRA_MIN_NUM, 0);
                if (mSelected.size() < min) {
                    Toast.makeText(PictureSelectorActivity.this, "最少选择" + min + "张", Toast.LENGTH_SHORT).show();
                } else {
                    finishWithResult();
                }
            }
        });
        LinearLayout bar = new LinearLayout(this);
        bar.addView(cancel);
        bar.addView(mDone, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        final int span = getIntent().getIntExtra(EXTRA_SPAN_COUNT, 4);
        GridView grid = new GridView(this);
        grid.setNumColumns(span);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mCameraCells + mMedia.size();
            }

            @Override
            public Object getItem(int position) {
                return position < mCameraCells ? null : mMedia.get(position - mCameraCells);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                int size = getResources().getDisplayMetrics().widthPixels / span;
                if (position < mCameraCells) {
                    TextView camera = new TextView(PictureSelectorActivity.this);
                    camera.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    camera.setGravity(Gravity.CENTER);
                    camera.setText("拍照");
                    return camera;
                }
                String path = mMedia.get(position - mCameraCells);
                ImageView image = new ImageView(PictureSelectorActivity.this);
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setPadding(4, 4, 4, 4);
                image.setBackgroundColor(mSelected.contains(path) ? Color.rgb(0x39, 0xb5, 0x4a) : Color.TRANSPARENT);
                Glide.with(PictureSelectorActivity.this).load(new File(path)).apply(thumbOptions()).into(image);
                return image;
            }
        };
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < mCameraCells) {
                    startCamera();
                    return;
                }
                String path = mMedia.get(position - mCameraCells);
                if (single) {
                    mSelected.add(path);
                    finishWithResult();
                    return;
                }
                if (mSelected.contains(path)) {
                    mSelected.remove(path);
                } else if (mSelected.size() < mMaxNum) {
                    mSelected.add(path);
                } else {
                    Toast.makeText(PictureSelectorActivity.this, "你最多可以选择" + mMaxNum + "张", Toast.LENGTH_SHORT).show();
                }
                showSelection();
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid);
        setContentView(root);
        showSelection();
    }

    private void loadMedia() {
        // Any mime type other than ofImage lists both images and videos here, while
        // PictureSelector also has video-only and audio-only types.
        boolean imagesOnly = getIntent().getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage()) == PictureMimeType.ofImage();
        String type = MediaStore.Files.FileColumns.MEDIA_TYPE;
        String selection = imagesOnly ? type + "=?" : type + "=? OR " + type + "=?";
        String[] args = imagesOnly
                ? new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)}
                : new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA}, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            mMedia.add(cursor.getString(0));
        }
        cursor.close();
    }

    private RequestOptions thumbOptions() {
        int width = getIntent().getIntExtra(EXTRA_THUMB_WIDTH, 0);
        RequestOptions options = width > 0
                ? new RequestOptions().override(width, getIntent().getIntExtra(EXTRA_THUMB_HEIGHT, width))
                : new RequestOptions().sizeMultiplier(getIntent().getFloatExtra(EXTRA_SIZE_MULTIPLIER, 1f));
        return options.centerCrop();
    }

    private void showSelection() {
        mDone.setText("完成(" + mSelected.size() + "/" + mMaxNum + ")");
        mAdapter.notifyDataSetChanged();
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setPadding(30, 30, 30, 30);
        view.setText(text);
        return view;
    }

    private void startCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE,
                PictureMimeType.PNG.equals(getIntent().getStringExtra(EXTRA_IMAGE_FORMAT)) ? "image/png" : "image/jpeg");
        mCameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri), REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode == RESULT_OK) {
            Cursor cursor = getContentResolver().query(mCameraUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            cursor.moveToFirst();
            mSelected.clear();
            mSelected.add(cursor.getString(0));
            cursor.close();
            finishWithResult();
        } else {
            getContentResolver().delete(mCameraUri, null, null);
            if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                finish();
            }
        }
    }

    private void finishWithResult() {
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : mSelected) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            LocalMedia media = new LocalMedia(path, bounds.outWidth, bounds.outHeight);
            if (compress) {
                media.setCompressPath(compress(path));
            }
            result.add(media);
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }

    /** A JPEG copy in the cache; files under minimumCompressSize KB, and files that are no image, stay as they are. */
    private String compress(String path) {
        File source = new File(path);
        if (source.length() <= getIntent().getIntExtra(EXTRA_MIN_COMPRESS_KB, 100) * 1024L) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        File target = new File(getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            // The copy is always a full-size JPEG at quality 90, where PictureSelector compresses
            // with Luban.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return path;
        }
        return target.getPath();
    }
}
